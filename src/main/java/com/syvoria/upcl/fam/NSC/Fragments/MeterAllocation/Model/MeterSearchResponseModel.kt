/*
 * Meter search result: the matched meter stock entries plus status text.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

data class MeterSearchResponseModel(
    val meterStockData: List<MeterStockData>,
    val status: String,
    val statusMessage: String
)
