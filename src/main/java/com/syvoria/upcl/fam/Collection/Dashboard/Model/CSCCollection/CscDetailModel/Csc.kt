/*
 * Holds one division's pending, rectified and total figures, each kept as a String.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel

import com.google.gson.annotations.SerializedName

data class Csc(
    @SerializedName("division")
    val division: String,
    @SerializedName("divsion_id")
    val divsionId: String,
    @SerializedName("pending")
    val pending: String,
    @SerializedName("rectified")
    val rectified: String,
    @SerializedName("total")
    val total: String
)
