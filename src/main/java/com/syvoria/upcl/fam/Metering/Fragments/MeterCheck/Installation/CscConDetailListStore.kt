/*
 * Hands a received list of StatusMsg rows to the fragment by assigning it to the fragment's
 * arrayList property, which replaces whatever list it held before. It then logs the stored list.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation

import android.util.Log

import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.StatusMsg

class CscConDetailListStore(
    _fragment: CscInstallationListFragment
) : (ArrayList<StatusMsg>) -> Unit {
    private val fragment = _fragment

    override fun invoke(datArrayList: ArrayList<StatusMsg>) {
        fragment.arrayList = datArrayList
        if (datArrayList.isEmpty()) {
            fragment.arrayList?.clear()
        }
        Log.e("arraylistInstallation", fragment.arrayList.toString())
    }
}
