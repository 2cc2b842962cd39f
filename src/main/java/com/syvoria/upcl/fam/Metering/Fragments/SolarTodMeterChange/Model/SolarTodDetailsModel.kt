/*
 * Holds the Gson-parsed reply for a solar TOD meter change lookup: a status and message, then the
 * consumer's account, category, load, dates and flags as strings, plus a nested
 * ExistingMeterDetails object and an integer meterchange value.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills status from either the "status" key or the "staus" key; if both keys appear, the one
 * read last wins.
 */
data class SolarTodDetailsModel(
    @SerializedName(
        value = "status",
        alternate = ["staus"]
    ) val status : String,
    @SerializedName("statusMsg") val statusMsg : String,

    @SerializedName("AccountNo") val accountNo : String,
    @SerializedName("Category") val category : String,
    @SerializedName("ChgDate") val chgDate : String,
    @SerializedName("chkMtrFlag") val chkMtrFlag : String,
    @SerializedName("ConsumerName") val consumerName : String,
    @SerializedName("ConsumerNo") val consumerNo : String,
    @SerializedName("desigid") val desigid : String,
    @SerializedName("ExistingMeterDetails") val existingMeterDetails : ExistingMeterDetails,
    @SerializedName("lastmeterStatuswc") val lastmeterStatuswc : String,
    @SerializedName("Load") val load : String,
    @SerializedName("meterchange") val meterchange : Int,
    @SerializedName("offid") val offid : String,
    @SerializedName("prevRdgDt") val prevRdgDt : String,
    @SerializedName("shortname") val shortname : String
)
