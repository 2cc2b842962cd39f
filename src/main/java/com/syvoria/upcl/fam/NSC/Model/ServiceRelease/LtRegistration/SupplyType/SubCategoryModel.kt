/*
 * Wraps the Gson-parsed list of sub-category entries under subCategoryDetails.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType

import com.google.gson.annotations.SerializedName

data class SubCategoryModel(
    @SerializedName("subCategoryDetails")
    val subCategoryDetails: List<SubCategoryDetail>
)
