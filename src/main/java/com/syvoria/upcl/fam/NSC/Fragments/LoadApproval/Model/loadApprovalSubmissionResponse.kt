/*
 * Pairs a status string with its message text, without serialized-name annotations.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model

data class loadApprovalSubmissionResponse(
    val STATUS: String,
    val STATUSMSG: String,
    )
