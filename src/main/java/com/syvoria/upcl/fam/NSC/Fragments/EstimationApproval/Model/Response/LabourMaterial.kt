/*
 * Holds one labour or material line with name, quantity, rate, unit and total.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response

/**
 * qty and total are typed Any, so their runtime type must be checked before arithmetic.
 */
data class LabourMaterial(
    val matName: String,
    val qty: Any,
    val rate: String,
    val thirdPartyServiceFlg: String,
    val total: Any,
    val unit: String
)
