/*
 * Both acdAmount and acdId arrive as strings, so the amount needs parsing before any arithmetic.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel

import com.google.gson.annotations.SerializedName

data class AcdPaymentData(
    @SerializedName("acdAmount")
    val acdAmount: String,
    @SerializedName("acdId")
    val acdId: String
)
