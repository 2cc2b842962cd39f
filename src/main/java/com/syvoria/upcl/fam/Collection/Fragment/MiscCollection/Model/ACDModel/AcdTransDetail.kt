/*
 * Carries one transaction's code, id and name as strings read from JSON by Gson.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel

import com.google.gson.annotations.SerializedName

data class AcdTransDetail(
    @SerializedName("acdTransCode")
    val acdTransCode: String,
    @SerializedName("acdTransId")
    val acdTransId: String,
    @SerializedName("acdTransName")
    val acdTransName: String
)
