/*
 * Holds the values of a forward request as a flat set of strings, each tied by a Gson
 * SerializedName annotation to a fixed JSON key, so the keys that are sent stay fixed even if a
 * Kotlin property is renamed.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, so the constructor needs a value for each one. The key
 * ScnFlage starts with a capital S while the property is scnFlage, so only the annotation decides
 * the JSON name.
 */
data class PDEstForwardReqModel(
    @SerializedName("accountNumber")
    val accountNumber: String,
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
    @SerializedName("estTypeCode")
    val estTypeCode: String,
    @SerializedName("forwardCode")
    val forwardCode: String,
    @SerializedName("forwardDate")
    val forwardDate: String,
    @SerializedName("listName")
    val listName: String,
    @SerializedName("pdEditFlag")
    val pdEditFlag: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("ScnFlage")
    val scnFlage: String
)
