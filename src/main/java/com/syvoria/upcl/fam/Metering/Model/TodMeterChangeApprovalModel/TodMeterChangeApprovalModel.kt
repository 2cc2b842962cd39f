/*
 * Gson fills a list of ConsumerDetail entries and two status strings; the list comes only from the
 * key "consumerDetails::", colons included.
 */
package com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel

import com.google.gson.annotations.SerializedName

data class TodMeterChangeApprovalModel(
    @SerializedName("consumerDetails::")
    val consumerDetails: List<ConsumerDetail>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
