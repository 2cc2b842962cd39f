/*
 * Wraps an estimation reply. Gson fills the list from the exact key "Estimatiom_against_PD ",
 * trailing space included, and fills the status fields from STATUS and STATUSMSG.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Estimatiom_against_PD ")
    val estimatiomAgainstPD: List<EstimatiomAgainstPD>,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
