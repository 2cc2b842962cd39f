/*
 * Holds one reconnection entry row as Gson reads it from JSON. Each property is bound to its
 * mixed-case key by the annotation above it.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model

import com.google.gson.annotations.SerializedName

/**
 * All thirteen fields are Strings, including the dates, the due amount and the paid amount. They
 * arrive as text and are not parsed here.
 */
data class ReConnEntryDetails(
    @SerializedName("Address")
    val address: String,
    @SerializedName("Category")
    val category: String,
    @SerializedName("Collection_Date")
    val collectionDate: String,
    @SerializedName("Consumer_Name")
    val consumerName: String,
    @SerializedName("Disconnection_Date")
    val disconnectionDate: String,
    @SerializedName("Disconnection_Reason")
    val disconnectionReason: String,
    @SerializedName("Due_Amount")
    val dueAmount: String,
    @SerializedName("Latest_Paid_Amount")
    val latestPaidAmount: String,
    @SerializedName("Meter_Number")
    val meterNumber: String,
    @SerializedName("Request_No")
    val requestNo: String,
    @SerializedName("Request_Raised_date")
    val requestRaisedDate: String,
    @SerializedName("SCNO")
    val sCNO: String,
    @SerializedName("SL_No")
    val sLNo: String
)
