/*
 * Holds one complaint entry that Gson reads from JSON. Each Kotlin property is bound by
 * @SerializedName to a key spelled in a different style.
 */
package com.syvoria.upcl.fam.CSC.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field is declared as a String, including the dates and the status, so any parsing or
 * conversion is left to callers.
 */
data class ComplaintRequest(
    @SerializedName("Account_No") val accountNo: String,
    @SerializedName("Complainant_Name") val complainantName: String,
    @SerializedName("Complainant_Request") val complainantRequest: String,
    @SerializedName("Complaint_given_on") val complaintGivenOn: String,
    @SerializedName("Complaint_No") val complaintNo: String,
    @SerializedName("Consumer_No") val consumerNo: String,
    @SerializedName("Phone_Number") val phoneNumber: String,
    @SerializedName("Rectified_On") val rectifiedOn: String,
    @SerializedName("Status") val status: String
)
