/*
 * Wraps one string field, packageAlert, as an immutable single-field response object.
 */
package com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model

import androidx.annotation.Keep

@Keep
data class workCompletionValidateMMPckgResponse(
    val packageAlert: String
)
