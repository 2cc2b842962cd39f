/*
 * Handles a tap on a Data row: errorMessage is reset to null before getConsumerDetail runs, and it
 * uses the scno at the given position.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt

import android.util.Log

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.Data

internal class MeterBurntFilterItemClick(private val fragment: MeterBurntFragment) :
    ((ArrayList<Data>, Int) -> Unit) {
    override fun invoke(arrayListDat: ArrayList<Data>, position: Int) {
        Log.e("adapter", "cklickk")

        fragment.viewModel.errorMessage.value = null
        fragment.getConsumerDetail(arrayListDat[position].scno)

    }

}
