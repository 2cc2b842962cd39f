/*
 * Holds a submit reply's status and statusMessage, filled by Gson from JSON.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class CgrfSubmitResponseModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
