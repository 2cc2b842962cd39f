/*
 * Wraps a STATUS and STATUSMSG with a list of PendingDetail.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

data class nscPendingListResponse(
    val STATUS: String,
    val STATUSMSG: String,
    val pendingDetails: List<PendingDetail>
)
