/*
 * Runs the check-meter finalization screen: it loads stored test details for the account in the
 * arguments, derives each meter's consumption and their percentage deviation as present readings
 * are typed, and asks the server for EC and ED adjustments. Save submits readings, deviation and
 * adjustments once three photos exist, then uploads those photos. Each photo goes from the camera
 * through uCrop and back into an app-specific folder, under a name built from the account, a tag
 * and the present-reading date, so that date must be picked first. Values copied from the detail
 * response feed the lineman forward body, the FTP image lookup and the meter-change hand-off.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntry2
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.NonTodNewMeterFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MeterFinalizationForwadedToLinemanRequestModel
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ECandEDcalculateReq
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.FinalizesubmitRequestModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.UploadImage
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import soup.neumorphism.NeumorphButton
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.io.walkTopDown
import kotlin.math.roundToInt

/**
 * The fragment is its own View.OnClickListener; onCreateView registers the buttons, the date
 * field, the three photo views and the two image cards, and onClick tells them apart by view id.
 */
class MeterCheckFinalization : Fragment(), View.OnClickListener {
    /**
     * Anchor for several snackbars, and its end icon is re-shown after responses; initializeView
     * must bind it before any of that runs.
     */
    lateinit var textField_acNo: TextInputLayout
    lateinit var frwdToLineman: NeumorphButton
    lateinit var progress_circular_MeterCheckFinalization: CircularProgressIndicator
    lateinit var saveBtn: NeumorphButton
    lateinit var calculateBtn: Button
    lateinit var actualMtrInitialReading: TextInputEditText
    lateinit var actualMtrPrstRdg: TextInputEditText
    lateinit var checkMtrPrstRdg: TextInputEditText
    lateinit var checkMtrInitialReading: TextInputEditText
    lateinit var checkMtrPrstRdgDate: TextInputEditText
    lateinit var installationReadingDate: TextInputEditText
    lateinit var etActualMtrConsumption: TextInputEditText
    lateinit var etChechkMtrConsumption: TextInputEditText
    lateinit var show_imgsealingCertificateIcon: ImageView
    lateinit var show_imgOldMtrIcon: ImageView
    lateinit var autv_deviation:AutoCompleteTextView
    lateinit var textField_deviation: TextInputLayout
    /**
     * The two deviation choices; the dropdown handler compares the picked text against these exact
     * strings, and submitFinalizeMtrDetails compares against the first one.
     */
    private lateinit var items_status : List<String>
    /**
     * Created in onCreateView through MyViewModelFactory; every request in this fragment goes
     * through it, and the fragment observes the LiveData it returns.
     */
    lateinit var viewModel: MeteringVM
    /**
     * One dialog instance is reused for loading and submitting, while getConsumerDetailMeter
     * replaces it with a fresh one. It must exist before getConsumerDetail runs, because that
     * method shows it.
     */
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Read from the "accountNo" argument; toString on a nullable turns a missing argument into the
     * text "null". Used in the detail request, the FTP file name and the lineman body.
     */
    var accountNo ="";
    /**
     * Filled from the detail response and sent unchanged in both the EC/ED calculation body and
     * the final submit body.
     */
    var lastReadingDate =""
    var checkMeterId =""
    /**
     * Written by the reading watchers only when parsing succeeds. calculateDeviation reads these
     * strings rather than the text fields, so they keep the last good value even after the fields
     * are blanked.
     */
    var checkMtrConsumtion = ""
    var actualMtrConsumtion = ""
    var flag = false
    var acc_n = ""
    /**
     * Actual meter installation date from the detail response; connnectingwithFTP parses it as
     * dd-MMM-yyyy to build the server file name, so text in any other form makes the image lookup
     * fail.
     */
    var FinalDate = ""
    lateinit var img_existingMtr_MtrFinalization: ImageView
    lateinit var img_checkMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    /**
     * Chosen in onActivityResult from the latest entry of currentPhotoPathList; its tag decides
     * which of the three photo views gets the cropped bitmap.
     */
    var currentPhotoPath: String? = null
    /**
     * Set by createImageFile to the photo folder and null until then. Save is reachable only after
     * imageValidation passes, which needs three photos, and each photo runs createImageFile, so
     * the non-null assertion in the submit callback holds.
     */
    var directoryPath: File? = null
    var imageDirectoryPath: File? = null
    var imageFlag = false
    /**
     * Copies of the detail response fields, each made with toString, so an absent field is stored
     * as the text "null"; forwadToLineman and getConsumerDetailMeter read these later instead of
     * the response.
     */
    var checkMeterStatus : String = "";  var actualInitialReading : String = ""; var coverSeal2 : String = "";
    var coverSeal1 : String = "";var bodySeal2 : String = ""; var bodySeal1 : String = ""; var checkInitialReadingDate = ""; var scNo = "";
    var terminalSeal1 = "" ; var terminalSeal2 = ""; var actualLastReading = ""; var checkMeterMF = ""; var actualmeterType = "";
    var scName = ""; var checkMetertype = ""; var actualMeterstatus ="";var checkMeterMake = ""; var actualMeterMake ="";
    var actualInstallationDate ="";var checkInitialReading = "";var phase = "";var checkMeterNumber = "";var actualMeterID = "";
    var deviation = ""

    // Images
    var img_existingMtr_MtrFinal = false
    /**
     * Each flag turns true once a cropped bitmap is shown in its view; imageValidation requires
     * all three. They are never reset, so a photo stays counted for the life of the fragment.
     */
    var img_checkMtr_MtrFinal = false
    var img_checkMtr_sealingFinal = false

