/*
 * Request body holding the meter number, office id, phase and type for a meter search.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.Request

data class MeterSearchRequestModel(
    val meterNumber: String,
    val empOfficeId: String,
    val meterPhase: String,
    val meterType: String
)
