/*
 * Holds three string identifiers for a CSC complaint request, which Gson fills from matching JSON
 * keys.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel

import com.google.gson.annotations.SerializedName

data class CscRequestDetails(
    @SerializedName("cscComplaintId")
    val cscComplaintId: String,
    @SerializedName("cscComplaintNo")
    val cscComplaintNo: String,
    @SerializedName("cscRequestNatureId")
    val cscRequestNatureId: String
)
