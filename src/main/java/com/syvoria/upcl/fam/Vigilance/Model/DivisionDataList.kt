/*
 * Holds one division's name and id, an element of DivisionRespModel's list.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class DivisionDataList(
    val divisionName: String,
    val divisionId: String,
)
