/*
 * Shows three tappable areas, and each one replaces the current screen through ReplaceFragment
 * with a new fragment: LtBasicInfoFragment, PartialNscFastFragment or NormaMeterStockEntry.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.syvoria.upcl.fam.Metering.Fragments.NormaMeterStockEntry
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.ReplaceFragment

class NscFastFragment : Fragment() {
    lateinit var nscFast_CL: ConstraintLayout
    lateinit var nscPartial_CL: ConstraintLayout
    lateinit var normalStock_CL: ConstraintLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_nsc_fast, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        nscFast_CL = view.findViewById(R.id.nscFast_CL)
        nscPartial_CL = view.findViewById(R.id.partialNsc_CL)
        normalStock_CL = view.findViewById(R.id.normalStock_CL)

        // Each tap builds a fresh fragment instance, so no form keeps answers from an earlier
        // visit. requireFragmentManager throws if this fragment is not attached.
        nscFast_CL.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(),LtBasicInfoFragment())
        }

        nscPartial_CL.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(), PartialNscFastFragment())
        }

        normalStock_CL.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(),NormaMeterStockEntry())
        }
    }
}
