/*
 * Gson builds each avalabeMeters list entry from the mtrnum and mtrnumid string keys.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model

import com.google.gson.annotations.SerializedName

data class AvalabeMeter(
    @SerializedName("mtrnum")
    val mtrnum: String,
    @SerializedName("mtrnumid")
    val mtrnumid: String
)
