/*
 * Holds one categoryDetails entry; Gson matches keys exactly, so the catgoryCode and catgoryName
 * spellings must stay as the JSON sends them.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType

import com.google.gson.annotations.SerializedName

data class CategoryDetail(
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("catgoryCode")
    val catgoryCode: String,
    @SerializedName("catgoryName")
    val catgoryName: String
)
