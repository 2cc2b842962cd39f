/*
 * Holds the EC and ED adjustment values and the status that Gson reads from a JSON response.
 */
package com.syvoria.upcl.fam.Metering.Model.MeterCheckModel

import com.google.gson.annotations.SerializedName

data class ECandEDCalResModel(
    @SerializedName("ecAdjustment")
    val ecAdjustment: String,
    @SerializedName("edAdjustment")
    val edAdjustment: String,
    @SerializedName(value = "status",alternate = ["STATUS"])
    val status: String,
    @SerializedName(value = "statusmsg",alternate = ["STATUSMSG"])
    val statusmsg: String
)
