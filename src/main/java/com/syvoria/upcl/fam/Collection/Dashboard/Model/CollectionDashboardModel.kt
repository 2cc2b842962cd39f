/*
 * Top-level Gson model whose payload sits under the JSON key "Collection data".
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class CollectionDashboardModel(
    @SerializedName("Collection data")
    val collectionData: CollectionData
)
