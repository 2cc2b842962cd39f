/*
 * Holds one entry of an estimation history, with Gson filling each property from the JSON key
 * named in its annotation.
 */
package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a JSON key that is missing can leave one of these non-null
 * Strings null at runtime.
 */
data class EstimationHistory(
    @SerializedName("Estimation_Action")
    val estimationAction: String,
    @SerializedName("Estimation_By")
    val estimationBy: String,
    @SerializedName("Estimation_On")
    val estimationOn: String,
    @SerializedName("Estimation_Remarks")
    val estimationRemarks: String,
    @SerializedName("Sl_No")
    val slNo: String,
)
