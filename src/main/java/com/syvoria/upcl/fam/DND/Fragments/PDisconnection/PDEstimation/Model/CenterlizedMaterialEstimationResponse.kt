/*
 * Holds one centralized material line of an estimation, with every field a String, including rate,
 * quantity, totals, damage, loss and material identifiers.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

data class CenterlizedMaterialEstimationResponse(
      val matName : String,
      val rate :  String,
      val quantity : String,
      val total: String,
      val unit :  String,
      val damageQuantity:  String,
      val lossAmount : String,
      val matId : String,
      val matType : String,
      val valuationClass : String,
      val isConsItem : String
) {
}
