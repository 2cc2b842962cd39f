/*
 * Holds one status reply as Gson builds it from JSON, with each key bound to a read-only property
 * through @SerializedName, so wire names and Kotlin names can differ. Apart from the
 * paymentDetailsLists list, every value is a String, even isOnHold, connectedLoad and
 * registeredOn, so callers must compare, convert or format them as text.
 */
package com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotation string, not the property name, so a property can be renamed without
 * breaking parsing if its annotation stays, while the annotation must match the server's key
 * exactly in spelling and case: "STATUS" fills sTATUS, "ServiceNo" fills serviceNo, and
 * "applicatMobile" must stay spelled that way. Being a data class, it generates equals, copy and
 * componentN over all 34 properties in declaration order, so reordering them shifts any
 * destructuring.
 */
data class UserDetailsOfStatusResponse(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("applicantName")
    val applicantName: String,
    @SerializedName("applicatMobile")
    val applicatMobile: String,
    @SerializedName("applicationStatus")
    val applicationStatus: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("cin")
    val cin: String,
    @SerializedName("connectedLoad")
    val connectedLoad: String,
    @SerializedName("connectionTypeCode")
    val connectionTypeCode: String,
    @SerializedName("consumerStatus")
    val consumerStatus: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("isOnHold")
    val isOnHold: String,
    @SerializedName("loadType")
    val loadType: String,
    @SerializedName("metric")
    val metric: String,
    @SerializedName("paymentDetailsLists")
    val paymentDetailsLists: List<PaymentDetailsLists>,
    @SerializedName("pendingAt")
    val pendingAt: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("projectArea")
    val projectArea: String,
    @SerializedName("referenceNo")
    val referenceNo: String,
    @SerializedName("registeredOn")
    val registeredOn: String,
    @SerializedName("registrationNo")
    val registrationNo: String,
    @SerializedName("releasedOn")
    val releasedOn: String,
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("STATUSMSG")
    val sTATUSMSG: String,
    @SerializedName("ServiceNo")
    val serviceNo: String,
    @SerializedName("subCategoryId")
    val subCategoryId: String,
    @SerializedName("subDivisionOffice")
    val subDivisionOffice: String,
    @SerializedName("subcategoryName")
    val subcategoryName: String,
    @SerializedName("supplyVoltage")
    val supplyVoltage: String,
    @SerializedName("typeOfConnection")
    val typeOfConnection: String,
    @SerializedName("typeOfService")
    val typeOfService: String,
    @SerializedName("applicationStatusId")
    val applicationStatusId: String
)
