/*
 * Wraps the counter dashboard JSON, whose "paymentList" key holds a PaymentList object.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel

import com.google.gson.annotations.SerializedName

data class CounterDashboardModel(
    @SerializedName("paymentList")
    val paymentList: PaymentList
)
