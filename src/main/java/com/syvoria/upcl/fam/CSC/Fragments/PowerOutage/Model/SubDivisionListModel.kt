/*
 * Holds one subdivision's name and id, which Gson maps to and from JSON.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class SubDivisionListModel(
    @SerializedName("subdivisionName")
    val subdivisionName: String,
    @SerializedName("subdivisionId")
    val subdivisionId: String
)
