/*
 * Holds a meter data response that Gson builds from JSON, matching each property to the key in its
 * SerializedName annotation; every value stays a String except newMeterRdg, which is a nested
 * NewMeterRdg object.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy use all thirteen properties, including
 * newMeterRdg.
 */
data class TodMeterStockDataModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String,
    @SerializedName("cumkva0")
    val cumkva0: String,
    @SerializedName("cumkvah0")
    val cumkvah0: String,
    @SerializedName("cumkwh0")
    val cumkwh0: String,
    @SerializedName("mtrid")
    val mtrid: String,
    @SerializedName("newMeterRdg")
    val newMeterRdg: NewMeterRdg,
    @SerializedName("newMfKwh")
    val newMfKwh: String,
    @SerializedName("newMtrcap")
    val newMtrcap: String,
    @SerializedName("newMtrmake")
    val newMtrmake: String,
    @SerializedName("newMtrphase")
    val newMtrphase: String,
    @SerializedName("newmtrConnectionType")
    val newmtrConnectionType: String,
    @SerializedName("newmtrType")
    val newmtrType: String
)
