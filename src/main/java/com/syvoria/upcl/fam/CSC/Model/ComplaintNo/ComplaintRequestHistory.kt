/*
 * Holds one complaint history entry, which Gson fills from the JSON key named in each property's
 * SerializedName annotation.
 */
package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

/**
 * Every value stays a raw String, the attended-on time included, so any parsing or formatting
 * falls to the caller.
 */
data class ComplaintRequestHistory(

    @SerializedName("Attended_By")
    val attendedBy: String,

    @SerializedName("Attended_on")
    val attendedOn: String,

    @SerializedName("Cause")
    val cause: String,

    @SerializedName("Dispatched_Phone_No")
    val dispatchedPhoneNo: String,

    @SerializedName("Information_for_customer")
    val informationForCustomer: String,

    @SerializedName("Other_Details")
    val otherDetails: String,

    @SerializedName("Reason_for_pending")
    val reasonForPending: String,

    @SerializedName("Status")
    val status: String
)
