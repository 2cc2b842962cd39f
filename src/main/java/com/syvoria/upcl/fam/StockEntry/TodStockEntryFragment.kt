/*
 * Runs a form for entering one meter stock record, from dropdown choices read from the local Room
 * database through to a request sent by MeteringVM. Choosing a meter type resets the fields that
 * depend on it and loads connection types, capacities and voltages; choosing a connection type
 * then fills CT type and phase and may preset capacity and voltage. Selected IDs and values are
 * kept in fields of the fragment. LocationLiveData keeps latitude and longitude current, and both
 * are sent with the request. On submit, checks run in a fixed order: connection, filled fields,
 * kWh total, kVAh total, PO length, PO requirement by manufacture month, and only then the network
 * call.
 */
package com.syvoria.upcl.fam.StockEntry

import android.app.AlertDialog
import android.content.Context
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

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DashboardFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterCapacityModelItem
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterManufacturerModelItem
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModelItem
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModelItem
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.StockEntry.Model.TodStockMeterModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.Alerts
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.Utils.SelectDate
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch

import soup.neumorphism.NeumorphButton

/**
 * Also acts as the click listener for the manufacture-date field and the submit button, which
 * onCreateView registers.
 */
class TodStockEntryFragment : Fragment(), View.OnClickListener,
    AdapterView.OnItemClickListener {
    private lateinit var headertext: TextView
    private lateinit var autv_materMake: AutoCompleteTextView
    private lateinit var autv_meterOwnership: AutoCompleteTextView
    private lateinit var autv_classOfAccuracy: AutoCompleteTextView
    private lateinit var autvmeterType: AutoCompleteTextView
    private lateinit var autv_meterPhase: AutoCompleteTextView
    /**
     * The items_* lists hold dropdown choices; only ownership and class of accuracy are filled in
     * this class, both with fixed values.
     */
    private var items_meterType: List<String>? = null
    private lateinit var items_classOfAccuracy: List<String>
    private lateinit var items_ownerShip: List<String>
    private lateinit var meterCTtype: TextInputEditText
    private lateinit var autv_meterConnType: AutoCompleteTextView
    private var items_meterConnType: List<String>? = null
    private var items_meterCCtype:List<String>?=null
    var items_meterpahse: ArrayList<String> = ArrayList()
    private lateinit var autv_currentCapacity: AutoCompleteTextView
    private var items_currentCapacity: List<String>? = null
    private lateinit var et_meterManufDate:TextInputEditText
    private var back_icon: ImageView? = null
    /**
     * Assigned in onCreateView to the hosting HomePageActivity, after initView runs, so only code
     * that runs later (listeners, observers, submit) can use it.
     */
    lateinit var context2: Context
    private lateinit var et_meterDigit:TextInputEditText
    private lateinit var et_initialKWH:TextInputEditText
    private lateinit var et_initialKVAH:TextInputEditText
    private lateinit var et_cmd:TextInputEditText
    lateinit var submitNSEDataBtn:NeumorphButton
    /**
     * Holds the meter-digit text read once in readingMaxLength; later changes reach the reading
     * caps through the TextWatcher, not through this field.
     */
    lateinit var mtrDigit:String // Meter Digit
    lateinit var mtrTypeId:String // Meter Type Id
    var mtrVoltageValue: String? = null // Meter Voltage Value
    var mtrCTtype:String? = null // Meter CT Type
    /**
     * Kept so getCTTypeFromDB can detach the previous query before observing a new one.
     */
    private var ctTypeLiveData: LiveData<String>? = null // CT Type query being observed
    /**
     * Set either from the capacity dropdown or preset by the 1P-KWH connection choice.
     */
    var mtrCapacityID:String? =null // Selected Meter Capacity ID
    var manufacturerId: String? = null// Selected Meter manufacturer ID
    private lateinit var etMF: TextInputEditText
    /**
     * Stay at 0.0 until LocationLiveData delivers its first fix, and are sent as they are at
     * submit time.
     */
    var latitude: Double=0.0
    var longitude: Double=0.0
    /**
     * Set once updates begin, so onResume does not attach a second observer on every resume.
     */
    private var locationStarted = false

    //Metertype

    var mtrTypeList: List<String> = emptyList()


    //MeterConnectiontype
        var mtrConnTypeObjList: List<MeterTypeModelItem> = emptyList()

        /**
         * Parallel to mtrConnTypeObjList: entry i is the meterWire of object i, and item clicks
         * use this list to find the object index.
         */
        var mtrConnTypeStrList:ArrayList<String> = arrayListOf()


    //MeterPhase
    var mtrPasheList: List<String> = emptyList()

    //MeterVoltage
    var mtrVoltageList: List<MeterVoltageModelItem> = emptyList()

    //MeterCapacity
    var mtrCapacityList:List<MeterCapacityModelItem> = emptyList()

    //MeterManufacturer
    var mtrManufList: ArrayList<String> = arrayListOf()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_tod_stock_entry, container, false)

        initView(view)
        context2 = activity as HomePageActivity
        // Updates start here only if permission is already granted when the view is created.
        // Granting it through this request starts them in onResume.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        // The form needs all four master-data sets in preferences; if any key is missing, a
        // non-cancelable alert sends the user to the dashboard.
        if (!(AppPreferences.preferences.contains("MtrManufacturer") && AppPreferences.preferences.contains("MtrType") && AppPreferences.preferences.contains(
                "MtrCapacity"
            ) && AppPreferences.preferences.contains("MtrVoltage"))
        ) {
            showAlertMessage("Please go to dashboard and Sync master data..!!")
        }
        // Both loaders observe Room queries with viewLifecycleOwner, so the dropdowns refill
        // whenever the tables change while the view exists.
        getMtrManufFromDb()
        getMtrTypeFromDb()
        headertext.text = "Meter Stock Entry"
        et_meterManufDate.setOnClickListener(this)
        submitNSEDataBtn.setOnClickListener(this)
        // Must run after initView, since it reads et_meterDigit and sets filters on the three
        // reading fields.
        readingMaxLength() //To Check Reading is Valid
        return view

    }

    override fun onResume() {
        super.onResume()
        // Covers the case where permission was granted after onCreateView; the flag stops a second
        // start.
        if (!locationStarted && MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }
    }

    private fun startLocationUpdate() {
        // Set before observing so that a resume arriving in the meantime sees updates as already
        // running.
        locationStarted = true
        // Observing with viewLifecycleOwner ties updates to the view's lifetime; each fix
        // overwrites the two coordinate fields.
        LocationLiveData(requireContext()).observe(
            viewLifecycleOwner
        ) { model ->
            Log.i("latitude", model.latitude.toString())
            Log.i("longitude", model.longitude.toString())
            latitude= model.latitude
            longitude= model.longitude
        }
    }

    /**
     * Caps the kWh, kVAh and CMD fields at the number of characters given in the meter-digit
     * field. Example: a digit field of 6 allows at most 6 characters in each reading.
     */
    fun readingMaxLength(){
        mtrDigit = et_meterDigit.text.toString()
        et_initialKWH.setMaxLength(mtrDigit.toInt())
        et_initialKVAH.setMaxLength(mtrDigit.toInt())
        et_cmd.setMaxLength(mtrDigit.toInt())
        // Reapplies the cap on every change to the digit field.
        val tw = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // A LengthFilter only limits later edits and does not trim existing text, so
                    // the readings are cleared first to keep old values from exceeding the new
                    // cap.
                    et_initialKWH.text = null
                    et_initialKVAH.text = null
                    et_cmd.text =null
                    // If the new text is not an integer (for example, an empty field after
                    // deleting), toInt throws and the catch below keeps the previous cap, though
                    // the readings have already been cleared.
                    et_initialKWH.setMaxLength(s.toString().toInt())
                    et_initialKVAH.setMaxLength(s.toString().toInt())
                    et_cmd.setMaxLength(s.toString().toInt())

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        et_meterDigit.addTextChangedListener(tw)

    }

    fun EditText.setMaxLength(maxLength: Int) {
        // Replaces the whole filter array, so any other filters on the field are dropped.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.et_meterManufDate -> {
                // Opens a month/year picker that writes into the manufacture-date field;
                // isPONumberMandatory later parses that text as MM/yyyy.
                SelectDate.getMonthYear(requireFragmentManager(), et_meterManufDate)
            }
            R.id.btn_submit_stockEntry->{
                // Each check runs only if the one before it passed, so the reading sums are parsed
                // only after formFillValidation succeeds.
                if (isOnline(context2)){
                    if (formFillValidation()){
                        if (readingValidationKwh()){
                            if (readingValidationKvah()){
                                val mainRepository = MetringRepo(MyApi.getInstance())
                                // ViewModelProvider keyed on this fragment returns the same
                                // MeteringVM instance that submitMeterStockData gets, so clearing
                                // errorMessage here clears it there too.
                                val nseViewModel: MeteringVM = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
                                nseViewModel.errorMessage.value =null
                                // An empty PO field passes this step, and a non-empty one needs at
                                // least 10 characters. Example: 9 characters raise the alert; 10
                                // or more go on to submitData.
                                if (requireView().findViewById<TextInputEditText>(R.id.et_poNumberTod).length() != 0){
                                    if (requireView().findViewById<TextInputEditText>(R.id.et_poNumberTod).length() < 10){
                                        Alerts.showAlertMessage(" SAP Po Number should be 10 digit",context2)
                                    }
                                    else{
                                        submitData()
                                    }
                                }
                                else{
                                    submitData()
                                }
                            }
                            else{
                                Toast.makeText(requireContext(),"Slot wise KVAH should be between +3 or -3 to cumulative KVAH",Toast.LENGTH_SHORT).show()
                            }
                        }else{
                            Toast.makeText(requireContext(),"Slot wise KWH should be between +3 or -3 to cumulative KWH",Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
    }

    private fun submitData() {
        val manufDateStr = et_meterManufDate.text.toString()
        val poNumberTod = requireView().findViewById<TextInputEditText>(R.id.et_poNumberTod).text.toString()
        Log.e("manufDateStr", manufDateStr)
        Log.e("poNumberTod", poNumberTod)
        // Blocks submission when the manufacture month calls for a PO number and none was entered;
        // the error is shown on the PO field itself.
        if (isPONumberMandatory(manufDateStr, poNumberTod)) {
            requireView().findViewById<TextInputEditText>(R.id.et_poNumberTod).error = "SAP PO Number is mandatory"
            Toast.makeText(requireContext(), "Please fill SAP PO Number", Toast.LENGTH_SHORT).show()
        } else {

            // The loading dialog shown here is hidden by the response observer or by the
            // errorMessage observer in submitMeterStockData.
            ProgressDialog.displayLoading(requireContext(), false)
            submitMeterStockData()
        }
    }

    /**
     * Passes when the cumulative kWh lies within 3 of the sum of the four slot readings, bounds
     * included. Example: slots 10, 20, 30 and 40 give 100, so 97 to 103 passes and 103.5 fails.
     */
    private fun readingValidationKwh():Boolean{
        var flag=false
        var nhKwh: Double
        var epKwh: Double
        var opKwh: Double
        var mpKwh: Double
        var KwhReading:Double
        var KwhReadingSum:Double
        var NConstant=3.0
        nhKwh = requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH).text.toString().toDouble()
        epKwh = requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh).text.toString().toDouble()
        opKwh = requireView().findViewById<TextInputEditText>(R.id.et_op_kwh).text.toString().toDouble()
        mpKwh = requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh).text.toString().toDouble()
        KwhReadingSum=nhKwh+epKwh+opKwh+mpKwh
        KwhReading = et_initialKWH.text.toString().toDouble()
        if ((KwhReadingSum-NConstant) <= KwhReading && KwhReading <= (KwhReadingSum+NConstant)){
            flag=true
        }
        return flag
    }
    /**
     * Applies the same ±3 rule to kVAh. Example: slots summing to 50 accept a cumulative value
     * from 47 through 53.
     */
    private fun readingValidationKvah():Boolean{
        var flag=false
        var nhKvah: Double
        var epKvah: Double
        var opKvah: Double
        var mpKvah: Double
        var KvahReading:Double
        var KvahReadingSum:Double
        var NConstant=3.0
        // Note that the NH kVAh field's id is et_NH_KAWH; submitMeterStockData reads the same id.
        nhKvah = requireView().findViewById<TextInputEditText>(R.id.et_NH_KAWH).text.toString().toDouble()
        epKvah = requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah).text.toString().toDouble()
        opKvah = requireView().findViewById<TextInputEditText>(R.id.et_op_kvah).text.toString().toDouble()
        mpKvah = requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah).text.toString().toDouble()
        KvahReadingSum=nhKvah+epKvah+opKvah+mpKvah
        KvahReading = et_initialKVAH.text.toString().toDouble()
        if ((KvahReadingSum-NConstant) <= KvahReading && KvahReading <= (KvahReadingSum+NConstant)){
            flag=true
        }
        return flag
    }


    /**
     * Binds views and sets up the two dropdowns that use fixed lists; the other dropdowns are
     * filled later from the database.
     */
    fun initView(view: View){
        headertext = view.findViewById(R.id.header_text)
        autv_materMake = view.findViewById(R.id.autv_materMake)
        autvmeterType = view.findViewById(R.id.autv_meterType)
        autv_meterPhase = view.findViewById(R.id.autv_meterPhase)
        meterCTtype = view.findViewById(R.id.et_meterCTtype)
        autv_classOfAccuracy= view.findViewById(R.id.autv_classOfAccuracy)
        et_meterManufDate= view.findViewById(R.id.et_meterManufDate)
        autv_meterOwnership =view.findViewById(R.id.autv_meterOwnership)
        autv_currentCapacity = view.findViewById(R.id.autv_currentCapacity)
        autv_meterConnType = view.findViewById(R.id.autv_meterConnType)
        et_initialKWH= view.findViewById(R.id.et_initialKWH)
        et_initialKVAH= view.findViewById(R.id.et_initialKVAH)
        et_cmd = view.findViewById(R.id.et_cmd)
        et_meterDigit = view.findViewById(R.id.et_meterDigit)
        etMF = view.findViewById(R.id.et_mf)
        submitNSEDataBtn = view.findViewById(R.id.btn_submit_stockEntry)
        // Passing false to setText fills the default without opening the dropdown; Department here
        // and 1.0S below also appear in their lists.
        autv_meterOwnership.setText("Department", false)
        items_ownerShip = listOf(
            "Private",
            "Department",
        )
        val adapter_meterOwnership =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                items_ownerShip
            )
        autv_meterOwnership.setAdapter(adapter_meterOwnership)
        // Picking an item clears any error left by formFillValidation.
        autv_meterOwnership.setOnItemClickListener { parent, view, position, id ->
            autv_meterOwnership.error = null
        }

        autv_classOfAccuracy.setText("1.0S",false)
        items_classOfAccuracy = listOf(
            "0.2S",
            "0.5S",
            "1.0S",
        )
        val adapter_classOfAccuracy=
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                items_classOfAccuracy
            )
        autv_classOfAccuracy.setAdapter(adapter_classOfAccuracy)
        autv_classOfAccuracy.setOnItemClickListener { parent, view, position, id ->
            autv_classOfAccuracy.error=null
        }

    }

    /**
     * Rebuilds the manufacturer name list each time the Room query emits and attaches a new
     * adapter and click listener built over that emission.
     */
    fun getMtrManufFromDb(){
        RoomDB.myroomDb(context as HomePageActivity).
        userDao().getAllMtrManuf().
        observe(viewLifecycleOwner) {
            mtrManufList.clear()
            for (i in it.indices) {
                // Names are added in query order, so index i in mtrManufList matches row i of the
                // emitted list.
                mtrManufList.add(it[i].name)
            }
            val adapter_meterMake = ArrayAdapter(
                context2 as HomePageActivity,
                R.layout.support_simple_spinner_dropdown_item, mtrManufList
            )
            autv_materMake.setAdapter(adapter_meterMake)

            var newpos: Int? = -1
            // The handler scans the whole list and keeps the last index whose name equals the
            // field text, then looks up the ID by that index in the same emission.
            autv_materMake.setOnItemClickListener { parent, view, position, id ->
                autv_materMake.error=null
                HideKeyboard.hideKeyboard(autv_materMake, context2)
                val value: String = autv_materMake.text.toString()
                for (po in mtrManufList.indices) {
                    if (mtrManufList[po] == value) {
                        newpos = po
                    }
                }
                manufacturerId = it[newpos!!].manufacturerId
            }
        }

    }

    /**
     * The type list comes from an observed query, while the click handler below is set once and
     * reads mtrTypeList at click time, so it always uses the latest emission.
     */
    fun getMtrTypeFromDb(){
        RoomDB.myroomDb(requireContext()).userDao().getTodMeterType().observe(viewLifecycleOwner) {
            mtrTypeList = it
            val adapter_metertype =
                ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item, mtrTypeList
                )
            autvmeterType.setAdapter(adapter_metertype)
        }

        autvmeterType.setOnItemClickListener { parent, view, pos, id ->
            val position = mtrTypeList.indexOf(autvmeterType.adapter.getItem(pos))
            autvmeterType.error=null
            HideKeyboard.hideKeyboard(autvmeterType, context2)
            // Clears every field that depends on meter type, and disables phase, so no value from
            // an earlier type survives a new choice.
            autv_meterConnType.setText("")
            meterCTtype.setText(null)
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage).setText(null)
            autv_currentCapacity.setText(null)
            autv_meterPhase.setText(null)
            autv_meterPhase.setAdapter(null)
            autv_meterPhase.isEnabled=false
            // Connection types and capacities are both queried by the selected type string.
            mtrConnectionTypeData(mtrTypeList[position])
            mtrCapacityDetails(mtrTypeList[position])

            //selection of meter Voltage value is based on meter type condition
            if ( mtrTypeList[position] == "WC"){
                mtrVoltageDetails("L")
            }
            else if ( mtrTypeList[position] == "LT-CT") {
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage).setText(
                    "400V",
                    false
                )

                mtrVoltageValue = "400.0"
                mtrVoltageDetails("L")
            } else if (mtrTypeList[position] == "CT-PT") {
                mtrVoltageDetails("H")
            }
        }
    }

    /**
     * Loads the connection types for the chosen meter type and sets up the handler whose choice
     * fills capacity, voltage, CT type and phase.
     */
    private fun mtrConnectionTypeData(selectedValue: String){
        autv_meterPhase.setText(null)
        // Cleared before the query so that names from an earlier meter type are not kept.
        mtrConnTypeStrList.clear()
        RoomDB.myroomDb(requireContext()).userDao().getTodConnectionType(selectedValue).observe(viewLifecycleOwner) {
            mtrConnTypeObjList = it
            for (i in mtrConnTypeObjList.indices) {
                mtrConnTypeStrList.add(mtrConnTypeObjList[i].meterWire)
            }

            val adapter_meterConntype =
                ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item, mtrConnTypeStrList
                )
            autv_meterConnType.setAdapter(adapter_meterConntype)

            autv_meterConnType.setOnItemClickListener { parent, view, pos, id ->
                val position = mtrConnTypeStrList.indexOf(autv_meterConnType.adapter.getItem(pos))
                autv_meterConnType.error=null
                autv_currentCapacity.setText("")
                // Index position is used against the emitted object list, which relies on the two
                // lists being built in the same order.
                mtrTypeId = it[position].meterTypeId

                // A 1P-KWH connection presets capacity text 5-30 with ID 100-12, skipping the
                // capacity dropdown.
                if (mtrConnTypeStrList[position] == "1P-KWH"){
                    autv_currentCapacity.setText(
                        "5-30",
                        false
                    )
                    mtrCapacityID="100-12"
                }

                // Meter Voltage value based on Connection type and Meter type
                if (selectedValue == "WC" && mtrConnTypeStrList[position] == "1P-KWH") {
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage)
                        .setText(
                            "230V",
                            false
                        )
                    mtrVoltageValue = "230.0"
                }
                else if (selectedValue == "WC" && mtrConnTypeStrList[position] == "TVM") {
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage)
                        .setText(
                            "400V",
                            false
                        )
                    mtrVoltageValue = "400.0"
                }
                 // Phase is reset and disabled before getMtrPhaseFromDB decides whether to enable
                 // it again.
                 autv_meterPhase.setText(null)
                 autv_meterPhase.setAdapter(null)
                 autv_meterPhase.isEnabled=false
                getCTTypeFromDB(selectedValue, mtrConnTypeStrList[position])
                getMtrPhaseFromDB(selectedValue, mtrConnTypeStrList[position])
            }
        }
    }

    private fun getCTTypeFromDB(selectedMtrType: String,selectedConnType:String) {
        // Detaching the previous query's observers first means only the latest type and connection
        // pair writes into the CT type field; otherwise an earlier query emitting later could
        // overwrite it.
        RoomDB.myroomDb(context2 as HomePageActivity).userDao().getCTType(selectedMtrType,selectedConnType)
            .also { ctTypeLiveData?.removeObservers(viewLifecycleOwner); ctTypeLiveData = it }
            .observe(viewLifecycleOwner) {
                mtrCTtype = it
                meterCTtype.setText(mtrCTtype)
            }
    }

    private fun getMtrPhaseFromDB(selectedMtrType: String,selectedConnType: String) {
        // For TVM the user chooses phase 1 or 3, so the field is enabled with that list.
        if (selectedConnType == "TVM"){
            mtrPasheList = listOf("1","3")
            autv_materMake.error=null
            val adapter_meterPhasetype =
                ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    mtrPasheList
                )
            autv_meterPhase.setAdapter(adapter_meterPhasetype)
            autv_meterPhase.setOnItemClickListener { parent, view, position, id ->
                autv_meterPhase.error=null
            }
            autv_meterPhase.isEnabled=true
        }
        else{
            // For other connections the phase comes from the database and the field stays
            // disabled; the loop sets the text once per row, so the last row's value is what
            // remains.
            RoomDB.myroomDb(requireContext()).userDao().getMtrPhase(selectedMtrType,selectedConnType)
                .observe(viewLifecycleOwner) {
                    autv_meterPhase.isEnabled=false
                    mtrPasheList = it
                    for (k in mtrPasheList.indices) {
                        autv_meterPhase.setText(mtrPasheList[k])
                    }
                }
        }
    }

    /**
     * The voltage query runs inside lifecycleScope rather than being observed, so the list is read
     * once per call and then bound to the voltage dropdown with a new click handler.
     */
    private fun mtrVoltageDetails(selectedValue: String){
        var desc: String
        // Both lists are created per call, so each handler refers only to the voltages of the
        // query that created it.
        val mtrVoltageDescList = arrayListOf<String>()
        val mtrVoltageValueList = arrayListOf<String>()
        lifecycleScope.launch {
            mtrVoltageList =
                RoomDB.myroomDb(requireContext()).userDao().getVoltageDetails(selectedValue)
            for (i in mtrVoltageList.indices) {
                desc = mtrVoltageList[i].voltageDesc
                mtrVoltageDescList.add(
                    desc
                )
                mtrVoltageValueList.add(mtrVoltageList[i].voltageValue.toString())

            }

            val adapter_meterVoltage =
                ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item, mtrVoltageDescList
                )

            requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage).setAdapter(adapter_meterVoltage)
            val autvVoltage=requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage)
            autvVoltage.setOnItemClickListener { parent, view, position, id ->
                autvVoltage.error=null
                // The description list and the value list are filled in the same loop, so the
                // picked description's index in the full list gives the matching voltage value.
                mtrVoltageValue = mtrVoltageValueList[mtrVoltageDescList.indexOf(autvVoltage.adapter.getItem(position))]
                HideKeyboard.hideKeyboard(autv_materMake, context2)
            }
        }

    }

    /**
     * Works like mtrVoltageDetails: one query in lifecycleScope builds parallel text and ID lists
     * and a handler that turns the chosen text into mtrCapacityID.
     */
    private fun mtrCapacityDetails(selectedValue:String){
        var desc: String
        val mtrCapacity = arrayListOf<String>()
        val mtrCapacityIdList = arrayListOf<String>()
        lifecycleScope.launch {
            mtrCapacityList = RoomDB.myroomDb(requireContext()).userDao().getMtrCapacity(selectedValue)
            for (i in mtrCapacityList.indices) {
                desc = mtrCapacityList[i].meterCapacity
                mtrCapacity.add(desc)
                mtrCapacityIdList.add(mtrCapacityList[i].meterCapacityId)
            }
            val adapter_meterCapacity =
                ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item,
                    mtrCapacity)
            autv_currentCapacity.setAdapter(adapter_meterCapacity)
            autv_currentCapacity.setOnItemClickListener { parent, view, position, id ->
                autv_currentCapacity.error=null
                // The capacity text list and the ID list are built in the same order, so the
                // picked text's index in the full list gives the matching ID.
                mtrCapacityID = mtrCapacityIdList[mtrCapacity.indexOf(autv_currentCapacity.adapter.getItem(position))]
                HideKeyboard.hideKeyboard(autv_materMake, context2)
            }
        }

    }

    /**
     * Non-cancelable, and its only button replaces this fragment with DashboardFragment;
     * onCreateView uses it when master data is missing.
     */
    fun showAlertMessage(message: String) {
        val builder = AlertDialog.Builder(
            context
        )
        builder.setMessage(message).setCancelable(false).setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, which ->
                ReplaceFragment.replace(
                    requireFragmentManager(),
                    DashboardFragment()
                )
            }
            .show()
    }

    /**
     * The when has no branches, so any call does nothing; the dropdowns in this class use their
     * own lambda listeners instead.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (view?.id) {

        }
    }

    fun submitMeterStockData() {
        // Only LT-CT maps to DM and only CT-PT maps to TOD; any other type, WC included, sends an
        // empty string.
        var meterType: String = ""
        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterType).text.toString() == "LT-CT"){
            meterType = "DM"
        }
        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterType).text.toString() == "CT-PT"){
            meterType = "TOD"
        }

        val poNumber = requireView().findViewById<TextInputEditText>(R.id.et_poNumberTod).text.toString()
        // A missing preference is null, and calling toString on a null String? gives the text
        // "null", which is what would be sent.
        val user = AppPreferences.preferences.getString("empUserId", null)
        val empUserId = user.toString()
        val classOfAccuracy = autv_classOfAccuracy.text.toString()
        val cmd = et_cmd.text.toString()
        val initialKVAH = et_initialKVAH.text.toString()
        val initialKWH = et_initialKWH.text.toString()
        val currentCapacity= autv_currentCapacity.text.toString()
        val designationId =AppPreferences.preferences.getString("empDesigId", null)
        val empDesigId =designationId.toString()
        val dialFactor = requireView().findViewById<TextInputEditText>(R.id.et_dialFactor).text.toString()
        val nhKawh = requireView().findViewById<TextInputEditText>(R.id.et_NH_KAWH).text.toString()
        val epKvah = requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah).text.toString()
        val opKvah = requireView().findViewById<TextInputEditText>(R.id.et_op_kvah).text.toString()
        val mpKvah = requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah).text.toString()

        val nhKwh = requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH).text.toString()
        val epKwh = requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh).text.toString()
        val opKwh = requireView().findViewById<TextInputEditText>(R.id.et_op_kwh).text.toString()
        val mpKwh = requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh).text.toString()

        val meterConnType = autv_meterConnType.text.toString()
        val meterDigit = et_meterDigit.text.toString()
        val meterOwnership = autv_meterOwnership.text.toString()
        val meterPhase = autv_meterPhase.text.toString()
        val meterVoltage = requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage).text.toString()
        val mf = requireView().findViewById<TextInputEditText>(R.id.et_mf).text.toString()
        val materMake = autv_materMake.text.toString()
        val manufDate = et_meterManufDate.text.toString()
        val meterNumber =requireView().findViewById<TextInputEditText>(R.id.et_meterNumber).text.toString()
        val officId = AppPreferences.preferences.getString("empOfficeid", null)
        val empOfficeId = officId.toString()

        // The arguments are positional, so their order must match the TodStockMeterModel
        // constructor.
        val todStockDataReqBody = TodStockMeterModel(
            poNumber,
            empUserId,
            classOfAccuracy,
            cmd,
            initialKVAH,
            initialKWH,
            currentCapacity,
            empDesigId,
            dialFactor,
            nhKawh,
            epKvah,
            opKvah,
            mpKvah,
            nhKwh,
            epKwh,
            opKwh,
            mpKwh,
            meterConnType,
            meterDigit,
            meterOwnership,
            meterPhase,
            meterType,
            meterVoltage,
            mf,
            materMake,
            manufDate,
            meterNumber,
            empOfficeId,
        )

        // Session values come from preferences, and location comes from the latest fix, or 0.0 if
        // none arrived.
        val requestParams = HashMap<String, String>()
        requestParams["appReleaseId"] = Constants.releaseId
        requestParams["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        requestParams["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        requestParams["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        requestParams["userimei"]  = AppPreferences.preferences.getString("userimei", null).toString()
        requestParams["appUserValue"]   = AppPreferences.preferences.getString("appUserValue", null).toString()
        requestParams["longitude"]= longitude.toString()
        requestParams["latitude"]= latitude.toString()
        requestParams["userOffId"]   = AppPreferences.preferences.getString("empOfficeid", null).toString()
        Log.e("NSErequestBoy:", todStockDataReqBody.toString())
        // The service key is kept out of the log
        Log.e("nseReqParaMap:", requestParams.filterKeys { it != "appServiceKey" }.toString())

        val mainRepository = MetringRepo(MyApi.getInstance())
        val nseViewModel: MeteringVM = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        nseViewModel.errorMessage.value =null
        // The response LiveData is observed with the fragment itself as owner, and each response
        // hides the loading dialog before the status is examined.
        nseViewModel.submitTodStockEntry(requireContext(),requestParams, todStockDataReqBody).observe(this) {
            ProgressDialog.hideLoading()
            try {
                // Only the status text success counts as success; fail, ERROR, any other value and
                // a missing body all show statusMsg in a failure alert.
                if (it?.body()?.status.equals("success")) {
                    showSuccessAlert("Tod Meter Stock Entry Submitted Successfully")
                } else if (it?.body()?.status.equals("fail")) {
                    AlertDialogUtils.showFailedAlert(context2, it?.body()?.statusMsg.toString())
                } else if (it?.body()?.status.equals("ERROR")) {
                    AlertDialogUtils.showFailedAlert(context2, it?.body()?.statusMsg.toString())
                } else {
                    AlertDialogUtils.showFailedAlert(context2, it?.body()?.statusMsg)
                }
            }catch (e:java.lang.Exception){
                e.printStackTrace()
                val snkbar = Snackbar.make(submitNSEDataBtn,e.toString(),Snackbar.LENGTH_LONG)
                snkbar.show()
            }


        }
        // Removing earlier observers first stops repeated submits from stacking up duplicate error
        // alerts.
        nseViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        nseViewModel.errorMessage.observe(viewLifecycleOwner) {
            // Null or empty values are ignored, so the null set before submitting shows nothing.
            if (!it.isNullOrEmpty()){
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(context2,it)
            }
        }

    }

    /**
     * Returns true only when every nullCheck call returns false. Because the chain uses &&, it
     * stops at the first call that returns true, so later fields are not examined on that pass.
     */
    fun formFillValidation():Boolean{
        var flag=false
        if (!ValidationUtil.nullCheck(autv_materMake, "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_meterNumber), "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_labNumber), "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterType), "Can't Be Empty")
            && !ValidationUtil.nullCheck(autv_meterConnType, "Can't Be Empty")
            && !ValidationUtil.nullCheck(autv_meterPhase, "Can't Be Empty")
            && !ValidationUtil.nullCheck(autv_classOfAccuracy, "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_dialFactor), "Can't Be Empty")
            && !ValidationUtil.nullCheck(et_meterDigit, "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo), "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype), "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_meterVoltage), "Can't Be Empty")
            && !ValidationUtil.nullCheck(autv_currentCapacity, "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mf), "Can't Be Empty")
            && !ValidationUtil.nullCheck(autv_meterOwnership, "Can't Be Empty")
            && !ValidationUtil.nullCheck(et_initialKWH, "Can't Be Empty")
            && !ValidationUtil.nullCheck(et_initialKVAH, "Can't Be Empty")
            && !ValidationUtil.nullCheck(et_cmd, "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH), "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KAWH), "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh), "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah), "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh), "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah), "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh), "Can't Be Empty")
            && !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah), "Can't Be Empty")
        ){
            flag=true
        }else{
            // Any failure shows one generic snackbar on the submit button, whichever field stopped
            // the chain.
            val submitButton = requireView().findViewById<NeumorphButton>(R.id.btn_submit_stockEntry)
            val snackbar: Snackbar = Snackbar.make(submitButton, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
            snackbar.show()
            flag=false
        }
        return flag
    }
    /**
     * Shows a non-cancelable summary built from the form's current values; the OK button only
     * dismisses it and leaves the form as it is.
     */
    fun showSuccessAlert(message: String) {
        val inflater = LayoutInflater.from(context)
        // Inflate the popup message box .xml file
        val messageBoxView = inflater.inflate(R.layout.success_detail_layout, null)
        // Set the view we created to the builder
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)
        // Disable popup close on outside touch
        messageBoxBuilder.setCancelable(false)
        // Labels are padded with spaces to line up in the dialog, and values are read when the
        // dialog is built.
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text ="Meter Number   :"+ requireView().findViewById<TextInputEditText>(R.id.et_meterNumber).text
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text = "Meter Make     :"+autv_materMake.text
        messageBoxView.findViewById<TextView>(R.id.tv_info3).text = "Meter Type     :"+autvmeterType.text
        messageBoxView.findViewById<TextView>(R.id.tv_info4).text = "Connection Type:"+ autv_meterConnType.text
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        // The dialog must be shown first so that the button's handler has an instance to dismiss.
        val messageBoxInstance = messageBoxBuilder.show()
        // Set clicklistener to the button so we will be able to handle clicks
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
            }
    }

    /**
     * Returns true only when the manufacture month parses as MM/yyyy, is on or after the fixed
     * target month in the code, and the PO field is empty. An earlier month, a non-empty PO or
     * text that fails to parse returns false, so a parse failure never blocks submission.
     */
    private fun isPONumberMandatory(manufDateStr: String, poNumberTod: String): Boolean {
        val dateFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())
        return try {
            val manufDate = dateFormat.parse(manufDateStr)
            val targetDate = dateFormat.parse("01/2024")
            if (manufDate != null && targetDate != null) {
                // Date comparison uses Date's compareTo, so the target month itself counts as on
                // or after.
                val mandatory = manufDate >= targetDate && poNumberTod.isEmpty()
                Log.d("isPONumberMandatory", "Manufacturing Date: $manufDate, Target Date: $targetDate, PO Number Empty: ${poNumberTod.isEmpty()}, Mandatory: $mandatory")
                mandatory
            } else {
                Log.e("isPONumberMandatory", "Parsed date is null")
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("isPONumberMandatory", "Exception: ${e.message}")
            false
        }
    }


}
