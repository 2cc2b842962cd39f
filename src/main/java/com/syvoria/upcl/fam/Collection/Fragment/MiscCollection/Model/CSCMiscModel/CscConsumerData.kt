/*
 * Describes one consumer record from the response. Every value, ids included, is kept as a string
 * just as the JSON sent it.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties through reflection. A key missing from the JSON therefore leaves its
 * property null at runtime, even though the type is a non-null String.
 */
data class CscConsumerData(
    @SerializedName("consumerAddress")
    val consumerAddress: String,
    @SerializedName("consumerBook")
    val consumerBook: String,
    @SerializedName("consumerCategory")
    val consumerCategory: String,
    @SerializedName("consumerCategoryId")
    val consumerCategoryId: String,
    @SerializedName("consumerId")
    val consumerId: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("consumerOffice")
    val consumerOffice: String,
    @SerializedName("consumerOfficeId")
    val consumerOfficeId: String,
    @SerializedName("consumerScno")
    val consumerScno: String,
    @SerializedName("consumerSubCategory")
    val consumerSubCategory: String
)
