/*
 * One office entry from a Gson-decoded user list, holding a numeric id, a loginId string and its
 * loginDescription.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class CgrfOfficeDetailInnerModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("loginDescription")
    val loginDescription: String,
    @SerializedName("loginId")
    val loginId: String
)
