/*
 * Shows a screen titled "TOD" whose et_meterManuf field, when tapped, hands the fragment manager
 * and that field to SelectDate.getDate.
 */
package com.syvoria.upcl.fam.Metering.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.SelectDate

/**
 * The fragment is its own click listener, and onClick picks the action by view id.
 */
class TOD : androidx.fragment.app.Fragment(), View.OnClickListener {
    lateinit var headertext : TextView
    lateinit var back_icon : ImageView
    lateinit var et_meterManuf: TextInputEditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
       val view =  inflater.inflate(R.layout.fragment_t_o_d, container, false)
        initView(view)
        headertext.text="TOD"
        // The field is wired only to the click listener here, so a tap goes to onClick.
        et_meterManuf.setOnClickListener(this)
        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        et_meterManuf = view.findViewById(R.id.et_meterManuf)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.et_meterManuf -> {
                // SelectDate.getDate gets both the fragment manager and the field itself.
                val fragmentManager = requireFragmentManager()
                SelectDate.getDate(fragmentManager, et_meterManuf)
            }
        }
    }
}
