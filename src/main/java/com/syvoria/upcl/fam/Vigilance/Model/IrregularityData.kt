/*
 * Holds one irregularity's name and id, both kept as plain strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class IrregularityData(
    val irregularityName: String,
    val irregularityId: String
)
