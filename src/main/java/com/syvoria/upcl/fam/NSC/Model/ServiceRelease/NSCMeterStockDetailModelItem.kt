/*
 * Holds one meter stock entry, which Gson reads from each element of the array that
 * NSCMeterStockDetailModel holds, and each key maps to the property of the same name.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease

import com.google.gson.annotations.SerializedName

/**
 * All fields, including the readings, constant, multiplying factor and seal date, are Strings, so
 * callers must parse them before doing arithmetic or date comparisons, and Gson reads JSON numbers
 * into these fields as text.
 */
data class NSCMeterStockDetailModelItem(
    @SerializedName("mtrCapacity")
    val mtrCapacity: String,
    @SerializedName("mtrConstant")
    val mtrConstant: String,
    @SerializedName("mtrDigit")
    val mtrDigit: String,
    @SerializedName("mtrId")
    val mtrId: String,
    @SerializedName("mtrKvaRdg")
    val mtrKvaRdg: String,
    @SerializedName("mtrKvahRdg")
    val mtrKvahRdg: String,
    @SerializedName("mtrKwhRdg")
    val mtrKwhRdg: String,
    @SerializedName("mtrMake")
    val mtrMake: String,
    @SerializedName("mtrMf")
    val mtrMf: String,
    @SerializedName("mtrNumber")
    val mtrNumber: String,
    @SerializedName("mtrPhase")
    val mtrPhase: String,
    @SerializedName("mtrSealDate")
    val mtrSealDate: String,
    @SerializedName("mtrSlno")
    val mtrSlno: String,
    @SerializedName("mtrTestLabNo")
    val mtrTestLabNo: String,
    @SerializedName("mtrType")
    val mtrType: String
)
