/*
 * Wraps one array element and maps its "pdDetails" object onto the property pdDetailsJE.
 */
package com.syvoria.upcl.fam.DND.Model.JE_MODEL

import com.google.gson.annotations.SerializedName

data class GetPDListJEModelItem(
    @SerializedName("pdDetails")
    val pdDetailsJE: PdDetailsJE
)
