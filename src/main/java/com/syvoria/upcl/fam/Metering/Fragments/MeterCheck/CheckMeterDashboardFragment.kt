/*
 * Shows a menu of five panels and, when one is tapped, swaps in the matching meter-check screen.
 * onCreateView registers this fragment as the click listener on every panel. onClick then maps the
 * tapped view's id to a new fragment instance and hands it, with the fragment manager, to
 * ReplaceFragment.replace. Adding a panel needs both a listener here and a branch in onClick.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.CheckInstallActionFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.CscInstallationListFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.ReplaceFragment

class CheckMeterDashboardFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_check_meter_dashboard, container, false)
        view.findViewById<ConstraintLayout>(R.id.mtrCheckInstal_CL).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.mtrCheckInsList_CL).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.CSCmtrCheckInsList_CL).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.mtrCheckFina_CL).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.mtrCheckFinalizeList_CL).setOnClickListener(this)

        return view
    }

    /**
     * A null view gives a null id, and an id with no branch falls through, so either case does
     * nothing; each tap builds a new fragment with no arguments set.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.mtrCheckInstal_CL -> {
                // requireFragmentManager throws IllegalStateException if the fragment is not
                // attached to a fragment manager when the tap arrives.
                ReplaceFragment.replace(requireFragmentManager(),MeterCheckInstallation())
            }
            R.id.mtrCheckInsList_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), CheckInstallActionFragment())
            }
            R.id.CSCmtrCheckInsList_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), CscInstallationListFragment())
            }
            R.id.mtrCheckFina_CL->{
                ReplaceFragment.replace(requireFragmentManager(),MeterFinalizationListFragment())
            }
            R.id.mtrCheckFinalizeList_CL->{
                ReplaceFragment.replace(requireFragmentManager(),MtrCheckFinalizationSubmissionListFragment())
            }

        }
    }
}
