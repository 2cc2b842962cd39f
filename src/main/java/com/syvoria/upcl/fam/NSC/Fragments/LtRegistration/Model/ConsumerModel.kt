/*
 * Holds one consumer record that Gson reads from JSON, with each property taken from the key in
 * its SerializedName annotation, next to the reply's status and statusMessage.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String, but Gson sets them by reflection, so a key missing from the
 * JSON leaves that property null despite its type.
 */
data class ConsumerModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("connectedDate")
    val connectedDate: String,
    @SerializedName("consumerId")
    val consumerId: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("consumerServiceNo")
    val consumerServiceNo: String,
    @SerializedName("districtId")
    val districtId: String,
    @SerializedName("districtName")
    val districtName: String,
    @SerializedName("fatherName")
    val fatherName: String,
    @SerializedName("subDivisionOfcId")
    val subDivisionOfcId: String,
    @SerializedName("subDivisionOfcName")
    val subDivisionOfcName: String
)
