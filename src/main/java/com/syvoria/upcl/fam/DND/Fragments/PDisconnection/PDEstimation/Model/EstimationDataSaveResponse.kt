/*
 * Reads a save result's status and message; Gson accepts upper-case keys or, via alternate,
 * lower-case ones.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

import com.google.gson.annotations.SerializedName

data class EstimationDataSaveResponse(
    @SerializedName(value ="STATUS", alternate = ["status"])
    val STATUS: String,
    @SerializedName(value ="STATUSMSG", alternate = ["statusmsg"])
    val STATUSMSG: String
)
