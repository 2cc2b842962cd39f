/*
 * Holds a save call's status code and message, both as strings.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model

data class save_nscSFestimationResponse(
    val STATUS :String,
    val STATUSMSG : String
)
