/*
 * Carries the fields of a complaint status update as one JSON object. Its keys are camelCase,
 * unlike the underscored keys ComplaintRequest is read with.
 */
package com.syvoria.upcl.fam.CSC.Model

import com.google.gson.annotations.SerializedName

/**
 * All ten values are Strings, so attendedDate and requestStatus go out in whatever text format the
 * caller supplies.
 */
data class StatusUpdateRequestBody(
    @SerializedName("accountNo") val accountNo: String,
    @SerializedName("consumerNo") val consumerNo: String,
    @SerializedName("complainantRequest") val complainantRequest: String,
    @SerializedName("cause") val cause: String,
    @SerializedName("otherDetails") val otherDetails: String,
    @SerializedName("informationToConsumer") val informationToConsumer: String,
    @SerializedName("reason") val reason: String,
    @SerializedName("registrationNo") val registrationNo: String,
    @SerializedName("attendedDate") val attendedDate: String,
    @SerializedName("requestStatus") val requestStatus: String
)
