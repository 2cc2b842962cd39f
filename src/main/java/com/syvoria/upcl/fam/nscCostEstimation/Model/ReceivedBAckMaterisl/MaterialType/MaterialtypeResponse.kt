/*
 * A concrete list class whose elements are MaterialtypeResponseItem, one per JSON array entry.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBAckMaterisl.MaterialType

class MaterialtypeResponse : ArrayList<MaterialtypeResponseItem>()
