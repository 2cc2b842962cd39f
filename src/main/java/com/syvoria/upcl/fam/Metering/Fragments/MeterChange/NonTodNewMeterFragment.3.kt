package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.MeteringModel.MtrMaterialRes
import com.syvoria.upcl.fam.Metering.MeteringModel.MtrVal
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyNavigation
import com.utility.MyPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import soup.neumorphism.NeumorphButton

class NonTodNewMeterFragment : Fragment(), View.OnClickListener {

    private lateinit var kwHReading: String
    private lateinit var kvAHReading: String
    lateinit var cb_meterOk: CheckBox
    lateinit var et_meterSealingDate: TextInputEditText
    lateinit var et_meterReading: TextInputEditText
    lateinit var et_meterOkRemarks: TextInputEditText
    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var et_meterSealRefNo: TextInputEditText
    private lateinit var meterChangeDate: String
    lateinit var headertext: TextView
    lateinit var context2: Context
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var backMtrChgDataBtn: NeumorphButton
    lateinit var autvOldMtrStatus: AutoCompleteTextView
    lateinit var autv_trmStatus: AutoCompleteTextView
    private var mtrStatusList = ArrayList<String>()
    lateinit var oldMStatus: String
    lateinit var oldAccNumber: String
    lateinit var oldLoad: String
    lateinit var oldMeterNumber: String
    lateinit var oldMf: String
    private var oldPhase = ""
    lateinit var empOfficeId: String
    lateinit var previousMeterReadingDate: String
    private var consumerName: String = ""
    private var serviceNo: String = ""
    private var meterNo: String = ""
    private lateinit var requestId: String
    private var address: String = ""
    private var mobileNumber: String = ""
    private var sealingCertImageFlag: Boolean = false
    private var newMeterImageFlag: Boolean = false
    private var oldMeterImageFlag: Boolean = false
    private lateinit var KwhAverageUnits: String
    var KvahAverageUnits: String = ""
    lateinit var KvahUnits: String
    private lateinit var mtrRemarksList: List<String>
    lateinit var img_oldMtr: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var textIL_oldReadingKWH: TextInputLayout
    lateinit var textIL_oldReadingKVAH: TextInputLayout
    lateinit var textIL_oldReadingCMD: TextInputLayout
    lateinit var autv_NontodStockMeter: AutoCompleteTextView
    lateinit var et_oldMeterCondition: TextInputEditText
    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText
    lateinit var etoldReadingCMD: TextInputEditText
    lateinit var oldKWH: String
    lateinit var oldKVAH: String
    lateinit var oldCMD: String
    lateinit var mtrChngDate: TextInputEditText
    lateinit var viewModel: MeteringVM
    private var consumerId: String = ""
    lateinit var tv_address: TextView
    lateinit var tv_mobileNo: TextView
    lateinit var readingVisibleLineman: CheckBox
    lateinit var button_meterOk: NeumorphButton

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_non_tod_new_meter, container, false)
        initView(view)
        // context2 must be set before the permission check that follows, which takes it as its
        // argument.
        context2 = activity as LineManActivity
        headertext.text = "Non TOD Meter Change Entry"
        if (MyPermission.permissionCheck(context2)) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(context2)
        }

        val retrofitService = MyApi.getInstance()
        var mainRepository = MetringRepo(retrofitService)
        // The ViewModel is scoped to this fragment. The factory supplies the repository that the
        // ViewModel needs for its network calls.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // One onClick handles all of these views and dispatches on their view id.
        et_meterSealingDate.setOnClickListener(this)
        mtrChngDate.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        backMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)
        KwhAverageUnits = ""
        KvahAverageUnits = ""

        // A missing argument is stored as the string "null", not as null.
        meterChangeDate = arguments?.getString("meterChangeDate").toString()
        requestId = arguments?.getString("requestId").toString()

        getMaterial()
        getAvailableNonTodStockMeterList(view)
        oldValuationList(view)
        newValuationList(view)

        // The checked-change listener below fires only on later changes, so the initial visibility
        // of the three reading inputs is synced here from the checkbox's starting state.
        if (readingVisibleLineman.isChecked) {
            textIL_oldReadingCMD.visibility = View.VISIBLE
            textIL_oldReadingKWH.visibility = View.VISIBLE
            textIL_oldReadingKVAH.visibility = View.VISIBLE
        } else {
            textIL_oldReadingCMD.visibility = View.GONE
            textIL_oldReadingKWH.visibility = View.GONE
            textIL_oldReadingKVAH.visibility = View.GONE
        }

        readingVisibleLineman.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                textIL_oldReadingCMD.visibility = View.VISIBLE
                textIL_oldReadingKWH.visibility = View.VISIBLE
                textIL_oldReadingKVAH.visibility = View.VISIBLE
            } else {
                textIL_oldReadingCMD.visibility = View.GONE
                textIL_oldReadingKWH.visibility = View.GONE
                textIL_oldReadingKVAH.visibility = View.GONE
            }
        }

        // Get today's date
        val currentDate = currentDateFormatted
        // Set the formatted date in your EditText
        mtrChngDate.setText(currentDate)

        return view
    }

    /**
     * This check must pass before any other meter-OK validation runs. It shows a toast and returns
     * false unless all three photo flags are set.
     */
    fun imageValidation(): Boolean {
        return if(newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) {
            true
        } else {
            Toast.makeText(requireContext(), "Please click all 3 pictures",
                Toast.LENGTH_SHORT).show()
            false
        }
    }

    fun initView(view: View) {
        cb_meterOk = view.findViewById(R.id.cb_meterOk_lineman)
        et_meterSealingDate = view.findViewById(R.id.et_meterSealingDate_lineman)
        et_meterReading = view.findViewById(R.id.et_meterReading)
        et_meterOkRemarks = view.findViewById(R.id.et_meterOkRemarks)
        et_meterSealRefNo = view.findViewById(R.id.et_meterSealRefNo)
        mtrChngDate = view.findViewById(R.id.et_mtrChngDate)
        headertext = view.findViewById(R.id.header_text)
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)
        autv_remarks = view.findViewById(R.id.autv_remarks)
        etoldReadingKWH = view.findViewById(R.id.et_oldReadingKWH)
        etoldReadingKVAH = view.findViewById(R.id.et_oldReadingKVAH)
        etoldReadingCMD = view.findViewById(R.id.et_oldReadingCMD)
        autv_NontodStockMeter = view.findViewById(R.id.autv_NontodStockMeter)
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)
        button_meterOk = view.findViewById(R.id.button_meterOk)
        tv_address = view.findViewById(R.id.tv_address)
        tv_mobileNo = view.findViewById(R.id.tv_mobileNo)
        textIL_oldReadingCMD = view.findViewById(R.id.textIL_oldReadingCMD)
        textIL_oldReadingKWH = view.findViewById(R.id.textIL_oldReadingKWH)
        textIL_oldReadingKVAH = view.findViewById(R.id.textIL_oldReadingKVAH)
        readingVisibleLineman = view.findViewById(R.id.readingVisibleLineman)

        button_meterOk.setOnClickListener(this)

        empOfficeId = arguments?.getString("empOfficeId").toString()
        oldAccNumber = arguments?.getString("accNumber").toString()
        oldMStatus = arguments?.getString("oldMStatus").toString()
        oldKWH = arguments?.getString("oldKWH").toString()
        oldKVAH = arguments?.getString("oldKVAH").toString()
        oldCMD = arguments?.getString("oldCMD").toString()
        oldLoad = arguments?.getString("oldLoad").toString()
        oldMeterNumber = arguments?.getString("meterNo").toString()
        oldMf = arguments?.getString("oldmF").toString()
        previousMeterReadingDate = arguments?.getString("previousMeterReadingDate").toString()
        consumerName = arguments?.getString("consumerName").toString()
        serviceNo = arguments?.getString("serviceNumber").toString()
        meterNo = arguments?.getString("meterNo").toString()
        oldPhase = arguments?.getString("oldPhase").toString()
        address = arguments?.getString("address").toString()
        mobileNumber = arguments?.getString("mobileNumber").toString()

        Log.e("address", address)
        tv_address.text = address
        tv_mobileNo.text = mobileNumber

        // Exactly one of the meter-OK and meter-change sections is visible at a time. This
        // listener runs only on a toggle, so the layout decides the initial state.
        cb_meterOk.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                view.findViewById<ConstraintLayout>(R.id.cl_meterOk).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.cl_meterChange).visibility = View.GONE
            } else if (!isChecked) {
                view.findViewById<ConstraintLayout>(R.id.cl_meterChange).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.cl_meterOk).visibility = View.GONE
            }
        }

        view.findViewById<TextView>(R.id.tv_oldMeterStatus).text = oldMStatus
        view.findViewById<TextView>(R.id.tv_consumerName).text = consumerName
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).text = oldMeterNumber
        view.findViewById<TextView>(R.id.tv_ConsumerNo).text = serviceNo
        view.findViewById<TextView>(R.id.tv_previousReadingDate).text = previousMeterReadingDate

        //meter lists
        mtrStatusList.clear()

        // An old meter already in IDF status can only be recorded as IDF. Any other status offers
        // MU, IDF and RDF.
        if (oldMStatus == "IDF") {
            mtrStatusList.add("IDF")
        } else {
            mtrStatusList.add("MU")
            mtrStatusList.add("IDF")
            mtrStatusList.add("RDF")
        }
        val adapter_meterStatus = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        autvOldMtrStatus.setOnItemClickListener { parent, view, position, id ->
        }

        //remarks spinner

        mtrRemarksList = listOf( "IDF", "NORMAL", "MECHANICAL METER", "READING JUMP", "NEGATIVE READING", "CHECK METER", "ON CHECKING", "METER DEMOLISH", "WRONG METER NO. ENTR", "LOAD ENHANCEMENT", "LOAD REDUCTION", "CATEGORY CHANGE", "METER THEFT", "UNMETERED TO METERED", "METER JAM", "METER BACK", "BURNT METER", "DEFECTIVE METER", "SOLAR ROOF TOP METER")
        val adapter_meterChangeRemarks = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList)
        autv_remarks.setAdapter(adapter_meterChangeRemarks)
        autv_remarks.setOnItemClickListener { parent, view, position, id ->
        }

        // A missing argument becomes the string "null" through toString(), so both "" and "null"
        // fall back to a previous CMD of 0. This keeps toInt() in the CMD focus check from
        // throwing.
        if(oldCMD == "" || oldCMD == "null") {
            oldCMD = "0"
            etoldReadingCMD.setText("0")
            view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).setHelperText("Prev Reading- ${0}")
        }

        // The KWH and KVAH hints show the raw argument, so they read "null" when the value was not
        // passed.
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).setHelperText("Prev Reading - ${oldKWH}")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).setHelperText("Prev Reading -${oldKVAH}")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).setHelperText("Prev Reading - ${oldCMD}")

        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

            } else {
                // An empty field skips the check and keeps whatever error and enabled state the
                // last non-empty value left behind.
                if(view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString().isEmpty()) {
                } else {
                    // For example, with a previous reading of 1000: 999 fails as lower, 1450 fails
                    // because the jump of 450 is over 400, and 1400 passes because a jump of
                    // exactly 400 is allowed. toInt() throws if either value is not a plain
                    // integer.
                    if (view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString().toInt() < oldKWH.toInt()) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).error = "Current Reading is less than previous reading"
                        // The enabled state of the layout doubles as the validity flag. onClick
                        // rejects submission while any reading layout is disabled.
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).isEnabled = false

                    } else if (view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString().toInt() - oldKWH.toInt() > 400) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).error = "Current readings jump is more than 400"
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).isEnabled = false
                    } else {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).error = null
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).isEnabled = true
                    }
                }
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

            } else {
                if(view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString().isEmpty()) {

                } else {
                    // oldKVAH gets no default, unlike oldCMD. A missing argument arrives as the
                    // string "null", and toInt() throws on it here when the field loses focus.
                    if (view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString().toInt() < oldKVAH.toInt()) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).error = "Current Reading is less than previous reading"
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).isEnabled = false

                    } else if (view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString().toInt() - oldKVAH.toInt() > 400) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).error = "Current readings jump is more than 400"
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).isEnabled = false
                    } else {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).error = null
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).isEnabled = true
                    }
                }
            }
        }

        // oldCMD was already defaulted above for "" and "null", so this branch applies only if
        // oldCMD is changed in between.
        if(oldCMD == "") {
            oldCMD = "0"
        }

        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

            } else {

                // This logs both CMD values before the empty check, so it also logs when the field
                // is left blank.
                Log.e("Non tod","oldReading= ${oldCMD} and newReading= ${view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString()}")
                if(view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString().isEmpty()) {

                } else {
                    if (view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString()
                            .toInt() < oldCMD.toInt()
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).error =
                            "Current Reading is less than previous reading"
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).isEnabled =
                            false

                    } else if (view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString()
                            .toInt() - oldCMD.toInt() > 400
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).error =
                            "Current readings jump is more than 400"
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).isEnabled =
                            false
                    } else {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).error = null
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).isEnabled =
                            true
                    }
                }
            }
        }
    }

    private lateinit var context: Context
    private fun getAvailableNonTodStockMeterList(myView: View) {
        // The list is copied from the ViewModel, which outlives view recreation. The network fetch
        // runs only when nothing is cached yet, but the observer is always registered so the
        // latest stored response still fills the dropdown.
        val stockNonTodMeter= ArrayList(viewModel.nonTodMeters)
        if (stockNonTodMeter.isEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.getStockMeterList(empOfficeId)
            }
        }
        viewModel.myNotTodStockResponse.observe(viewLifecycleOwner)
        { response ->
            if (response.isSuccessful) {
                val result = response.body()
                Log.e("Non-TOd ", "Success ${result} ")
                // Only success == true replaces the cache and rebuilds the adapter. A null body
                // throws at result!!.
                if (result!!.success == true ) {
                    val data = result?.data!!
                    // The cast requires the payload to be an ArrayList at runtime. Any other list
                    // type throws ClassCastException.
                    viewModel.nonTodMeters = data as ArrayList<com.syvoria.upcl.fam.Metering.MeteringModel.NonTodStockRes>
                    newNonTodStockOkFlowAdapter(myView,viewModel.nonTodMeters)
                }
            } else {
                Log.e("Non Tod", "errorbody: ${response.errorBody()}" +
                        "\n" + "errormessage: ${response.message()}" +
                        "\n" + "errorcode: ${response.code()}"
                )
            }
        }
    }

    fun newNonTodStockOkFlowAdapter(myView: View, ampStockList: ArrayList<com.syvoria.upcl.fam.Metering.MeteringModel.NonTodStockRes>?) {
        Log.e("Non Tod", "checking ${ampStockList}")

        // Each stock entry is keyed as "meterID_kwh" before distinct(), so only exact duplicate
        // pairs collapse. For example, ("M1","120") and ("M1","120") become one entry, but
        // ("M1","130") stays as a second entry. The split at "_" assumes that neither part
        // contains an underscore.
        val list = ampStockList?.map { it.meterID + "_" + it.kwh }?.distinct()
// Retrieve only the "Meter_ID" values from the list
        val meterIDList = list?.map { it.split("_")[0] }
        val kwhData = list?.map { it.split("_")[1] }

        Log.e("NTOD", "NTOD available = ${list}")
        val metersIdAdapter = ArrayAdapter(
            this.context,
            R.layout.support_simple_spinner_dropdown_item,
            meterIDList!!
        )
        metersIdAdapter.notifyDataSetChanged()
        autv_NontodStockMeter.setAdapter(metersIdAdapter)

        // The selected meter ID and its matching kwh value are stored for later use. The kwh value
        // is found by the ID's position in meterIDList.
        autv_NontodStockMeter.setOnItemClickListener { parent, view, position, id ->
            newMeterId1 = parent.getItemAtPosition(position).toString()
            // indexOf returns the first match. If one meter ID appears with two kwh values, the
            // first kwh in the list is always taken.
            newMeterKWH =  kwhData!![meterIDList.indexOf(newMeterId1)]
            Log.e("Non TOd", "meterID: $newMeterId1 $newMeterKWH")
        }
    }

    private fun getMaterial() {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getMaterial("WEB-CHANGE_METER")
        }

        viewModel.mtrMterial.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                val data = response.body()?.data
                if (data is ArrayList<*>) {
                    val mtrNonNterialArray = data as ArrayList<MtrMaterialRes>
                    // Material names are stored under their position in the response, so a shorter
                    // later response leaves the older entries at higher indexes in place.
                    for ((index, obj) in mtrNonNterialArray.withIndex()) {
                        mtrMaterialResponse[index] = obj.material_name
                    }
                }
            }
        }
    }

    private lateinit var materialList: ArrayList<String>
    private var oldMaterialNumber: String = "CE_METER_123"
    private var newMaterialNumber: String = "CE_MTR_123"
    private var newMeterId1: String = ""
    private var newMeterKWH: String = ""

    private fun oldValuationList(myView: View) {
        materialList = arrayListOf()
        materialList.clear()

        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getValuation(oldMeterNumber)
        }

        viewModel.myAdminVal.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                val data = response.body()?.data
                // The observer clears the shared materialList field before filling it, so the list
                // reference that newValuationList assigns does not leak stale entries into this
                // result.
                materialList.clear()

                if (data is ArrayList<*>) {
                    val empDataArray = data as ArrayList<MtrVal>
                    for (obj in empDataArray) {
                        materialList.add(obj.material)
                    }
                }

                // Determine unique materials from oldMeterNumber
                val uniqueOldMeterMaterial = materialList.distinct()

                // Retrieve valuation types for unique materials
                for (oldMeterMaterial in uniqueOldMeterMaterial) {
                    val valuationTypes = materialValuation[oldMeterMaterial]
                    if (valuationTypes != null) {
                        mtrValuationType = valuationTypes
                        break  // Exit loop once a valuation type is found
                    }

                }

            }
        }
    }

    private fun newValuationList(myView: View) {
        materialList = arrayListOf()
        materialList.clear()
        newMaterialNumber = "CE_MTR_123"

        CoroutineScope(Dispatchers.IO).launch {

        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.button_meterOk -> {
                if(!imageValidation()) {
                    return
                }

                Log.e("onclick", "oldmtrno: ${oldMeterNumber}")
                Log.e("onclick", "newmtrno : ${newMeterNumber}")
                Log.e("onclick", "oldmatrial No : ${oldMaterialNumber}")
                Log.e("onclick", "newmatrial No: ${newMaterialNumber}")
                Log.e("onclick", "new Seal No = ${et_meterSealRefNo.text.toString()} ")
                Log.e("onclick", "new Seal date = ${et_meterSealingDate.text.toString()} ")
                Log.e("newNonTod"," ${view?.findViewById<TextInputEditText>(R.id.et_oldReadingKWH)!!.text.isNullOrEmpty()}")
                var consumerId = ""
                // The phase is appended to the account number. For example, account "12345" with
                // phase "3" gives "123453". Any phase other than "1" or "3" leaves consumerId
                // empty.
                if(oldPhase =="1") {
                    consumerId = oldAccNumber + "1"
                } else if(oldPhase =="3") {
                    consumerId = oldAccNumber + "3"
                }


                if(cb_meterOk.isChecked == true){
                    // In the meter-OK flow, the KVAH, CMD and remarks inputs and the three
                    // validity flags are required only while readingVisibleLineman is checked. The
                    // condition text, stock meter, seal number and sealing date are always
                    // required.
                    if (et_oldMeterCondition?.text.toString().isNullOrEmpty()  ||
                        (readingVisibleLineman.isChecked &&
                                (view?.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)!!.text.toString().isNullOrEmpty() ||
                                        view?.findViewById<TextInputEditText>(R.id.et_oldReadingCMD)!!.text.toString().isNullOrEmpty() ||
                                        autv_remarks.text.toString().isNullOrEmpty() ||
                                        !view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH)!!.isEnabled ||
                                        !view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH)!!.isEnabled ||
                                        !view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD)!!.isEnabled )
                                )||
                        autv_NontodStockMeter.text.toString().isNullOrEmpty()|| et_meterSealRefNo.text.toString().isNullOrEmpty() || et_meterSealingDate.text.isNullOrEmpty() ){
                        Toast.makeText(requireContext(), "Please fill all the fields with proper values",
                            Toast.LENGTH_LONG).show()
                        return
                    } else {
                        // The checkbox state is passed last, so the same call serves both the
                        // meter-OK flow and the meter-change flow.
                        clNontodServiceCalls(requireContext(), et_meterSealRefNo.text.toString(), oldCMD, oldKWH, consumerId, oldAccNumber, autv_NontodStockMeter.text.toString(), et_meterSealingDate.text.toString(),et_oldMeterCondition.text.toString(),cb_meterOk.isChecked)

                    }

                } else{
                    // In the meter-change flow, every reading input and validity flag is required
                    // regardless of readingVisibleLineman.
                    if (et_oldMeterCondition?.text.toString().isNullOrEmpty() || view?.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)!!.text.toString().isNullOrEmpty() || view?.findViewById<TextInputEditText>(R.id.et_oldReadingCMD)!!.text.toString().isNullOrEmpty() || autv_remarks.text.toString().isNullOrEmpty() || !(view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH)!!.isEnabled == true) || !(view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH)!!.isEnabled == true) || !(view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD)!!.isEnabled == true) || autv_NontodStockMeter.text.toString().isNullOrEmpty()|| et_meterSealRefNo.text.toString().isNullOrEmpty() || et_meterSealingDate.text.isNullOrEmpty()){
                        Toast.makeText(requireContext(), "Please fill all the fields with proper values",
                            Toast.LENGTH_LONG).show()
                        return
                    } else {
                        clNontodServiceCalls(requireContext(), et_meterSealRefNo.text.toString(), oldCMD, oldKWH, consumerId, oldAccNumber, autv_NontodStockMeter.text.toString(), et_meterSealingDate.text.toString(),et_oldMeterCondition.text.toString(),cb_meterOk.isChecked)

                    }
                }
            }

            R.id.et_meterLastReadingDateMtrRdngData -> {
            }

            R.id.button_submitMtrChgData -> {
                Log.e("Non - TOD", "New Meter = ")
            }

            R.id.button_backMtrChgData -> {
                // Back only pops navigation. Nothing entered on this screen is submitted.
                MyNavigation.navigateUp(requireView())
            }

            R.id.cl_oldMtrReadingKWH -> {

            }

            R.id.et_oldReadingKWH -> {

            }

            R.id.et_oldMeterCondition -> {
            }

            R.id.img_newMtr -> {
                // The "new_", "old_" and "sealing_new_" prefixes keep the three captures for one
                // change distinct. For example, old meter "M1" gives "old_M1".
                val imgName2 = "new_" + newMeterNumber
                openCamera(img_newMtr, imgName2)
            }

            R.id.img_oldMtr -> {
                val imgName = "old_" + oldMeterNumber
                openCamera(img_oldMtr, imgName)
            }

            R.id.img_sealingCertificate -> {
                val imgName3 = "sealing_new_" + newMeterNumber
                openCamera(img_sealingCertificate, imgName3)
            }
        }
    }


}
