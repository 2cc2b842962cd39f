/*
 * Holds one consumer's record for vigilance screens: IDs and names from zone down to subdivision,
 * meter and consumer numbers, site address, load, mobile number, and a status and message pair.
 */
package com.syvoria.upcl.fam.Vigilance.Model

/**
 * Every property is a nullable String, even numeric-looking ones such as contractedLoad, so
 * callers must handle null.
 */
data class VigilanceConsRespModel(
    val zoneId: String?,
    val circleId: String?,
    val divisionId: String?,
    val subdivisionId: String?,
    val subdivision: String?,
    val status: String?,
    val meterNo: String?,
    val consumerNo: String?,
    val circle: String?,
    val siteAddress: String?,
    val statusMessage: String?,
    val consumerId:String?,
    val consumerName: String?,
    val division: String?,
    val zone: String?,
    val contractedLoad: String?,
    val mobileNo: String?,
)
