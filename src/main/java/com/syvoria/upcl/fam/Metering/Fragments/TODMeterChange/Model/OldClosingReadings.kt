package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * Each bracketed suffix must match the JSON key text exactly. A key missing from the JSON leaves
 * its field null despite the non-null type.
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
