/*
 * Handles a tap on an IdfAsOn row: clears the view model's error message, then loads consumer
 * details using the SCNO field of that row.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt

import android.util.Log

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.IdfAsOn

internal class MeterBurntIdfItemClick(private val fragment: MeterBurntFragment) :
    ((ArrayList<IdfAsOn>, Int) -> Unit) {
    override fun invoke(arrayListDat: ArrayList<IdfAsOn>, position: Int) {
        Log.e("adapter", "cklickk")

        fragment.viewModel.errorMessage.value = null
        fragment.getConsumerDetail(arrayListDat[position].SCNO)

    }

}
