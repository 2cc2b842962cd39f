/*
 * Matches CentralizemMaterialX field for field, but as a separate type never equals it.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response

data class CentralizemMaterialXX(
    val isConsItem: String,
    val matName: String,
    val qty: Int,
    val rate: String,
    val total: Int,
    val unit: String
)
