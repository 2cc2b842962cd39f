/*
 * Holds one pending application row: applicant, office, connection, load, phase, pole and area
 * details, with every field a non-null String.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

data class PendingDetail(
    val applicantName: String,
    val applicationStatusId: String,
    val category: String,
    val connectionType: String,
    val loadType: String,
    val officeName: String,
    val phase: String,
    val regId: String,
    val registrationNo: String,
    val poleId:String,
    val projectArea: String
)
