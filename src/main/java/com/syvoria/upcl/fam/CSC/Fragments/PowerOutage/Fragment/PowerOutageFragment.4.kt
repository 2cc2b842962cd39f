package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.DivisionListModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Subdivisions
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard

/**
 * Screen for composing a power-outage SMS notice: picks division and subdivision from dropdowns,
 * then fills a message template chosen by smsOption.
 */
class PowerOutageFragment : Fragment(), View.OnClickListener {

    lateinit var autvRequestType: AutoCompleteTextView
    lateinit var divisionsList: ArrayList<DivisionListModel>
    lateinit var subdivisionsList: ArrayList<Subdivisions>

    private var msgContent: String = ""
    private var smsOption: String = ""
    var englishMsg1: String = ""
    var englishMsg2: String = ""
    var hindiMsg1: String = ""
    var hindiMsg2: String = ""

    var divisionMainId: String = ""
    var subdivisionMainId: String = ""
    var subdivisionName: String = ""
    var substationMainId: String = ""
    var feederMainId: String = ""
    var dtrMainId: String = ""
    var poleMainId: String = ""

    var maintenanceOption: String = ""
    var hoursDuration: String = ""

    private fun onReasonSelected(view: View, parent: AdapterView<*>?, v: View?, position: Int, id: Long) {

        HideKeyboard.hideKeyboard(autv_reason, requireContext())

        ////////E1 option///////

        if (smsOption == "E1") {
            // E1 fills three placeholders: #PAR1# with "will", #PAR2# with the range "<from date>
            // <from time> to <to date> <to time>", and #PAR3# with the chosen reason.
            msgContent = englishMsg1.replace("#PAR1#", "will").replace(
                "#PAR2#",
                et_from_Date.text.toString() + " " + et_fromTime.text + " to " + et_toDate.text +" " + et_toTime.text
            )
                .replace("#PAR3#", autv_reason.text.toString())

            requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE

            view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
        }

        ////////E2 option///////

        else if (smsOption == "E2") {


            // In E2, "P" takes the planned-maintenance wording from plannedCaseMessage(), which
            // must set msgContent before it is shown below.
            if (maintenanceOption.toString() == "P") {

                plannedCaseMessage()

                requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
            } else {
                msgContent = englishMsg2.replace("#PAR1#", "will").replace(
                    "#PAR2#",
                    et_from_Date.text.toString() + " " + et_fromTime.text + " to " + et_toDate.text +" "+ et_toTime.text
                )
                    .replace("#PAR3#", autv_reason.text.toString())

                requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
            }
        }

        ////////H1 option///////

        else if (smsOption == "H1") {

            // H1 fills only #PAR1#, with hoursDuration; no dates or reason go into this template.
            msgContent = hindiMsg1.replace("#PAR1#", hoursDuration)

            requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
        }

        ////////H2 option///////

        else if (smsOption == "H2") {
            // Only "Two Days" and "Three Days" look at the extra date rows; any other request type
            // uses the single range.
            when (autvRequestType.text.toString()) {
                "Two Days" -> hindi2CheckCondition()
                "Three Days" -> hindi2CheckCondition()
                else -> hindiMsg2ContentOld()
            }

            // This branch does not show tv_message itself; hindiMsg2ContentOld() makes it visible.
            view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
        }

        // Clears any earlier validation error now that a reason has been picked.
        autv_reason.error = null
    }

    // Builds the three-day, two-day or single-range Hindi notice depending on which extra date/time fields are filled.
    private fun hindi2CheckCondition() {
        // The three-day text needs all of the day-2 and day-3 fields. If day 3 is incomplete it
        // falls back to two days, and if day 2 is incomplete it falls back to the single range.
        if (!et_from_Date2.text.isNullOrEmpty() && !et_fromTime2.text.isNullOrEmpty() && !et_toTime2.text.isNullOrEmpty() && !et_from_Date3.text.isNullOrEmpty() && !et_fromTime3.text.isNullOrEmpty() && !et_toTime3.text.isNullOrEmpty()) {
            Hindi3Days()
        } else if (!et_from_Date2.text.isNullOrEmpty() && !et_fromTime2.text.isNullOrEmpty() && !et_toTime2.text.isNullOrEmpty()) {
            Hindi2Days()
        } else {
            hindiMsg2ContentOld()
        }

    }

