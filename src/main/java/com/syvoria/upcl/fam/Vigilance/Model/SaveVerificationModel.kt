/*
 * Holds just a status string and its message text.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class SaveVerificationModel(
    val status: String,
    val statusMessage:String
)
