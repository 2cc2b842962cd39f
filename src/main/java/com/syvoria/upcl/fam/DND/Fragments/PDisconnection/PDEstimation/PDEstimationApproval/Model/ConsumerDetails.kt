/*
 * Holds one consumer's details, which Gson reads from the JSON keys named in each @SerializedName,
 * for example "Scno" into scno.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves its field null
 * despite the non-null String type.
 */
data class ConsumerDetails(

    @SerializedName("Address")
    val address: String,

    @SerializedName("Load")
    val load: String,

    @SerializedName("LoadType")
    val loadType: String,

    @SerializedName("LoadUnit")
    val loadUnit: String,

    @SerializedName("Name")
    val name: String,

    @SerializedName("Scno")
    val scno: String)
