/*
 * Shows the meter change allocation screen: it inflates its layout, looks up the header and back
 * icon views, and sets the header title. replaceFragment swaps another fragment into
 * frag_container and adds that change to the back stack, so back returns here.
 */
package com.syvoria.upcl.fam.Metering.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.R

class MeterChangeAllocationEntry : Fragment() {
    lateinit var headertext: TextView
    lateinit var backicon : ImageView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view= inflater.inflate(R.layout.fragment_meter_change_allocation_entry, container, false)
        initView(view)
        // Must come after initView, since headertext is a lateinit assigned there.
        headertext.text="Meter Change Allocation"
        return view
    }

    fun initView(view: View){
        headertext=view.findViewById(R.id.header_text)
        backicon=view.findViewById(R.id.back_icon)
    }
    fun replaceFragment(fragment: Fragment){
        // If there is no fragment manager, the safe calls below make this do nothing.
        val fragmentManager = getFragmentManager()
        val fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.replace(R.id.frag_container, fragment)
        fragmentTransaction?.addToBackStack(null)
        fragmentTransaction?.commit()
    }
}
