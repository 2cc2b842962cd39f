/*
 * Gson reads just an office's officeId and officeName keys into these two strings.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class DivisionOfficeData(
    @SerializedName("officeId")
    val officeId: String,
    @SerializedName("officeName")
    val officeName: String
)
