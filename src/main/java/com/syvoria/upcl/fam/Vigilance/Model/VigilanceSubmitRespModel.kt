/*
 * Holds the status and message returned for a vigilance submission, both as strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class VigilanceSubmitRespModel(
    val status: String,
    val statusMessage: String
)
