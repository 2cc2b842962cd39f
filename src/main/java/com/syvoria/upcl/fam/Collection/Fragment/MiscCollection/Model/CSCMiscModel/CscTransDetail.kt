/*
 * Holds the code, id and name of a CSC transaction, read from JSON by Gson.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel

import com.google.gson.annotations.SerializedName

/**
 * Every JSON key equals its property name, and all three values are strings.
 */
data class CscTransDetail(
    @SerializedName("cscTransCode")
    val cscTransCode: String,
    @SerializedName("cscTransId")
    val cscTransId: String,
    @SerializedName("cscTransName")
    val cscTransName: String
)
