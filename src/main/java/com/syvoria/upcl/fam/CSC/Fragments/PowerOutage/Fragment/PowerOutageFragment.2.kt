package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Substation
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import java.time.LocalTime
import java.time.format.DateTimeFormatter

 class PowerOutageFragment : Fragment(), View.OnClickListener {
 @JvmField
     var et_fromTime: TextInputEditText? = null
    private val currentPhotoPathList: ArrayList<String> = ArrayList<String>()
    private var source: String? = null

    private var msgContent: String? = null
    private var sendSmsFlag: String? = null
    private var smsOption: String? = null
    private lateinit var autvRequestType: AutoCompleteTextView
    private lateinit var englishMsg1: String
    private lateinit var englishMsg2: String
    private lateinit var hindiMsg2: String
    private lateinit var substationMainId: String
    private lateinit var feederMainId: String
    private lateinit var dtrMainId: String
    private lateinit var poleMainId: String
    private lateinit var maintenanceOption: String
    private lateinit var powerOutageType: String
    private lateinit var hoursDuration: String
    private lateinit var dayType: String
    private lateinit var substationList: ArrayList<Substation>

    fun setDtrMainId(dtrMainId: String) {
        this.dtrMainId = dtrMainId
    }

    fun getPoleMainId(): String {
        return poleMainId
    }

    fun setPoleMainId(poleMainId: String) {
        this.poleMainId = poleMainId
    }

    fun getMaintenanceOption(): String {
        return maintenanceOption
    }

    fun setMaintenanceOption(maintenanceOption: String) {
        this.maintenanceOption = maintenanceOption
    }

    fun getPowerOutageType(): String {
        return powerOutageType
    }

    fun setPowerOutageType(powerOutageType: String) {
        this.powerOutageType = powerOutageType
    }

    fun getHoursDuration(): String {
        return hoursDuration
    }

    fun setHoursDuration(hoursDuration: String) {
        this.hoursDuration = hoursDuration
    }

    fun getDayType(): String {
        return dayType
    }

    fun setDayType(dayType: String) {
        this.dayType = dayType
    }




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_power_outage, container, false)
        val api = MyApi.getInstance()
        val repository = MetringRepo(api)

        //init view model
        val factory =
            MyViewModelFactory(repository)
        // Scoping to this fragment keeps the same MeteringVM across configuration changes. The
        // factory is needed because MeteringVM is built with a repository.
        viewModel = ViewModelProvider(this, factory).get(
            MeteringVM::class.java
        )


        //init view
        initView(view)
        initPdfview(view)
        // Runtime permission checks only exist from API 23. Below that, storage access is granted
        // at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) //marshmallow and above
        {
            // A request is made if either the read or the write permission is missing.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) { //check permission for WRITE_EXTERNAL_STORAGE | READ_EXTERNAL_STORAGE
                allowPermissionForFile()
            }
        }

