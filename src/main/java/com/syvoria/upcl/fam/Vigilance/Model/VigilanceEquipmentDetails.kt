/*
 * Carries one equipment entry parsed by Gson, with counts, load and assessed units all kept as
 * strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

import com.google.gson.annotations.SerializedName

/**
 * The field-targeted SerializedName annotations sit on the backing fields that Gson reads, and
 * each key equals its property name.
 */
data class VigilanceEquipmentDetails(

    @field:SerializedName("equipmentId")
    val equipmentId: String,

    @field:SerializedName("equipmentName")
    val equipmentName: String,

    @field:SerializedName("noOfEquipments")
    val noOfEquipments: String,

    @field:SerializedName("loadUnit")
    val loadUnit: String,

    @field:SerializedName("categoryId")
    val categoryId: String,

    @field:SerializedName("subCategoryId")
    val subCategoryId: String,

    @field:SerializedName("assessedUnits")
    val assessedUnits: String
)
