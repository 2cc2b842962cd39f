/*
 * Presents an email field with an update button; tapping the button passes the clicked view and
 * the field's current text to ValidationUtil.isValidEmail and ignores what it returns.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import soup.neumorphism.NeumorphButton

class EmailPhNoUpdateFragment:Fragment(),View.OnClickListener {

    lateinit var btn_update:NeumorphButton
    lateinit var et_emailId: TextInputEditText
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.fragment_email_ph_no_update, container, false)
        initView(v)
        btn_update.setOnClickListener(this)
        et_emailId.setOnClickListener(this)
        return  v
    }

    private fun initView(v: View?) {
        // Throws if the inflated view is null; both lookups must succeed before onCreateView
        // attaches the listeners.
        btn_update = v!!.findViewById(R.id.button_update)
        et_emailId = v!!.findViewById(R.id.et_emailId)
    }

    override fun onClick(v: View?) {
        // Only button_update has a branch, so clicks on the email field reach here and do nothing.
        when(v?.id)
        {
            R.id.button_update ->{
               ValidationUtil.isValidEmail(v,et_emailId.text.toString())
            }
        }
    }

}
