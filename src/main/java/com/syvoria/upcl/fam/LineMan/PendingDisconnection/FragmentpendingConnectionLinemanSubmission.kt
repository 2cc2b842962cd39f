/*
 * Shows a lineman the consumer and meter details for one pending disconnection and records the
 * disconnection: a kWh reading, a date, a mode, a meter status, an optional replacement meter
 * number and a cropped photo. initView fills the screen from the fragment arguments, and
 * mtrDisconnectionModes loads the mode choices from Room. A photo goes through
 * cameraRequestPermission, dispatchTakePictureIntent, the camera result, callFromUri, UCrop and
 * storeImage, which sets currentPhotoPath and imageFlag. On the submit button, onClick runs the
 * three validations in order, uploads the photo with syncImage, then posts the form through
 * MeteringVM. The latitude and longitude sent with both calls come from the location observer and
 * stay 0.0 until the first fix arrives.
 */
package com.syvoria.upcl.fam.LineMan.PendingDisconnection

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.fam.Metering.roomdb.DisconnectionModes
import com.syvoria.upcl.fam.DND.Fragments.UploadImageDND
import com.syvoria.upcl.fam.DashboardFragment
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.LinemanSubmissionRequestModel
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.linemanDisconnectionResponseModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import soup.neumorphism.NeumorphButton

/**
 * Also acts as the click listener for the photo view and the submit button. onClick tells the two
 * apart by view id.
 */
class FragmentpendingConnectionLinemanSubmission : Fragment(), View.OnClickListener {
    /**
     * Written by the observer in startLocationUpdate and read when the photo is uploaded and the
     * form is posted, so a submission made before any fix sends 0.0.
     */
    var latitude : Double = 0.0
    var longitude : Double = 0.0
    /**
     * Set before observing, so onResume cannot attach a second location observer once updates have
     * started.
     */
    private var locationStarted = false
    lateinit var headertext: TextView
    lateinit var consumerName: TextView
    lateinit var tv_disType_PD: TextView
    lateinit var tv_address_PD: TextView
    lateinit var tv_categoryDis_PD: TextView
    lateinit var tv_load_phase_PD: TextView

    lateinit var tv_disMeterNumber_PD: TextView
    lateinit var tv_meterMake_PD: TextView
    lateinit var tv_meterStatus_PD: TextView
    lateinit var tv_noticeNo_PD: TextView
    lateinit var tv_disKwhReading_PD: TextView

    lateinit var tv_mtrCapacity_PD: TextView
    lateinit var tv_currentLoad_PD: TextView
    lateinit var tv_contractedLoad_PD: TextView
    lateinit var tv_billamount_PD: TextView
    lateinit var tv_closingBalance_PD: TextView