    private fun hindiMsg2ContentOld() {
        // The Hindi range reads "<from> से <to> तक", i.e. "from ... until ...".
        msgContent = hindiMsg2.replace(
            "#PAR1#",
            et_from_Date.text.toString() + " " + et_fromTime.text + " से " + et_toDate.text + " " + et_toTime.text + " तक "
        )
        requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
    }

    private fun divisionAdapter(view: View, duesList: ArrayList<DivisionListModel>) {

        // Clears every dependent field first so no stale hierarchy shows while the new list loads.
        view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setText("")
        view.findViewById<TextInputEditText>(R.id.et_substation).setText("")
        view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
        view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
        view.findViewById<TextInputEditText>(R.id.et_pole).setText("")


        var acList: ArrayList<String> = ArrayList()
        var acList2: ArrayList<String> = ArrayList()
        acList.clear()
        acList2.clear()

        // Names and ids are added in the same order, so a tapped position i maps to its id via
        // acList2[i].
        for (i in divisionsList.indices) {
            acList.add(divisionsList[i].divisionName)
            acList2.add(divisionsList[i].divisionId)
        }

        // With exactly one division it is filled in and its subdivisions are requested at once,
        // because no item click will ever fire for it.
        if (divisionsList.size == 1) {
            var sdsName = divisionsList[0].divisionName.toString()
            divisionMainId = divisionsList[0].divisionId.toString()
            view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText(sdsName)
            subDivisionListConsumer(view, divisionMainId)
        }


        val adapter =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, acList)
        view.findViewById<AutoCompleteTextView>(R.id.autv_division).setAdapter(adapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_division).setOnItemClickListener{ view2,view3,i,l->

            view.findViewById<AutoCompleteTextView>(R.id.autv_division).error = null
            HideKeyboard.hideKeyboard(view.findViewById(R.id.autv_division), requireContext())
            divisionMainId = acList2[i]

            view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setText("")
            view.findViewById<TextInputEditText>(R.id.et_substation).setText("")
            view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
            view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")

            // Ids below subdivision are reset so earlier selections are not submitted with a new
            // division.
            substationMainId = ""
            feederMainId = ""
            dtrMainId = ""
            poleMainId = ""

            subDivisionListConsumer(view, divisionMainId)
        }
    }

    private fun subDivisionAdapter(view: View, duesList: ArrayList<Subdivisions>) {

        view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setText("")
        view.findViewById<TextInputEditText>(R.id.et_substation).setText("")
        view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
        view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
        view.findViewById<TextInputEditText>(R.id.et_pole).setText("")

        var acList: ArrayList<String> = ArrayList()
        var acList2: ArrayList<String> = ArrayList()
        acList.clear()
        acList2.clear()

        for (i in subdivisionsList.indices) {
            acList.add(subdivisionsList[i].subdivisionName)
            acList2.add(subdivisionsList[i].subdivisionId)
        }

        // A lone subdivision is filled in and its id set, but substations are requested only from
        // the item click below.
        if (subdivisionsList.size == 1) {
            subdivisionName = subdivisionsList[0].subdivisionName.toString()
            subdivisionMainId = subdivisionsList[0].subdivisionId.toString()
            view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setText(subdivisionName)
        }

        val adapter =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, acList)
        view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setAdapter(adapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setOnItemClickListener{view1,view2,i,l->

            view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).error = null
            HideKeyboard.hideKeyboard(view.findViewById(R.id.autv_subdivision), requireContext())
            subdivisionMainId = acList2[i]

            view.findViewById<TextInputEditText>(R.id.et_substation).setText("")
            view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
            view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")

            // Ids below substation are reset so earlier selections are not submitted with a new
            // subdivision.
            feederMainId = ""
            dtrMainId = ""
            poleMainId = ""

            subStationListConsumer(view, subdivisionMainId)
        }

    }
}
