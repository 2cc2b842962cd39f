/*
 * Carries the inspection findings for a complaint as one flat record that Gson fills from a JSON
 * object. Each property takes its value from the key named in its annotation, and no value is
 * converted or checked here.
 */
package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

/**
 * Keys such as "R&D_Charges_Required" and "Reading_Of_Meter(KWH)" hold characters that are not
 * legal in Kotlin names, so the annotations map them to camelCase properties. Every field is a
 * String, including dates, the meter reading and yes-or-no style flags like isComplaintRectified,
 * so callers must parse or compare text themselves. A key absent from the JSON can still leave a
 * field null despite its non-null type.
 */
data class InspectionDetails(
    @SerializedName("Category_To_Be_Changed_To")
    val categoryToBeChangedTo: String,
    @SerializedName("Current_Status_Of_Meter")
    val currentStatusOfMeter: String,
    @SerializedName("Defect")
    val defect: String,
    @SerializedName("Estimation_Required")
    val estimationRequired: String,
    @SerializedName("Inspection_Approved")
    val inspectionApproved: String,
    @SerializedName("Inspection_Date")
    val inspectionDate: String,
    @SerializedName("Inspection_Remarks")
    val inspectionRemarks: String,
    @SerializedName("Inspector_Code")
    val inspectorCode: String,
    @SerializedName("Is_Complaint_Rectified")
    val isComplaintRectified: String,
    @SerializedName("Last_Bill_Paid")
    val lastBillPaid: String,
    @SerializedName("Load_Increment_Decrement")
    val loadIncrementDecrement: String,
    @SerializedName("Meter_Replacement_Required")
    val meterReplacementRequired: String,
    @SerializedName("Present_Category")
    val presentCategory: String,
    @SerializedName("R&D_Charges_Required")
    val rDChargesRequired: String,
    @SerializedName("Reading_Date")
    val readingDate: String,
    @SerializedName("Reading_Of_Meter(KWH)")
    val readingOfMeterKWH: String,
    @SerializedName("Status_Of_Seal")
    val statusOfSeal: String,
    @SerializedName("Type_Of_Meter")
    val typeOfMeter: String
)
