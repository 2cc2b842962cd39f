/*
 * Holds the strings for a partial payment save: the service number, amounts, bill, consumer,
 * employee and reference identifiers.
 */
package com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel

data class partialPaymentSaveRequestModel(

	val scNo: String,
	val acceptedAmount: String,
	val billAmount: String,
	val billId: String,
	val consumerId: String,
	val empDesigId: String,
	val empOfficeId: String,
	val empUserId: String,
	val refNo: String,

)
