/*
 * Gson reads one transaction type into its code, id and name.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

/**
 * The code and the id stay strings.
 */
data class NscTransDetail(
    @SerializedName("nscTransCode") val nscTransCode: String,
    @SerializedName("nscTransId") val nscTransId: String,
    @SerializedName("nscTransName") val nscTransName: String
)
