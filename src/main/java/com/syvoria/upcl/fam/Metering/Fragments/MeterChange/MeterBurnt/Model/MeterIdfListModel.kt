/*
 * Response wrapper for the IDF list. Its STATUS and STATUSMSG keys are upper case, unlike
 * MeterBurntListModel's.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model

import com.google.gson.annotations.SerializedName

data class MeterIdfListModel(
    @SerializedName("idfAsOnList")
    val idfAsOnList: List<IdfAsOn>,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
