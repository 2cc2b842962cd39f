/*
 * Holds one item head as an id and name pair, both read from JSON as strings.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

import com.google.gson.annotations.SerializedName

data class EstimationItemHeadResponseItem(
    @SerializedName("itemHeadId")
    val itemHeadId: String,
    @SerializedName("itemHeadName")
    val itemHeadName: String
)
