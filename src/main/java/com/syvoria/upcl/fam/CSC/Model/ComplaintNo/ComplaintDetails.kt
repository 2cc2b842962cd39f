package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

// Complaint Details
data class ComplaintDetails(
    @SerializedName("Complaint_Details")
    val complaintDetails: String,

    @SerializedName("Complaint_Given_on")
    val complaintGivenOn: String,

    @SerializedName("Complaint_Nature")
    val complaintNature: String,

    @SerializedName("Complaint_No")
    val complaintNo: String,

    @SerializedName("Dispatch_No")
    val dispatchNo: String,

    @SerializedName("Complaint_Status")
    val complaintStatus: String,

    @SerializedName("Complaint_To_Be_Rectified_On")
    val complaintToBeRectifiedOn: String,

    @SerializedName("Invalid_On")
    val invalidOn: String,

    @SerializedName("Pending_At")
    val pendingAt: String,

    @SerializedName("Pole_No")
    val poleNo: String,

    @SerializedName("Reason_For_Invalid")
    val reasonForInvalid: String,

    @SerializedName("Rectified_On")
    val rectifiedOn: String,

    @SerializedName("Responsible_Office")
    val responsibleOffice: String,

    @SerializedName("Security_Deposit_Transfer")
    val securityDepositTransfer: String,

    @SerializedName("Solar_Capacity")
    val solarCapacity: String,

    @SerializedName("Transformer_No")
    val transformerNo: String,

    @SerializedName("Type_Of_Service")
    val type_Of_Service: String
)
