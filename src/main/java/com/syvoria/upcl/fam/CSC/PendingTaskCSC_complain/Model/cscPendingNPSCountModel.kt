/*
 * Wraps the count record, read by Gson from the JSON key data.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model

import com.google.gson.annotations.SerializedName

data class cscPendingNPSCountModel(
    @SerializedName("data")
    val data: cscPendingCountData
)
