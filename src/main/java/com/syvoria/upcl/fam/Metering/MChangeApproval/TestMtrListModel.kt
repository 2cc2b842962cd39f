/*
 * Holds an account number with its old and new meter numbers.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval

data class TestMtrListModel(
    val accountNumber: String,
    val oldMeterNumber: String,
    val newdMeterNumber: String)
