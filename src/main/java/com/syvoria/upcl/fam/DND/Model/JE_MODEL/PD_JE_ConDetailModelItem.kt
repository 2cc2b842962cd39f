/*
 * Wraps one element and maps its "pdDetails" object to PdDetails, not PdDetailsJE.
 */
package com.syvoria.upcl.fam.DND.Model.JE_MODEL

import com.google.gson.annotations.SerializedName

data class PD_JE_ConDetailModelItem(
    @SerializedName("pdDetails")
    val pdDetails: PdDetails
)
