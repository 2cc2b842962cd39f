/*
 * Wraps the response's assetList array so Gson can parse it into Asset objects.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class AssetPowerOutageModel(
    @SerializedName("assetList")
    val assetList: List<Asset>
)
