/*
 * Stores a received IdfAsOn list in the fragment's arrayListIdf, keeping the same list instance,
 * and logs it under the "arrayListIdf" tag.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt

import android.util.Log

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.IdfAsOn

internal class MeterBurntIdfResult(private val fragment: MeterBurntFragment) :
    ((ArrayList<IdfAsOn>) -> Unit) {
    override fun invoke(it: ArrayList<IdfAsOn>) {
        fragment.arrayListIdf = it
        if (it.isEmpty()) {
            fragment.arrayListIdf?.clear()

        }
        Log.e("arrayListIdf", (fragment.arrayListIdf).toString())

    }

}
