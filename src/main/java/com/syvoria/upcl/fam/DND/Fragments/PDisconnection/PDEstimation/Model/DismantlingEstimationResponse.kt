/*
 * Holds one estimated material line; rate, quantity and total stay strings, not numbers.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

data class DismantlingEstimationResponse(
    val matName: String,
    val rate: String,
    val quantity: String,
    val total: String,
    val unit: String,
    val matId: String,
    val matType: String)
