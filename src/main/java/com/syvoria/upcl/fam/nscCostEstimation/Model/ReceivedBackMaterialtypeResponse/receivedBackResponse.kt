/*
 * A list type for received-back material-type items; each override only calls the ArrayList
 * version, so it behaves exactly like a plain ArrayList.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialtypeResponse

class receivedBackResponse : ArrayList<receivedBackResponseItem>(){
    /**
     * Matching uses the item data class's equals, so two items with equal receivedMaterialType
     * lists count as the same element.
     */
    override fun contains(element: receivedBackResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: receivedBackResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: receivedBackResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: receivedBackResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): receivedBackResponseItem {
        return super.removeAt(index)
    }
}
