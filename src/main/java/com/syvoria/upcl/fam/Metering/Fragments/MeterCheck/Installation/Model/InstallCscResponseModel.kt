/*
 * Maps a JSON reply holding only status and statusMsg strings, read by Gson through their
 * SerializedName keys.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model

import com.google.gson.annotations.SerializedName

data class InstallCscResponseModel(
    @SerializedName("status") val status: String,
    @SerializedName("statusMsg") val statusMsg: String
)
