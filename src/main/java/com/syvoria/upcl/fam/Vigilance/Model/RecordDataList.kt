/*
 * Holds one record's consumer, office, status and reference numbers.
 */
package com.syvoria.upcl.fam.Vigilance.Model

/**
 * Dates and numbers stay strings, so no format is checked here.
 */
data class RecordDataList(
    val consumerName: String,
    val vigilanceId: String,
    val status: String,
    val officeName: String,
    val registeredOn: String,
    val consumerNo: String,
    val vigilanceNo: String,
    val complaintNo: String,
    val siteAddress: String
)
