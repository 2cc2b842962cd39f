/*
 * Maps a receipt date and number from JSON by Gson.
 */
package com.syvoria.upcl.fam.Collection.Model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are capitalized, unlike the properties.
 */
data class MisReceiptData(
    @SerializedName("MisReceiptDate") val misReceiptDate : String,
    @SerializedName("MisReceiptNumber") val misReceiptNumber: String
)
