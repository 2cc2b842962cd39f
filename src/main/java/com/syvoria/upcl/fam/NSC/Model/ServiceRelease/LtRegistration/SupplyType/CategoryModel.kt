/*
 * Wraps the categoryDetails JSON array that Gson parses into CategoryDetail objects.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType

import com.google.gson.annotations.SerializedName

data class CategoryModel(
    @SerializedName("categoryDetails")
    val categoryDetails: List<CategoryDetail>
)
