/*
 * Wraps a STATUS and STATUSMSG with a list of PendingCountDetail.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

data class nscPendingCountResponse(
    val STATUS: String,
    val STATUSMSG: String,
    val pendingCountDetails: List<PendingCountDetail>
)
