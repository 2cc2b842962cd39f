/*
 * Click handler for a Data list: clears the view model's error message first, then asks the
 * fragment for consumer details by the tapped row's scno.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt

import android.util.Log

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.Data

internal class MeterBurntAccNoItemClick(private val fragment: MeterBurntFragment) :
    ((ArrayList<Data>, Int) -> Unit) {
    override fun invoke(arrayListDat: ArrayList<Data>, position: Int) {
        Log.e("adapter", "cklickk")

        fragment.viewModel.errorMessage.value = null
        fragment.getConsumerDetail(arrayListDat[position].scno)

    }

}
