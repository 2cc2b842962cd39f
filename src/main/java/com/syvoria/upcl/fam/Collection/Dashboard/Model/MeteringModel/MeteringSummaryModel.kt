/*
 * Single-field model; Gson maps officeId to and from the "officeId" key.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel

import com.google.gson.annotations.SerializedName

data class MeteringSummaryModel(
    @SerializedName("officeId")
    val officeId: String
)
