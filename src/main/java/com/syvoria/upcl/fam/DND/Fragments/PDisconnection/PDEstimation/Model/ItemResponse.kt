/*
 * Gives Gson a concrete list type for a JSON array of items, parsing it into one list object.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

class ItemResponse : ArrayList<ItemResponseItem>(){
    /**
     * Every override just calls the ArrayList version, so list behaviour stays unchanged.
     */
    override fun lastIndexOf(element: ItemResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ItemResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ItemResponseItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ItemResponseItem): Int {
        return super.indexOf(element)
    }

    override fun contains(element: ItemResponseItem): Boolean {
        return super.contains(element)
    }
}
