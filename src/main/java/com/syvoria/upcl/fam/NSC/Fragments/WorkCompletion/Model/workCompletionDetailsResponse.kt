/*
 * A plain immutable holder for work completion details, mostly text fields, with no behaviour of
 * its own.
 */
package com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model

/**
 * As a data class it gets generated equals, hashCode, toString, copy and componentN over all
 * thirty-four properties in declaration order. No property is nullable. supplyType is the only
 * Int, and the five typed Any accept any value, so callers must check or cast them before use.
 */
data class workCompletionDetailsResponse(
    val STATUS: String,
    val STATUSMSG: String,
    val applicantMobileNo: String,
    val applicantName: String,
    val applicatMobile: String,
    val area: String,
    val billingGroup: String,
    val bookNumber: String,
    val categoryCode: String,
    val categoryName: String,
    val connectedLoad: Any,
    val contractedLoad: Any,
    val currLoad: String,
    val district: String,
    val dtrCapacity: String,
    val houseNumber: String,
    val hvdsRequired: String,
    val isNetworkExtensionRequired: String,
    val loadType: String,
    val ltLine: Any,
    val metric: String,
    val mmPackageDate: String,
    val mmPackageNo: String,
    val newLoad: String,
    val overheadLine: Any,
    val phase: String,
    val registeredOn: String,
    val registrationNumber: String,
    val subCategoryId: String,
    val supplyCode: String,
    val supplyName: String,
    val supplyType: Int,
    val typeCode: String,
    val undergroundLine: Any
)
