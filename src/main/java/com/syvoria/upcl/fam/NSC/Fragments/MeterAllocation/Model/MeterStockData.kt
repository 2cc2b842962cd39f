/*
 * Holds one meter record from stock: its identifiers, make, phase, readings, seal numbers and
 * purchase order, with every value kept as a non-null String.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

/**
 * The generated equals and hashCode compare all 21 properties, so two records are equal only when
 * every field matches.
 */
data class MeterStockData(
    val createdBy: String,
    val mtrCapacity: String,
    val mtrConstant: String,
    val mtrDigit: String,
    val mtrId: String,
    val mtrKvaRdg: String,
    val mtrKvahRdg: String,
    val mtrKwhRdg: String,
    val mtrMake: String,
    val mtrMf: String,
    val mtrNumber: String,
    val mtrPhase: String,
    val mtrSealDate: String,
    val mtrSlno: String,
    val mtrTestLabNo: String,
    val bodySeal1: String,
    val bodySeal2: String,
    val terminalSeal1: String,
    val terminalSeal2: String,
    val poNumber: String,
    val mtrType: String,

    )
