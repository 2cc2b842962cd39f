/*
 * Holds one meter's details as sixteen nullable strings; readings, dates and numbers are not
 * parsed or checked here.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

/**
 * As a data class, equality and hashCode use all sixteen fields, nulls included.
 */
data class MeterSearchResponseModelItem(
    val createdBy: String?,
    val mtrCapacity: String?,
    val mtrConstant: String?,
    val mtrDigit: String?,
    val mtrId: String?,
    val mtrKvaRdg: String?,
    val mtrKvahRdg: String?,
    val mtrKwhRdg: String?,
    val mtrMake: String?,
    val mtrMf: String?,
    val mtrNumber: String?,
    val mtrPhase: String?,
    val mtrSealDate: String?,
    val mtrSlno: String?,
    val mtrTestLabNo: String?,
    val mtrType: String?
)
