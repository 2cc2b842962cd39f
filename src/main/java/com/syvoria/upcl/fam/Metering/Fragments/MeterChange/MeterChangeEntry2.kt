/*
 * Drives a form that either replaces a consumer's non-TOD meter or records that the existing meter
 * is fine. Consumer and old-meter values come from the fragment arguments in initView. The user
 * then picks the old meter status, readings, materials, valuations and a stock meter, whose
 * details come from MeteringVM and Room lookups. Three camera photos are cropped by UCrop, stored
 * in the app's Pictures folder and flagged for imageValidation. On submit, formFillValidation and
 * imageValidation gate a bundle passed to SealingFragment, while the meter-OK panel posts a
 * MeterOkSubmitModel itself. initView must run before the lateinit views are used, and viewModel
 * before the loaders that observe it.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import java.io.File
import soup.neumorphism.NeumorphButton
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import android.content.DialogInterface
import android.text.Html
import android.text.Spanned
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import java.util.ArrayList
import android.app.AlertDialog
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.MeterOkSubmitModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.RoomDB
import java.text.SimpleDateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.graphics.Matrix
import com.syvoria.upcl.fam.Utils.UploadImage
import kotlin.io.walkTopDown
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.yalantis.ucrop.UCrop
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialModel
import com.syvoria.upcl.fam.Utils.HideKeyboard
import retrofit2.Response

/**
 * The fragment is its own View.OnClickListener, so every tappable view registered in onCreateView
 * and initView goes through the single onClick dispatcher, which switches on the view id.
 */
class MeterChangeEntry2 : Fragment(),View.OnClickListener {

    /**
     * The three image flags start false. Each one turns true only in onActivityResult, after a
     * cropped photo for that slot has been stored. imageValidation needs all three before the
     * submit bundle is built.
     */
    var oldMeterImageFlag = false
    var newMeterImageFlag = false
    var sealingCertImageFlag = false
    private var mCurrentPhotoPath: String? = null
    var consumerName: String = ""
    var serviceNo: String = ""
    var meterNo: String = ""
    var oldphase: String = ""
    var address: String = ""
    var mobileNumber: String = ""
    var source: String = ""
    var newMeterNo: String = ""
    /**
     * Like the other old-meter strings, this is filled in initView from the arguments. A missing
     * key becomes the literal text "null", because toString is called on a null String?.
     */
    lateinit var oldKVAH: String
    private var new_valuation_list: List<String>? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    private var locationStarted = false
    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    private val PERMISSION_CODE = 1000
    var imageDirectoryPath: File? = null
    val REQUEST_IMAGE_CAPTURE = 1
    val REQUEST_IMAGE_CAPTURE_NEW = 1
    val REQUEST_IMAGE_CAPTURE_OLD = 2
    var oldMeterImageBitmap: Bitmap? = null
    var newMeterImageBitmap: Bitmap? = null
    var sealingMeterImageBitmap: Bitmap? = null
    /**
     * Content URI of the file the camera writes into. It is set just before the capture intent
     * starts and read back in onActivityResult for request code 100 to start cropping.
     */
    var finalUri: Uri? = null
    /**
     * Set by every createImageFile call to the app-specific Pictures/FAM/Upload folder. Its string
     * form goes into the submit bundle as "path".
     */
    var directoryPath: File? = null
    var isEnabled = true
    private var mtrRemarksList: List<String>? = null
    /**
     * Tag of the photo being taken ("OldMeterImage", "NewMeterImage" or
     * "SealingCertificateImage"). storeImage reuses it, so the cropped bitmap is written under the
     * same name as the camera file.
     */
    var nameOfFile = ""
    /**
     * Each createImageFile call appends here. The camera capture and storeImage both call it, so
     * each photo adds two entries, and the last entry always belongs to the photo just cropped.
     */
    private val currentPhotoPathList: ArrayList<String> = arrayListOf()
    lateinit var captureButton: Button

    /**
     * The meter change date as ddMMyyyy, built in createImageFile. It becomes part of every image
     * file name and is sent in the bundle as "timeStamp".
     */
    var timeStamp: String = ""
    private var old_valuation_list: List<String>? = null
    lateinit var imageView: ImageView
    var currentPhotoPath: String? = null
    lateinit var oldMStatus: String

    private lateinit var materialList: List<MaterialsDetails>

    lateinit var newMeterInitialReadingCmd : String
    lateinit var newMeterInitialReadingkvah : String
    lateinit var newMeterInitialReadingkwh : String

    /**
     * Rebuilt in initView and onResume, so its indexes line up with the positions the status
     * dropdown reports to onMtrStatusSelected.
     */
    private var mtrStatusList: ArrayList<String> = ArrayList()
    /**
     * Set only by onMtrStatusSelected: "1" for MU, "2" for IDF, "3" for anything else (RDF).
     * getAverageUnit tests it for "2", and submit sends it as oldMeterStatusAtMeterChange.
     */
    var oldMtrStatus_ID: String? = null

    /**
     * Text of the stock meter chosen in the dropdown. It is reset to "" in onCreateView and shown
     * in showSuccessAlert.
     */
    lateinit var newMeterNumber : String

    lateinit var oldMeterNumber: String
    lateinit var oldMf: String
    lateinit var oldAccNumber: String
    lateinit var oldLoad: String
    lateinit var oldCMD: String
    lateinit var oldKWH: String
    lateinit var previousMeterReadingDate: String
    lateinit var newMtrNumber: String
    /**
     * These four ids stay "" until the matching dropdown item is clicked. The material ids come
     * from handleMaterialResponse and the valuation codes from oldValuationList and
     * newValuationList.
     */
    var oldMaterialNetId : String = ""
    var oldValuationId : String = ""

    var newMaterialNetId : String = ""
    var newValuationId : String = ""

    /**
     * Averages for an IDF meter, as the strings returned by getAverageUnit. They stay "0" until
     * that response arrives, and an MU selection resets them to "0".
     */
    var KwhAverageUnits : String="0"
    var KvahAverageUnits: String="0"

    /**
     * The new-meter attributes below are assigned only when getNewMeterDetail gets a "success"
     * response. Reading one of the lateinit ones earlier throws
     * UninitializedPropertyAccessException, and the submit path reads several of them.
     */
    lateinit var classOfAccuracy: String
    lateinit var mtrTypeName: String
    lateinit var mtrPhase: String
    lateinit var mtrManuf: String
    lateinit var mtrType: String
    lateinit var mtrCapacity: String
    lateinit var mVoltage: String
    lateinit var mFactor: String
    lateinit var mDigit: String
    lateinit var bodySealno1 : String

    var mtrCapacityNm: String? = null
    lateinit var newMtrCapacityID:String
    var mtrManufName: String? = null
    var effectiveDate: String = ""

    lateinit var btnNext : Button
    lateinit var submitMtrChgDataBtn : NeumorphButton
    lateinit var backMtrChgDataBtn : NeumorphButton

    lateinit var mProgressDialog: ProgressDialog
    lateinit var etoldReadingCMD: TextInputEditText
    lateinit var etoldReadingKWH:TextInputEditText
    lateinit var etoldReadingKVAH:TextInputEditText

    lateinit var mtrChngDate : TextInputEditText

    lateinit var textIL_oldReadingCMD : TextInputLayout
    lateinit var textIL_oldReadingKWH:TextInputLayout
    lateinit var textIL_oldReadingKVAH:TextInputLayout

    lateinit var autv_remarks : AutoCompleteTextView
    lateinit var autvOldMtrStatus : AutoCompleteTextView
    lateinit var context2: Context

    lateinit var img_oldMtr: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_sealingCertificate: ImageView

    lateinit var tv_address: TextView
    lateinit var tv_mobileNo: TextView

    lateinit var et_meterSealingDate : TextInputEditText

    lateinit var cb_meterOk : CheckBox
    lateinit var button_meterOk: NeumorphButton

    lateinit var headertext : TextView
    lateinit var meterAll : CheckBox

    lateinit var contextHome: HomePageActivity

    lateinit var viewModel: MeteringVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView has to run right after inflation. Every lateinit view field is assigned there,
        // and the code below calls setOnClickListener on them.
        val view = inflater.inflate(R.layout.fragment_meter_change_entry2, container, false)
        initView(view)

