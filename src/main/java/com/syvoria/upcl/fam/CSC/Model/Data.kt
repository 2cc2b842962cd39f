/*
 * Wraps a list of complaint entries with the STATUS and STATUSMSG values that Gson reads from the
 * same JSON object.
 */
package com.syvoria.upcl.fam.CSC.Model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Complaint_Request_List") val complaintRequestList: List<ComplaintRequest>,
    @SerializedName("STATUS") val STATUS: String,
    @SerializedName("STATUSMSG") val STATUSMSG: String
)
