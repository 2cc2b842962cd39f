/*
 * Gson maps one JSON object of old closing readings onto eight String properties, one for each KWH
 * or KVAH key with suffix EP, MP, NH or OP.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

import com.google.gson.annotations.SerializedName

data class OldClosingReadings(
    @SerializedName("KVAH(EP)")
    val kvahep: String,
    @SerializedName("KVAH(MP)")
    val kvahmp: String,
    @SerializedName("KVAH(NH)")
    val kvahnh: String,
    @SerializedName("KVAH(OP)")
    val kvahop: String,
    @SerializedName("KWH(EP)")
    val kwhep: String,
    @SerializedName("KWH(MP)")
    val kwhmp: String,
    @SerializedName("KWH(NH)")
    val kwhnh: String,
    @SerializedName("KWH(OP)")
    val kwhop: String
)
