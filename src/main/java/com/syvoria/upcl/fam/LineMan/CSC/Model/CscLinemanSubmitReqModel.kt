package com.syvoria.upcl.fam.LineMan.CSC.Model

import com.google.gson.annotations.SerializedName

data class CscLinemanSubmitReqModel(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("consumerNo")
    val consumerNo: String,

    @SerializedName("complainantRequest")
    val complainantRequest: String,

    @SerializedName("complaintNo")
    val complaintNo: String,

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
    val finalRequestStatus: String
)
