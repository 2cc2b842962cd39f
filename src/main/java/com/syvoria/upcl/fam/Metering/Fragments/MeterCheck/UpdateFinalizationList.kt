/*
 * Replaces the list fragment's arrayList with a freshly loaded finalization list and logs what it
 * now holds.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.util.Log

import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MeterrData

import java.util.ArrayList

class UpdateFinalizationList(
    private val view: MeterFinalizationListFragment
) : (ArrayList<MeterrData>) -> Unit {

    override fun invoke(it: ArrayList<MeterrData>) {
        // The fragment keeps a reference to this same list object, so later changes to either are
        // seen by both.
        view.arrayList = it

        if (it.isEmpty()) {
            view.arrayList?.clear()
        }
        Log.e("arraylistFinalization", "${view.arrayList}")
    }
}
