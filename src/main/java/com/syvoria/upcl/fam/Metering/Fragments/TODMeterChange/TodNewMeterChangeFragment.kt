/*
 * Collects a TOD meter change. It shows the old meter's closing slot and cumulative readings from
 * arguments, takes the old meter's final readings, lets the user pick a replacement meter from
 * server stock, and gathers three photos before handing everything to SealingTodFragment.
 * onCreateView runs initView to bind views and read arguments, builds MeteringVM, then starts the
 * stock and material fetches; onResume installs the status and remarks dropdowns. Focus-loss
 * listeners store rounded reading differences in fields. Photos pass through the camera, UCrop and
 * storeImage, and each crop sets one image flag. Submit checks network, form fields, photos and
 * the ±3 slot-sum bands before sealingTod builds the Bundle.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Utils.Communicator
import java.io.File
import soup.neumorphism.NeumorphButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import kotlin.math.roundToInt
import androidx.constraintlayout.widget.ConstraintLayout
import android.app.AlertDialog
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.RoomDB
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import java.io.IOException
import android.app.Activity
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.yalantis.ucrop.UCrop
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Each of these getters looks the view up again on every access through requireView, so they work
 * only while the fragment's view exists. readingValidationKwh and readingValidationKvah read the
 * new meter's four slot fields and the initial cumulative fields through them.
 */
private val TodNewMeterChangeFragment.et_CIReadingKVAH: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.et_CIReadingKVAH)
private val TodNewMeterChangeFragment.et_CIReadingKWH: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.et_CIReadingKWH)
private val TodNewMeterChangeFragment.et_NH_KVAH: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.et_NH_KVAH)
private val TodNewMeterChangeFragment.et_NH_KWH: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.et_NH_KWH)
private val TodNewMeterChangeFragment.et_ep_kvah: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.et_ep_kvah)
private val TodNewMeterChangeFragment.et_ep_kwh: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.et_ep_kwh)
private val TodNewMeterChangeFragment.et_mp_kvah: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.et_mp_kvah)
private val TodNewMeterChangeFragment.et_mp_kwh: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.et_mp_kwh)
private val TodNewMeterChangeFragment.et_op_kvah: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.et_op_kvah)
private val TodNewMeterChangeFragment.et_op_kwh: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.et_op_kwh)

/**
 * The fragment is the one View.OnClickListener for the date fields, the submit and back buttons
 * and the three photo views, and onClick routes each click by view id. Most state lives in fields.
 * These are filled from arguments in initView, from network replies, or by the focus listeners,
 * and sealingTod reads them back when it builds the next screen's Bundle.
 */
class TodNewMeterChangeFragment : Fragment(), View.OnClickListener {

    private lateinit var comm: Communicator
    lateinit var contextHome: HomePageActivity
    lateinit var context2: Context
    // Content URI of the file the camera is asked to write. onActivityResult reads it for request
    // 100 and hands it to the cropper, because the capture intent is given EXTRA_OUTPUT and the
    // photo is read from that file rather than from the returned intent.
    var finalUri: Uri? = null
    // Set by createImageFile to the app's TODUpload pictures folder and sent to the sealing screen
    // as path. It stays null until a photo capture has been started.
    var directoryPath: File? = null
    lateinit var et_newMtrNo: TextInputEditText
    lateinit var img_newMtr: ImageView
    private lateinit var materialList: List<MaterialsDetails>
    lateinit var mDigit: String
    // forwardId, forwardName and forwardDesg are filled from the forwardList argument in initView.
    // forwardId is sent as forwardTo, and the other two make up the single entry of the forward
    // dropdown.
    lateinit var forwardId: String
    lateinit var forwardName: String
    lateinit var forwardDesg: String
    // Read from the PreviousReadingDate argument. When that argument is missing it holds the text
    // "null", which getDate tests for before comparing dates.
    lateinit var previousMeterReadingDate: String
    lateinit var btnNext: Button
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var backMtrChgDataBtn: NeumorphButton
    lateinit var serviceNumber: TextView
    lateinit var mtrChngDate: TextInputEditText
    lateinit var oldMStatus: String
    lateinit var viewModel: MeteringVM
    private lateinit var mtrRemarksList: List<String>
    // Holds MU, IDF and RDF in that order. initView and onResume both clear and refill it before
    // building the status adapter, and old_meter_status indexes into it by position.
    private var mtrStatusList = ArrayList<String>()
    private lateinit var old_valuation_list: List<String>
    private lateinit var new_valuation_list: List<String>
    private lateinit var ForwardList: List<String>
    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var autvOldMtrStatus: AutoCompleteTextView
    var mtrManufName: String? = null
    lateinit var scNo: String
    lateinit var accountNumber: String
    lateinit var mtrTypeName: String
    lateinit var mVoltage: String
    lateinit var bodySealno1: String
    lateinit var classOfAccuracy: String
    lateinit var newMtrCapacityID: String
    // Set to the stock meter picked in the dropdown. getNewMeterDetail stores the same text in
    // NewMtrNumber, and that field is the one sealingTod sends.
    lateinit var newMeterNumber: String
    lateinit var consumerName: String
    lateinit var consumerNo: String
    lateinit var headertext: TextView
    private var mCurrentPhotoPath: String? = null
    var currentPhotoPath: String? = null
    lateinit var imageView: ImageView
    lateinit var img_oldMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var captureButton: Button
    lateinit var mtrManuf: String
    // Each flag turns true only after a cropped photo of that kind has been shown. imageValidation
    // needs all three before submit can go on.
    var newMeterImageFlag = false
    var oldMeterImageFlag = false
    var sealingCertImageFlag = false
    // The bitmaps are kept in fields so that onResume can put the photos back when the view is
    // rebuilt, for example after returning from the sealing screen.
    var oldMeterImageBitmap: Bitmap? = null
    var sealingMeterImageBitmap: Bitmap? = null

    lateinit var oldMf: String
    lateinit var effectiveDate: String

    // Set by getNewMeterDetail before its request and sent as newMtrNumber. This lateinit field
    // has no other setter, so a stock meter must have been picked from the list before sealingTod
    // runs.
    lateinit var NewMtrNumber: String

    lateinit var oldLoad: String
    lateinit var textField_newMtrNo: TextInputLayout

    // Old meter closing readings per slot from arguments: NH, EP, OP and MP, for both KWH and
    // KVAH. They prefill the old-meter closing fields and label the final-reading fields. Each
    // final reading is checked against its matching value as a lower limit.
    lateinit var OC_MP_KWH: String
    lateinit var OC_MP_KVAH: String
    lateinit var OC_OP_KWH: String
    lateinit var OC_OP_KVAH: String
    lateinit var OC_EP_Kwh: String
    lateinit var OC_EP_KVAH: String
    lateinit var OC_NH_Kwh: String
    lateinit var OC_NH_KVAH: String

    lateinit var oldKWH: String
    lateinit var oldMeterNumber: String
    lateinit var et_Effective_Date: TextInputEditText
    lateinit var et_Final_Date: TextInputEditText
    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText
    lateinit var etoldReadingCMD: TextInputEditText
    // Old meter multiplying factor from the mf argument. sealingTod multiplies each slot's MU
    // consumption by it.
    var prevMf = 0.0
    // Totals 10 to 13 map to NH, EP, OP and MP in that order, as sealingTod computes them. They
    // start with the values from arguments and are recomputed only when the status text is MU.
    var totalAssessed10 = 0.0
    var totalAssessed11 = 0.0
    var totalAssessed12 = 0.0
    var totalAssessed13 = 0.0

