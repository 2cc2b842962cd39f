/*
 * Holds one billing-amount record that Gson maps field by field from JSON, and keeps every figure
 * as a String, including amounts, unit counts and the bill count.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel

import com.google.gson.annotations.SerializedName

data class BillAmount(
    @SerializedName("adjUnits")
    val adjUnits: String,
    @SerializedName("billAmount")
    val billAmount: String,
    @SerializedName("billUnits")
    val billUnits: String,
    @SerializedName("catCode")
    val catCode: String,
    @SerializedName("div")
    val div: String,
    @SerializedName("edCharge")
    val edCharge: String,
    @SerializedName("gcCharge")
    val gcCharge: String,
    @SerializedName("govNonGovt")
    val govNonGovt: String,
    @SerializedName("htLt")
    val htLt: String,
    @SerializedName("consType")
    val consType: String,
    @SerializedName("netCurrentBill")
    val netCurrentBill: String,
    @SerializedName("noOfBills")
    val noOfBills: String,
    @SerializedName("officeId")
    val officeId: String,
    @SerializedName("suvDiv")
    val suvDiv: String
)
