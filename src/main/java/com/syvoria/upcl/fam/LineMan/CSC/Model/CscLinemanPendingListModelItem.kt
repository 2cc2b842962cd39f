/*
 * Holds one record decoded from JSON as a flat Kotlin data class, with one property per JSON key.
 * Each @SerializedName string names the key Gson reads and writes, so the Kotlin property can be
 * renamed freely but the annotation text must match the payload exactly, including spellings such
 * as linemaneRemarks. Only id and rowStatus are numeric; every other value, dates included, stays
 * a String with no parsing.
 */
package com.syvoria.upcl.fam.LineMan.CSC.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class by reflection rather than through the Kotlin constructor, so a key
 * missing from the JSON leaves its String property null despite the non-null type, and leaves id
 * or rowStatus at 0. For example, a payload without poleNo yields an item whose poleNo reads as
 * null. As a data class, equals and hashCode compare every property, so two items with the same id
 * but different updateDate are unequal.
 */
data class CscLinemanPendingListModelItem(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("colonyArea")
    val colonyArea: String,
    @SerializedName("complainantColonyArea")
    val complainantColonyArea: String,
    @SerializedName("complainantDistrict")
    val complainantDistrict: String,
    @SerializedName("complainantHouseNumber")
    val complainantHouseNumber: String,
    @SerializedName("complainantMobile")
    val complainantMobile: String,
    @SerializedName("complainantName")
    val complainantName: String,
    @SerializedName("complainantNearestLandmark")
    val complainantNearestLandmark: String,
    @SerializedName("complainantRequest")
    val complainantRequest: String,
    @SerializedName("complainantStreetName")
    val complainantStreetName: String,
    @SerializedName("complaintDetails")
    val complaintDetails: String,
    @SerializedName("complaintGivenOn")
    val complaintGivenOn: String,
    @SerializedName("complaintNo")
    val complaintNo: String,
    @SerializedName("complaintStatus")
    val complaintStatus: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("consumerNo")
    val consumerNo: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("dispatchNo")
    val dispatchNo: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("finalAttendedDate")
    val finalAttendedDate: String,
    @SerializedName("finalCause")
    val finalCause: String,
    @SerializedName("finalInformationToConsumer")
    val finalInformationToConsumer: String,
    @SerializedName("finalOtherDetails")
    val finalOtherDetails: String,
    @SerializedName("finalReason")
    val finalReason: String,
    @SerializedName("finalRequestStatus")
    val finalRequestStatus: String,
    @SerializedName("houseNumber")
    val houseNumber: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("insertBy")
    val insertBy: String,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestApproveDate")
    val jeRequestApproveDate: String,
    @SerializedName("jeRequestAssignDate")
    val jeRequestAssignDate: String,
    @SerializedName("jeRequestReAssignDate")
    val jeRequestReAssignDate: String,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("linemaneRemarks")
    val linemaneRemarks: String,
    @SerializedName("linemaneRequestAssignDate")
    val linemaneRequestAssignDate: String,
    @SerializedName("linemaneRequestUpdateDate")
    val linemaneRequestUpdateDate: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("officeName")
    val officeName: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("poleNo")
    val poleNo: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("smsMobile")
    val smsMobile: String,
    @SerializedName("streetName")
    val streetName: String,
    @SerializedName("transformerNo")
    val transformerNo: String,
    @SerializedName("updateBy")
    val updateBy: String,
    @SerializedName("updateDate")
    val updateDate: String
)
