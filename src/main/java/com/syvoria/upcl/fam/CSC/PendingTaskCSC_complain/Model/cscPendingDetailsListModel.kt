package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model

import com.google.gson.annotations.SerializedName

/**
 * Pending NPS list reply: the list and its status sit under "data".
 */
data class cscPendingDetailsListModel(
    @SerializedName("data")
    val data: Data
)
