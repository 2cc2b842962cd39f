/*
 * Holds one dismantlement record as Gson decodes it, setting the latest readings and meter status
 * beside the previous ones, plus the billing, request, notice and sealing references.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field, dates and readings included, is a String, so callers must parse any date or number
 * themselves. Gson fills fields by reflection and can leave one null when its key is missing,
 * despite the non-null types.
 */
data class DismantlementDetails(
    @SerializedName("substationName")
    val substationName: String,
    @SerializedName("BillstopDt")
    val billstopDt: String,
    @SerializedName("LatestBillDt")
    val latestBillDt: String,
    @SerializedName("PDActualDate")
    val PDActualDate: String,
    @SerializedName("PDEntryDate")
    val PDEntryDate: String,
    @SerializedName("PDKvaRdg")
    val pDKvaRdg: String,
    @SerializedName("PDKvahRdg")
    val pDKvahRdg: String,
    @SerializedName("PDKwhRdg")
    val PDKwhRdg: String,
    @SerializedName("PDMeterStatus")
    val PDMeterStatus: String,
    @SerializedName("PDRemarks")
    val PDRemarks: String,
    @SerializedName("PrevKvaRdg")
    val prevKvaRdg: String,
    @SerializedName("PrevKvahRdg")
    val prevKvahRdg: String,
    @SerializedName("PrevKwhRdg")
    val prevKwhRdg: String,
    @SerializedName("PrevMeterStatus")
    val prevMeterStatus: String,
    @SerializedName("ReqRaisedDt")
    val reqRaisedDt: String,
    @SerializedName("SealingReferenceNo")
    val sealingReferenceNo: String,
    @SerializedName("TempNoticeDt")
    val tempNoticeDt: String
)
