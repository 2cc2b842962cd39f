/*
 * Empty-bodied list type for a JSON array of ReceivedBackMaterialitemHeadResponseItem entries.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackItemHeadResponse

class ReceivedBackMaterialitemHeadResponse : ArrayList<ReceivedBackMaterialitemHeadResponseItem>(){

}
