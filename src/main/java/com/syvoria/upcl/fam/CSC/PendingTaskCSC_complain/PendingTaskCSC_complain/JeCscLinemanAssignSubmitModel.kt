/*
 * Holds one record that pairs the assignment of a lineman (user ids, request statuses and remarks)
 * with the complaint, consumer and address details, so Gson can turn it into JSON or read it back.
 * Every property is a non-null String, so numbers, dates and statuses travel as text, and the
 * class does no parsing or validation.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain

import com.google.gson.annotations.SerializedName

data class JeCscLinemanAssignSubmitModel(
    @SerializedName("jeUserid") val jeUserid: String,
    @SerializedName("linemanUserName") val linemanUserName: String,
    @SerializedName("linemanUserid") val linemanUserid: String,
    @SerializedName("jeRequestStatus") val jeRequestStatus: String,
    @SerializedName("jeRemarks") val jeRemarks: String,
    @SerializedName("linemanRequestStatus") val linemanRequestStatus: String,

    @SerializedName("accountNo") val accountNo: String,
    @SerializedName("category") val category: String,
    @SerializedName("colonyArea") val colonyArea: String,
    @SerializedName("complainantColonyArea") val complainantColonyArea: String,
    @SerializedName("complainantDistrict") val complainantDistrict: String,
    @SerializedName("complainantHouseNumber") val complainantHouseNumber: String,
    @SerializedName("complainantMobile") val complainantMobile: String,
    @SerializedName("complainantName") val complainantName: String,
    @SerializedName("complainantNearestLandmark") val complainantNearestLandmark: String,
    @SerializedName("complainantRequest") val complainantRequest: String,
    @SerializedName("complainantStreetName") val complainantStreetName: String,
    @SerializedName("complaintDetails") val complaintDetails: String,
    @SerializedName("complaintGivenOn") val complaintGivenOn: String,
    @SerializedName("complaintNo") val complaintNo: String,
    @SerializedName("complaintStatus") val complaintStatus: String,
    @SerializedName("consumerName") val consumerName: String,
    @SerializedName("consumerNo") val consumerNo: String,
    @SerializedName("contractedLoad") val contractedLoad: String,
    @SerializedName("dispatchNo") val dispatchNo: String,
    @SerializedName("district") val district: String,
    @SerializedName("email") val email: String,
    @SerializedName("houseNumber") val houseNumber: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("officeName") val officeName: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("poleNo") val poleNo: String,
    @SerializedName("smsMobile") val smsMobile: String,
    @SerializedName("streetName") val streetName: String,
    @SerializedName("transformerNo") val transformerNo: String
)