    // Location
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Keeps startLocationUpdate from adding a second observer when onResume runs after
     * onCreateView has already started updates.
     */
    private var locationStarted = false
    // Forword to Lineman
    var autv_linemanList: AutoCompleteTextView? = null
    /**
     * Server id of the lineman picked from the dropdown, held as text; empty means no valid pick,
     * and the Forward button refuses to proceed.
     */
    private var linemanId = ""
    /**
     * Remarks typed in the forward dialog, captured just before forwadToLineman builds its body.
     */
    var jeRemarks = ""
    var textIL_jeList: TextInputLayout? = null
    var CAMERA_PERMISSION = android.Manifest.permission.CAMERA
    var LOCATION_PERMISSION = android.Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    /**
     * The present-reading date reformatted as ddMMyyyy by createImageFile and used in photo file
     * names.
     */
    var timeStamp=""
    /**
     * The host activity cast to HomePageActivity; the cast throws ClassCastException under any
     * other host. syncImage passes it to UploadImage.
     */
    lateinit var context2: Context

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_meter_check_finalization, container, false)

        // Binds every lateinit view; all the code below touches them, so this must run first.
        initializeView(view)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The ViewModel is scoped to this fragment and must exist before getConsumerDetail, which
        // calls into it.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        autv_linemanList?.setText("")
        context2 = activity as HomePageActivity
        // Starts location tracking when MyPermission reports the permission as present, otherwise
        // asks MyPermission to request it; onResume starts tracking on a later resume once it is
        // granted.
        if(MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        }
        else{
            MyPermission.permissionRequest(requireContext())
        }

        accountNo = arguments?.getString("accountNo").toString()
        calculateBtn.setOnClickListener(this)
        saveBtn.setOnClickListener(this)
        checkMtrPrstRdgDate.setOnClickListener(this)
        view.findViewById<CardView>(R.id.cv_sealingCertificateImgMetrCheckFinal).setOnClickListener(this)
        view.findViewById<CardView>(R.id.cv_oldMtrImage_final).setOnClickListener(this)
        frwdToLineman.setOnClickListener(this)
        // The account field is prefilled here and read back by calculateEDandEC and by submit, so
        // those requests use whatever the field holds at that moment.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setText(accountNo)

        // Created before getConsumerDetail, which shows it; the reverse order would hit an
        // uninitialized lateinit property.
        mProgressDialog = ProgressDialog(requireContext())
        // The circular indicator stays visible until a detail response arrives.
        progress_circular_MeterCheckFinalization.visibility = View.VISIBLE
        getConsumerDetail()
        img_existingMtr_MtrFinalization.setOnClickListener(this)
        img_checkMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)


        // Attaches the reading watchers; they listen only to the two present-reading fields, so
        // filling the initial readings from the response does not fire them.
        calculateConsumtion()
        return view
    }

    /**
     * Binds views by id and sets up the deviation dropdown; onCreateView calls it once, before any
     * lateinit view is used.
     */
    fun initializeView(view: View) {
        view.findViewById<TextView>(R.id.header_text).setText("Check Meter Finalization")
        textField_acNo = view.findViewById(R.id.textField_acNo)
        calculateBtn = view.findViewById(R.id.btn_calculate)
        saveBtn = view.findViewById(R.id.btn_save)
        frwdToLineman = view.findViewById(R.id.frwdToLineman)
        checkMtrPrstRdgDate = view.findViewById(R.id.et_checkMtrPrstRdgDate)
        checkMtrInitialReading = view.findViewById(R.id.et_checkMtrInitialReading)
        actualMtrInitialReading = view.findViewById(R.id.et_actualMtrInitialReading)
        actualMtrPrstRdg = view.findViewById(R.id.et_actualMtrPrstRdg)
        checkMtrPrstRdg = view.findViewById(R.id.et_checkMtrPrstRdg)
        etActualMtrConsumption = view.findViewById(R.id.et_actualMtrConsumption)
        etChechkMtrConsumption = view.findViewById(R.id.et_checkMtrConsumption)
        show_imgsealingCertificateIcon = view.findViewById(R.id.show_imgsealingCertificateIcon)
        show_imgOldMtrIcon = view.findViewById(R.id.show_imgOldMtrIcon)
        progress_circular_MeterCheckFinalization = view.findViewById(R.id.progress_circular_MeterCheckFinalization)
        img_existingMtr_MtrFinalization = view.findViewById(R.id.img_existingMtr_MtrFinalization)
        img_checkMtr = view.findViewById(R.id.img_checkMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)
        autv_deviation = view.findViewById(R.id.autv_deviation)
        textField_deviation = view.findViewById(R.id.textField_deviation)

        items_status = listOf("Abnormal Deviation", "Deviation OK")
        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_deviation.setAdapter(adapter_status)
        // Picking "Abnormal Deviation" forces the deviation to zero in both the field and the
        // deviation property; picking "Deviation OK" recomputes the field from the two
        // consumptions. Either choice makes the deviation field visible and clears the dropdown
        // error.
        autv_deviation.setOnItemClickListener { adapterView, itemView, i, l ->
            HideKeyboard.hideKeyboard(autv_deviation,requireContext())
            if( autv_deviation.text.toString() == "Abnormal Deviation"){
                textField_deviation.visibility = View.VISIBLE
                view.findViewById<TextInputEditText>(R.id.et_deviation).setText("0")
                deviation = "0"
            }else if(autv_deviation.text.toString() == "Deviation OK"){
                textField_deviation.visibility = View.VISIBLE
                calculateDeviation()
            }
            autv_deviation.error = null
        }
    }

    /**
     * Observes LocationLiveData tied to the view lifecycle, so updates stop when the view is
     * destroyed; each update only overwrites latitude and longitude.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        val context = requireContext()
        val locationLiveData = LocationLiveData(context)
        locationLiveData.observe(viewLifecycleOwner, { location ->
            Log.i("latitude", "${location.latitude}")
            Log.i("longitude", "${location.longitude}")
            latitude = (location.latitude)
            longitude = (location.longitude)
        })
    }

    /**
     * Covers permission granted after onCreateView asked for it, such as on return from the system
     * permission screen.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Adds one TextWatcher to each present-reading field. On each edit the watcher blanks its
     * consumption and the deviation, computes present minus initial as Int, writes it, reruns
     * calculateDeviation and blanks both EC/ED adjustments so old adjustments are not submitted
     * with new readings. Example: present 1520 with initial 1400 gives 120; present 1300 gives
     * -100. Empty or non-integer text throws NumberFormatException, which is caught, leaving
     * consumption and deviation blank and the adjustments as they were.
     */
    fun calculateConsumtion(){
        val checkMtrReadingWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Blanking first means a failed parse below leaves the field empty instead of
                // showing the result for the previous text.
                etChechkMtrConsumption.setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_deviation).setText("")
                try {
                    // onTextChanged runs after the text has changed, so this reads the new value.
                    val tempConsumption = checkMtrPrstRdg.text.toString().toInt()
                        .minus(
                            requireView().findViewById<TextInputEditText>(R.id.et_checkMtrInitialReading).text.toString().toInt()
                        )
                    checkMtrConsumtion = tempConsumption.toString()
                    requireView().findViewById<TextInputEditText>(R.id.et_checkMtrConsumption).setText(checkMtrConsumtion)
                    calculateDeviation()
                    requireView().findViewById<TextInputEditText>(R.id.et_ecAdjustment).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_edAdjustment).setText("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }

        checkMtrPrstRdg.addTextChangedListener(checkMtrReadingWatcher)

        val actualMtrReadingWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Same steps as the check-meter watcher, applied to the actual-meter fields.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                etActualMtrConsumption.setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_deviation).setText("")
                try {
                    val tempCons = actualMtrPrstRdg.text.toString().toInt()
                        .minus(
                            requireView().findViewById<TextInputEditText>(R.id.et_actualMtrInitialReading).text.toString().toInt()
                        )
                    actualMtrConsumtion = tempCons.toString()
                    requireView().findViewById<TextInputEditText>(R.id.et_actualMtrConsumption).setText(actualMtrConsumtion)
                    calculateDeviation()
                    requireView().findViewById<TextInputEditText>(R.id.et_ecAdjustment).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_edAdjustment).setText("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        actualMtrPrstRdg.addTextChangedListener(actualMtrReadingWatcher)
    }

    /**
     * Writes how far actual-meter consumption is from check-meter consumption as a percentage of
     * the check meter: (actual - check) * 100 / check, rounded. Example: actual 110 and check 100
     * give 10; actual 90 and check 120 give -25. It acts only when both consumption fields show
     * text, and a check consumption of "0" raises a toast instead of dividing by zero. The local
     * deviation hides the deviation property, which this method leaves unchanged.
     */
    fun calculateDeviation(){
        requireView().findViewById<TextInputEditText>(R.id.et_deviation).setText("")
        if(etActualMtrConsumption.text.toString() != "" && etChechkMtrConsumption.text.toString() != ""){
            // Comparing text works because consumption is written through Int.toString, which
            // never yields forms like "00".
            if(checkMtrConsumtion == "0"){
                Toast.makeText(requireContext(),"Current check meter reading should be greater then previous reading",Toast.LENGTH_LONG).show()
            }else {
                val deviation = (actualMtrConsumtion.toDouble().minus(checkMtrConsumtion.toDouble())*100)/checkMtrConsumtion.toDouble()
                requireView().findViewById<TextInputEditText>(R.id.et_deviation).setText(deviation.roundToInt().toString())
            }
        }

    }


    /**
     * Shows the blocking loading dialog, then asks the ViewModel for the finalization details of
     * accountNo with the current coordinates. A successful response reveals the main layout, fills
     * the display fields and copies each response value into the string properties that later
     * requests reuse. Any exception in the callback, including a null body on a successful
     * response, ends in a toast with the exception text.
     */
    private fun getConsumerDetail() {
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog; the observer below stays registered and still handles the
        // response when it arrives.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()

        val map = HashMap<String, Any>()
        // Base parameters come from Constants.apiRequestParameter, extended with the account and
        // the coordinates as they are right now.
        val dtrMap = Constants.apiRequestParameter()
        dtrMap.put("accountNumber",accountNo)
        dtrMap.put("latitude",latitude.toString())
        dtrMap.put("longitude",longitude.toString())

        viewModel.getFinalizeMtrDetail(dtrMap).observe(viewLifecycleOwner, { response ->
            try {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                // The search loader is hidden and the account field re-enabled whatever the
                // outcome.
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.isEndIconVisible = true
                if (response.isSuccessful) {
                    progress_circular_MeterCheckFinalization.visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.mainContent_CL).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_consumerName).text = response.body()!!.scName
                    requireView().findViewById<TextInputEditText>(R.id.et_checkMtrInitialReading).setText(response?.body()?.checkInitialReading)
                    requireView().findViewById<TextInputEditText>(R.id.et_actualMtrInitialReading).setText(response?.body()?.actualInitialReading)
                    requireView().findViewById<TextInputEditText>(R.id.et_checkMeterNum).setText(response?.body()?.checkMeterNumber)
                    requireView().findViewById<TextView>(R.id.tv_MeterStatus).text = response?.body()?.actualMeterstatus
                    requireView().findViewById<TextView>(R.id.tv_lastReadingDate).text = response?.body()?.lastReadingDate
                    requireView().findViewById<TextView>(R.id.tv_lastReading).text = response?.body()?.actualLastReading
                    requireView().findViewById<TextView>(R.id.tv_consumerNum).text = arguments?.getString("consumerNo").toString()
                    requireView().findViewById<TextView>(R.id.tv_address).text = arguments?.getString("consumerAddress").toString()
                    lastReadingDate = response?.body()?.lastReadingDate.toString()


                    checkMeterId = response?.body()?.checkMeterId.toString()
                    requireView().findViewById<TextInputEditText>(R.id.et_actualMeterNum).setText(response?.body()?.actualMeterID)
                    requireView().findViewById<TextView>(R.id.tv_meterNumber).text = response?.body()?.actualMeterID
                    requireView().findViewById<TextInputEditText>(R.id.et_checkMtrInitlRdgDate).setText(response?.body()?.checkInitialReadingDate)
                    requireView().findViewById<TextInputEditText>(R.id.et_actualMtrInitlRdgDate).setText(response?.body()?.actualInstallationDate)
                    FinalDate = response?.body()?.actualInstallationDate.toString()
                    requireView().findViewById<TextView>(R.id.tv_BodySeal1).text = response?.body()?.bodySeal1
                    requireView().findViewById<TextView>(R.id.tv_BodySeal2).text = response?.body()?.bodySeal2
                    requireView().findViewById<TextView>(R.id.tv_CoverSeal1).text = response?.body()?.coverSeal1
                    requireView().findViewById<TextView>(R.id.tv_CoverSeal2).text = response?.body()?.coverSeal2

                    // The same values shown above are also kept as properties, so later requests
                    // do not depend on view text.
                    checkMeterStatus = response?.body()?.checkMeterStatus.toString() ; actualInitialReading = response?.body()?.actualInitialReading.toString();
                    coverSeal2 = response?.body()?.coverSeal2.toString(); coverSeal1 = response?.body()?.coverSeal1.toString(); bodySeal2 = response?.body()?.bodySeal2.toString();
                    bodySeal1 = response?.body()?.bodySeal1.toString(); checkInitialReadingDate = response?.body()?.checkInitialReadingDate.toString(); scNo = response?.body()?.scNo.toString()
                    terminalSeal1 = response?.body()?.terminalSeal1.toString() ; terminalSeal2 = response?.body()?.terminalSeal2.toString(); actualLastReading = response?.body()?.actualLastReading.toString();
                    checkMeterMF = response?.body()?.checkMeterMF.toString() ; actualmeterType = response?.body()?.actualmeterType.toString(); scName = response?.body()?.scName.toString()
                    checkMetertype = response?.body()?.checkMetertype.toString(); actualMeterstatus = response?.body()?.actualMeterstatus.toString();checkMeterMake = response?.body()?.checkMeterMake.toString()
                    checkMeterId = response?.body()?.checkMeterId.toString();actualMeterMake = response?.body()?.actualMeterMake.toString();actualInstallationDate = response?.body()?.actualInstallationDate.toString()
                    checkInitialReading = response?.body()?.checkInitialReading.toString();phase = response?.body()?.phase.toString();checkMeterNumber = response?.body()?.checkMeterNumber.toString()
                    actualMeterID = response?.body()?.actualMeterID.toString()


                } else {
                    if (response.isSuccessful) {
                        if (response.body()?.status?.equals("FAIL")!!) {
                            progress_circular_MeterCheckFinalization.visibility = View.GONE
                            Snackbar.make(textField_acNo,response.toString(),Snackbar.LENGTH_SHORT).show()
                            return@observe
                        }
                    }
                    // A non-successful HTTP response hides the indicator and shows the response
                    // object's text in a snackbar.
                    progress_circular_MeterCheckFinalization.visibility = View.GONE
                    Snackbar.make(textField_acNo,response.toString(),Snackbar.LENGTH_SHORT).show()
                }
            }catch (e: Exception){
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }


        })
    }

    /**
     * Photo taps go through the permission and date checks in cameraPermissionRequest. Calculate
     * and Save first check connectivity and then field validation; Save also needs all three
     * photos before asking for confirmation.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            // The tag passed here becomes part of the photo file name and later decides, by
            // substring, which view shows the crop.
            R.id.img_existingMtr_MtrFinalization -> {
               cameraPermissionRequest("ExistingMeterFin")
            }
            R.id.img_checkMtr -> {
                cameraPermissionRequest("CheckMeterFin")
            }
            R.id.img_sealingCertificate -> {
                cameraPermissionRequest("MeterSealFin")
            }


            R.id.btn_calculate -> {
                if(isOnline(requireContext())){
                    if (formFillValidationEdEc()) {
                        // The loading overlay shown here is hidden in calculateEDandEC's response
                        // callback.
                        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(
                            requireContext(),
                            false
                        )
                        calculateEDandEC()
                    }
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_save -> {
                if(isOnline(requireContext())){
                    if(formFillValidation() && imageValidation()){
                        showAlert("Are You Sure You Want to Submit?",requireContext())
                    }
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }

            }
            R.id.cv_sealingCertificateImgMetrCheckFinal->{
                // The FTP download runs on the IO dispatcher while the card expands at once on the
                // main thread; every tap, expanding or collapsing, starts a new download.
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP("_CheckMeterIns_",requireView().findViewById<ZoomClass>(R.id.img_sealingCertificateMeterCheck), requireView().findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.loader_sealingCerimg_metercheck), requireView().findViewById<TextView>(R.id.tv_sealingNotFoundMeterCheck))


                }
                expendCardView(requireView().findViewById<CardView>(R.id.cv_sealingCertificateImgMetrCheckFinal), requireView().findViewById<ConstraintLayout>(R.id.MeterChecksealingCertificateimgCL), show_imgsealingCertificateIcon)
            }
            // Same as the sealing card, for the existing-meter image with its own tag and views.
            R.id.cv_oldMtrImage_final ->{
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP("_ExistingMeterIns_",requireView().findViewById<ZoomClass>(R.id.img_oldMtr_final), requireView().findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.loader_oldimg_final), requireView().findViewById<TextView>(R.id.tv_oldImgNotFound_final))
                }
                expendCardView(requireView().findViewById<CardView>(R.id.cv_oldMtrImage_final), requireView().findViewById<ConstraintLayout>(R.id.oldMtrimgCL_final), show_imgOldMtrIcon)
            }
            // One date pick fills both this field and the actual-meter date field.
            R.id.et_checkMtrPrstRdgDate ->{
                getDate(checkMtrPrstRdgDate)
            }
            R.id.frwdToLineman ->{
                // Clearing errorMessage before the dialog opens keeps an old error from being
                // shown by the observers registered in this fragment.
                viewModel.errorMessage.value = null
                ForwadToLinemanAlert()
            }
        }


    }

    /**
     * Builds the EC/ED request from the account field, the present-reading date field, the
     * deviation field and lastReadingDate, with coordinates in the parameter map. A successful
     * response whose status is null counts as a result and fills both adjustment fields. A "FAIL"
     * status shows statusmsg anchored at the account field; any other status shows it anchored at
     * Save.
     */
    private fun calculateEDandEC(){
        val map = HashMap<String, Any>()
        val mtrReqMap = Constants.apiRequestParameter()
        mtrReqMap.put("latitude",latitude.toString())
        mtrReqMap.put("longitude",longitude.toString())
        val accno = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        val edEditText = requireView().findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdgDate).text.toString()
        val deviation = requireView().findViewById<TextInputEditText>(R.id.et_deviation).text.toString()
        val calculateReqBody = ECandEDcalculateReq(accno, deviation,edEditText,lastReadingDate)

        viewModel.calculateEcAndEd(mtrReqMap,calculateReqBody).observe(this) {
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            try {
                if (it.isSuccessful) {
                    if(it.body()?.status ==  null){
                        requireView().findViewById<ConstraintLayout>(R.id.mainContent_CL).visibility = View.VISIBLE
                        requireView().findViewById<TextInputEditText>(R.id.et_ecAdjustment).error = null
                        requireView().findViewById<TextInputEditText>(R.id.et_edAdjustment).error = null
                        requireView().findViewById<TextInputEditText>(R.id.et_ecAdjustment).setText(it.body()?.ecAdjustment)
                        requireView().findViewById<TextInputEditText>(R.id.et_edAdjustment).setText(it.body()?.edAdjustment)
                    }else {
                        if(it.body()?.status?.equals("FAIL") == true ){
                            Snackbar.make(textField_acNo, it.body()?.statusmsg.toString(), Snackbar.LENGTH_SHORT).show()
                        }else{
                            Snackbar.make(saveBtn, it.body()?.statusmsg.toString(), Snackbar.LENGTH_SHORT).show()
                        }
                    }

                }else{
                    Snackbar.make(saveBtn, it.body()?.statusmsg.toString(), Snackbar.LENGTH_SHORT).show()
                }
            }catch (e: Exception){
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }


        // An error from the ViewModel re-enables the account field, hides the search loader, shows
        // the message, then resets errorMessage to null so the same text is not shown again.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                textField_acNo.isEndIconVisible = true
                Snackbar.make(
                    saveBtn,
                    it.toString(),
                    Snackbar.LENGTH_SHORT
                ).show()
                viewModel.errorMessage.value = null
            }
        })

    }

    /**
     * Shows the dialog, sets the deviation to "0" for "Abnormal Deviation" or takes the deviation
     * field otherwise, and sends FinalizesubmitRequestModel built from the screen fields,
     * checkMeterId and lastReadingDate, with coordinates and userOffId from preferences. "SUCCESS"
     * shows the success dialog and uploads this session's photos; any other status shows statusmsg
     * in a failure alert.
     */
    fun submitFinalizeMtrDetails(){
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
        // The dropdown wins over the field, so a deviation edited after choosing "Abnormal
        // Deviation" is still sent as "0".
        if(autv_deviation.text.toString() == "Abnormal Deviation"){deviation = "0"}else{
            deviation = requireView().findViewById<TextInputEditText>(R.id.et_deviation).text.toString()
        }
        Log.e("deviation ",deviation)
        val checkMtrReqBody = FinalizesubmitRequestModel(
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_actualMtrConsumption).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_actualMtrPrstRdg).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_checkMtrConsumption).text.toString(),
            checkMeterId,
            requireView().findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdg).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdgDate).text.toString(),
            deviation,
            requireView().findViewById<TextInputEditText>(R.id.et_ecAdjustment).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_edAdjustment).text.toString(),
            lastReadingDate
        )

        val map = HashMap<String, Any>()
        val checkMtrMap = Constants.apiRequestParameter()
        checkMtrMap.put("latitude",latitude.toString())
        checkMtrMap.put("longitude",longitude.toString())
        // A missing empOfficeid preference is sent as the text "null".
        checkMtrMap.put("userOffId",AppPreferences.preferences.getString("empOfficeid", null).toString())

        viewModel.submitFinalizeData(checkMtrMap,checkMtrReqBody).observe(this) {
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            try {
                // Kotlin's equals on a nullable String returns false for null, so a missing body
                // falls through to the failure branches.
                if (it?.body()?.status.equals("SUCCESS")) {
                    showSuccessAlert(it?.body()?.statusmsg.toString())
                    syncImage(directoryPath!!)

                }else if (it?.body()?.status.equals("FAIL")){
                    AlertDialogUtils.showFailedAlert(requireContext(),it?.body()?.statusmsg.toString())
                }
                else{
                    AlertDialogUtils.showFailedAlert(requireContext(),it?.body()?.statusmsg.toString())
                }
            }catch (e: Exception){
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                Snackbar.make(
                    requireView().findViewById<NeumorphButton>(R.id.btn_save),
                    it.toString(),
                    Snackbar.LENGTH_LONG
                ).show()
                viewModel.errorMessage.value = null
            }
        })
    }

    /**
     * Returns true only when ValidationUtil.nullCheck returns false for each of the eight fields.
     * Because && short-circuits, checking stops at the first field for which nullCheck returns
     * true, and the fields after it are not checked on that pass. On false it also shows a generic
     * snackbar.
     */
    fun formFillValidation(): Boolean {
        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_accountNumber) , "Can't Be Empty") &&
            !ValidationUtil.nullCheck( requireView().findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdg), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_actualMtrPrstRdg),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdgDate),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_checkMtrConsumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_actualMtrConsumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(autv_deviation,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_deviation),"Can't Be Empty")
        ){
            return true
        }else{
            Snackbar.make(saveBtn,"Please Fill All The Entries",Snackbar.LENGTH_LONG).show()
            return false
        }
    }
    /**
     * Same pattern for the fields the EC/ED request needs; getDate fills the actual-meter date
     * whenever the check-meter date is picked, so picking that date satisfies this check.
     */
    fun formFillValidationEdEc(): Boolean {
        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_accountNumber) , "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_deviation),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_actualMtrPrstRdgDate),"Can't Be Empty")
        ){
            return true
        }else{
            Snackbar.make(saveBtn,"Please Fill All The Entries",Snackbar.LENGTH_LONG).show()
            return false
        }
    }



    /**
     * Non-cancelable success dialog; its button starts HomePageActivity and finishes the current
     * activity.
     */
    fun showSuccessAlert(message: String?){
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val mBuilder = AlertDialog.Builder(context).setView(mDialogView)
        mBuilder.setCancelable(false)
        mDialogView.findViewById<TextView>(R.id.tv_success_info).text = message
        val mAlertDialog = mBuilder.show()
        mDialogView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            mAlertDialog.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Fetches a stored image from the FTP server configured in Constants and shows it in
     * imageView. It runs on the IO dispatcher and switches to Main for each view change. The
     * remote name, looked up in /MeterChangeImages/, is accountNo + imageType + FinalDate
     * reformatted from dd-MMM-yyyy to ddMMyyyy + ".jpg". A missing file shows the not-found text.
     * Errors while connecting, logging in or changing directory also show it, while errors after
     * that point only hide the loader.
     */
    suspend fun connnectingwithFTP(
        imageType: String,
        imageView: ImageView,
        loader: LottieAnimationView,
        tvImgNotFound: TextView
    ) {
        Log.d("nnnnnnnn", acc_n)
        Log.d("nnnnnnnn1", FinalDate)

        try {
            withContext(Dispatchers.Main) { loader.visibility = View.VISIBLE }

            // create an instance of FTPClient
            val mFtpClient = FTPClient()
            // set the IP and port of the server
            mFtpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)
            // pass username and password, returned true if authentication is
            // successful
            mFtpClient.login(
                Constants.FTP_USERNAME,
                Constants.FTP_PASSWORD
            )
            mFtpClient.changeWorkingDirectory("/MeterChangeImages/")
            val sdf = SimpleDateFormat("ddMMyyyy")
            try {
                // Changing the installation date into DDMMYYYY format
                val changeDate: String = FinalDate
                // The month abbreviation is parsed using the device's default locale.
                val date1: Date = SimpleDateFormat("dd-MMM-yyyy").parse(changeDate)
                val changeDateFtp: String = sdf.format(date1)

                val mirrorFileArray = ArrayList<String>()

                // Passive mode is set before listing and download, so the client opens the data
                // connection to the server.
                mFtpClient.enterLocalPassiveMode()
                val acno = accountNo + imageType + changeDateFtp + ".jpg"
                // An exact file name is listed, so the array is empty when that file is absent.
                val mFileArray = mFtpClient.listFiles(acno)
                if (mFileArray.size < 1) {
                    withContext(Dispatchers.Main) {
                        loader.visibility = View.GONE
                        tvImgNotFound.visibility = View.VISIBLE
                    }
                    return
                }
                val imagenot = ByteArrayOutputStream()
                // Imlementing download for images
                mFtpClient.setFileType(FTP.BINARY_FILE_TYPE)
                mFtpClient.retrieveFile(acno, imagenot)
                val imageBytes = imagenot.toByteArray()
                val bitmap: Bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imagenot.size())

                withContext(Dispatchers.Main) {
                    imageView.setImageBitmap(bitmap)
                    loader.visibility = View.GONE
                }
                imagenot.close()
                mFtpClient.disconnect()
            } catch (e3: Exception) {
                e3.printStackTrace()
                withContext(Dispatchers.Main) { loader.visibility = View.GONE }
            } finally {
                // Disconnects on every path out of the inner try, including the early return when
                // the file is absent.
                if (mFtpClient.isConnected) mFtpClient.disconnect()
            }
        } catch (e: SocketException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { loader.visibility = View.GONE; tvImgNotFound.visibility = View.VISIBLE }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { loader.visibility = View.GONE; tvImgNotFound.visibility = View.VISIBLE }
        } catch (e: IOException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { loader.visibility = View.GONE; tvImgNotFound.visibility = View.VISIBLE }
        }
    }

    /**
     * Toggles an image card's inner layout between shown and gone with an animated transition and
     * flips the arrow icon to match; the layout's current visibility decides the direction.
     */
    fun expendCardView(cardview: CardView, clayout: ConstraintLayout, icon: ImageView){
        if(clayout.visibility == View.VISIBLE){
            TransitionManager.beginDelayedTransition(cardview, AutoTransition());
            clayout.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_arrow_drop_down)
        }else{
            TransitionManager.beginDelayedTransition(cardview, AutoTransition());
            clayout.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_arrow_drop_up)
        }
    }

    /**
     * Opens a Material date picker that blocks dates after today, then writes the pick as
     * dd-MMM-yyyy into textET and into the actual-meter date field, clearing errors on both.
     */
    fun getDate(textET: EditText) {
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange =
            CalendarConstraints.Builder().setValidator(
                DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds())
            )
        val simpleDateFormat = "dd-MMM-yyyy"
        var dateSelected: String? = null
        val outputDateFormat = SimpleDateFormat(
            simpleDateFormat,
            Locale.getDefault()
        )
        // The picker returns UTC midnight in milliseconds; formatting in UTC keeps the shown day
        // equal to the picked day in time zones behind UTC.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { dateValue ->
            requireView().findViewById<TextInputEditText>(R.id.et_actualMtrPrstRdgDate).error = null
            dateSelected = outputDateFormat.format(Date(dateValue))
            textET.setText(dateSelected)
            requireView().findViewById<TextInputEditText>(R.id.et_actualMtrPrstRdgDate).setText(dateSelected)
            textET.error = null
        }
        picker.show(requireFragmentManager(), picker.toString())
    }


    /**
     * Blanks every entry field; blanking the present readings also fires the watchers, which clear
     * the consumptions and the deviation and fail quietly on the empty text.
     */
    fun clearAllUI(){
        requireView().findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdg).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_actualMtrPrstRdg).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdgDate).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_actualMtrPrstRdgDate).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_checkMtrConsumption).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_actualMtrConsumption).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_deviation).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_ecAdjustment).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_edAdjustment).setText("")
    }
    /**
     * Asks for confirmation and, on OK, loads the meter-change details through
     * getConsumerDetailMeter.
     */
    private fun proceedMeterChange(){
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to proceed with Meter Change?").setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton(
                "OK",
                DialogInterface.OnClickListener { dialog, id ->
                    getConsumerDetailMeter()
                })
            .setNegativeButton("Cancel") { dialog, id ->
                dialog.dismiss()
            }.show()

    }

    /**
     * Opens the forward-to-lineman dialog. getLineManList starts first, and its callback fills
     * whichever dropdown autv_linemanList points to when the response arrives. Forward needs a
     * remark, dropdown text and a lineman picked from the list; it then stores the remark, calls
     * forwadToLineman, shows the indicator and closes the dialog.
     */
    private fun ForwadToLinemanAlert(){
        getLineManList()
        val mDialogView =
            LayoutInflater.from(context).inflate(R.layout.meter_finalization_frwd_lineman, null)
        val mBuilder = AlertDialog.Builder(context)
            .setView(mDialogView)
        mBuilder.setCancelable(true)
        autv_linemanList = mDialogView.findViewById<View>(R.id.autv_lineManList) as AutoCompleteTextView
        val mAlertDialog = mBuilder.show()
        textIL_jeList = mDialogView.findViewById<View>(R.id.textIL_jeList) as TextInputLayout
        autv_linemanList?.setText("")
        // Only a lineman picked in this dialog is sent; editing the text drops the pick.
        linemanId = ""
        // AutoCompleteTextView replaces the text before it calls the item click listener, so a
        // pick survives this reset: the text change clears linemanId first, then the listener sets
        // it.
        autv_linemanList?.doAfterTextChanged { linemanId = "" }

        mDialogView.findViewById<NeumorphButton>(R.id.btn_forward).setOnClickListener {
            if (!ValidationUtil.nullCheck(mDialogView.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman), "Can't be empty") &&
                !ValidationUtil.nullCheck(mDialogView.findViewById<AutoCompleteTextView>(R.id.autv_lineManList), "")
                ) {
                // The text check above passes for any typed name; this rejects a name that was not
                // picked from the list.
                if (linemanId.isEmpty()) {
                    autv_linemanList?.error = "Please select from the list"
                    return@setOnClickListener
                }
                jeRemarks =  mDialogView.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman).text.toString()
                viewModel.errorMessage.value = null
                forwadToLineman()
                progress_circular_MeterCheckFinalization.visibility = View.VISIBLE
                mAlertDialog.dismiss()
            }
        }
    }

    /**
     * Requests the lineman list for the logged-in user with preference values, builds parallel
     * lists of ids and "first last" names, and attaches the names to the dropdown. The returned
     * linemanId is the value at call time, not a later pick, which the item click listener
     * records.
     */
    fun getLineManList(): String {
        autv_linemanList?.setText("")
        val linemanIDList = ArrayList<Int>()
        val linemanNameList = ArrayList<String>()
        val lineManMap = HashMap<String, String>()
        lineManMap.put("appReleaseId", Constants.releaseId)
        lineManMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )
        lineManMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        lineManMap.put(
            "jeUserId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )
        viewModel.errorMessage.value = null
        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                for (i in response.body()!!.indices) {
                    linemanIDList.add(response.body()!![i].id)
                    linemanNameList.add(
                        response.body()!![i].firstName + " " + response.body()!![i].lastName
                    )
                }
                Log.d("Lineman", linemanIDList.toString())
                val adapter_lineman = ArrayAdapter(
                    requireContext(), R.layout.support_simple_spinner_dropdown_item,
                    linemanNameList
                )
                autv_linemanList?.setAdapter(adapter_lineman)

                autv_linemanList?.onItemClickListener =
                    AdapterView.OnItemClickListener { adapterView, itemView, i, l ->
                        linemanId = linemanIDList[linemanNameList.indexOf(adapter_lineman.getItem(i))].toString()
                        autv_linemanList?.setError(null)

                    }


            } else {
                Toast.makeText(
                    requireContext(),
                    "Errror",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        return linemanId
    }


    private fun checkLineManListError(message: String?) {
        if (!message.isNullOrEmpty()){if(message.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path \$")){
        }}

    }

    /**
     * Assembles MeterFinalizationForwadedToLinemanRequestModel positionally from the values saved
     * by getConsumerDetail, the dropdown text, linemanId, the remarks, the employee id from
     * preferences and the address argument. Empty strings fill the positions this screen has no
     * value for, and the fixed "F" and "I" letters sit in their own slots. autv_linemanList is
     * non-null here because only the dialog's Forward button calls this.
     */
    private fun forwadToLineman(){
        val forwadTolineManMap = HashMap<String, String>()
        forwadTolineManMap.put("appReleaseId", Constants.releaseId)
        forwadTolineManMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )
        forwadTolineManMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        Log.d("jedetails", forwadTolineManMap.keys.toString())
        val linemanName = autv_linemanList!!.text.toString()
        val consumerAddress =  arguments?.getString("consumerAddress").toString()
        val empUserID = AppPreferences.preferences.getString("empUserId", null).toString()

        val sendBody = MeterFinalizationForwadedToLinemanRequestModel(
            linemanName,
            accountNo,
            actualInitialReading,
            actualInstallationDate,
            actualLastReading,
            lastReadingDate,
            "",
            actualMeterMake,
            "",
            actualMeterID,
            actualMeterstatus,
            actualmeterType,
            "",
            "",
            consumerAddress,
            bodySeal1,
            bodySeal2,
            "",
            "",
            checkMeterId,
            checkInitialReading,
            checkInitialReadingDate,
            checkMeterMake,
            checkMeterMF,
            checkMeterNumber,
            "",
            "",
            checkMetertype,
            checkMeterStatus,
            coverSeal1,
            coverSeal2,
            "",
            "",
            "",
            jeRemarks,
            "F",
            empUserID,
            "I",
            linemanId,
            "",
            phase,
            scName,
            scNo,
            terminalSeal1,
            terminalSeal2
        )
    }

    /**
     * Member extension that returns a new bitmap rotated by degrees, half a turn by default; at 90
     * or 270 degrees the result's width and height are swapped.
     */
    fun Bitmap.rotate(degrees: Float = 180.0F): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    }

    /**
     * Walks the photo folder and uploads each file whose absolute path is in currentPhotoPathList,
     * together with the account argument, preference values and coordinates. A retaken or cropped
     * photo reuses its path, so the list holds repeats, but the walk visits each file once and so
     * uploads it once. Files whose paths are not in the list are skipped.
     */
    private fun syncImage(mediaStorageDir: File){

        mediaStorageDir
            .walkTopDown()
            .forEach {
                if(it.isFile && currentPhotoPathList.contains(it.absolutePath)){
                    val appKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
                    UploadImage.uploadImageRF(context2,it,appKey,arguments?.getString("accountNo").toString(),
                        AppPreferences.preferences.getString("empLogin", null).toString(),
                        AppPreferences.preferences.getString("appUserValue", null).toString(),
                        Constants.releaseId,
                        AppPreferences.preferences.getString("userimei", null).toString(),
                        latitude.toString(),
                        longitude.toString(),
                        AppPreferences.preferences.getString("userCode", null).toString())
                }

            }
    }

    /**
     * The URI handed to the camera; onActivityResult reads the captured file through this saved
     * value rather than through the result intent.
     */
    var finalUri: Uri? = null
    private val PERMISSION_CODE = 1000
    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Checks camera permission, plus storage write below Android 10, by comparing against -1, the
     * PERMISSION_DENIED value. If either is missing it requests both, and the user has to tap
     * again. With permission, or below Android 6 where permissions are granted at install, capture
     * starts only when the present-reading date is filled, since createImageFile parses that date
     * into the file name.
     */
    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.CAMERA
                ) != -1  &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != -1)
            ) {

                val checkMtrNmbr = requireView().findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdgDate).text.toString()
                if(!checkMtrNmbr.isNullOrEmpty() && checkMtrNmbr!= ""){
                    dispatchTakePictureIntent(imageClicked)
                }else{
                    Toast.makeText(requireContext(), "Please Select Effective Date First", Toast.LENGTH_SHORT).show()
                }
            } else {
                val permission = arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)
            }
        } else {
            val checkMtrNmbr = requireView().findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdgDate).text.toString()
            if(!checkMtrNmbr.isNullOrEmpty() && checkMtrNmbr!= ""){
                dispatchTakePictureIntent(imageClicked)
            }
            else{
                Toast.makeText(requireContext(), "Please Select Effective Date First", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Launches the camera only if some app can handle the capture intent. The target file path
     * comes from createImageFile; an IOException there leaves photoFile null and nothing is
     * launched. The camera writes through a FileProvider URI, and request code 100 is matched in
     * onActivityResult.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {

            val photoFile: File? = try {
                createImageFile(imageName)
            } catch (ex: IOException) {
                null
            }

            photoFile?.also {
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    it
                )
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 100)
            }

        }
    }

    /**
     * Every path produced by createImageFile, in order; the last entry is the most recent photo,
     * and syncImage uploads only files listed here.
     */
    val currentPhotoPathList =
        ArrayList<String>()

    /**
     * Tag from the latest createImageFile call; storeImage reuses it to write the crop over the
     * captured file.
     */
    var nameOfFile = ""
    /**
     * Builds, without creating it, the file for a photo in the app-specific
     * Pictures/FAM/MeterChangeImages folder, named accountArgument_imageName_ddMMyyyy.jpg from the
     * reformatted present-reading date. Example: tag CheckMeterFin with account argument A1 gives
     * A1_CheckMeterFin_ followed by eight date digits and .jpg. The same tag and date always yield
     * the same path, so a retake overwrites the earlier file. A blank or malformed date throws
     * ParseException.
     */
    private fun createImageFile(imageName: String): File {
        nameOfFile = imageName
        // Create an image file name
        val sdf = SimpleDateFormat("ddMMyyyy")
        val changeDate: String = requireView().findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdgDate).text.toString()
        val date1 = SimpleDateFormat("dd-MMM-yyyy").parse(changeDate)
        timeStamp = sdf.format(date1)
        directoryPath =  File(requireContext()
            .getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/MeterChangeImages"
            ), "")
        val imageFileName = File(
            directoryPath,
            File.separator + arguments?.getString("accountNo").toString() + "_" + imageName + "_" + timeStamp + ".jpg"
        )

        currentPhotoPathList.add(imageFileName.absolutePath)

        return imageFileName
    }

    /**
     * A finished capture (code 100) is passed to uCrop; a finished crop is decoded, written back
     * over the photo file by storeImage, shown in the view its tag selects, and that photo is
     * marked as taken.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)

            }
            UCrop.REQUEST_CROP -> if (resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)
                    storeImage(bitmap)
                    // Every stored name carries one of the three tags, so each pass assigns, and
                    // currentPhotoPath ends as the last entry, which is the path storeImage just
                    // added; the tag of that latest photo picks the view below.
                    for (path in currentPhotoPathList) {
                        if (path.contains("ExistingMeter")) {
                            currentPhotoPath = path
                        }else if(path.contains("CheckMeter")){
                            currentPhotoPath = path
                        }else if(path.contains("MeterSeal")){
                            currentPhotoPath = path
                        }
                    }

                    if (currentPhotoPath!!.contains("ExistingMeter")) {
                        img_existingMtr_MtrFinalization.setImageBitmap(bitmap)
                        img_existingMtr_MtrFinal = true
                    }else if( currentPhotoPath!!.contains("CheckMeter")){
                        img_checkMtr.setImageBitmap(bitmap)
                        img_checkMtr_MtrFinal = true
                    }else if(currentPhotoPath!!.contains("MeterSeal")){
                        img_sealingCertificate.setImageBitmap(bitmap)
                        img_checkMtr_sealingFinal = true
                    }

                }

            } else if (resultCode == UCrop.RESULT_ERROR) {
                // A crop error is only logged; no photo flag changes.
                val cropError = UCrop.getError(data!!)
                Log.e("UCropError", cropError?.message ?: "Unknown crop error")

            }
        }
    }

    /**
     * Sends the captured photo to uCrop with a square ratio and a 1024-pixel limit, writing to a
     * new timestamped file in the cache directory; starting it with this fragment routes the
     * result to this fragment's onActivityResult.
     */
    private fun callFromUri(sourceUri: Uri) {

        val destinationUri =
            Uri.fromFile(File(requireContext().cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg"))

        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(1024, 1024)
            .start(requireContext(),this)

    }

    /**
     * Re-derives the photo path from nameOfFile and the current date field, then writes the bitmap
     * as JPEG at quality 100, replacing the captured file; if the date changed after capture, the
     * crop goes to a new name. If writing fails the URI stays null and the non-null assertion on
     * return throws.
     */
    private fun storeImage(image: Bitmap): Uri {
        var pictureFileUri: Uri? = null
        val pictureFile: File = createImageFile(nameOfFile)
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            pictureFileUri =  FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile)

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }

        return pictureFileUri!!
    }
    /**
     * True only when all three photo flags are set; otherwise it shows a snackbar asking for the
     * pictures.
     */
    fun imageValidation():Boolean{
        if(img_existingMtr_MtrFinal && img_checkMtr_MtrFinal && img_checkMtr_sealingFinal){
            return true
        }else{
            Snackbar.make(requireView().findViewById<NeumorphButton>(R.id.btn_save),"Please click All 3 pictures",Snackbar.LENGTH_LONG).show()
            return false
        }

    }
    /**
     * Confirmation that cannot be dismissed by tapping outside; Yes runs submitFinalizeMtrDetails.
     */
    fun showAlert(message: String?,context: Context) {
        MaterialAlertDialogBuilder(context).setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, _ ->
                submitFinalizeMtrDetails()
                dialog.dismiss()
            }.show()

    }

    /**
     * Loads lineman-side consumer details for the consumerNo argument behind a fresh progress
     * dialog. On status "success" it packs the returned meter and consumer values, today's date as
     * effectiveDate and checkMeterNumber as newMeterNo into a bundle, and passes it to proceed
     * unless the account, service number, consumer name or reading date is missing, in which case
     * an alert is shown instead. A "FAILED" status shows statusmsg.
     */
    private fun getConsumerDetailMeter() {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading")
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
        val userSearchpParaMap = HashMap<String, Any>()
        userSearchpParaMap.put("scno", arguments?.getString("consumerNo").toString())
        userSearchpParaMap.put(
            "UserId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )
        userSearchpParaMap.put("forLineMan", true)

        viewModel.getConsumerDetailLineman(
            userSearchpParaMap
        ).observe(viewLifecycleOwner) { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            try {
                if (response?.isSuccessful!!) {
                    if (response.body()!!.status == "success") {
                        val activity = context as AppCompatActivity
                        val fragment: Fragment = NonTodNewMeterFragment()

                        val bundle = Bundle()
                        val sdf = SimpleDateFormat("dd-MMM-yyyy")
                        // Today's date in the same dd-MMM-yyyy pattern this screen uses for its
                        // date fields.
                        bundle.putString("effectiveDate", sdf.format(Date()).toString())
                        bundle.putString("accNumber", response.body()?.accounno.toString())
                        bundle.putString("oldMStatus", response.body()?.previousMeterStatus.toString())
                        bundle.putString("oldKWH", response.body()?.previousReadingKwh.toString())
                        bundle.putString("oldKVAH", response.body()?.previousReadingKvah.toString())
                        bundle.putString("oldCMD", response.body()?.previousCmdKw.toString())
                        bundle.putString("oldmF", response.body()!!.mf.toString())
                        bundle.putString("oldLoad", response.body()?.load.toString())
                        bundle.putString("previousMeterReadingDate", response.body()?.previousMeterReadingDate.toString())
                        bundle.putString("consumerName", response.body()?.consumerName.toString())
                        bundle.putString("meterNo", response.body()?.meterNo.toString())
                        bundle.putString("serviceNumber", response.body()?.serviceNumber.toString())
                        bundle.putString("previousMeterReadingDate", response.body()?.previousMeterReadingDate.toString())
                        bundle.putString("address", response.body()?.address.toString())
                        bundle.putString("mobileNumber", response.body()?.mobileNumber.toString())
                        bundle.putString("newMeterNo", checkMeterNumber)
                        // The phase goes in its own try, so a failure there does not stop the
                        // hand-off.
                        try {
                            bundle.putString("oldphase", response.body()!!.phase.toString())
                        } catch (e: Exception) {
                        }
                        if(response.body()?.accounno.isNullOrEmpty() || response.body()?.serviceNumber.isNullOrEmpty() || response.body()?.consumerName.isNullOrEmpty() || response.body()?.previousMeterReadingDate.toString().isEmpty()){
                            AlertDialogUtils.showAlert("Data Fetched Problem Occurred",requireContext())
                        }else {
                            proceed(bundle)
                        }
                        // Returning here keeps the "FAILED" check below from running after a
                        // success.
                        return@observe
                    }
                }
                if (response!!.isSuccessful) {
                    if (response.body()?.status?.equals("FAILED")!!) {
                        Snackbar.make(textField_acNo,response.body()?.statusmsg.toString(),Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
            catch (e: Exception) {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                e.printStackTrace()
                Snackbar.make(textField_acNo,e.toString(),Snackbar.LENGTH_SHORT).show()
            }
        }
        // An error from the ViewModel closes the progress dialog, shows the message in an alert,
        // and resets errorMessage so it is not shown twice.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                AlertDialogUtils.showAlert(it,requireContext())
                viewModel.errorMessage.value = null
            }
        }
    }



    /**
     * After confirmation, adds MeterChangeEntry2 with the bundle into frag_container on top of the
     * current fragment and records the transaction on the back stack, so Back returns here.
     */
    private fun proceed(bundle: Bundle){
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to proceed with this record?").setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialog, id ->
                val fragment: Fragment = MeterChangeEntry2()
                val transaction_ = requireFragmentManager().beginTransaction()
                fragment.arguments = bundle
                transaction_.add(R.id.frag_container, fragment)
                transaction_.addToBackStack(null).commit()

            }
            .setNegativeButton("Cancel") { dialog, id ->
                dialog.dismiss()
            }.show()

    }
}
