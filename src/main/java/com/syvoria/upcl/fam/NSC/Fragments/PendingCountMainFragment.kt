/*
 * Offers two tappable layouts that each open pendingCountFragment with a "typeCode" argument of
 * "NSC" or "TSC". The host activity's fragment manager adds the new fragment on top of
 * frag_container and puts it on the back stack. This screen stays underneath, so Back returns to
 * it.
 */
package com.syvoria.upcl.fam.NSC.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.pendingCountFragment
import com.syvoria.upcl.fam.R

class PendingCountMainFragment : Fragment() {
    lateinit var nsc_CL: ConstraintLayout
    lateinit var tsc_CL: ConstraintLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var view: View = inflater.inflate(R.layout.fragment_pending_count_main, container, false)
        initView(view)

        return view

    }

    private fun initView(view: View) {
        nsc_CL = view.findViewById(R.id.nsc_CL)
        tsc_CL = view.findViewById(R.id.tsc_CL)

        nsc_CL.setOnClickListener {
            // The cast throws if the fragment is hosted by anything other than an
            // AppCompatActivity.
            val mCtx: AppCompatActivity = context as AppCompatActivity
            val mtrAllocation: Fragment = pendingCountFragment()
            var mtrUSerDetailsData: Bundle = Bundle()
            // The arguments Bundle carries the type code under the key "typeCode". This value is
            // the only difference from the TSC listener below.
            mtrUSerDetailsData.putString("typeCode", "NSC")
            mtrAllocation.arguments = mtrUSerDetailsData
            // Using add keeps this fragment's view in place below the new one, and
            // addToBackStack(null) lets Back pop it.
            mCtx.supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, mtrAllocation)
                .addToBackStack(null)
                .commit()
        }

        tsc_CL.setOnClickListener {
            val mCtx: AppCompatActivity = context as AppCompatActivity
            val mtrAllocation: Fragment = pendingCountFragment()
            var mtrUSerDetailsData: Bundle = Bundle()
            // Same transaction as the NSC listener, passing "TSC" instead.
            mtrUSerDetailsData.putString("typeCode", "TSC")
            mtrAllocation.arguments = mtrUSerDetailsData
            mCtx.supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, mtrAllocation)
                .addToBackStack(null)
                .commit()
        }
    }

}
