/*
 * Carries the billyr, billmon and officeId strings as a Gson-mapped value object with data-class
 * equality and copy.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel

import com.google.gson.annotations.SerializedName

data class BillingSummaryModel(
    @SerializedName("billyr")
    val billyr: String,
    @SerializedName("billmon")
    val billmon: String,
    @SerializedName("officeId")
    val officeId: String
)
