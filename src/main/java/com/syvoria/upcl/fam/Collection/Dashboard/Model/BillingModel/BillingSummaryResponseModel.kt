/*
 * Wraps the billing reply, whose content Gson reads from the JSON key billingdata.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel

import com.google.gson.annotations.SerializedName

data class BillingSummaryResponseModel(
    @SerializedName("billingdata")
    val billingdata: Billingdata
)
