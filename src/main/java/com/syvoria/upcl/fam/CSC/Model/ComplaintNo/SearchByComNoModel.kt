package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

/**
 * Complaint-number search reply: the complaint record sits under "data".
 */
data class SearchByComNoModel(
    @SerializedName("data")
    val data: Data
)
