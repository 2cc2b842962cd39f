/*
 * Carries one set of named values as a Gson-mapped data class, with each property bound to a fixed
 * JSON key by its @SerializedName annotation. Three of the values are lists of the CM, DM and LC
 * types, and all the others, including amounts, readings and dates, are plain strings. No value is
 * parsed or checked here.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.Request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is non-null and has no default, so every value must be given when building one.
 * Gson writes each key exactly as annotated, for example "CM" for cM. Renaming a property leaves
 * the JSON unchanged, but editing an annotation string changes the key.
 */
data class Pd_estimationRequestModel(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("backchk")
    val backchk: String,
    @SerializedName("CM")
    val cM: List<CM>,
    @SerializedName("consCharges")
    val consCharges: String,
    @SerializedName("contigencyA")
    val contigencyA: String,
    @SerializedName("DM")
    val dM: List<DM>,
    @SerializedName("deduction")
    val deduction: String,
    @SerializedName("editPdDate")
    val editPdDate: String,
    @SerializedName("editPdDatet")
    val editPdDatet: String,
    @SerializedName("editpdCealRefNo")
    val editpdCealRefNo: String,
    @SerializedName("editpdKvaRdg")
    val editpdKvaRdg: String,
    @SerializedName("editpdKvahRdg")
    val editpdKvahRdg: String,
    @SerializedName("editpdKwhRdg")
    val editpdKwhRdg: String,
    @SerializedName("editpdMeterStatus")
    val editpdMeterStatus: String,
    @SerializedName("editpdRemarks")
    val editpdRemarks: String,
    @SerializedName("estimateName")
    val estimateName: String,
    @SerializedName("estimatedDt")
    val estimatedDt: String,
    @SerializedName("flowStatus")
    val flowStatus: String,
    @SerializedName("grandTotalCharges")
    val grandTotalCharges: String,
    @SerializedName("LC")
    val lC: List<LC>,
    @SerializedName("mbNum")
    val mbNum: String,
    @SerializedName("pageNum")
    val pageNum: String,
    @SerializedName("pdEditFlag")
    val pdEditFlag: String,
    @SerializedName("purpose")
    val purpose: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("serviceNo")
    val serviceNo: String,
    @SerializedName("supervisionB")
    val supervisionB: String,
    @SerializedName("utilityCharges")
    val utilityCharges: String
)
