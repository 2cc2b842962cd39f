/*
 * Like CentralizemMaterial plus gst and minus valuationClass; qty and total stay Any.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response

data class DeCentralizemMaterial(
    val gst: String,
    val isConsItem: String,
    val matName: String,
    val qty: Any,
    val rate: String,
    val total: Any,
    val unit: String
)
