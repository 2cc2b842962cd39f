/*
 * Gson fills this record from the JSON keys complaintsCount, STATUS and STATUSMSG, carrying a
 * pending-complaint count and its status.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model

import com.google.gson.annotations.SerializedName

data class cscPendingCountData(
    @SerializedName("complaintsCount")
    val complaintsCount: Int,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
