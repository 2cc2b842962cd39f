/*
 * Holds one load-change record decoded by Gson, and is the element type of the data lists in
 * LoadBillingListModel and LoadBillingListModelX.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys case-sensitively, so KvahRdg and KwhRdg must arrive capitalized even
 * though their properties start lowercase; kvahRdg is text while kwhRdg is numeric.
 */
data class DataX(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("catCode")
    val catCode: String,
    @SerializedName("consName")
    val consName: String,
    @SerializedName("currLoad")
    val currLoad: Double,
    @SerializedName("divName")
    val divName: String,
    @SerializedName("effectiveDate")
    val effectiveDate: String,
    @SerializedName("fromFlg")
    val fromFlg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("KvahRdg")
    val kvahRdg: String,
    @SerializedName("KwhRdg")
    val kwhRdg: Double,
    @SerializedName("loadChangeId")
    val loadChangeId: String,
    @SerializedName("md")
    val md: Double,
    @SerializedName("reportedBy")
    val reportedBy: String,
    @SerializedName("scno")
    val scno: String
)
