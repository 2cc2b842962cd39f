/*
 * Gson model for the collection dashboard payload. It holds collection lists grouped by period and
 * by payment mode or category, plus STATUS and STATUSMSG strings. All four payment-mode lists
 * share FinancialYearPaymentModeWise as their element type. The three category-wise lists are
 * typed List<Any>, so Gson leaves their elements as generic maps, numbers or strings rather than
 * typed objects.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model

import com.google.gson.annotations.SerializedName

/**
 * Keys come from the annotations and must match the JSON exactly, including the capital L in
 * "LastDatePaymentModeWiseList". Gson does not enforce Kotlin non-null types, so a missing key
 * leaves null in a non-null property.
 */
data class CollectionData(
    @SerializedName("currMonthTillLastDatePaymentModeWiseList")
    val currMonthTillLastDatePaymentModeWiseList: List<FinancialYearPaymentModeWise>,
    @SerializedName("currentMonthTillLastDateCatWiseLCollList")
    val currentMonthTillLastDateCatWiseLCollList: List<Any>,
    @SerializedName("currentMonthTillLastDateCollList")
    val currentMonthTillLastDateCollList: List<CurrentMonthTillLastDateColl>,
    @SerializedName("financialYearCollList")
    val financialYearCollList: List<FinancialYearColl>,
    @SerializedName("financialYearPaymentCatWiseList")
    val financialYearPaymentCatWiseList: List<FinancialYearPaymentCatWise>,
    @SerializedName("financialYearPaymentModeWiseList")
    val financialYearPaymentModeWiseList: List<FinancialYearPaymentModeWise>,
    @SerializedName("financialYears")
    val financialYears: List<FinancialYear>,
    @SerializedName("lastDateCatWiseLCollList")
    val lastDateCatWiseLCollList: List<Any>,
    @SerializedName("lastDateCollList")
    val lastDateCollList: List<LastDateColl>,
    @SerializedName("LastDatePaymentModeWiseList")
    val lastDatePaymentModeWiseList: List<FinancialYearPaymentModeWise>,
    @SerializedName("lastMonthCollList")
    val lastMonthCollList: List<LastMonthColl>,
    @SerializedName("lastMonthPaymentCatWiseLCollList")
    val lastMonthPaymentCatWiseLCollList: List<Any>,
    @SerializedName("lastMonthPaymentModeWiseList")
    val lastMonthPaymentModeWiseList: List<FinancialYearPaymentModeWise>,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
