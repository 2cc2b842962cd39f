/*
 * Carries only a status and its message, with no record data.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class VerifyRespModel(
    val status: String,
    val statusMessage: String
)
