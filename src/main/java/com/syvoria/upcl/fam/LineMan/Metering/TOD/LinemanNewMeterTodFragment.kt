/*
 * Shows the TOD meter-change form, fills it from the fragment arguments, checks what the user
 * enters and hands the values to LinemanSealingTodFragment in a Bundle. onCreateView binds and
 * prefills the widgets through initView, builds the view model and loads the material and
 * valuation dropdowns. onResume rebuilds the status and remarks dropdowns and puts back photos
 * already taken. Focus-loss handlers compare each final reading with its closing reading and write
 * the rounded difference beside it. The picked old-meter status sets oldMtrStatus_ID, which
 * chooses the validation chain run on submit. Each photo goes from the camera to the crop screen
 * and then to onActivityResult, which stores the bitmap and sets the flag that imageValidation
 * needs.
 */
package com.syvoria.upcl.fam.LineMan.Metering.TOD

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
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Utils.Communicator
import java.io.File
import soup.neumorphism.NeumorphButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import android.widget.ArrayAdapter
import kotlin.math.roundToInt
import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Log
import android.widget.AdapterView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.yalantis.ucrop.UCrop
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.content.Intent
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.RoomDB
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import android.app.Activity
import android.widget.AdapterView.OnItemClickListener
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialModel
import retrofit2.Response

// Fragment for new and TOD meter changes. Holds the form widgets, readings,
// image flags and the permission and request codes.
class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener {


    /**
     * Labels of the new-valuation dropdown; newValuationList binds them and turns the picked label
     * into newValuationId.
     */
    private var new_valuation_list: List<String>? = null
    /**
     * Labels of the old-valuation dropdown; the overloaded oldValuationList turns the picked label
     * into oldValuationId.
     */
    private var old_valuation_list: List<String>? = null
    lateinit var oldKWH: String
    lateinit var oldKVAH: String
    lateinit var oldCMD: String
    lateinit var oldMStatus: String
    lateinit var oldLoad: String
    /**
     * Read from the "cmdCheck" argument and handed on unchanged under the same key; nothing in
     * this fragment interprets it.
     */
    lateinit var cmdCheck: String
    /**
     * Multiplier for the MU assessment in sealingTod, read from the "mf" Double argument, which
     * yields 0.0 when the key is missing; each slot's final-minus-closing reading is multiplied by
     * it.
     */
    private var prevMf: Double = 0.0
    lateinit var oldMf: String
    lateinit var bodySealno1: String
    /**
     * Reason dropdown, bound in initView and bound again in onResume with the same labels; its
     * text is sent as "reason" and must be non-empty on both submit paths.
     */
    lateinit var autv_remarks: AutoCompleteTextView

    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String
    lateinit var imageView: ImageView
    lateinit var viewModel: MeteringVM
    lateinit var captureButton: Button
    lateinit var mtrManuf: String
    lateinit var mtrTypeName: String
    var mtrManufName: String? = null
    var mtrCapacityNm: String? = null


    /**
     * Reason labels; initView and onResume each assign this same list before building the adapter.
     */
    private var mtrRemarksList: List<String>? = null

    /**
     * The host activity, assigned in onCreateView after initView has run; the permission check and
     * request in onCreateView are its only users.
     */
    lateinit var context2: Context

    lateinit var classOfAccuracy: String
    lateinit var mDigit: String
    lateinit var mVoltage: String
    private var mCurrentPhotoPath: String? = null

    lateinit var et_newMtrNo: TextInputEditText
    lateinit var textField_newMtrNo: TextInputLayout

    /**
     * Old-meter status dropdown; its item listener, set last in onResume, writes oldMtrStatus_ID
     * and shows or hides the MU-only sections.
     */
    lateinit var autvOldMtrStatus: AutoCompleteTextView

    /**
     * Effective date chosen through getDate; photos are refused until it holds text, because
     * createImageFile parses it in dd-MMM-yyyy form, and it is sent as both "effectiveDate" and
     * "newsealingdate".
     */
    lateinit var et_Effective_Date: TextInputEditText
    lateinit var et_Final_Date: TextInputEditText
    lateinit var backMtrChgDataBtn: NeumorphButton
    lateinit var submitMtrChgDataBtn: NeumorphButton

    /**
     * Initial slot readings of the new meter from the iNKWH and iNKVAH arguments, where suffix 0
     * is NH, 1 EP, 2 OP and 3 MP; initView copies them into the slot fields that
     * readingValidationKwh and readingValidationKvah add up.
     */
    lateinit var mpKwh: String
    lateinit var epKwh: String
    lateinit var nhKwh: String
    lateinit var opKwh: String
    lateinit var nhKvah: String
    lateinit var epKvah: String
    lateinit var opKvah: String

    lateinit var mpKvah: String

    /**
     * Each flag turns true only when onActivityResult has shown a cropped photo of that kind;
     * imageValidation lets submit continue only when all three are true.
     */
    var oldMeterImageFlag = false
    var newMeterImageFlag = false
    var sealingCertImageFlag = false

    /**
     * Cropped photos kept on the fragment so that onResume can put them back into the new
     * ImageViews when the view is rebuilt after returning from the back stack.
     */
    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null

    private var comm: Communicator? = null
    lateinit var headertext: TextView
    lateinit var serviceNumber: TextView


    lateinit var scNo: String
    lateinit var consumerNo: String
    lateinit var consumerName: String
    lateinit var accountNumber: String
    lateinit var img_oldMtr: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var btnNext: Button
    lateinit var oldMeterNumber: String
    lateinit var newMtrCapacityID: String


    /**
     * Status codes in the order "MU", "IDF", "RDF"; the initView listener relies on "MU" being at
     * index 0, and initView and onResume both clear and refill the list before binding it.
     */
    private var mtrStatusList: ArrayList<String> = ArrayList()
    /**
     * New-meter details taken from the arguments and copied into their fields by initView; mtrMake
     * also keys the Room lookup that sets mtrMakeId.
     */
    var mtrPhase: String = ""
    var mtrType: String = ""
    var mtrCapacity: String = ""
    var mtrConnType: String = ""
    var mtrMake: String = ""
    /**
     * Manufacturer id from getDataFromDB; it stays "" until the Room query first emits and is sent
     * as "newMeterMakeId".
     */
    var mtrMakeId: String = ""
    var mFactor: String = ""

    /**
     * Ids set by the material and valuation dropdown listeners; each stays "" when its dropdown is
     * never picked from, and all four go into the Bundle as they are.
     */
    var oldMaterialNetId: String = ""
    var oldValuationId: String = ""
    var newMaterialNetId: String = ""
    var newValuationId: String = ""
    /**
     * From the "forwardTo" argument and passed on unchanged; it holds the text "null" when the
     * argument is missing.
     */
    var forwardTo: String = ""
    private lateinit var ForwardList: List<String>

    /**
     * Cumulative initial readings of the new meter from the cumkwh0, cumkvah0 and cumkva0
     * arguments, prefilled into the CIReading fields that the ±3 slot checks compare against.
     */
    var cumKwh: String = ""
    var cumKvah: String = ""
    var cumCmd: String = ""
    var newMeterNumber: String = ""

    /**
     * Request id from the arguments, handed on to the sealing step as "requestId".
     */
    var requestId: String = ""


    /**
     * Request code given to requestPermissions when the camera or storage permission is not yet
     * granted.
     */
    private val PERMISSION_CODE = 1000
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_IMAGE_CAPTURE_NEW = 1
    private val REQUEST_IMAGE_CAPTURE_OLD = 2

    /**
     * Content URI of the file the camera writes to; dispatchTakePictureIntent sets it and the
     * request-code-100 result hands it to the crop screen.
     */
    private var finalUri: Uri? = null
    /**
     * "0" until a status is picked; the onResume listener sets "1" for MU, "2" for IDF and "3" for
     * anything else. Submit runs the MU chain only for "1", so "0", "2" and "3" all run
     * formFillValidation_Idf.
     */
    private var oldMtrStatus_ID: String = "0"

    /**
     * ddMMyyyy form of the effective date, written by createImageFile and handed on as
     * "timeStamp"; it stays "" until a photo file has been created.
     */
    private var timeStamp: String = ""
    /**
     * Image name of the last createImageFile call; storeImage reuses it, so the cropped bitmap is
     * written under the same file name as the camera shot.
     */
    private var nameOfFile = ""
    /**
     * Absolute path of each file createImageFile has made, in call order and never cleared;
     * onActivityResult scans it to learn which photo was just cropped.
     */
    private val currentPhotoPathList = ArrayList<String>()
    /**
     * Paths of the files handed to the camera, appended once per capture.
     */
    private val fileList = ArrayList<String>()

    lateinit var mtrChngDate: TextInputEditText
    /**
     * Rounded per-slot consumption of the old meter, each set by its focus-loss handler together
     * with the matching consumption field.
     */
    lateinit var NH_Kwh_Consumption: String
    lateinit var EP_Kwh_Consumption: String
    lateinit var OP_Kwh_Consumption: String
    lateinit var MP_Kwh_Consumption: String
    lateinit var NH_KVAH_Consumption: String
    lateinit var EP_KVAH_Consumption: String
    lateinit var OP_KVAH_Consumption: String
    lateinit var MP_KVAH_Consumption: String
    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText
    lateinit var etoldReadingCMD: TextInputEditText
    private var CAMERA_PERMISSION = Manifest.permission.CAMERA
    private var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    private var RC_PERMISSION = 101

    /**
     * Last location fix; both stay 0.0 until the first update arrives and are sent with the
     * new-meter search.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Set once startLocationUpdate runs, so onResume does not attach a second location observer.
     */
    private var locationStarted = false

