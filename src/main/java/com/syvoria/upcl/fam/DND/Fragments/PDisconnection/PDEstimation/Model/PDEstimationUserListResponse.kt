package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

import com.google.gson.annotations.SerializedName

/**
 * Estimation list reply: the consumers and status sit under "data".
 */
data class PDEstimationUserListResponse(
    @SerializedName("data")
    val data: Data
)
