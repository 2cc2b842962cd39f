/*
 * Opens the installation detail screen for a row picked from the filtered list. It copies that
 * row's check-meter request id, registration date and consumer number into the arguments of a new
 * InstallationCscFragment. It then adds that fragment into R.id.frag_container on the back stack.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.StatusMsg
import com.syvoria.upcl.fam.R

class CscFilterItemOpener(
    _fragment: CscInstallationListFragment
) : (ArrayList<StatusMsg>, Int) -> Unit {
    private val fragment = _fragment

    override fun invoke(arrayListDat: ArrayList<StatusMsg>, position: Int) {
        // The cast throws if the fragment's context is null or is not an AppCompatActivity.
        val activity = fragment.context as AppCompatActivity

        val chkmtrReqId = arrayListDat[position].chkMtrReqId
        val regDate = arrayListDat[position].registrationDate
        val scNO = arrayListDat[position].consumerNo
        val installationFragment = InstallationCscFragment()
        val bundle = Bundle()
        bundle.putString("scno", scNO)
        bundle.putString("chkmtrReqId", chkmtrReqId)
        bundle.putString("regDate", regDate)
        installationFragment.arguments = bundle
        // Using add rather than replace keeps the list beneath the detail screen, and
        // addToBackStack(null) lets Back return to it.
        activity.supportFragmentManager.beginTransaction().add(
            R.id.frag_container,
            installationFragment
        ).addToBackStack(null).commit()
    }
}
