/*
 * Maps one pole record from JSON, giving its id, number and type alongside a status and status
 * message.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model

import com.google.gson.annotations.SerializedName

data class PoleModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("poleNum")
    val poleNum: String,
    @SerializedName("poleType")
    val poleType: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
