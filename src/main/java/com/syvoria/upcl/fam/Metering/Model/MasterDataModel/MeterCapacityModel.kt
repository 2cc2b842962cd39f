/*
 * Holds meter capacity records as an ArrayList subtype whose lookups rely on the data-class
 * equality of MeterCapacityModelItem, so an item matches only when all ten fields are equal.
 */
package com.syvoria.upcl.fam.Metering.Model.MasterDataModel

class MeterCapacityModel : ArrayList<MeterCapacityModelItem>() {


    override fun contains(element: MeterCapacityModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: MeterCapacityModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MeterCapacityModelItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal item and returns false if none matches, while removeAt throws
     * IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun remove(element: MeterCapacityModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): MeterCapacityModelItem {
        return super.removeAt(index)
    }
}
