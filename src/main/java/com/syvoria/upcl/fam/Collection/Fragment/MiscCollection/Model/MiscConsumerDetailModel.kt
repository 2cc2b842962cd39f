/*
 * Gson model for the consumer-detail response. Its fee and trans lists have the element types of
 * the fee adapter's duesList and nscTransList. nscPaymentIds arrives as a single string rather
 * than a list.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

data class MiscConsumerDetailModel(
    @SerializedName("module")
    val module: String,
    @SerializedName("nscConsumerData")
    val nscConsumerData: List<NscConsumerData>,
    @SerializedName("nscFeeDetails")
    val nscFeeDetails: List<NscFeeDetail>,
    @SerializedName("nscPaymentIds")
    val nscPaymentIds: String,
    @SerializedName("nscTransDetails")
    val nscTransDetails: List<NscTransDetail>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
