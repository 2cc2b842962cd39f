package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter.PoleMultiSelectAdapter
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpPole
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

/**
 * Outage form. Day 2 and day 3 pickers open only once the earlier days are complete, and
 * submission needs a connection.
 */
class PowerOutageFragment : Fragment(), View.OnClickListener{
    private var arrayListDtr: ArrayList<Dtr>? = null
    private lateinit var autvRequestType: AutoCompleteTextView
    private var smsOption: String? = ""
    private var dtrList: ArrayList<Dtr>? = null
    private lateinit var ogpPoleList: ArrayList<OgpPole>
    var arrayListPole: ArrayList<DtrX>? = null
    private var dtrMainId: String = ""
    private var poleMainId: String = ""
    private var maintenanceOption: String = ""
    private var sendSmsFlag : String = ""


/**
 * Shows a multi-select dialog of the poles in dtrList. On OK, the chosen pole numbers fill et_pole
 * and their ids go into poleMainId, both comma-joined.
 */
private fun poleAdapter(view : View, dtrList: ArrayList<DtrX>) {
    val poleIds1 = dtrList.map { it.poleId }.toSet()

    val poleIds2 = ogpPoleList.map { it.poleId }.toSet()

    // Poles are matched on poleId alone, so a pole in dtrList starts checked whenever its id also
    // appears in ogpPoleList.
    val commonPoleIds = poleIds1.intersect(poleIds2)

    // Pre-check the poles that are already part of the outage pole list
    for (pole in dtrList){
        if(pole.poleId in commonPoleIds){
            pole.setChecked(true)
        }
    }
    val message = LayoutInflater.from(context).inflate(R.layout.feeder_list_popup_layout,null)
    val builder = AlertDialog.Builder(context).setView(message)
    builder.setCancelable(true)

    val rvFeeder = message.findViewById<RecyclerView>(R.id.rv_feeder)
    val ok = message.findViewById<Button>(R.id.ok)

    rvFeeder.setHasFixedSize(true)
    rvFeeder.layoutManager = LinearLayoutManager(context)
    val rvAdapter = PoleMultiSelectAdapter(requireContext(), dtrList)
    rvFeeder.adapter = rvAdapter
    val messageBoxInstance = builder.show()
    // Runs after the dialog is shown. Until the adapter reports a selection, OK sees an empty list
    // and blanks the pole field.
    arrayListPole?.clear()
    rvAdapter.setOnAdapterClick { selectedList ->
        arrayListPole = selectedList
        if(selectedList.isEmpty()){
            arrayListPole?.clear()
        }
    }
    ok.setOnClickListener {
        messageBoxInstance.dismiss()
        Log.e("arrayListPole", arrayListPole.toString())

        if (!arrayListPole.isNullOrEmpty()) {
            val nameList: ArrayList<String?> = arrayListOf()
            val idList: ArrayList<String?> = arrayListOf()
            nameList.clear()
            idList.clear()
            for (arr in arrayListPole!!) {
                nameList.add(arr.poleNumber)
                idList.add(arr.poleId)
            }
            val name = nameList.joinToString(",")
            // For example, poles with ids "11" and "12" give poleMainId "11,12", and their numbers
            // are joined the same way into et_pole.
            poleMainId = idList.joinToString(",")
            view.findViewById<TextInputEditText>(R.id.et_pole).setText(name)

            Log.e("poleMainId", poleMainId)
            if (arrayListPole!!.size == 1) {
                poleMainId = arrayListPole!![0].poleId.toString()
            }
        } else {
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")
        }

    }

}
    /**
     * The clicked view's id picks the branch; a null view matches none.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.button_powerOutage -> {
                if (isOnline(requireContext())) {
                    if (formFillValidation()) {
                        // Clears any earlier error before the confirmation step.
                        viewModel.errorMessage.value = null
                        // When SMS sending is "Y", a language must be chosen before the
                        // confirmation dialog opens.
                        if (sendSmsFlag == "Y") {
                            if (smsOption.isNullOrEmpty() || smsOption == "") {
                                Toast.makeText(
                                    requireContext(),
                                    "Please  Select Language to Send SMS",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                confirmAlertBefore()
                            }
                        } else {
                            confirmAlertBefore()
                        }
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }

            R.id.et_from_Date -> {
                // The first date opens only for maintenance option "P", and only after a request
                // type has been entered.
                if (maintenanceOption == "P") {
                    if(!ValidationUtil.nullCheck(autvRequestType, "Can't Be Empty")){
                        getDate(requireFragmentManager(), et_from_Date, "fromDate")
                    }else{
                        Toast.makeText(requireContext(),"Please Select Request Type First",Toast.LENGTH_SHORT).show()
                    }

                }

            }
            R.id.et_from_Date2 -> {
                // The day 2 date needs day 1's date, from time and to time filled first.
                if(firstDateValidation()) {
                    getDate(requireFragmentManager(), et_from_Date2, "fromDate2")
                }

            }
            R.id.et_from_Date3 -> {
                // The day 3 date needs days 1 and 2 complete.
                if(secondDateValidation()) {
                    getDate(requireFragmentManager(), et_from_Date3, "fromDate3")
                }

            }
            R.id.et_toDate -> {
                if (et_from_Date.text.isNullOrEmpty()) {
                    Snackbar.make(button_powerOutage, "Please Select From Date First", Snackbar.LENGTH_SHORT).show()
                } else {
                    if (maintenanceOption == "P") {
                        // A "One Day" request copies the from date into the to date instead of
                        // opening a picker.
                        if(autvRequestType.text.toString() == "One Day"){
                            et_toDate.setText(et_from_Date.text.toString())
                        }else{
                            getDate(requireFragmentManager(), et_toDate, "toDate")
                        }
                    }

                }

            }
            R.id.et_fromTime -> {
                timepickers(et_fromTime, "fromTime")
            }
            R.id.et_fromTime2 -> {
                if(firstDateValidation()) {
                    timepickers(et_fromTime2, "fromTime2")
                }
            }
            R.id.et_fromTime3 -> {
               if(secondDateValidation()){
                   timepickers(et_fromTime3, "fromTime3")
               }
            }
            R.id.et_toTime -> {
                // The to time needs the date and from time of the same day; day 2 and day 3 also
                // re-check the earlier days.
                if (et_from_Date.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select From Date first", Toast.LENGTH_SHORT).show()
                else if (et_fromTime.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select From time first", Toast.LENGTH_SHORT).show()
                else
                    timepickers(et_toTime, "toTime")
            }
            R.id.et_toTime2 -> {
                if (et_from_Date2.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select Date first(Day 2)", Toast.LENGTH_SHORT).show()
                else if (et_fromTime2.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select From time first(Day 2)", Toast.LENGTH_SHORT).show()
                else
                    if(firstDateValidation()) {
                        timepickers(et_toTime2, "toTime2")
                    }
            }
            R.id.et_toTime3 -> {
                if (et_from_Date3.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select From Date first(Day 3)", Toast.LENGTH_SHORT).show()
                else if (et_fromTime3.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select From time first(Day 3)", Toast.LENGTH_SHORT).show()
                else
                    if(secondDateValidation()) {
                        timepickers(et_toTime3, "toTime3")
                    }
            }
        }

    }

    /**
     * Returns true only when day 1's date, from time and to time are all filled.
     * ValidationUtil.nullCheck returns true for an empty field, and a snackbar is shown otherwise.
     */
    fun firstDateValidation(): Boolean {

        var flag = false

        // Stops at the first empty field
        if (ValidationUtil.nullCheck(et_from_Date,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime,"Can't Be Empty")) {
            Snackbar.make(button_powerOutage, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            flag = false
        }else{
            flag = true
        }

        return flag

    }

    fun secondDateValidation(): Boolean {
        var emptyFlag = true

        // Because of short-circuiting, only the first empty field among days 1 and 2 gets its
        // error.
        if (ValidationUtil.nullCheck(et_from_Date,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_from_Date2,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime2,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime2,"Can't Be Empty")) {
            Snackbar.make(button_powerOutage, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            emptyFlag = false

        }

        return emptyFlag

    }

    /**
     * Returns true only when all nine day 1 to day 3 fields are filled. It stops at the first
     * empty one and shows a snackbar.
     */
    fun thirdDateValidation(): Boolean {
        var emptyFlag = true

        if (ValidationUtil.nullCheck(et_from_Date,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_from_Date2,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime2,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime2,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_from_Date3,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime3,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime3,"Can't Be Empty")) {
            Snackbar.make(button_powerOutage, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            emptyFlag = false

        }

        return emptyFlag

    }
}
