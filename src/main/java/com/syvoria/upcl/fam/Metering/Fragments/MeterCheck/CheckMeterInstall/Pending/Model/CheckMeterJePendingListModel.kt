/*
 * A list of CheckMeterJePendingListModelItem entries that can be used wherever an ArrayList is
 * expected. Each override only forwards to the ArrayList implementation, so removal, lookup and
 * size behave exactly as they do in ArrayList.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model

class CheckMeterJePendingListModel : ArrayList<CheckMeterJePendingListModelItem>(){
    /**
     * remove, contains, indexOf and lastIndexOf match entries through the item type's equals, so
     * their results depend on how that type defines equality.
     */
    override fun remove(element: CheckMeterJePendingListModelItem): Boolean {
        return super.remove(element)
    }

    /**
     * As in ArrayList, this throws IndexOutOfBoundsException for any index outside 0 until size.
     */
    override fun removeAt(index: Int): CheckMeterJePendingListModelItem {
        return super.removeAt(index)
    }

    override fun contains(element: CheckMeterJePendingListModelItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size
    override fun lastIndexOf(element: CheckMeterJePendingListModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: CheckMeterJePendingListModelItem): Int {
        return   super.indexOf(element)
    }
}
