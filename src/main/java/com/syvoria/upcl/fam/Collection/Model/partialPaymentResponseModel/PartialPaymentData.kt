/*
 * Describes one bill's partial-payment record: the consumer, the bill figures and the request
 * identifiers.
 */
package com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel

/**
 * Money figures are Double except amountAccepted, which is an Int. With no SerializedName here,
 * any name-based JSON mapping depends on these property names as written.
 */
data class PartialPaymentData(
    val amountAccepted: Int,
    val arrear: Double,
    val balance: Double,
    val billAmount: Double,
    val billId: String,
    val billIssueDate: String,
    val consumerId: String,
    val partialPayId: String,
    val refNo: String,
    val requestDate: String,
    val scName: String,
    val scNo: String,
    val surcharge: Double,
    val supplyType: String,
    val address: String,
    val categoryCode: String,
    val categoryName: String
)
