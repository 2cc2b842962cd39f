/*
 * Holds one decentralized material line of an estimation as Strings. It has the same fields as the
 * centralized line except valuationClass.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

data class DecentralizedMaterialEstimationResponse(
    val matName : String,
    val rate :  String,
    val quantity : String,
    val total: String,
    val unit :  String,
    val damageQuantity:  String,
    val lossAmount : String,
    val matId : String,
    val matType : String,
    val isConsItem : String
) {
}
