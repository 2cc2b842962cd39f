/*
 * Describes one complaint record as Gson decodes it from JSON, with each property filled from the
 * key in its @SerializedName annotation. Nested blocks map to their own data classes and repeated
 * blocks to lists, so one parse builds the whole tree.
 */
package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key leaves its property null despite the non-null
 * type. STATUS and STATUSMSG keep the JSON key spelling.
 */
data class Data(
    @SerializedName("Complainant_Details")
    val complainantDetails: ComplainantDetails,
    @SerializedName("Complaint_Details")
    val complaintDetails: ComplaintDetails,
    @SerializedName("Complaint_Request_History")
    val complaintRequestHistory: List<ComplaintRequestHistory>,
    @SerializedName("Consumer_Details")
    val consumerDetails: ConsumerDetails,
    @SerializedName("Cumulative_Readings")
    val cumulativeReadings: CumulativeReadings,
    @SerializedName("Details_Of_Action_Taken")
    val detailsOfActionTaken: DetailsOfActionTaken,
    @SerializedName("Escalation_Details")
    val escalationDetails: List<EscalationDetailsItem>,
    @SerializedName("Escalation_Message")
    val escalationMessage: String,
    @SerializedName("Estimation_History")
    val estimationHistory: List<EstimationHistory>,
    @SerializedName("Inspection_Details")
    val inspectionDetails: InspectionDetails,
    @SerializedName("New_Owner_Details")
    val newOwnerDetails: NewOwnerDetails,
    @SerializedName("Payment_Details")
    val paymentDetails: PaymentDetails,
    @SerializedName("Payment_Particulars")
    val paymentParticulars: PaymentParticulars,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
