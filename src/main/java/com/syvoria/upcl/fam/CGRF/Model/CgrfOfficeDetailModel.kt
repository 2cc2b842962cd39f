/*
 * Gson response holding office entries under the userMasterModalList key, alongside the status and
 * statusMessage strings.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class CgrfOfficeDetailModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("userMasterModalList")
    val userMasterModalList: List<CgrfOfficeDetailInnerModel>
)
