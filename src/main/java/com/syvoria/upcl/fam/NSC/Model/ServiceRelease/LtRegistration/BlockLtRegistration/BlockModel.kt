/*
 * Wraps the villBlockTownDetails JSON array so Gson can parse it into a list of location records.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.BlockLtRegistration

import com.google.gson.annotations.SerializedName

data class BlockModel(
    @SerializedName("villBlockTownDetails")
    val villBlockTownDetails: List<VillBlockTownDetail>
)