    lateinit var enteredMtrNumber: TextInputEditText
    lateinit var kwhReading : TextInputEditText
    lateinit var et_disconDate : TextInputEditText
    lateinit var remarks : TextInputEditText
    lateinit var autv_disMode: AutoCompleteTextView
    lateinit var autv_mtrDisConStatus : AutoCompleteTextView
    lateinit var et_lastBillKwh_PD: TextInputEditText
    lateinit var button_disconnect : NeumorphButton
    lateinit var button_show : NeumorphButton
    lateinit var cb_mtrNoMismatch : CheckBox
    lateinit var disc_details : ConstraintLayout
    /**
     * Filled from Room by mtrDisconnectionModes. formFillValidation searches it to turn the mode
     * text into a mode id, and an empty list makes every submission fail validation.
     */
    var mtrDisconnectionModes : List<DisconnectionModes> = emptyList()
    /**
     * The fixed choices for the status dropdown. Whatever text is in the field is sent in the
     * request body.
     */
    var mtrDisConStatusList : List<String> = emptyList()
    /**
     * Set by the dropdown listener, then set again by formFillValidation from the field text just
     * before submission, so the second value is the one posted.
     */
    var disConnectionModeId : String?= null;
    var CAMERA_PERMISSION : String = Manifest.permission.CAMERA
    var LOCATION_PERMISSION : String = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION : Int = 101;
    private val PERMISSION_CODE: Int = 1000
    /**
     * The absolute path of the last cropped photo that was stored. syncImage uploads only the file
     * whose path equals it.
     */
    var currentPhotoPath: String? = null;
    val REQUEST_IMAGE_CAPTURE : Int = 1;
    /**
     * The last billed kWh reading from the arguments, with the fractional part cut off. It is ""
     * when the argument is missing, and formFillValidation compares the entered reading against
     * it.
     */
    lateinit var olddisKwhReading : String
    /**
     * Turns true only after a captured or cropped bitmap has been shown. imageValidation blocks
     * submission until then.
     */
    var imageFlag : Boolean = false;
    /**
     * Set in onCreateView by casting the activity, so the fragment must be hosted by
     * LineManActivity or that cast throws. syncImage passes it to the upload.
     */
    lateinit var context2: Context;
    lateinit var progress_circular: CircularProgressIndicator;
    lateinit var viewModel: MeteringVM;
    /**
     * The replacement meter number sent in the body. It stays null unless the mismatch box was
     * checked, and null goes out as the text "null".
     */
    var disMeterNumber : String?= null ;
    /**
     * Set by createImageFile to the pictures folder under the app's external files directory.
     * onClick passes it to syncImage.
     */
    var directoryPath: File? = null;
    var textIL_jeList: TextInputLayout? = null
    var autv_linemanList:AutoCompleteTextView? = null

