/*
 * Models a miscellaneous receipt response. It carries consumer and office details and a status
 * pair. Gson fills three nested lists from JSON arrays, using MiscData, PaymentDetail and
 * TransDetail.
 */
package com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model

import com.google.gson.annotations.SerializedName

/**
 * Apart from the lists, every field is a String, including load and metric.
 */
data class MiscReceiptConsumerModel (

    @SerializedName("consaddress")
    val consaddress: String,

    @SerializedName("load")
    val load: String,

    @SerializedName("metric")
    val metric: String,

    @SerializedName("miscData")
    val miscData: List<MiscData>,

    @SerializedName("officeName")
    val officeName: String,

    @SerializedName("paymentDetails")
    val paymentDetails: List<PaymentDetail>,

    @SerializedName("refNumber")
    val refNumber: String,

    @SerializedName("regId")
    val regId: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("statusmsg")
    val statusmsg: String,

    @SerializedName("transDetails")
    val transDetails: List<TransDetail>
)
