package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TableRow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R

/**
 * Screen for entering a power outage; the "powerOutageType" argument chooses between the immediate
 * ("I") and planned ("P") forms.
 */
class PowerOutageFragment : Fragment(), View.OnClickListener {
    lateinit var autv_reason: AutoCompleteTextView
    lateinit var et_from_Date: TextInputEditText

    lateinit var et_from_Date2: TextInputEditText

    lateinit var et_fromTime2: TextInputEditText

    lateinit var et_from_Date3: TextInputEditText
    lateinit var et_fromTime3: TextInputEditText
    lateinit var et_toDate: TextInputEditText
    lateinit var et_toTime: TextInputEditText
    lateinit var et_toTime2: TextInputEditText
    lateinit var et_toTime3: TextInputEditText
    private lateinit var requestType: List<String>
    private lateinit var autvRequestType: AutoCompleteTextView
    private var items_action: List<String> = emptyList()
    private var msgContent: String = ""
    private var dayType: String = ""
    private var smsOption: String = ""
    private var maintenanceOption: String = ""
    private var powerOutageType: String = ""

    /**
     * Must run before any lateinit view field is read, since it binds every one of them from the
     * given view.
     */
    fun initView(view: View) {
        button_powerOutage=view.findViewById(R.id.button_powerOutage)
        headertext=view.findViewById(R.id.header_text)
        tv_selectAdhaarDocs=view.findViewById(R.id.selectAdhaarDocs_po)
        et_from_Date=view.findViewById(R.id.et_from_Date)
        et_from_Date2=view.findViewById(R.id.et_from_Date2)
        et_from_Date3=view.findViewById(R.id.et_from_Date3)
        et_fromTime=view.findViewById(R.id.et_fromTime)
        et_fromTime2=view.findViewById(R.id.et_fromTime2)
        et_fromTime3=view.findViewById(R.id.et_fromTime3)
        et_toDate=view.findViewById(R.id.et_toDate)
        et_toTime=view.findViewById(R.id.et_toTime)
        et_toTime2=view.findViewById(R.id.et_toTime2)
        et_toTime3=view.findViewById(R.id.et_toTime3)
        autv_reason=view.findViewById(R.id.autv_reason)
        autvRequestType=view.findViewById(R.id.autv_requestType)
        // Every date, time and submit field uses this fragment as its click listener, so onClick
        // tells them apart by view.
        button_powerOutage.setOnClickListener(this)
        et_from_Date.setOnClickListener(this)
        et_from_Date2.setOnClickListener(this)
        et_from_Date3.setOnClickListener(this)
        et_fromTime.setOnClickListener(this)
        et_fromTime2.setOnClickListener(this)
        et_fromTime3.setOnClickListener(this)
        et_toDate.setOnClickListener(this)
        et_toTime.setOnClickListener(this)
        et_toTime2.setOnClickListener(this)
        et_toTime3.setOnClickListener(this)
        headertext.text = "UPCL Power Outage"
        // A missing "powerOutageType" argument becomes the text "null" here, which matches neither
        // "I" nor "P", so no branch runs and the layout keeps its XML defaults.
        powerOutageType=arguments?.getString("powerOutageType").toString()
        maintenanceOption=powerOutageType
        if (powerOutageType=="I"){
            view.findViewById<TextView>(R.id.outageType).setText("Outage Type : Immediate")
            view.findViewById<TextInputLayout>(R.id.textIL_toDate).setVisibility(View.GONE)
            view.findViewById<TextInputLayout>(R.id.requestType).setVisibility(View.GONE)
            view.findViewById<TableRow>(R.id.tableRow2).setVisibility(View.GONE)
            view.findViewById<TableRow>(R.id.tableRow3).setVisibility(View.GONE)
        }else if (powerOutageType=="P"){
            view.findViewById<TextView>(R.id.outageType).setText("Outage Type : Planned")
            view.findViewById<TextInputLayout>(R.id.requestType).setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.cl_docs).setVisibility(View.VISIBLE)

        }
        // The order here is the dropdown order, and dayType becomes "1", "2" or "3" for these
        // entries in turn.
        requestType= listOf("One Day","Two Days","Three Days") // Creating a List Of String


