/*
 * Concrete list type for reading a JSON array of nscSuperFastItemHeadResponseItem entries.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBAckMaterisl.MaterialType.ItemHead

class nscSuperFastItemHeadResponse : ArrayList<nscSuperFastItemHeadResponseItem>()
