/*
 * Wraps a status and its message with a list of MeterTypeData.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

data class getMeterTypeResponse(
    val meterTypeData: List<MeterTypeData>,
    val status: String,
    val statusMessage: String
)
