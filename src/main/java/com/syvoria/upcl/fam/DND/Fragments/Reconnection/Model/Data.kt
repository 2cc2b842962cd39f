/*
 * Gson fills this class from a response holding a status, a status message and a list of
 * reconnection entry rows.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model

import com.google.gson.annotations.SerializedName

/**
 * The list is bound to the ReConn_Entry_Details_List key.
 */
data class Data(
    @SerializedName("ReConn_Entry_Details_List")
    val reConnEntryDetailsList: List<ReConnEntryDetails>,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
