/*
 * Carries the old meter's closing kWh and kVAh readings, split by the suffixes EP, MP, NH and OP,
 * each bound by Gson to a key such as KWH(EP).
 */
package com.syvoria.upcl.fam.Metering.Model.TodMeterChange

import com.google.gson.annotations.SerializedName

/**
 * Eight string values: four kVAh, then four kWh, in the same suffix order.
 */
data class OldClosingReadings(
    @SerializedName("KVAH(EP)")
    val kVAHEP: String,
    @SerializedName("KVAH(MP)")
    val kVAHMP: String,
    @SerializedName("KVAH(NH)")
    val kVAHNH: String,
    @SerializedName("KVAH(OP)")
    val kVAHOP: String,
    @SerializedName("KWH(EP)")
    val kWHEP: String,
    @SerializedName("KWH(MP)")
    val kWHMP: String,
    @SerializedName("KWH(NH)")
    val kWHNH: String,
    @SerializedName("KWH(OP)")
    val kWHOP: String
)
