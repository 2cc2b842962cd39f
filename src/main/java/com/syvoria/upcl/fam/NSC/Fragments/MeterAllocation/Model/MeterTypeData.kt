/*
 * Pairs a meter type name with its id and wire value.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

data class MeterTypeData(
    val meterType: String,
    val meterTypeId: String,
    val meterWire: String
)
