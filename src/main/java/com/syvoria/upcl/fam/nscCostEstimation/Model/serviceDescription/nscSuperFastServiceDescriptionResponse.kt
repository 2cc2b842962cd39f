/*
 * A JSON list type holding the service description items.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.serviceDescription

class nscSuperFastServiceDescriptionResponse : ArrayList<nscSuperFastServiceDescriptionResponseItem>()
