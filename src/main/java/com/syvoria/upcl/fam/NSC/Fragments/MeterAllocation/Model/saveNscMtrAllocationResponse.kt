/*
 * Holds only a STATUS and STATUSMSG pair, with no payload.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

data class saveNscMtrAllocationResponse(
    val STATUS: String,
    val STATUSMSG: String
)
