/*
 * Describes one ledger row, binding capitalized JSON keys such as Balance and Debit to lowercase
 * properties; amounts parse as Double, while Date stays a raw string.
 */
package com.syvoria.upcl.fam.ConsumerLedger.Model

import com.google.gson.annotations.SerializedName

data class LdgDtlLst(
    @SerializedName("Balance")
    val balance: Double,
    @SerializedName("Credit")
    val credit: Double,
    @SerializedName("Date")
    val date: String,
    @SerializedName("Debit")
    val debit: Double,
    @SerializedName("Reference")
    val reference: String,
    @SerializedName("Remarks")
    val remarks: String,
    @SerializedName("Transaction")
    val transaction: String
)
