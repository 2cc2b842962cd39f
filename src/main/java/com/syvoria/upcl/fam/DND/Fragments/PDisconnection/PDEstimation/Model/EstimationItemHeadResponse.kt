/*
 * Gives Gson a concrete list type for a JSON array of item heads, so the whole array parses into
 * one object.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

class EstimationItemHeadResponse : ArrayList<EstimationItemHeadResponseItem>(){
    /**
     * Each override returns the ArrayList result unchanged, so indexing, removal and size behave
     * as in a plain ArrayList.
     */
    override fun lastIndexOf(element: EstimationItemHeadResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: EstimationItemHeadResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): EstimationItemHeadResponseItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: EstimationItemHeadResponseItem): Int {
        return super.indexOf(element)
    }

    override fun contains(element: EstimationItemHeadResponseItem): Boolean {
        return super.contains(element)
    }
}
