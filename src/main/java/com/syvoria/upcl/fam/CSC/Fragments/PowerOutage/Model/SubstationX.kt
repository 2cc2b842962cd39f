/*
 * Holds a substation's id and name only, without the checked flag that Substation has.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class SubstationX(
    @SerializedName("substationId")
    val substationId: String,
    @SerializedName("substationName")
    val substationName: String
)
