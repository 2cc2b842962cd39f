/*
 * Gson fills this record from a JSON object holding eight new-meter reading values, all kept as
 * Strings.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * INKWH and INKVAH each run over indexes 0 to 3; the annotations keep the JSON keys fixed even if
 * a property is renamed.
 */
data class NewMeterRdg(
    @SerializedName("INKVAH0")
    val INKVAH0: String,
    @SerializedName("INKVAH1")
    val INKVAH1: String,
    @SerializedName("INKVAH2")
    val INKVAH2: String,
    @SerializedName("INKVAH3")
    val INKVAH3: String,
    @SerializedName("INKWH0")
    val INKWH0: String,
    @SerializedName("INKWH1")
    val INKWH1: String,
    @SerializedName("INKWH2")
    val INKWH2: String,
    @SerializedName("INKWH3")
    val INKWH3: String
)
