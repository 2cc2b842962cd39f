/*
 * A list type for received-back unit items; every override only defers to ArrayList, so size,
 * search and removal work as in an ordinary ArrayList.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackUnitsResponse

class ReceivedBackUnitsResponse : ArrayList<ReceivedBackUnitsResponseItem>(){
    override fun contains(element: ReceivedBackUnitsResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ReceivedBackUnitsResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ReceivedBackUnitsResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ReceivedBackUnitsResponseItem): Boolean {
        return super.remove(element)
    }

    /**
     * removeAt throws for any index outside 0 until size, as ArrayList does, and returns the item
     * it removed.
     */
    override fun removeAt(index: Int): ReceivedBackUnitsResponseItem {
        return super.removeAt(index)
    }
}
