/*
 * Carries one material row: name, untyped quantity and total, rate, unit and classification
 * strings.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response

data class ReceivedBackMaterial(
    val matName: String,
    val qty: Any,
    val rate: String,
    val total: Any,
    val unit: String,
    val isConsItem: String,
    val valuationClass: String
)
