/*
 * Gson maps the JSON keys newMeterId and newMeterName onto a new meter's id and name.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

import com.google.gson.annotations.SerializedName

data class MtrMData(
    @SerializedName("newMeterId")
    val newMeterId: String,
    @SerializedName("newMeterName")
    val newMeterName: String,

)
