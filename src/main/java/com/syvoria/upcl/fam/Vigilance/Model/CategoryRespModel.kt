/*
 * Holds a category response parsed by Gson, with the JSON key dataList read into categoryList.
 */
package com.syvoria.upcl.fam.Vigilance.Model

import com.google.gson.annotations.SerializedName

data class CategoryRespModel(
    @SerializedName("dataList")
    val categoryList: List<CategoryDataList>,
    val status: String,
    val statusMessage: String
)
