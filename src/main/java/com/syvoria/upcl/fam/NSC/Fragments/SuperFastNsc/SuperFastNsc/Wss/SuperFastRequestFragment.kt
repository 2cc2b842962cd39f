/*
 * Hub screen titled "SuperFast NSC" that links to other screens through cards. The NSC card opens
 * LtBasicInfoFragment, and the request-received card opens RequestReceivedCountFragment. Both go
 * through ReplaceFragment.replace with this fragment's manager. All views are looked up in
 * onCreateView before any listener is attached.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Wss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtBasicInfoFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.ReplaceFragment

class SuperFastRequestFragment : Fragment() {

    lateinit var headertext : TextView
    lateinit var nscFast_cv : CardView
    lateinit var requestReceived_cv : CardView
    lateinit var initiatedRequest_CV : CardView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_super_fast_request, container, false)
        headertext = view.findViewById(R.id.header_text)
        nscFast_cv = view.findViewById(R.id.nscFast_cv)
        requestReceived_cv = view.findViewById(R.id.requestReceived_cv)
        initiatedRequest_CV = view.findViewById(R.id.initiatedRequest_CV)

        headertext.text = "SuperFast NSC"

        // Each click creates a new fragment instance, so the target screen always starts from a
        // fresh state.
        nscFast_cv.setOnClickListener {
            // requireFragmentManager throws IllegalStateException if this fragment is no longer
            // attached when the click arrives.
            ReplaceFragment.replace(requireFragmentManager(),LtBasicInfoFragment())
        }

        requestReceived_cv.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(),RequestReceivedCountFragment())
        }

        return view

    }

}
