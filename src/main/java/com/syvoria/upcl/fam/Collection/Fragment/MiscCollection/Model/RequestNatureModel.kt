/*
 * Wraps a reply holding a RequestNature list under requestNatures, plus status strings.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

/**
 * The message key here is statusMessage, not statusmsg as in ACDDetailsModel.
 */
data class RequestNatureModel(
    @SerializedName("requestNatures")
    val requestNatures: List<RequestNature>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
