/*
 * Gson-mapped response holding a list of NPS details plus a status value and a status message.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("NPS_Details_List")
    val NPSDetailsList: List<NPSDetails>,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
