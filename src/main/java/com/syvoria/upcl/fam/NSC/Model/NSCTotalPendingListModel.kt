/*
 * Typed list of pending items, giving Gson a concrete collection type to deserialize into.
 */
package com.syvoria.upcl.fam.NSC.Model

class NSCTotalPendingListModel : ArrayList<NSCTotalPendingListModelItem>(){
    override fun removeAt(index: Int): NSCTotalPendingListModelItem {
        return super.removeAt(index)
    }
}
