/*
 * Wraps one BankDetails object under the JSON key bankDetails.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model

import com.google.gson.annotations.SerializedName

data class BankDetailModelItem(
    @SerializedName("bankDetails")
    val bankDetails: BankDetails
)
