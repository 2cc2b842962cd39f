/*
 * Maps a consumer ledger JSON payload onto properties through Gson's SerializedName keys, so a
 * property name can differ from its key. Current rows use LdgDtlLst; previous rows use a class
 * from the test subpackage.
 */
package com.syvoria.upcl.fam.ConsumerLedger.Model

import com.google.gson.annotations.SerializedName
import com.syvoria.upcl.fam.ConsumerLedger.Model.test.LstprevldgDtlLst

data class ConsumerLedgerResponseModel(
    @SerializedName("category")
    val category: String,
    @SerializedName("closingBal")
    val closingBal: Double,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("ldgDtlLst")
    val ldgDtlLst: List<LdgDtlLst>,
    @SerializedName("lstprevldgDtlLst")
    val lstprevldgDtlLst: List<LstprevldgDtlLst>,
    @SerializedName("load")
    val load: String,
    @SerializedName("now")
    val now: String,
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("suppReleaseDate")
    val suppReleaseDate: String
)
