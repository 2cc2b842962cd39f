/*
 * Holds one equipment entry's id and name, an element of EquipmentDataRespModel's list.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class EquipmentDataList(
    val equipmentId: String,
    val equipmentName: String,
)
