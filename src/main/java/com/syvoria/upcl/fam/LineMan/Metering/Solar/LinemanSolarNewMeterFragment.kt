/*
 * Collects a lineman's entry for replacing a solar consumer's meter and forwards it to
 * LinemanSolarSealingFragment. Details of the old and new meters come in as fragment arguments and
 * are shown in the form. The old meter's previous readings are cut to whole numbers and used as
 * lower limits, both when a reading field loses focus and again on submit. Photos go through
 * camera capture, createImageFile, onActivityResult with code 100, uCrop, and onActivityResult
 * with UCrop.REQUEST_CROP, which sets one bitmap and one flag per photo; submit needs all three
 * flags. A change date must be picked before the camera opens, because image file names are built
 * from it.
 */
package com.syvoria.upcl.fam.LineMan.Metering.Solar

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Communicator
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.Utils.UploadImage
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import soup.neumorphism.NeumorphButton

/**
 * Handles clicks for the date field, the submit and back buttons and the three image views in one
 * onClick, switching on view id. The lateinit view fields are assigned in initView, so nothing may
 * read them before onCreateView has called it.
 */
class LinemanSolarNewMeterFragment : Fragment(), View.OnClickListener {
    lateinit var mtrChngDate: TextInputEditText
    lateinit var headertext: TextView
    lateinit var viewModel: MeteringVM
    /**
     * Starts as "" but initView overwrites it from the arguments, and it is then shown in
     * tv_ConsumerNo and forwarded by sealing.
     */
    var consumerNo = ""
    var userId = ""
    /**
     * Options for the old-meter status dropdown. initView and onResume both clear and rebuild it:
     * "IDF" alone when the incoming status is IDF, otherwise "MU" then "IDF".
     */
    private var mtrStatusList = ArrayList<String>()

    lateinit var textField_newMtrNo: TextInputLayout
    lateinit var et_newMtrNo: TextInputEditText
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var autvOldMtrStatus: AutoCompleteTextView
    lateinit var autv_remarks: AutoCompleteTextView
    /**
     * Set by createImageFile to the chosen change date written as day, month number and year
     * digits with no separators. sealing forwards it unchanged.
     */
    var timeStamp = ""
    lateinit var mtrType: String
    lateinit var mtrManuf: String
    lateinit var mtrPhase: String
    lateinit var classOfAccuracy: String
    lateinit var mVoltage: String
    lateinit var mFactor: String
    lateinit var mDigit: String
    lateinit var mtrTypeName: String
    var mtrManufName: String? = null
    lateinit var mtrCapacity: String
    var mtrCapacityNm: String? = null
    lateinit var captureButton: Button
    var CAMERA_PERMISSION: String = Manifest.permission.CAMERA
    var LOCATION_PERMISSION: String = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION: Int = 101
    lateinit var fileOutputStream: String
    lateinit var fileInputStream2: String
    lateinit var backMtrChgDataBtn: NeumorphButton
    val REQUEST_IMAGE_CAPTURE_NEW = 1
    val REQUEST_IMAGE_CAPTURE_OLD = 2
    val REQUEST_IMAGE_CAPTURE_SEALING = 3
    lateinit var imageView: ImageView

    /**
     * Chosen in the crop-result branch of onActivityResult from currentPhotoPathList, and its tag
     * decides which of the three images the cropped bitmap belongs to.
     */
    var currentPhotoPath: String? = null
    /**
     * createImageFile appends to this list on every call: once when the camera opens and once when
     * storeImage saves the cropped copy. The same path can therefore appear several times.
     */
    val currentPhotoPathList = ArrayList<String>()
    private val PERMISSION_REQUEST_CODE_NEWMETER: Int = 101
    private val PERMISSION_REQUEST_CODE_OLDMETER: Int = 102
    private val PERMISSION_REQUEST_CODE_SEALINGCERTI: Int = 103
    private val PERMISSION_CODE = 1000
    val REQUEST_IMAGE_CAPTURE = 1

    /**
     * Set only when an item is picked from autvOldMtrStatus: "1" for MU and "2" for anything else.
     * It stays null until then.
     */
    var oldMtrStatus_ID: String? = null
    /**
     * Fixed option lists built by oldValuationList and newValuationList. Each list's display text
     * maps to a short code in that method's click listener.
     */
    private lateinit var old_valuation_list: List<String>
    private lateinit var new_valuation_list: List<String>
    lateinit var oldMeterNo: String


    //Image View
    lateinit var img_newMtr: ImageView
    lateinit var img_oldMtr: ImageView

    lateinit var img_sealingCertificate: ImageView
    lateinit var newMeterSealingReferenceNumber: String
    lateinit var bodySealno1: String
    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String

    lateinit var etoldReadingKWHImport: TextInputEditText
    lateinit var etoldReadingKVAHImport: TextInputEditText
    lateinit var etoldReadingCMDImport: TextInputEditText
    lateinit var etoldReadingKWHExport: TextInputEditText
    lateinit var etoldReadingKVAHExport: TextInputEditText
    lateinit var etoldReadingCMDExport: TextInputEditText

    lateinit var etnewReadingKWHImport: TextInputEditText
    lateinit var etnewReadingKVAHImport: TextInputEditText
    lateinit var etnewReadingCMDImport: TextInputEditText
    lateinit var etnewReadingKWHExport: TextInputEditText
    lateinit var etnewReadingKVAHExport: TextInputEditText
    lateinit var etnewReadingCMDExport: TextInputEditText

    /*COLLECTING_DATA*/
    lateinit var btnNext: Button
    /**
     * These fields hold values copied from the arguments in initView. The old readings among them
     * are later cut to their integer part and used as validation floors.
     */
    lateinit var requestId: String
    lateinit var oldAccNumber: String
    lateinit var oldMStatus: String
    lateinit var oldKWHImport: String
    lateinit var oldKWHExport: String
    lateinit var oldKVAHImport: String
    lateinit var oldKVAHExport: String
    lateinit var oldCMDImport: String
    lateinit var oldCMDExport: String
    lateinit var oldLoad: String
    lateinit var previousMeterReadingDate: String
    lateinit var consumerName: String
    lateinit var newMeterNumber: String
    lateinit var newMtrCapacityID: String


    /**
     * Set in onCreateView right after initView. The location permission check and syncImage read
     * it, so it must not be used before onCreateView.
     */
    lateinit var context2: Context
    private var comm: Communicator? = null
    private lateinit var materialList: List<MaterialsDetails>
    /**
     * Each flag becomes true only in the crop-result branch, when a cropped bitmap is matched to
     * its tag. The shown code never resets them. imageValidation needs all three.
     */
    var oldMeterImageFlag = false
    var newMeterImageFlag = false
    var sealingCertImageFlag = false
    /**
     * Kept on the fragment so onResume can put them back on the image views. The views are rebuilt
     * when this fragment returns from the back stack.
     */
    var oldMeterImageBitmap: Bitmap? = null
    var newMeterImageBitmap: Bitmap? = null
    var sealingMeterImageBitmap: Bitmap? = null
    /**
     * Codes picked in the material and valuation dropdowns, forwarded by sealing. Each stays ""
     * until an item is chosen from its list.
     */
    var oldMaterialNetId = ""
    var oldValuationId = ""
    var newMaterialNetId = ""
    var newValuationId = ""
    /**
     * Written by the location observer in startLocationUpdate and read by syncImage. Both stay 0.0
     * until the first fix arrives.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set as soon as updates start, so onResume does not attach a second observer once permission
     * is held.
     */
    private var locationStarted = false
    private lateinit var mtrRemarksList : List<String>


