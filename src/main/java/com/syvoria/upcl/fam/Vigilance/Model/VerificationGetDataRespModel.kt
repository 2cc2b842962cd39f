/*
 * Holds one vigilance complaint record as plain text: complaint and consumer numbers, the theft
 * site address split into parts, zone, circle, division and subdivision ids with office names,
 * complainant details, request dates, and a status with its message.
 */
package com.syvoria.upcl.fam.Vigilance.Model

/**
 * All 29 fields are non-null Strings, so dates and flags such as isUserDiffFromCons and
 * perDetConfidential stay text that callers must parse themselves.
 */
data class VerificationGetDataRespModel(
    val complainantLandMarks: String,
    val assessSubdivisionId: String,
    val theftSiteAddress: String,
    val complaintNo: String,
    val assessCircleId: String,
    val requestRegisteredOn: String,
    val vigilanceSource: String,
    val theftConsName: String,
    val assessDivisionId: String,
    val responsibleOffice: String,
    val colonyArea: String,
    val subdivisionName: String,
    val assessZoneId: String,
    val isUserDiffFromCons: String,
    val toBeRectifiedOn: String,
    val status: String,
    val substationName: String,
    val consumerNo: String,
    val streetName: String,
    val consumerId: String,
    val requestDetails: String,
    val statusMessage: String,
    val houseNo: String,
    val districtName: String,
    val requestNature: String,
    val divisionName: String,
    val complainantName: String,
    val perDetConfidential: String,
    val mobileNo: String
)
