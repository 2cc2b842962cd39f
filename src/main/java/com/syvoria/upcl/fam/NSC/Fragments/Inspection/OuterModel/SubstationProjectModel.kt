/*
 * Gson maps a substation-list reply into this: status and statusMessage strings alongside the
 * Substation entries it carries.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel

import com.google.gson.annotations.SerializedName

data class SubstationProjectModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("substationList")
    val substationList: List<Substation>
)
