/*
 * Holds one feeder ID, which Gson reads from the JSON key "feederId".
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class OgpFeeder(
        @SerializedName("feederId")
        val feederId: String
)
