/*
 * Same fields as DeCentralizemMaterial, but qty and total are Int instead of Any.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response

data class DeCentralizemMaterialX(
    val gst: String,
    val isConsItem: String,
    val matName: String,
    val qty: Int,
    val rate: String,
    val total: Int,
    val unit: String
)
