/*
 * Gson fills categoryList from the JSON key dataList; the status fields use their own names.
 */
package com.syvoria.upcl.fam.Vigilance.Model

import com.google.gson.annotations.SerializedName

data class SubCategoryRespModel(

    @SerializedName("dataList")
    val categoryList: List<SubCategoryDataList>,
    val status: String,
    val statusMessage: String
)
