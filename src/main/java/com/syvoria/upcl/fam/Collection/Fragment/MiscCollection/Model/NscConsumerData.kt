/*
 * Carries one consumer record read by Gson, with each JSON key matching its property name exactly.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field, including the ids, the category id and the kcc flag, is typed String, so no value
 * is converted to a number or boolean here and checks must compare text.
 */
data class NscConsumerData(
    @SerializedName("consumerId") val consumerId: String,
    @SerializedName("consumerAddress") val consumerAddress: String,
    @SerializedName("consumerBook") val consumerBook: String,
    @SerializedName("consumerCategory") val consumerCategory: String,
    @SerializedName("consumerCategoryId") val consumerCategoryId: String,
    @SerializedName("consumerName") val consumerName: String,
    @SerializedName("consumerScno") val consumerScno: String,
    @SerializedName("consumerOffice") val consumerOffice: String,
    @SerializedName("consumerOfficeId") val consumerOfficeId: String,
    @SerializedName("consumerSubCategory") val consumerSubCategory: String,
    @SerializedName("kccFlag") val kccFlag: String,
    @SerializedName("registrationId") val registrationId: String
)
