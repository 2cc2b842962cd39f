/*
 * Gson parses the JSON poleDetails array into this list of PoleDetail records.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease

import com.google.gson.annotations.SerializedName

data class PoleDetailsModel(
    @SerializedName("poleDetails") val poleDetails: List<PoleDetail>
)
