/*
 * Carries an activity name, its pending count as an Int, and a status value.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

data class PendingCountDetail(
    val activityName: String,
    val pendingCount: Int,
    val statusValue: String
)
