/*
 * Gson model for a response that lists request types, with a status and a status message read from
 * their keys.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

data class AllRequestCollectionModel(
    @SerializedName("requestTypes")
    val requestTypes: List<RequestType>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