    var mtrPhase = ""
    var mtrType = ""
    var mtrCapacity = ""
    var mtrConnType = ""
    var mtrMake = ""
    // Filled asynchronously by getDataFromDB from the local database lookup of the make name, and
    // sent as newMeterMakeId.
    var mtrMakeId = ""
    // Multiplying factor of the picked stock meter as the server returns it. It is shown in
    // et_mFactor and sent as newMeterMf; newMfKwh is read from the field text instead.
    var mFactor = ""
    // Initial cumulative KWH, KVAH and CMD of the picked stock meter. Each one is empty when the
    // reply lacks it, and each fills the matching CI field.
    var cumKwh = ""
    var cumKvah = ""
    var cumCmd = ""
    var mtrCapacityNm: String? = null
    // Shows every non-empty message from viewModel.errorMessage as a short toast and drops null or
    // empty ones. getAvailableTodStockMeterList and getNewMeterDetail share this one instance.
    private val errorToastObserver = Observer<String?> { message ->
        if (message?.isNotEmpty() == true) {
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    // Status code sent as PreviousStatus2: 1 for MU, 2 for IDF and 3 for anything else, set by the
    // status dropdown listener. It starts at 0. onClick treats any code other than 1, including
    // this start value, as the shorter IDF field set.
    var oldMtrStatus_ID = "0"

    // Latest location fix, written by the observer in startLocationUpdate and sent with both stock
    // meter requests.
    var latitude = 0.0
    var longitude = 0.0
    // Turns true once startLocationUpdate has run. onResume uses it to start location updates only
    // when onCreateView could not start them because the permission check failed.
    private var locationStarted = false

    // ddMMyyyy form of the effective date, written by createImageFile and sent to the sealing
    // screen. It stays empty until a photo capture has been started.
    var timeStamp = ""

    // Old meter cumulative closing KWH, KVAH and CMD from arguments. Each final cumulative reading
    // must be at least its closing value.
    var CC_KWH = ""
    var CC_KVAH = ""
    var CC_CMD = ""

    // Rounded differences between the final and closing cumulative readings. The focus listeners
    // set them and sealingTod sends them as cum_diff_*. A value stays empty if its field never
    // loses focus while holding a valid number.
    var CD_KWH = ""
    var CD_KVAH = ""
    var CD_CMD = ""

    // Per-slot old meter consumption, final reading minus closing reading, rounded and stored as
    // text by the old-reading focus listeners. sealingTod reads the consumption text fields rather
    // than these.
    lateinit var NH_Kwh_Consumption: String
    lateinit var NH_KVAH_Consumption: String
    lateinit var EP_Kwh_Consumption: String
    lateinit var EP_KVAH_Consumption: String
    lateinit var MP_Kwh_Consumption: String
    lateinit var MP_KVAH_Consumption: String
    lateinit var OP_Kwh_Consumption: String
    lateinit var OP_KVAH_Consumption: String

    // New meter initial slot readings from the stock detail reply. getNewMeterDetail sets the
    // eight slot values, and each is empty when the reply lacks it.
    lateinit var epKvah: String
    lateinit var opKwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var mpKvah: String
    lateinit var nhKvah: String
    lateinit var mpKwh: String
    lateinit var newMeterInitialReadingCmd: String
    lateinit var epKwh: String
    // Passed from arguments to the sealing screen unchanged.
    lateinit var cmdCheck: String
    lateinit var nhKwh: String
    lateinit var oldKVAH: String
    lateinit var opKvah: String
    lateinit var newMeterInitialReadingkwh: String

    var oldAccNumber = ""
    // Slot and cumulative-average values from arguments. They are shown only when the chosen
    // status is not MU, and they are cleared when it is MU.
    var slot_NH = ""
    var slot_EP = ""
    var slot_OP = ""
    var slot_MP = ""
    var cum_Avg_NH = ""
    var cum_Avg_EP = ""
    var cum_Avg_OP = ""
    var cum_Avg_MP = ""

    // Picks which unit sealingTod uses for the MU slot totals. KWH in any letter case selects the
    // KWH fields; any other value, including a missing one, selects the KVAH fields.
    var consumptionUnit = ""
    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101

    private val PERMISSION_CODE = 1000
    val REQUEST_IMAGE_CAPTURE = 1
    val REQUEST_IMAGE_CAPTURE_NEW = 1
    val REQUEST_IMAGE_CAPTURE_OLD = 2
    // Ids picked in the material and valuation dropdowns. Each stays empty until an item is chosen
    // from its list, and sealingTod sends them as they are.
    var oldMaterialNetId = ""
    var oldValuationId = ""
    var newMaterialNetId = ""
    var newValuationId = ""
    lateinit var oldCMD: String
    // Kind of photo being taken: OldMeterImage, NewMeterImage or SealingCertificateImage.
    // storeImage reuses it to rebuild the same file path for the cropped image.
    var nameOfFile: String = ""
    // Every photo path created so far. A path is appended on each createImageFile call, including
    // the second call from storeImage, and onActivityResult uses the last entry to tell which
    // photo was just cropped.
    val currentPhotoPathList: ArrayList<String> = ArrayList()
    val fileList: ArrayList<String> = ArrayList()

    /*
    Var for Image Capture
    */
    var imageDirectoryPath: File? = null

    /*
    For bitmap
   */
    var newMeterImageBitmap: Bitmap? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_tod_new_meter_change, container, false)

        // initView must run before anything touches a lateinit view field. The click listeners and
        // headertext below all depend on it.
        initView(view)
        // The host activity must be a TodMeterChangeEntryActivity, or this cast throws.
        // getDataFromDB casts context2 the same way.
        context2 = activity as TodMeterChangeEntryActivity
        headertext.text = "TOD Meter Change Entry"

        // When MyPermission.permissionCheck fails, only a request is made here. onResume starts
        // location updates later once the check passes, guarded by locationStarted.
        if (MyPermission.permissionCheck(context2)) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(context2)
        }

        // Cleared each time the view is created. A new pick from the stock list sets it again.
        newMeterNumber = ""

        // The view model must exist before the stock meter and material fetches below, because
        // they observe its LiveData. ViewModelProvider scoped to this fragment keeps the same
        // instance across view rebuilds.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )

