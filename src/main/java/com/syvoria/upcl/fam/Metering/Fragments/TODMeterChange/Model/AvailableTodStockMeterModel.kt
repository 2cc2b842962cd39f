/*
 * Holds the avalabeMeters list of AvalabeMeter entries.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

data class AvailableTodStockMeterModel(val avalabeMeters: List<AvalabeMeter>)
