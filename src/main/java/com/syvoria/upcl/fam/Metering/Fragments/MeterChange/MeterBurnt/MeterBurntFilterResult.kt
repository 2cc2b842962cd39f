/*
 * Puts a received Data list on the fragment's arrayList, replacing the earlier reference, and logs
 * the result under the "arraylist" tag.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt

import android.util.Log

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.Data

internal class MeterBurntFilterResult(private val fragment: MeterBurntFragment) :
    ((ArrayList<Data>) -> Unit) {
    override fun invoke(it: ArrayList<Data>) {
        fragment.arrayList = it
        if (it.isEmpty()) {
            fragment.arrayList?.clear()
        }

        Log.e("arraylist", (fragment.arrayList).toString())
    }

}