    /**
     * The full path of the file built by the latest createImageFile call. The crop handler copies
     * it into currentPhotoPath.
     */
    var imageDirectoryPath: File? = null;


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_pending_disconnection_submission, container, false)

        /*************************Method calling********************************************/
        initView(view)
        // The cast requires LineManActivity as the host.
        context2 = activity as LineManActivity
        headertext.text = "Pending Disconnection Submission"
        /***************************Register button**************************************/
        button_disconnect.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.img_existingMtr_PD).setOnClickListener(this)

        // Location updates start only when permission is already held. Otherwise permission is
        // requested, and onResume starts them once it is granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        // The mode list exists only after master data has been synced. Without that key the user
        // gets a blocking alert whose OK button goes back to the dashboard.
        if (AppPreferences.preferences.contains("DisconnectionModes")) {

            mtrDisconnectionModes()

        } else {

            showAlertMessage("Please go to dashboard and Sync master data..!!")

        }


        /*************************** Initializing the view model***********************************/
        val retrofitService = MyApi.getInstance()
        val mainRepository =
            MetringRepo(retrofitService)

        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        return view

    }

    /**
     * Covers the case where the permission was granted in the system dialog that onCreateView
     * opened. When the fragment resumes after that dialog, updates start once.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    private fun startLocationUpdate() {
        locationStarted = true
        // A new LocationLiveData is observed with the view's lifecycle owner, so delivery stops
        // when the view is destroyed. Each update overwrites the shared coordinates.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner)
        {
            Log.i("latitude", it.latitude.toString())
            Log.i("longitude", it.longitude.toString())

            latitude = it.latitude
            longitude = it.longitude

        }
    }

    /**
     * Binds every view and sets up the date default, the status dropdown and the mismatch
     * checkbox. It then copies the fragment arguments into the read-only fields and pre-fills both
     * kWh inputs.
     */
    fun initView(view: View) {

        headertext = view.findViewById(R.id.header_text)
        consumerName = view.findViewById(R.id.tv_consumerName_PD)

        tv_disType_PD = view.findViewById(R.id.tv_disType_PD)
        tv_address_PD = view.findViewById(R.id.tv_address_PD)
        tv_categoryDis_PD = view.findViewById(R.id.tv_categoryDis_PD)


        tv_load_phase_PD = view.findViewById(R.id.tv_load_phase_PD)
        tv_disMeterNumber_PD = view.findViewById(R.id.tv_disMeterNumber_PD)
        tv_meterMake_PD = view.findViewById(R.id.tv_meterMake_PD)
        tv_mtrCapacity_PD = view.findViewById(R.id.tv_mtrCapacity_PD)

        tv_meterStatus_PD = view.findViewById(R.id.tv_meterStatus_PD)
        tv_noticeNo_PD = view.findViewById(R.id.tv_noticeNo_PD)

        tv_currentLoad_PD = view.findViewById(R.id.tv_currentLoad_PD)
        tv_disKwhReading_PD = view.findViewById(R.id.tv_disKwhReading_PD)
        tv_closingBalance_PD = view.findViewById(R.id.tv_closingBalance_PD)
        tv_contractedLoad_PD  = view.findViewById(R.id.tv_contractedLoad_PD)

        enteredMtrNumber = view.findViewById(R.id.et_enteredMtrNumber_PD)

        kwhReading = view.findViewById(R.id.et_kwhReading_PD)
        et_lastBillKwh_PD = view.findViewById(R.id.et_lastBillKwh_PD)
        et_disconDate = view.findViewById(R.id.et_disconDate_PD)
        autv_disMode = view.findViewById(R.id.autv_disMode_PD)
        remarks = view.findViewById(R.id.et_remarks_PD)
        autv_mtrDisConStatus = view.findViewById(R.id.autv_mtrDisConStatus)
        button_disconnect = view.findViewById(R.id.button_disconnect)
        cb_mtrNoMismatch = view.findViewById(R.id.cb_mtrNoMismatch)
        disc_details = view.findViewById(R.id.disc_details)

        // Today's date with the English month, for example "dd-MMM-yyyy" gives a
        // three-letter month.
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(Date())
        et_disconDate.setText(currentDate)

        // Wrapped in a dropdown adapter below. Picking any entry clears the field's validation
        // error.
        mtrDisConStatusList = listOf("ADF","DO","IDF","MU","NA","NR","RDF",)
        val adapter_mtrDisConStatus = ArrayAdapter<String>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrDisConStatusList
        )
        autv_mtrDisConStatus.setAdapter(adapter_mtrDisConStatus)

        autv_mtrDisConStatus.setOnItemClickListener { parent, view, position, id ->
            autv_mtrDisConStatus.error = null;
        }

        // When checked, this shows the meter number field and reads it at that moment, usually
        // before anything is typed, so submitDisconnectionData reads it again. When unchecked, it
        // hides the field with INVISIBLE, which keeps its space, and empties it.
        cb_mtrNoMismatch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
              val   textField_enteredMtrNumber_PD = requireView().findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber_PD)
                textField_enteredMtrNumber_PD.visibility = View.VISIBLE
                // Show the meter number field and read the entered number when checkbox is checked
                 disMeterNumber= requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD).text.toString()

            } else {

                // Hide and clear the meter number field when checkbox is unchecked
                val   textField_enteredMtrNumber_PD = requireView().findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber_PD)
                textField_enteredMtrNumber_PD.visibility = View.INVISIBLE
                val   et_enteredMtrNumber_PD= requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD)
                et_enteredMtrNumber_PD.setText("")


            }


        }
        /*******************************Filling the details from the fragment arguments********************************/
        consumerName.text = arguments?.getString("consumerName").toString()

        tv_disType_PD.text = arguments?.getString("disType").toString()

        // Only a "Load" disconnection shows the two load rows. The other types leave them hidden
        // and keep whatever visibility the layout gives them.
        if (arguments?.getString("disType").toString()  == "Load") {
            val contractedLoadLL: LinearLayout = view.findViewById(R.id.contractedLoad_ll)
            contractedLoadLL.visibility = View.VISIBLE

            val currentLoadLL: LinearLayout = view.findViewById(R.id.currentLoad_ll)
            currentLoadLL.visibility = View.VISIBLE

            // These local views are the same views as the fields of the same names. The
            // assignments further down set them again, and there a missing value becomes empty
            // text.
            val tv_contractedLoad_PD: TextView = view.findViewById(R.id.tv_contractedLoad_PD)
            tv_contractedLoad_PD.text = arguments?.getString("contractedLoad").toString()

            val tv_currentLoad_PD: TextView = view.findViewById(R.id.tv_currentLoad_PD)
            tv_currentLoad_PD.text = arguments?.getString("currentLoad").toString()
        }

        tv_address_PD.text = arguments?.getString("address").toString()

        // A missing argument makes getString return null, and toString() on null gives the text
        // "null". Each of these checks therefore turns a missing value into an empty string
        // instead of showing "null".
        tv_load_phase_PD.text =
            if ((arguments?.getString("phase").toString()) == "null")
                ""
            else
                arguments?.getString("phase").toString()



        tv_disMeterNumber_PD.text =
            if ((arguments?.getString("meterNumber").toString()) == "null")
                ""
            else
                arguments?.getString("meterNumber").toString()



        tv_disKwhReading_PD.text =
            if ((arguments?.getString("disKwhReading").toString()) == "null")
                ""
            else
                arguments?.getString("disKwhReading").toString()


        tv_contractedLoad_PD.text =
            if ((arguments?.getString("contractedLoad").toString()) == "null")
                ""
            else
                arguments?.getString("contractedLoad").toString()



        tv_currentLoad_PD.text =
            if ((arguments?.getString("currentLoad").toString()) == "null")
                ""
            else
                arguments?.getString("currentLoad").toString()


        tv_meterMake_PD.text =
            if ((arguments?.getString("meterMake").toString()) == "null")
                ""
            else
                arguments?.getString("meterMake").toString()



        tv_noticeNo_PD.text =
            if ((arguments?.getString("noticeDate").toString()) == "null")
                ""
            else
                arguments?.getString("noticeDate").toString()


        tv_meterStatus_PD.text =
            if ((arguments?.getString("meterStatus").toString()) == "null")
                ""
            else
                arguments?.getString("meterStatus").toString()



        val tv_billIssueDate: TextView = view.findViewById(R.id.tv_billIssueDate)
        tv_billIssueDate.text = if ((arguments?.getString("billIssueDate").toString()) == "null")
            ""
        else
            arguments?.getString("billIssueDate").toString()


        tv_mtrCapacity_PD.text =
            if ((arguments?.getString("meterCapacity").toString()) == "null")
                ""
            else
                arguments?.getString("meterCapacity").toString()


        tv_closingBalance_PD.text =
            if ((arguments?.getString("closingBalance").toString()) == "null")
                ""
            else
                arguments?.getString("closingBalance").toString()


        tv_categoryDis_PD.text =
            if ((arguments?.getString("category").toString()) == "null")
                ""
            else
                arguments?.getString("category").toString()


        val tv_billAmount: TextView = view.findViewById(R.id.tv_billAmount)
        tv_billAmount.text =
            if ((arguments?.getString("billAmount").toString()) == "null")
                ""
            else
                arguments?.getString("billAmount").toString()


        olddisKwhReading = if ((arguments?.getString("lastKwh").toString()) == "null")
            ""
        else
            arguments?.getString("lastKwh").toString()


        // Keeps only the whole-number part. For example, "1234.56" becomes "1234".
        olddisKwhReading =  olddisKwhReading.split(".")[0]

        val textjeRequestAssignDate = view.findViewById<TextView>(R.id.tv_jeassignedDate)
        textjeRequestAssignDate.text =  arguments?.getString("jeRequestAssignDate").toString()



        val textjeRemarks = view.findViewById<TextView>(R.id.tv_jeRemarks)
        textjeRemarks.text =  arguments?.getString("jeRemarks").toString()

        // Both inputs start with the truncated previous reading. Leaving the new reading unchanged
        // passes validation, because an equal value is accepted.
        kwhReading.setText(olddisKwhReading.toString())
        et_lastBillKwh_PD.setText(olddisKwhReading.toString())

    }

    /**
     * Launched in lifecycleScope, so the database read and the adapter setup run after
     * onCreateView returns. The adapter is attached only once the rows are loaded.
     */
    private fun mtrDisconnectionModes() {
        // Two lists built in the same order, so one index points to a description and its id. If
        // two modes share a description, indexOf finds the first, and the first id is used.
        val discDescList = ArrayList<String>()
        val discIdList = ArrayList<String>()
        lifecycleScope.launch {
            mtrDisconnectionModes = RoomDB.myroomDb(requireContext()).userDao()
                .getDisconnectionModes()

            val listSIze = mtrDisconnectionModes.size
            for (i in 0 until listSIze) {
                discDescList.add(mtrDisconnectionModes.get(i).modeDesc)
                discIdList.add(mtrDisconnectionModes.get(i).modeId)
            }

            val adapter_meterDiscMode = ArrayAdapter<String>(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                discDescList
            )
            autv_disMode.setAdapter(adapter_meterDiscMode)

            autv_disMode.setOnItemClickListener { parent, view, position, id ->
                autv_disMode.error = null;
                // discIdList and discDescList are filled in the same order, so the picked entry's
                // index in discDescList gives the matching mode id.
                disConnectionModeId = discIdList[discDescList.indexOf(autv_disMode.adapter.getItem(position))];
                HideKeyboard.hideKeyboard(autv_disMode, requireContext())
            }

        }
    }

    /**
     * Precondition: formFillValidation has just run, so disConnectionModeId is not null. onClick
     * has already shown the loading dialog, and the observers below hide it.
     */
    fun submitDisconnectionData() {

        // Reads the field again at submit time. The checkbox listener read it when the box was
        // ticked, which is usually before the number was typed.
        if(cb_mtrNoMismatch.isChecked)
        {
            disMeterNumber= requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD).text.toString()

        }
        // Built from what is in the fields now. The reading is sent as typed, without the
        // truncation applied to the previous reading.
        val disConDataReqBody = LinemanSubmissionRequestModel(
            arguments?.getString("accountNo").toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_kwhReading_PD).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_disconDate_PD).text.toString(),
            disConnectionModeId.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_remarks_PD).text.toString()
                .replace(" ", "_"),
            disMeterNumber.toString(),
            autv_mtrDisConStatus.text.toString()
        )

        // These values go to the view model together with the body. Missing preference values
        // become the text "null" through toString(), except the office id, where orEmpty() sends
        // "".
        val disConReqParaMap = HashMap<String, String>()
        disConReqParaMap["appReleaseId"] = Constants.releaseId
        disConReqParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        disConReqParaMap["lineManUserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()
        disConReqParaMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        disConReqParaMap["requestId"] = getArguments()?.getString("requestNo").toString()
        disConReqParaMap["remarks"] = ""
        disConReqParaMap["requestStatus"] = "A"

        // These come from the location observer and are 0.0 when no fix has arrived yet.
        disConReqParaMap["latitude"] = latitude.toString()
        disConReqParaMap["longitude"] = longitude.toString()

        disConReqParaMap["userOffId"] =
            AppPreferences.preferences.getString("empOfficeid", null).orEmpty()
        disConReqParaMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()

        // The response observer hides the loader, then shows the success dialog only when status
        // equals "SUCCESS". Any other status, or a missing body, shows statusmsg in the failure
        // alert.
        viewModel.linemanfinalSubmission_PD(disConReqParaMap, disConDataReqBody)
            .observe(this) {
                ProgressDialog.hideLoading()
                try {
                    // If the body is a different type, the cast throws. The catch below only
                    // prints the exception, and no dialog appears.
                    val mResponse = it?.body() as linemanDisconnectionResponseModel?

                    if ("SUCCESS" == mResponse?.status) {
                        showSuccessAlert("Disconnection Entry Submitted Successfully By the Lineman")
                    } else {
                        AlertDialogUtils.showFailedAlert(requireContext(), mResponse?.statusmsg.toString())
                    }

                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
        // Existing observers are removed first, so repeated taps leave only one error observer on
        // the view model.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            // Null and empty values are ignored. This covers the reset at the end of this block
            // and the reset onClick makes before each submission.
            if (!it.isNullOrEmpty()) {
                val binding = requireView().findViewById<ConstraintLayout>(R.id.detail_main_cl_PD)
                binding.visibility = View.VISIBLE
                ProgressDialog.hideLoading()
                Snackbar.make(
                    button_disconnect,
                    it,
                    Snackbar.LENGTH_LONG
                ).show()

                // Reset after the message is shown, so the same error is not shown again when the
                // observer is attached again.
                viewModel.errorMessage.value = null
            }

        }
    }




    /**
     * Called first in onClick's chain. When no photo has been shown it returns false, and the form
     * checks do not run.
     */
    fun imageValidation(): Boolean {
        return if (imageFlag) {
            true
        } else {
            Snackbar.make(
                requireView().findViewById<ConstraintLayout>(R.id.detail_main_cl_PD),
                "Please click picture",
                Snackbar.LENGTH_LONG
            )
                .show();
            false
        }
    }

    /**
     * Returns false either when a required field is empty or the mode text matches no known mode,
     * or when the reading is lower than the previous one or does not parse.
     */
    fun formFillValidation(): Boolean
    {
        // The mode id is taken from the text in the field, so a typed mode name is sent as its id.
        disConnectionModeId = mtrDisconnectionModes.firstOrNull { it.modeDesc == autv_disMode.text.toString() }?.modeId

        // The || operator stops at the first nullCheck that returns true, so checks after an empty
        // field do not run for that tap. A mode name typed by hand that matches no entry also
        // fails here.
        return if ((ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kwhReading_PD), "Can't Be Empty")) ||
            (ValidationUtil.nullCheck(autv_disMode, "Can't Be Empty")) ||
            (ValidationUtil.nullCheck(et_disconDate, "Can't Be Empty")) ||
            (ValidationUtil.nullCheck(autv_mtrDisConStatus, "Can't Be Empty")) || disConnectionModeId == null
        ) {
            Snackbar.make(button_disconnect, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show();
            false
        } else {
            val disConnReadingKwh = requireView().findViewById<TextInputEditText>(R.id.et_kwhReading_PD).text.toString()


            // Numeric comparison against the last billed reading. An equal reading passes, for
            // example 1234 against 1234.
            if (disConnReadingKwh.toDoubleOrNull()?.let { reading -> olddisKwhReading.toDoubleOrNull()?.let { reading >= it } ?: true } ?: false) {
                // Reached when the new reading parses and is at least the old one, or when the old
                // reading is empty or does not parse. For example, "1300" against "1234" passes.
                true
            } else {
                Snackbar.make(button_disconnect, "Disconnection KWH Reading shouldn't be less than previous KWH Reading.", Snackbar.LENGTH_LONG).show()
                false
            }

        }


    }


    /**
     * Runs last in onClick's chain. The replacement number is required only while the mismatch box
     * is checked, and an unchecked box always passes.
     */
    fun mtrNumberValidation(): Boolean {
        var mtrNumEntered: Boolean = false
        if (cb_mtrNoMismatch.isChecked) {

            if (ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD),
                    "Can't Be Empty"
                )
            ) {
                Snackbar.make(button_disconnect, "Please Enter New Meter Number", Snackbar.LENGTH_LONG)
                    .show();
                mtrNumEntered = false
            } else {
                mtrNumEntered = true
            }

        } else {
            mtrNumEntered = true
        }
        return mtrNumEntered

    }

    private fun clearUI() {
        requireView().findViewById<TextInputEditText>(R.id.et_kwhReading_PD).error = null;
        autv_disMode.error = null;
        et_disconDate.error = null;
        autv_mtrDisConStatus.error = null;
        requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD).error = null;

    }


    /**
     * The dialog cannot be cancelled, so the only way out is OK. OK puts DashboardFragment in
     * place of this fragment.
     */
    fun showAlertMessage(message: String) {
        val builder = AlertDialog.Builder(this.context)
        builder.setMessage(message).setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, id ->
                // What happens when positive button is clicked
                ReplaceFragment.replace(requireFragmentManager(), DashboardFragment())
            }
        builder.show()
    }

    /**
     * The account number comes from the arguments and the name from the view. OK dismisses the
     * dialog, starts LineManActivity again and finishes the current one, which drops this form.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        val tv_AccountNum = messageBoxView.findViewById<TextView>(R.id.tv_AccountNum)
        tv_AccountNum.text = "Account Number   :" + arguments?.getString("accountNo")

        val tv_ConsumerName = messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName)
        tv_ConsumerName.text = "Consumer Name    :" + requireView().findViewById<TextView>(R.id.tv_consumerName_PD).text

        val tv_info4 = messageBoxView.findViewById<TextView>(R.id.tv_info4)
        tv_info4.visibility = View.GONE

        val info = messageBoxView.findViewById<TextView>(R.id.tv_success_info)
        info.text = message

        val messageBoxInstance = messageBoxBuilder.show()

        val okBtn = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        okBtn.setOnClickListener {
            messageBoxInstance.dismiss()

            val intent = Intent(activity, LineManActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    // Rotates the bitmap by the given degrees
    fun Bitmap.rotate(degrees: Float = 180F) = Matrix().let { matrix ->
        matrix.postRotate(degrees)
        val bitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
        bitmap
    }



    /**
     * walkTopDown yields the root directory itself first and then every file beneath it. Only the
     * picture stored after the last accepted crop is uploaded.
     */
    private fun syncImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach {
            if (it.isFile && it.absolutePath == currentPhotoPath)
            {
                // The upload gets the cropped file, the account number from the arguments, values
                // from preferences and the current coordinates. Missing preference values become
                // the text "null", except userCode, which becomes "".
                val appServiceKey = AppPreferences.preferences.getString("appServiceKey", null)
                UploadImageDND.uploadImageRF(
                    context2, it,
                    appServiceKey.toString(),
                    arguments?.getString("accountNo").toString(),
                    AppPreferences.preferences.getString("empUserName",null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString("userCode", null).orEmpty());

            }
        }
    }

    /**
     * Below Android M, permissions are granted at install time, so the camera opens at once.
     */
    fun cameraRequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Camera pressed
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED)
            ) { // permission was not granted (storage is not checked from Android 13 on)
                var permission =
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) // request permission from user
                // Request code 1000. The camera opens only when the checked permissions are
                // already held at the time of the tap.
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                dispatchTakePictureIntent()
            }


        } else {
            dispatchTakePictureIntent()
        }

    }

    var finalUri: Uri? = null
    /**
     * Launches the camera with request code 100, which onActivityResult sends on to cropping. When
     * no camera app resolves the intent, or the file cannot be created, nothing happens.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile("DisconImg")
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match a FileProvider declared in the manifest. The
                    // content URI lets the camera app write into this app's private folder.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        it
                    )
                    // Kept because a camera started with EXTRA_OUTPUT writes to the file, and the
                    // result handler gets the photo's location from here.
                    finalUri = photoURI

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                    startActivityForResult(takePictureIntent,100)
                }
            }
        }
    }

    /**
     * Remembered so storeImage can call createImageFile again with the same name and get the same
     * path.
     */
    var nameOfFile = ""
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        nameOfFile = imageName
        val timeStamp: String = SimpleDateFormat("ddMMyyyy").format(Date())
        // An app-specific folder under the external files directory, in a FAM/Disconnection
        // subfolder of Pictures.
        val storageDir: File? = requireContext().getExternalFilesDir("${Environment.DIRECTORY_PICTURES + File.separator + "FAM/Disconnection"}")
        directoryPath  = File(storageDir, "")
        return File(
            "${directoryPath!!.absolutePath}", File.separator + "${
                arguments?.getString(
                    "accountNo"
                )
            }_${imageName}_${timeStamp}" + ".jpg"
        ).also {
            imageDirectoryPath = it
        }
    }



    /**
     * Two capture paths end here. Request code 100 comes from the camera launch: after a completed
     * capture the photo is already in the file passed as EXTRA_OUTPUT, and finalUri still points
     * to it, so it goes to the cropper. UCrop.REQUEST_CROP then receives the square crop, which is written back over
     * the same file name and shown. imageFlag turns true only once a bitmap has been decoded and
     * displayed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            UCrop.REQUEST_CROP ->
                when (resultCode) {
                    Activity.RESULT_OK -> try {
                        // A missing output URI returns at once, so imageFlag and currentPhotoPath
                        // keep their earlier values.
                        val resultUri = UCrop.getOutput(data!!) ?: return
                        val bitmap: Bitmap = MediaStore.Images.Media
                            .getBitmap(requireActivity().contentResolver, resultUri)
                        // storeImage must run before the next line, because its call to
                        // createImageFile is what sets imageDirectoryPath. The file is written at
                        // JPEG quality 100 over the camera's file for the same day.
                        storeImage(bitmap);
                            currentPhotoPath = imageDirectoryPath.toString()
                            requireView().findViewById<ImageView>(R.id.img_existingMtr_PD).setImageBitmap(bitmap)
                            imageFlag = true

                    } catch (e: Throwable) {

                        e.printStackTrace()
                    }

                    UCrop.RESULT_ERROR -> {

                        val cropError: Throwable? = UCrop.getError(data!!)
                        cropError?.printStackTrace()
                    }
                }
            100 -> {
                // A cancelled capture or a null finalUri ends here, with no crop and no change to
                // imageFlag.
                if (resultCode == Activity.RESULT_OK) finalUri?.let { callFromUri(it) }
            }
            }


        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            currentPhotoPath = imageDirectoryPath.toString()
            try {
                val bitmap = BitmapFactory.decodeFile(currentPhotoPath)
                bitmap.compress(Bitmap.CompressFormat.JPEG,40, FileOutputStream(currentPhotoPath));
                requireView().findViewById<ImageView>(R.id.img_existingMtr_PD).setImageBitmap(bitmap)
                imageFlag = true
            } catch (e: Throwable) {

                e.printStackTrace()
            }
        }

    }

    /**
     * The destination in the cache directory carries the current time in milliseconds, so each
     * crop gets its own file. Starting with this fragment sends the result to this fragment's
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private fun callFromUri(
        sourceUri: Uri,
    ) {
        val destinationUri: Uri = Uri.fromFile(
            File(requireContext().cacheDir, "cropped_image_" + System.currentTimeMillis() + ".jpg")
        )

        com.yalantis.ucrop.UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(
                800,
                800
            ) // optional: set the desired resolution for the cropped image
            .start(requireContext(), this)
        Log.e("enter ", " uri")
    }

    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        var uri: Uri? = null
        val pictureFile: File? = createImageFile(nameOfFile)
        if (pictureFile == null) {

            return null
        }
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)

            fos.close()
            uri = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return uri!!
    }

    override fun onClick(v: View?) {
        // A tap on the photo view starts the permission check and capture flow. A tap on the
        // disconnect button submits, but only while online.
        if (v?.id == R.id.img_existingMtr_PD){
            cameraRequestPermission();
        }else if(v?.id == R.id.button_disconnect){
            if (isOnline(requireContext())) {


                // The && operator stops at the first validation that fails, so only that one's
                // message appears. The order is photo, then form fields and reading, then
                // replacement meter number.
                if (imageValidation() && formFillValidation() && mtrNumberValidation()) {
                    // Not null at this point. imageValidation passed, so the crop handler has run
                    // storeImage, which called createImageFile and set directoryPath.
                    syncImage(directoryPath!!)
                    ProgressDialog.displayLoading(requireContext(),false)
                    // Clears any earlier error before the new request, so the error observer
                    // reacts only to a message from this submission.
                    viewModel.errorMessage.value = null
                    submitDisconnectionData()
                }
            } else {
                Snackbar.make(
                    button_disconnect,
                    "No Internet Connection",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }
}
