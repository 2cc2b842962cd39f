/*
 * Maps one entry of a complaint record's escalation list, which Gson builds from the annotated
 * JSON keys.
 */
package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

/**
 * Dates and statuses stay raw Strings.
 */
data class EscalationDetailsItem(
    @SerializedName("Escalated_By")
    val escalatedBy: String,
    @SerializedName("Escalated_To_Date")
    val escalatedToDate: String,
    @SerializedName("Escalation_Office")
    val escalationOffice: String,
    @SerializedName("Escalation_Status")
    val escalationStatus: String,
    @SerializedName("Other_Details")
    val otherDetails: String
)
