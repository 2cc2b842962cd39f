/*
 * Six read-only fields; qty and total are Int, unlike CentralizemMaterial's Any.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response

data class CentralizemMaterialX(
    val isConsItem: String,
    val matName: String,
    val qty: Int,
    val rate: String,
    val total: Int,
    val unit: String
)
