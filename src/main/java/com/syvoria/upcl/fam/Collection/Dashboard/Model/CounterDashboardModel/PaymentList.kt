/*
 * Nested under a second "paymentList" key, it carries the Payment rows with STATUS and STATUSMSG
 * strings from the same object.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel

import com.google.gson.annotations.SerializedName

data class PaymentList(
    @SerializedName("paymentList")
    val paymentList: ArrayList<Payment>,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
