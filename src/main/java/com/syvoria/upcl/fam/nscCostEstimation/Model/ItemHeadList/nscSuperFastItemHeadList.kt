/*
 * A concrete list class whose elements are nscSuperFastItemHeadListItem, one per JSON array entry.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList

class nscSuperFastItemHeadList : ArrayList<nscSuperFastItemHeadListItem>()