    /**
     * Order matters here. initView must run first because it assigns the lateinit views used
     * below, and viewModel must exist before getMaterial observes it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_lineman_solar_new_meter, container, false)
        initView(view)
        context2 = requireContext()
        headertext.text = "Solar Meter Change Entry"
        // Location updates start only if permission is already held when the view is created. A
        // permission granted later starts them in onResume.
        if (MyPermission.permissionCheck(context2)) {
            startLocationUpdate()
        }
        else {
            MyPermission.permissionRequest(context2)
        }

        // Builds MeteringVM through MyViewModelFactory around a MetringRepo that wraps the MyApi
        // instance. ViewModelProvider scopes it to this fragment.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // All six views share this fragment as listener, and onClick tells them apart by id.
        mtrChngDate.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        backMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)
        getMaterial()
        oldValuationList(view)
        newValuationList(view)

        // Search icon on the new meter number field. It acts only when ValidationUtil.nullCheck
        // returns false for the field. When online, it hides the keyboard, blanks the form, clears
        // errorMessage, shows the loader and locks the field and its icon. When offline, it shows
        // a Snackbar.
        textField_newMtrNo.setEndIconOnClickListener(View.OnClickListener {
            if (!ValidationUtil.nullCheck(et_newMtrNo, "Can't be empty")) {
                val context = requireContext()
                if(isOnline(context))
                {
                    HideKeyboard.hideKeyboard(et_newMtrNo, context)
                    // clearUI blanks the new-meter fields that initView filled from the arguments.
                    // It leaves the old-meter readings and the images alone.
                    clearUI()
                    viewModel.errorMessage.value = null
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                    et_newMtrNo.isEnabled = false
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                        View.VISIBLE
                    textField_newMtrNo.isEndIconVisible = false
                }
                else{
                    Snackbar.make(textField_newMtrNo, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                }
            }
        })
        return view
    }
    /**
     * Passes only when all three photos have been cropped and matched. If any one is missing, one
     * Snackbar asks for all three pictures and the method returns false.
     */
    fun imageValidation() : Boolean {
        if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag){
            return true
        }
        else{
            Snackbar.make(textField_newMtrNo, "Please click all 3 pictures", Snackbar.LENGTH_LONG).show()
            return false
        }
    }
    /**
     * Binds the views, copies the arguments into fields, fills the display fields, normalises the
     * previous readings and sets up the focus validators and dropdowns. It runs once per
     * onCreateView.
     */
    fun initView(view: View) {
        mtrChngDate = view.findViewById<TextInputEditText>(R.id.et_mtrChngDate)
        headertext = view.findViewById(R.id.header_text)
        textField_newMtrNo = view.findViewById(R.id.textField_newMtrNo)
        et_newMtrNo = view.findViewById(R.id.et_newMtrNo)
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus);
        autv_remarks = view.findViewById(R.id.autv_remarks);
        etoldReadingKWHImport = view.findViewById(R.id.et_oldReadingKWH);
        etoldReadingKVAHImport = view.findViewById(R.id.et_oldReadingKVAH);
        etoldReadingCMDImport = view.findViewById(R.id.et_oldReadingCMD);
        etoldReadingKWHExport = view.findViewById(R.id.et_oldReadingKWHExport);
        etoldReadingKVAHExport = view.findViewById(R.id.et_oldReadingKVAHExport);
        etoldReadingCMDExport = view.findViewById(R.id.et_oldReadingCMDExport);

        etnewReadingKWHImport = view.findViewById(R.id.et_newReadingKWH);
        etnewReadingKVAHImport = view.findViewById(R.id.et_newReadingKVAH);
        etnewReadingCMDImport = view.findViewById(R.id.et_newReadingCMD);
        etnewReadingKWHExport = view.findViewById(R.id.et_newReadingKWHExport);
        etnewReadingKVAHExport = view.findViewById(R.id.et_newReadingKVAHExport);
        etnewReadingCMDExport = view.findViewById(R.id.et_newReadingCMDExport);
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)

        /*Collecting Data From Previous Fragment*/
        requestId = arguments?.getString("requestId").toString()
        // Every argument is read with ?.toString(), so a missing key or a missing arguments Bundle
        // gives the literal text "null", not null or empty. readingValue later treats that text as
        // 0.0.
        oldAccNumber = arguments?.getString("accNumber").toString()
        consumerNo = arguments?.getString("consumerNo").toString()
        oldMStatus = arguments?.getString("oldMStatus").toString()
        oldKWHImport = arguments?.getString("oldKWHImport").toString()
        oldKWHExport = arguments?.getString("oldKWHExport").toString()
        oldKVAHImport = arguments?.getString("oldKVAHImport").toString()
        oldKVAHExport = arguments?.getString("oldKVAHExport").toString()
        oldCMDImport = arguments?.getString("oldCMDImport").toString()
        oldCMDExport = arguments?.getString("oldCMDExport").toString()
        oldLoad = arguments?.getString("oldLoad").toString()
        oldMeterNo = arguments?.getString("oldMeterNo").toString()
        previousMeterReadingDate =
            arguments?.getString("previousMeterReadingDate").toString()
        consumerName = arguments?.getString("consumerName").toString()
        userId = arguments?.getString("userId").toString()
        newMeterNumber = arguments?.getString("newMeterNumber").toString()
        // mtrManuf and mtrCapacity hold codes. sealing splits each on "-" and takes element 1, so
        // each code must contain at least one "-" for that lookup to work.
        mtrManuf = arguments?.getString("newMeterManufacturer").toString()
        mtrCapacity = arguments?.getString("newMeterCapacity").toString()
        mtrPhase = arguments?.getString("newMeterPhase").toString()
        mtrType = arguments?.getString("newMeterType").toString()
        classOfAccuracy = arguments?.getString("newMeterClassOfAccuracy").toString()
        mFactor = arguments?.getString("newMeterMf").toString()
        mVoltage = arguments?.getString("newMeterVoltage").toString()
        mDigit = arguments?.getString("newMeterDigit").toString()
        newMeterSealingReferenceNumber = arguments?.getString("newMeterSealingReferenceNumber").toString()
        bodySealno1 = arguments?.getString("newMeterbodySeal1").toString()
        newMeterInitialReadingkwh = arguments?.getString("newMeterInitialReadingkwh").toString()
        newMeterInitialReadingkvah = arguments?.getString("newMeterInitialReadingkvah").toString()
        newMeterInitialReadingCmd = arguments?.getString("newMeterInitialReadingCmd").toString()


        /*Populated All Value In To The Respective TextView*/
        view.findViewById<TextInputEditText>(R.id.et_newMtrNo).setText(newMeterNumber);
        view.findViewById<TextInputEditText>(R.id.et_mtrPhase).setText(mtrPhase);
        view.findViewById<TextInputEditText>(R.id.et_mtrType).setText(mtrType);
        view.findViewById<TextInputEditText>(R.id.et_mtrManuf).setText(mtrManuf);
        view.findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText(mtrCapacity);
        view.findViewById<TextInputEditText>(R.id.et_classOfAccuracy).setText(classOfAccuracy);
        view.findViewById<TextInputEditText>(R.id.et_mtrVoltage).setText(mVoltage);
        view.findViewById<TextInputEditText>(R.id.et_mDigit).setText(mDigit);
        view.findViewById<TextInputEditText>(R.id.et_mFactor).setText(mFactor);
        view.findViewById<TextInputEditText>(R.id.et_mSealingRef).setText(newMeterSealingReferenceNumber);
        // The initial readings fill the new-reading fields. The kWh and kVAh values also stay in
        // fields as the floors for newMtrReadingValiadtionKwhImport and
        // newMtrReadingValiadtionKvahImport.
        view.findViewById<TextInputEditText>(R.id.et_newReadingKWH).setText(newMeterInitialReadingkwh);
        view.findViewById<TextInputEditText>(R.id.et_newReadingKVAH).setText(newMeterInitialReadingkvah);
        view.findViewById<TextInputEditText>(R.id.et_newReadingCMD).setText(newMeterInitialReadingCmd);
        view.findViewById<TextInputEditText>(R.id.et_bodySealno1).setText(bodySealno1);


        /*Look up manufacturer name and meter capacity in the local DB*/
        getDataFromDB()

        //Populated Old Data
        view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).setText(oldMeterNo)
        view.findViewById<TextView>(R.id.tv_ConsumerNo).setText(consumerNo)
        view.findViewById<TextView>(R.id.tv_previousReadingDate).setText(previousMeterReadingDate)

        // Keeps only the text before the first literal ".". For example, "1234.56" becomes "1234",
        // "" stays "", and ".5" becomes "". These cut values become the validation floors and the
        // prevKwh_* and related values sent by sealing.
        oldLoad = oldLoad.split(".")[0]
        oldKWHImport = oldKWHImport.split(".")[0]
        oldKWHExport = oldKWHExport.split(".")[0]
        oldKVAHImport = oldKVAHImport.split(".")[0]
        oldKVAHExport = oldKVAHExport.split(".")[0]
        oldCMDImport = oldCMDImport.split(".")[0]
        oldCMDExport = oldCMDExport.split(".")[0]

        // An empty previous CMD reading shows as "0" in the field. The kWh and kVAh fields get the
        // cut text as it is, even when that text is empty.
        if (oldCMDImport.equals("")){
            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
        }
        else{
            etoldReadingCMDImport.setText(oldCMDImport)
        }
        if (oldCMDExport.equals("")){
            etoldReadingCMDExport.setText("0")
        }
        else{
            etoldReadingCMDExport.setText(oldCMDExport)
        }
        etoldReadingKWHImport.setText(oldKWHImport)
        etoldReadingKWHExport.setText(oldKWHExport)
        etoldReadingKVAHImport.setText(oldKVAHImport)
        etoldReadingKVAHExport.setText(oldKVAHExport)

        etoldReadingKWHImport.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus){
                if (!ValidationUtil.nullCheck(etoldReadingKWHImport,"Can't be empty")){
                    var flag= validationConsumption(etoldReadingKWHImport,oldKWHImport)
                    if (!flag){
                        etoldReadingKWHImport.setText("")
                        var context = requireContext()
                        showAlertMessage("Entered old KWH import should be greater than or equal to Last KWH import Reading",context)
                    }
                }

            }
        })
        // Same rule as the kWh import field, using the previous kWh export value as the floor.
        etoldReadingKWHExport.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus){
                if (!ValidationUtil.nullCheck(etoldReadingKWHExport,"Can't be empty")){
                    var flag= validationConsumption(etoldReadingKWHExport,oldKWHExport)
                    if (!flag){
                        etoldReadingKWHExport.setText("")
                        var context = requireContext()
                        showAlertMessage("Entered old KWH export should be greater than or equal to Last KWH export Reading",context)
                    }
                }

            }
        })
        // Same rule for kVAh import, against oldKVAHImport.
        etoldReadingKVAHImport.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus){
                if (!ValidationUtil.nullCheck(etoldReadingKVAHImport,"Can't be empty")){
                    var flag= validationConsumption(etoldReadingKVAHImport,oldKVAHImport)
                    if (!flag){
                        etoldReadingKVAHImport.setText("")
                        var context = requireContext()
                        showAlertMessage("Entered old KVAH Import should be greater than or equal to Last KVAH Import  Reading",context)
                    }
                }

            }
        })
        // Same rule for kVAh export, against oldKVAHExport.
        etoldReadingKVAHExport.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus){
                if (!ValidationUtil.nullCheck(etoldReadingKVAHExport,"Can't be empty")){
                    var flag= validationConsumption(etoldReadingKVAHExport,oldKVAHExport)
                    if (!flag){
                        etoldReadingKVAHExport.setText("")
                        var context = requireContext()
                        showAlertMessage("Entered old KVAH Export should be greater than or equal to Last KVAH Export  Reading",context)
                    }
                }
            }
        })
        // When the previous CMD import was empty, its floor is readingValue("") = 0.0, so any
        // non-negative entry is kept.
        etoldReadingCMDImport.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus){
                if (!ValidationUtil.nullCheck(etoldReadingCMDImport,"Can't be empty")){
                    var flag= validationConsumption(etoldReadingCMDImport,oldCMDImport)
                    if (!flag){
                        etoldReadingCMDImport.setText("")
                        var context = requireContext()
                        showAlertMessage("Entered old CMD Import should be greater than or equal to Last CMD Import  Reading",context)
                    }
                }

            }
        })
        // Same rule for CMD export. A previous value of "" or "null" gives a floor of 0.0.
        etoldReadingCMDExport.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus){
                if (!ValidationUtil.nullCheck(etoldReadingCMDExport,"Can't be empty")){
                    var flag= validationConsumption(etoldReadingCMDExport,oldCMDExport)
                    if (!flag){
                        etoldReadingCMDExport.setText("")
                        var context = requireContext()
                        showAlertMessage("Entered old CMD Export should be greater than or equal to Last CMD Export  Reading",context)
                    }
                }

            }
        })

        /*Meter State Dropdown Status*/
        mtrStatusList.clear()
        // An old meter already marked IDF can only stay IDF. Any other status offers MU or IDF.
        if (oldMStatus == "IDF")
        { mtrStatusList.add("IDF") }
        else { mtrStatusList.add("MU"); mtrStatusList.add("IDF") }

        val adapter_meterStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrStatusList
        )

        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        // Maps the picked text to oldMtrStatus_ID: "MU" gives "1", and any other item gives "2".
        // The item is read from the adapter at the clicked position.
        autvOldMtrStatus.setOnItemClickListener { adapterView, view, i, l ->
            autvOldMtrStatus.setError(null)
            if (autvOldMtrStatus.adapter.getItem(i) == "MU") {
                oldMtrStatus_ID = "1"
            } else {
                oldMtrStatus_ID = "2"
            }
        }

        // Remark options for autv_remarks. sealing forwards the chosen text with every whitespace
        // character replaced by "%20".
        mtrRemarksList = listOf("NORMAL","MECHANICAL METER","READING JUMP","NEGATIVE READING","CHECK METER","ON CHECKING","METER DEMOLISH","WRONG METER NO. ENTR","LOAD ENHANCEMENT","LOAD REDUCTION","CATEGORY CHANGE","METER THEFT","UNMETERED TO METERED","METER JAM","METER BACK","IDF","BURNT METER","DEFECTIVE METER","SOLAR ROOF TOP METER")
        val adapter_meterChangeRemarks = ArrayAdapter( requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList).also { adapter_meterChangeRemarks  ->
            autv_remarks.setAdapter(adapter_meterChangeRemarks)
        }
        // Hides the keyboard using et_newMtrNo as the anchor and clears the error on the remarks
        // field.
        autv_remarks.setOnItemClickListener { adapterView, view, i, l ->
            HideKeyboard.hideKeyboard(et_newMtrNo,requireContext())
            autv_remarks.setError(null)
        }

    }

    /**
     * The flag is set before observing, so the check in onResume cannot start the observer twice.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData
        // Observed with the view lifecycle as owner, so updates stop when this fragment's view is
        // gone. latitude and longitude stay 0.0 until the first fix.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) { location: LocationModel ->
            Log.i("latitude", location.latitude.toString())
            Log.i("longitude", location.longitude.toString())
            latitude = location.latitude
            longitude = location.longitude
        }

    }


    /**
     * Submit runs only when online. Its checks are joined with &&, so the first failing check
     * stops the rest and only that check's message appears.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_submitMtrChgData -> {
                val context = requireContext()
                if(isOnline(context))
                {
                    /*MeterReading Validation*/
                    if (formFillValidation() && imageValidation() && oldReadingValiadtionKwhImport() && oldReadingValiadtionKwhExport() && oldReadingValiadtionKvahImport() && oldReadingValiadtionKvahExport() && newMtrReadingValiadtionKwhImport() && newMtrReadingValiadtionKvahImport()) {
                        // Reached only when the form, the three photos, the four old-meter limits
                        // and the two new-meter limits all pass.
                        sealing()
                    }
                }
                else{
                    val snack: Snackbar = Snackbar.make(requireView().findViewById<NeumorphButton>(R.id.button_submitMtrChgData), "No Internet Connection", Snackbar.LENGTH_LONG)
                    snack.show()
                }

            }
            R.id.et_mtrChngDate -> {
                // The date picker is shown through the parent fragment manager, and the picked
                // date is written into mtrChngDate.
                var fm = requireFragmentManager()
                getDate(fm, mtrChngDate)
            }
            R.id.button_backMtrChgData -> {
                    requireActivity().onBackPressed()
            }

            // Each image view passes its own tag. The tag becomes part of the file name and is
            // matched with contains() in onActivityResult to decide which image a crop fills.
            R.id.img_oldMtr -> {
                HideKeyboard.hideKeyboard(textField_newMtrNo,requireContext())
                cameraPermissionRequest("OldMeterImage")

            }
            R.id.img_newMtr -> {
                HideKeyboard.hideKeyboard(textField_newMtrNo,requireContext())
                cameraPermissionRequest("NewMeterImage")

            }
            R.id.img_sealingCertificate -> {
                HideKeyboard.hideKeyboard(textField_newMtrNo,requireContext())
                cameraPermissionRequest("SealingCertificateImage")
            }
        }
    }
    /**
     * Packs every value the sealing step needs into one Bundle, then replaces frag_container with
     * LinemanSolarSealingFragment. The transaction is added to the back stack, so going back
     * brings this form back through onResume.
     */
    private fun sealing(){
        var sealingFragment = LinemanSolarSealingFragment()
        var itemSealingBundle = Bundle()

        itemSealingBundle.putString("oldMaterialNetId", oldMaterialNetId)
        itemSealingBundle.putString("oldValuationId", oldValuationId)
        itemSealingBundle.putString("newMaterialNetId", newMaterialNetId)
        itemSealingBundle.putString("newValuationId", newValuationId)
        // Material and valuation names are read from the dropdown text, while their codes come
        // from the fields set by the item listeners.
        itemSealingBundle.putString("oldMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).text.toString())
        itemSealingBundle.putString("oldValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString())
        itemSealingBundle.putString("newMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).text.toString())
        itemSealingBundle.putString("newValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString())
        itemSealingBundle.putString("consumerNo",consumerNo.toString())
        itemSealingBundle.putString("prevKwh_Import", oldKWHImport.toString())
        itemSealingBundle.putString("prevKwh_Export", oldKWHExport.toString())
        itemSealingBundle.putString("prevKvah_Import", oldKVAHImport.toString())
        itemSealingBundle.putString("prevKvah_Export", oldKVAHExport.toString())
        itemSealingBundle.putString("prevCmd_Import", oldCMDImport.toString())
        itemSealingBundle.putString("prevCmd_Export", oldCMDExport.toString())
        // directoryPath is set by createImageFile. Since imageValidation needs three cropped
        // photos, it has been set by the time sealing runs.
        itemSealingBundle.putString("path", directoryPath.toString())
        itemSealingBundle.putString("timeStamp", timeStamp)
        itemSealingBundle.putString("accountNumber", oldAccNumber)
        // The regex \s replaces each whitespace character one at a time, so "A  B" becomes
        // "A%20%20B". The old meter's final readings below are sent without this replacement.
        itemSealingBundle.putString("additionalRemarks", "${requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks).text.toString().replace("\\s".toRegex(), "%20")}")
        itemSealingBundle.putString("meterChangeDate", "${requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).text.toString()}")
        itemSealingBundle.putString("newMeterBodySealNumber1", "${requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1).text.toString().replace("\\s".toRegex(), "%20")}")
        itemSealingBundle.putString("newMeterBodySealNumber2", "${requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2).text.toString().replace("\\s".toRegex(), "%20")}")
        // Sends only the part after the first "-" of the capacity code, so "X-12" gives "12" and
        // "a-b-c" gives "b".
        itemSealingBundle.putString("newMeterCapacity", "${mtrCapacity.split("-")[1]}")
        itemSealingBundle.putString("newMeterClassOfAccuracy", "${classOfAccuracy}")
        itemSealingBundle.putString("newMeterCoverSealNumber1", "${requireView().findViewById<TextInputEditText>(R.id.et_coversealno1).text.toString().replace("\\s".toRegex(), "%20")}")
        itemSealingBundle.putString("newMeterCoverSealNumber2", "${requireView().findViewById<TextInputEditText>(R.id.et_coversealno2).text.toString().replace("\\s".toRegex(), "%20")}")
        itemSealingBundle.putString("newMeterDigit", "${mDigit.toString()}")
        itemSealingBundle.putString("newMeterExportInitialReadingCmd", "${ etnewReadingCMDExport.text.toString().replace("\\s".toRegex(), "%20")}")
        itemSealingBundle.putString("newMeterExportInitialReadingkvah", "${etnewReadingKVAHExport.text.toString().replace("\\s".toRegex(), "%20")}")
        itemSealingBundle.putString("newMeterExportInitialReadingkwh", "${etnewReadingKWHExport.text.toString().replace("\\s".toRegex(), "%20")}")
        itemSealingBundle.putString("newMeterImportInitialReadingCmd", "${ etnewReadingCMDImport.text.toString().replace("\\s".toRegex(), "%20")}")
        itemSealingBundle.putString("newMeterImportInitialReadingkvah", "${etnewReadingKVAHImport.text.toString().replace("\\s".toRegex(), "%20")}")
        itemSealingBundle.putString("newMeterImportInitialReadingkwh", "${etnewReadingKWHImport.text.toString().replace("\\s".toRegex(), "%20")}")
        // The manufacturer code is split the same way. The name on the next line is the field
        // text, which getDataFromDB may have replaced with the name from the database.
        itemSealingBundle.putString("newMeterManufacturer", "${mtrManuf.split("-")[1].toString()}")
        itemSealingBundle.putString("newMeterManufacturerName", "${requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf).text.toString()}")
        itemSealingBundle.putString("newMeterMf", "${requireView().findViewById<TextInputEditText>(R.id.et_mFactor).text.toString()}")
        itemSealingBundle.putString("newMeterNumber", "${et_newMtrNo.text.toString()}")
        itemSealingBundle.putString("newMeterPhase", "${mtrPhase.toString()}")
        itemSealingBundle.putString("newMeterSealingReferenceNumber", "${requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef).text.toString()}")
        itemSealingBundle.putString("newMeterTerminalSealNumber1", "${requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno1).text.toString().replace("\\s".toRegex(), "%20")}")
        itemSealingBundle.putString("newMeterTerminalSealNumber2", "${requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno2).text.toString().replace("\\s".toRegex(), "%20")}")
        itemSealingBundle.putString("newMeterType", "")
        itemSealingBundle.putString("newMeterVoltage", "${mVoltage.toString()}")
        itemSealingBundle.putString("oldMeterExportFinalReadingCmd", "${etoldReadingCMDExport.text.toString()}")
        itemSealingBundle.putString("oldMeterExportFinalReadingKvah", "${etoldReadingKVAHExport.text.toString()}")
        itemSealingBundle.putString("oldMeterExportFinalReadingKwh", "${etoldReadingKWHExport.text.toString()}")
        itemSealingBundle.putString("oldMeterImportFinalReadingCmd", "${etoldReadingCMDImport.text.toString()}")
        itemSealingBundle.putString("oldMeterImportFinalReadingKvah", "${etoldReadingKVAHImport.text.toString()}")
        itemSealingBundle.putString("oldMeterImportFinalReadingKwh", "${etoldReadingKWHImport.text.toString()}")
        itemSealingBundle.putString("oldMeterNo", "${oldMeterNo.toString()}")
        // The same old meter number is sent under both keys.
        itemSealingBundle.putString("oldMeterNumber", "${oldMeterNo.toString()}")
        // Marks this entry as solar for the sealing step, which receives every other value through
        // the same Bundle.
        itemSealingBundle.putString("solarFlag", "S")
        itemSealingBundle.putString("regnum", "")
        itemSealingBundle.putString("remarks", "${autv_remarks.text.toString().replace("\\s".toRegex(), "%20")}")

        itemSealingBundle.putString("userId", userId)
        itemSealingBundle.putString("requestId", requestId)

        sealingFragment.arguments = itemSealingBundle
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frag_container, sealingFragment).addToBackStack(null).commit()

    }
    /**
     * Opens a Material date picker on which days after today are disabled. The confirmed selection
     * is written into textET and its error is cleared.
     */
    fun getDate(fm: androidx.fragment.app.FragmentManager, textET: TextInputEditText) {
        val builder = MaterialDatePicker.Builder.datePicker()
        var constraintsBuilderRange: CalendarConstraints.Builder =
            CalendarConstraints.Builder().setValidator(
                DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds())
            );
        var dateSelected: String? = null
        // The picker returns UTC midnight in milliseconds. Formatting in UTC with English month
        // names keeps the chosen day in any device time zone and gives text that createImageFile
        // can parse back.
        val outputDateFormat =
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { l ->
            val date = outputDateFormat.format(Date())
            var c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, -10)
            val dt = c.time
            val toDate = outputDateFormat.format(dt)
            // The result is a two-digit day, a short English month name and a
            // four-digit year, the form createImageFile parses back.
            dateSelected = outputDateFormat.format(l)
            textET.setText(dateSelected.toString())
            textET.setError(null)

        }
        picker.show(fm, picker.toString())
    }
    /**
     * Starts location updates if permission was granted after the view was created. It also
     * restores the cropped images on the new view and attaches the status and remarks adapters
     * again.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        // toString() of a null Bitmap? is "null", so each check passes only when that bitmap has
        // been set.
        if (oldMeterImageBitmap.toString() != "null"){
            img_oldMtr.setImageBitmap(oldMeterImageBitmap)
        }
        if (newMeterImageBitmap.toString() != "null"){
            img_newMtr.setImageBitmap(newMeterImageBitmap)
        }
        if (sealingMeterImageBitmap.toString() != "null"){
            img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap)
        }

        // Rebuilds the same status options as initView from oldMStatus.
        mtrStatusList.clear()
        if (oldMStatus == "IDF")
        { mtrStatusList.add("IDF") }
        else { mtrStatusList.add("MU"); mtrStatusList.add("IDF") }

        val adapter_meterStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrStatusList
        )

        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        mtrRemarksList = listOf("NORMAL","MECHANICAL METER","READING JUMP","NEGATIVE READING","CHECK METER","ON CHECKING","METER DEMOLISH","WRONG METER NO. ENTR","LOAD ENHANCEMENT","LOAD REDUCTION","CATEGORY CHANGE","METER THEFT","UNMETERED TO METERED","METER JAM","METER BACK","IDF","BURNT METER","DEFECTIVE METER","SOLAR ROOF TOP METER")
        val adapter_meterChangeRemarks = ArrayAdapter( requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList).also { adapter_meterChangeRemarks  ->
            autv_remarks.setAdapter(adapter_meterChangeRemarks)
        }
    }

    /**
     * Looks up a type flag for the capacity code and stores it in mtrTypeName once the LiveData
     * emits. The observer's owner is the activity, not this fragment's view.
     */
    fun getMtrTypeFromDB() {
        RoomDB.myroomDb(requireContext()).userDao().getTypeflag(mtrCapacity)
            .observe(requireActivity(), Observer { s ->
                mtrTypeName = s.toString()
            })
    }

    private fun getDataFromDB() {
        // Replaces the codes shown in et_mtrManuf and et_mtrCapacity with names from the local DB.
        // The observers are tied to the view's lifecycle and fire asynchronously, so the
        // fields change after initView has set them.
        RoomDB.myroomDb(requireContext()).userDao().getManufName(mtrManuf)
            .observe(viewLifecycleOwner, Observer { s ->
                requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf).setText(s)
            })
        // Uses the raw capacity code from the arguments, the same value sealing later splits on
        // "-".
        RoomDB.myroomDb(requireContext()).userDao().getMeterCapacity(mtrCapacity)
            .observe(viewLifecycleOwner, Observer { s ->
                requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity)
                    .setText(s)
            })
    }

    //Succesful alert model diplay
    fun showSuccessAlert(message: String) {
        // Shows a success layout that cannot be cancelled. Its button dismisses the dialog, starts
        // HomePageActivity and finishes the current activity.
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()     //finish current activity and close this activity
            }
    }
    /**
     * Checks each required field in turn. The && chain stops at the first field for which
     * nullCheck returns true, so later fields are not checked on that pass and the Snackbar below
     * appears.
     */
    fun formFillValidation(): Boolean {
        if(!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(et_newMtrNo, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mFactor), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingCMDImport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingCMDExport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingKVAHImport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingKVAHExport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingKWHImport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingKWHExport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingCMDImport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingCMDExport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingKVAHImport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingKVAHExport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingKWHImport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingKWHExport, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrVoltage), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(autv_remarks, "Can't Be Empty")){
            // An IDF old meter needs nothing beyond the fields above.
            if (oldMStatus == "IDF"){
                return true
            }
            else{
                // Re-checks the old kWh and kVAh import fields, which are the same views as
                // etoldReadingKWHImport and etoldReadingKVAHImport.
                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH), "Can't Be Empty") &&
                    !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH), "Can't Be Empty")
                ) {
                    return true
                }
                return false
            }
        }

        // Reached only when some required field failed nullCheck.
        Snackbar.make(
            submitMtrChgDataBtn,
            "Please Fill All The Entries",
            Snackbar.LENGTH_LONG
        ).show()
        return false
    }
    /**
     * Skipped for IDF meters. Otherwise the field must be at least the cut previous reading. With
     * a floor of 1234, "1234.5" passes and "1233.9" fails and shows a Snackbar naming the floor.
     */
    fun oldReadingValiadtionKwhImport(): Boolean {
        if (oldMStatus == "IDF"){
            return true
        }
        else{
            // Both sides are compared as Doubles; a missing previous reading counts as 0.
            if (readingValue(etoldReadingKWHImport.text.toString()) >= readingValue(oldKWHImport)) {
                return true
            }
            else {
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KWH should be greater than or equal to Last KWH Reading ($oldKWHImport)",
                    Snackbar.LENGTH_LONG
                ).show()
                return false
            }
        }

    }
    /**
     * Skipped for IDF meters. The kWh export entry must be at least oldKWHExport, or the method
     * returns false after showing the floor in a Snackbar.
     */
    fun oldReadingValiadtionKwhExport(): Boolean {
        if (oldMStatus == "IDF"){
            return true
        }
        else{
            // The entry is compared with the previous reading as a Double; equal passes.
            if (readingValue(etoldReadingKWHExport.text.toString()) >= readingValue(oldKWHExport)) {
                return true
            } else {
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KWH should be greater than or equal to Last KWH Reading ($oldKWHExport)",
                    Snackbar.LENGTH_LONG
                ).show()
                return false
            }
        }

    }
    /**
     * Skipped for IDF meters. The kVAh import entry must reach oldKVAHImport, and an empty or
     * non-numeric floor counts as 0.0.
     */
    fun oldReadingValiadtionKvahImport(): Boolean {
        if (oldMStatus == "IDF"){
            return true
        }
        else{
            if (readingValue(etoldReadingKVAHImport.text.toString()) >= readingValue(oldKVAHImport)) {
                return true
            } else {
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KVAH should not be less then old KVAH",
                    Snackbar.LENGTH_LONG
                ).show()
                return false
            }
        }

    }
    /**
     * Skipped for IDF meters. The kVAh export entry must reach oldKVAHExport.
     */
    fun oldReadingValiadtionKvahExport(): Boolean {
        if (oldMStatus == "IDF"){
            return true
        }
        else{
            if (readingValue(etoldReadingKVAHExport.text.toString()) >= readingValue(oldKVAHExport)) {
                return true
            } else {
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KVAH should not be less then old KVAH",
                    Snackbar.LENGTH_LONG
                ).show()
                return false
            }
        }

    }
    /**
     * Applies whatever the old status is. The floor is newMeterInitialReadingkwh exactly as
     * received, without decimal trimming, so "10.5" needs at least 10.5.
     */
    fun newMtrReadingValiadtionKwhImport(): Boolean {
        if (readingValue(etnewReadingKWHImport.text.toString()) >= readingValue(newMeterInitialReadingkwh)) {
            return true
        } else {
            Snackbar.make(
                submitMtrChgDataBtn,
                "Entered new KWH Import should not be less then new KWH Import",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
    }
    /**
     * Same rule for kVAh import, against newMeterInitialReadingkvah.
     */
    fun newMtrReadingValiadtionKvahImport(): Boolean {

        if (readingValue(etnewReadingKVAHImport.text.toString()) >= readingValue(newMeterInitialReadingkvah)) {
            return true
        } else {
            Snackbar.make(
                submitMtrChgDataBtn,
                "Entered new KVAH Import should not be less then new KVAH Import",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
    }
    /**
     * Empties the new-meter detail fields, seals, remarks and change date. The new-meter export
     * readings, the old readings and the photos keep their values.
     */
    fun clearUI() {
        autv_remarks.setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_classOfAccuracy).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_coversealno1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_coversealno2).setText("")
        etnewReadingCMDImport.setText("")
        etnewReadingKVAHImport.setText("")
        etnewReadingKWHImport.setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mFactor).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrPhase).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno2).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrType).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrVoltage).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mDigit).setText("")
        autv_remarks.setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef).setText("")
    }

    /**
     * walkTopDown yields mediaStorageDir itself and every file and folder under it. Each entry
     * whose absolute path differs from the fixed Upload path is passed to
     * UploadImage.uploadImageRF along with the current location.
     */
    private fun syncImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach { dir ->

            if (dir.absolutePath!="/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/Upload"){
                // The preferences are read again for each entry. A missing value becomes the text
                // "null" through toString().
                val serviceKey = AppPreferences.preferences.getString("appServiceKey", null)
                val login = AppPreferences.preferences.getString("empLogin", null)
                val userValue = AppPreferences.preferences.getString("appUserValue", null)
                val imei = AppPreferences.preferences.getString("userimei", null)
                val stCode = AppPreferences.preferences.getString("userCode", null)
                UploadImage.uploadImageRF(context2,dir,serviceKey.toString(),arguments?.getString("accNumber").toString(),login.toString(), userValue.toString(),Constants.releaseId, imei.toString(), latitude.toString(), longitude.toString(),stCode.toString())
            }

        }

    }
    /**
     * imageClicked must be one of the three tags that onActivityResult matches. The camera opens
     * only when permission is held and a change date has been picked.
     */
    fun cameraPermissionRequest(imageClicked: String) {
        //check runtime permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Camera permission must be held, and below API 29 external-storage write permission
            // too. If one is denied, both are requested under PERMISSION_CODE (1000) and this call
            // returns without opening the camera.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED
                || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission( requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
            ) {
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)//PERMISSION_CODE == 1000
            } else {
                // The date must be set because createImageFile parses it to build the file name.
                if (mtrChngDate.text.toString().length == 0 || mtrChngDate.text.toString() == "" )
                {
                    Toast.makeText( requireContext(),
                        "Please Select Change/Effective Date First",
                        Toast.LENGTH_SHORT
                    ).show()
                }else{
                    dispatchTakePictureIntent(imageClicked)
                }
            }
        } else {
            if (mtrChngDate.text.toString().length == 0 || mtrChngDate.text.toString() == "" )
            {
                Toast.makeText(
                    requireContext(),
                    "Please Select Change/Effective Date First",
                    Toast.LENGTH_SHORT
                ).show()
            }else{
                dispatchTakePictureIntent(imageClicked)
            }
        }
    }
    /**
     * Does nothing when no app can take the picture or the image file cannot be created. Otherwise
     * the camera writes into a file shared through FileProvider.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            val photoFile: File? = try {
                createImageFile(imageName)
            } catch (ex: IOException) {
                null
            }
            photoFile?.also {
                // The authority string must match a FileProvider the app declares, or
                // getUriForFile throws IllegalArgumentException.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    it
                )
                // The camera writes to EXTRA_OUTPUT and may return no data Intent, so the target
                // URI is kept here for onActivityResult.
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Request code 100 is the one onActivityResult sends on to cropping.
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

    var directoryPath: File? = null
    var imageDirectoryPath: File? = null
    lateinit var mediaStorageDir: File
    lateinit var mediaStorageDir2: File

    /**
     * Builds the path Pictures/FAM/SolarNonTODUpload/<accNumber>Solar_<tag>_<timeStamp>.jpg in
     * app-specific external storage. Both the camera and storeImage call it with the same tag and
     * date, so they get the same path and the cropped copy replaces the camera file. A missing
     * accNumber argument shows as "null" in the name.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        // Create an image file name
        nameOfFile = imageName
        val sdf = SimpleDateFormat("ddMMyyyy")
        val changeDate = mtrChngDate.text.toString()
        // The text must be in the picker's "dd-MMM-yyyy" form, or parse throws ParseException.
        // That is why the camera stays blocked until a change date is chosen. Both formatters use
        // English month names, so month names round-trip.
        val date1 = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(changeDate)
        timeStamp = sdf.format(date1)
        // getExternalFilesDir creates the nested folder when it is missing. File(dir, "") refers
        // to that folder itself.
        directoryPath = File(
            requireContext().getExternalFilesDir((Environment.DIRECTORY_PICTURES + File.separator + "FAM/SolarNonTODUpload")), ""
        )
        val image: File = File(
            directoryPath,
            "${File.separator}${arguments?.getString("accNumber")}Solar_${imageName}_${timeStamp}.jpg"
        )
        // Every call adds an entry here, including the second call made by storeImage, which
        // onActivityResult relies on.
        currentPhotoPathList.add(image.absolutePath)
        return image
    }
    /**
     * Two stages arrive here. Code 100 is a finished camera shot that goes on to cropping.
     * UCrop.REQUEST_CROP carries the cropped image, which is saved and shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                when (resultCode) {
                    RESULT_OK -> {
                        val resultUri = if (data == null) null else UCrop.getOutput(data)
                        if (resultUri != null) {
                            val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), resultUri)
                            // Saves the cropped bitmap under the name built from nameOfFile, which
                            // replaces the full-size camera file for the same tag and date.
                            val currentImagePath = storeImage(bitmap!!)
                            // Every stored path contains one of the three tags, so the loop leaves
                            // currentPhotoPath at the last entry, the one storeImage just added.
                            // For example, with [..OldMeterImage.., ..NewMeterImage..] it ends on
                            // the new-meter path.
                            for ( url in currentPhotoPathList ){
                                if (url.contains("OldMeterImage")){
                                    currentPhotoPath = url
                                }
                                else if(url.contains("NewMeterImage")){
                                    currentPhotoPath = url
                                }
                                else if(url.contains("SealingCertificateImage")){
                                    currentPhotoPath = url
                                }
                            }
                            // The matched tag decides which bitmap field, image view and flag
                            // receive the crop. imageValidation and onResume both read these
                            // later.
                            currentPhotoPath?.let {
                                if(it.contains("OldMeterImage")){
                                    oldMeterImageBitmap = bitmap
                                    img_oldMtr.setImageBitmap(oldMeterImageBitmap)
                                    oldMeterImageFlag = true
                                }
                                else if(it.contains("NewMeterImage")){
                                    newMeterImageBitmap = bitmap
                                    img_newMtr.setImageBitmap(newMeterImageBitmap)
                                    newMeterImageFlag = true
                                }
                                else if(it.contains("SealingCertificateImage")){
                                    sealingMeterImageBitmap = bitmap
                                    img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap)
                                    sealingCertImageFlag = true
                                }
                            }
                        }
                    }
                    // A crop error is only printed, so that image's flag stays unchanged.
                    UCrop.RESULT_ERROR -> {
                        val cropError = if (data == null) null else UCrop.getError(data)
                        if (cropError != null) {
                            cropError.printStackTrace()

                        }

                    }
                }
            }

            // A successful camera result under request code 100 goes straight to cropping the
            // file at finalUri.
            100 -> {
                    if (resultCode == RESULT_OK) finalUri?.let { callFromUri(it) }
            }

        }
    }

    /**
     * Each crop gets a new file in cacheDir, named with the current time. Cropping is locked to a
     * square of at most 800 by 800, and start(context, this) sends the result back to this
     * fragment under UCrop.REQUEST_CROP.
     */
    private fun callFromUri(sourceUri: Uri) {
        val destinationUri =
            File(requireContext().cacheDir, "cropped_image_${System.currentTimeMillis()}.jpg").toUri()
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f).withMaxResultSize(800, 800).start(requireContext(), this)
        Log.e("enter ", " uri")
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to a path from createImageFile and returns its
     * FileProvider URI. The crop-result branch assigns the result but does not read it.
     */
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        var uri : Uri? = null

        // nameOfFile still holds the tag of the photo being cropped, because it was set when the
        // camera opened.
        val pictureFile: File? = createImageFile(nameOfFile)
        if (pictureFile == null) {
            return null
        }
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            uri = FileProvider.getUriForFile(
                requireContext(), "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return uri!!
    }

    /**
     * Set in dispatchTakePictureIntent and read by the code 100 branch of onActivityResult.
     */
    var finalUri: Uri? = null
    var nameOfFile = ""

    /**
     * The dialog cannot be cancelled, so only the OK button, which has no extra action, closes it.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK",
                DialogInterface.OnClickListener { dialog, id -> })
        val alert = builder.create()
        alert.show()
    }

    /**
     * An empty field gives false. Both values are parsed as Double, and an oldReading that is
     * not a number counts as 0; equal values pass.
     */
    private fun validationConsumption(
        view: TextInputEditText,
        oldReading: String
    ): Boolean {
        return if (view.text.isNullOrEmpty()) {
            false
        } else if ((view.text.toString().toDouble() >= readingValue(oldReading))) {
            true
        } else false
    }

    /**
     * Turns a reading into a Double, with any text that is not a number counting as zero. For
     * example, "12.5" gives 12.5, while "" and "null" both give 0.0.
     */
    private fun readingValue(reading: String): Double = reading.toDoubleOrNull() ?: 0.0

    /**
     * Requests the material list for the logged-in user id and fills both material dropdowns with
     * it. The LiveData is observed with the view lifecycle, so results after the view is gone are
     * dropped.
     */
    private fun getMaterial() {
        //Collect Data
        val userSearchpParaMap: MutableMap<String, String> = HashMap()
        userSearchpParaMap.put(
            "UserId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )

        viewModel.material_lineman(userSearchpParaMap).observe(/* owner = */ viewLifecycleOwner) { response ->

            try {
                if (response!!.isSuccessful) {
                    if (response.body()?.status.equals("success")) {
                        // The response list must really be an ArrayList. Any exception in this
                        // block is caught below and shown as a Toast.
                        materialList = response.body()?.materialsDetailsList as ArrayList<MaterialsDetails>
                        var materialName = ArrayList<String>()
                        var materialId = ArrayList<String>()
                        materialName.clear()
                        materialId.clear()

                        // materialName and materialId are filled at the same indexes, so a picked
                        // name's index maps to its id. An empty list gives the range 0..-1 and no
                        // items.
                        for (i in 0..materialList.size - 1) {
                            materialName.add(materialList.get(i).value)
                            materialId.add(materialList.get(i).id)
                        }
                        // The old and new material dropdowns share one adapter built from the same
                        // names.
                        val adapter_material = ArrayAdapter(
                            /* context = */ requireContext(),
                            /* resource = */ R.layout.support_simple_spinner_dropdown_item,
                            /* objects = */ materialName
                        )
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                            .setAdapter(adapter_material)

                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                            .setAdapter(adapter_material)
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                            .setOnItemClickListener(
                                AdapterView.OnItemClickListener { parent, view, position, id ->
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                        .setError(null)
                                    HideKeyboard.hideKeyboard(
                                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
                                        requireContext()
                                    )
                                    // The position refers to the dropdown's filtered items.
                                    // indexOf maps the picked name back into the full list to find
                                    // its id. For example, with names ["Cable","Meter"] and ids
                                    // ["7","9"], picking "Meter" at filtered position 0 gives
                                    // index 1 and id "9". Duplicate names resolve to the first id.
                                    oldMaterialNetId = materialId.get(materialName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).adapter.getItem(position)))
                                })
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                            .setOnItemClickListener(
                                AdapterView.OnItemClickListener { parent, view, position, id ->
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                        .setError(null)
                                    HideKeyboard.hideKeyboard(
                                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
                                        requireContext()
                                    )
                                    // Same lookup as for the old material, stored in
                                    // newMaterialNetId.
                                    newMaterialNetId = materialId.get(materialName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).adapter.getItem(position)))
                                })
                    } else {
                        // A response that is not "success", or a failed HTTP response, shows
                        // response.message() and leaves the dropdowns without items.
                        Toast.makeText(context,response.message(),Toast.LENGTH_SHORT).show()

                    }
                } else {
                    Toast.makeText(context,response.message(),Toast.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show()

            }

        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            val message = it
            if (message != null) if (message.length > 0) {
            }
        }
    }

    /**
     * Maps each old-valuation label to its code by comparing the field text after a pick: Old &
     * Used gives OU, Burnt gives B, Defective gives D, Def-UGP gives DU, Tempered gives T, and
     * Suspected gives S.
     */
    private fun oldValuationList(view: View) {

        old_valuation_list =
            listOf(  "Old & Used","Burnt", "Defective", "Def-UGP", "Tempered", "Suspected" )
        val adapter_oldValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            old_valuation_list
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setAdapter(adapter_oldValuation)
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation),requireContext())
            if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
                    .getText()
                    .toString() == "Old & Used"
            ) {
                oldValuationId = "OU"

            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
                    .getText()
                    .toString() == "Burnt"
            ) {
                oldValuationId = "B"

            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
                    .getText()
                    .toString() == "Defective"
            ) {
                oldValuationId = "D"

            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
                    .getText()
                    .toString() == "Def-UGP"
            ) {
                oldValuationId = "DU"

            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
                    .getText()
                    .toString() == "Tempered"
            ) {
                oldValuationId = "T"

            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
                    .getText()
                    .toString() == "Suspected"
            ) {
                oldValuationId = "S"

            }
            view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).setError(null)
        }
    }

    /**
     * Maps the new-valuation label to its code: New gives N and Old & Used gives OU.
     * newValuationId stays "" until one is picked.
     */
    private fun newValuationList(view: View) {
        new_valuation_list = listOf( "New","Old & Used")
        val adapter_newValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            new_valuation_list
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(adapter_newValuation)
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setOnItemClickListener{ parent, v, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation),requireContext())
            if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
                    .getText()
                    .toString().equals("New")
            ) {
                newValuationId = "N"


            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
                    .getText()
                    .toString().equals("Old & Used")
            ) {
                newValuationId = "OU"

            }
            view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).setError(null)
        }
    }
}
