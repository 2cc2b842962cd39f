/*
 * Immutable holder of five string fields sent as one request; nothing here parses or validates
 * them.
 */
package com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.Request

import androidx.annotation.Keep

@Keep
data class workCompletionDemandCalRequest(
    val HDistHMLine: String,
    val HDistance: String,
    val HDistanceU: String,
    val HDistuHMLine: String,
    val vDistancePermises: String

)
