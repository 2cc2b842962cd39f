package com.syvoria.upcl.fam.nscCostEstimation.Model

/**
 * NSC Material Estimate Response
 */

data class nscSuperFastCentralizedMaterialEstimationResponse(
    val matName: String,
    val rate: String,
    val quantity: String,
    val total: String,
    val unit: String,
    val matId: String,
    val matType: String,
    val valuationClass:String,
    val isConsItem:String,
    val ConsumerItemForCentralized:String
)
