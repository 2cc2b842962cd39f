/*
 * Holds change-approval items as a named ArrayList subtype, so a JSON array of those items can be
 * parsed into this one type.
 */
package com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel

class MtrChangeApprovalListModel : ArrayList<MtrChangeApprovalListModelItem>() {


    /**
     * Each override only calls ArrayList, so matching uses the item's equals and indexOf returns
     * -1 when no item matches.
     */
    override fun contains(element: MtrChangeApprovalListModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: MtrChangeApprovalListModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MtrChangeApprovalListModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: MtrChangeApprovalListModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): MtrChangeApprovalListModelItem {
        return super.removeAt(index)
    }
}
