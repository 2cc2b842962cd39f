/*
 * Sorts strings by integer value, ascending; compareValues puts strings that fail to parse, which
 * become null, before every number.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt

class IdfCountAscendingComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val aIdf = a.toIntOrNull()
        val bIdf = b.toIntOrNull()
        return compareValues(aIdf,bIdf)
    }

}
