/*
 * Holds the last meter reading, its date and the status that Gson reads from a JSON response.
 */
package com.syvoria.upcl.fam.Metering.Model.MeterCheckModel

import com.google.gson.annotations.SerializedName

data class ActualMeterDetails(
    @SerializedName("lastReading")
    val lastReading: String,
    @SerializedName("lastReadingDate")
    val lastReadingDate: String,
    @SerializedName(value = "status",alternate = ["STATUS"])
    val status: String,
    @SerializedName(value = "statusmsg",alternate = ["STATUSMSG"])
    val statusmsg: String
)
