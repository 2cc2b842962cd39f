/*
 * Gson maps a feeder JSON object's feederCode, feederId and feederName keys onto three immutable
 * strings.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class Feeder(
    @SerializedName("feederCode")
    val feederCode: String,
    @SerializedName("feederId")
    val feederId: String,
    @SerializedName("feederName")
    val feederName: String
)
