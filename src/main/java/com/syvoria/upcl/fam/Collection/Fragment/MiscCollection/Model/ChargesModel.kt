/*
 * Gson model that pairs a charge id with its chargeable amount, both kept as strings.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

data class ChargesModel(
    @SerializedName("chargeId")
    val chargeId: String,
    @SerializedName("chargableAmount")
    val chargableAmount: String
)
