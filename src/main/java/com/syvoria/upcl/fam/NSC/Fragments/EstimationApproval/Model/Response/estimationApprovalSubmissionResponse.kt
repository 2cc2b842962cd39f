/*
 * Parses a reply's status and message with Gson, accepting either upper-case or lower-case JSON
 * keys for each field.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response

import com.google.gson.annotations.SerializedName

data class estimationApprovalSubmissionResponse(
    @SerializedName(
        value = "STATUS",
        alternate = ["status"]
    ) val STATUS: String,
    @SerializedName(
        value = "STATUSMSG",
        alternate = ["statusmsg"]
    ) val STATUSMSG: String
)
