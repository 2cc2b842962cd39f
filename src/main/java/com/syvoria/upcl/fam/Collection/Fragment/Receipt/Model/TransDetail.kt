/*
 * Maps one JSON transaction entry: its id and its name, both read as strings.
 */
package com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model

import com.google.gson.annotations.SerializedName

data class TransDetail(
    @SerializedName("transId") val transId: String,
    @SerializedName("transName") val transName: String
)
