/*
 * One entry holding a single service category as text, read from the JSON key serviceCategory.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ServiceCategoryResponse

import com.google.gson.annotations.SerializedName

data class LabourChargesServiceCategoryResponseItem(
    @SerializedName("serviceCategory")
    val serviceCategory: String
)
