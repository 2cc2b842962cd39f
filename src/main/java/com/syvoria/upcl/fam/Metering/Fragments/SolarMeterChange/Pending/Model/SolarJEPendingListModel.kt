/*
 * Acts as a typed ArrayList of SolarJEPendingListModelItem. Every override below only forwards to
 * the ArrayList version, so contains, indexOf, lastIndexOf and remove match items through their
 * equals, exactly as a plain ArrayList would.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.Model

class SolarJEPendingListModel : ArrayList<SolarJEPendingListModelItem>() {
    override fun contains(element: SolarJEPendingListModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SolarJEPendingListModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SolarJEPendingListModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SolarJEPendingListModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SolarJEPendingListModelItem {
        return super.removeAt(index)
    }

}