        // The host activity is kept as context2. The Room helpers cast it back to
        // HomePageActivity, so this fragment only works inside that activity.
        context2 = activity as HomePageActivity
        headertext.text = "Non TOD Meter Change Entry"
        // Location updates start only when the permission is already held. Otherwise the
        // permission is requested and onResume starts updates once it is granted.
        if (MyPermission.permissionCheck(context2)) {
            // Starting here sets locationStarted, which stops onResume from adding a second
            // location observer.
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(context2)
        }
        newMeterNumber = ""
        val myApi = MyApi.getInstance()
        val repository = MetringRepo(myApi)

        // The view model is keyed to this fragment and built with the repository above. It must
        // exist before the stock-meter, material and average-unit loaders, which all observe its
        // LiveData.
        viewModel =
            ViewModelProvider(
                this,
                MyViewModelFactory(repository)
            )[MeteringVM::class.java]

        mtrChngDate.setOnClickListener(this)
        et_meterSealingDate.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        backMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)

        // These loaders run once per view creation. The stock-meter request reads latitude and
        // longitude now, and those are still 0.0 unless a location update has already arrived.
        getAvailableNonTodStockMeterList()
        getMaterial()
        oldValuationList(view)
        newValuationList(view)

        // The averages go back to "0" so a recreated view does not carry the previous IDF averages
        // into the IDF branch of the status listener.
        KwhAverageUnits = "0"
        KvahAverageUnits = "0"

        // Old reading fields follow the "reading visible" checkbox
        if (view.findViewById<CheckBox>(R.id.readingVisible).isChecked) {
            textIL_oldReadingCMD.visibility = View.VISIBLE;
            textIL_oldReadingKWH.visibility = View.VISIBLE;
            textIL_oldReadingKVAH.visibility = View.VISIBLE;
        } else {
            textIL_oldReadingCMD.visibility = View.GONE;
            textIL_oldReadingKWH.visibility = View.GONE;
            textIL_oldReadingKVAH.visibility = View.GONE;
        }
        // Same visibility rule as the block above, applied again whenever the box is toggled.
        // onMtrStatusSelected hides the box for MU, so the rule only matters for IDF and RDF.
        view.findViewById<CheckBox>(R.id.readingVisible).setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                textIL_oldReadingCMD.visibility = View.VISIBLE;
                textIL_oldReadingKWH.visibility = View.VISIBLE;
                textIL_oldReadingKVAH.visibility = View.VISIBLE;
            } else {
                textIL_oldReadingCMD.visibility = View.GONE;
                textIL_oldReadingKWH.visibility = View.GONE;
                textIL_oldReadingKVAH.visibility = View.GONE;
            }
        }
        return view
    }

    fun imageValidation(): Boolean {
        // True only when old-meter, new-meter and sealing-certificate photos have all been cropped
        // and stored. Otherwise it shows a toast and returns false.
        if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) {
            return true
        } else {
            Toast.makeText(requireContext(), "Please click all 3 pictures", Toast.LENGTH_SHORT)
                .show()
        }
        return false
    }

    fun initView(view: View) {
        // Binds each lateinit view first. The argument reads and listeners further down depend on
        // these bindings.
        cb_meterOk = view.findViewById(R.id.cb_meterOk)
        et_meterSealingDate = view.findViewById(R.id.et_meterSealingDate)
        mtrChngDate = view.findViewById(R.id.et_mtrChngDate)
        headertext = view.findViewById(R.id.header_text)
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)
        autv_remarks = view.findViewById(R.id.autv_remarks)
        etoldReadingKWH = view.findViewById(R.id.et_oldReadingKWH)
        etoldReadingKVAH = view.findViewById(R.id.et_oldReadingKVAH)
        etoldReadingCMD = view.findViewById(R.id.et_oldReadingCMD)
        tv_address = view.findViewById(R.id.tv_address)
        tv_mobileNo = view.findViewById(R.id.tv_mobileNo)
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)
        button_meterOk = view.findViewById(R.id.button_meterOk)
        textIL_oldReadingCMD = view.findViewById(R.id.textIL_oldReadingCMD)
        textIL_oldReadingKWH = view.findViewById(R.id.textIL_oldReadingKWH)
        textIL_oldReadingKVAH = view.findViewById(R.id.textIL_oldReadingKVAH)
        meterAll = view.findViewById(R.id.meterAll)

        // Each argument is read with ?.toString(), so an absent key or absent arguments bundle
        // gives the string "null" instead of null. Later checks compare against "null" for that
        // reason.
        effectiveDate = arguments?.getString("effectiveDate").toString()
        oldAccNumber = arguments?.getString("accNumber").toString()
        oldMStatus = arguments?.getString("oldMStatus").toString()
        oldKWH = arguments?.getString("oldKWH").toString()
        oldKVAH = arguments?.getString("oldKVAH").toString()
        oldCMD = arguments?.getString("oldCMD").toString()
        oldLoad = arguments?.getString("oldLoad").toString()
        oldMeterNumber = arguments?.getString("meterNo").toString()
        oldMf = arguments?.getString("oldmF").toString()
        previousMeterReadingDate =
            arguments?.getString("previousMeterReadingDate").toString()
        consumerName = arguments?.getString("consumerName").toString()
        serviceNo = arguments?.getString("serviceNumber").toString()
        meterNo = arguments?.getString("meterNo").toString()
        oldphase = arguments?.getString("oldphase").toString()
        address = arguments?.getString("address").toString()
        mobileNumber = arguments?.getString("mobileNumber").toString()
        newMeterNo = arguments?.getString("newMeterNo").toString()

        Log.e("effectiveDate_nonTod", effectiveDate)
        view.findViewById<NeumorphButton>(R.id.button_meterOk).setOnClickListener(this)
        tv_address.setText(address)
        tv_mobileNo.setText(mobileNumber)
        view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).setText(oldMeterNumber)
        view.findViewById<TextView>(R.id.tv_ConsumerNo).setText(serviceNo)
        view.findViewById<TextView>(R.id.tv_previousReadingDate).setText(previousMeterReadingDate)

        // The checkbox swaps the two panels. Checked shows the meter-OK form (submitted by
        // button_meterOk), unchecked shows the meter-change form (submitted by
        // button_submitMtrChgData).
        cb_meterOk.setOnCheckedChangeListener { compoundButton, ischecked ->
            if (ischecked) {
                view.findViewById<ConstraintLayout>(R.id.cl_meterOk).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.cl_meterChange).visibility = View.GONE

            } else if (!ischecked) {
                view.findViewById<ConstraintLayout>(R.id.cl_meterChange).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.cl_meterOk).visibility = View.GONE

            }
        }

        // A blank or "null" previous CMD is treated as 0, and the CMD field is pre-filled with it.
        // The focus check below then compares against "0" instead of failing on a non-numeric
        // string.
        if (oldCMD.equals("") || oldCMD.equals("null")) {
            oldCMD = "0"
            etoldReadingCMD.setText("0")
            view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD)
                .setHelperText("Prev Reading- 0")

        }

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH)
            .setHelperText("Prev Reading - $oldKWH")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH)
            .setHelperText("Prev Reading -$oldKVAH")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD)
            .setHelperText("Prev Reading - $oldCMD")

        // On focus loss the check runs only when ValidationUtil.nullCheck returns false, which
        // formFillValidation also reads as "field has a value". A reading below the previous one
        // is then wiped and an alert is shown. Example: previous "1200", entered "1150" → cleared.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (!ValidationUtil.nullCheck(
                        requireView().findViewById(R.id.et_oldReadingKWH),
                        "Can't be empty"
                    )
                ) {
                    if (!validationConsumption(
                            view.findViewById(R.id.et_oldReadingKWH),
                            oldKWH
                        )
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                        showAlertMessage(
                            "Entered old KWH should be greater than or equal to Last KWH Reading",
                            requireContext()
                        )
                    }
                }
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)
            .setOnFocusChangeListener { v, hasFocus ->

                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            requireView().findViewById(R.id.et_oldReadingKVAH),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById(R.id.et_oldReadingKVAH),
                                oldKVAH
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                            showAlertMessage(
                                "Entered old KVAH should be greater than or equal to Last KVAH Reading",
                                requireContext()
                            )
                        }
                    }
                }
            }

        if (oldCMD.equals("")) {
            oldCMD = "0"
        }
        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            requireView().findViewById(R.id.et_oldReadingCMD),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById(R.id.et_oldReadingCMD), oldCMD
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")
                            showAlertMessage(
                                "Entered Old CMD should be greater than or equal to Past CMD Reading",
                                requireContext()
                            )
                        }
                    }
                }
            }
        // An old meter already marked IDF can only stay IDF
        mtrStatusList.clear()
        // An old meter already marked IDF offers only IDF. Otherwise the order MU, IDF, RDF fixes
        // the positions onMtrStatusSelected reads back.
        if (oldMStatus.equals("IDF")) {
            mtrStatusList.add("IDF")
        } else {
            mtrStatusList.add("MU")
            mtrStatusList.add("IDF")
            mtrStatusList.add("RDF")
        }
        val adapter_meterStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrStatusList
        )
        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        autvOldMtrStatus.onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->
                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")
                view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                onMtrStatusSelected(view, parent, v, position, id)

                // RDF locks all three readings: KWH "0.0", CMD the previous oldCMD, KVAH empty.
                // Example: oldCMD "4" → CMD shows "4" and cannot be edited.
                if (parent.getItemAtPosition(position).equals("RDF")) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("0.0")
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText(oldCMD)
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)
                        .text = null
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).isEnabled = false
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).isEnabled = false
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).isEnabled = false
                } else if (parent.getItemAtPosition(position).equals("IDF")) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText(
                        KwhAverageUnits
                    )
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).isEnabled = false
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).isEnabled = false
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).isEnabled = true
                } else {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).isEnabled = true
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).isEnabled = true
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).isEnabled = true

                }
            }
        // The same remark options are set again in onResume. The chosen text is checked by
        // formFillValidation and sent with spaces encoded.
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
            mtrRemarksList
        )
        autv_remarks.setAdapter(adapter_meterChangeRemarks)
        autv_remarks.onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->
            }

    }

    // This section of the MeterChangeEntry2 fragment holds focus and selection
    // handling for the old-meter fields, location tracking, back navigation, the click
    // dispatcher that collects the form into a bundle, and the submit confirmation dialog.
    // Members declared in other sections and used here:
    //   val textIL_oldReadingCMD: TextInputLayout
    //   val textIL_oldReadingKVAH: TextInputLayout
    //   val textIL_oldReadingKWH: TextInputLayout
    //   val et_meterSealingDate: TextInputEditText
    //   val mtrChngDate: TextInputEditText
    //   val mtrPhase: String
    //   val mtrType: String
    //   val newMtrNumber: String
    //   val mtrManuf: String
    //   val mtrCapacity: String
    //   val classOfAccuracy: String
    //   val mVoltage: String
    //   val mDigit: String
    //   val autvOldMtrStatus: AutoCompleteTextView
    //   val autv_remarks: AutoCompleteTextView
    //   val oldAccNumber: String
    //   val oldMeterNumber: String
    //   val oldMf: String
    //   val oldMStatus: String
    //   val oldCMD: String
    //   fun imageValidation(): Boolean
    //   private fun meterOkSubmit()
    //   fun getDate(fm: FragmentManager, textET: TextInputEditText)
    //   fun formFillValidation(): Boolean
    //   fun cameraPermissionRequest(imageClicked: String)
    //   protected fun showAlertMessage(message: String, context: Context)
    //   private fun validationConsumption(view: TextInputEditText, oldReading: String): Boolean
    //   private fun getAverageUnit()
    //   private fun backAlert()

    private fun onOldcmdFocusChange(view: View, v: View, hasFocus: Boolean) {
        // Applies only while the old status is MU (id "1"). When focus leaves a non-empty CMD
        // field holding less than oldCMD, the field is cleared and an alert is shown.
        if(oldMtrStatus_ID=="1" && !hasFocus  && !ValidationUtil.nullCheck(requireView().findViewById(R.id.et_oldReadingCMD), "Can't be empty")){
            if(!validationConsumption(view.findViewById(R.id.et_oldReadingCMD), oldCMD)){
                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")

                showAlertMessage("Entered old CMD should be greater than or equal to Last MD Reading", requireContext());
            }
        }
    }

    private fun onMtrStatusSelected(view: View, parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        // The item position indexes mtrStatusList, which must match the adapter's list for this
        // lookup to pick the clicked status.
        autvOldMtrStatus.setError(null)
        // MU shows all reading fields with red-asterisk hints, hides the reading-visible box and
        // zeroes the IDF averages. It sets CMD to "0" and empties KWH, KVAH and both average
        // fields.
        if(mtrStatusList[position]=="MU"){
            textIL_oldReadingCMD.visibility=View.VISIBLE
            textIL_oldReadingKWH.visibility = View.VISIBLE
            textIL_oldReadingKVAH.visibility = View.VISIBLE
            view.findViewById<CheckBox>(R.id.readingVisible).visibility= View.GONE
            readingManadtoryTextKwh(view)
            readingManadtoryTextKvah(view)

            KwhAverageUnits = "0"
            KvahAverageUnits = "0"
            oldMtrStatus_ID = "1"
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH_avg).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH_avg).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH_avg).setText("")

        }else if(mtrStatusList[position]=="IDF"){
            // IDF hides the readings unless the reading-visible box is checked, clears their
            // errors and sets the id before getAverageUnit. That call needs the id in order to
            // copy the average into KWH.
            textIL_oldReadingCMD.visibility=View.GONE
            textIL_oldReadingKWH.visibility = View.GONE
            textIL_oldReadingKVAH.visibility = View.GONE
            view.findViewById<CheckBox>(R.id.readingVisible).visibility= View.VISIBLE
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setError(null)
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setError(null)
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setError(null)
            oldMtrStatus_ID = "2"

            getAverageUnit()

            // Plain hints replace the red-asterisk ones an earlier MU selection may have set.
            textIL_oldReadingKWH.hint = "Old Reading KWH"
            textIL_oldReadingKVAH.hint = "Old Reading KVAH"

            if (view.findViewById<CheckBox>(R.id.readingVisible).isChecked) {
                textIL_oldReadingCMD.visibility = View.VISIBLE
                textIL_oldReadingKWH.visibility = View.VISIBLE
                textIL_oldReadingKVAH.visibility = View.VISIBLE

            } else {
                textIL_oldReadingCMD.visibility = View.GONE
                textIL_oldReadingKWH.visibility = View.GONE
                textIL_oldReadingKVAH.visibility = View.GONE
            }
        }else{
            // Any other status (RDF in practice) does the same as IDF but with id "3".
            // getAverageUnit then fills only the average fields and leaves KWH alone.
            textIL_oldReadingCMD.visibility=View.GONE
            textIL_oldReadingKWH.visibility = View.GONE
            textIL_oldReadingKVAH.visibility = View.GONE
            view.findViewById<CheckBox>(R.id.readingVisible).visibility= View.VISIBLE
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setError(null)
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setError(null)
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setError(null)

            oldMtrStatus_ID = "3"

            getAverageUnit()

            textIL_oldReadingKWH.hint = "Old Reading KWH"
            textIL_oldReadingKVAH.hint = "Old Reading KVAH"

            if (view.findViewById<CheckBox>(R.id.readingVisible).isChecked) {
                textIL_oldReadingCMD.visibility = View.VISIBLE
                textIL_oldReadingKWH.visibility = View.VISIBLE
                textIL_oldReadingKVAH.visibility = View.VISIBLE

            } else {
                textIL_oldReadingCMD.visibility = View.GONE
                textIL_oldReadingKWH.visibility = View.GONE
                textIL_oldReadingKVAH.visibility = View.GONE
            }
        }

    }

    private fun onRemarksSelected(view: View, parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        autv_remarks.setError(null)
    }

    private fun readingManadtoryTextKwh(view: View) {
        // Html.fromHtml turns the font tag into a red "*" span in front of the hint, marking the
        // field as required for MU.
        val friendlyOldKWHhint = "<font color='#FF0000'>*</font>" + "Old Reading KWH"
        val str:Spanned = Html.fromHtml(friendlyOldKWHhint)
        textIL_oldReadingKWH.hint = str
    }

    private fun readingManadtoryTextKvah(view: View) {
        val friendlyOldKVAHhint = "<font color='#FF0000'>*</font>"+ " Old Reading KVAH"
        val str:Spanned = Html.fromHtml(friendlyOldKVAHhint)
        textIL_oldReadingKVAH.hint = str
    }

    /**
     * The observer is bound to the fragment view's lifecycle. Each call creates another
     * LiveData and observer. Latitude and longitude stay 0.0 until the first update arrives.
     */
    private fun startLocationUpdate() {
        // The flag is set before observing so onResume does not start a second LiveData. Each
        // update overwrites latitude and longitude, which are later sent with the average-unit
        // request and the image uploads.
        locationStarted = true
        val locationLiveData = LocationLiveData(requireContext())
        locationLiveData.observe(viewLifecycleOwner) { locationModel ->
            this@MeterChangeEntry2.latitude = locationModel.latitude
            this@MeterChangeEntry2.longitude = locationModel.longitude
        }

    }

    fun onBack() {
        // The activity is finished only when the fragment in R.id.container is this class.
        // Otherwise nothing happens.
        val currentFragment = (activity)?.supportFragmentManager?.findFragmentById(R.id.container)
        if(currentFragment is MeterChangeEntry2){
            (activity)?.finish()

        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Both date fields share getDate, which writes the picked day back into the field that
            // was tapped.
            R.id.et_mtrChngDate -> getDate(requireFragmentManager(), mtrChngDate)
            R.id.et_meterSealingDate -> getDate(requireFragmentManager(), et_meterSealingDate)
            R.id.button_backMtrChgData ->{
                backAlert()
            }
            // The tag string passed here ends up in the image file name. onActivityResult matches
            // on that same text to pick the slot, so the three strings must stay in step.
            R.id.img_oldMtr -> cameraPermissionRequest("OldMeterImage")
            R.id.img_newMtr -> cameraPermissionRequest("NewMeterImage")
            R.id.img_sealingCertificate -> cameraPermissionRequest("SealingCertificateImage")
            // The meter-OK path asks for confirmation first. Only "Yes" calls meterOkSubmit.
            R.id.button_meterOk -> showAlert("Are You Sure You Want to Submit?", requireContext())
            R.id.button_submitMtrChgData -> {

                // Gates in order: connectivity, then form fields, then all three photos. Only when
                // all pass is the bundle built and SealingFragment pushed, with a back-stack entry
                // so Back returns to this form.
                if(isOnline(requireContext())){
                    if (formFillValidation()) {
                        if (imageValidation()) {
                            val fragment = SealingFragment()
                            val bundle = Bundle()

                            bundle.putString("oldMaterialNetId", oldMaterialNetId)

                            bundle.putString("oldValuationId", oldValuationId)
                            bundle.putString("newMaterialNetId", newMaterialNetId)

                            bundle.putString("newValuationId", newValuationId)
                            // The material and valuation names are the visible dropdown texts,
                            // while the matching ids come from the fields set by the item
                            // listeners.
                            bundle.putString("oldMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).text.toString())

                            bundle.putString("oldValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString())
                            bundle.putString("newMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).text.toString())

                            bundle.putString("newValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString())

                            bundle.putString("timeStamp", timeStamp)
                            bundle.putString("accNumber", oldAccNumber)
                            bundle.putString("oldMeterNo", oldMeterNumber)
                            bundle.putString("oldMStatus", oldMStatus)
                            // The same three old-reading fields are also sent below as the
                            // oldMeterFinalReading keys, so both key sets carry identical values.
                            bundle.putString("oldKWH", requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString())
                            bundle.putString("oldKVAH", requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString())
                            bundle.putString("oldCMD", requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString())
                            bundle.putString("oldmF", oldMf)

                            bundle.putString("consumerName",arguments?.getString("consumerName").toString())
                            bundle.putString("serviceNumber",arguments?.getString("serviceNumber").toString())

                            bundle.putString("KwhAverageUnits", KwhAverageUnits)
                            bundle.putString("KvahAverageUnits", KvahAverageUnits)

                            bundle.putString("newMeterNo", newMtrNumber)
                            // imageValidation passing means createImageFile has run, so
                            // directoryPath points at the Pictures/FAM/Upload folder here.
                            bundle.putString("path",directoryPath.toString())
                            // free-text values are sent with whitespace encoded as %20
                            bundle.putString("additionalRemarks",requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks).text.toString().replace("\\s".toRegex(), "%20"))
                            bundle.putString("meterChangeDate",mtrChngDate.text.toString())
                            bundle.putString("newMeterBodySealNumber1",requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1).text.toString().replace("\\s".toRegex(), "%20"))
                            bundle.putString("newMeterBodySealNumber2",requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2).text.toString().replace("\\s".toRegex(), "%20"))
                            // The stored capacity, manufacturer and type are sent as the part
                            // after the first "-". Example: "P-Q" gives "Q". A value without "-"
                            // makes [1] throw IndexOutOfBoundsException.
                            bundle.putString("newMeterCapacity",mtrCapacity.split("-")[1])

                            bundle.putString("newMeterCapacityName",requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity).text.toString())

                            bundle.putString("classOfAccuracy",classOfAccuracy)
                            bundle.putString("newMeterCoverSealNumber1",requireView().findViewById<TextInputEditText>(R.id.et_coversealno1).text.toString().replace("\\s".toRegex(), "%20"))
                            bundle.putString("newMeterCoverSealNumber2",requireView().findViewById<TextInputEditText>(R.id.et_coversealno2).text.toString().replace("\\s".toRegex(), "%20"))
                            bundle.putString("newMeterDigit",mDigit)
                            bundle.putString("newMeterCmd",requireView().findViewById<TextInputEditText>(R.id.et_initialReadingCMD).text.toString())
                            bundle.putString("newMeterKvah",requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH).text.toString())
                            bundle.putString("newMeterKwh",requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH).text.toString())
                            bundle.putString("newMeterManufacturer",mtrManuf.split("-")[1])

                            bundle.putString("newMeterManufacturerName",requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf).text.toString())

                            bundle.putString("newMeterMf",requireView().findViewById<TextInputEditText>(R.id.et_mFactor).text.toString())
                            bundle.putString("newMeterPhase",mtrPhase)
                            bundle.putString("newMeterTerminalSealNumber1",requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno1).text.toString().replace("\\s".toRegex(), "%20"))
                            bundle.putString("newMeterTerminalSealNumber2",requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno2).text.toString().replace("\\s".toRegex(), "%20"))
                            bundle.putString("newMeterType",mtrType.split("-")[1])
                            bundle.putString("newMeterTypeName",requireView().findViewById<TextInputEditText>(R.id.et_mtrType).text.toString())

                            bundle.putString("newMeterVoltage",mVoltage)
                           bundle.putString("oldMeterFinalReadingCmd",requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString())
                            bundle.putString("oldMeterFinalReadingKvah",requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString())
                            bundle.putString("oldMeterFinalReadingKwh",requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString())

                            bundle.putString("remarks",autv_remarks.text.toString().replace("\\s".toRegex(), "%20"))

                            bundle.putString("newMeterSealingReferenceNumber",requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef).text.toString().replace("\\s".toRegex(), "%20"))

                            // toString on a status id that was never set gives the string "null".
                            bundle.putString("oldMeterStatusAtMeterChange", oldMtrStatus_ID.toString());
                                // newMeterMake is the same manufacturer part already sent as
                                // newMeterManufacturer.
                                bundle.putString("newMeterMake", mtrManuf.split("-")[1])
                            bundle.putString("oldphase", oldphase)

                            fragment.arguments = bundle

                            requireActivity().supportFragmentManager.beginTransaction()
                                .replace(R.id.frag_container, fragment)
                                .addToBackStack(null)
                                .commit()
                        }
                    }
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }

            }

            R.id.btn_change_to_mm_cancel -> {
                backAlert()
            }
        }
    }

    fun showAlert(message: String?, context: Context) {
        // The confirmation cannot be dismissed by tapping outside. "Yes" starts the submit, and
        // "No" only closes the dialog.
        MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setCancelable(false)
                .setTitle("Alert..!!")
        .setNegativeButton(
            "No"
        ) { di, i ->
            di.dismiss()
        }
                .setPositiveButton("Yes") { di: DialogInterface, i: Int ->
                    meterOkSubmit()
                    di.dismiss()
                }.show()
    }

    private fun meterOkSubmit() {

        // A fresh progress dialog is created on every submit and stays up until the response
        // observer closes it or the user presses Cancel.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

        }

        mProgressDialog.show()

        // The model is built from the meter-OK panel's reading, remarks, sealing date and seal
        // reference, plus the service number and the employee ids from preferences. Missing
        // preferences become "null".
        val mtrChangeReqModel = MeterOkSubmitModel(
            "",
            "",
            serviceNo,
            requireView().findViewById<TextInputEditText>(R.id.et_meterReading).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_meterOkRemarks).text.toString(),
            et_meterSealingDate.text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_meterSealRefNo).text.toString(),
            AppPreferences.preferences.getString("empUserId", null).toString(),
            AppPreferences.preferences.getString("empOfficeid", null).toString());

        // These four entries travel as request parameters alongside the model. Each one missing
        // from preferences becomes the string "null".
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        userSearchpParaMap["UserId"] = AppPreferences.preferences.getString("empUserId",null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()

        Log.e("mtrChangeReqModel", mtrChangeReqModel.toString())
        // The service key is left out of the log
        Log.e("userSearchpParaMap", (userSearchpParaMap - "appServiceKey").toString())

        viewModel.meterOkSubmit(userSearchpParaMap,mtrChangeReqModel).observe(viewLifecycleOwner) { response ->

            mProgressDialog.hide()
            mProgressDialog.cancel()
            mProgressDialog.dismiss()
            try {

                // Status values are compared exactly: "SUCCESS" opens the success dialog, "FAILED"
                // a snackbar, "FAIL" and anything else a failed alert. An exception raised while
                // handling the response is shown as a toast.
                if (response?.body()?.status == "SUCCESS") {
                    showSuccessAlertOk(response?.body()?.statusMessage.toString())
                } else if (response?.body()?.status == "FAILED") {

                    Snackbar.make(
                        requireView().findViewById<Button>(R.id.button_powerOutage),
                        response?.body()?.statusMessage.toString(),
                        Snackbar.LENGTH_LONG
                    ).show()
                } else if (response?.body()?.status == "FAIL") {
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response?.body()?.statusMessage.toString()
                    )
                } else {
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response?.body()?.statusMessage
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // errorMessage is observed with the fragment, not its view, as owner. Removing that
        // owner's earlier observers first keeps repeated submits from stacking duplicate alerts.
        viewModel.errorMessage.removeObservers(this)
        viewModel.errorMessage.observe(this) { response ->
            if (!response.isNullOrEmpty()) {
                AlertDialogUtils.showFailedAlert(requireContext(), response.toString())
            }
        }

    }

    fun showSuccessAlertOk(message: String) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        //Building the alertbox
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // The success dialog can only be left through its button, which restarts HomePageActivity
        // and finishes the current activity.
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        //showing the alert dialog
        val messageBoxInstance = messageBoxBuilder.show()

        val button_success = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        button_success.setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }

    }

    fun getDate(fm:FragmentManager, textET: TextInputEditText){
        val builder: MaterialDatePicker.Builder<*> =
            MaterialDatePicker.Builder.datePicker()
        // DateValidatorPointBackward.before(today in UTC) only allows days up to today, so future
        // change or sealing dates cannot be picked.
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
        var dateSelected :String? = null
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The picker returns UTC midnight of the chosen day, so formatting in UTC yields that same
        // day whatever the device time zone.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC");
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker: MaterialDatePicker<*> = builder.build()
        picker.addOnPositiveButtonClickListener(
            MaterialPickerOnPositiveButtonClickListener<Any?> { selection ->
                val finalDate = outputDateFormat.format(Date())

                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -10)
                val previousDate = calendar.time
                val previousDate_OutputDate = outputDateFormat.format(previousDate)

                // Some locales abbreviate September as "Sept"
                dateSelected = outputDateFormat.format(selection).replace("Sept","Sep")

                textET.setText(dateSelected)
                textET.error=null
            })
        picker.show(fm, picker.toString())
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where onCreateView only requested the location permission. Once it is
        // granted, the next resume starts updates.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        // A null Bitmap's toString is "null", so these checks restore only the photos already
        // taken, for example after returning from the camera or the crop screen.
        if(!oldMeterImageBitmap.toString().equals("null")) {
            img_oldMtr.setImageBitmap(oldMeterImageBitmap)
        }
        if(!newMeterImageBitmap.toString().equals("null")) {
            img_newMtr.setImageBitmap(newMeterImageBitmap)
        }
        if (!sealingMeterImageBitmap.toString().equals("null")){
            img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap)
        }

        // The status and remarks adapters are rebuilt on each resume with the same lists that
        // initView sets.
        mtrStatusList.clear()
        if (oldMStatus.equals("IDF")) {
            mtrStatusList.add("IDF")
        }else{
            mtrStatusList.add("MU")
            mtrStatusList.add("IDF")
            mtrStatusList.add("RDF")
        }

        val adapter_meterStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrStatusList
        )
        autvOldMtrStatus.setAdapter(adapter_meterStatus)

        mtrRemarksList = listOf("IDF",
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
            "SOLAR ROOF TOP METER")

        val adapter_meterChangeRemarks = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrRemarksList
        )
        autv_remarks.setAdapter(adapter_meterChangeRemarks)

    }

    private fun getNewMeterDetail(meterNumber : String) {
        HashMap<String, Any>()
        // Parameters combine the common request map with the chosen meter number, the office id,
        // an empty meterNumber and a fixed designation id.
        val newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["newMeterNumber"] = meterNumber.toString()
        newMtrSearchMap["empOfficeid"] = AppPreferences.preferences.getString("empOfficeid",null).toString()
        newMtrSearchMap["meterNumber"] = ""
        newMtrSearchMap["empDesigId"] = "814"

        viewModel.getMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner) { response ->
            try {

                // Only a lowercase "success" fills the new-meter fields. response!! and body()!!
                // throw on a null response or body, and the catch below turns that into a toast.
                if(response!!.isSuccessful && response.body()!!.status.equals("success")){

                    newMtrNumber = response.body()?.newMeterNumber.toString()
                    mtrManuf = response.body()?.newMeterManufacturer.toString()
                    mtrCapacity = response.body()?.newMeterCapacity.toString()
                    mtrPhase = response.body()?.newMeterPhase.toString()
                    mtrType = response.body()?.newMeterType.toString()
                    classOfAccuracy = response.body()?.newMeterClassOfAccuracy.toString()
                    mFactor = response.body()?.newMeterMf.toString()
                    mVoltage = response.body()?.newMeterVoltage.toString()
                    mDigit = response.body()?.newMeterDigit.toString()
                    bodySealno1 = response.body()?.newMeterBodySeal.toString()
                    newMeterInitialReadingkwh = response.body()?.newMeterInitialReadingkwh.toString()
                    newMeterInitialReadingkvah = response.body()?.newMeterInitialReadingkvah.toString()
                    newMeterInitialReadingCmd = response.body()?.newMeterInitialReadingCmd.toString()
                    // Missing initial readings default to zero
                    if (newMeterInitialReadingkwh.equals("null")){newMeterInitialReadingkwh = "0"}
                    if (newMeterInitialReadingkvah.equals("null")){newMeterInitialReadingkvah="0"}
                    if (newMeterInitialReadingCmd.equals("null")){newMeterInitialReadingCmd="0"}
                    // The meter type name is looked up in Room by capacity. Its observer fills the
                    // form, so the fields appear only after both the network call and this query
                    // have answered.
                    RoomDB.myroomDb(context2 as HomePageActivity).userDao()
                        .getTypeflag(response.body()?.newMeterCapacity.toString())
                        .observe(viewLifecycleOwner) {
                            fillNewMeterFields(this, it)
                        }
                } else if (response.isSuccessful && response.body()?.status?.equals("FAILED")!!) {
                    AlertDialogUtils.showAlert(response.body()?.statusmsg.toString(),requireContext())
                } else if (response.isSuccessful && response.body()?.status?.equals("FAIL")!!) {
                    AlertDialogUtils.showAlert(response.body()?.statusmsg.toString(),requireContext())
                } else {
                    AlertDialogUtils.showAlert(response.body()?.statusmsg.toString(),requireContext())

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Each stock-meter selection adds another errorMessage observer on the view lifecycle, so
        // one error can raise several alerts.
        viewModel.errorMessage.observe(viewLifecycleOwner) { response ->
            if (!response.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(response.toString(), requireContext())
            }
        }

    }

    private fun fillNewMeterFields(fragment: MeterChangeEntry2, meterTypeName: String) {
        // Writes the Room type name and the stored network values into the new-meter fields. It
        // then starts the manufacturer and capacity lookups, which need mtrManuf and mtrCapacity
        // already set by getNewMeterDetail.
        fragment.mtrTypeName = meterTypeName.toString()
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_mtrPhase)
            .setText(fragment.mtrPhase)
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_classOfAccuracy)
            .setText(fragment.classOfAccuracy)
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_mFactor)
            .setText(fragment.mFactor)
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_mtrVoltage)
            .setText(fragment.mVoltage)
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH)
            .setText(fragment.newMeterInitialReadingkwh)
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH)
            .setText(fragment.newMeterInitialReadingkvah)
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_initialReadingCMD)
            .setText(fragment.newMeterInitialReadingCmd)
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_mDigit)
            .setText(fragment.mDigit)
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1)
            .setText(fragment.bodySealno1)
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_mtrType)
            .setText(fragment.mtrTypeName)

        fragment.getDataFromDB()
    }

    private fun showNewMeterDetailMessage(fragment: MeterChangeEntry2, message: String?) {
        // Null or empty messages are skipped, so no blank toast appears.
        if (!message.isNullOrEmpty())
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
    }

    /* Meter Type Logic */
    fun getMtrTypeFromDB() = RoomDB.myroomDb((context2 as HomePageActivity))
        .userDao()
        .getTypeflag(mtrCapacity)
        .observe(context2 as HomePageActivity) {
            // This observer uses the activity as owner, so it stays registered after this
            // fragment's view is gone. It only sets mtrTypeName.
            setMtrTypeFromDb(this, it)
        }

    private fun setMtrTypeFromDb(fragment: MeterChangeEntry2, meterTypeName: String) {
        fragment.mtrTypeName = meterTypeName.toString()
    }

    private fun getDataFromDB() {

        // Two independent Room queries turn the stored manufacturer and capacity values into
        // display names. formFillValidation requires et_mtrCapacity, so submit waits on the second
        // one.
        RoomDB.myroomDb((context2 as HomePageActivity))
            .userDao()
            .getManufName(mtrManuf)
            .observe(viewLifecycleOwner) {
                setManufFromDb(this, it)
            }

        RoomDB.myroomDb((context2 as HomePageActivity))
            .userDao()
            .getMeterCapacity(mtrCapacity)
            .observe(viewLifecycleOwner) {
                setCapacityFromDb(this, it)
            }
    }

    private fun setManufFromDb(fragment: MeterChangeEntry2, manufacturerName: String?) {
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf)
            .setText(manufacturerName)
    }

    private fun setCapacityFromDb(fragment: MeterChangeEntry2, capacity: String?) {
        fragment.requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity)
            .setText(capacity)
    }

    fun showSuccessAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)

        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)
        // The summary reads the account from the arguments, the chosen stock meter number and the
        // type currently in et_mtrType.
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text =
            "Account Number   :" + oldAccNumber
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text =
            "Consumer Name    :" + arguments?.getString("consumerName")
        messageBoxView.findViewById<TextView>(R.id.tv_info3).text =
            "New Meter Number :" + newMeterNumber
        messageBoxView.findViewById<TextView>(R.id.tv_info4).text =
            "New Meter Type   :"+requireView().findViewById<TextInputEditText>(R.id.et_mtrType).text
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            }
    }

    fun formFillValidation(): Boolean {
        // Fields are checked top to bottom, and the first empty one shows a snackbar and falls
        // through to the final return false. ValidationUtil.nullCheck returning true is read as
        // "empty".
        if (ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus), "Can't Be Empty")) { //Old Status Validation
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
                "Can't Be Empty"
            )
        ) { //Material old Validation Old View  and Meter Box
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation),
                "Can't Be Empty"
            )
        ) {//Old Meter Valuation
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
                "Can't Be Empty"
            )
        ) {//New Material Add View and Meter Box
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation),
                "Can't Be Empty"
            )
        ) {//New Meter Valuation
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter),
                "Can't Be Empty"
            )
        ) {//Non Tod Stock Meter Entry
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_mFactor),
                "Can't Be Empty"
            )
        ) {
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate),
                "Can't Be Empty"
            )
        ) {//Meter Change Date
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef),
                "Can't Be Empty"
            )
        ) {//Sealing
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH),
                "Can't Be Empty"
            )
        ) {//New Meter Entries
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH),
                "Can't Be Empty"
            )
        ) {//New Meter Entries
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_initialReadingCMD),
                "Can't Be Empty"
            )
        ) {//New Meter Entries
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity),
                "Can't Be Empty"
            )
        ) {//New Meter Details from DB
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_mtrVoltage),
                "Can't Be Empty"
            )
        ) { //New Voltage
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                autv_remarks, "Can't Be Empty"
            )
        ) { //Remarks Entry
            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString()
                .equals("IDF") || requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString()
                .equals("RDF")
        ){
            return true
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH),
                "Can't Be Empty"
            )
        ) {//Old Meter Entries
            return false
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH),
                "Can't Be Empty"
            )
        ) {//Old Meter Entries
            return false
        } else {
            return true
        }

        return false
    }

    fun oldReadingValiadtion(): Boolean {
        // IDF and RDF skip the comparison. Otherwise the KWH comparison only shows a snackbar, and
        // just the KVAH comparison decides the result.
        if (oldMStatus == "IDF" || oldMStatus == "RDF") {
            return true
        } else {
            // toInt throws NumberFormatException on decimals or blanks. Example: "1200.5" or
            // "null" here raises an exception instead of returning false.
            if (etoldReadingKWH.text.toString().toInt() < oldKWH.toInt()) {
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KWH should be greater than or equal to Last KWH Reading (" + oldKWH + ")",
                    Snackbar.LENGTH_LONG
                ).show()
            }
            return if (etoldReadingKVAH.text.toString().toInt() < oldKVAH.toInt()) {
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KVAH should not be less then old KVAH",
                    Snackbar.LENGTH_LONG
                ).show()
                false
            } else
                true
        }
    }

    fun newMtrReadingValiadtion(): Boolean {
        // Same pattern as the old readings. A new KWH below the stored initial reading only warns,
        // and just KVAH decides the result. Decimal text makes toInt throw.
        if (requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH)?.text.toString()
                .toInt() < newMeterInitialReadingkwh.toInt()
        ) {
            Snackbar.make(
                submitMtrChgDataBtn,
                "Entered new KWH should not be less then new KWH",
                Snackbar.LENGTH_LONG
            ).show()
        }
        return if (requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH)?.text.toString()
                .toInt() < newMeterInitialReadingkvah.toInt()
        ) {
            Snackbar.make(
                submitMtrChgDataBtn,
                "Entered new KVAH should not be less then new KVAH",
                Snackbar.LENGTH_LONG
            ).show()
            false
        } else
            true
    }

    fun clearUI() {
        // Empties the remarks and every new-meter field. The old-meter readings and status are
        // left as they are.
        autv_remarks.setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_classOfAccuracy).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_coversealno1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_coversealno2).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_initialReadingCMD).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH).setText("")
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

    fun Bitmap.rotate(degrees: Float = 180F): Bitmap {
        // The member extension rotates around the origin and lets createBitmap fit the result. A
        // 90° turn swaps width and height, while the default 180° keeps them.
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(
            this, 0, 0, width, height, matrix, false
        )
    }

    private fun syncImage(mediaStorageDir: File) {
        // walkTopDown yields the start directory first and then every file below it. The path
        // comparison keeps the Upload folder itself out of the uploads when it sits at that exact
        // location.
        mediaStorageDir.walkTopDown().forEach {
            if (it.absolutePath != "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/Upload") {
                // Each file is uploaded with the account number, the employee values from
                // preferences and the current latitude and longitude, which are 0.0 before the
                // first location update.
                UploadImage.uploadImageRF(
                    context2,
                    it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString("empLogin", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString("userCode", null).toString()
                )
            }
        }
    }

    fun cameraPermissionRequest(imageClicked: String) {
        //Run time permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Capture goes ahead only when camera and, below API 29, storage write permission are
            // granted. Otherwise both are requested together.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                )
                != PackageManager.PERMISSION_DENIED &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_DENIED)
            ) {
                // A change date is required first because createImageFile builds the file name's
                // timestamp from it.
                if (mtrChngDate.getText().toString().length != 0 && mtrChngDate.getText().toString() != "") {
                    dispatchTakePictureIntent(imageClicked)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please Select Change/Effective Date First",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                // When a permission is missing, both are requested with PERMISSION_CODE and no
                // photo is taken. The user has to tap the image again after granting.
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)
            }

        } else {
            //system os is less than marshmallow
            if (mtrChngDate.getText().toString().length != 0 && mtrChngDate.getText().toString() != "") {
                dispatchTakePictureIntent(imageClicked)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please Select Change/Effective Date First",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    // capture images code start here
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Capture starts only if some app can handle ACTION_IMAGE_CAPTURE. An IOException while
        // creating the file leaves photoFile null, and then nothing happens.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile(imageName)
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority has to match the FileProvider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    photoFile
                )
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Request code 100 is what onActivityResult uses to hand the captured file to
                // UCrop.
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(imageName: String?): File {
        // Create an image file name
        nameOfFile = imageName.toString()
        val sdf = SimpleDateFormat("ddMMyyyy", Locale.US)

        // "Sept" and "Sept." become "Sep" before parsing with the US locale. If that fails, the
        // raw text is parsed in the device locale, matching how getDate wrote it.
        val strdate = mtrChngDate.getText().toString().replace("Sept(\\.|em|emb|ember)?".toRegex(RegexOption.IGNORE_CASE), "Sep")
        try {
            // getDate writes the month in the device language, so that is tried when English fails.
            val parsedDate = try {
                SimpleDateFormat("dd-MMM-yyyy",Locale.US).parse(strdate)
            } catch (e: ParseException) {
                SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).parse(mtrChngDate.getText().toString())
            }
            // If both parses fail, the exception is only printed and timeStamp keeps its previous
            // value, "" for the first photo.
            timeStamp = sdf.format(parsedDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Make app specific folders
        directoryPath = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload"),
            ""
        )
        // The name is accNumber_tag_ddMMyyyy.jpg. The camera call and storeImage both produce the
        // same name for a photo, so the cropped JPEG overwrites the camera output.
        val image = File(
            directoryPath,
            File.separator + arguments?.getString("accNumber") + "_" + imageName + "_" + timeStamp + ".jpg"
        )

        currentPhotoPathList.add(image.absolutePath)
        return image
    }

    fun getCurrentPhotoPathList(): ArrayList<String> {
        // Returns the live list, not a copy, so callers see every path added later.
        return currentPhotoPathList
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultUri = UCrop.getOutput(data)
                    resultUri?.let {
                        // The cropped image is read back from UCrop's output URI and re-encoded
                        // into the upload folder by storeImage before the slot is chosen.
                        val bitmap = MediaStore.Images.Media.getBitmap(
                            requireActivity().getContentResolver(),
                            resultUri
                        )
                        storeImage(bitmap)
                        // The loop keeps the last path carrying any of the three tags, which is
                        // the file storeImage just created. Example: [Old, Old, New, New] → the
                        // last New path, so the new-meter slot is filled.
                        for (path in getCurrentPhotoPathList()) {
                            if (path.contains("OldMeterImage")) {
                                currentPhotoPath = path
                            } else if (path.contains("NewMeterImage")) {
                                currentPhotoPath = path
                            } else if (path.contains("SealingCertificateImage")) {
                                currentPhotoPath = path
                            }
                        }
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
                    // data!! assumes UCrop returned an intent with the error. Crop errors are only
                    // logged.
                    val cropError = UCrop.getError(data!!)
                    Log.e("UCropError", cropError?.message ?: "Unknown crop error")
                }
            }
            100 -> {
                // A canceled capture is ignored. A successful one passes the file URI recorded in
                // dispatchTakePictureIntent to the cropper.
                if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)
            }
            else -> {
            }
        }
    }

    private fun callFromUri(sourceUri: Uri) {
        // Each crop writes to a uniquely named file in the cache dir, so successive crops never
        // collide.
        val destinationUri = Uri.fromFile(
            File(
                this.requireContext().cacheDir,
                "cropped_image_" + System.currentTimeMillis() + ".jpg"
            )
        )

        // Passing the fragment to start makes UCrop return to this fragment's onActivityResult
        // with UCrop.REQUEST_CROP. The result is square and at most 800×800.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)  // Optional: Set aspect ratio
            .withMaxResultSize(800, 800)  // Optional: Set max result size (width, height)
            .start(this.requireContext(), this)

        Log.e("enter ", " uri")
    }

    private fun storeImage(image: Bitmap): Uri? {
        var tempFileUri: Uri? = null
        // createImageFile appends this path to currentPhotoPathList again, and onActivityResult
        // relies on that right after this call.
        val pictureFile = createImageFile(nameOfFile)
        if (pictureFile == null) {
            return null
        }
        try {
            val fos = FileOutputStream(pictureFile)
            // The bitmap is written as JPEG at quality 100. If opening or writing fails, the
            // exception is logged and tempFileUri stays null, so the !! on return throws.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            tempFileUri =
                FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    pictureFile
                )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return tempFileUri!!
    }

    // capture images code end here

    override fun onStart() {
        super.onStart()
    }

    protected fun showAlertMessage(message: String?, context: Context) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
        // A simple blocking notice: it cannot be dismissed by tapping outside, and OK only closes
        // it.
        alertDialog.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton(
                "OK",
                DialogInterface.OnClickListener { dialog, id -> })
        val alert: AlertDialog = alertDialog.create()
        alert.show()
    }

    private fun validationConsumption(tv: TextInputEditText, old_reading: String): Boolean {
        // Empty text is invalid. Otherwise both sides are parsed as doubles. Example: "98.5"
        // against "98" → true, "97" → false. Non-numeric text on either side throws
        // NumberFormatException.
        return if (tv.getText().isNullOrEmpty()) {
            false
        } else {
            tv.getText().toString().toDouble() >= old_reading.toDouble()
        }
    }

    private fun getAverageUnit() {
        val returndata = HashMap<Any, Any>()
        val param = Constants.apiRequestParameter()
        // The average is requested for the account and the effective date from the arguments,
        // together with the employee's designation, office and the current location.
        param["accountNumber"] = oldAccNumber
        param["meterChangeDate"] = effectiveDate.toString()
        param["empDesigId"] =
            AppPreferences.getPreferences().getString("empDesigId", null).toString()
        param["empOfficeid"] =
            AppPreferences.getPreferences().getString("empOfficeid", null).toString()
        param["longitude"] = longitude.toString()
        param["latitude"] = latitude.toString()

        viewModel.getIdfAverageUnit(param).observe(viewLifecycleOwner) { response ->
            try {

                // Only a successful HTTP response updates the averages. body()!! throws on an
                // empty body, and the catch turns that into a toast.
                if (response.isSuccessful) {
                    KwhAverageUnits = response.body()!!.kwhAverageUnits
                    KvahAverageUnits = response.body()!!.kvahAverageUnits
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH_avg)
                        .setText(KwhAverageUnits)
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH_avg)
                        .setText(KvahAverageUnits)
                    // IDF takes the old KWH reading from this average, which arrives after the
                    // status was picked.
                    if (oldMtrStatus_ID == "2") {
                        requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText(KwhAverageUnits)
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Each status pick adds another error observer on the view lifecycle, so repeated picks
        // can show the same error toast more than once.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { error_message ->
            if (error_message.isNullOrEmpty()) {

            } else {
                Toast.makeText(context, error_message, Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun getAvailableNonTodStockMeterList() {

        val returndata = HashMap<Any, Any>()
        val param = Constants.apiRequestParameter()
        // An empty meterNumber is sent with the employee's designation, office and location, and
        // the reply fills the stock meter dropdown.
        param["meterNumber"] = ""
        param["empDesigId"] =
            AppPreferences.getPreferences().getString("empDesigId", null).toString()
        param["empOfficeid"] =
            AppPreferences.getPreferences().getString("empOfficeid", null).toString()
        param["longitude"] = longitude.toString()
        param["latitude"] = latitude.toString()

        viewModel.getAvailableNonTodMtrStockData(param).observe(viewLifecycleOwner)
        { response ->
            try {

                if (response.isSuccessful) {
                    val meterId = ArrayList<String>()
                    val meterNumber = ArrayList<String>()
                    meterId.clear()
                    meterNumber.clear()

                    // Meter numbers feed the dropdown adapter. The ids collected alongside are not
                    // used by the item listener, which works from the field text.
                    for (loopMtrStockList in 0 until response.body()!!.avalabeMeters.size) {

                        meterId.add(
                            response.body()!!.avalabeMeters.get(loopMtrStockList)
                                .mtrnumid.toString()
                        )

                        meterNumber.add(
                            response.body()!!.avalabeMeters.get(loopMtrStockList)
                                .mtrnum.toString()
                        )
                    }

                    val adapter_list = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item, meterNumber
                    )

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter)
                        .setAdapter(adapter_list)

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter)
                        .setOnItemClickListener(object : AdapterView.OnItemClickListener {
                            override fun onItemClick(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // position indexes the filtered dropdown, so the number and the
                                // details lookup both use the text now in the field.
                                newMeterNumber = requireView().findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter).getText().toString()
                                getNewMeterDetail(
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter)
                                        .getText().toString()
                                )
                            }
                        })

                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.getErrorMessage().observe(viewLifecycleOwner) { error_message ->
            if (error_message.isNullOrEmpty()) {

            } else {
                Toast.makeText(context, error_message, Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun getMaterial() {
        // The material list is loaded once per view creation and handled by
        // handleMaterialResponse. Errors are only logged.
        viewModel.material().observe(viewLifecycleOwner) { response ->
            handleMaterialResponse(this, response)
        }
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { error_message ->
            if (error_message.isNullOrEmpty()) {

            } else {
                Log.e("MaterialError", error_message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun handleMaterialResponse(fragment: MeterChangeEntry2, response: Response<*>) {
        // This method is called when the API response is received
        try {
            if (response.isSuccessful) {
                // The body is cast to MaterialModel, so any other body type gives a null status.
                // That fails the "success" check and ends in the response-message toast.
                val status = (response.body() as? MaterialModel)?.status

                if (status.equals("success")) {
                    val dataList = (response.body() as? MaterialModel)?.materialsDetailsList ?: throw NullPointerException("null cannot be cast to non-null type java.util.ArrayList<com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails>")

                    val materialNamesAll = ArrayList<String>()
                    val materialIdsAll = ArrayList<String>()

                    fragment.materialList = dataList

                    val materialNames = ArrayList<String>()
                    val materialIds = ArrayList<String>()

                    materialNamesAll.clear()
                    materialIdsAll.clear()

                    // The full name and id lists keep the same indexes, so a name's position in
                    // materialNamesAll finds its id.
                    for (i in fragment.materialList.indices) {
                        materialNamesAll.add(fragment.materialList[i].value)
                        materialIdsAll.add(fragment.materialList[i].id)
                    }

                    materialNames.clear()
                    materialIds.clear()

                    // Filter materials based on the content of flag1
                    if (fragment.oldphase == "1") {
                        for (i in 0 until fragment.materialList.size) {
                            if (fragment.materialList[i].flag1.toString().startsWith("1")) {
                                materialNames.add(fragment.materialList[i].value)
                                materialIds.add(fragment.materialList[i].id)
                            }
                        }
                    }
                    if (fragment.oldphase == "3") {
                        for (i in 0 until fragment.materialList.size) {
                            if (fragment.materialList[i].flag1.toString().startsWith("3")) {
                                materialNames.add(fragment.materialList[i].value)
                                materialIds.add(fragment.materialList[i].id)
                            }
                        }
                    }

                    val adapter_material = ArrayAdapter(fragment.requireContext(), R.layout.support_simple_spinner_dropdown_item, materialNames)
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setAdapter(adapter_material)
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setAdapter(adapter_material)

                    // Switch both dropdowns between all materials and the phase-filtered ones
                    fragment.meterAll.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            val adapter_materialAll = ArrayAdapter(
                                fragment.requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                materialNamesAll
                            )
                            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setAdapter(adapter_materialAll)
                            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setAdapter(adapter_materialAll)

                        }else{
                            val adapter_material = ArrayAdapter(fragment.requireContext(), R.layout.support_simple_spinner_dropdown_item, materialNames)
                            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setAdapter(adapter_material)
                            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setAdapter(adapter_material)
                        }
                    }

                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setOnItemClickListener { parent, view, position, id ->
                        // Clear any previous error message
                        fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).error = null

                        HideKeyboard.hideKeyboard(fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material), fragment.requireContext())

                        if(fragment.meterAll.isChecked){
                            // The id is found by looking up the clicked text in the name list that
                            // matches the checkbox state. Duplicate names resolve to the first
                            // match's id. The position check only bounds the index the dropdown
                            // reports.
                            if (position >= 0 && position < materialIdsAll.size) {
                                val materialId = materialIdsAll[materialNamesAll.indexOf(parent.getItemAtPosition(position).toString())]
                                fragment.oldMaterialNetId = materialId
                                Log.e("oldMaterialNetId ", fragment.oldMaterialNetId)
                            } else {
                                // Handle the case where the position is out of bounds or materialId is null
                                Log.e("Error", "Invalid position or materialId is null")
                            }
                        }else{
                            if (position >= 0 && position < materialIds.size) {
                                val materialId = materialIds[materialNames.indexOf(parent.getItemAtPosition(position).toString())]
                                fragment.oldMaterialNetId = materialId
                                Log.e("oldMaterialNetId ", fragment.oldMaterialNetId)
                            } else {
                                // Handle the case where the position is out of bounds or materialId is null
                                Log.e("Error", "Invalid position or materialId is null")
                            }
                        }
                    }
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setOnItemClickListener { parent, view, position, id ->
                        // Clear any previous error message
                        fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).error = null

                        HideKeyboard.hideKeyboard(fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material), fragment.requireContext())

                        // Same lookup for the new material, storing the id in newMaterialNetId.
                        if(fragment.meterAll.isChecked){
                            if (position >= 0 && position < materialIdsAll.size) {
                                val materialId = materialIdsAll[materialNamesAll.indexOf(parent.getItemAtPosition(position).toString())]
                                fragment.newMaterialNetId = materialId
                                Log.e("newMaterialNetId ", fragment.newMaterialNetId)
                            } else {
                                // Handle the case where the position is out of bounds or materialId is null
                                Log.e("Error", "Invalid position or materialId is null")
                            }
                        }else{
                            if (position >= 0 && position < materialIds.size) {
                                val materialId = materialIds[materialNames.indexOf(parent.getItemAtPosition(position).toString())]
                                fragment.newMaterialNetId = materialId
                                Log.e("newMaterialNetId ", fragment.newMaterialNetId)
                            } else {
                                // Handle the case where the position is out of bounds or materialId is null
                                Log.e("Error", "Invalid position or materialId is null")
                            }
                        }
                    }
                    // Returning here skips the response-message toast, which is shown only for an
                    // unsuccessful response or a non-success status.
                    return
                }
            }
            Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(fragment.context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun getMaterialLambda38(s: String?) {
        if (s != null && s.isEmpty()) {
        }
    }

    private fun oldValuationList(view: View) {
        // The display labels map one-to-one to the short codes the click listener stores in
        // oldValuationId.
        old_valuation_list = listOf("Old & Used","Burnt","Defective","Def-UGP","Tempered","Suspected")
        val adapter_oldValuation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, old_valuation_list)
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setAdapter(adapter_oldValuation)

        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), requireContext())
            // The code is picked by matching the field text after selection. Text that matches
            // none of the labels leaves oldValuationId unchanged.
            if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Old & Used"){
                oldValuationId = "OU"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Burnt") {
                oldValuationId = "B"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Defective") {
                oldValuationId = "D"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Def-UGP") {
                oldValuationId = "DU"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Tempered") {
                oldValuationId = "T"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Suspected") {
                oldValuationId = "S"
            }

            view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).error = null
        }
    }

    private fun newValuationList(view: View) {
        // Only "New" and "Old & Used" are offered for the new meter, stored as "N" and "OU".
        new_valuation_list = listOf("New","Old & Used")
        val adapter_newValuation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, new_valuation_list)
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(adapter_newValuation)

        view.findViewById<AutoCompleteTextView?>(R.id.autv_newValuation)?.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation), requireContext())
            if(view.findViewById<AutoCompleteTextView?>(R.id.autv_newValuation)?.text.toString() == "New"){
               newValuationId = "N"
            } else if (view.findViewById<AutoCompleteTextView?>(R.id.autv_newValuation)?.text.toString() == "Old & Used") {
                newValuationId = "OU"
            }

            view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).error = null
        }
    }

    fun launchFragmentWithPopulatedData() {
        val fragmentone = MeterChangeEntry1()
        val fragment = MeterChangeEntry2()
        val fragmentManager = activity?.supportFragmentManager!!
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replaces R.id.container with a new MeterChangeEntry1 that has no arguments bundle set.
        // The supportFragmentManager!! throws if the fragment is no longer attached.
        fragmentTransaction.replace(R.id.container, fragmentone)
        fragmentTransaction.commit()
    }

    private fun backAlert() {
        // The dialog can be cancelled by tapping outside. OK hands over to the activity's back
        // handling, which discards the form.
        val builder = AlertDialog.Builder(context)
        builder.setMessage("On going back your data will be erased Are you sure want to continue?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, id ->
                requireActivity().onBackPressed()
                dialog.dismiss()
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, id -> dialog.dismiss() }
            .show()
    }
}
