/*
 * Pairs an id with a value, both read from JSON under the keys "id" and "value".
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model

import com.google.gson.annotations.SerializedName

data class TransType(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
