/*
 * Holds a substation's id and name plus a mutable checked flag, which is false unless set.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class Substation(
    @SerializedName("checked")
    var checked: Boolean = false,
    @SerializedName("substationId")
    val substationId: String,
    @SerializedName("substationName")
    val substationName: String
)
