/*
 * A list type holding SacCodeAndUnitResponseItem entries, each a service SAC code with its units.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.serviceCodeUnitResponse

class SacCodeAndUnitResponse : ArrayList<SacCodeAndUnitResponseItem>()
