/*
 * Holds one payment record, shown field by field in a payment row.
 */
package com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model

data class PaymentDetailsLists(
    val amountPaid: Double,
    val paymentDate: String,
    val paymentReceiptNo: String,
    val paymentRemarks: String,
    val purposeOfPayment: String
)
