/*
 * Receives a Data list and stores it on the fragment's arrayList as the same list instance, not a
 * copy, then logs its contents.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt

import android.util.Log

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.Data

internal class MeterBurntAccNoResult(private val fragment: MeterBurntFragment) :
    ((ArrayList<Data>) -> Unit) {
    override fun invoke(it: ArrayList<Data>) {
        fragment.arrayList = it
        if (it.isEmpty()) {
            fragment.arrayList?.clear()
        }

        Log.e("arraylist", (fragment.arrayList).toString())
    }

}
