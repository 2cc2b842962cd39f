/*
 * Holds one Gson-parsed record that pairs dtrCode and id with the status and statusMessage of the
 * reply.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model

import com.google.gson.annotations.SerializedName

data class DtrModel(
    @SerializedName("dtrCode")
    val dtrCode: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
