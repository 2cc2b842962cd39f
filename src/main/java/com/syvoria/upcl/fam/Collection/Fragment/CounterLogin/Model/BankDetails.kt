/*
 * Holds a bank's id and its combined name-and-branch text, both read from JSON as strings.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model

import com.google.gson.annotations.SerializedName

data class BankDetails(
    @SerializedName("bankId")
    val bankId: String,
    @SerializedName("bankNameAndBranch")
    val bankNameAndBranch: String
)
