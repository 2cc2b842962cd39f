/*
 * Holds one connected-load entry whose fields are all mutable with empty defaults, so a blank
 * entry can be created and filled in later.
 */
package com.syvoria.upcl.fam.Vigilance.Model

import java.util.ArrayList

data class ConnectedLoadModel(
    var equipmentId: String = "",
    var equipmentName: String = "",
    var otherEquipmentName: String = "",
    var no: String = "",
    var loadUnit: String = "",
    var categoryId: String = "",
    var categoryName: String = "",
    var subCategoryId: String = "",
    var subCategoryName: String = "",
    var subCategoryList: ArrayList<SubCategoryDataList> = arrayListOf()
)
