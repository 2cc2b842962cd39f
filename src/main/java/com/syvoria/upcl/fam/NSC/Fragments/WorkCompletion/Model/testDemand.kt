/*
 * Holds one read-only record of status text, connection and load types, per-charge Boolean flags,
 * and overhead and underground charge and distance figures, with equality, hashing and copy
 * generated from every constructor field.
 */
package com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model

/**
 * Every parameter is required and non-nullable, so a caller must supply all values. Amounts such
 * as overheadLineCharge and disAmt are kept as text, while inspection and work-completion charges
 * and distances are Int.
 */
data class testDemand(val STATUS :String, val STATUSMSG: String, val connType: String,
val depreCost: String, val devflag: Boolean, val disAmt: String, val dtrFlag: Boolean,
val estimationFlag: Boolean, val inspectionChargeOverhead: Int, val inspectionChargeUnderground: Int,
val inspectionDistanceOverhead: Int, val inspectionDistanceUnderground: Int, val isMeterRequired: String,
val loadType: String, val overheadLineCharge: String, val overheadLineChargeFlag: Boolean,
val overheadLineChargeId: String, val securityDepositFlag: Boolean, val serviceLineChargeFlag: Boolean,
val substationChargeFlag: Boolean, val undergroundLineCharge: String, val undergroundLineChargeFlag: Boolean,
val undergroundLineChargeId: String, val workCompletionChargeOverhead: Int, val workCompletionChargeUnderground: Int,
val workCompletionDistanceOverhead: Int, val workCompletionDistanceUnderground: Int) {
}
