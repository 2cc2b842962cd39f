/*
 * Wraps a list of DetailsDataList entries with the response's status and message.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class VigilanceDetailsRespModel(
    val dataList: List<DetailsDataList>,
    val status: String,
    val statusMessage: String,
)
