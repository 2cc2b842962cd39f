/*
 * Wraps one string, divisionId, which Gson maps under the same key.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

class PowerOutageSubdivisionModel(
    @SerializedName("divisionId")
    val divisionId: String
)
