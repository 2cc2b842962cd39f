/*
 * Gson fills one pole record from JSON keys dtrID, poleId and poleName, each a string.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease

import com.google.gson.annotations.SerializedName

data class PoleDetail(
    @SerializedName("dtrID") val dtrID: String,
    @SerializedName("poleId") val poleId: String,
    @SerializedName("poleName") val poleName: String
)
