/*
 * Holds one division's row of complaint counts, read from JSON by Gson.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection

import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by the exact keys given, including divsion_id, and the counts arrive as
 * strings that callers must parse before doing arithmetic.
 */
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
