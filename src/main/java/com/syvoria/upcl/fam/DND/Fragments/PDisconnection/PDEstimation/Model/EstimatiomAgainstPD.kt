/*
 * Maps one JSON record with Gson, where each @SerializedName gives the exact JSON key, so renaming
 * a property leaves parsing unchanged.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

import com.google.gson.annotations.SerializedName

data class EstimatiomAgainstPD(
    @SerializedName("Address")
    val address: String,
    @SerializedName("Category")
    val category: String,
    @SerializedName("Dismantle_Date")
    val dismantleDate: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("SCNO")
    val sCNO: String,
    @SerializedName("SL_No")
    val sLNo: String
)
