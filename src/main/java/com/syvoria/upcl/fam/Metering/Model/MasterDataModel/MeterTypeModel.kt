/*
 * Holds meter type items as an ArrayList subtype, so a JSON array can be parsed into one named
 * list type.
 */
package com.syvoria.upcl.fam.Metering.Model.MasterDataModel

class MeterTypeModel : ArrayList<MeterTypeModelItem>() {

    override fun contains(element: MeterTypeModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: MeterTypeModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MeterTypeModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: MeterTypeModelItem): Boolean {
        return super.remove(element)
    }

    /**
     * Forwards to ArrayList.removeAt, which shifts later items one place left and throws
     * IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun removeAt(index: Int): MeterTypeModelItem {
        return super.removeAt(index)
    }
}
