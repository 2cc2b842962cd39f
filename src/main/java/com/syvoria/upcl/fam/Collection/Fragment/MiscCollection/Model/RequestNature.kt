/*
 * Gson reads a JSON object into a natureCode, requestNature and requestNatureId, all kept as
 * strings.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

data class RequestNature(
    @SerializedName("natureCode")
    val natureCode: String,
    @SerializedName("requestNature")
    val requestNature: String,
    @SerializedName("requestNatureId")
    val requestNatureId: String
)
