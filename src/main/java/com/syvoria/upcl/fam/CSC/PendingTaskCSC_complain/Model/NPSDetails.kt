/*
 * Carries one complaint entry read by Gson, mapping the service's capitalised,
 * underscore-separated keys onto camel-case property names.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model

import com.google.gson.annotations.SerializedName

/**
 * All nine properties are String, so any numeric or date-like values stay as text that callers
 * must parse themselves.
 */
data class NPSDetails(
    @SerializedName("Account_No")
    val accountNo: String,
    @SerializedName("Complainant_Name")
    val complainantName: String,
    @SerializedName("Complainant_Request")
    val complainantRequest: String,
    @SerializedName("Complaint_given_on")
    val complaintGivenOn: String,
    @SerializedName("Complaint_No")
    val complaintNo: String,
    @SerializedName("Consumer_No")
    val consumerNo: String,
    @SerializedName("Office_Name")
    val officeName: String,
    @SerializedName("Phone_Number")
    val phoneNumber: String,
    @SerializedName("Status")
    val status: String
)
