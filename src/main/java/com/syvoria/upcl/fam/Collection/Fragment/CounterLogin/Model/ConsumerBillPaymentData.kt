/*
 * Holds one consumer's bill and payment figures as read by Gson, with each field filled from the
 * JSON key named in its SerializedName annotation rather than from the Kotlin property name.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model

import com.google.gson.annotations.SerializedName

/**
 * Amount fields are typed Any, so with Gson's default settings a JSON number arrives as Double and
 * a quoted value as String, and callers must check the type before doing arithmetic. Gson skips
 * Kotlin's null checks, so a missing key leaves null even in a non-null field.
 */
data class ConsumerBillPaymentData(
    @SerializedName("asdInstallmentAmount")
    val asdInstallmentAmount: Any,
    @SerializedName("amountToBePaid")
    val amountToBePaid: Any,
    @SerializedName("arrear")
    val arrear: Any,
    @SerializedName("billAmount")
    val billAmount: Any,
    @SerializedName("billId")
    val billId: String,
    @SerializedName("billIssueDate")
    val billIssueDate: String,
    @SerializedName("consumerCategoryId")
    val consumerCategoryId: String,
    @SerializedName("consumerId")
    val consumerId: String,
    @SerializedName("consumerOfficeId")
    val consumerOfficeId: String,
    @SerializedName("ledgerAmount")
    val ledgerAmount: Any,
    @SerializedName("rebate")
    val rebate: Any,
    @SerializedName("scName")
    val scName: String,
    @SerializedName("scNo")
    val scNo: String,
    @SerializedName("surcharge")
    val surcharge: Any,
    @SerializedName("waiverSurcharge")
    val waiverSurcharge: Any
)
