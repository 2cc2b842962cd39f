/*
 * Wraps one PartialPaymentData together with the response's status and message.
 */
package com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel

/**
 * These keys are lower camel case, unlike the uppercase STATUS and STATUSMSG of
 * PartialPaymentSubmissionResponse.
 */
data class partialPaymentResponse(
    val partialPaymentData: PartialPaymentData,
    val status: String, // Status field
    val statusMsg: String // Status message
)
