/*
 * Pairs one zone's display name with its ID, both kept as strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class ZoneDataList(
    val zoneName: String,
    val zoneId: String
)
