/*
 * Holds one response decoded by Gson: applicant and registration details, load and billing
 * settings, the existing substation, feeder, DTR and pole, meter fields, and nested lists of Book,
 * MtrMData and Substation. Every scalar value, including dates, loads and flags such as
 * isEstimationRequired, arrives as a String, so any parsing or comparison is left to the code that
 * reads it. The class has no behaviour of its own and stores only what the JSON supplies.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

import com.google.gson.annotations.SerializedName

data class nscUserDetailsResponse(
    val meterCapacity: String,
    val meterDigit: String,
    val meterId: String,
    val meterMake: String,
    val meterNumber: String,
    val meterPhase: String,
    val meterType: String,

    @SerializedName("applicantName")
    val applicantName: String,
    @SerializedName("billBasis")
    val billBasis: String,
    @SerializedName("billingCycle")
    val billingCycle: String,
    @SerializedName("bookId")
    val bookId: String,
    @SerializedName("bookList")
    val bookList: List<Book>,
    @SerializedName("bookNumber")
    val bookNumber: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("estimationApprovalDate")
    val estimationApprovalDate: String,
    @SerializedName("existingDtrId")
    val existingDtrId: String,
    @SerializedName("existingDtrName")
    val existingDtrName: String,
    @SerializedName("existingFeederId")
    val existingFeederId: String,
    @SerializedName("existingFeederName")
    val existingFeederName: String,
    @SerializedName("existingPoleId")
    val existingPoleId: String,
    @SerializedName("existingPoleNumber")
    val existingPoleNumber: String,
    @SerializedName("existingSubstationId")
    val existingSubstationId: String,
    @SerializedName("existingSubstationName")
    val existingSubstationName: String,
    @SerializedName("isEstimationRequired")
    val isEstimationRequired: String,
    @SerializedName("isPackageRequired")
    val isPackageRequired: String,
    @SerializedName("loadType")
    val loadType: String,
    @SerializedName("loadUnit")
    val loadUnit: String,
    @SerializedName("meterAllocationDate")
    val meterAllocationDate: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("monthYear")
    val monthYear: String,
    @SerializedName("mtrMData")
    val mtrMData: List<MtrMData>,
    @SerializedName("packageApprovalDate")
    val packageApprovalDate: String,
    @SerializedName("pendingAt")
    val pendingAt: String,
    @SerializedName("pendingFor")
    val pendingFor: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("projectArea")
    val projectArea: String,
    @SerializedName("registeredOn")
    val registeredOn: String,
    @SerializedName("registrationId")
    val registrationId: String,
    @SerializedName("registrationNumber")
    val registrationNumber: String,
    @SerializedName("substationList")
    val substationList: List<Substation>,
    @SerializedName("supplyReqDt")
    val supplyReqDt: String,
    @SerializedName("supplyReqDuration")
    val supplyReqDuration: String,
    @SerializedName("supplyType")
    val supplyType: String,
    @SerializedName("typeCode")
    val typeCode: String,
    @SerializedName("workCompletionDate")
    val workCompletionDate: String
)