//        camera click
        val llCamera = view.findViewById<LinearLayout>(R.id.ll_docs)

        llCamera.setOnClickListener{
            source = "adhaar"
            Log.e("source_before", "adhaar")
            // The photo list is cleared before each upload popup so paths from an earlier capture
            // never carry into this one.
            currentPhotoPathList.clear()
            uploadPopup(view, "adhaar")
        }

        //check location permission
        if (MyPermission.permissionCheck(requireContext()) == true) {
            //start capturing location
            startLocationUpdate()
        } else {

            //call permission
            MyPermission.permissionRequest(
                requireContext()
            )
        }
        view.findViewById<TextInputEditText>(R.id.et_fromTime)
            .onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    Log.e("enter", "from time on focus")
                    // The field must hold 24-hour "HH:mm" text, e.g. "09:05". LocalTime.parse
                    // throws on any other form, including an empty field, and this runs each time
                    // the field loses focus.
                    val userInputTime = LocalTime.parse(
                        getEt_fromTime().getText().toString(),
                        DateTimeFormatter.ofPattern("HH:mm")
                    )
                    val isValidTime = isTimeValid(userInputTime)

                    if (isValidTime) {
                        println("Time is valid.")
                        Log.e("enter", "from time is valid")
                    } else {
                        Log.e("enter", "from time not valid")
                        // The rejected time is cleared so that no out-of-window start time stays
                        // in the form once the alert is shown.
                        getEt_fromTime().setText("")
                        AlertDialogUtils.showAlert(
                            "Please Enter From Time within 20 minutes from current time.",
                            requireContext()
                        )
                    }
                }else{
                    Log.e("enter", "from time on focus else")
                }
            }

        val chb_sms : CheckBox = view.findViewById(R.id.cb_sms)

        // sendSmsFlag stays null until the box is toggled at least once. The language choice is
        // shown only while SMS sending is on.
        chb_sms.setOnCheckedChangeListener { compoundButton, b ->
            if(b){

                Log.e("sms", "enter yes")
                sendSmsFlag ="Y"
                view.findViewById<LinearLayout>(R.id.ll_language).setVisibility(View.VISIBLE)
            }else
            {
                Log.e("sms", "enter N")
                sendSmsFlag ="N"
                view.findViewById<LinearLayout>(R.id.ll_language).setVisibility(View.GONE)

            }


        }

        val rg_lang : RadioGroup = view.findViewById(R.id.rg_language)
        // Precondition: setPowerOutageType must have been called before a language is picked.
        // Reading the lateinit powerOutageType earlier throws
        // UninitializedPropertyAccessException.
        rg_lang.setOnCheckedChangeListener { compoundButton, i ->

            val selectedRadioButton = view.findViewById<RadioButton>(i)
            // RadioGroup reports -1 when the selection is cleared. findViewById(-1) finds no view,
            // so nothing is rebuilt in that case.
            if (selectedRadioButton != null) {

                if (selectedRadioButton.text.toString().equals("Hindi")) {

                    // The preview views are shown only once an end time exists, since the message
                    // text needs it.
                    if (!getEt_toTime().text.isNullOrEmpty()) {

                        requireView().findViewById<TextView>(R.id.tv_message)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_maintaince)
                            .setVisibility(View.VISIBLE)

                    }


                    Log.e("enter ", "sMs ")
                    Log.e("powerOutageType ", powerOutageType.toString())
                    // smsOption codes are the language letter (H or E) plus 1 for type "I" or 2
                    // for type "P". Any other type leaves both smsOption and msgContent unchanged.
                    if (powerOutageType.toString().equals("I")) {
                        Log.e("enter ", "sms  Immediate")
                        smsOption = "H1"
                        // duration() runs only once all four date and time fields are filled.
                        // Otherwise msgContent keeps its previous value, which is still shown
                        // below.
                        if (!getEt_from_Date().text.isNullOrEmpty() &&
                            !getEt_fromTime().text.isNullOrEmpty() &&
                            !getEt_toDate().text.isNullOrEmpty() &&
                            !getEt_toTime().text.isNullOrEmpty()
                        ) {

                            duration()


                        }
                    } else if (powerOutageType.toString().equals("P")) {

                        smsOption = "H2"
                        // The multi-day request types build one slot per day. Any other type gets
                        // a single from/to range, e.g. "<fromDate> 10:00 से <toDate> 14:00 तक ".
                        if(autvRequestType.text.toString().equals("Two Days")) {
                            Log.e("enter", "Multiple Days")
                            hindi2CheckCondition()
                        }else if(autvRequestType.text.toString().equals("Three Days")) {
                            Log.e("enter", "Multiple Days")
                            hindi2CheckCondition()

                        }else
                        {
                            msgContent = hindiMsg2.replace(
                                "#PAR1#",
                                (getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString()
                                        + " से " + getEt_toDate().text.toString() + " " +getEt_toTime().text.toString() + " तक ")
                            )

                        }


                    }


                    // msgContent may still be null here. A TextView given null text shows nothing.
                    view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent


                }
                else if (selectedRadioButton.text.toString().equals("English")) {

                    if (!getEt_toTime().text.isNullOrEmpty()) {
                        requireView().findViewById<TextView>(R.id.tv_message)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_maintaince)
                            .setVisibility(View.VISIBLE)
                    }


                    if (powerOutageType.toString().equals("I")) {

                        smsOption = "E1"
                        // String.replace swaps every occurrence of a placeholder, not just the
                        // first. #PAR1# becomes "will", #PAR2# the full date-time range, and
                        // #PAR3# the reason text.
                        msgContent =
                            englishMsg1.replace("#PAR1#", "will").replace(
                                "#PAR2#",
                                getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                                        + getEt_toDate().text.toString() + " " +getEt_toTime().text.toString()
                            ).replace(
                                "#PAR3#",
                                getAutv_reason().text.toString()
                            )


                        view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
                    } else if (powerOutageType.toString().equals("P")) {
                        smsOption = "E2"
                        plannedCaseMessage()

                        view.findViewById<TextView>(R.id.tv_maintaince).text =
                            msgContent
                    }

                }
            }
        }









        //substation dropdown
        divisionListConsumer(view)

        view.findViewById<TextInputEditText>(R.id.et_substation).setOnClickListener{

            // substationList is lateinit. A tap before divisionListConsumer has filled it throws
            // UninitializedPropertyAccessException.
            substationAdapter(view, substationList)
        }

        //feeder dropdown
        view.findViewById<TextInputEditText>(R.id.et_feeder).setOnClickListener{

            // The dropdowns form a chain: substation, then feeder, then DTR, then pole. Each needs
            // the parent id chosen in the previous step, and tapping out of order throws because
            // that lateinit id is unset.
            feederListConsumer(view, substationMainId)
        }

        view.findViewById<TextInputEditText>(R.id.et_dtr).setOnClickListener{

            dtrListConsumer(view,feederMainId)
        }
        view.findViewById<TextInputEditText>(R.id.et_pole).setOnClickListener{

            poleListConsumer(view,dtrMainId)
        }



        return view
    }

    /**
     * Each slot is one day with a start and end time, so toDate is not used. The result looks like
     * "<date1> 10:00 से 12:00 <date2> 09:00 से 11:00 तक  विद्युत".
     */
    private fun Hindi2Days() {
        Log.e("enter", "Multiple Days")
        msgContent  = hindiMsg2.replace(
            "#PAR1#",
            (getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString()
                    + " से " + getEt_toTime().text.toString() + " " + getEt_from_Date2().text.toString() + " " + getEt_fromTime2().text.toString() + " से "
                    + getEt_toTime2().text.toString() +  " तक  विद्युत")


        )
    }
    private  fun Hindi3Days() {
        msgContent  = hindiMsg2.replace(
            "#PAR1#",
            (getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString()
                    + " से " + getEt_toTime().text.toString() + " " + getEt_from_Date2().text.toString() + " " + getEt_fromTime2().text.toString() + " से "
                    + getEt_toTime2().text.toString() + " " + getEt_from_Date3().text.toString() + " " + getEt_fromTime3().text.toString() + " से "
                    + getEt_toTime3().text.toString() +  " तक  विद्युत")


        )
    }
    /**
     * Daily-window form: the date range comes first and the time range second. The same hours
     * repeat on each day from fromDate to toDate.
     */
    private fun plannedCaseMessageHindi() {
        msgContent = hindiMsg2.replace(
            "#PAR1#",
            getEt_from_Date().text.toString() + " " + "से" + " "  + getEt_toDate()!!.text.toString() + " " + "समय" + " " +getEt_fromTime().text.toString() + " " + "से" + " " + getEt_toTime().text.toString() + " " + "तक" +  " " +"रोजाना विद्युत"
        )

    }
    private fun plannedCaseMessage() {


        if (autvRequestType.text.toString().equals("Two Days")) {

            multipleCaseEnglish()

        }else if (autvRequestType.text.toString().equals("Three Days")) {
            multipleCaseEnglish()

        } else
            msgContent =
                englishMsg2.replace("#PAR1#", "will").replace(
                    "#PAR2#",
                    getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                            + getEt_toDate().text.toString() + " " +getEt_toTime().text.toString()
                ).replace(
                    "#PAR3#",
                    getAutv_reason().text.toString()
                )
    }
    /**
     * Slots are added only when every field of a slot is filled, and slot three needs slot two.
     * The request type is not checked again here. "Three Days" with only two slots filled gives a
     * two-slot message. A filled third slot with an empty second one gives a single slot.
     */
    private fun multipleCaseEnglish() {
        if(!getEt_from_Date2().text.isNullOrEmpty() &&
            !getEt_fromTime2().text.isNullOrEmpty() &&
            !getEt_toTime2().text.isNullOrEmpty()
        ){
            if(!getEt_from_Date3().text.isNullOrEmpty() &&
                !getEt_fromTime3().text.isNullOrEmpty() &&
                !getEt_toTime3().text.isNullOrEmpty() ){
                englishMsg2CondtionDate3()
            }else {
                englishMsg2CondtionDate2()
            }
        }else {
            englishMsg2CondtionDate1()
        }

    }


    /**
     * A single slot uses fromDate with both times and never reads toDate. The outage is treated as
     * ending on the same day, e.g. "<fromDate> 10:00 to 14:00".
     */
    private fun englishMsg2CondtionDate1() {
        msgContent =
            englishMsg2.replace("#PAR1#", "will").replace(
                "#PAR2#",
                getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                        + getEt_toTime().text.toString()
            ).replace(
                "#PAR3#",
                getAutv_reason().text.toString()
            )
    }
    private fun englishMsg2CondtionDate2() {
        msgContent =
            englishMsg2.replace("#PAR1#", "will").replace(
                "#PAR2#",
                getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                        + getEt_toTime().text.toString() + " " + getEt_from_Date2().text.toString() + " " + getEt_fromTime2().text.toString() + " to "
                        + getEt_toTime2().text.toString()

            ).replace(
                "#PAR3#",
                getAutv_reason().text.toString()
            )

        }
    private fun englishMsg2CondtionDate3()
    {
        msgContent =
            englishMsg2.replace("#PAR1#", "will").replace(
                "#PAR2#",
                getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                        + getEt_toTime().text.toString() + " " + getEt_from_Date2().text.toString() + " " + getEt_fromTime2().text.toString() + " to "
                        + getEt_toTime2().text.toString() + " " + getEt_from_Date3().text.toString() + " " + getEt_fromTime3().text.toString() + " to "
                        + getEt_toTime3().text.toString()

            ).replace(
                "#PAR3#",
                getAutv_reason().text.toString()
            )
    }


    private fun plannedCaseMessageSingle(){
        msgContent =
            englishMsg2.replace("#PAR1#", "will").replace(
                "#PAR2#",
                getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                        + getEt_toDate().text.toString() + " " +getEt_toTime().text.toString()
            ).replace(
                "#PAR3#",
                getAutv_reason().text.toString()
            )

    }









}
