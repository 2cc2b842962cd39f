/*
 * Seven read-only fields; qty and total are Any, so any non-null value fits.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response

data class CentralizemMaterial(
    val isConsItem: String,
    val matName: String,
    val qty: Any,
    val rate: String,
    val total: Any,
    val valuationClass: String,
    val unit: String
)
