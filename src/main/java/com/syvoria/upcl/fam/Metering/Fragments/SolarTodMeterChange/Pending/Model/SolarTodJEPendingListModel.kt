/*
 * Holds SolarTodJEPendingListModelItem entries as a plain ArrayList. Every override here hands
 * straight to ArrayList, so lookup and removal by element use the items' own equals.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending.Model

class SolarTodJEPendingListModel : ArrayList<SolarTodJEPendingListModelItem>(){
    override fun contains(element: SolarTodJEPendingListModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SolarTodJEPendingListModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SolarTodJEPendingListModelItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes by position through removeAt and returns the removed item. An index outside 0 until
     * size throws IndexOutOfBoundsException.
     */
    fun remove_2(element: Int): SolarTodJEPendingListModelItem {
        return removeAt(element)
    }

    override fun remove(element: SolarTodJEPendingListModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SolarTodJEPendingListModelItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
