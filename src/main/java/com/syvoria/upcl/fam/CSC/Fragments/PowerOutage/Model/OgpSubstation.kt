/*
 * Holds one substation ID, which Gson reads from the JSON key "substationId".
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class OgpSubstation(
        @SerializedName("substationId")
        val substationId: String
)