        // The back button gets its listener in initView, next to the view lookup.
        et_Final_Date.setOnClickListener(this)
        et_Effective_Date.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)

        // Both fetches observe with viewLifecycleOwner, so replies are delivered only while this
        // view is alive. The two valuation lists are fixed and built locally.
        getAvailableTodStockMeterList()

        getMaterial()
        oldValuationList(view)
        newValuationList(view)

        return view
    }

    // Requires all three photos whatever status is chosen, and shows one toast when any photo is
    // missing.
    fun imageValidation(): Boolean {

        return if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) true else {
            Toast.makeText(
                requireContext(),
                "Please click all 3 pictures",
                Toast.LENGTH_SHORT
            ).show()
            false
        }

    }

    /*
    VALIDATE CI Reading: it must lie within 3 units of the sum of the TOD slot readings
    */
    private fun readingValidationKwh(): Boolean {

        var retVal = false
        val currentKWH = et_NH_KWH.text.toString().toDouble() +
                et_ep_kwh.text.toString().toDouble() + et_op_kwh.text.toString().toDouble() + et_mp_kwh.text.toString().toDouble()
        val currentKWHUi = et_CIReadingKWH.text.toString().toDouble()

        if (currentKWH - 3.0 <= currentKWHUi && currentKWHUi <= currentKWH + 3.0) {
            retVal = true
        }
        return retVal
    }

    private fun readingValidationKvah(): Boolean {

        var retVal = false
        // Same band for KVAH. sealing calls this only after the KWH check has passed, so a KWH
        // failure is always reported first.
        val currentKVAH = et_NH_KVAH.text.toString().toDouble() +
                et_ep_kvah.text.toString().toDouble() + et_op_kvah.text.toString().toDouble() + et_mp_kvah.text.toString().toDouble()
        val currentKVAHUi = et_CIReadingKVAH.text.toString().toDouble()

        if (currentKVAH - 3.0 <= currentKVAHUi && currentKVAHUi <= currentKVAH + 3.0) {
            retVal = true
        }
        return retVal
    }


    // Binds views, copies arguments into fields and wires the reading listeners. onCreateView
    // calls it once for each view creation, before anything else reads these fields.
    fun initView(view:View){
        // Header Text
        headertext = view.findViewById(R.id.header_text)

        // Input Fields
        et_Final_Date = view.findViewById(R.id.et_Final_Date)
        et_Effective_Date = view.findViewById(R.id.et_Effective_Date)

        // Buttons
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)

        // Back Button
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        backMtrChgDataBtn.setOnClickListener(this)
        // remarks
        autv_remarks = view.findViewById(R.id.autv_remarks)

        // image
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)

        scNo = arguments?.getString("serviceNumber").toString()
         accountNumber = arguments?.getString("accountNumber").toString()
        effectiveDate = arguments?.getString("effectiveDate").toString()
            previousMeterReadingDate = arguments?.getString("PreviousReadingDate").toString()
        consumerName = arguments?.getString("consumerName").toString()
        consumerNo = arguments?.getString("consumerNo").toString()
        oldMeterNumber = arguments?.getString("oldMeterNumber").toString()

        // Closing Readings
        OC_NH_Kwh = arguments?.getString("OC_NH_Kwh").toString()
        OC_EP_Kwh = arguments?.getString("OC_EP_Kwh").toString()
        OC_OP_KWH = arguments?.getString("OC_OP_KWH").toString()
        OC_MP_KWH = arguments?.getString("OC_MP_KWH").toString()
        OC_NH_KVAH = arguments?.getString("OC_NH_KVAH").toString()
        OC_EP_KVAH = arguments?.getString("OC_EP_KVAH").toString()
        OC_OP_KVAH = arguments?.getString("OC_OP_KVAH").toString()
        OC_MP_KVAH = arguments?.getString("OC_MP_KVAH").toString()
        // Cumulative closing values. The three final cumulative listeners compare against them,
        // and the helper texts below show them.
        CC_KWH = arguments?.getString("CC_KWH").toString()
        CC_KVAH = arguments?.getString("CC_KVAH").toString()
        CC_CMD = arguments?.getString("CC_CMD").toString()
        cmdCheck = arguments?.getString("cmdCheck").toString()

        // Both date fields start with the effective date
        et_Effective_Date.setText(effectiveDate)
        et_Final_Date.setText(effectiveDate)

        // Consumer details
        view.findViewById<TextView>(R.id.tv_consumerName).text = consumerName
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).text = oldMeterNumber
        view.findViewById<TextView>(R.id.tv_ConsumerNo).text = consumerNo
        view.findViewById<TextView>(R.id.tv_previousReadingDate).text = previousMeterReadingDate

        // FOR CUM AVG
        slot_NH = arguments?.getString("slot_NH").toString()
        slot_EP = arguments?.getString("slot_EP").toString()
        slot_OP = arguments?.getString("slot_OP").toString()
        slot_MP = arguments?.getString("slot_MP").toString()
        cum_Avg_NH = arguments?.getString("cum_Avg_NH").toString()
        cum_Avg_EP = arguments?.getString("cum_Avg_EP").toString()
        cum_Avg_OP = arguments?.getString("cum_Avg_OP").toString()
        cum_Avg_MP = arguments?.getString("cum_Avg_MP").toString()
        consumptionUnit = arguments?.getString("consumptionUnit").toString()
        // Bundle.getDouble returns 0.0 for a missing key, so !! throws only when arguments itself
        // is null. A missing "mf" leaves prevMf at 0.0, and every slot total assessed with it
        // then becomes 0.
        totalAssessed10 = arguments?.getDouble("totalAssessed10")!!
        totalAssessed11 = arguments?.getDouble("totalAssessed11")!!
        totalAssessed12 = arguments?.getDouble("totalAssessed12")!!
        totalAssessed13 = arguments?.getDouble("totalAssessed13")!!
        prevMf = arguments?.getDouble("mf")!!

        // Forwarding entry: index 0 is the id, 1 the designation, 2 the name
        val arrayList = arguments?.getSerializable("forwardList") as ArrayList<String>?
        var forwardIdEntry: String?
        var forwardNameEntry: String?
        var forwardDesgEntry: String?

        for (i in 0 until (arrayList?.size ?: 0)) {
            forwardIdEntry = (arrayList!!.get(0).toString())
            forwardId = forwardIdEntry.toString()
            forwardNameEntry = (arrayList.get(2).toString())
            forwardName = forwardNameEntry.toString()
            forwardDesgEntry = (arrayList.get(1).toString())
            forwardDesg = forwardDesgEntry.toString()
        }
        // Each helper text shows the closing value beside the field where the matching final
        // reading is typed.
        view.findViewById<TextInputLayout>(R.id.textIL_NH_oldMFR_KWH).helperText =
            "Closing - ${OC_NH_Kwh}"
        view.findViewById<TextInputLayout>(R.id.textIL_ep_kwh_oldMFR).helperText =
            "Closing - ${OC_EP_Kwh}"
        view.findViewById<TextInputLayout>(R.id.textIL_op_kwh_oldMFR).helperText =
            "Closing - ${OC_OP_KWH}"
        view.findViewById<TextInputLayout>(R.id.textIL_mp_kwh_oldMFR).helperText =
            "Closing - ${OC_MP_KWH}"
        view.findViewById<TextInputLayout>(R.id.textIL_nh_oldMFR_KVAH).helperText =
            "Closing - ${OC_NH_KVAH}"
        view.findViewById<TextInputLayout>(R.id.textIL_ep_kvah_oldMFR).helperText =
            "Closing - ${OC_EP_KVAH}"
        view.findViewById<TextInputLayout>(R.id.textIL_op_kvah_oldMFR).helperText =
            "Closing - ${OC_OP_KVAH}"
        view.findViewById<TextInputLayout>(R.id.textIL_mp_kvah_oldMFR).helperText =
            "Closing - ${OC_MP_KVAH}"
        view.findViewById<TextInputLayout>(R.id.textField_CFReadingKWH).helperText =
            "Closing - ${CC_KWH}"
        view.findViewById<TextInputLayout>(R.id.textField_CFReadingKVAH).helperText =
            "Closing - ${CC_KVAH}"
        view.findViewById<TextInputLayout>(R.id.textField_CFReadingCMD).helperText =
            "Closing - ${CC_CMD}"

        // old meter closing reading
        view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldCR).setText(OC_NH_Kwh)
        view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldCR).setText(OC_EP_Kwh)
        view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldCR).setText(OC_OP_KWH)
        view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldCR).setText(OC_MP_KWH)
        view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldCR).setText(OC_NH_KVAH)
        view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldCR).setText(OC_EP_KVAH)
        view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldCR).setText(OC_OP_KVAH)
        view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldCR).setText(OC_MP_KVAH)

        // on Focus Change
        view.findViewById<TextInputEditText>(R.id.et_CFReadingKWH).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (!ValidationUtil.nullCheck(
                        this.view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKWH),
                        "Can't be empty"
                    )
                ) {
                    if (!validationConsumption(
                            view.findViewById(R.id.et_CFReadingKWH),
                            CC_KWH
                        )
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_CFReadingKWH).setText("")
                        view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKWH).setText("")
                        showAlertMessage(
                            " Final Cumulative Kwh Reading  should  be greater Than Closing Cumulative Kwh Reading",
                            requireContext()
                        )
                    }else {
                        // Example: a final reading of 1250.6 and a closing of 1200 give 50.6,
                        // which roundToInt makes 51. The text "51" fills the difference field and
                        // is sent as cum_diff_KWH.
                        CD_KWH = (view.findViewById<TextInputEditText>(R.id.et_CFReadingKWH)
                            .text.toString()
                            .toDouble() - CC_KWH.toDouble()).roundToInt()
                            .toString()
                        view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKWH)
                            .setText(CD_KWH)
                    }
                }
            }
        }

        // Same flow for KVAH against CC_KVAH. Equal final and closing values pass and give a
        // difference of 0.
        view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (!ValidationUtil.nullCheck(
                        this.view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH),
                        "Can't be empty"
                    )
                ) {
                    if (!validationConsumption(
                            view.findViewById(R.id.et_CFReadingKVAH),
                            CC_KVAH
                        )
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).setText("")
                        view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH)
                            .setText("")
                        showAlertMessage(
                            " Final Cumulative Kvah Reading  should  be greater Than Closing Cumulative Kvah Reading",
                            requireContext()
                        )
                    }else{
                        CD_KVAH = (view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH)
                            .text.toString()
                            .toDouble() - CC_KVAH.toDouble()).roundToInt()
                            .toString()
                        view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH)
                            .setText(CD_KVAH)
                    }
                }
            }
        }

        // This listener first runs a fresh et_CFReadingCMD listener, which may clear the field.
        // Only then does it check the field again, so a cleared value stops at nullCheck and is
        // never parsed.
        view.findViewById<TextInputEditText>(R.id.et_CFReadingCMD)
            .setOnFocusChangeListener { v, hasFocus ->
                et_CFReadingCMD(view).onFocusChange(v, hasFocus)
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            this.view!!.findViewById(R.id.et_CFReadingCMD),
                            "Can't be empty"
                        )
                    ) {
                        // A final CMD strictly above CC_CMD puts an error on et_NH_KW_CMD and
                        // moves focus there. An equal value does not.
                        if (this.view!!.findViewById<TextInputEditText>(R.id.et_CFReadingCMD)
                                ?.text.toString().toDouble() > CC_CMD.toDouble()
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_NH_KW_CMD)
                                .setError("Can't be empty")
                            view.findViewById<TextInputEditText>(R.id.et_NH_KW_CMD).requestFocus()
                        }
                    }
                }
            }

        // Each old-meter final slot field gets its own listener bound to its closing value, so the
        // eight slot consumptions are computed independently of one another.
        view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).onFocusChangeListener = et_NHKwhOldReading(view)
        view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).onFocusChangeListener = et_NHKvahOldReading(view)
        view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).onFocusChangeListener = et_EPKwhOldReading(view)
        view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).onFocusChangeListener = et_EPKvahOldReading(view)
        view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).onFocusChangeListener = et_OPKwhOldReading(view)
        view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).onFocusChangeListener = et_OPKvahOldReading(view)
        view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).onFocusChangeListener = et_MPKwhOldReading(view)
        view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).onFocusChangeListener = et_MPKvahOldReading(view)

        // Meter Status
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        mtrStatusList.add("IDF")
        mtrStatusList.add("RDF")

        // Holds a single entry, the designation and the name joined by a dash, built from the
        // fields set by the loop above.
        ForwardList = listOf("${forwardDesg}-${forwardName}")
        val adapter_forward =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, ForwardList)
        view.findViewById<AutoCompleteTextView>(R.id.autv_forward).setAdapter(adapter_forward)
        view.findViewById<AutoCompleteTextView>(R.id.autv_forward)
            .setOnItemClickListener { adapterView, view, i, l ->

            }

        val adapter_meterStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrStatusList
        )
        autvOldMtrStatus.setAdapter(adapter_meterStatus)

        // Picks which old-meter sections show from the selected text. IDF hides the closing
        // details and the old meter photo and shows ll_mutation; RDF and any other text show the
        // closing details and the photo and hide ll_mutation.
        autvOldMtrStatus!!.onItemClickListener =
            OnItemClickListener { adapterView, itemView, i, l ->
                if (autvOldMtrStatus!!.text.toString() == "IDF") {
                    view.findViewById<LinearLayout>(R.id.layout_oldMeterClosingDetails)!!.visibility =
                        View.GONE
                    view.findViewById<LinearLayout>(R.id.ll_mutation)!!.visibility =
                        View.VISIBLE
                    img_oldMtr.visibility =
                        View.GONE
                } else if (autvOldMtrStatus!!.text.toString() == "RDF") {
                    view.findViewById<LinearLayout>(R.id.layout_oldMeterClosingDetails)!!.visibility =
                        View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.ll_mutation)!!.visibility =
                        View.GONE
                    img_oldMtr.visibility =
                        View.VISIBLE
                } else {
                    view.findViewById<LinearLayout>(R.id.layout_oldMeterClosingDetails)!!.visibility =
                        View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.ll_mutation)!!.visibility =
                        View.GONE
                    img_oldMtr.visibility =
                        View.VISIBLE
                }
            }

        // Reason choices for the change. onResume builds the same list again, and the chosen text
        // is sent as reason.
        mtrRemarksList = listOf<String>(
            "IDF",
            "NORMAL",
            "MECHANICAL METER",
            "READING JUMP",
            "NEGATIVE READING",
            "CHECK METER",
            "ON CHECKING",
            "METER DEMOLISH",
            "WRONG METER NO. ENTR",
            "LOAD ENHANCEMENT",
            "LOAD REDUCTION",
            "CATEGORY CHANGE",
            "METER THEFT",
            "UNMETERED TO METERED",
            "METER JAM",
            "METER BACK",
            "BURNT METER",
            "DEFECTIVE METER",
            "SOLAR ROOF TOP METER"
        )

        val adapter_meterChangeRemarks = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrRemarksList!!
        )
        autv_remarks!!.setAdapter(adapter_meterChangeRemarks)

        autv_remarks!!.onItemClickListener =
            OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i, l -> }
    }


    // On focus loss, checks the final cumulative reading against the closing one and fills in the difference
    private fun et_CFReadingCMD(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            // The wrapper listener in initView calls this on each focus change. An empty field
            // stops here, and nullCheck flags it.
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_CFReadingCMD),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_CFReadingCMD),
                        CC_CMD
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_CFReadingCMD).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingCMD).setText("")

                    showAlertMessage(
                        " Final Cumulative Cmd Reading  should  be greater Than Closing Cumulative " +
                                "Cmd Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    CD_CMD = (view.findViewById<TextInputEditText>(R.id.et_CFReadingCMD).text.toString()
                        .toDouble() - CC_CMD.toDouble()).roundToInt().toString()

                    // Example: a final CMD of 12.4 and a closing of 10 give 2.4, which rounds to
                    // 2.
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingCMD).setText(CD_CMD)
                }
            }
        }
    }

    // All eight old-reading listeners follow this pattern. On focus loss an empty field stops at
    // nullCheck. A final reading below its closing value clears the field and its consumption
    // field and shows an alert. Otherwise the rounded difference is stored in a field and shown.
    // Only the consumption field text reaches sealingTod.
    private fun et_NHKwhOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_NH_KWH_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_NH_KWH_oldMFR),
                        OC_NH_Kwh
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final Kwh Reading  cannot be Lesser Than Old Meter Kwh Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    NH_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text.toString()
                            .toDouble() - OC_NH_Kwh.toDouble()).roundToInt().toString()

                    // Example: a final reading of 5320 and a closing of 5301.5 give 18.5, which
                    // roundToInt makes 19.
                    view.findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption)
                        .setText(NH_Kwh_Consumption)
                }
            }
        }
    }

    // NH KVAH version, checked against OC_NH_KVAH. An equal reading passes and gives a consumption
    // of 0.
    private fun et_NHKvahOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_NH_KVAH_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_NH_KVAH_oldMFR),
                        OC_NH_KVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final Kvah Reading  cannot be Lesser Than Old Meter Kvah Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    NH_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).text.toString()
                            .toDouble() - OC_NH_KVAH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption)
                        .setText(NH_KVAH_Consumption)
                }
            }
        }
    }

    // EP KWH version, checked against OC_EP_Kwh. A difference of 0.4 rounds to 0.
    private fun et_EPKwhOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_ep_kwh_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_ep_kwh_oldMFR),
                        OC_EP_Kwh
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KWH(EP) Reading  cannot be Lesser Than Old Meter KWH(EP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    EP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).text.toString()
                            .toDouble() - OC_EP_Kwh.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption)
                        .setText(EP_Kwh_Consumption)
                }
            }
        }
    }

    // EP KVAH version, checked against OC_EP_KVAH. A rejected reading also empties
    // et_ep_kvah_consumption, so a consumption value from an earlier entry does not remain.
    private fun et_EPKvahOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_ep_kvah_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_ep_kvah_oldMFR),
                        OC_EP_KVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KVAH(EP) Reading  cannot be Lesser Than Old Meter KVAH(EP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    EP_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).text.toString()
                            .toDouble() - OC_EP_KVAH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption)
                        .setText(EP_KVAH_Consumption)
                }
            }
        }
    }

    // OP KWH version, checked against OC_OP_KWH. A difference of 7.5 rounds to 8.
    private fun et_OPKwhOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_op_kwh_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_op_kwh_oldMFR),
                        OC_OP_KWH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_op_kwh_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KWH(OP) Reading  cannot be Lesser Than Old Meter KWH(OP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    OP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).text.toString()
                            .toDouble() - OC_OP_KWH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_op_kwh_consumption)
                        .setText(OP_Kwh_Consumption)
                }
            }
        }
    }

    // OP KVAH version, checked against OC_OP_KVAH. Its result lands in et_op_kvah_consumption,
    // which formFillValidation_MeterStatus requires.
    private fun et_OPKvahOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_op_kvah_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_op_kvah_oldMFR),
                        OC_OP_KVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_op_kvah_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KVAH(OP) Reading  cannot be Lesser Than Old Meter KVAH(OP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    OP_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).text.toString()
                            .toDouble() - OC_OP_KVAH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_op_kvah_consumption)
                        .setText(OP_KVAH_Consumption)
                }
            }
        }
    }

    // MP KWH version, checked against OC_MP_KWH. Its final reading is also the value from which
    // OC_MP_KWH is subtracted for totalAssessed13 under KWH.
    private fun et_MPKwhOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_mp_kwh_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_mp_kwh_oldMFR),
                        OC_MP_KWH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KWH(MP) Reading  cannot be Lesser Than Old Meter KWH(MP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    MP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).text.toString()
                            .toDouble() - OC_MP_KWH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption)
                        .setText(MP_Kwh_Consumption)
                }
            }
        }
    }

    // MP KVAH version, checked against OC_MP_KVAH. Its final reading is also the value from which
    // OC_MP_KVAH is subtracted for totalAssessed13 when consumptionUnit is not KWH.
    private fun et_MPKvahOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_mp_kvah_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_mp_kvah_oldMFR),
                        OC_MP_KVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_mp_kvah_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KVAH(MP) Reading  cannot be Lesser Than Old Meter KVAH(MP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    MP_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).text.toString()
                            .toDouble() - OC_MP_KVAH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_mp_kvah_consumption)
                        .setText(MP_KVAH_Consumption)
                }
            }
        }
    }

    private val emptyItemSelected = AdapterView.OnItemClickListener { _, _, _, _ -> }

    // "MU" shows the final-reading fields; any other status shows the average-unit fields
    private fun old_meter_status(view: View) = AdapterView.OnItemClickListener { _, _, i, _ ->
        autvOldMtrStatus.error = null

        // Codes follow the list order MU, IDF, RDF, so any text other than MU and IDF gives 3.
        oldMtrStatus_ID =
            if (mtrStatusList[i].equals("MU")) {
                "1"
            } else if (mtrStatusList[i].equals("IDF")) {
                "2"
            } else {
                "3"
            }

        // MU shows the final-reading and consumption sections and clears the slot and average
        // fields, so no argument values are left in them when sealingTod reads them.
        if (mtrStatusList[i].equals("MU")) {
            view.findViewById<ConstraintLayout>(R.id.cons_C_Final_R).visibility =
                View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.cons_C_Diff_R).visibility =
                View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R).visibility =
                View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.cons_consumption).visibility =
                View.VISIBLE
            view.findViewById<TextInputEditText>(R.id.et_Slot_NH)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Slot_EP)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Slot_OP)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Slot_MP)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Avg_NH)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Avg_EP)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Avg_OP)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Avg_MP)
                .setText("")
            view.findViewById<ConstraintLayout>(R.id.avgUnit_CL).visibility =
                View.GONE
        } else {
            // Other statuses fill the slot and average fields from arguments, and sealingTod sends
            // them as slot_* and cum_avg_*.
            view.findViewById<ConstraintLayout>(R.id.avgUnit_CL).visibility =
                View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.cons_C_Final_R).visibility =
                View.GONE
            view.findViewById<ConstraintLayout>(R.id.cons_C_Diff_R).visibility =
                View.GONE
            view.findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R).visibility =
                View.GONE
            view.findViewById<ConstraintLayout>(R.id.cons_consumption).visibility =
                View.GONE
            view.findViewById<TextInputEditText>(R.id.et_Slot_NH)
                .setText(slot_NH)
            view.findViewById<TextInputEditText>(R.id.et_Slot_EP)
                .setText(slot_EP)
            view.findViewById<TextInputEditText>(R.id.et_Slot_OP)
                .setText(slot_OP)
            view.findViewById<TextInputEditText>(R.id.et_Slot_MP)
                .setText(slot_MP)
            view.findViewById<TextInputEditText>(R.id.et_Avg_NH)
                .setText(cum_Avg_NH)
            view.findViewById<TextInputEditText>(R.id.et_Avg_EP)
                .setText(cum_Avg_EP)
            view.findViewById<TextInputEditText>(R.id.et_Avg_OP)
                .setText(cum_Avg_OP)
            view.findViewById<TextInputEditText>(R.id.et_Avg_MP)
                .setText(cum_Avg_MP)
        }
    }


    // Clears the remarks error once an item is chosen.
    private val clearRemarksError: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { parent, view, position,
                               id -> autv_remarks.error = null }

    // Builds a non-cancelable alert whose OK button only closes it. The focus listeners use it
    // after they clear a rejected reading.
    protected fun showAlertMessage(message: String?, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK"
            ) { dialogInterface, i ->
            }
        builder.show()
    }

    private fun validationConsumption(view: TextInputEditText, oldReading: String): Boolean {
        var finalFlag = false
        if (view.text != null && view.text!!.isNotEmpty() && view.text.toString()
                .toDouble() >= oldReading.toDouble()
        ) {
            finalFlag = true
        }
        return finalFlag
    }

    private fun startLocationUpdate() {
        // Set before observing, so that onResume does not start a second location observer.
        locationStarted = true
        // Bound to the fragment view's lifecycle. latitude and longitude hold the latest fix and
        // stay 0.0 until the first update arrives.
        LocationLiveData(requireContext()).observe(
            viewLifecycleOwner
        ) { location ->
            Log.i("latitude", location.latitude.toString())
            Log.i("longitude", location.longitude.toString())
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    // Dispatches by view id. A null view falls through to the empty else branch.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.et_Effective_Date -> {
            }
            R.id.et_Final_Date -> {
            }
            // The checks run in order: network, then form fields, then photos, then the slot-sum
            // bands inside sealing. Each && chain stops at the first failure, so one tap shows
            // only one message.
            R.id.button_submitMtrChgData -> {
                if(isOnline(requireContext())){
                    // Status code 1 (MU) needs the full form plus the final-reading and
                    // consumption fields. Every other code, including the start value 0, uses the
                    // IDF field set.
                    if(oldMtrStatus_ID.toString()=="1"){
                        if(formFillValidation() && formFillValidation_MeterStatus() && imageValidation()){
                            //Creating data bundle to move to next fragment (Sealing)
                            //Calling function to open next fragment
                            sealing()
                        }
                    }else{
                        if(formFillValidation_Idf() && imageValidation()){
                            //Creating data bundle to move to next fragment (Sealing)
                            //Calling function to open next fragment
                            sealing()
                        }
                    }
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            // Back asks for confirmation first, because leaving drops what was entered.
            R.id.button_backMtrChgData -> backAlert()
            // Each photo view passes its kind. The kind becomes part of the file name and later
            // decides which view shows the cropped image.
            R.id.img_sealingCertificate -> {
                //Requesting permission to access camera
                cameraPermissionRequest("SealingCertificateImage")
            }
            R.id.img_oldMtr -> cameraPermissionRequest("OldMeterImage")
            R.id.img_newMtr -> cameraPermissionRequest("NewMeterImage")
            else -> {}
        }
    }

    // Cancelable confirmation dialog. OK passes control to the activity's back handling, which
    // leaves this screen without keeping its input.
    private fun backAlert() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("On going back your data will be erased Are you sure want to continue?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialogInterface, i ->
                requireActivity().onBackPressed()
                dialogInterface.dismiss()
            }.setNegativeButton("Cancel") { dialogInterface, i ->
                dialogInterface.dismiss()
            }
        builder.show()
    }

    //Sealing
    private fun sealing(){
        // KWH is checked before KVAH. sealingTod runs only when both slot sums lie within 3 of
        // their initial cumulative readings.
        if(readingValidationKwh()){
            if(readingValidationKvah()){
                sealingTod()
            }else{
                Toast.makeText(requireContext(),"Slot wise KVAH should be between +3 or -3 to cumulative KVAH",Toast.LENGTH_SHORT).show()
            }
        }else{
            Toast.makeText(requireContext(),"Slot wise KWH should be between +3 or -3 to cumulative KWH",Toast.LENGTH_SHORT).show()
        }
    }

    // Packs field values and the current view text into a Bundle for SealingTodFragment and swaps
    // that fragment in. Every requireView lookup needs the view to be present, and the lateinit
    // fields NewMtrNumber and forwardId must be set by this point.
    private fun sealingTod(){
        val sealingTod = SealingTodFragment()
        val b = Bundle()
        b.putString("oldMaterialNetId", oldMaterialNetId)
        b.putString("oldValuationId", oldValuationId)
        b.putString("newMaterialNetId", newMaterialNetId)
        b.putString("newValuationId", newValuationId)
        // Dropdown texts are sent beside the ids, so the next screen gets both. An item typed
        // rather than picked from the list leaves its id empty.
        b.putString("oldMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)!!.text.toString())
        b.putString("oldValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)!!.text.toString())
        b.putString("newMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)!!.text.toString())
        b.putString("newValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation)!!.text.toString())
        b.putString("newMtrNumber", NewMtrNumber.toString())
        b.putString("bodyseal1", requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1)!!.text.toString())
        b.putString("bodyseal2", requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2)!!.text.toString())
        b.putString("coverseal1", requireView().findViewById<TextInputEditText>(R.id.et_coversealno1)!!.text.toString())
        b.putString("coverseal2", requireView().findViewById<TextInputEditText>(R.id.et_coversealno2)!!.text.toString())
        b.putString("tseal1", requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno1)!!.text.toString())
        b.putString("tseal2", requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno2)!!.text.toString())
        // directoryPath and timeStamp come from the last createImageFile call, so they describe
        // the photo folder and the effective date as they were at that time.
        b.putString("path", directoryPath.toString())
        b.putString("timeStamp", timeStamp.toString())
        b.putString("scno", scNo)
        b.putString("accountNumber", accountNumber)
        b.putString("consumerName", consumerName)
        //Old Meter
        b.putString("oldMeterNumber", oldMeterNumber)
        //New Meter
        b.putString("newMeterMake", requireView().findViewById<TextInputEditText>(R.id.et_mtrMake)!!.text.toString())
        // mtrMakeId comes from the asynchronous database lookup and may still be empty if the
        // lookup has not answered yet.
        b.putString("newMeterMakeId", mtrMakeId)
        b.putString("newMeterMf", mFactor)
        b.putString("newMeterPhase", mtrPhase)
        b.putString("NH_KWH_consumption", requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption)!!.text.toString())
        b.putString("NH_KVAH_consumption", requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption)!!.text.toString())
        b.putString("ep_kwh_consumption", requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption)!!.text.toString())
        b.putString("ep_kvah_consumption", requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption)!!.text.toString())
        b.putString("op_kwh_consumption", requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_consumption)!!.text.toString())
        b.putString("op_kvah_consumption", requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_consumption)!!.text.toString())
        b.putString("mp_kwh_consumption", requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption)!!.text.toString())
        b.putString("mp_kvah_consumption", requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_consumption)!!.text.toString())
        b.putString("newM_NH_KWH", requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH)!!.text.toString())
        b.putString("newM_EP_KWH", requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh)!!.text.toString())
        b.putString("newM_OP_KWH", requireView().findViewById<TextInputEditText>(R.id.et_op_kwh)!!.text.toString())
        b.putString("newM_MP_KWH", requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh)!!.text.toString())
        b.putString("newM_NH_KVAH", requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH)!!.text.toString())
        b.putString("newM_EP_KVAH", requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah)!!.text.toString())
        b.putString("newM_OP_KVAH", requireView().findViewById<TextInputEditText>(R.id.et_op_kvah)!!.text.toString())
        b.putString("newM_MP_KVAH", requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah)!!.text.toString())
        // Both the numeric code and the status text are sent, and both come from the same
        // dropdown.
        b.putString("PreviousStatus2", oldMtrStatus_ID)
        b.putString("MeterStatus", requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus)!!.text.toString())
        b.putString("Previous_Reading_Date", previousMeterReadingDate.toString())
        b.putString("old_M_Final_R_NH_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_EP_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_OP_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_MP_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_NH_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_EP_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_OP_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_MP_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR)!!.text.toString())
        // Closing values are sent from the argument fields, not from the closing text fields.
        b.putString("old_M_Closing_R_NH_KWH" , OC_NH_Kwh.toString())
        b.putString("old_M_Closing_R_EP_KWH" , OC_EP_Kwh.toString())
        b.putString("old_M_Closing_R_OP_KWH" , OC_OP_KWH.toString())
        b.putString("old_M_Closing_R_MP_KWH" , OC_MP_KWH.toString())
        b.putString("old_M_Closing_R_NH_KVAH" , OC_NH_KVAH.toString())
        b.putString("old_M_Closing_R_EP_KVAH" , OC_EP_KVAH.toString())
        b.putString("old_M_Closing_R_OP_KVAH" , OC_OP_KVAH.toString())
        b.putString("old_M_Closing_R_MP_KVAH" , OC_MP_KVAH.toString())
        // For MU the four slot totals are recomputed as the old meter's final reading minus its
        // closing reading, times prevMf. For other statuses the totals passed in arguments are
        // sent unchanged.
        if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus)!!.text.toString()=="MU") {
            totalAssessed10 = 0.0
            totalAssessed11 = 0.0
            totalAssessed12 = 0.0
            totalAssessed13 = 0.0
            // Example with KWH: an NH final reading of 1500, an NH closing of 1400 and a prevMf of
            // 2 give totalAssessed10 = (1500 - 1400) × 2 = 200.0.
            if(consumptionUnit.equals("KWH", ignoreCase = true)){
                // A field that fails to parse ends the block without any message. Totals computed
                // before it keep their values, and the rest stay 0.0.
                try {
                    totalAssessed10 = (requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed11 = (requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed12 = (requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed13 = (requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldCR)!!.text.toString().toDouble()) * prevMf
                } catch (e: java.lang.Exception) {
                }
            }else{
                try {
                    totalAssessed10 = (requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed11 = (requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed12 = (requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed13 = (requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldCR)!!.text.toString().toDouble()) * prevMf
                } catch (e: java.lang.Exception) {
                }
            }
        }
        // Totals are sent as text, so 200.0 goes as "200.0".
        b.putString("totalAssessed10", totalAssessed10.toString())
        b.putString("totalAssessed11", totalAssessed11.toString())
        b.putString("totalAssessed12", totalAssessed12.toString())
        b.putString("totalAssessed13", totalAssessed13.toString())

        // Under MU these slot and average fields are empty, because the status listener clears
        // them.
        b.putString("slot_NH" , requireView().findViewById<TextInputEditText>(R.id.et_Slot_NH)!!.text.toString())
        b.putString("slot_EP" , requireView().findViewById<TextInputEditText>(R.id.et_Slot_EP)!!.text.toString())
        b.putString("slot_OP" , requireView().findViewById<TextInputEditText>(R.id.et_Slot_OP)!!.text.toString())
        b.putString("slot_MP" , requireView().findViewById<TextInputEditText>(R.id.et_Slot_MP)!!.text.toString())
        b.putString("cum_closing_KWH" , CC_KWH.toString())
        b.putString("cum_closing_KVAH" , CC_KVAH.toString())
        b.putString("cum_closing_CMD" , CC_CMD.toString())
        b.putString("cum_final_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKWH)!!.text.toString())
        b.putString("cum_final_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKVAH)!!.text.toString())
        b.putString("cum_final_CMD" , requireView().findViewById<TextInputEditText>(R.id.et_CFReadingCMD)!!.text.toString())
        // The MD field is sent as typed. None of the form checks in this class require it.
        b.putString("cum_final_MD" , requireView().findViewById<TextInputEditText>(R.id.et_CFReadingMD)!!.text.toString())
        b.putString("cum_initial_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH)!!.text.toString())
        b.putString("cum_initial_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH)!!.text.toString())
        b.putString("cum_initial_CMD" , requireView().findViewById<TextInputEditText>(R.id.et_CIReadingCMD)!!.text.toString())
        // The differences come from the fields set by the focus listeners, not from the difference
        // text fields.
        b.putString("cum_diff_KWH" , CD_KWH)
        b.putString("cum_diff_KVAH" , CD_KVAH)
        b.putString("cum_diff_CMD" , CD_CMD)
        b.putString("cum_avg_NH" ,  requireView().findViewById<TextInputEditText>(R.id.et_Avg_NH)!!.text.toString())
        b.putString("cum_avg_EP" ,  requireView().findViewById<TextInputEditText>(R.id.et_Avg_EP)!!.text.toString())
        b.putString("cum_avg_OP" ,  requireView().findViewById<TextInputEditText>(R.id.et_Avg_OP)!!.text.toString())
        b.putString("cum_avg_MP" ,  requireView().findViewById<TextInputEditText>(R.id.et_Avg_MP)!!.text.toString())
        b.putString("amount_paid" , requireView().findViewById<TextInputEditText>(R.id.et_amountPaid)!!.text.toString())
        b.putString("remarks" , requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks)!!.text.toString())
        b.putString("reason" , autv_remarks!!.text.toString())
        b.putString("effectiveDate" , et_Effective_Date!!.text.toString())
        // A missing empUserId preference is sent as the text "null".
        b.putString("userId" , AppPreferences.preferences.getString("empUserId",null).toString())
        b.putString("newMeterBox",requireView().findViewById<TextInputEditText>(R.id.et_mtrBox)!!.text.toString())
        b.putString("newMfKwh",requireView().findViewById<TextInputEditText>(R.id.et_mFactor)!!.text.toString())
        // The effective date is also sent as the sealing date.
        b.putString("newsealingdate" , et_Effective_Date!!.text.toString())
        b.putString("newsealingrefno" , requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef)!!.text.toString())
        b.putString("forwardTo" , forwardId)
        b.putString("cmdCheck",cmdCheck)
        sealingTod.arguments = b
        // replace with addToBackStack lets back return here. The view is rebuilt on return, and
        // onResume restores the photos from the bitmap fields.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, sealingTod)
            .addToBackStack(null)
            .commit()
    }

    // Shows a Material date picker and writes the chosen day into textET in dd-MMM-yyyy form,
    // provided the day falls after previousMeterReadingDate. The validator is anchored at today's
    // UTC midnight, so days after today are not offered.
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
        var dateSelected = ""
        // The formatter uses UTC because the picker's selection is UTC midnight. Formatting it in
        // a zone west of UTC would show the day before.
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            outputDateFormat.format(Date())
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val newDate = calendar.time
            outputDateFormat.format(newDate)
            // Only this formatted selection is used. previousMeterReadingDate is parsed with the
            // same formatter, so it must be in dd-MMM-yyyy form in the device locale.
            dateSelected = outputDateFormat.format(it)
            // The new reading date must lie after the previous meter reading date, if one is known
            if (previousMeterReadingDate.toString() == "null") {
                textET.setText(dateSelected)
                textET.error = null
            } else if (outputDateFormat.parse(dateSelected)!!
                    .after(outputDateFormat.parse(previousMeterReadingDate)!!)
            ) {
                textET.setText(dateSelected)
                textET.error = null
            } else {
                // A day on or before the previous reading date is rejected because after is
                // strict. The field is emptied, and an alert names the previous date.
                textET.setText("")
                AlertDialogUtils.showAlert(
                    "Please select the date after previous reading date $previousMeterReadingDate",
                    requireContext()
                )
            }
        }
        // picker.toString() serves only as the dialog tag.
        picker.show(fm, picker.toString())
    }

    // Asks the server for the TOD meters available to this user's designation and office and fills
    // the stock dropdown. Picking a meter triggers getNewMeterDetail.
    private fun getAvailableTodStockMeterList() {

        var newMtrSearchMap: MutableMap<String, String> = HashMap()
        // The base map from Constants.apiRequestParameter replaces the empty HashMap, and the keys
        // below are added to it. A missing preference is sent as the text "null", because a null
        // joined to a string becomes that word.
        newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["meterNumber"] = ""
        newMtrSearchMap["empDesigId"] = "" + AppPreferences.preferences.getString(
            "empDesigId",
            null
        )
        newMtrSearchMap["empOfficeid"] = "" + AppPreferences.preferences.getString(
            "empOfficeid",
            null
        )
        // This runs from onCreateView, so these values carry whatever fix has arrived by then, or
        // 0.0 if none has.
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()

        viewModel.getAvailableTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner) {
            try {
                if (it.isSuccessful) {
                    val meteid = ArrayList<String>()
                    val meterNumber = ArrayList<String>()
                    meteid.clear()
                    meterNumber.clear()
                    // Only meter numbers fill the dropdown. An unsuccessful reply leaves the
                    // dropdown as it was.
                    for (i in it.body()!!.avalabeMeters.indices) {
                        meteid.add(it.body()!!.avalabeMeters.get(i).mtrnumid.toString())
                        meterNumber.add(it.body()!!.avalabeMeters.get(i).mtrnum.toString())
                    }
                    val adapter_list = ArrayAdapter( requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        meterNumber
                    )
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter).setAdapter(adapter_list)
                    // A pick records the number and fetches that meter's detail. The text read
                    // back here is the item just chosen.
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter)
                      .setOnItemClickListener { parent, view, position, id ->
                        newMeterNumber = parent.getItemAtPosition(position).toString()
                        getNewMeterDetail(requireView().findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter).text.toString())
                      }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while handling the reply, including a null body, is shown as a toast
                // with the exception text.
                Toast.makeText( context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // The same observer is registered each time, so a message is toasted once.
        viewModel.errorMessage.observe(viewLifecycleOwner, errorToastObserver)
    }

    // Fetches the detail for one stock meter. When the reply is usable it fills the new-meter
    // fields and initial readings, then looks up the make id.
    private fun getNewMeterDetail(meterNumber: String) {

        var newMtrSearchMap: MutableMap<String, String> = HashMap()
        newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["meterNumber"] = meterNumber
        newMtrSearchMap["mtrNumId"] = ""
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()

        // Set before the request, so it holds the pick even when the reply later fails.
        NewMtrNumber = meterNumber.toString()
        viewModel.getTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner) {
            try {
                // A reply counts as usable only if it is successful, has a phase and does not have
                // the status Failed. An unsuccessful reply, or a successful one without a phase
                // and not marked Failed, changes nothing.
                if (it.isSuccessful && (it.body()?.newMtrphase).toString() != "null" && !(it.body()?.status).equals("Failed")) {

                    mtrPhase = (it.body()?.newMtrphase).toString()
                    mtrType = (it.body()?.newmtrType).toString()
                    mtrCapacity = (it.body()?.newMtrcap).toString()
                    mtrConnType = (it.body()?.newmtrConnectionType).toString()
                    mtrMake = (it.body()?.newMtrmake).toString()
                    mFactor = (it.body()?.newMfKwh).toString()
                    // Suffixes 0 to 3 fill the NH, EP, OP and MP fields in that order. A missing
                    // reading leaves its field empty.
                    nhKwh = it.body()?.newMeterRdg?.INKWH0 ?: ""
                    epKwh = it.body()?.newMeterRdg?.INKWH1 ?: ""
                    opKwh = it.body()?.newMeterRdg?.INKWH2 ?: ""
                    mpKwh = it.body()?.newMeterRdg?.INKWH3 ?: ""
                    nhKvah = it.body()?.newMeterRdg?.INKVAH0 ?: ""
                    epKvah = it.body()?.newMeterRdg?.INKVAH1 ?: ""
                    opKvah = it.body()?.newMeterRdg?.INKVAH2 ?: ""
                    mpKvah = it.body()?.newMeterRdg?.INKVAH3 ?: ""
                    requireView().findViewById<TextInputEditText>(R.id.et_mtrPhase).setText(mtrPhase)
                    requireView().findViewById<TextInputEditText>(R.id.et_mtrType).setText(mtrType)
                    requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText(mtrCapacity)
                    requireView().findViewById<TextInputEditText>(R.id.et_connType).setText(mtrConnType)
                    requireView().findViewById<TextInputEditText>(R.id.et_mtrMake).setText(mtrMake)
                    requireView().findViewById<TextInputEditText>(R.id.et_mFactor).setText(mFactor)
                    requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH).setText(nhKwh)
                    requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh).setText(epKwh)
                    requireView().findViewById<TextInputEditText>(R.id.et_op_kwh).setText(opKwh)
                    requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh).setText(mpKwh)
                    requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH).setText(nhKvah)
                    requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah).setText(epKvah)
                    requireView().findViewById<TextInputEditText>(R.id.et_op_kvah).setText(opKvah)
                    requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah).setText(mpKvah)
                    cumKwh = it.body()?.cumkwh0 ?: ""
                    cumKvah = it.body()?.cumkvah0 ?: ""
                    // A missing cumulative value leaves its field empty.
                    cumCmd = it.body()?.cumkva0 ?: ""
                    requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH).setText(cumKwh)
                    requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH).setText(cumKvah)
                    requireView().findViewById<TextInputEditText>(R.id.et_CIReadingCMD).setText(cumCmd)
                    // Runs after mtrMake is set, because the lookup is done by make name.
                    getDataFromDB()
                } else if ((it.body()?.status).equals("Failed")) {
                    // A Failed status shows the server's message, or the text "null" when the
                    // reply has none.
                    AlertDialogUtils.showAlert( (it.body()?.statusmsg ?: null).toString(), requireContext())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(  context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, errorToastObserver)
    }

    private fun getDataFromDB(){
        // The host must be a TodMeterChangeEntryActivity, or the cast throws. The observer follows
        // this view's lifecycle, so mtrMakeId is set asynchronously and becomes "null" when no id
        // matches.
        RoomDB.myroomDb(context2 as TodMeterChangeEntryActivity).userDao().getManufId(mtrMake)
            .observe(viewLifecycleOwner) { makeId ->
            mtrMakeId = makeId.toString()
        }
    }


    // Custom success dialog showing the account, the consumer name and the new meter type. Its
    // button opens HomePageActivity and finishes the current activity.
    fun showSuccessAlert(message: String?){
        //Inflate the dialog with custom view
        val mDialogBox = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        //AlertDialogBuilder
        val mBuilder = AlertDialog.Builder(context).setView(mDialogBox)
        mBuilder.setCancelable(false)

        val tvAccountNum = mDialogBox.findViewById<TextView>(R.id.tv_AccountNum)
        tvAccountNum.text = "Account Number   :" + oldAccNumber

        val tvConsumerName = mDialogBox.findViewById<TextView>(R.id.tv_ConsumerName)
        // Read straight from arguments, so a missing name shows as "null" after the label.
        val name = arguments?.getString("consumerName")
        tvConsumerName.text = "Consumer Name    :" + name

        val newMeterName = mDialogBox.findViewById<TextView>(R.id.tv_info4)
        newMeterName.text =  "New Meter Type   :" + requireView().findViewById<TextInputEditText>(R.id.et_mtrType).text

        val tvSuccessInfo = mDialogBox.findViewById<TextView>(R.id.tv_success_info)
        tvSuccessInfo.text = message

        //show dialog
        val alertDialog = mBuilder.show()

        val mSuccessButton = mDialogBox.findViewById<NeumorphButton>(R.id.success_button)
        mSuccessButton.setOnClickListener {
            alertDialog.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    //Meter status form validation
    fun formFillValidation_MeterStatus(): Boolean {
        // For MU this runs after formFillValidation and covers the final cumulative readings,
        // their differences, the old meter final readings and the slot consumptions. The nested
        // ifs stop at the first field nullCheck rejects, so only that field is flagged on one
        // pass.
        var status = false
        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKWH), "Can't Be Empty")) {
            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKVAH), "Can't Be Empty")) {
                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingCMD), "Can't Be Empty")) {
                    if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKWH), "Can't Be Empty")) {
                        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH), "Can't Be Empty")) {
                            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_C_diff_ReadingCMD), "Can't Be Empty")) {
                                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR), "Can't Be Empty")) {
                                    if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR), "Can't Be Empty")) {
                                        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR), "Can't Be Empty")) {
                                            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR), "Can't Be Empty")) {
                                                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR), "Can't Be Empty")) {
                                                    if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR), "Can't Be Empty")) {
                                                        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR), "Can't Be Empty")) {
                                                            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR), "Can't Be Empty")) {
                                                                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption), "Can't Be Empty")) {
                                                                    if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption), "Can't Be Empty")) {
                                                                        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption), "Can't Be Empty")) {
                                                                            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption), "Can't Be Empty")) {
                                                                                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_consumption), "Can't Be Empty")) {
                                                                                    if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_consumption), "Can't Be Empty")) {
                                                                                        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption), "Can't Be Empty")) {
                                                                                            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_consumption), "Can't Be Empty")) {
                                                                                                status = true
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // One snackbar anchored to the submit button covers any missing field.
        if (!status) {
            //Form Not Completely Filled Show Alert
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
        }
        return status
    }

    // Field set for every status code other than 1: status, stock meter, new meter details,
    // materials and valuations, new meter slot and initial readings, remarks and forward. It does
    // not check the old meter final readings or the final cumulative readings.
    fun formFillValidation_Idf(): Boolean {
        var status = false
        if (!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus), "Can't Be Empty")) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter),
                    "Can't Be Empty"
                )
            ) {
                if (!ValidationUtil.nullCheck(
                        requireView().findViewById<TextInputEditText>(R.id.et_mtrBox),
                        "Can't Be Empty"
                    )
                ) {
                    if (!ValidationUtil.nullCheck(
                            requireView().findViewById<TextInputEditText>(R.id.et_mtrMake),
                            "Can't Be Empty"
                        )
                    ) {
                        if (!ValidationUtil.nullCheck(et_Effective_Date, "Can't Be Empty")) {
                            if (!ValidationUtil.nullCheck(
                                    requireView().findViewById<TextInputEditText>(R.id.et_mFactor),
                                    "Can't Be Empty"
                                )
                            ) {
                                if (!ValidationUtil.nullCheck(
                                        requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef),
                                        "Can't Be Empty"
                                    )
                                ) {
                                    if (!ValidationUtil.nullCheck(
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
                                            "Can't Be Empty"
                                        )
                                    ) {
                                        if (!ValidationUtil.nullCheck(
                                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation),
                                                "Can't Be Empty"
                                            )
                                        ) {
                                            if (!ValidationUtil.nullCheck(
                                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
                                                    "Can't Be Empty"
                                                )
                                            ) {
                                                if (!ValidationUtil.nullCheck(
                                                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation),
                                                        "Can't Be Empty"
                                                    )
                                                ) {
                                                    if (!ValidationUtil.nullCheck(
                                                            requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH),
                                                            "Can't Be Empty"
                                                        )
                                                    ) {
                                                        if (!ValidationUtil.nullCheck(
                                                                requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH),
                                                                "Can't Be Empty"
                                                            )
                                                        ) {
                                                            if (!ValidationUtil.nullCheck(
                                                                    requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh),
                                                                    "Can't Be Empty"
                                                                )
                                                            ) {
                                                                if (!ValidationUtil.nullCheck(
                                                                        requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah),
                                                                        "Can't Be Empty"
                                                                    )
                                                                ) {
                                                                    if (!ValidationUtil.nullCheck(
                                                                            requireView().findViewById<TextInputEditText>(R.id.et_op_kwh),
                                                                            "Can't Be Empty"
                                                                        )
                                                                    ) {
                                                                        if (!ValidationUtil.nullCheck(
                                                                                requireView().findViewById<TextInputEditText>(R.id.et_op_kvah),
                                                                                "Can't Be Empty"
                                                                            )
                                                                        ) {
                                                                            if (!ValidationUtil.nullCheck(
                                                                                    requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh),
                                                                                    "Can't Be Empty"
                                                                                )
                                                                            ) {
                                                                                if (!ValidationUtil.nullCheck(
                                                                                        requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah),
                                                                                        "Can't Be Empty"
                                                                                    )
                                                                                ) {
                                                                                    if (!ValidationUtil.nullCheck(
                                                                                            requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH),
                                                                                            "Can't Be Empty"
                                                                                        )
                                                                                    ) {
                                                                                        if (!ValidationUtil.nullCheck(
                                                                                                requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH),
                                                                                                "Can't Be Empty"
                                                                                            )
                                                                                        ) {
                                                                                            if (!ValidationUtil.nullCheck(
                                                                                                    requireView().findViewById<TextInputEditText>(R.id.et_CIReadingCMD),
                                                                                                    "Can't Be Empty"
                                                                                                )
                                                                                            ) {
                                                                                                // autv_remarks holds the reason chosen from the
                                                                                                // list. et_additionalremarks is the free text sent
                                                                                                // as remarks, and both are required.
                                                                                                if (!ValidationUtil.nullCheck(
                                                                                                        autv_remarks,
                                                                                                        "Can't Be Empty"
                                                                                                    )
                                                                                                ) {
                                                                                                    if (!ValidationUtil.nullCheck(
                                                                                                            requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks),
                                                                                                            "Can't Be Empty"
                                                                                                        )
                                                                                                    ) {
                                                                                                        if (!ValidationUtil.nullCheck(
                                                                                                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_forward),
                                                                                                                "Can't Be Empty"
                                                                                                            )
                                                                                                        ) {
                                                                                                            status =
                                                                                                                true
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!status) {
            //Form Not Completely Filled Show Alert
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
        }
        return status
    }


    // Full field set for MU, tried in order by when. The first branch whose nullCheck returns true
    // makes the result false, so later fields are not checked on that pass.
    fun formFillValidation():Boolean {
        val valid = when {
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrBox), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrMake), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(et_Effective_Date, "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mFactor), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKWH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKVAH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingCMD), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingCMD), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(autv_remarks, "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_forward), "Can't Be Empty") -> {
            false
        }
        else -> {
            true
        }
    }
        if (!valid) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
        }
        return valid
    }

    // Returns true at once for IDF. Otherwise it compares the old KWH and KVAH texts, parsed as
    // integers, with oldKWH and oldKVAH, and shows a snackbar for the first one that is lower.
    fun oldReadingValiadtion(): Boolean {
        if(oldMStatus == "IDF")
        {
            return true
        }
        if (etoldReadingKWH?.text.toString().toInt() < oldKWH.toInt()) {
            Snackbar.make(submitMtrChgDataBtn, "Entered old KWH should be greater than or equal to Last KWH Reading (${oldKWH})", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        if (etoldReadingKVAH?.text.toString().toInt() < oldKVAH.toInt()) {
            Snackbar.make(submitMtrChgDataBtn, "Entered old KVAH should not be less then old KVAH", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        return true
    }

    fun cameraPermissionRequest(imageClicked: String) {
        //check runtime permission
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // A photo is taken only when camera and, below API 29, storage permission are granted.
            // Otherwise permission is requested and nothing is captured on this call.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) ==
                PackageManager.PERMISSION_GRANTED && (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                PackageManager.PERMISSION_GRANTED)
            ) {
                //permission already granted
                if (!et_Effective_Date.text.toString().isEmpty() && et_Effective_Date.text.toString() != "") {
                    // The effective date must be set first, because createImageFile builds the
                    // file name from it.
                    dispatchTakePictureIntent(imageClicked)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please Select Effective Date First", Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                //permission not granted, request it.
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                //show popup for runtime permission
                requestPermissions(permission, PERMISSION_CODE)
            }
        } else {
            //system OS is < Marshmallow
            if (!et_Effective_Date.text.toString().isEmpty() && et_Effective_Date.text.toString() != "") {
                // Below API 23 permissions are granted at install, so only the date is checked
                // here.
                dispatchTakePictureIntent(imageClicked)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please Select Effective Date First", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Starts the camera under request code 100, with EXTRA_OUTPUT pointing to a new file. If no
    // camera app resolves the intent, nothing happens.
    private fun dispatchTakePictureIntent(imageName: String) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.resolveActivity(requireContext().packageManager)?.also {
            val file: File? = try {
                createImageFile(imageName)
            } catch (ex: IOException) {
                null
            }
            fileList.add(file!!.absolutePath)
            file?.also {
                // The authority must match the FileProvider declared for the app, and storeImage
                // uses the same authority.
                val photoUri: Uri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        it
                    )
                // Kept in a field because onActivityResult gets the photo from this URI, not from
                // the returned intent.
                finalUri = photoUri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // startActivityForResult on the fragment delivers the result to this fragment's
                // onActivityResult.
                startActivityForResult(intent, 100)
            }
        }
    }

    // Builds the photo file path from the account number, the photo kind and the effective date,
    // and records the kind, the date stamp, the folder and the path in fields. The same account,
    // kind and date give the same path, so a retake overwrites the earlier photo.
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        // Create an image file name
        nameOfFile = imageName
        val sdf1 = SimpleDateFormat("ddMMyyyy")
        val currentDatett = et_Effective_Date.text.toString()
        // The effective date must be dd-MMM-yyyy with an English month abbreviation or, as the
        // picker writes it, one in the device language. It is rewritten as ddMMyyyy, so day 5 of
        // March gives 0503 followed by the year.
        val date = try {
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(currentDatett)
        } catch (e: ParseException) {
            SimpleDateFormat("dd-MMM-yyyy").parse(currentDatett)
        }
        timeStamp = sdf1.format(date)
         // Files live in the app's own external files area under Pictures, in FAM/TODUpload.
         val storageDir: File? =
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/TODUpload")
        directoryPath = File(storageDir, "")

        // Example: account A1, kind NewMeterImage and stamp S give A1TOD_NewMeterImage_S.jpg. The
        // leading separator adds no extra folder level, because File joins the two parts.
        val image = File(
            directoryPath, File.separator + accountNumber + "TOD_" + imageName + "_" + timeStamp + ".jpg"
        )
        // Appended on every call, so the list grows with each capture and with each stored crop.
        currentPhotoPathList.add(image.absolutePath)
        return image
    }

    /**
     * Request 100 hands the image at finalUri to the cropper when the capture succeeded; a cropped
     * result comes back under UCrop.REQUEST_CROP.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                // Only a successful capture is cropped. A cancelled capture leaves the flags as
                // they were.
                if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)
            }

            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        // The cropped image is decoded to a bitmap, written back to the photo's
                        // own file by storeImage, and shown in one of the three views.
                        val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)
                        storeImage(bitmap)
                        // storeImage has just appended the path for nameOfFile, and every recorded
                        // path names one of the three kinds. The loop therefore ends with
                        // currentPhotoPath on that last entry, which is the photo just cropped.
                        for (mCurrentPhotoPath in currentPhotoPathList) {
                            if (mCurrentPhotoPath.contains("OldMeterImage")) {
                                currentPhotoPath = mCurrentPhotoPath
                            } else if (mCurrentPhotoPath.contains("NewMeterImage")) {
                                currentPhotoPath = mCurrentPhotoPath
                            } else if (mCurrentPhotoPath.contains("SealingCertificateImage")) {
                                currentPhotoPath = mCurrentPhotoPath
                            }
                        }

                        // The kind in the path decides which bitmap field, image view and flag are
                        // set.
                        if (currentPhotoPath!!.contains("OldMeterImage")) {
                            oldMeterImageBitmap = bitmap
                            img_oldMtr.setImageBitmap(bitmap)
                            oldMeterImageFlag = true
                        } else if (currentPhotoPath!!.contains("NewMeterImage")) {
                            newMeterImageBitmap = bitmap
                            img_newMtr.setImageBitmap(bitmap)
                            newMeterImageFlag = true
                        } else if (currentPhotoPath!!.contains("SealingCertificateImage")) {
                            sealingMeterImageBitmap = bitmap
                            img_sealingCertificate.setImageBitmap(bitmap)
                            sealingCertImageFlag = true
                        }

                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // A crop error is only logged. No flag changes, so that photo has to be taken
                    // again.
                    val cropError = UCrop.getError(data!!)
                    Log.e("UCropError", cropError?.message ?: "Unknown crop error")
                }
            }
        }
    }

    // Sends the captured photo to UCrop with a square aspect ratio and a result of at most 800 by
    // 800 pixels. Starting it with this fragment returns the result here under UCrop.REQUEST_CROP.
    private fun callFromUri(sourceUri: Uri) {
        // The millisecond stamp gives each crop output its own cache file name.
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_image_" + System.currentTimeMillis() + ".jpg"))
        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(800, 800)
                .start(requireContext(), this)
        Log.e("enter ", " uri")
    }

    // Writes the bitmap as a JPEG at quality 100 to the path that createImageFile rebuilds from
    // nameOfFile. This replaces the camera's original file, and the method returns the file's
    // FileProvider URI.
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        var uri: Uri? = null
        var pictureFile: File? = null
        // This call also updates timeStamp and directoryPath and appends the path to
        // currentPhotoPathList, which onActivityResult relies on.
        pictureFile = createImageFile(nameOfFile)
        if (pictureFile == null) {
            return null
        }
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            uri = FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider", pictureFile)
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return uri!!
    }

    // Restores the photos and reinstalls the status and remarks dropdowns each time the fragment
    // resumes.
    override fun onResume() {
        super.onResume()
        // Covers the case where permission was requested in onCreateView and granted afterwards.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        // Comparing the text with "null" means a bitmap is set only when the field is not null.
        if (oldMeterImageBitmap.toString() != "null") {
           img_oldMtr.setImageBitmap(oldMeterImageBitmap)
        }
        if (newMeterImageBitmap.toString() != "null") {
            img_newMtr.setImageBitmap(newMeterImageBitmap)
        }
        if (sealingMeterImageBitmap.toString() != "null") {
            img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap)
        }

        // The list is refilled in place, and old_meter_status indexes this same list.
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        mtrStatusList.add("IDF")
        mtrStatusList.add("RDF")
        val adapterMeterStatus = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus?.setAdapter(adapterMeterStatus)
        // Setting this listener replaces whatever item listener the view had, including the one
        // set in initView. It sets the status code and chooses which sections show.
        autvOldMtrStatus?.setOnItemClickListener { _, _, position, _ ->
            autvOldMtrStatus?.error = null
            // Example: picking IDF gives code 2 and shows the average-unit section filled from
            // arguments.
            if (adapterMeterStatus.getItem(position) == "MU") {
                oldMtrStatus_ID = "1"
            } else if (adapterMeterStatus.getItem(position) == "IDF") {
                oldMtrStatus_ID = "2"
            } else {
                oldMtrStatus_ID = "3"
            }
            // MU shows the final-reading and consumption sections and clears the slot and average
            // fields, which keeps argument values out of the Bundle.
            if (adapterMeterStatus.getItem(position) == "MU") {
                requireView().findViewById<ConstraintLayout>(R.id.cons_C_Final_R).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cons_C_Diff_R).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cons_consumption).visibility = View.VISIBLE
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_NH).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_EP).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_OP).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_MP).setText("")

                requireView().findViewById<TextInputEditText>(R.id.et_Avg_NH).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_EP).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_OP).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_MP).setText("")

                requireView().findViewById<ConstraintLayout>(R.id.avgUnit_CL).visibility = View.GONE

            } else {

                requireView().findViewById<ConstraintLayout>(R.id.avgUnit_CL).visibility = View.VISIBLE

                requireView().findViewById<ConstraintLayout>(R.id.cons_C_Final_R).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cons_C_Diff_R).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cons_consumption).visibility = View.GONE

                requireView().findViewById<TextInputEditText>(R.id.et_Slot_NH).setText(slot_NH)
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_EP).setText(slot_EP)
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_OP).setText(slot_OP)
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_MP).setText(slot_MP)

                requireView().findViewById<TextInputEditText>(R.id.et_Avg_NH).setText(cum_Avg_NH)
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_EP).setText(cum_Avg_EP)
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_OP).setText(cum_Avg_OP)
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_MP).setText(cum_Avg_MP)

            }
        }

        // Same reasons as in initView. A chosen item clears the remarks error.
        mtrRemarksList = listOf("IDF", "NORMAL", "MECHANICAL METER", "READING JUMP", "NEGATIVE READING",
                "CHECK METER", "ON CHECKING", "METER DEMOLISH", "WRONG METER NO. ENTR"
                , "LOAD ENHANCEMENT", "LOAD REDUCTION", "CATEGORY CHANGE", "METER THEFT", "UNMETERED TO METERED",
                "METER JAM", "METER BACK", "BURNT METER", "DEFECTIVE METER", "SOLAR ROOF TOP METER")
        val adapterMeterChangeRemarks = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList)
        autv_remarks?.setAdapter(adapterMeterChangeRemarks)
        autv_remarks?.setOnItemClickListener { _, _, _, _ ->
            autv_remarks?.error = null
        }
    }

    // Fetches the material list and fills both material dropdowns with the same adapter. A pick in
    // either one stores the matching id.
    private fun getMaterial() {
        viewModel.material().observe(viewLifecycleOwner) {
            try {
                if (it!!.isSuccessful && it.body()?.status.equals("success")) {
                    // The cast needs the list to be an ArrayList. Any other type, or a null list,
                    // throws, and the catch shows the error as a toast.
                    materialList = it.body()?.materialsDetailsList as ArrayList<MaterialsDetails>
                    val materialName = ArrayList<String?>()
                    val materialId = ArrayList<String>()
                    materialName.clear()
                    materialId.clear()
                    // Names and ids are built in step, so index i of one list matches index i of
                    // the other.
                    for (i in materialList.indices) {
                        materialName.add(materialList[i].value)
                        materialId.add(materialList[i].id)
                    }
                    val adapterMaterial = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, materialName)
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setAdapter(adapterMaterial)
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setAdapter(adapterMaterial)
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setOnItemClickListener { _, view, position, _ ->
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).error = null
                        HideKeyboard.hideKeyboard(requireView().findViewById(R.id.autv_old_material), requireContext())
                        // The id is found through indexOf on the name, so two materials with the
                        // same name both resolve to the first one's id.
                        oldMaterialNetId = materialId[materialName.indexOf(adapterMaterial.getItem(position))]
                    }
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setOnItemClickListener { _, view, position, _ ->
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).error = null
                        HideKeyboard.hideKeyboard(requireView().findViewById(R.id.autv_new_material), requireContext())
                        newMaterialNetId = materialId[materialName.indexOf(adapterMaterial.getItem(position))]
                    }
                } else {
                    // An unsuccessful reply, or a status other than success, shows the response
                    // message as a toast.
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Registered with an empty observer, so error messages produce no toast from this fetch.
        viewModel.errorMessage.observe(viewLifecycleOwner) { }
    }

    // Fixed list of old meter valuations. A pick hides the keyboard and maps the text to a code.
    private fun oldValuationList(view: View) {
        old_valuation_list = listOf("Old & Used", "Burnt", "Defective", "Def-UGP", "Tempered", "Suspected")
        val adapterOldValuation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, old_valuation_list)
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.apply {
            setAdapter(adapterOldValuation) }
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setOnItemClickListener { parent, view, position, id ->
            oldValuationListSelected(requireView())
        }
    }

    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

    // Maps the selected old meter valuation text to its valuation code.
    private fun oldValuationListSelected(view: View) {

        HideKeyboard.hideKeyboard(view = view.findViewById(R.id.autv_oldValuation), context = requireContext())
        // Example: Def-UGP gives DU. Text outside the six choices leaves oldValuationId at its
        // previous value.
        if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Old & Used") {
            oldValuationId = "OU"
        } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Burnt") {
            oldValuationId = "B"

        } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Defective") {
            oldValuationId = "D"

        } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Def-UGP") {
            oldValuationId = "DU"

        } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Tempered") {
            oldValuationId = "T"

        } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Suspected") {
            oldValuationId = "S"

        }
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).error = null
    }

    // Two choices for the new meter: New gives N, and Old & Used gives OU, the same code as Old &
    // Used in the old list.
    private fun newValuationList(view: View) {

        new_valuation_list = listOf("New", "Old & Used")
        val adapter_newValuation =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                new_valuation_list
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(
            adapter_newValuation
        )
        // The lambda names its view parameter v, so view here is the fragment root passed in.
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
            ?.setOnItemClickListener { parent, v, position, id ->
                HideKeyboard.hideKeyboard(
                    view = view.findViewById(R.id.autv_newValuation),
                    context = requireContext()
                )
                if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "New") {
                    newValuationId = "N"

                } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "Old & Used") {
                    newValuationId = "OU"

                }
                view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).error = null
            }
    }
}
