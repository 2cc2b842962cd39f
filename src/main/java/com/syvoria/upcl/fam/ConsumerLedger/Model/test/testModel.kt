/*
 * Describes the top-level ledger response that Gson deserializes, pairing consumer header fields
 * with previous-period rows typed as LstprevldgDtlLst.
 */
package com.syvoria.upcl.fam.ConsumerLedger.Model.test

import com.google.gson.annotations.SerializedName

/**
 * ldgDtlLst is declared as List<Any>, so Gson fills it with untyped values such as maps rather
 * than LstprevldgDtlLst rows; every date and STATUS stays a plain String with no parsing.
 */
data class testModel(
    @SerializedName("category")
    val category: String,
    @SerializedName("closingBal")
    val closingBal: Double,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("ldgDtlLst")
    val ldgDtlLst: List<Any>,
    @SerializedName("load")
    val load: String,
    @SerializedName("lstprevldgDtlLst")
    val lstprevldgDtlLst: List<LstprevldgDtlLst>,
    @SerializedName("now")
    val now: String,
    @SerializedName("prevfinperiodEndDt")
    val prevfinperiodEndDt: String,
    @SerializedName("prevfinperiodStartDt")
    val prevfinperiodStartDt: String,
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("suppReleaseDate")
    val suppReleaseDate: String
)
