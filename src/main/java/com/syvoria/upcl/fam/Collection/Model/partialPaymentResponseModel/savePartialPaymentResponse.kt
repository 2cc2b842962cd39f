/*
 * Pairs a STATUS string with a STATUSMSG string; there are no other fields.
 */
package com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel

data class savePartialPaymentResponse(
	val STATUS: String,
	val STATUSMSG: String
)
