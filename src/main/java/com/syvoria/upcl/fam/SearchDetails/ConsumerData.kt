/*
 * One consumer entry, parsed by Gson from a search reply's consumerListData. Every field,
 * including contractedLoad, is a String. scNo is the value the adapter passes on to the detail
 * screens.
 */
package com.syvoria.upcl.fam.SearchDetails

import com.google.gson.annotations.SerializedName

data class ConsumerData(
    @SerializedName("billGroup")
    val billGroup: String,
    @SerializedName("billingStatus")
    val billingStatus: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("consumerAddress")
    val consumerAddress: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("scNo")
    val scNo: String
)
