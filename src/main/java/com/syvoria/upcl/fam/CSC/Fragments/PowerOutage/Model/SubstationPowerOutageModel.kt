/*
 * Wraps a substation lookup reply: a status, a status message and the list of Substation entries,
 * each with its own checked flag.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class SubstationPowerOutageModel(
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("substationList")
    val substationList: List<Substation>
)
