/*
 * Holds one substation entry. Gson fills its code, id and name strings from JSON keys of the same
 * names.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel

import com.google.gson.annotations.SerializedName

data class Substation(
    @SerializedName("substationCode")
    val substationCode: String,
    @SerializedName("substationId")
    val substationId: String,
    @SerializedName("substationName")
    val substationName: String
)
