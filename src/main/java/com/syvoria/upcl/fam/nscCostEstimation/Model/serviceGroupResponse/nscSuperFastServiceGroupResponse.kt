/*
 * A JSON list type holding the service group items.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.serviceGroupResponse

class nscSuperFastServiceGroupResponse : ArrayList<nscSuperFastServiceGroupResponseItem>()
