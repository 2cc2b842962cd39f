/*
 * Holds one billing reply: its list of amounts plus the server's STATUS and STATUSMSG text.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel

import com.google.gson.annotations.SerializedName

data class Billingdata(
    @SerializedName("billAmountList")
    val billAmountList: List<BillAmount>,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
