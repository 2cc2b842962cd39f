/*
 * Gson fills this pair from the JSON keys "id" and "value".
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model

import com.google.gson.annotations.SerializedName

data class MetricdetailsDD(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
