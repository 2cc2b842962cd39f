/*
 * Maps a JSON reply with status, statusMsg and a data array; Gson turns each array element into a
 * StatusMsg.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model

import com.google.gson.annotations.SerializedName

data class CscInstallationListModel(
        @SerializedName("status") val status: String,
        @SerializedName("statusMsg") val statusMsg: String,
        @SerializedName("data") val data: List<StatusMsg>
)
