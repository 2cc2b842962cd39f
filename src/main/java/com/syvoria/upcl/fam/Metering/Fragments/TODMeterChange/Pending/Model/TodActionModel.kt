/*
 * A typed ArrayList of TodActionModelItem; every override just calls the ArrayList version, so
 * lookups and removals behave exactly as in a plain ArrayList and rely on the items' equals.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending.Model

class TodActionModel : ArrayList<TodActionModelItem>(){
    override fun contains(element: TodActionModelItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: TodActionModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TodActionModelItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal element and returns false when none matches, whereas removeAt
     * throws for an out-of-range index.
     */
    override fun remove(element: TodActionModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TodActionModelItem {
        return super.removeAt(index)
    }
}
