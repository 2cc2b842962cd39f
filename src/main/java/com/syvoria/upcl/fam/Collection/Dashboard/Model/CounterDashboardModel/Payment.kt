/*
 * Holds one payment row as Gson reads it; the date, amount, count and mode all stay strings, so
 * callers must parse any numbers.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("collectionDate")
    val collectionDate: String,
    @SerializedName("paymentAmount")
    val paymentAmount: String,
    @SerializedName("paymentCount")
    val paymentCount: String,
    @SerializedName("paymentMode")
    val paymentMode: String
)
