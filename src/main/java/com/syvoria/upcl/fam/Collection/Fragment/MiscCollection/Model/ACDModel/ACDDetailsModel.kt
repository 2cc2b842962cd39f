/*
 * Describes a JSON reply that Gson reads into ACDDetailsModel: lists of AcdConsumerData,
 * AcdPaymentData and AcdTransDetail records, plus module, status and statusmsg strings.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel

import com.google.gson.annotations.SerializedName

data class ACDDetailsModel(
    @SerializedName("acdConsumerData")
    val acdConsumerData: List<AcdConsumerData>,
    @SerializedName("acdPaymentData")
    val acdPaymentData: List<AcdPaymentData>,
    @SerializedName("acdTransDetails")
    val acdTransDetails: List<AcdTransDetail>,
    @SerializedName("module")
    val module: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
