/*
 * Describes one pending disconnection entry as Gson reads it from JSON, mapping each capitalized
 * JSON key to a property through its SerializedName annotation.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, so amounts, loads and dates arrive as text and callers must parse them;
 * only noticeDate and noticeRefNo are declared nullable, so an entry may lack notice details.
 */
data class DisConnEntryDetails(
    @SerializedName("ASD_Due_Amt") val aSDDueAmt: String,
    @SerializedName("ASD_Due_Date") val aSDDueDate: String,
    @SerializedName("Address") val address: String,
    @SerializedName("Bill_Amount") val billAmount: String,
    @SerializedName("Bill_Due_Date") val billDueDate: String,
    @SerializedName("Category") val category: String,
    @SerializedName("Consumer_Id") val consumerId: String,
    @SerializedName("Consumer_Name") val consumerName: String,
    @SerializedName("Contracted_Load") val contractedLoad: String,
    @SerializedName("Current_Load") val currentLoad: String,
    @SerializedName("Load_Type") val loadType: String,
    @SerializedName("Notice_Date") val noticeDate: String?,
    @SerializedName("Notice_Ref_No") val noticeRefNo: String?,
    @SerializedName("Request_No") val requestNo: String,
    @SerializedName("Request_Raised_Date") val requestRaisedDate: String,
    @SerializedName("SC_NO") val SCNO: String,
    @SerializedName("SL_NO") val sLNO: String,
    @SerializedName("Disconn_Type") val disconn_Type: String


)
