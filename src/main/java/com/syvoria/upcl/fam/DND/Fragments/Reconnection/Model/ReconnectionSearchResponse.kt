package com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model

import com.google.gson.annotations.SerializedName

/**
 * Reconnection list reply: the entries and status sit under "data".
 */
data class ReconnectionSearchResponse(
    @SerializedName("data")
    val data: Data
)
