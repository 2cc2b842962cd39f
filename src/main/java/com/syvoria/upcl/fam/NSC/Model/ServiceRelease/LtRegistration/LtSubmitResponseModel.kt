/*
 * Gson target for a submit reply that carries three strings: REGNO, CAREGNO and STATUS.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration

import com.google.gson.annotations.SerializedName

data class LtSubmitResponseModel(
    @SerializedName("REGNO")
    val REGNO: String,
    @SerializedName("CAREGNO")
    val cAREGNO: String,
    @SerializedName("STATUS")
    val sTATUS: String
)
