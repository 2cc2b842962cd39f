/*
 * Response wrapper that pairs the data list with lower-case status and statusMsg keys.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model

import com.google.gson.annotations.SerializedName

data class MeterBurntListModel(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMsg")
    val statusMsg: String
)
