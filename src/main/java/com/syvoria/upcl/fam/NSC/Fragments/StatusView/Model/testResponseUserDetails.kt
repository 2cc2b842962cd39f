/*
 * Holds one flat reply record: two status strings, then application, account and connection
 * details, with every field a non-null String.
 */
package com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model

/**
 * Flags, loads and dates such as isOnHold, connectedLoad and registeredOn stay String, so callers
 * parse them. As a data class, equals, hashCode, copy and componentN follow this declaration
 * order.
 */
data class testResponseUserDetails(
    val STATUS: String,
    val STATUSMSG: String,
    val ServiceNo: String,
    val accountNo: String,
    val address: String,
    val applicantName: String,
    val applicationStatus: String,
    val categoryCode: String,
    val categoryId: String,
    val categoryName: String,
    val cin: String,
    val connectedLoad: String,
    val connectionTypeCode: String,
    val consumerStatus: String,
    val contractedLoad: String,
    val isOnHold: String,
    val loadType: String,
    val metric: String,
    val pendingAt: String,
    val phase: String,
    val projectArea: String,
    val referenceNo: String,
    val registeredOn: String,
    val registrationNo: String,
    val releasedOn: String,
    val subCategoryId: String,
    val subDivisionOffice: String,
    val subcategoryName: String,
    val supplyVoltage: String,
    val typeOfConnection: String,
    val typeOfService: String
)
