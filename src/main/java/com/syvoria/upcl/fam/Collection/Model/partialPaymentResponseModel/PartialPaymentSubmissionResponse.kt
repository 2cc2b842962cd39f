/*
 * Holds the status and message returned after a partial payment is submitted.
 */
package com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel

data class PartialPaymentSubmissionResponse(
    val STATUS: String,
    val STATUSMSG: String
)
