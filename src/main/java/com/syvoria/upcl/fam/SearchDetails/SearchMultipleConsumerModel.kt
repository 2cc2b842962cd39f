/*
 * Gson model for a multi-consumer search reply: status fields plus the ConsumerData list that the
 * adapter displays.
 */
package com.syvoria.upcl.fam.SearchDetails

import com.google.gson.annotations.SerializedName

data class SearchMultipleConsumerModel(
    @SerializedName("consumerListData")
    val consumerListData: List<ConsumerData>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
