/*
 * Holds one consumer application; the search adapter expects registeredOn to begin with a
 * yyyy-MM-dd date.
 */
package com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model

data class Data(
    val applicantName: String,
    val categoryCode: String,
    val connectionTypeCode: String,
    val referenceNo: String,
    val registeredOn: String,
    val registrationNo: String,
    val statusPendingFor: String,
    val subDivisionOffice: String,
    val typeOfConnection: String,
    val typeOfService: String
)
