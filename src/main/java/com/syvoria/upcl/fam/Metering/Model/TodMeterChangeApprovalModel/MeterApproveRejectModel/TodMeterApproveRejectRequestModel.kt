/*
 * Holds one approve-or-reject submission as a flat record that Gson can turn into a single JSON
 * object. Nine groups of values (action taken, assessed amount, assessed units, average units,
 * load type, meter type, reject reason, SGST and CGST) each come in four slots with the suffixes 0
 * to 3, and scNo and userId appear once. The suffix alone ties values in the same slot together,
 * and nothing in the class checks that they agree.
 */
package com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.MeterApproveRejectModel

import com.google.gson.annotations.SerializedName

data class TodMeterApproveRejectRequestModel(

    @SerializedName("actionTaken0")
    val actionTaken0: String,

    @SerializedName("actionTaken1")
    val actionTaken1: String,

    @SerializedName("actionTaken2")
    val actionTaken2: String,

    @SerializedName("actionTaken3")
    val actionTaken3: String,

    @SerializedName("assesedAmount0")
    val assesedAmount0: String,

    @SerializedName("assesedAmount1")
    val assesedAmount1: String,

    @SerializedName("assesedAmount2")
    val assesedAmount2: String,

    @SerializedName("assesedAmount3")
    val assesedAmount3: String,

    @SerializedName("assesedUnits0")
    val assesedUnits0: String,

    @SerializedName("assesedUnits1")
    val assesedUnits1: String,

    @SerializedName("assesedUnits2")
    val assesedUnits2: String,

    @SerializedName("assesedUnits3")
    val assesedUnits3: String,

    @SerializedName("averageUnits0")
    val averageUnits0: String,

    @SerializedName("averageUnits1")
    val averageUnits1: String,

    @SerializedName("averageUnits2")
    val averageUnits2: String,

    @SerializedName("averageUnits3")
    val averageUnits3: String,

    @SerializedName("loadType0")
    val loadType0: String,

    @SerializedName("loadType1")
    val loadType1: String,

    @SerializedName("loadType2")
    val loadType2: String,

    @SerializedName("loadType3")
    val loadType3: String,

    @SerializedName("mtrType0")
    val mtrType0: String,

    @SerializedName("mtrType1")
    val mtrType1: String,

    @SerializedName("mtrType2")
    val mtrType2: String,

    @SerializedName("mtrType3")
    val mtrType3: String,

    @SerializedName("rejectReason0")
    val rejectReason0: String,

    @SerializedName("rejectReason1")
    val rejectReason1: String,

    @SerializedName("rejectReason2")
    val rejectReason2: String,

    @SerializedName("rejectReason3")
    val rejectReason3: String,

    @SerializedName("scNo")
    val scNo: String,

    @SerializedName("userId")
    val userId: String,

    @SerializedName("sgstApplied0")
    val sgstApplied0: String,

    @SerializedName("sgstApplied1")
    val sgstApplied1: String,

    @SerializedName("sgstApplied2")
    val sgstApplied2: String,

    @SerializedName("sgstApplied3")
    val sgstApplied3: String,

    @SerializedName("cgstApplied0")
    val cgstApplied0: String,

    @SerializedName("cgstApplied1")
    val cgstApplied1: String,

    @SerializedName("cgstApplied2")
    val cgstApplied2: String,

    @SerializedName("cgstApplied3")
    val cgstApplied3: String
)
