/*
 * Wraps a subdivision lookup reply: a status, a status message and the list of Subdivisions
 * entries.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class SubDivisionModel(
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("subdivisionsList")
    val subdivisionsList: List<Subdivisions>
)
