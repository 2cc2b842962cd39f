/*
 * Holds an estimate's number, name, date and book references, decoded by Gson.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model

import com.google.gson.annotations.SerializedName

/**
 * pageNo is the only Int field. The dotted key M.B.No reaches MBNo only through its annotation.
 */
data class EstimationDetails(
    @SerializedName("EstimateDate")
    val estimateDate: String,
    @SerializedName("EstimateNo")
    val estimateNo: String,
    @SerializedName("M.B.No")
    val MBNo: String,
    @SerializedName("NameOfEstimate")
    val nameOfEstimate: String,
    @SerializedName("PageNo")
    val pageNo: Int
)
