/*
 * Holds one subdivision entry, its id and name, as found in SubDivisionModel's list.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class Subdivisions(
    @SerializedName("subdivisionId")
    val subdivisionId: String,
    @SerializedName("subdivisionName")
    val subdivisionName: String
)
