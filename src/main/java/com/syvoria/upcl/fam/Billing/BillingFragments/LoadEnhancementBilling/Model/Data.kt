/*
 * Holds one load-billing record as parsed by Gson, with each property bound to the JSON key named
 * in its SerializedName annotation, including the lowercase key billmonth.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

/**
 * All properties are vals, so a parsed record is read-only; equality and copy come from the data
 * class.
 */
data class Data(
    @SerializedName("accountNo") val accountNo: String,
    @SerializedName("billType") val billType:String,
    @SerializedName("billYear") val billYear:Int,
    @SerializedName("billmonth") val billmonth:Int,
    @SerializedName("catCode") val catCode:String,
    @SerializedName("consumerNo") val consumerNo:String,
    @SerializedName("contractedLoad") val contractedLoad:Double,
    @SerializedName("currLoad") val currLoad:Double,
    @SerializedName("md") val md:Int,
    @SerializedName("name") val name:String,
    @SerializedName("officeId") val officeId:String,
    @SerializedName("suppReleaseDate") val suppReleaseDate:String,
    @SerializedName("supplyType") val supplyType:Double,
)
