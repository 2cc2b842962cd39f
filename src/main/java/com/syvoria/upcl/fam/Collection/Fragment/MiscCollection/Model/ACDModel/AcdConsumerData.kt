/*
 * Holds one consumer record as Gson parses it, with each JSON key bound by @SerializedName to the
 * property of the same name.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel

import com.google.gson.annotations.SerializedName

data class AcdConsumerData(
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
    val consumerSubCategory: String,
    @SerializedName("kccFlag")
    val kccFlag: String
)