    /**
     * Slot and average values from the arguments; they fill their fields when a non-MU status is
     * picked and are replaced by empty text when MU is picked.
     */
    private var slot_NH: String = ""
    private var slot_EP: String = ""
    private var slot_OP: String = ""
    private var slot_MP: String = ""
    private var cum_Avg_NH: String = ""
    private var cum_Avg_EP: String = ""
    private var cum_Avg_OP: String = ""
    private var cum_Avg_MP: String = ""
    /**
     * Unit from the arguments; "KWH" in any letter case makes the MU assessment read the KWH
     * fields, and any other value, including "null", makes it read the KVAH fields.
     */
    private var consumptionUnit: String = ""
    /**
     * Text of the "PreviousReadingDate" argument, or "null" when it is missing; getDate parses it
     * in dd-MMM-yyyy form as the lower bound for a picked date.
     */
    private var previousMeterReadingDate: String = ""
    /**
     * Cumulative closing readings from the arguments; a final cumulative reading below its closing
     * value is rejected, and these are the base of the CD_ differences.
     */
    private var CC_KWH: String = ""
    private var CC_KVAH: String = ""
    private var CC_CMD: String = ""
    /**
     * Rounded final-minus-closing cumulative differences; each stays "" until its final field
     * loses focus with a valid value, and they are sent as cum_diff_KWH, cum_diff_KVAH and
     * cum_diff_CMD.
     */
    private var CD_KWH: String = ""
    private var CD_KVAH: String = ""
    private var CD_CMD: String = ""
    /**
     * Material list of the last successful getMaterial response, in the order used for the name
     * and id lists built from it.
     */
    private lateinit var materialList: List<MaterialsDetails>

    private var oldAccNumber: String = ""

    /**
     * Old meter closing slot readings from the arguments, shown in the oldCR fields; each is the
     * lower bound for the matching final reading and the base of its consumption.
     */
    lateinit var OC_EP_Kwh: String
    lateinit var OC_NH_Kwh: String
    lateinit var OC_OP_KWH: String
    lateinit var OC_MP_KWH: String
    lateinit var OC_EP_KVAH: String
    lateinit var OC_NH_KVAH: String
    lateinit var OC_OP_KVAH: String
    lateinit var OC_MP_KVAH: String


    /**
     * Assessed units per slot, 10 to 13 standing for NH, EP, OP and MP as computed in sealingTod;
     * the arguments supply them, and for MU they are recomputed on submit.
     */
    private var totalAssessed10: Double = 0.0
    private var totalAssessed11: Double = 0.0
    private var totalAssessed12: Double = 0.0
    private var totalAssessed13: Double = 0.0

    /**
     * Path that onActivityResult settles on after a crop; the image name inside it picks which
     * ImageView, bitmap and flag receive the result.
     */
    private var currentPhotoPath: String? = null
    /**
     * Photo directory set by createImageFile and passed on as "path"; its text is "null" if no
     * photo file was made in this fragment instance.
     */
    private var directoryPath: File? = null
    private var imageDirectoryPath: File? = null


