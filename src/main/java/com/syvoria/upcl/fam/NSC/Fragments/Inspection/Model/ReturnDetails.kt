/*
 * Holds one return record that Gson maps from JSON, with all five fields as Strings.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model

import com.google.gson.annotations.SerializedName

data class ReturnDetails(
    @SerializedName("flowDetails")
    val flowDetails: String,
    @SerializedName("resonForReturning")
    val resonForReturning: String,
    @SerializedName("returnedBy")
    val returnedBy: String,
    @SerializedName("returnedOn")
    val returnedOn: String,
    @SerializedName("returnedTo")
    val returnedTo: String
)
