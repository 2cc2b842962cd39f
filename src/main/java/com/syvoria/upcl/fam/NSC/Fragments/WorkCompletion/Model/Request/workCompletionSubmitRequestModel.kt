/*
 * Immutable holder of eleven string fields sent together; dates, numbers and even
 * isExecEstRequired stay plain text, not parsed types.
 */
package com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.Request

import androidx.annotation.Keep

/**
 * Keep guards these field names from shrinking, which name-based serializers rely on.
 */
@Keep
data class workCompletionSubmitRequestModel(
    val HDistHMLine: String,
    val HDistance: String,
    val HDistanceU: String,
    val HDistuHMLine: String,
    val docurl0: String,
    val mmPackageDate: String,
    val mmPackageNo: String,
    val registrationId: String,
    val remarks: String,
    val workCompletionDt: String,
    val isExecEstRequired: String
)
