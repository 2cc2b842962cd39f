/*
 * Holds one metering row: catCode, the idfAsOnDate value and office, each kept as a plain string.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel

import com.google.gson.annotations.SerializedName

data class Meter(
    @SerializedName("catCode")
    val catCode: String,
    @SerializedName("idfAsOnDate")
    val idfAsOnDate: String,
    @SerializedName("office")
    val office: String
)
