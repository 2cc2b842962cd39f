/*
 * Dashboard landing screen whose four tiles each open a summary screen in place of this one.
 * initView sets the header and connects rl_coll, rl_billing, rl_metering and rl_csc to
 * CollectionDashboardFragment, BillingSummaryDashboardFragment, MeteringSummaryDashboardFragment
 * and CscSummaryDashboardFragment, in that order. Each tap builds a new fragment, gives it a
 * "powerOutageType" argument and swaps it into frag_container on the back stack, so pressing Back
 * returns here.
 */
package com.syvoria.upcl.fam.Collection.Dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.syvoria.upcl.fam.R

class CollectionReportFragment : Fragment() {


    lateinit var headertext: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_collection_report, container, false)

        initView(view)

        return view
    }

    /**
     * Called from onCreateView with the newly inflated layout, so every lookup searches that view;
     * each listener runs later, when its tile is tapped.
     */
    private fun initView(view: View) {


        headertext = view.findViewById(R.id.header_text)
        headertext.text = "Dashboard"

        view.findViewById<RelativeLayout>(R.id.rl_coll).setOnClickListener {
            // The host context must be an AppCompatActivity; any other host makes this cast throw
            // ClassCastException when the tile is tapped.
            val activity = context as AppCompatActivity
            val collectionDashboardFragment = CollectionDashboardFragment()
            val bundle = Bundle()
            // The collection tile passes "I" and billing passes "P", while metering and CSC both
            // pass "R".
            bundle.putString("powerOutageType", "I")
            collectionDashboardFragment.arguments = bundle
            // replace removes the current fragment from frag_container, and addToBackStack(null)
            // records the step so that Back restores this dashboard.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, collectionDashboardFragment).addToBackStack(null)
                .commit()
        }

        view.findViewById<RelativeLayout>(R.id.rl_billing).setOnClickListener {
            val activity = context as AppCompatActivity
            val billingSummaryFragment = BillingSummaryDashboardFragment()
            val bundle = Bundle()
            bundle.putString("powerOutageType", "P")
            billingSummaryFragment.arguments = bundle
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, billingSummaryFragment).addToBackStack(null)
                .commit()
        }
        view.findViewById<RelativeLayout>(R.id.rl_metering).setOnClickListener {
            val activity = context as AppCompatActivity
            val meteringSummaryFragment = MeteringSummaryDashboardFragment()
            val bundle = Bundle()
            bundle.putString("powerOutageType", "R")
            meteringSummaryFragment.arguments = bundle
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, meteringSummaryFragment).addToBackStack(null)
                .commit()
        }
        view.findViewById<RelativeLayout>(R.id.rl_csc).setOnClickListener {
            val activity = context as AppCompatActivity
            val cscSummaryFragment = CscSummaryDashboardFragment()
            val bundle = Bundle()
            bundle.putString("powerOutageType", "R")
            cscSummaryFragment.arguments = bundle
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, cscSummaryFragment).addToBackStack(null)
                .commit()
        }


    }


}
