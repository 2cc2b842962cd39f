/*
 * Opens the detail screen for the finalization row at the given position. It puts the row's
 * account number, consumer address and consumer number into the arguments of a new
 * MeterCheckFinalization and stacks it over the list.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MeterrData
import com.syvoria.upcl.fam.R

import java.util.ArrayList

class OpenFinalizationDetailByAccNo(
    private val fragment: MeterFinalizationListFragment
) : (ArrayList<MeterrData>, Int) -> Unit {

    override fun invoke(
        arrayListDat: ArrayList<MeterrData>,
        position: Int
    ) {

        // The cast only succeeds while the list fragment's context is an AppCompatActivity.
        val activity = fragment.context as AppCompatActivity
        val consumerFragment = MeterCheckFinalization()

        // Each of the three reads repeats the same lookup, so position must be in range for
        // arrayListDat or it throws.
        val bundle = Bundle().apply {
            putString("accountNo", arrayListDat[position].accountNo)
            putString("consumerAddress", arrayListDat[position].consumerAddress)
            putString("consumerNo", arrayListDat[position].consumerNo)
        }

        consumerFragment.arguments = bundle

        // Using add with addToBackStack keeps the list beneath the new screen, so Back returns to
        // it.
        activity.supportFragmentManager
            .beginTransaction()
            .add(R.id.frag_container, consumerFragment)
            .addToBackStack(null)
            .commit()
    }
}
