/*
 * Sorts IdfAsOn records by IDFCOUNT, largest first: swapping the arguments to compareValues
 * reverses the order, and non-numeric counts rank as 0.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.IdfAsOn

class IdfCountDescendingComparator : Comparator<IdfAsOn> {
    override fun compare(a: IdfAsOn, b: IdfAsOn): Int {
        val aIdf = a.IDFCOUNT.toIntOrNull() ?: 0
        val bIdf = b.IDFCOUNT.toIntOrNull() ?: 0
        return compareValues(bIdf,aIdf)
    }

}
