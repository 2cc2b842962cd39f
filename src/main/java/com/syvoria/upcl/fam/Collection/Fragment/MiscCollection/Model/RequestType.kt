/*
 * Gson binds the requestType and requestTypeId JSON keys to these two string properties.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

data class RequestType(
    @SerializedName("requestType")
    val requestType: String,
    @SerializedName("requestTypeId")
    val requestTypeId: String
)
