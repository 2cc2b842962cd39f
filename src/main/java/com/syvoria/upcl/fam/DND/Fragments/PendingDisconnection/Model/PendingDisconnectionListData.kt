/*
 * Gson maps the disconnection entry list and the uppercase STATUS and STATUSMSG keys of one reply
 * into this payload.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

import com.google.gson.annotations.SerializedName

data class PendingDisconnectionListData(
    @SerializedName("DisConn_Entry_Details_List")
    val disConnEntryDetailsList: List<DisConnEntryDetails>,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