    /**
     * initView has to run first because it binds the lateinit widgets used below and prefills the
     * fields from the arguments. The view model is created before getMaterial, which observes its
     * LiveData. The new-meter search is wired twice, to the end icon and to the keyboard search
     * action, with the same steps.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

// Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_lineman_new_meter_tod, container, false)
        initView(view)
        context2 = requireActivity()
        headertext.text="TOD Meter Change Entry"

        // Location updates start here only when permission is already granted. Otherwise this only
        // sends the request, and onResume starts them once it is granted.
        if (MyPermission.permissionCheck(context2)) {
            startLocationUpdate()

        } else {
            MyPermission.permissionRequest(context2)
        }
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(
                this,
                MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]
        et_Final_Date.setOnClickListener(this)
        et_Effective_Date.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)


        // Materials come from the server, while both valuation lists are fixed; all three calls
        // only bind dropdowns and their item listeners.
        getMaterial()
        oldValuationList(view)
        newValuationList(view)


        // Search runs only for a non-empty number while online. The field is disabled, the loader
        // shown and the end icon hidden until the response or error observer in getNewMeterDetail
        // turns all three back.
        textField_newMtrNo.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(et_newMtrNo, "Can't be empty")) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(et_newMtrNo, requireContext())
                    // Clearing the error first keeps a message left from an earlier search from
                    // being replayed to the new error observer, which ignores null.
                    viewModel.errorMessage.value = null
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                    et_newMtrNo.isEnabled = false
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                    textField_newMtrNo.isEndIconVisible = false
                    getNewMeterDetail()

                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }

        // Repeats the end-icon steps for the keyboard search action; returning false leaves the
        // action unconsumed, so the editor's default handling still runs.
        view.findViewById<TextInputEditText>(R.id.et_newMtrNo).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ValidationUtil.nullCheck(et_newMtrNo, "Can't be empty")) {
                    if (isOnline(requireContext())) {
                        HideKeyboard.hideKeyboard(et_newMtrNo, requireContext())
                        viewModel.errorMessage.value = null
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                        et_newMtrNo.isEnabled = false
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                        textField_newMtrNo.isEndIconVisible = false
                        getNewMeterDetail()

                    } else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
                }
            }
            false
        }
        return view
    }

    /**
     * Last gate on submit before the reading sums are checked; the snackbar is anchored on the new
     * meter number field.
     */
    fun imageValidation(): Boolean {
        return if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) {
            true
        } else {
            Snackbar.make(textField_newMtrNo, "Please click all 3 pictures", Snackbar.LENGTH_LONG).show()
            false
        }

    }

    // The total reading must match the sum of the four time slots within 3 units.
    private fun readingValidationKwh(): Boolean {
        var isWithinTolerance: Boolean
        var readingSum = 0.0

        val NH = requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH).text.toString().toDouble()
        val EP = requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh).text.toString().toDouble()
        val OP = requireView().findViewById<TextInputEditText>(R.id.et_op_kwh).text.toString().toDouble()
        val MP = requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh).text.toString().toDouble()

        val new_reading_kwh = requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH).text.toString().toDouble()

        readingSum += NH
        readingSum += EP
        readingSum += OP
        readingSum += MP
        isWithinTolerance = new_reading_kwh >= readingSum-3 && new_reading_kwh <= readingSum+3
        return isWithinTolerance
    }

    /**
     * Same ±3 rule for KVAH: slots NH 40.5, EP 20, OP 10 and MP 9.5 add up to 80, so a cumulative
     * KVAH from 77 to 83 passes; sealing runs this only after the KWH check has passed.
     */
    private fun readingValidationKvah(): Boolean {
        var isWithinTolerance: Boolean
        var readingSum = 0.0

        val NH = requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH).text.toString().toDouble()
        val EP = requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah).text.toString().toDouble()
        val OP = requireView().findViewById<TextInputEditText>(R.id.et_op_kvah).text.toString().toDouble()
        val MP = requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah).text.toString().toDouble()

        val new_reading_kvah = requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH).text.toString().toDouble()

        readingSum += NH
        readingSum += EP
        readingSum += OP
        readingSum += MP
         isWithinTolerance=new_reading_kvah >= readingSum-3 && new_reading_kvah <= readingSum+3
        return isWithinTolerance
    }


    /**
     * Binds widgets, reads the arguments into fields, prefills the form and attaches the focus and
     * dropdown listeners. A missing string argument becomes the text "null" through toString, and
     * that text is what lands in the fields.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_newMtrNo = view.findViewById(R.id.textField_newMtrNo)
        et_newMtrNo = view.findViewById(R.id.et_newMtrNo)
        et_Final_Date = view.findViewById(R.id.et_Final_Date)
        et_Effective_Date = view.findViewById(R.id.et_Effective_Date)
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)
        autv_remarks = view.findViewById(R.id.autv_remarks)
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)

        scNo = arguments?.getString("serviceNumber").toString()
        accountNumber = arguments?.getString("accountNumber").toString()
        previousMeterReadingDate = arguments?.getString("PreviousReadingDate").toString()

        consumerName = arguments?.getString("consumerName").toString()
        consumerNo = arguments?.getString("consumerNo").toString()
        oldMeterNumber = arguments?.getString("oldMeterNumber").toString()
        OC_NH_Kwh = arguments?.getString("OC_NH_Kwh").toString()
        OC_EP_Kwh = arguments?.getString("OC_EP_Kwh").toString()
        OC_OP_KWH = arguments?.getString("OC_OP_KWH").toString()
        OC_MP_KWH = arguments?.getString("OC_MP_KWH").toString()
        OC_NH_KVAH = arguments?.getString("OC_NH_KVAH").toString()
        OC_EP_KVAH = arguments?.getString("OC_EP_KVAH").toString()
        OC_OP_KVAH = arguments?.getString("OC_OP_KVAH").toString()
        OC_MP_KVAH = arguments?.getString("OC_MP_KVAH").toString()
        CC_KWH = arguments?.getString("CC_KWH").toString()
        CC_KVAH = arguments?.getString("CC_KVAH").toString()
        CC_CMD = arguments?.getString("CC_CMD").toString()
        cmdCheck = arguments?.getString("cmdCheck").toString()

        //set old meter details to ui

        view.findViewById<TextView>(R.id.tv_consumerName).text = consumerName
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).text = oldMeterNumber
        view.findViewById<TextView>(R.id.tv_ConsumerNo).text = consumerNo
        view.findViewById<TextView>(R.id.tv_previousReadingDate).text = previousMeterReadingDate
        //set slot data
        slot_NH = arguments?.getString("slot_NH").toString()
        slot_EP = arguments?.getString("slot_EP").toString()
        slot_OP = arguments?.getString("slot_OP").toString()
        slot_MP = arguments?.getString("slot_MP").toString()
        cum_Avg_NH = arguments?.getString("cum_Avg_NH").toString()
        cum_Avg_EP = arguments?.getString("cum_Avg_EP").toString()
        cum_Avg_OP = arguments?.getString("cum_Avg_OP").toString()
        cum_Avg_MP = arguments?.getString("cum_Avg_MP").toString()
        consumptionUnit = arguments?.getString("consumptionUnit").toString()


        // getDouble gives 0.0 for a missing key; the !! only throws when the fragment has no
        // arguments Bundle at all.
        totalAssessed10 = arguments?.getDouble("totalAssessed10")!!
        totalAssessed11 = arguments?.getDouble("totalAssessed11")!!
        totalAssessed12 = arguments?.getDouble("totalAssessed12")!!
        totalAssessed13 = arguments?.getDouble("totalAssessed13")!!
        prevMf = arguments?.getDouble("mf")!!

         mtrPhase = arguments?.getString("newMtrphase").toString()
         mtrType = arguments?.getString("newmtrType").toString()
         mtrCapacity = arguments?.getString("newMtrcap").toString()
         mtrConnType = arguments?.getString("newmtrConnectionType").toString()
         mtrMake = arguments?.getString("newMtrmake").toString()
         mFactor = arguments?.getString("newMfKwh").toString()
         // Index 0 to 3 of each reading family is NH, EP, OP and MP, matching the slot fields they
         // are copied into below.
         nhKwh = arguments?.getString("iNKWH0").toString()
         epKwh = arguments?.getString("iNKWH1").toString()
         opKwh = arguments?.getString("iNKWH2").toString()
         mpKwh = arguments?.getString("iNKWH3").toString()
         nhKvah = arguments?.getString("iNKVAH0").toString()
         epKvah = arguments?.getString("iNKVAH1").toString()
         opKvah = arguments?.getString("iNKVAH2").toString()
         mpKvah = arguments?.getString("iNKVAH3").toString()
         cumKwh = arguments?.getString("cumkwh0").toString()
         cumKvah = arguments?.getString("cumkvah0").toString()
         cumCmd = arguments?.getString("cumkva0").toString()
         newMeterNumber = arguments?.getString("newMeterNumber").toString()
         requestId = arguments?.getString("requestId").toString()
         forwardTo = arguments?.getString("forwardTo").toString()

        view.findViewById<TextInputEditText>(R.id.et_mtrPhase).setText(mtrPhase)
        view.findViewById<TextInputEditText>(R.id.et_newMtrNo).setText(newMeterNumber)
        view.findViewById<TextInputEditText>(R.id.et_mtrType).setText(mtrType)
        view.findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText(mtrCapacity)
        view.findViewById<TextInputEditText>(R.id.et_connType).setText(mtrConnType)
        view.findViewById<TextInputEditText>(R.id.et_mtrMake).setText(mtrMake)
        view.findViewById<TextInputEditText>(R.id.et_mFactor).setText(mFactor)
        view.findViewById<TextInputEditText>(R.id.et_NH_KWH).setText(nhKwh)
        view.findViewById<TextInputEditText>(R.id.et_ep_kwh).setText(epKwh)
        view.findViewById<TextInputEditText>(R.id.et_op_kwh).setText(opKwh)
        view.findViewById<TextInputEditText>(R.id.et_mp_kwh).setText(mpKwh)
        view.findViewById<TextInputEditText>(R.id.et_NH_KVAH).setText(nhKvah)
        view.findViewById<TextInputEditText>(R.id.et_ep_kvah).setText(epKvah)
        view.findViewById<TextInputEditText>(R.id.et_op_kvah).setText(opKvah)
        view.findViewById<TextInputEditText>(R.id.et_mp_kvah).setText(mpKvah)
        view.findViewById<TextInputEditText>(R.id.et_CIReadingKWH).setText(cumKwh)
        view.findViewById<TextInputEditText>(R.id.et_CIReadingKVAH).setText(cumKvah)
        view.findViewById<TextInputEditText>(R.id.et_CIReadingCMD).setText(cumCmd)

        // Runs after mtrMake is read, because the Room lookup is keyed on it.
        getDataFromDB()

        // old meter closing reading

        view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldCR).setText(OC_NH_Kwh)
        view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldCR).setText(OC_EP_Kwh)
        view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldCR).setText(OC_OP_KWH)
        view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldCR).setText(OC_MP_KWH)
        view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldCR).setText(OC_NH_KVAH)
        view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldCR).setText(OC_EP_KVAH)
        view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldCR).setText(OC_OP_KVAH)
        view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldCR).setText(OC_MP_KVAH)

        // cr details
        view.findViewById<TextInputEditText>(R.id.et_CClReadingKWH).setText(CC_KWH)
        view.findViewById<TextInputEditText>(R.id.et_CCReadingKVAH).setText(CC_KVAH)
        view.findViewById<TextInputEditText>(R.id.et_CCReadingCMD).setText(CC_CMD)


        //attaching the focus change lisiters to vaires edit text view
        view.findViewById<TextInputEditText>(R.id.et_CFReadingKWH).setOnFocusChangeListener { v, hasFocus ->
            onCfKwhFocusChanged(view, v, hasFocus)
            if (!hasFocus) {

                concatAndPost(view,v, accountNumber, "cumkwh0")

            }
        }
        view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).setOnFocusChangeListener { v, hasFocus ->
            onCfKvahFocusChanged(view, v, hasFocus)
            if (!hasFocus) {

                concatAndPost(view,v, accountNumber, "cumkvah0")

            }
        }

        view.findViewById<TextInputEditText>(R.id.et_CFReadingCMD).setOnFocusChangeListener { v, hasFocus ->
            onCfCmdFocusChanged(view, v, hasFocus)
            if (!hasFocus) {

                concatAndPost(view,v, accountNumber, "cumkva0")

            }
        }

        // For the old-meter final fields the tag becomes the consumer number followed by the typed
        // reading; consumerNo is read again from the arguments on each focus change.
        view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            onNhKwhOldMfrFocusChanged(view, v, hasFocus)
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kwh = view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text
                concatAndPost(view,v, consumerNo, kwh.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            onNhKvahOldMfrFocusChanged(view, v, hasFocus)
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kvah = view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).text
                concatAndPost(view,v, consumerNo, kvah.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            onEpKwhOldMfrFocusChanged(view, v, hasFocus)
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kwh = view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).text
                concatAndPost(view,v, consumerNo, kwh.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            onEpKvahOldMfrFocusChanged(view, v, hasFocus)
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kvah = view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).text
                concatAndPost(view,v, consumerNo, kvah.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            onOpKwhOldMfrFocusChanged(view, v, hasFocus)
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kwh = view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).text
                concatAndPost(view, v, consumerNo, kwh.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            onOpKvahOldMfrFocusChanged(view, v, hasFocus)
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kvah = view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).text
                concatAndPost(view,v, consumerNo, kvah.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            onMpKwhOldMfrFocusChanged(view, v, hasFocus)
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kwh = view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).text
                concatAndPost(view,v, consumerNo, kwh.toString())

            }
        }

        // This field uses the handler that takes the fragment as a parameter; it applies the same
        // check and rounding as the other slots.
        view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            onOldMeterFinalKvahMpFocusChange(this, view, v, hasFocus)
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kvah = view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).text
                concatAndPost(view,v, consumerNo, kvah.toString())
            }
        }


        // Cleared before adding, so binding again leaves exactly these three codes.
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        mtrStatusList.add("IDF")
        mtrStatusList.add("RDF")

        val adapter_meterStatus = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus.setAdapter(adapter_meterStatus)

        // Shows the new-meter image only for index 0, "MU". onResume later sets another item
        // listener on this view, and that one replaces this one.
        autvOldMtrStatus.setOnItemClickListener { _, _, position, _ ->
            if (position == 0) {
                img_newMtr.visibility = View.VISIBLE
            } else {
                img_newMtr.visibility = View.GONE
            }
        }

        mtrRemarksList = listOf(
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

        val adapter_meterChangeRemarks = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList)
        autv_remarks.setAdapter(adapter_meterChangeRemarks)

        autv_remarks.setOnItemClickListener { _, _, _, _ ->

        }

    }


    /**
     * Does nothing while the field keeps focus or when nullCheck flags it. A final KWH below
     * CC_KWH clears the final and difference fields and alerts; otherwise CD_KWH is the rounded
     * difference. Example: final 1520.6 and closing 1500 give 20.6, shown as 21; equal values give
     * 0.
     */
    private fun onCfKwhFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_CFReadingKWH),
                    "Can't be empty",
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
                } else {
                    CD_KWH =
                        (view.findViewById<TextInputEditText>(R.id.et_CFReadingKWH).text.toString().toDouble() - CC_KWH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKWH).setText(
                        CD_KWH
                    )

                }
            }
        }
    }

    /**
     * KVAH version of the same check: closing CC_KVAH 800 and final 812.4 give 12.4, stored in
     * CD_KVAH and shown as 12, while a final of 799 clears both fields.
     */
    private fun onCfKvahFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_CFReadingKVAH),
                    "Can't be empty",
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_CFReadingKVAH),
                        CC_KVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH).setText("")
                    showAlertMessage(
                        " Final Cumulative Kvah Reading  should  be greater Than Closing Cumulative Kvah Reading",
                        requireContext()
                    )
                } else {
                    CD_KVAH =
                        (view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).text.toString().toDouble() - CC_KVAH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH).setText(
                        CD_KVAH
                    )

                }
            }
        }
    }

    /**
     * CMD version against CC_CMD; roundToInt rounds a half upward, so final 5.5 over closing 3
     * gives 2.5 and stores 3.
     */
    private fun onCfCmdFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_CFReadingCMD),
                    "Can't be empty",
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
                        " Final Cumulative Cmd Reading  should  be greater Than Closing Cumulative Cmd Reading",
                        requireContext()
                    )
                } else {
                    CD_CMD = (view.findViewById<TextInputEditText>(R.id.et_CFReadingCMD).text.toString().toDouble() - CC_CMD.toDouble()).roundToInt()
                        .toString()
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingCMD).setText(
                        CD_CMD
                    )
                }
            }
        }
    }

    private fun onNhKwhOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_NH_KWH_oldMFR),
                    "Can't be empty",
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
                    NH_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text.toString().toDouble() - OC_NH_Kwh.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption).setText(
                        NH_Kwh_Consumption
                    )

                }
            }
        }
    }

    /**
     * NH KVAH slot against OC_NH_KVAH, with the rounded difference kept in NH_KVAH_Consumption and
     * shown in et_NH_KVAH_consumption.
     */
    private fun onNhKvahOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_NH_KVAH_oldMFR),
                    "Can't be empty",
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
                    NH_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).text.toString().toDouble() - OC_NH_KVAH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption).setText(
                        NH_KVAH_Consumption
                    )

                }
            }
        }
    }

    /**
     * EP KWH slot: final 330 over closing 329.6 gives 0.4, which rounds to "0" in
     * EP_Kwh_Consumption.
     */
    private fun onEpKwhOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_ep_kwh_oldMFR),
                    "Can't be empty",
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
                    EP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).text.toString().toDouble() - OC_EP_Kwh.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption).setText(
                        EP_Kwh_Consumption
                    )

                }
            }
        }
    }

    /**
     * EP KVAH slot against OC_EP_KVAH; an equal final reading passes and yields "0".
     */
    private fun onEpKvahOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_ep_kvah_oldMFR),
                    "Can't be empty",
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
                    EP_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).text.toString().toDouble() - OC_EP_KVAH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption).setText(
                        EP_KVAH_Consumption
                    )

                }
            }
        }
    }

    /**
     * OP KWH slot against OC_OP_KWH; the rounded difference goes to OP_Kwh_Consumption and its
     * consumption field.
     */
    private fun onOpKwhOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_op_kwh_oldMFR),
                    "Can't be empty",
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
                    OP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).text.toString().toDouble() - OC_OP_KWH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_op_kwh_consumption).setText(
                        OP_Kwh_Consumption
                    )

                }
            }
        }
    }

    /**
     * OP KVAH slot: final 410.5 over closing 400 gives 10.5, which rounds up to "11".
     */
    private fun onOpKvahOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_op_kvah_oldMFR),
                    "Can't be empty",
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
                    OP_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).text.toString().toDouble() - OC_OP_KVAH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_op_kvah_consumption).setText(
                        OP_KVAH_Consumption
                    )

                }
            }
        }
    }

    /**
     * MP KWH slot against OC_MP_KWH, with MP_Kwh_Consumption holding the rounded difference.
     */
    private fun onMpKwhOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_mp_kwh_oldMFR),
                    "Can't be empty",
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
                    MP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).text.toString().toDouble() - OC_MP_KWH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption).setText(
                        MP_Kwh_Consumption
                    )

                }
            }
        }
    }


    // On focus loss, checks the old meter final KVAH(MP) reading and fills in the consumption
    private fun onOldMeterFinalKvahMpFocusChange(
        fragment: LinemanNewMeterTodFragment,
        view_: View,
        v: View,
        hasFocus: Boolean
    ) {
        // fragment.view!! throws if the view is gone; the one caller passes this, so fragment and
        // the enclosing instance are the same object.
        if (!hasFocus) {
            val input_LayoutChk =
                fragment.view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR)
            if (!ValidationUtil.nullCheck(input_LayoutChk, "Can't be empty")) {
                val input_Layout: TextInputEditText = view_.findViewById(R.id.et_mp_kvah_oldMFR)
                if (!fragment.validationConsumption(input_Layout, fragment.OC_MP_KVAH)) {
                    val et_consumption: TextInputEditText =
                        view_.findViewById(R.id.et_mp_kvah_oldMFR)
                    et_consumption.setText("")
                    val et_consumption_: TextInputEditText =
                        view_.findViewById(R.id.et_mp_kvah_consumption)
                    et_consumption_.setText("")
                    fragment.showAlertMessage(
                        "Old Meter Final KVAH(MP) Reading  cannot be Lesser Than Old Meter KVAH(MP) Reading",
                        fragment.requireContext()
                    )
                } else {
                    // Rounding to Int and back to Double keeps a whole number, so the toInt text
                    // matches the other handlers: final 77.5 over closing 70 gives 7.5, stored as
                    // "8".
                    val mpKvahConsumption: Double =
                        (view_.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).text.toString()
                            .toDouble() - fragment.OC_MP_KVAH!!.toDouble()).roundToInt().toDouble()
                    fragment.MP_KVAH_Consumption = mpKvahConsumption.toInt().toString()
                    val et_consumption_: TextInputEditText =
                        view_.findViewById(R.id.et_mp_kvah_consumption)
                    et_consumption_.setText(fragment.MP_KVAH_Consumption)
                }
            }
        }
    }

    private fun onOldMeterStatusSelected(
        fragment: LinemanNewMeterTodFragment,
        view_: View,
        parent: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {
        fragment.autvOldMtrStatus.setError(null)

        if (fragment.mtrStatusList[position] == "MU") {
            fragment.oldMtrStatus_ID = "1"
        } else if (fragment.mtrStatusList[position] == "IDF") {
            fragment.oldMtrStatus_ID = "2"
        } else {
            fragment.oldMtrStatus_ID = "3"
        }

        if (fragment.mtrStatusList[position] == "MU") {
            val 	cont_4_1 = view_.findViewById(R.id.cons_C_Final_R) as ConstraintLayout
            cont_4_1.visibility = View.VISIBLE
            val 	cont_4_2 = view_.findViewById(R.id.cons_C_Diff_R) as ConstraintLayout
            cont_4_2.visibility = View.VISIBLE
            val 	cont_4_3 = view_.findViewById(R.id.cons_Old_Meter_Final_R) as ConstraintLayout
            cont_4_3.visibility = View.VISIBLE
            val cont_5 = view_.findViewById(R.id.cons_consumption) as ConstraintLayout
            cont_5.visibility = View.VISIBLE
            val et_Slot_NH = view_.findViewById<TextInputEditText>(R.id.et_Slot_NH)
            et_Slot_NH.setText("")
            val et_Slot_EP = view_.findViewById<TextInputEditText>(R.id.et_Slot_EP)
            et_Slot_EP.setText("")
            val et_Slot_OP = view_.findViewById<TextInputEditText>(R.id.et_Slot_OP)
            et_Slot_OP.setText("")
            val et_Slot_MP = view_.findViewById<TextInputEditText>(R.id.et_Slot_MP)
            et_Slot_MP.setText("")
            val et_Avg_NH = view_.findViewById<TextInputEditText>(R.id.et_Avg_NH)
            et_Avg_NH.setText("")
            val et_Avg_EP = view_.findViewById<TextInputEditText>(R.id.et_Avg_EP)
            et_Avg_EP.setText("")
            val et_Avg_OP = view_.findViewById<TextInputEditText>(R.id.et_Avg_OP)
            et_Avg_OP.setText("")
            val et_Avg_MP = view_.findViewById<TextInputEditText>(R.id.et_Avg_MP)
            et_Avg_MP.setText("")
            val avgUnitLayout = view_.findViewById<ConstraintLayout>(R.id.avgUnit_CL)
            avgUnitLayout.visibility = View.GONE

        } else {

            val avgUnitLayout = view_.findViewById<ConstraintLayout>(R.id.avgUnit_CL)
            avgUnitLayout.visibility = View.VISIBLE
            val 	finalReadingLayout =
                view_.findViewById(R.id.cons_C_Final_R) as ConstraintLayout
            finalReadingLayout.visibility = View.GONE
            val 	diffReadingLayout =
                view_.findViewById(R.id.cons_C_Diff_R) as ConstraintLayout
            diffReadingLayout.visibility = View.GONE
            val 	oldMeterFinalReadingLayout =
                view_.findViewById(R.id.cons_Old_Meter_Final_R) as ConstraintLayout
            oldMeterFinalReadingLayout.visibility = View.GONE
            val consumptionLayout = view_.findViewById(R.id.cons_consumption) as ConstraintLayout
            consumptionLayout.visibility = View.GONE
            val et_Slot_NH = view_.findViewById<TextInputEditText>(R.id.et_Slot_NH)
            et_Slot_NH.setText(fragment.slot_NH)
            val et_Slot_EP = view_.findViewById<TextInputEditText>(R.id.et_Slot_EP)
            et_Slot_EP.setText(fragment.slot_EP)
            val et_Slot_OP = view_.findViewById<TextInputEditText>(R.id.et_Slot_OP)
            et_Slot_OP.setText(fragment.slot_OP)
            val et_Slot_MP = view_.findViewById<TextInputEditText>(R.id.et_Slot_MP)
            et_Slot_MP.setText(fragment.slot_MP)
            val et_Avg_NH = view_.findViewById<TextInputEditText>(R.id.et_Avg_NH)
            et_Avg_NH.setText(fragment.cum_Avg_NH)
            val et_Avg_EP = view_.findViewById<TextInputEditText>(R.id.et_Avg_EP)
            et_Avg_EP.setText(fragment.cum_Avg_EP)
            val et_Avg_OP = view_.findViewById<TextInputEditText>(R.id.et_Avg_OP)
            et_Avg_OP.setText(fragment.cum_Avg_OP)
            val et_Avg_MP = view_.findViewById<TextInputEditText>(R.id.et_Avg_MP)
            et_Avg_MP.setText(fragment.cum_Avg_MP)

        }
    }

    private fun onRemarksSelected(
        fragment: LinemanNewMeterTodFragment,
        parent: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {
        fragment.autv_remarks.setError(null)
    }

    /**
     * The crop target is a new cache file named with the current millisecond, so crops do not
     * overwrite each other. The crop is square and at most 800 by 800 pixels, and because it is
     * started with this fragment its result comes back to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private fun callFromUri(sourceUri: Uri) {
        val destinationUri =
            Uri.fromFile(File(requireContext().cacheDir, "cropped_image_${System.currentTimeMillis()}.jpg"))

        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(800, 800)
            .start(requireContext(), this)
        Log.e("enter ", " uri")
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to the file named from nameOfFile, the last image
     * name given to createImageFile, so the crop replaces the camera shot while the effective date
     * is unchanged; the call also appends that path to currentPhotoPathList. Write errors are only
     * logged, which leaves pictureImagePath null and makes the final !! throw.
     */
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        var pictureImagePath: Uri? = null
        val pictureFile = createImageFile( nameOfFile)
        if (pictureFile == null) {
            return null
        }
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            // getUriForFile throws when no FileProvider is registered under this authority;
            // dispatchTakePictureIntent uses the same string.
            pictureImagePath = FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider", pictureFile)

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return pictureImagePath!!
    }

    /**
     * Non-cancelable dialog titled "Alert"; the OK button only closes it.
     */
    protected fun showAlertMessage(data: String?, context: Context) {
        AlertDialog.Builder(context)
            .setMessage(data).setCancelable(false).setTitle("Alert")
            .setPositiveButton("OK") { dialog: DialogInterface?, which: Int -> }
            .show()
    }

    /**
     * An equal reading counts as valid, so 1200 against 1200 returns true and 1199.9 against 1200
     * returns false.
     */
    private fun validationConsumption(editTextT: TextInputEditText, oldReading: String?): Boolean {
        var isValid: Boolean = false
        // An empty field returns false. A non-numeric field or a null oldReading throws.
        if (!editTextT.text.isNullOrEmpty()) {
            if (editTextT.text.toString().toDouble() >= oldReading!!.toDouble()) {
                isValid = true
            } else {
                isValid = false
            }
        }
        return isValid
    }

    private fun startLocationUpdate() {
        // The flag is set before observing so a later onResume does not start a second observer;
        // each call builds a new LocationLiveData.
        locationStarted = true
        val locationLiveData = LocationLiveData(requireContext())
        // The observer is bound to the fragment view's lifecycle. latitude and longitude stay 0.0
        // until the first fix arrives.
        locationLiveData.observe(viewLifecycleOwner, Observer { location: LocationModel ->
            Log.i("latitude", location.latitude.toString())
            Log.i("longitude", location.longitude.toString())
            latitude = location.latitude
            longitude = location.longitude
        })
    }

    /**
     * Receives clicks from the two date fields, the three images and the submit button, which
     * onCreateView registers with this listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_backMtrChgData -> {
                requireActivity().onBackPressed()
            }
            // Both date fields share getDate, which fills the tapped field only when the picked
            // day is after the previous reading date or that date is "null".
            R.id.et_Effective_Date -> {
                getDate(this.requireFragmentManager(), et_Effective_Date!!)
            }
            R.id.et_Final_Date -> {
                getDate(this.requireFragmentManager(), et_Final_Date!!)
            }

            // These names end up inside the file names, and onActivityResult tells the photos
            // apart by substring, so the three must stay distinct.
            R.id.img_newMtr -> {
                HideKeyboard.hideKeyboard(et_newMtrNo, requireContext())
                cameraPermissionRequest("NewMeterImage")
            }

            R.id.img_oldMtr -> {
                HideKeyboard.hideKeyboard(et_newMtrNo, requireContext())
                cameraPermissionRequest("OldMeterImage")
            }
            R.id.img_sealingCertificate -> {
                HideKeyboard.hideKeyboard(et_newMtrNo, requireContext())
                cameraPermissionRequest("SealingCertificateImage")
            }
            // Offline, only the no-internet alert is shown. Status id "1" (MU) runs the general
            // field check, then the final and consumption check, then the photos; every other id,
            // including "0" when nothing is picked, runs formFillValidation_Idf and the photos.
            // Both paths end in sealing, which applies the ±3 slot rule.
            R.id.button_submitMtrChgData -> {
                if (isOnline(requireContext())) {
                    if (oldMtrStatus_ID == "1") {
                        if (formFillValidation()) {
                            if(formFillValidation_MeterStatus()){
                                if(imageValidation()){
                                    sealing()
                                }
                            }
                        }
                    } else {
                        if(formFillValidation_Idf()){
                            if(imageValidation()){
                                sealing()
                            }
                        }
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }

    }

    /**
     * KWH is checked first, so when both sums are off only the KWH toast appears.
     */
    private fun sealing() {
        if(readingValidationKwh()){
            if(readingValidationKvah()){
                sealingTod()
            }
            else{
                Toast.makeText(requireContext(), "Slot wise KVAH should be between +3 or -3 to cumulative KVAH", Toast.LENGTH_SHORT).show()
            }
        }
        else{
            Toast.makeText(requireContext(), "Slot wise KWH should be between +3 or -3 to cumulative KWH", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Copies form values and computed fields into a Bundle and replaces this fragment with the
     * sealing step. Dropdown names are read from their text, their codes from the ids set by the
     * item listeners. The transaction goes on the back stack, so going back rebuilds this view and
     * onResume puts the photos back.
     */
    private fun sealingTod() {
        val sealingFragment = LinemanSealingTodFragment()
        val bundle = Bundle()

        bundle.putString("oldMaterialNetId", oldMaterialNetId)
        bundle.putString("oldValuationId", oldValuationId)
        bundle.putString("newMaterialNetId", newMaterialNetId)
        bundle.putString("newValuationId", newValuationId)
        // The name is whatever the dropdown shows; the matching id stays "" when the text was
        // typed rather than picked from the list.
        bundle.putString(
            "oldMaterialName",
            view!!.findViewById<AutoCompleteTextView>(R.id.autv_old_material).text.toString()
        )
        bundle.putString(
            "oldValuationName",
            view!!.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()
        )
        bundle.putString(
            "newMaterialName",
            view!!.findViewById<AutoCompleteTextView>(R.id.autv_new_material).text.toString()
        )
        bundle.putString(
            "newValuationName",
            view!!.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString()
        )
        bundle.putString(
            "bodyseal1",
            view!!.findViewById<TextInputEditText>(R.id.et_bodySealno1).text.toString()
        )
        bundle.putString(
            "bodyseal2",
            view!!.findViewById<TextInputEditText>(R.id.et_bodySealno2).text.toString()
        )
        bundle.putString(
            "coverseal1",
            view!!.findViewById<TextInputEditText>(R.id.et_coversealno1).text.toString()
        )
        bundle.putString(
            "coverseal2",
            view!!.findViewById<TextInputEditText>(R.id.et_coversealno2).text.toString()
        )
        bundle.putString(
            "tseal1",
            view!!.findViewById<TextInputEditText>(R.id.et_terminalSealno1).text.toString()
        )
        bundle.putString(
            "tseal2",
            view!!.findViewById<TextInputEditText>(R.id.et_terminalSealno2).text.toString()
        )
        bundle.putString("path", directoryPath.toString())
        bundle.putString("timeStamp", timeStamp.toString())
        bundle.putString("scno", scNo)
        bundle.putString("accountNumber", accountNumber)
        bundle.putString("consumerName", consumerName)
        bundle.putString("newMtrNumber", et_newMtrNo.text.toString())
        bundle.putString("oldMeterNumber", oldMeterNumber)
        bundle.putString(
            "newMeterMake",
            view!!.findViewById<TextInputEditText>(R.id.et_mtrMake).text.toString()
        )
        bundle.putString("newMeterMakeId", mtrMakeId)
        bundle.putString("newMeterMf", mFactor)
        bundle.putString("newMeterPhase", mtrPhase)

        bundle.putString(
            "newM_NH_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH).text.toString()
        )
        bundle.putString(
            "newM_EP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh).text.toString()
        )
        bundle.putString(
            "newM_OP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kwh).text.toString()
        )
        bundle.putString(
            "newM_MP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh).text.toString()
        )

        bundle.putString(
            "newM_NH_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH).text.toString()
        )
        bundle.putString(
            "newM_EP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah).text.toString()
        )
        bundle.putString(
            "newM_OP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kvah).text.toString()
        )
        bundle.putString(
            "newM_MP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah).text.toString()
        )



        // Last Reading Details
        bundle.putString("PreviousStatus2", oldMtrStatus_ID)
        bundle.putString(
            "MeterStatus",
            view!!.findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString()
        )
        bundle.putString("Previous_Reading_Date", previousMeterReadingDate.toString())

        //Old Meter Final Reading
        bundle.putString(
            "old_M_Final_R_NH_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_EP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_OP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_MP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).text.toString()
        )

        bundle.putString(
            "old_M_Final_R_NH_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_EP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_OP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_MP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).text.toString()
        )

        bundle.putString(
            "old_M_Closing_R_NH_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_EP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_OP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_MP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_NH_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_EP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_OP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_MP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldCR).text.toString()
        )

        bundle.putString("requestId", requestId.toString())
        bundle.putString("forwardTo", forwardTo.toString())


        // Only MU rebuilds the assessed units; other statuses keep the argument values. Each slot
        // is (final − closing) × prevMf, read from the KWH or KVAH fields by consumptionUnit.
        // Example: final NH 1250, closing 1200 and prevMf 2.0 give totalAssessed10 = 100.0. A
        // parse error is swallowed, so slots computed before it keep their values and the rest
        // stay 0.0.
        if (view!!.findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString() == "MU") {
            totalAssessed10 = 0.0
            totalAssessed11 = 0.0
            totalAssessed12 = 0.0
            totalAssessed13 = 0.0

            if (consumptionUnit.equals("KWH", true)) {
                try {
                    // KWH - KWH
                    totalAssessed10 =
                        view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldCR)
                            .text.toString().toDouble()
                    totalAssessed10 *= prevMf

                    totalAssessed11 =
                        view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldCR)
                            .text.toString().toDouble()
                    totalAssessed11 *= prevMf

                    totalAssessed12 =
                        view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_oldCR)
                            .text.toString().toDouble()
                    totalAssessed12 *= prevMf

                    totalAssessed13 =
                        view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldCR)
                            .text.toString().toDouble()
                    totalAssessed13 *= prevMf
                } catch (e: Exception) {
                }
            } else {
                try {
                    // KVAH - KVAH
                    totalAssessed10 =
                        view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldCR)
                            .text.toString().toDouble()
                    totalAssessed10 *= prevMf

                    totalAssessed11 =
                        view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldCR)
                            .text.toString().toDouble()
                    totalAssessed11 *= prevMf

                    totalAssessed12 =
                        view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_oldCR)
                            .text.toString().toDouble()
                    totalAssessed12 *= prevMf

                    totalAssessed13 =
                        view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldCR)
                            .text.toString().toDouble()
                    totalAssessed13 *= prevMf

                } catch (e: Exception) {
                }
            }
        }
        // Sent as Double text, so 100.0 travels as "100.0".
        bundle.putString("totalAssessed10", totalAssessed10.toString())
        bundle.putString("totalAssessed11", totalAssessed11.toString())
        bundle.putString("totalAssessed12", totalAssessed12.toString())
        bundle.putString("totalAssessed13", totalAssessed13.toString())

        bundle.putString(
            "slot_NH",
            view!!.findViewById<TextInputEditText>(R.id.et_Slot_NH).text.toString()
        )
        bundle.putString(
            "slot_EP",
            view!!.findViewById<TextInputEditText>(R.id.et_Slot_EP).text.toString()
        )
        bundle.putString(
            "slot_OP",
            view!!.findViewById<TextInputEditText>(R.id.et_Slot_OP).text.toString()
        )
        bundle.putString(
            "slot_MP",
            view!!.findViewById<TextInputEditText>(R.id.et_Slot_MP).text.toString()
        )

        bundle.putString(
            "cum_closing_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_CClReadingKWH).text.toString()
        )
        bundle.putString(
            "cum_closing_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_CCReadingKVAH).text.toString()
        )
        bundle.putString(
            "cum_closing_CMD",
            view!!.findViewById<TextInputEditText>(R.id.et_CCReadingCMD).text.toString()
        )

        bundle.putString(
            "cum_final_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKWH).text.toString()
        )
        bundle.putString(
            "cum_final_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).text.toString()
        )
        bundle.putString(
            "cum_final_CMD",
            view!!.findViewById<TextInputEditText>(R.id.et_CFReadingCMD).text.toString()
        )
        bundle.putString(
            "cum_final_MD",
            view!!.findViewById<TextInputEditText>(R.id.et_CFReadingMD).text.toString()
        )

        bundle.putString(
            "cum_initial_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_CIReadingKWH).text.toString()
        )
        bundle.putString(
            "cum_initial_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_CIReadingKVAH).text.toString()
        )
        bundle.putString(
            "cum_initial_CMD",
            view!!.findViewById<TextInputEditText>(R.id.et_CIReadingCMD).text.toString()
        )

        // Each is "" when its final field never lost focus with a valid value.
        bundle.putString(
            "cum_diff_KWH",
            CD_KWH
        )
        bundle.putString(
            "cum_diff_KVAH",
            CD_KVAH
        )
        bundle.putString(
            "cum_diff_CMD",
            CD_CMD
        )

        bundle.putString(
            "cum_avg_NH",
            view!!.findViewById<TextInputEditText>(R.id.et_Avg_NH).text.toString()
        )
        bundle.putString(
            "cum_avg_EP",
            view!!.findViewById<TextInputEditText>(R.id.et_Avg_EP).text.toString()
        )
        bundle.putString(
            "cum_avg_OP",
            view!!.findViewById<TextInputEditText>(R.id.et_Avg_OP).text.toString()
        )
        bundle.putString(
            "cum_avg_MP",
            view!!.findViewById<TextInputEditText>(R.id.et_Avg_MP).text.toString()
        )

        bundle.putString(
            "amount_paid",
            view!!.findViewById<TextInputEditText>(R.id.et_amountPaid).text.toString()
        )
        bundle.putString(
            "remarks",
            view!!.findViewById<TextInputEditText>(R.id.et_additionalremarks).text.toString()
        )
        bundle.putString("reason", autv_remarks.text.toString())
        bundle.putString("effectiveDate", et_Effective_Date.text.toString())
        // A missing preference becomes the text "null".
        bundle.putString(
            "userId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )

        bundle.putString(
            "newMeterBox",
            view!!.findViewById<TextInputEditText>(R.id.et_mtrBox).text.toString()
        )
        bundle.putString(
            "newMfKwh",
            view!!.findViewById<TextInputEditText>(R.id.et_mFactor).text.toString()
        )
        // Same date text as "effectiveDate".
        bundle.putString("newsealingdate", et_Effective_Date.text.toString())
        bundle.putString(
            "newsealingrefno",
            view!!.findViewById<TextInputEditText>(R.id.et_mSealingRef).text.toString()
        )
        bundle.putString("cmdCheck", cmdCheck)

        // replace with addToBackStack keeps this fragment instance, so its fields, including the
        // photo bitmaps, are still there when the user comes back.
        sealingFragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frag_container, sealingFragment).addToBackStack(null).commit()
    }

    /**
     * Shows a Material date picker that disables days after today and writes the pick into textET
     * as dd-MMM-yyyy. A pick is kept only when it falls strictly after previousMeterReadingDate;
     * the same day or an earlier one clears the field and alerts. A previous date not in
     * dd-MMM-yyyy form makes parse throw inside the click listener.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(
            DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds())
        )

        // Month abbreviations are always in English. previousMeterReadingDate is parsed with
        // this same pattern and locale, so it must be in that form.
        val outputDateFormat =
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker reports midnight UTC milliseconds, so formatting in UTC keeps the chosen
        // calendar day in any device time zone.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()

        picker.addOnPositiveButtonClickListener {

            val currentDate = outputDateFormat.format(Date())

            // Create a new Calendar instance
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)

            // Get the date 10 days before the current date
            val date10DaysBefore = calendar.time
            val formattedDate = outputDateFormat.format(date10DaysBefore)

            val yourSelectedDate = (outputDateFormat.format(it))

            // previousMeterReadingDate is the text "null" when the argument was missing; then any
            // day the picker allows is accepted.
            if (previousMeterReadingDate.toString().equals("null")) {
                textET.setText(yourSelectedDate)
                textET.error = null
            } else {
                // Both sides are parsed back with the same format, so only whole days are
                // compared.
                if (outputDateFormat.parse(yourSelectedDate)
                        .after(outputDateFormat.parse(previousMeterReadingDate))) {
                    textET.setText(yourSelectedDate)
                    textET.error = null
                } else {
                    textET.setText("")
                    AlertDialogUtils.showAlert(
                        "Please select the date after previous reading date " + previousMeterReadingDate.toString(),
                        requireContext()
                    )
                }
            }
        }
        picker.show(fm, picker.toString())
    }


    /**
     * Searches the typed new meter number together with the current location. Each response
     * emission first shows the field, icon and loader again; an error from the view model reaches
     * the second observer instead.
     */
    private fun getNewMeterDetail() {
        val newMtrSearchMap = HashMap<Any, Any>()
        val apiRequestMapNewMtr = Constants.apiRequestParameter()
        apiRequestMapNewMtr["meterNumber"] = et_newMtrNo.text.toString()
        apiRequestMapNewMtr["mtrNumId"] = ""
        // Sent as "0.0" when no location fix has arrived yet.
        apiRequestMapNewMtr["longitude"] = longitude.toString()
        apiRequestMapNewMtr["latitude"] = latitude.toString()

        viewModel.getTodMtrStockData(apiRequestMapNewMtr)
            .observe(viewLifecycleOwner) {
                view?.findViewById<LottieAnimationView>(R.id.searchloader)!!.visibility = View.GONE
                textField_newMtrNo.isEndIconVisible = true
                et_newMtrNo.isEnabled = true
                try {
                    // A valid meter needs no further action; only a "Failed" status is reported
                    if (it!!.isSuccessful && it.body()?.newMtrphase.toString() != "null" && it.body()?.status != "Failed") return@observe
                    // Only a "Failed" body shows its statusmsg; an unsuccessful call or an empty
                    // body without that status ends with no message.
                    if (it.body()?.status == "Failed") AlertDialogUtils.showAlert(
                        it.body()?.statusmsg.toString(), requireContext()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        // Empty or null messages are ignored, so only a real error resets the UI and shows a
        // toast. The observer of an earlier search is removed first.
        viewModel.getErrorMessage().removeObservers(viewLifecycleOwner)
        viewModel.getErrorMessage()
            .observe(viewLifecycleOwner) { s: String? ->
                if (!s.isNullOrEmpty()) {
                    view?.findViewById<LottieAnimationView>(R.id.searchloader)!!.visibility =
                        View.GONE

                    et_newMtrNo.isEnabled = true
                    textField_newMtrNo.isEndIconVisible = true
                    Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
                }
            }

    }

    private fun getDataFromDB() {
        // Observed with the view's lifecycle, so mtrMakeId keeps updating while the view lives.
        // It stays "" until the first emission, and a null id becomes the text "null".
        RoomDB.myroomDb(requireContext()).userDao().getManufId(mtrMake).observe(viewLifecycleOwner) { ManufId->
            mtrMakeId=ManufId.toString()
        }
    }

    /**
     * Non-cancelable dialog with the message and new-meter details; its button closes the dialog,
     * starts HomePageActivity and finishes the host activity. The activity checks skip both calls
     * once the fragment is detached.
     */
    fun showSuccessAlert(message:String){
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text="Account Number   :$oldAccNumber"
        // The string template writes "null" when the argument is missing.
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text="Consumer Name    :${arguments?.getString("consumerName")}"
        messageBoxView.findViewById<TextView>(R.id.tv_info3).text="New Meter Number :${et_newMtrNo.text}"
        messageBoxView.findViewById<TextView>(R.id.tv_info4).text="New Meter Type   :${view!!.findViewById<TextInputEditText>(R.id.et_mtrType).text}"
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text= message

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity,HomePageActivity::class.java)
            if (activity != null) {
                requireActivity().startActivity(intent)
            }
            if (activity != null) {
                requireActivity().finish()
            }
        }
    }

    /**
     * MU-only check of the 22 fields holding final cumulative readings, their differences,
     * old-meter final readings and consumptions. The && chain stops at the first field nullCheck
     * flags, so only that field gets its error. The difference and consumption fields are filled
     * only by the focus handlers, so each final field must have lost focus with a valid value.
     */
    fun formFillValidation_MeterStatus(): Boolean {
        return if(!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKWH),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_CFReadingCMD),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKWH),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingCMD),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_consumption),"Can't Be Empty")
        ) {
            true
        } else {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            false
        }
    }


	// Checks every meter-change entry in order; on the first empty one a snackbar is shown
	// and false is returned.
	fun formFillValidation_Idf(): Boolean {
		// Unlike formFillValidation it does not check the closing readings or the cumulative
		// closing fields, and unlike the MU path it does not ask for final readings or
		// consumptions.
		val autv_oldMtrStatus = view!!.findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus)
		if (!ValidationUtil.nullCheck(autv_oldMtrStatus, "Can't Be Empty")) {
			val autv_old_mtr_model = view!!.findViewById<AutoCompleteTextView>(R.id.autv_old_material)
			if (!ValidationUtil.nullCheck(autv_old_mtr_model, "Can't Be Empty")) {
				val autv_oldValuation = view!!.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
				if (!ValidationUtil.nullCheck(autv_oldValuation, "Can't Be Empty")) {
					val autv_newMtrModel = view!!.findViewById<AutoCompleteTextView>(R.id.autv_new_material)
					if (!ValidationUtil.nullCheck(autv_newMtrModel, "Can't Be Empty")) {
						val autv_new_valuation = view!!.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
						if (!ValidationUtil.nullCheck(autv_new_valuation, "Can't Be Empty")
							&& !ValidationUtil.nullCheck(et_newMtrNo, "Can't Be Empty")) {
							val et_mtr_box = view!!.findViewById<TextInputEditText>(R.id.et_mtrBox)
							if (!ValidationUtil.nullCheck(et_mtr_box, "Can't Be Empty")) {
								val et_mtrMake = view!!.findViewById<TextInputEditText>(R.id.et_mtrMake)
								if (!ValidationUtil.nullCheck(et_mtrMake, "Can't Be Empty")
									&& !ValidationUtil.nullCheck(et_Effective_Date, "Can't Be Empty")) {
									val et_mFactor = view!!.findViewById<TextInputEditText>(R.id.et_mFactor)
									if (!ValidationUtil.nullCheck(et_mFactor, "Can't Be Empty")) {
										val et_mSealingRef = view!!.findViewById<TextInputEditText>(R.id.et_mSealingRef)
										if (!ValidationUtil.nullCheck(et_mSealingRef, "Can't Be Empty")) {
											val et_NH_KWH = view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH)
											if (!ValidationUtil.nullCheck(et_NH_KWH, "Can't Be Empty")) {
												val et_NH_KVAH = view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH)
												if (!ValidationUtil.nullCheck(et_NH_KVAH, "Can't Be Empty")) {
													val et_ep_kwh = view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh)
													if (!ValidationUtil.nullCheck(et_ep_kwh, "Can't Be Empty")) {
														val et_ep_kvah = view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah)
														if (!ValidationUtil.nullCheck(et_ep_kvah, "Can't Be Empty")) {
															val et_op_kwh = view!!.findViewById<TextInputEditText>(R.id.et_op_kwh)
															if (!ValidationUtil.nullCheck(et_op_kwh, "Can't Be Empty")) {
																val et_op_kvah = view!!.findViewById<TextInputEditText>(R.id.et_op_kvah)
																if (!ValidationUtil.nullCheck(et_op_kvah, "Can't Be Empty")) {
																	val et_mp_kwh = view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh)
																	if (!ValidationUtil.nullCheck(et_mp_kwh, "Can't Be Empty")) {
																		val et_mp_kvah =
																			view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah)
																		if (!ValidationUtil.nullCheck(et_mp_kvah, "Can't Be Empty")) {
																			val et_CIReadingKWH =
																				view!!.findViewById<TextInputEditText>(R.id.et_CIReadingKWH)
																			if (!ValidationUtil.nullCheck(et_CIReadingKWH, "Can't Be Empty")) {
																				val et_CIReadingKVAH =
																					view!!.findViewById<TextInputEditText>(R.id.et_CIReadingKVAH)
																				if (!ValidationUtil.nullCheck(et_CIReadingKVAH, "Can't Be Empty")) {
																					val et_CIReadingCMD =
																						view!!.findViewById<TextInputEditText>(R.id.et_CIReadingCMD)
																					if (!ValidationUtil.nullCheck(et_CIReadingCMD, "Can't Be Empty")
																						&& !ValidationUtil.nullCheck(autv_remarks, "Can't Be Empty")) {
																						val et_additionalremarks =
																							view!!.findViewById<TextInputEditText>(R.id.et_additionalremarks)
																						if (!ValidationUtil.nullCheck(et_additionalremarks, "Can't Be Empty")) {
																							return true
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

		Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
		return false
	}


    /**
     * Runs on the MU path before formFillValidation_MeterStatus. The else-if chain stops at the
     * first field nullCheck flags, so fields after it are not marked, and one snackbar covers the
     * whole check.
     */
    fun formFillValidation(): Boolean {
        val filled = if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(et_newMtrNo, "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrBox), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrMake), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(et_Effective_Date, "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mFactor), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CClReadingKWH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CCReadingKVAH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CCReadingCMD), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingCMD), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(autv_remarks, "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks), "Can't Be Empty")){
            false
        }
        else{
            true
        }
        if (!filled) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
        }
        return filled
    }

    fun oldReadingValiadtion(): Boolean {
        var validation: Boolean

        if(oldMStatus=="IDF"){
            validation = true
        }
        else if(etoldReadingKWH?.text.toString().toInt()<oldKWH.toInt()){
            validation=false
            Snackbar.make(submitMtrChgDataBtn, "Entered old KWH should be greater than or equal to Last KWH Reading (${oldKWH})", Snackbar.LENGTH_LONG)
                .show()
        }
        else if(etoldReadingKVAH?.text.toString().toInt()<oldKVAH.toInt()){
            validation=false
            Snackbar.make(submitMtrChgDataBtn, "Entered old KVAH should not be less then old KVAH", Snackbar.LENGTH_LONG)
                .show()
        }
        else{
            validation=true
        }
        return validation
    }

    fun cameraPermissionRequest(imageClicked : String){
        // From API 23 the camera permission, and below API 29 the storage permission too, must be
        // granted at runtime. Below API 23 they are granted at install, so only the date check applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                // The effective date is required first because createImageFile builds the file
                // name from it.
                val selectedDate = et_Effective_Date.text.toString()
                if(selectedDate == null || selectedDate.length ==0 || selectedDate ==""){
                    Toast.makeText(requireContext(), "Please Select Effective Date First", Toast.LENGTH_SHORT).show()
                }else {
                    dispatchTakePictureIntent(imageClicked)
                }
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_CODE
                )
            }
        }
        else{
            val selectedDate = et_Effective_Date.text.toString()
            if(selectedDate == null || selectedDate.length ==0 || selectedDate ==""){
                Toast.makeText(requireContext(), "Please Select Effective Date First", Toast.LENGTH_SHORT).show()
            }else {
                dispatchTakePictureIntent(imageClicked)
            }
        }
    }

    /**
     * Starts the camera with request code 100 and points its output at a FileProvider URI for a
     * new file. With no app to handle the capture intent the method does nothing. An IOException
     * from createImageFile leaves photoFile null, and the !! then throws.
     */
    private fun dispatchTakePictureIntent(imgName:String){
        var  photoFile : File? =null

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                 photoFile = try {
                    createImageFile(imgName)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // finalUri is set before the camera starts, since the result handler crops from
                // it.
                photoFile!!.also {
                    fileList.add(it.absolutePath)
                    val photoURI: Uri = FileProvider.getUriForFile(requireContext(),
                                          "com.syvoria.upcl.fam.fileprovider", it)
                       finalUri = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(imgName: String): File {
        // Remembered so storeImage can rebuild the same file name after the crop.
        nameOfFile=imgName
        val  formatter:SimpleDateFormat= SimpleDateFormat("ddMMyyyy")
        val changDate:String = et_Effective_Date.text.toString()
        // The effective date text must be in dd-MMM-yyyy form. Month abbreviations are read in
        // English, and the result is reformatted as ddMMyyyy, which drops the
        // dashes and turns the month name into two digits.
        val  date: Date? = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(changDate)
        // parse throws a ParseException for text not in dd-MMM-yyyy form rather than returning
        // null; that exception is not an IOException, so it also passes the catch in
        // dispatchTakePictureIntent.
        timeStamp = formatter.format(date!!).toString()

        // Create an image file name
        directoryPath = File(
            requireContext()
                .getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                            + File.separator + "FAM/TODUpload"
                ),
            ""
        )

        // The name is the account number, "TOD_", the image name and the date stamp, so taking the
        // same image again on the same effective date reuses and overwrites the file. The leading
        // separator still places the file inside directoryPath.
        return File(directoryPath, File.separator + accountNumber + "TOD_${imgName}_${timeStamp}.jpg").apply {
            currentPhotoPathList.add(absolutePath)
        }

    }


    /**
     * Handles two request codes: 100 from the camera, which hands finalUri to the crop screen, and
     * UCrop.REQUEST_CROP, which loads the crop, writes it to disk and shows it in the ImageView
     * matching the image being taken.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Retrieve the cropped image URI from the returned Intent
                    val croppedUri: Uri? = UCrop.getOutput(data)
                    if (croppedUri != null) {
                        // Convert the cropped image URI to a Bitmap, store it and show it
                        // in the ImageView that matches the photo being taken
                        val bmp = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, croppedUri)
                        // The createImageFile call inside storeImage appends the path it writes,
                        // so the newest entry of currentPhotoPathList names the image just
                        // cropped.
                        storeImage(bmp)
                        // Entries made from the three click names all match one branch, so the
                        // loop ends with currentPhotoPath at the last entry. Example: after an
                        // old-meter shot and then a new-meter shot, the list ends with the
                        // new-meter path added by storeImage, so the new-meter view gets the
                        // bitmap.
                        for (i in currentPhotoPathList) {
                            if (i.contains("OldMeterImage") == true) {
                                currentPhotoPath = i
                            } else if (i.contains("NewMeterImage") == true) {
                                currentPhotoPath = i
                            }else  if (i.contains("SealingCertificateImage") == true) {
                                currentPhotoPath = i
                            }
                        }
                        if ((currentPhotoPath!!.contains("OldMeterImage") == true)) {
                            oldMeterImageBitmap = bmp
                            img_oldMtr.setImageBitmap(bmp)
                            oldMeterImageFlag = true
                        }else  if ((currentPhotoPath!!.contains("NewMeterImage") == true)) {
                            newMeterImageBitmap = bmp
                            img_newMtr.setImageBitmap(bmp)
                            newMeterImageFlag = true
                        }else if ((currentPhotoPath!!.contains("SealingCertificateImage") == true)) {
                            sealingMeterImageBitmap = bmp
                            img_sealingCertificate.setImageBitmap(bmp)
                            sealingCertImageFlag = true
                        }
                    }

                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // Handle crop error
                    val cropError: Throwable? = UCrop.getError(data!!)
                    // Log the error
                    Log.e("UCropError", cropError?.message ?: "Unknown crop error")
                }
            }

            // Successful results under request code 100 are passed to callFromUri using finalUri.
            // finalUri must be set before this result arrives, or the !! throws.
            100 -> {
                // A cancelled capture leaves the image and its flag unchanged.
                if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)


            }
        }

    }

    /**
     * Starts location updates once permission is in place, puts kept photos into the current
     * ImageViews and binds the status and remarks dropdowns again, with listeners that replace the
     * ones set in initView.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        // The nullable toString gives "null" only when no bitmap is kept, so each restore runs
        // only after that photo has been cropped.
        if (oldMeterImageBitmap.toString() != "null") {
            img_oldMtr.setImageBitmap(oldMeterImageBitmap);
        }
        if (newMeterImageBitmap.toString() != "null") {
            img_newMtr.setImageBitmap(newMeterImageBitmap);
        }
        if (sealingMeterImageBitmap.toString() != "null") {
            img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap);
        }
        // Cleared first, so each resume leaves exactly three entries.
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        mtrStatusList.add("IDF")
        mtrStatusList.add("RDF")
        val adapter_meterStatus: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrStatusList
        )
        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        // Matches the picked item's text rather than its position, so "MU" gives "1" and "IDF"
        // gives "2" wherever they sit; any other item gives "3".
        autvOldMtrStatus.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                autvOldMtrStatus.setError(null)

                if (autvOldMtrStatus.adapter.getItem(position).equals("MU")) {
                    oldMtrStatus_ID = "1"
                } else if (autvOldMtrStatus.adapter.getItem(position).equals("IDF")) {
                    oldMtrStatus_ID = "2"
                } else {
                    oldMtrStatus_ID = "3"
                }

                // MU shows the final-reading, difference, old-meter final and consumption sections
                // and empties the slot and average fields. Any other status hides those sections
                // without clearing what was typed in them, and fills the slot and average fields
                // from the arguments.
                if (autvOldMtrStatus.adapter.getItem(position).equals("MU")) {
                    requireView().findViewById<ConstraintLayout>(R.id.cons_C_Final_R)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_C_Diff_R)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_consumption)
                        .setVisibility(View.VISIBLE)

                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_NH).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_EP).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_OP).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_MP).setText("")

                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_NH).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_EP).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_OP).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_MP).setText("")

                    requireView().findViewById<ConstraintLayout>(R.id.avgUnit_CL)
                        .setVisibility(View.GONE)


                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.avgUnit_CL)
                        .setVisibility(View.VISIBLE)


                    requireView().findViewById<ConstraintLayout>(R.id.cons_C_Final_R)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_C_Diff_R)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_consumption)
                        .setVisibility(View.GONE)

                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_NH)
                        .setText(slot_NH)
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_EP)
                        .setText(slot_EP)
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_OP)
                        .setText(slot_OP)
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_MP)
                        .setText(slot_MP)

                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_NH)
                        .setText(cum_Avg_NH)
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_EP)
                        .setText(cum_Avg_EP)
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_OP)
                        .setText(cum_Avg_OP)
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_MP)
                        .setText(cum_Avg_MP)


                }
            }

        mtrRemarksList = listOf(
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

        val adapter_meterChangeRemarks: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrRemarksList
        )
        autv_remarks.setAdapter(adapter_meterChangeRemarks)
        // Picking a reason only clears its error; the text itself is read on submit.
        autv_remarks.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                autv_remarks.setError(null)


            }
    }

    /**
     * Loads the materials for the user in the "empUserId" preference and binds them to both
     * material dropdowns. Any response that does not pass the success check shows
     * response.message() as a toast. A null or non-ArrayList material list throws in the cast, and
     * the catch shows the exception as a toast.
     */
    private fun getMaterial() {
        val userSearchpParaMap = java.util.HashMap<String, String>()
        userSearchpParaMap["UserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()
        viewModel.material_lineman(userSearchpParaMap)
            .observe(
                viewLifecycleOwner
            ) { response: Response<MaterialModel> ->
                try {
                    if (response.isSuccessful) {
                        // The status comparison is case-sensitive, so only the exact text
                        // "success" binds the lists.
                        if ("success".equals(response.body()?.status)) {
                            materialList =
                                response.body()?.materialsDetailsList as ArrayList<MaterialsDetails>
                            val materialName = ArrayList<String>()
                            // materialId is kept index-aligned with materialName, so the picked
                            // name's index in materialName picks its id.
                            val materialId = ArrayList<String>()
                            materialName.clear()
                            materialId.clear()
                            for (i in materialList.indices) {
                                materialName.add(materialList[i].value)
                                materialId.add(materialList[i].id)
                            }

                            // One adapter serves both dropdowns, so both list the same names.
                            val adapter_material = ArrayAdapter(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                materialName
                            )
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                .setAdapter(adapter_material)
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                .setAdapter(adapter_material)

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                .onItemClickListener =
                                OnItemClickListener { parent, view, position, id ->
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                        .setError(null)
                                    HideKeyboard.hideKeyboard(
                                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
                                        requireContext()
                                    )
                                    // The id comes from the first index of the picked name, so
                                    // duplicate names all map to the first one's id. Example:
                                    // names [A, B, A] with ids [1, 2, 3] give id 1 for either A.
                                    oldMaterialNetId = materialId[materialName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).adapter.getItem(position))]

                                }


                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                .onItemClickListener =
                                OnItemClickListener { parent, view, position, id ->
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                        .setError(null)
                                    HideKeyboard.hideKeyboard(
                                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
                                        requireContext()
                                    )
                                    newMaterialNetId = materialId[materialName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).adapter.getItem(position))]

                                }
                            // Returning here skips the toast below, which reports any response
                            // that did not bind the lists.
                            return@observe
                        }
                    }
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) { message: String? ->
            if (message != null && message.length == 0) {
                // Do Nothing
            }
        }
    }

    /**
     * Binds the six fixed old-valuation labels and routes each pick to the overload below.
     */
    private fun oldValuationList(view: View) {
        old_valuation_list = listOf(
            "Old & Used",
            "Burnt",
            "Defective",
            "Def-UGP",
            "Tempered",
            "Suspected"
        )
        val adapter_oldValuation: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            old_valuation_list
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
            ?.setAdapter(adapter_oldValuation)

        // Picking a valuation maps its label to the valuation code.
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.onItemClickListener =
            OnItemClickListener { parent, v, position, id ->
                oldValuationList(view, this, parent, v, position, id)
            }
    }


    // Item-click handling for the old valuation dropdown: maps the selected label to its valuation code.
    private fun oldValuationList(view: View, fragment: LinemanNewMeterTodFragment, parent: AdapterView<*>, v: View, position: Int, id1: Long) {

        HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation),fragment.requireContext())
        // The dropdown's text after the pick decides the code; text matching no label leaves
        // oldValuationId at its previous value.
        if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Old & Used")
        {
            fragment.oldValuationId = "OU"
        }
        else if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Burnt")
        {
            fragment.oldValuationId = "B"
        }
        else if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Defective")
        {
            fragment.oldValuationId = "D"
        }
        else if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Def-UGP")
        {
            fragment.oldValuationId = "DU"
        }
        else if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Tempered")
        {
            fragment.oldValuationId = "T"
        }
        else if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Suspected")
        {
            fragment.oldValuationId = "S"
        }

        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).setError(null)
    }

    /**
     * Two fixed labels; newValuationId stays "" until one is picked, while the submit checks only
     * look at whether the field has text.
     */
    private fun newValuationList(view: View) {

        new_valuation_list = listOf("New", "Old & Used")

        val adapter_newValuation =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, new_valuation_list)
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(adapter_newValuation)

        // Maps the selected new valuation label to its valuation code
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setOnItemClickListener() { parent, v, position, id1 ->

            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation),requireContext())

            if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "New")
            {
                newValuationId = "N"
            }
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "Old & Used")
            {
                newValuationId = "OU"
            }
            view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).setError(null)

        }


    }

    /**
     * Written from its callers (nothing declared it): joins the number and the field's value and
     * posts the result onto the field as its tag, after the focus change has been handled.
     */
    private fun concatAndPost(view: View, v: View, number: String, value: String) {
        // post runs the assignment after the current focus-change dispatch returns. Example:
        // account "A1" with key "cumkwh0" gives the tag "A1cumkwh0", and consumer "C7" with a
        // typed 1250 gives "C71250".
        view.post { v.tag = number + value }
    }
}
