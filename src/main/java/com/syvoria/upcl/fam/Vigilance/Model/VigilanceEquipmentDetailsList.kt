/*
 * One equipment row that names its category and subcategory instead of giving their IDs, with all
 * values kept as strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class VigilanceEquipmentDetailsList(
    val equipmentName: String,
    val noOfEquipments: String,
    val equipmentId: String,
    val categoryNameWithCode: String,
    val loadUnit: String,
    val assessedUnits: String,
    val subCategoryName: String
)
