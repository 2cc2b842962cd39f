/*
 * Opens the detail screen for one row of the finalization list. It copies that row's account
 * number, consumer address and consumer number into a Bundle and shows a new
 * MeterCheckFinalization above the list.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MeterrData
import com.syvoria.upcl.fam.R

import java.util.ArrayList

class OpenFinalizationDetail(
    private val fragment: MeterFinalizationListFragment
) : (ArrayList<MeterrData>, Int) -> Unit {

    override fun invoke(arrayListDat: ArrayList<MeterrData>, position: Int) {
        // The cast fails unless the list fragment is attached to an AppCompatActivity.
        val activity = fragment.context as AppCompatActivity
        val fragment = MeterCheckFinalization()

        // position must be a valid index into arrayListDat, otherwise the lookup throws.
        val bundle = Bundle().apply {
            putString("accountNo", arrayListDat[position].accountNo)
            putString("consumerAddress", arrayListDat[position].consumerAddress)
            putString("consumerNo", arrayListDat[position].consumerNo)
        }

        fragment.arguments = bundle

        // The screen is added rather than replaced and put on the back stack, so Back pops it and
        // returns to the list underneath.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.frag_container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
