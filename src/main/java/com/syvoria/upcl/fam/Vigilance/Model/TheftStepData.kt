/*
 * Holds one theft-inspection step as nullable values, with the equality, copy and toString that a
 * Kotlin data class generates.
 */
package com.syvoria.upcl.fam.Vigilance.Model

/**
 * Every property may be null, so readers must check each one; only report_flag is a Boolean, and
 * isUserDiffFromCons is a String.
 */
data class TheftStepData(
    val report_flag: Boolean?,
    val vigilanceId: String?,
    val dateOfInspection: String?,
    val timeOfInspection: String?,
    val theftBookNo: String?,
    val isUserDiffFromCons: String?,
    val theftScno: String?,
    val theftConsName: String?,
    val theftConsMobile: String?,
    val theftSiteAddress: String?,
    val assessZoneId: String?,
    val assessCircleId: String?,
    val assessDivisionId: String?,
    val assessSubdivisionId: String?
)
