/*
 * Holds only status and statusMessage, with no data list, unlike the division and equipment
 * responses.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class ForwardRespVigModel(
    val status: String,
    val statusMessage: String,
)
