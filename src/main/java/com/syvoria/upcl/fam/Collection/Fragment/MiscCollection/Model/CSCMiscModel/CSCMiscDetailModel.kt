/*
 * Maps one whole response into one object. Gson fills the three lists, the nested request details
 * and the plain string fields such as module, status and statusmsg.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel

import com.google.gson.annotations.SerializedName

/**
 * cscPaymentIds is a single string, unlike the cscPaymentId that each CscFeeDetail carries, and an
 * empty JSON array gives an empty list.
 */
data class CSCMiscDetailModel(
    @SerializedName("cscConsumerData")
    val cscConsumerData: List<CscConsumerData>,
    @SerializedName("cscFeeDetails")
    val cscFeeDetails: List<CscFeeDetail>,
    @SerializedName("cscPaymentIds")
    val cscPaymentIds: String,
    @SerializedName("cscRequestDetails")
    val cscRequestDetails: CscRequestDetails,
    @SerializedName("cscTransDetails")
    val cscTransDetails: List<CscTransDetail>,
    @SerializedName("module")
    val module: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
