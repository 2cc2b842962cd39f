/*
 * Empty-bodied list type for a JSON array of ReceivedBackItemNameResponseItem entries.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialItemNameResponse

class ReceivedBackItemNameResponse : ArrayList<ReceivedBackItemNameResponseItem>(){

}
