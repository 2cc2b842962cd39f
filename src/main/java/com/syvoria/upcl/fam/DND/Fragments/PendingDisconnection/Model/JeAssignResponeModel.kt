/*
 * Holds the lowercase status and statusmsg pair that Gson reads from the assign call's JSON reply.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

import com.google.gson.annotations.SerializedName

data class JeAssignResponeModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
