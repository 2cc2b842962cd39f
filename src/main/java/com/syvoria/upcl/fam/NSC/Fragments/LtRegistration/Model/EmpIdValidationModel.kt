/*
 * Holds employee details that Gson reads from JSON, together with the reply's status and message.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts either STATUS or status, and StatusMessage or statusMessage, for the last two
 * fields; if both spellings appear, the last one read wins.
 */
data class EmpIdValidationModel(
    @SerializedName("employeeCode")
    val employeeCode: String,
    @SerializedName("employeeDesignation")
    val employeeDesignation: String,
    @SerializedName("employeeId")
    val employeeId: String,
    @SerializedName("employeeName")
    val employeeName: String,
    @SerializedName("employeeOffice")
    val employeeOffice: String,
    @SerializedName("employeeOfficeId")
    val employeeOfficeId: String,
    @SerializedName(value = "STATUS", alternate = ["status"])
    val sTATUS: String,
    @SerializedName(value = "StatusMessage", alternate = ["statusMessage"])
    val statusMessage: String
)
