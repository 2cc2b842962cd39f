/*
 * Pairs a subdivision name with its id, both strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class SubDivDataList(
    val subdivisionName : String,
    val subdivisionId : String,
)
