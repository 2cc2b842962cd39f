/*
 * Gson-mapped wrapper that holds the subdivision rows read from the SubDivisionDetails key.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration

import com.google.gson.annotations.SerializedName

data class DivisionOfficeModel(
    @SerializedName("SubDivisionDetails")
    val subDivisionDetails: List<SubDivisionDetail>
)
