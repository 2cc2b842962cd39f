/*
 * Presents a form for entering one meter into stock and sends it to the server. Dropdowns are
 * filled from local Room master-data tables, and they cascade. Choosing a meter type reloads the
 * connection type, capacity and voltage lists. Choosing a connection type then fills the CT type
 * and the phase, and each step first clears the fields that depend on it. The form text is kept
 * together with ids held in fields such as manufacturerId, mtrTypeId, mtrCapacityID and
 * mtrVoltageValue, which only list selections set. Submitting checks connectivity, required fields
 * and the PO rules, then posts the body and a parameter map carrying the last known location
 * through MeteringVM, showing the result in dialogs.
 */
package com.syvoria.upcl.fam.Metering.Fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DashboardFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterCapacityModelItem
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModelItem
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModelItem
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEReqModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.Alerts
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants.apiRequestParameter
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.ReplaceFragment.Companion.replace
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.Utils.SelectDate
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil.nullCheck
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch

import soup.neumorphism.NeumorphButton

class NormaMeterStockEntry : Fragment(), View.OnClickListener,AdapterView.OnItemClickListener {
    private lateinit var headertext: TextView
    private var back_icon: ImageView? = null
    private lateinit var meterCTtype:TextInputEditText
    private lateinit var autv_materMake: AutoCompleteTextView
    private lateinit var autvmeterType: AutoCompleteTextView
    private lateinit var autv_meterPhase:AutoCompleteTextView
    private lateinit var autv_classOfAccuracy:AutoCompleteTextView
    private lateinit var et_meterManufDate:TextInputEditText
    private lateinit var autv_meterOwnership:AutoCompleteTextView
    private lateinit var et_meterDigit:TextInputEditText
    private lateinit var autv_currentCapacity:AutoCompleteTextView
    private lateinit var autv_meterConnType:AutoCompleteTextView
    private lateinit var et_initialKWH:TextInputEditText
    private lateinit var et_initialKVAH:TextInputEditText
    private lateinit var et_cmd:TextInputEditText
    private lateinit var etMF: TextInputEditText
    /**
     * Stays 0.0 until the first location arrives from startLocationUpdate, and is sent as text in
     * the request parameters.
     */
    var latitude:Double = 0.0
    var longitude:Double = 0.0
    /**
     * Set once updates begin, so onResume never attaches a second location observer to the same
     * view.
     */
    private var locationStarted = false
    private lateinit var items_meterCCtype: List<String>
    private lateinit var items_ownerShip:List<String>
    private lateinit var items_classOfAccuracy:List<String>
    private lateinit var items_currentCapacity:List<String>
    private lateinit var items_meterConnType:List<String>
    private lateinit var items_meterType:List<String>
    lateinit var submitNSEDataBtn: NeumorphButton
    var items_meterpahse:ArrayList<String> = ArrayList()
    var mtrCTtype:String? = null
    var mtrTypeList = listOf<String>()
    /**
     * Assigned only when a connection type is picked. submitMeterStockData reads it without a
     * check, so a submit before any such pick fails on the uninitialised property.
     */
    lateinit var mtrTypeId:String
    /**
     * Rows from the last connection-type query. The position picked in the display list indexes
     * this list and mtrConnTypeStrList together.
     */
    var mtrConnTypeObjList = listOf<MeterTypeModelItem>()
    /**
     * Raw meterWire codes in query order, while mtrConnTypeStrListName holds the labels shown to
     * the user ("Single Phase" for 1P-KWH, "Three Phase" for TVM).
     */
    var mtrConnTypeStrList = ArrayList<String>()
    var mtrConnTypeStrListName = ArrayList<String>()
    var mtrPasheList = listOf<String>()
    lateinit var mtrDigit:String
    var mtrVoltageList = listOf<MeterVoltageModelItem>()
    /**
     * Voltage value as text, such as "400.0". It is set by a voltage pick or by a preset for LT-CT
     * and WC meters, and submit keeps only the part before the dot.
     */
    var mtrVoltageValue:String? = null
    var mtrCapacityList = listOf<MeterCapacityModelItem>()
    /**
     * Capacity id in a hyphenated form. Submit sends only the part after the first hyphen, so the
     * preset "100-12" goes out as "12".
     */
    var mtrCapacityID:String? = null
    /**
     * Null until a make is picked from the list. Typing a make without picking leaves it null, and
     * formFillValidation then rejects the form.
     */
    var manufacturerId:String? = null
    var mtrManufList = ArrayList<String>()
    /**
     * Kept so getCTTypeFromDB can detach the previous query before observing a new one.
     */
    private var ctTypeLiveData: LiveData<String>? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_normal_meter_stock_entry, container, false)
        // Views must be bound before anything below touches the lateinit fields.
        initView(view)
        // Kept for dialogs and adapters built in later callbacks. It must be set before
        // getMtrManufFromDb, whose observer uses it.
        context2 = activity as HomePageActivity
        // If any of the four master-data keys is absent from preferences, the alert's OK button
        // sends the user back to the dashboard, because the dropdowns below would have no data.
        if (!AppPreferences.getPreferences()
                .contains("MtrManufacturer") || !AppPreferences.getPreferences()
                .contains("MtrType") || !AppPreferences.getPreferences()
                .contains("MtrCapacity") || !AppPreferences.getPreferences().contains(
                "MtrVoltage"
            )
        ) {
            showAlertMessage("Please go to dashboard and Sync master data..!!")
        }
        // Both queries observe with viewLifecycleOwner, so their lists are rebuilt whenever the
        // tables change while this view exists.
        getMtrManufFromDb()
        getMtrTypeFromDb()

        // Without permission no updates start until onResume finds it granted; until then latitude
        // and longitude stay 0.0 and are sent as "0.0".
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        headertext.text = "Meter Stock Entry"
        et_meterManufDate.setOnClickListener(this)
        submitNSEDataBtn.setOnClickListener(this)
        // Reads the digit field's current text, so it has to run after initView has bound the
        // views.
        readingMaxLength()
        return view
    }

    @SuppressLint("SuspiciousIndentation")
    fun readingMaxLength(){
        // The initial limit comes from whatever text the digit field already holds when the view
        // is created.
        mtrDigit = et_meterDigit.text.toString()
        setMaxLength(et_initialKWH, Integer.parseInt(mtrDigit))
        setMaxLength(et_initialKVAH, Integer.parseInt(mtrDigit))
        setMaxLength(et_cmd, Integer.parseInt(mtrDigit))
        val textWatcher = object : TextWatcher {
            @RequiresApi(Build.VERSION_CODES.R)
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            @SuppressLint("SuspiciousIndentation")
            @RequiresApi(Build.VERSION_CODES.R)
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any edit of the digit count clears all three readings and resizes their limit.
                // For example, typing "6" limits each reading to 6 characters.
                try {
                    // The fields are cleared before parsing, so text that is empty or not a number
                    // still clears the readings. The NumberFormatException is caught and the
                    // previous limits stay.
                    et_initialKWH.setText(null)
                    et_initialKVAH.setText(null)
                    et_cmd.setText(null)
                    setMaxLength(et_initialKWH, Integer.parseInt(p0.toString()))
                    setMaxLength(et_initialKVAH, Integer.parseInt(p0.toString()))
                    setMaxLength(et_cmd, Integer.parseInt(p0.toString()))
                }
                catch (e:Exception){
                    e.printStackTrace()
                }
            }
            override fun afterTextChanged(p0: Editable?) {

            }
        }

         et_meterDigit.addTextChangedListener(textWatcher)
    }
    fun setMaxLength(editText: EditText, maxLength: Int) {
        // Replaces every filter on the field with one LengthFilter, so no other filter set
        // elsewhere on these fields survives.
        editText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxLength)
        )
    }
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.et_meterManufDate ->{
                // The text put into this field is later parsed with the "MM/yyyy" pattern in
                // isPONumberMandatory, so the PO rule only applies when the text matches that
                // pattern.
                SelectDate.getMonthYear(requireFragmentManager(), et_meterManufDate)
            }
            R.id.btn_submit_stockEntry ->{
                if (isOnline(context2)) {
                    // Validation runs only when the device is online; offline taps show the
                    // no-internet alert and nothing is checked.
                    if (formFillValidation()) {
                        val api = MyApi.getInstance()
                        val repository = MetringRepo(api)
                        // ViewModelProvider keyed on this fragment returns the same MeteringVM
                        // instance that submitMeterStockData obtains later.
                        val nseViewModel = ViewModelProvider(
                            this,
                            MyViewModelFactory(repository)
                        ).get(MeteringVM::class.java)
                        // Clears any previous error so the error observer does not show an old
                        // message again.
                        nseViewModel.errorMessage.value = null
                        // An empty PO number is allowed here and judged later by the date rule. A
                        // non-empty one shorter than 10 characters is rejected. The length check
                        // has no upper bound, so 12 characters pass.
                        if(requireView().findViewById<TextInputEditText>(R.id.et_poNumber).length() != 0) {
                            if (requireView().findViewById<TextInputEditText>(R.id.et_poNumber).length() < 10) {
                                Alerts.showAlertMessage(
                                    "SAP Po Number should be 10 digit",
                                    context2
                                )
                            }else{
                                submitData()
                            }
                        }else{
                            submitData()
                        }
                    }
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
    }
    private fun submitData() {
        // Get the manufacturing date string from the input field
        val manufDateStr = et_meterManufDate.text.toString()
        // The manufacture date is not among the fields formFillValidation checks, so it may be
        // empty here.
        val poNumber = requireView().findViewById<TextInputEditText>(R.id.et_poNumber).text.toString()
        Log.e("manufDateStr",manufDateStr)
        Log.e("poNumber",poNumber)
        // Check if the PO Number is mandatory
        if (isPONumberMandatory(manufDateStr, poNumber)) {
            // Make the PO Number field mandatory
            requireView().findViewById<TextInputEditText>(R.id.et_poNumber).error = "SAP PO Number is mandatory"
            // Only the date rule can block at this point; the progress dialog is not shown on this
            // path.
            Toast.makeText(requireContext(), "Please fill SAP PO Number", Toast.LENGTH_SHORT).show()
        } else {
            // The loading dialog is hidden either by the response observer or by the error
            // observer in submitMeterStockData.
            ProgressDialog.displayLoading(requireContext(), false)
            submitMeterStockData()
        }

    }

    fun initView(view: View){
        headertext = view.findViewById<TextView>(R.id.header_text)
        autv_materMake = view.findViewById<AutoCompleteTextView>(R.id.autv_materMake)
        autvmeterType = view.findViewById<AutoCompleteTextView>(R.id.autv_meterType)
        autv_meterPhase = view.findViewById<AutoCompleteTextView>(R.id.autv_meterPhase)
        meterCTtype = view.findViewById<TextInputEditText>(R.id.et_meterCTtype)
        autv_classOfAccuracy = view.findViewById<AutoCompleteTextView>(R.id.autv_classOfAccuracy)
        et_meterManufDate = view.findViewById<TextInputEditText>(R.id.et_meterManufDate)
        autv_meterOwnership = view.findViewById<AutoCompleteTextView>(R.id.autv_meterOwnership)
        autv_currentCapacity = view.findViewById<AutoCompleteTextView>(R.id.autv_currentCapacity)
        autv_meterConnType = view.findViewById<AutoCompleteTextView>(R.id.autv_meterConnType)
        et_initialKWH = view.findViewById<TextInputEditText>(R.id.et_initialKWH)
        et_initialKVAH = view.findViewById<TextInputEditText>(R.id.et_initialKVAH)
        et_cmd = view.findViewById<TextInputEditText>(R.id.et_cmd)
        et_meterDigit = view.findViewById<TextInputEditText>(R.id.et_meterDigit)
        etMF = view.findViewById(R.id.et_mf)
        submitNSEDataBtn = view.findViewById<NeumorphButton>(R.id.btn_submit_stockEntry)

        // Default Text set on
        autv_meterOwnership.setText("Department", false)
        // The multiplying factor starts at 1, which the user can overwrite before submit.
        etMF.setText("1")
        //Meter Ownership details
        items_ownerShip = listOf("Private","Department")
        val adapter_meterOwnership = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_ownerShip)
        autv_meterOwnership.setAdapter(adapter_meterOwnership)
        // Any pick clears the error left by a failed validation on this field.
        autv_meterOwnership.setOnItemClickListener { adapter, _, position, _ ->
            autv_meterOwnership.error = null

        }

        autv_classOfAccuracy.setText("1.0S", false)
        //class of accuracy details
        items_classOfAccuracy = listOf("0.2S","0.5S","1.0S")
        val adapter_classOfAccuracy = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_classOfAccuracy)
        autv_classOfAccuracy.setAdapter(adapter_classOfAccuracy)
        autv_classOfAccuracy.setOnItemClickListener { adapter, _, position, _ ->
            autv_classOfAccuracy.error = null
            // Any class other than the default 1.0S brings up a confirmation dialog. Its only
            // button closes it, so the chosen value is kept either way.
            if(autv_classOfAccuracy.text.toString() != "1.0S"){
                showAlertMessageClassAccuracy("Are you sure class of accuracy is "+autv_classOfAccuracy.text+" Do you want to continue?")
            }
        }

    }

    fun getMtrManufFromDb(){
        // The display list is rebuilt from the same query result that the click handler indexes,
        // so a position in mtrManufList matches the same position in item.
        RoomDB.myroomDb(context as HomePageActivity).userDao().getAllMtrManuf().observe(viewLifecycleOwner){ item ->
            mtrManufList.clear()
            for(i in item.indices)
            mtrManufList.add(item[i].name)
            val adapter_meterMake = ArrayAdapter(context2, R.layout.support_simple_spinner_dropdown_item, mtrManufList)
            autv_materMake.setAdapter(adapter_meterMake)
            var newpos:Int? = -1
            // A new listener is set on each query emission, and it captures that emission's item
            // list.
            autv_materMake.setOnItemClickListener { adapter_meterMake, _, position, _ ->
                autv_materMake.error = null
                HideKeyboard.hideKeyboard(autv_materMake,context2)
                val mymakeName = autv_materMake.text.toString()
                // The loop does not stop at the first match, so if two makes share a name, the id
                // of the last one wins. If no name matches, newpos stays -1.
                for (i in mtrManufList.indices){
                    if(mtrManufList[i] == mymakeName){
                        newpos = i
                    }
                }
                manufacturerId= item[newpos!!].manufacturerId
            }
        }
    }
    fun getMtrTypeFromDb(){
        // Unlike the manufacturer query, this list is used only for display and lookup; the
        // listener below is set once and reads the current mtrTypeList.
        RoomDB.myroomDb(requireContext()).userDao().getNonTodMeterType().observe(viewLifecycleOwner){
            mtrTypeList = it
            val adapter_metertype = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrTypeList)
            autvmeterType.setAdapter(adapter_metertype)
        }
        autvmeterType.setOnItemClickListener { parent, _, itemPosition, _ ->
            val position = mtrTypeList.indexOf(parent.getItemAtPosition(itemPosition).toString())
            autvmeterType.error = null
            HideKeyboard.hideKeyboard(autvmeterType,context2)
            // A new meter type invalidates everything chosen under the old one. The connection
            // type, CT type, voltage, capacity and phase are all cleared, and phase stays disabled
            // until a connection type is chosen.
            autv_meterConnType.setText("")
            meterCTtype.setText(null)
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage).setText(null)
            autv_currentCapacity.setText(null)
            autv_meterPhase.setText(null)
            autv_meterPhase.setAdapter(null)
            autv_meterPhase.isEnabled = false
            mtrConnectionTypeData(mtrTypeList[position])
            mtrCapacityDetails(mtrTypeList[position])
            // Only WC, LT-CT and CT-PT load a voltage list. WC and LT-CT use the "L" list and
            // CT-PT uses "H". LT-CT also presets 400V, and any other type leaves the previous
            // voltage adapter in place.
            if(mtrTypeList[position] == "WC"){
                mtrVoltageDetails("L")
            }
            else if(mtrTypeList[position] == "LT-CT"){
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage).setText("400V",false)
                mtrVoltageValue = "400.0"
                mtrVoltageDetails("L")
            }
            else if(mtrTypeList[position] == "CT-PT"){
                mtrVoltageDetails("H")
            }
        }
    }
    private fun mtrConnectionTypeData(selectedValue:String){
        autv_meterPhase.setText(null)
        // Both lists are emptied before the query is observed, and the observer appends to them.
        mtrConnTypeStrList.clear()
        mtrConnTypeStrListName.clear()
        RoomDB.myroomDb(requireContext()).userDao().getNonTodConnectionType(selectedValue).observe(viewLifecycleOwner){
            mtrConnTypeObjList = it
            for (i in mtrConnTypeObjList.indices){
                // Only the codes 1P-KWH and TVM get a display label, while every row's code is
                // appended to mtrConnTypeStrList.
                if (mtrConnTypeObjList[i].meterWire == "1P-KWH"){
                    mtrConnTypeStrListName.add("Single Phase")
                }
                if(mtrConnTypeObjList[i].meterWire == "TVM") {
                    mtrConnTypeStrListName.add("Three Phase")
                }
                mtrConnTypeStrList.add(mtrConnTypeObjList[i].meterWire)
            }

            val adapter_meterConntype = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrConnTypeStrListName)
            autv_meterConnType.setAdapter(adapter_meterConntype)
            autv_meterConnType.setOnItemClickListener { _, _, itemPosition, _ ->
                val position = mtrConnTypeStrListName.indexOf(adapter_meterConntype.getItem(itemPosition))
                autv_meterConnType.error = null
                autv_currentCapacity.setText("")
                // The selected row's meterTypeId is the id later sent with its hyphen prefix
                // removed.
                mtrTypeId = it[position].meterTypeId
                // Single-phase meters get a fixed capacity and id without a capacity pick. A later
                // capacity pick can still overwrite both.
                if(mtrConnTypeStrList[position] == "1P-KWH"){
                    autv_currentCapacity.setText("5-30", false)
                    mtrCapacityID = "100-12"
                }
                // For WC the voltage follows the wiring: 1P-KWH gives 230V ("230.0") and TVM gives
                // 400V ("400.0").
                if(selectedValue == "WC"){
                    if(mtrConnTypeStrList[position] == "1P-KWH") {
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage)
                            .setText("230V", false)
                        mtrVoltageValue = "230.0"
                    }
                    else if(mtrConnTypeStrList[position] == "TVM"){
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage)
                            .setText("400V", false)
                        mtrVoltageValue = "400.0"
                    }
                }
                // The phase is reset before being reloaded for the new connection type.
                autv_meterPhase.setText(null)
                autv_meterPhase.setAdapter(null)
                autv_meterPhase.isEnabled = false
                getCTTypeFromDB(selectedValue,mtrConnTypeStrList[position])
                getMtrPhaseFromDB(selectedValue,mtrConnTypeStrList[position])
            }
        }
    }
    private fun getCTTypeFromDB(selectedMtrType: String,selectedConnType:String){
        // Without this, a query for an earlier connection type could still emit and overwrite the
        // CT type shown for the current one.
        ctTypeLiveData?.removeObservers(viewLifecycleOwner)
        val ctTypeData = RoomDB.myroomDb(context2).userDao().getCTType(selectedMtrType,selectedConnType)
        ctTypeLiveData = ctTypeData
        ctTypeData.observe(viewLifecycleOwner){
            // The CT type is shown in a field that formFillValidation requires and submit reads
            // back.
            mtrCTtype = it
                meterCTtype.setText(mtrCTtype)
        }

    }
    private fun getMtrPhaseFromDB(selectedMtrType: String,selectedConnType: String){
        // For TVM the user chooses between 1 and 3 phases and the field is enabled. For any other
        // code the phase comes from the database and the field stays disabled.
        if(selectedConnType == "TVM"){
            mtrPasheList = listOf("1","3")
            // This clears the error on the make field rather than on the phase field.
            autv_materMake.error = null
            val adapter_meterPhasetype = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrPasheList)
            autv_meterPhase.setAdapter(adapter_meterPhasetype)
            autv_meterPhase.setOnItemClickListener { adapter_meterPhasetype, _, position, _ ->
                autv_meterPhase.error = null
            }
            autv_meterPhase.isEnabled = true
        }else{
            RoomDB.myroomDb(requireContext()).userDao().getMtrPhase(selectedMtrType,selectedConnType).observe(viewLifecycleOwner){
                autv_meterPhase.isEnabled = false
                mtrPasheList = it
                // Each row overwrites the text, so the field ends up showing the last phase
                // returned. An empty result leaves the field empty, which validation then rejects.
                for(i in mtrPasheList.indices){
                    autv_meterPhase.setText(mtrPasheList[i])
                }
            }
        }

    }
    @SuppressLint("SetTextI18n")
    private fun mtrVoltageDetails(selectedValue: String){
        // The voltage query runs inside a coroutine tied to the fragment lifecycle, and the
        // adapter is set once it returns.
        lifecycleScope.launch{
            val mtrVoltageDescList = ArrayList<String>()
            // Descriptions are shown to the user, and values are kept at the same indexes. For
            // example, a row with voltageValue 400.0 stores "400.0", which submit turns into
            // "400".
            val mtrVoltageValueList = ArrayList<String>()
            mtrVoltageList = RoomDB.myroomDb(requireContext()).userDao().getVoltageDetails(selectedValue)
            for (i in mtrVoltageList.indices){
                mtrVoltageDescList.add(mtrVoltageList[i].voltageDesc)
                mtrVoltageValueList.add(mtrVoltageList[i].voltageValue.toString())
            }
            val adapter_meterVoltage = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrVoltageDescList)
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage).setAdapter(adapter_meterVoltage)
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage).setOnItemClickListener { adapter_meterVoltage, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage).error = null
                // The picked description is looked up in the full list, so filtering while typing
                // does not shift the index used for the value.
                mtrVoltageValue = mtrVoltageValueList[mtrVoltageDescList.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage).adapter.getItem(position))]
                HideKeyboard.hideKeyboard(autv_materMake,context2)
            }
        }
    }
    private fun mtrCapacityDetails(selectedValue:String){
        lifecycleScope.launch {
            val mtrCapacity = ArrayList<String>()
            val mtrCapacityIdList = ArrayList<String>()
            // As with voltage, ids are kept at the same indexes as the capacities shown, and a
            // pick maps the shown text back to its id.
            mtrCapacityList = RoomDB.myroomDb(requireContext()).userDao().getMtrCapacity(selectedValue)
            for (i in mtrCapacityList.indices){
                mtrCapacity.add(mtrCapacityList[i].meterCapacity)
                mtrCapacityIdList.add(mtrCapacityList[i].meterCapacityId)
            }
            val adapter_meterCapacity = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrCapacity)
            autv_currentCapacity.setAdapter(adapter_meterCapacity)
            autv_currentCapacity.setOnItemClickListener { adapter_meterCapacity, _, position, _ ->
                autv_currentCapacity.error = null
                mtrCapacityID = mtrCapacityIdList[mtrCapacity.indexOf(autv_currentCapacity.adapter.getItem(position))]
                HideKeyboard.hideKeyboard(autv_materMake,context2)
            }
        }
    }
    fun showAlertMessageClassAccuracy(message: String){
        // The dialog cannot be cancelled, so it closes only through OK, which does nothing else.
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialog, id ->

            }.show()
    }
    fun showAlertMessage(message: String){
        // Cannot be cancelled either. OK always replaces this screen with the dashboard, which is
        // where master data is synced.
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialog, id ->
                replace(requireFragmentManager(), DashboardFragment())
            }.show()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The when has no branches, so clicks routed here do nothing. Each dropdown sets its own
        // item listener instead.
        when(view?.id){

        }
    }

    /**
     * Assigned in onCreateView from the hosting HomePageActivity, so it is usable only after the
     * view has been created.
     */
    lateinit var context2: Context
    fun submitMeterStockData(){
        var mtrConnType = ""
        // Turns the shown label back into its wiring code. Any other text sends an empty
        // connection type.
        if(autv_meterConnType.text.toString() == "Single Phase"){
            mtrConnType = "1P-KWH"
        }else if(autv_meterConnType.text.toString() == "Three Phase"){
            mtrConnType= "TVM"
        }
        val poNumber = requireView().findViewById<TextInputEditText>(R.id.et_poNumber).text.toString()
        val sealNumber = requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo).text.toString()
        val sccuranacy = autv_classOfAccuracy.text.toString()
        val mfactor = requireView().findViewById<TextInputEditText>(R.id.et_dialFactor).text.toString()
        val cmd = et_cmd.text.toString()
        val kwh = et_initialKWH.text.toString()
        val kvah = et_initialKVAH.text.toString()
        val mtrman = et_meterManufDate.text.toString()
        // The make id is checked non-null by formFillValidation, so this keeps the part after the
        // first hyphen, just as for capacity and meter type ids. An id with no hyphen throws
        // IndexOutOfBoundsException here.
        val mfid = manufacturerId!!.split("-")[1]
        // mtrCapacityID is not checked in validation; it depends on a capacity pick or the
        // single-phase preset having set it.
        val mtrcap = mtrCapacityID!!.split("-")[1]
        val metctType = requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype).text.toString()
        val mtrdgt = et_meterDigit.text.toString()
        val metrno = requireView().findViewById<TextInputEditText>(R.id.et_meterNumber).text.toString()
        val metPhase = autv_meterPhase.text.toString()
        val mtrTypeID= mtrTypeId.split("-")[1]
        // Drops the fraction, so "230.0" is sent as "230". The value must have been set by a
        // voltage pick or a preset, or the !! throws.
        val metVolt = mtrVoltageValue!!.split(".")[0]
        val mtrmf = requireView().findViewById<TextInputEditText>(R.id.et_mf).text.toString()
        // A missing preference is sent as the literal text "null", because toString on a null
        // String gives that.
        val mtrLoc = AppPreferences.getPreferences().getString("empOfficeid",null).toString()

        val mtrOwner = autv_meterOwnership.text.toString()
        val labnumber = requireView().findViewById<TextInputEditText>(R.id.et_labNumber).text.toString()


        // The arguments are positional, so their order has to follow NMEReqModel's constructor
        // parameters exactly.
        val nseDataReqBody = NMEReqModel(poNumber,sealNumber,sccuranacy,mtrConnType,mfactor,cmd,kvah,kwh,mtrman,mfid,mtrcap,metctType,mtrdgt,metrno,metPhase,mtrTypeID,metVolt,mtrmf,mtrLoc,mtrOwner,labnumber)
        val nseReqParaMap = apiRequestParameter()

      nseReqParaMap["userimei"] = AppPreferences.getPreferences().getString("userimei",null).toString()
        // Before the first location fix these are sent as "0.0".
        nseReqParaMap["latitude"] = latitude.toString()
        nseReqParaMap["longitude"] = longitude.toString()
        nseReqParaMap["userOffId"] = AppPreferences.getPreferences().getString("empOfficeid",null).toString()
        Log.e("NSErequestBoy:",nseDataReqBody.toString())
        Log.e("nseReqParaMap:",nseReqParaMap.toString())


        val api = MyApi.getInstance()
        val repository = MetringRepo(api)
        val nseViewModel = ViewModelProvider(
            this,
            MyViewModelFactory(repository)
        ).get(MeteringVM::class.java)
        nseViewModel.errorMessage.value = null
        val mycontext = requireContext()
        // The fragment itself, not its view, owns this response observer. The loading dialog is
        // closed on every response before the status is read.
        nseViewModel.submitNSEData(mycontext, nseReqParaMap,nseDataReqBody).observe(this) { response ->
            ProgressDialog.hideLoading()
            try {
                val res = response?.body()
                val status = res?.STATUS
                val statusmssg  = res?.STATUSMSG
                // Kotlin's equals on a nullable String returns false for null, so a missing status
                // or body falls through to the last branch with whatever message is present.
                if (status.equals("SUCCESS")) {
                    showSuccessAlert("Meter Stock Entry Submitted Successfully")
                }
                else if (status.equals("FAIL")) {
                  // On FAIL the message goes through toString, so an absent message shows as
                  // "null"; the other branch passes the nullable message as it is.
                  AlertDialogUtils.showFailedAlert(context2,statusmssg.toString())
                } else {
                    AlertDialogUtils.showFailedAlert(context2,statusmssg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors while reading the response are shown in a snackbar anchored to the submit
                // button.
                Snackbar.make(submitNSEDataBtn, e.toString(), Snackbar.LENGTH_LONG).show()
            }
        }
        // This fragment's view owns this observer, and the one from an earlier submit is removed
        // first. Only non-empty messages are shown, which is why the value was set to null above.
        nseViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        nseViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(context2,it)
            }
        }

    }

    fun formFillValidation(): Boolean{
        // The || chain stops at the first check that returns true, so only fields up to the first
        // empty one are checked. The manufacture date and PO number are not in this list.
        if(nullCheck(autv_materMake,"Can't Be Empty") || nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_meterNumber),"Can't Be Empty") || nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_labNumber),"Can't Be Empty")||
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterType),"Can't Be Empty") || nullCheck(autv_meterConnType,"Can't Be Empty") || nullCheck(autv_meterPhase,"Can't Be Empty") ||
            nullCheck(autv_classOfAccuracy,"Can't Be Empty") || nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_dialFactor),"Can't Be Empty") || nullCheck(et_meterDigit,"Can't Be Empty") ||
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo),"Can't Be Empty") || nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype),"Can't Be Empty") || nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage),"Can't Be Empty") ||
            nullCheck(autv_currentCapacity,"Can't Be Empty") || nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mf),"Can't Be Empty") || nullCheck(autv_meterOwnership,"Can't Be Empty") ||
            nullCheck(et_initialKWH,"Can't Be Empty") || nullCheck(et_initialKVAH,"Can't Be Empty") || nullCheck(et_cmd,"Can't Be Empty")){
            Snackbar.make(requireView().findViewById<NeumorphButton>(R.id.btn_submit_stockEntry), "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        // A make typed but never picked from the list passes the empty check yet has no id, so it
        // is rejected here.
        if (manufacturerId == null) {
            autv_materMake.error = "Please select meter make from the list"
            return false
        }
        return true
    }

    fun showSuccessAlert(message: String){
        // The summary dialog is built from the form's current values at the moment of success.
        val inflater = LayoutInflater.from(context)
        val messageBoxView: View = inflater.inflate(R.layout.success_detail_layout, null)

        //AlertDialog Builder Object
        val messageBoxBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context).setView(messageBoxView)
        // The dialog cannot be cancelled, so it closes only through its own button.
        messageBoxBuilder.setCancelable(false)
        //Set meter data
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).setText("Meter Number   :" + requireView().findViewById<TextInputEditText>(R.id.et_meterNumber).text  )
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).setText("Meter Make     :" + autv_materMake.text)
        messageBoxView.findViewById<TextView>(R.id.tv_info3).setText("Meter Type     :" + autvmeterType.text)
        messageBoxView.findViewById<TextView>(R.id.tv_info4).setText("Connection Type:" + autv_meterConnType.text)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)

        // Create alert dialog object via builder
        val messageBoxInstance: AlertDialog = messageBoxBuilder.show()

        //Set positive button
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            // Only the meter number, seal number and connection type text are cleared. The other
            // fields keep their values for the next entry, and the mtrTypeId, capacity and voltage
            // ids stay as they were.
            messageBoxInstance.dismiss()
            requireView().findViewById<TextInputEditText>(R.id.et_meterNumber).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo).setText("")
            autv_meterConnType.setText("")
        }
    }
    private fun startLocationUpdate() {
        // Set before observing, so a later onResume does not start updates a second time.
        locationStarted = true
        val locationLiveData = LocationLiveData(requireContext())
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Because
        // locationStarted stays true, a new view created later would need a fresh start through
        // onCreateView.
        locationLiveData.observe(viewLifecycleOwner) { locationModel: LocationModel ->
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where permission was requested in onCreateView and granted afterwards.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    private fun isPONumberMandatory(manufDateStr: String, poNumber: String): Boolean {
        // Format the date string to "MM/yyyy"
        val sdf = SimpleDateFormat("MM/yyyy", Locale.getDefault())

        try {
           //Date String format -----> "MM/yyyy"
            var manufDate = sdf.parse(manufDateStr)
            val targetDate = sdf.parse("01/2024")
            // Check if the parsed date is not null
            if (manufDate != null && targetDate != null) {

                // A PO number is required only when the month is on or after the fixed cutoff and
                // the field is empty. A month before the cutoff never requires it, and a non-empty
                // PO always passes this check.
                val isMandatory = manufDate.compareTo(targetDate) >= 0 && poNumber.isEmpty()

                Log.d("isPONumberMandatory", "Manufacturing Date: $manufDate, Target Date: $targetDate, PO Number Empty: ${poNumber.isEmpty()}, Mandatory: $isMandatory")

                return isMandatory
            } else {
                Log.e("isPONumberMandatory", "Parsed date is null")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("isPONumberMandatory", "Exception: ${e.message}")
        }

        // Reached on a null parse or an exception, and in both cases the PO number is treated as
        // optional.
        return false
    }

}
