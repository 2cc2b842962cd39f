/*
 * Inflates the NSC status layout and sets its header text. initView must run before the header is
 * set, because it assigns the lateinit headerText.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.syvoria.upcl.fam.R

class nscStatusFragment : Fragment() {

    lateinit var headerText: TextView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vw = inflater.inflate(R.layout.nsc_status_fragment, container, false)
        initView(vw)
        headerText.text = "SEARCH REQUESTS BY"

        return vw
    }

    private fun initView(view: View) {
        // This is the lateinit assignment; reading headerText before it throws.
        headerText = view.findViewById(R.id.header_text)
    }
}
