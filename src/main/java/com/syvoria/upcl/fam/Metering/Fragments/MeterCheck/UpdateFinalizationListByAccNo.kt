/*
 * Stores a newly delivered finalization list on the list fragment, replacing its previous
 * arrayList, then logs the stored contents.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.util.Log

import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MeterrData

import java.util.ArrayList

class UpdateFinalizationListByAccNo(
    private val viewModel: MeterFinalizationListFragment
) : (ArrayList<MeterrData>) -> Unit {

    override fun invoke(it: ArrayList<MeterrData>) {
        // This is a reference assignment, so the fragment and the caller share one list object.
        viewModel.arrayList = it
        if (it.isEmpty()) {
            viewModel.arrayList?.clear()
        }
        Log.e("arraylistFinalization", "${viewModel.arrayList}")
    }
}
