/*
 * Holds one purpose entry, linking a purpose id and name to its category and sub-category ids; the
 * purposeID key is case-sensitive.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType

import com.google.gson.annotations.SerializedName

data class PurposeDetail(
    @SerializedName("purposeCategoryId")
    val purposeCategoryId: String,
    @SerializedName("purposeID")
    val purposeID: String,
    @SerializedName("purposeName")
    val purposeName: String,
    @SerializedName("purposeSubCategoryId")
    val purposeSubCategoryId: String
)
