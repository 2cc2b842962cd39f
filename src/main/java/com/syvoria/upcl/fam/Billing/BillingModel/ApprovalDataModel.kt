/*
 * Gives a list of ApprovalDataModelItem its own type; every override only forwards to ArrayList,
 * so it behaves exactly like a plain ArrayList.
 */
package com.syvoria.upcl.fam.Billing.BillingModel

import java.util.ArrayList

class ApprovalDataModel : ArrayList<ApprovalDataModelItem>() {
    override fun remove(element: ApprovalDataModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ApprovalDataModelItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size


    override fun contains(element: ApprovalDataModelItem): Boolean {
        return super.contains(element)
    }

    /**
     * Returns -1 when no item matches; matching uses equals, so results depend on how
     * ApprovalDataModelItem defines equality.
     */
    override fun indexOf(element: ApprovalDataModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ApprovalDataModelItem): Int {
        return super.lastIndexOf(element)
    }
}
