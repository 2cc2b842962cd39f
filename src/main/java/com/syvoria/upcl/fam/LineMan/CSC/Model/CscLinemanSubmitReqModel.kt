/*
 * Carries the lineman's final action on a complaint as a Gson request body, where each
 * SerializedName sets the JSON key used instead of the Kotlin property name.
 */
package com.syvoria.upcl.fam.LineMan.CSC.Model

import com.google.gson.annotations.SerializedName

data class CscLinemanSubmitReqModel(
    @SerializedName("accountNo")
    val accountNumber: String,
    @SerializedName("consumerNo")
    val consumerNo: String,

    @SerializedName("complainantRequest")
    val complainantRequest: String,

    @SerializedName("complaintNo")
    val complaintNo: String,

    @SerializedName("finalAttendedDate")
    val inspectionDateTime: String,

    @SerializedName("finalCause")
    val faultCause: String,

    @SerializedName("finalInformationToConsumer")
    val informedCscBySMS: String,

    @SerializedName("finalOtherDetails")
    val otherDetails: String,

    @SerializedName("finalReason")
    val reasonForRejection: String,

    @SerializedName("finalRequestStatus")
    val status: String
)
