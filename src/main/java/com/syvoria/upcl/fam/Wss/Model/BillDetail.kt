/*
 * Describes one bill record as Gson reads it from JSON, binding each property to the key in its
 * annotation. Amounts, units, readings and charges are typed Any, so Gson fills them with whatever
 * the JSON carries (a Double for a number, a String for text), and readers must check or cast
 * before doing arithmetic.
 */
package com.syvoria.upcl.fam.Wss.Model

import com.google.gson.annotations.SerializedName

/**
 * billMonth and billYear are the only Int fields, so a value Gson cannot read as an int, such as
 * 3.5, fails parsing of the whole response; all dates stay as raw strings.
 */
data class BillDetail(
    @SerializedName("serviceConnectionNumber")
    val serviceConnectionNumber: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("catCode")
    val catCode: String,
    @SerializedName("billAmount")
    val billAmount: Any,
    @SerializedName("billDate")
    val billDate: String,
    @SerializedName("billDueDate")
    val billDueDate: String,
    @SerializedName("billMonth")
    val billMonth: Int,
    @SerializedName("billUnits")
    val billUnits: Any,
    @SerializedName("billYear")
    val billYear: Int,
    @SerializedName("consumerType")
    val consumerType: String,
    @SerializedName("disconnectionDate")
    val disconnectionDate: String,
    @SerializedName("electricityDutyCharge")
    val electricityDutyCharge: Any,
    @SerializedName("energyCharge")
    val energyCharge: Any,
    @SerializedName("fixedCharge")
    val fixedCharge: Any,
    @SerializedName("kno")
    val kno: String,
    @SerializedName("loadType")
    val loadType: String,
    @SerializedName("lps")
    val lps: Any,
    @SerializedName("mf")
    val mf: Any,
    @SerializedName("minimumCharge")
    val minimumCharge: Any,
    @SerializedName("otherCharge")
    val otherCharge: Any,
    @SerializedName("presentReading")
    val presentReading: Any,
    @SerializedName("presentStatus")
    val presentStatus: String,
    @SerializedName("previousReading")
    val previousReading: Any,
    @SerializedName("previousStatus")
    val previousStatus: String,
    @SerializedName("totalArrear")
    val totalArrear: Any
)
