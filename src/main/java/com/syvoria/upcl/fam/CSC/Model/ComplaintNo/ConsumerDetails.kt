/*
 * Carries a consumer's account, contact and address fields, which Gson maps from the JSON keys in
 * each SerializedName annotation, and keeps each value as an unparsed String.
 */
package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson bypasses this constructor, so a key missing from the JSON
 * leaves its non-null String property holding null at runtime.
 */
data class ConsumerDetails(

    @SerializedName("Account_No")
    val accountNo: String,

    @SerializedName("Category")
    val category: String,

    @SerializedName("Colony_Area")
    val colonyArea: String,

    @SerializedName("Consumer_Name")
    val consumerName: String,

    @SerializedName("Consumer_No")
    val consumerNo: String,

    @SerializedName("Contracted_Load")
    val contractedLoad: String,

    @SerializedName("District")
    val district: String,

    @SerializedName("Email")
    val email: String,

    @SerializedName("House_Number")
    val houseNumber: String,

    @SerializedName("Mobile")
    val mobile: String,

    @SerializedName("SMS_Mobile")
    val SMSMobile: String,

    @SerializedName("Street_Name")
    val streetName: String
)
