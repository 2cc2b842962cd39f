/*
 * Models a list of item heads as an ArrayList of ItemHeadResponseItem entries, so all list
 * behaviour comes from ArrayList.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHead

/**
 * Each override below only returns the matching ArrayList result, so size, contains, indexOf,
 * lastIndexOf, remove and removeAt behave exactly as in the base list.
 */
class ItemHeadResponse : ArrayList<ItemHeadResponseItem>(){
    override fun contains(element: ItemHeadResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ItemHeadResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ItemHeadResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ItemHeadResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ItemHeadResponseItem {
        return super.removeAt(index)
    }
}
