/*
 * Holds meter manufacturer records as an ArrayList subtype, and each override only calls
 * ArrayList, so the list behaves as a plain one.
 */
package com.syvoria.upcl.fam.Metering.Model.MasterDataModel

class MeterManufacturerModel : ArrayList<MeterManufacturerModelItem>() {


    override fun contains(element: MeterManufacturerModelItem): Boolean {
        return super.contains(element)
    }

    /**
     * Returns the first position whose item equals the argument in all six fields, or -1 when none
     * does, and lastIndexOf searches from the end.
     */
    override fun indexOf(element: MeterManufacturerModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MeterManufacturerModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: MeterManufacturerModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): MeterManufacturerModelItem {
        return super.removeAt(index)
    }
}
