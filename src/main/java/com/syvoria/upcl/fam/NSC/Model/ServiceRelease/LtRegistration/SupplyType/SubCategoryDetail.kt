/*
 * Holds one sub-category entry parsed by Gson, mapping each JSON key of the same name onto an
 * immutable property, including an integer minimum and maximum limit pair.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType

import com.google.gson.annotations.SerializedName

data class SubCategoryDetail(
    @SerializedName("categoryID")
    val categoryID: String,
    @SerializedName("supplyType")
    val supplyType: String,
    @SerializedName("supplyTypeCatCode")
    val supplyTypeCatCode: String,
    @SerializedName("supplyTypeId")
    val supplyTypeId: String,
    @SerializedName("maxLimit")
    val maxLimit: Int,
    @SerializedName("minLimit")
    val minLimit: Int,
    @SerializedName("supplyTypeName")
    val supplyTypeName: String
)
