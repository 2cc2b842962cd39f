/*
 * Wraps a MisReceiptData with receipt and call status strings, all parsed by Gson from one reply.
 */
package com.syvoria.upcl.fam.Collection.Model

import com.google.gson.annotations.SerializedName

/**
 * The outer misReceiptData key is lowercase, while the nested keys are capitalized.
 */
data class MisReceiptDataModel(
    @SerializedName("misReceiptData") val misReceiptData : MisReceiptData,
    @SerializedName("receiptStatusMsg") val receiptStatusMsg : String,
    @SerializedName("status") val status : String,
    @SerializedName("statusMessage") val statusMessage : String
)
