/*
 * Gson response shape carrying the cgrfRegistrationModalList entries plus the status and
 * statusMessage strings returned with them.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class CGRFRegisteredModel(
    @SerializedName("cgrfRegistrationModalList")
    val cgrfRegistrationModalList: List<CgrfRegistrationModal>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
