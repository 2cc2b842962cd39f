/*
 * Gson maps one record's substationCode, substationId and substationName keys onto these
 * properties, and reads all three as strings, including the id.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class Substation(
    @SerializedName("substationCode")
    val substationCode: String,
    @SerializedName("substationId")
    val substationId: String,
    @SerializedName("substationName")
    val substationName: String
)
