/*
 * Gson fills this id and value pair from matching JSON keys.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model

import com.google.gson.annotations.SerializedName

data class BookdetailsDD(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