        val adapter = ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, requestType) // Passing requestType to an ArrayAdapter with the spinner dropdown layout
        autvRequestType.setAdapter(adapter)
        autvRequestType.onItemClickListener =AdapterView.OnItemClickListener { parent, v, position, id -> // Setting an item click listener for autvRequestType
            if (autvRequestType.text.toString() == "One Day") {
                dayType="1"
                view.findViewById<TextInputLayout>(R.id.textIL_toDate).setVisibility(View.GONE)
                view.findViewById<TableRow>(R.id.tableRow2).setVisibility(View.GONE)
                view.findViewById<TableRow>(R.id.tableRow3).setVisibility(View.GONE)
                view.findViewById<TextView>(R.id.tv_duration).setVisibility(View.VISIBLE)
                // Choosing "One Day" clears the first-day fields as well, while the longer choices
                // keep day one and reset only days two and three.
                et_from_Date.setText("")
                et_fromTime.setText("")
                et_toTime.setText("")
                et_from_Date2.setText("")
                et_fromTime2.setText("")
                et_toTime2.setText("")

                et_from_Date3.setText("")
                et_fromTime3.setText("")
                et_toTime3.setText("")
                if (!et_from_Date.text.isNullOrEmpty()) et_toDate.setText(et_from_Date.text.toString())
                // When smsOption is neither "H2" nor "E2", msgContent is not rebuilt and its
                // earlier value is shown again.
                if (smsOption=="H2") hindiMsg2ContentOld()
                else if (smsOption=="E2") plannedCaseMessageSingle()
                // getView() is non-null while the dropdown can still be clicked, so the !! holds
                // during this callback.
                getView()!!.findViewById<TextView>(R.id.tv_maintaince).setText(msgContent)

            } else if (autvRequestType.text.toString() == "Two Days") {
                // The red asterisk marks these fields as required once they become visible; the
                // hints are set only when the longer choices are picked.
                val fromTime2 ="<font color='red'>*</font> From Time"
                val toTime2 ="<font color='red'>*</font> To Time"
                val date2 ="<font color='red'>*</font> Date 2"
                view.findViewById<TextInputLayout>(R.id.lay_date2).hint = Html.fromHtml(date2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_fromTime2).hint = Html.fromHtml(fromTime2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_toTime2).hint = Html.fromHtml(toTime2, Html.FROM_HTML_MODE_LEGACY)

                dayType="2"
                view.findViewById<TextInputLayout>(R.id.textIL_toDate).setVisibility(View.GONE)
                view.findViewById<TableRow>(R.id.tableRow2).setVisibility(View.VISIBLE)
                view.findViewById<TableRow>(R.id.tableRow3).setVisibility(View.GONE)
                view.findViewById<TextView>(R.id.tv_duration).setVisibility(View.GONE)
                // Day two and day three are cleared so values left from an earlier choice are not
                // carried into the new one.
                et_from_Date2.setText("")
                et_fromTime2.setText("")
                et_toTime2.setText("")

                et_from_Date3.setText("")
                et_fromTime3.setText("")
                et_toTime3.setText("")
                // Unlike "One Day", the two- and three-day choices refresh the message only for
                // planned outages.
                if (maintenanceOption=="P") {
                    if (smsOption=="H2") hindi2CheckCondition()
                    else if (smsOption=="E2") plannedCaseMessage()

                    getView()!!.findViewById<TextView>(R.id.tv_maintaince).setText(msgContent)
                }
            }
            else if (autvRequestType.text.toString() == "Three Days") {
                val date2 ="<font color='red'>*</font> Date 2"
                val date3 ="<font color='red'>*</font> Date 3"
                val fromTime2 ="<font color='red'>*</font> From Time"
                val toTime2 ="<font color='red'>*</font> To Time"
                view.findViewById<TextInputLayout>(R.id.lay_date2).hint = Html.fromHtml(date2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_fromTime2).hint = Html.fromHtml(fromTime2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_toTime2).hint = Html.fromHtml(toTime2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_date3).hint = Html.fromHtml(date3, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_fromTime3).hint = Html.fromHtml(fromTime2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_toTime3).hint = Html.fromHtml(toTime2, Html.FROM_HTML_MODE_LEGACY)
                dayType="3"
                view.findViewById<TextInputLayout>(R.id.textIL_toDate).setVisibility(View.GONE)
                view.findViewById<TableRow>(R.id.tableRow2).setVisibility(View.VISIBLE)
                view.findViewById<TableRow>(R.id.tableRow3).setVisibility(View.VISIBLE)
                view.findViewById<TextView>(R.id.tv_duration).setVisibility(View.GONE)
                et_from_Date2.setText("")
                et_fromTime2.setText("")
                et_toTime2.setText("")

                et_from_Date3.setText("")
                et_fromTime3.setText("")
                et_toTime3.setText("")
                if (maintenanceOption=="P") {
                    if (smsOption=="H2") hindi2CheckCondition()
                    else if (smsOption=="E2") plannedCaseMessage()

                    getView()!!.findViewById<TextView>(R.id.tv_maintaince).setText(msgContent)
                }
            }
            // Picking any type removes an error shown earlier for an empty request type.
            autvRequestType.setError(null)
        }

        items_action= listOf("Maintenance Work","Line Breakdown","System Improvement Work") // Creating a List Of String

        val actionAdapter = ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, items_action)
        // Passing items_action to an ArrayAdapter with the spinner dropdown layout

        view.findViewById<AutoCompleteTextView>(R.id.autv_reason)?.setAdapter(actionAdapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_reason)?.setOnItemClickListener { parent, v, position, id ->
            if (!autv_reason.text.toString().isNullOrEmpty()){
                if (smsOption=="H2") {
                    hindiMsg2ContentOld()
                }else if (smsOption=="E2") {
                    plannedCaseMessageSingle()
                }
                requireView().findViewById<TextView>(R.id.tv_maintaince).setText(msgContent)

            }
        }
     // Immediate outages start on the current day, so the from-date and to-date are both
     // pre-filled with the same date.
     if (maintenanceOption=="I"){
        val date=getCurrentDate()
                et_from_Date.setText(date)
                et_toDate.setText(date)
         view.findViewById<TextView>(R.id.tv_powerOutageType)?.setText("Outage Type : Immediate")
    }else if (maintenanceOption=="P"){
         view.findViewById<TextView>(R.id.tv_powerOutageType)?.setText("Outage Type : Planned")
    }

    }
}
