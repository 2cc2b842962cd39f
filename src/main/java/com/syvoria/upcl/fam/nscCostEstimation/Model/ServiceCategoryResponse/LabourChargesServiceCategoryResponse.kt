/*
 * A list type for service-category items; each override calls straight through to ArrayList and
 * leaves its behaviour unchanged.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ServiceCategoryResponse

class LabourChargesServiceCategoryResponse : ArrayList<LabourChargesServiceCategoryResponseItem>(){
    override fun contains(element: LabourChargesServiceCategoryResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    /**
     * indexOf and lastIndexOf return -1 when no equal item is present, and equality comes from the
     * item's serviceCategory value.
     */
    override fun indexOf(element: LabourChargesServiceCategoryResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LabourChargesServiceCategoryResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: LabourChargesServiceCategoryResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): LabourChargesServiceCategoryResponseItem {
        return super.removeAt(index)
    }
}
