/*
 * Maps one service connection record from JSON: the name and father's name, the office and
 * sbrnchCd codes, the phase, and the response status.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model

import com.google.gson.annotations.SerializedName

/**
 * Every value, including id and phase, is typed as String, so each one is kept as text.
 */
data class ServiceConnectionModel(

    @SerializedName("fatherName")
    val fatherName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("officeId")
    val officeId: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("sbrnchCd")
    val sbrnchCd: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String

)
