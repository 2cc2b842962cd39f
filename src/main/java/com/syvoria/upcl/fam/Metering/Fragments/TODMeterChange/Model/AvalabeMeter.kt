/*
 * Pairs a meter number string with a separate id string.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

data class AvalabeMeter(val mtrnum: String, val mtrnumid: String)
