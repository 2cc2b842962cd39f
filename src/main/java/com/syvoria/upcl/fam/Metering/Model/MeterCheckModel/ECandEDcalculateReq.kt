/*
 * Holds the account, deviation and reading dates that Gson writes out as JSON for the adjustment
 * request.
 */
package com.syvoria.upcl.fam.Metering.Model.MeterCheckModel

import com.google.gson.annotations.SerializedName

data class ECandEDcalculateReq(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("deviation")
    val deviation: String,
    @SerializedName("finalReadingDate")
    val finalReadingDate: String,
    @SerializedName("lastReadingDate")
    val lastReadingDate: String
)
