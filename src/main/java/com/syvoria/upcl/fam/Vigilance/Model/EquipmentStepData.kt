/*
 * Carries a single vigilanceList whose elements are typed only as Any.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class EquipmentStepData(val vigilanceList: List<Any>)
