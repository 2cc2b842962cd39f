package com.syvoria.upcl.fam.nscCostEstimation.Model

/**
 * NSC superfast Labour estimate response
 */

class nscSuperFastLabourEstimateResponse(
    val serviceCategory: String,
    val serviceGroup: String,
    val serviceDescription: String,
    val serviceSacCode: String,
    val serviceUnits: String,
    val serviceRate: String,
    val serviceQuantity: String,
    val serviceSubtotal: String,
    val thirdPartyFlag: String,
    val matName: String
)
