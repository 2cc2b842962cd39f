/*
 * Holds one pole ID, which Gson reads from the JSON key "poleId".
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class OgpPole(
        @SerializedName("poleId")
        val poleId: String
)
