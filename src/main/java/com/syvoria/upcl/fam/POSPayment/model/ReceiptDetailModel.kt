/*
 * Holds one POS payment receipt as parsed from JSON by Gson, with each property filled from the
 * JSON key named in its SerializedName annotation. The class has no methods, so any formatting or
 * arithmetic on its values happens elsewhere.
 */
package com.syvoria.upcl.fam.POSPayment.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String except tcsAmount, which is an Int and so needs a numeric JSON value.
 * Amounts such as amount, totalDues and totalPaid stay text and must be converted before any
 * calculation. The class has no no-argument constructor, so Gson builds it without running
 * Kotlin's null checks. A key missing from the JSON therefore leaves its String field null and
 * tcsAmount zero.
 */
data class ReceiptDetailModel (
    @SerializedName("asdReceiptNumber"     )  val asdReceiptNumber     : String,
    @SerializedName("paidAsdInstallment"     )  val paidAsdInstallment     : String,
    @SerializedName("cardTxnTypeDesc"     )  val cardTxnTypeDesc     : String,
    @SerializedName("nameOnCard"     )  val nameOnCard     : String,
    @SerializedName("tid"     )  val tid     : String,
    @SerializedName("mid" )  val mid : String,
    @SerializedName("cardBrand"     )  val cardBrand     : String,
    @SerializedName("maskedCardNo"     )  val maskedCardNo     : String,
    @SerializedName("cardType"     )  val cardType     : String,
    @SerializedName("rrNumber"     )  val rrNumber     : String,
    @SerializedName("authCode"     )  val authCode     : String,
    @SerializedName("accountNumber"     )  val accountNumber     : String,
    @SerializedName("amount"     )  val amount     : String,
    @SerializedName("bankName"     )  val bankName     : String,
    @SerializedName("cancelPaymentStatus"     )  val cancelPaymentStatus     : String,

    @SerializedName("consumerName"     )  val consumerName     : String,
    @SerializedName("expiryDate"     )  val expiryDate     : String,
    @SerializedName("gatewaytransid"     )  val gatewaytransid     : String,
    @SerializedName("number"     )  val number     : String,
    @SerializedName("officeName"     )  val officeName     : String,
    @SerializedName("paymentDate"     )  val paymentDate     : String,
    @SerializedName("paymentInWords"     )  val paymentInWords     : String,
    @SerializedName("paymentMode"     )  val paymentMode     : String,
    @SerializedName("paymentModeDet"     )  val paymentModeDet     : String,


    @SerializedName("receiptNumber"     )  val receiptNumber     : String,
    @SerializedName("serviceConnectionNumber"     )  val serviceConnectionNumber     : String,
    @SerializedName("tcsAmount"     )  val tcsAmount     : Int,
    @SerializedName("totalDues"     )  val totalDues     : String,
    @SerializedName("totalPaid"     )  val totalPaid     : String
    ,   @SerializedName("status"     )  val status     : String
    ,   @SerializedName("statusMessage"     )  val statusMessage     : String

){
}
