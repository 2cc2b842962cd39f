/*
 * Holds the pending list items as a plain ArrayList. Each override below only calls the ArrayList
 * method of the same name, so lookups and removals match items by equals, exactly as ArrayList
 * does.
 */
package com.syvoria.upcl.fam.LineMan.CSC.Model

class CscLinemanPendingListModel : ArrayList<CscLinemanPendingListModelItem>()
{
    override fun contains(element: CscLinemanPendingListModelItem): Boolean {
        return super.contains(element)
    }


    override fun indexOf(element: CscLinemanPendingListModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CscLinemanPendingListModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CscLinemanPendingListModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CscLinemanPendingListModelItem {
        return super.removeAt(index)
    }
}
