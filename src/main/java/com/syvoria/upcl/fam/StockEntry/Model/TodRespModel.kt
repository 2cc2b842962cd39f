/*
 * Holds a status and status message read from JSON through Gson.
 */
package com.syvoria.upcl.fam.StockEntry.Model

import com.google.gson.annotations.SerializedName

data class TodRespModel (
    @SerializedName("status") val status : String,
    @SerializedName("statusMsg") val statusMsg: String

)
