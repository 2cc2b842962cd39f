package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * Each key maps by exact name. Values stay unparsed strings, and an absent key leaves its field
 * null.
 */
data class NewMeterRdg(
    @SerializedName("INKVAH0")
    val iNKVAH0: String,
    @SerializedName("INKVAH1")
    val iNKVAH1: String,
    @SerializedName("INKVAH2")
    val iNKVAH2: String,
    @SerializedName("INKVAH3")
    val iNKVAH3: String,
    @SerializedName("INKWH0")
    val iNKWH0: String,
    @SerializedName("INKWH1")
    val iNKWH1: String,
    @SerializedName("INKWH2")
    val iNKWH2: String,
    @SerializedName("INKWH3")
    val iNKWH3: String
)
