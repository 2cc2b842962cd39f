/*
 * Holds one feeder entry, filled by Gson from JSON keys matching each annotated field name.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel

import com.google.gson.annotations.SerializedName

data class Feeder(
    @SerializedName("feederCode")
    val feederCode: String,
    @SerializedName("feederId")
    val feederId: String,
    @SerializedName("feederName")
    val feederName: String
)
