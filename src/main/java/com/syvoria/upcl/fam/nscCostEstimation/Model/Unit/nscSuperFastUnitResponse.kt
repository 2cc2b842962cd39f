/*
 * A list type whose elements each pair a service SAC code with its units.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.Unit

class nscSuperFastUnitResponse : ArrayList<nscSuperFastUnitResponseItem>()
