/*
 * Holds one ledger row that Gson fills from a JSON object with the capitalised keys Balance,
 * Credit, Date, Debit, Reference, Remarks and Transaction; testModel carries a list of these rows.
 */
package com.syvoria.upcl.fam.ConsumerLedger.Model.test

import com.google.gson.annotations.SerializedName

data class LstprevldgDtlLst(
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
