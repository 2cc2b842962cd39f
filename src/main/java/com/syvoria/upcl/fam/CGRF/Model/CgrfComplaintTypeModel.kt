/*
 * Gson response wrapping complaint-type rows with status and statusMessage strings; the rows are
 * read from the uppercase JSON key CGRFComplaintTypeMList.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class CgrfComplaintTypeModel(
    @SerializedName("CGRFComplaintTypeMList")
    val cGRFComplaintTypeMList: List<CgrfComplaintTypeInnerModel>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
