/*
 * Shows a consumer's time-of-day meter details fetched by service number, then lets the field user
 * pick a meter status and a reconnection reason, enter cumulative and slot readings, photograph
 * the meter and submit the reconnection. onCreateView builds the view model, starts location
 * tracking and requests the consumer detail. setViewData fills the screen, and setMeterStatus
 * wires the status dropdown, which either prefills read-only readings from the previous values or
 * clears the fields and checks each one through readingCalculationPreCurr. The save button runs
 * the validators in a fixed order, starts the photo upload and posts the readings. The photo
 * passes through cameraRequestPermission, dispatchTakePictureIntent, onActivityResult, callFromUri
 * and onActivityResult again before storeImage, with accountNo, imageDirectoryPath, directoryPath,
 * imageFlag, latitude and longitude carrying state between these steps.
 */
package com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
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
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.fam.Metering.roomdb.DisconnectionModes
import com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod.Model.ReconnectionTodConsumerDetailModel
import com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod.Model.ReconnectionTodSubmitModel
import com.syvoria.upcl.fam.DND.Fragments.UploadImageDND
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.TODDisconValidation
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
import java.util.HashMap
import java.util.Locale

import kotlin.io.walkTopDown
import kotlin.math.roundToInt

import retrofit2.Response

import soup.neumorphism.NeumorphButton

/**
 * Serves as the click listener for both the save button and the meter photo, so onClick dispatches
 * on the view id. Most of its state lives in mutable fields that the detail response, the camera
 * flow and the submit step read and write in turn.
 */
class ReconnectionTodFragment : Fragment(), View.OnClickListener {
    /**
     * Created in onCreateView before getReconDetail runs. The detail fetch, the submit call and
     * both errorMessage observers all go through it, so it must be assigned before any of them.
     */
    lateinit var viewModel: MeteringVM
    lateinit var cb_mtrNoMismatch: CheckBox
    lateinit var autv_mtr_status: AutoCompleteTextView
    lateinit var headertext: TextView
    /**
     * Holds the hosting activity after the cast in onCreateView, which throws ClassCastException
     * if the fragment sits in any activity other than HomePageActivity. syncImage passes it to the
     * upload helper.
     */
    lateinit var context2: Context
    /**
     * Stays null until createImageFile first runs. onClick dereferences it with !! in syncImage,
     * which is reached only after imageValidation passes. That needs imageFlag, which is set only
     * after storeImage, itself calling createImageFile, so the directory is set by then.
     */
    var directoryPath: File? = null
    /**
     * Full path of the photo for this entry, rebuilt on every createImageFile call from accountNo,
     * the image name and the day. syncImage uploads only the file whose absolute path equals it.
     */
    var imageDirectoryPath: File? = null
    lateinit var progress_bar: ProgressBar
    /**
     * Both stay at 0.0 until the first location update arrives. submitTODDisconData and syncImage
     * send whatever value is current, so a save made before any fix carries 0.0 for both.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set by startLocationUpdate so that onResume starts updates only once; without it each resume
     * would attach another LocationLiveData observer.
     */
    private var locationStarted = false
    /**
     * Content URI given to the camera as EXTRA_OUTPUT. onActivityResult reads it back with !!
     * because the capture result carries no image.
     */
    var finalUri: Uri? = null
    private val PERMISSION_CODE = 1000
    val REQUEST_IMAGE_CAPTURE = 1
    var currentPhotoPath: String? = null
    /**
     * Becomes true only after a cropped image has been stored and shown, and imageValidation
     * blocks saving until then. Nothing in this class sets it back to false.
     */
    var imageFlag = false
    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    /**
     * Written in the checkbox listener and again in submitTODDisconData, where it is recomputed
     * from the checkbox state, so only the value at submit time is sent as entSno.
     */
    var disMeterNumber = ""
    var disConnectionModeId = ""
    var mtrDisconnectionModes: List<DisconnectionModes> = emptyList()
    var mtrDisConStatusList: List<String> = emptyList()
    var reconReason: List<String> = emptyList()
    /**
     * Meter number from the detail response, sent as drMtrNo. It holds the text "null" when the
     * body or meterNo is null, because toString is called on a nullable value.
     */
    var oldMeterNumber = ""
    var newMeterNumber = ""
    /**
     * Empty until the detail request succeeds. The photo tap is refused while it is empty because
     * createImageFile puts it in the file name; syncImage and the success dialog also read it.
     */
    var accountNo = ""
    var consumerName = ""

    /**
     * Order matters here. initView binds the lateinit views used below, the view model exists
     * before getReconDetail observes it, and the click listeners are attached before the view is
     * returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_reconnection_tod, container, false)
        initView(rootView)
        headertext.text = "Reconnection Tod"
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The factory hands the repository to MeteringVM. Scoping it to this fragment returns the
        // same view model if the view is recreated while the fragment lives.
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)


        context2 = activity as HomePageActivity
        // With location permission already granted, updates start now. Otherwise permission is
        // requested, and onResume starts updates later once permissionCheck passes while
        // locationStarted is still false.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        rootView.findViewById<NeumorphButton>(R.id.btn_save).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.img_existingMtr).setOnClickListener(this)
        // The detail is fetched only when online. The progress bar shown here is hidden by either
        // the response observer or the errorMessage observer, and only a successful response makes
        // mainContent_CL visible.
        if (isOnline(requireContext())) {
            progress_bar.visibility = View.VISIBLE
            getReconDetail(rootView)
        } else {
            NoInternetAlert.showFailedAlert(requireContext())
        }
        // The reason dropdown is filled whatever the network state, since its list is fixed in
        // reconnectionReason.
        reconnectionReason(rootView)
        return rootView
    }

    /**
     * Binds the views used across the class, wires the meter-number mismatch checkbox and prefills
     * the date field.
     */
    private fun initView(rootView: View) {
        headertext = rootView.findViewById(R.id.header_text)
        progress_bar = rootView.findViewById(R.id.progress_dialog)
        cb_mtrNoMismatch = rootView.findViewById(R.id.cb_mtrNoMismatch)
        autv_mtr_status = rootView.findViewById(R.id.autv_mtr_status)
        // Checking the box shows the manual meter number field. Unchecking hides it with
        // INVISIBLE, which keeps its space in the layout, and clears its text so that checking
        // again starts from an empty field.
        cb_mtrNoMismatch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                rootView.findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber)
                    .visibility = View.VISIBLE
                // Captures the field at the moment of checking, when it is usually still empty.
                // submitTODDisconData reads the field again, so this value does not reach the
                // request.
                disMeterNumber = requireView().findViewById<TextInputEditText>(
                    R.id.et_enteredMtrNumber
                ).text.toString()

            } else if (!isChecked) {
                rootView.findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber)
                    .visibility = View.INVISIBLE
                rootView.findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).setText("")
            }
        }

        // The month abbreviation is always in English. The date is sent back unchanged as
        // reconDate.
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(Date())
        // Prefilled with today's date; formEmptyValidation still requires the field to be
        // non-empty.
        rootView.findViewById<TextInputEditText>(R.id.et_disconDate).setText(currentDate)
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                if (isOnline(requireContext())) {
                    if (formEmptyValidation()) {
                        // && short-circuits, so mtrNumberValidation runs only once a photo exists.
                        // There is no else branch because both helpers show their own Snackbar on
                        // failure.
                        if (imageValidation() && mtrNumberValidation()) {
                            if (readingValidationKwh()) {
                                if (readingValidationKvah()) {
                                    ProgressDialog.displayLoading(requireContext(), true)
                                    // Clearing errorMessage before submitting keeps the observer
                                    // added in submitTODDisconData from being handed an older
                                    // message as soon as it attaches.
                                    viewModel!!.errorMessage.value = null

                                    // The upload starts before the form is submitted, and the two
                                    // are independent calls. The !! holds because imageValidation
                                    // passed, which implies createImageFile already set
                                    // directoryPath.
                                    syncImage(directoryPath!!)
                                    submitTODDisconData()
                                } else {
                                    AlertDialogUtils.showAlert(
                                        "Slot wise KVAH should be between +3 or -3 to cumulative KVAH",
                                        requireContext()
                                    )
                                }
                            } else {
                                AlertDialogUtils.showAlert(
                                    "Slot wise KWH should be between +3 or -3 to cumulative KWH",
                                    requireContext()
                                )
                            }
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please enter all the entries..!!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }

            R.id.img_existingMtr -> {
                // The photo file is named after accountNo, so the camera is refused until a
                // consumer detail has loaded.
                if (accountNo.isEmpty()) {
                    AlertDialogUtils.showAlert(
                        "Please Search Consumer Detail.",
                        requireContext()
                    )
                } else {
                    cameraRequestPermission()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where permission was requested in onCreateView: once it is granted and
        // the fragment resumes, updates start, and locationStarted keeps this to a single start.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Each fix
     * overwrites latitude and longitude, and only the latest values are sent.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        val locationLiveData = LocationLiveData(requireContext())
        locationLiveData.observe(
            viewLifecycleOwner
        ) { locationModel: LocationModel ->
            Log.i("latitude", locationModel.latitude.toString())
            Log.i("longitude", locationModel.longitude.toString())

            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }
    }

    /**
     * Builds the credential map from stored preferences plus the scno argument, requests the
     * detail and observes the reply. When getString yields null, toString() turns it into the text
     * "null", and that text is what gets sent.
     */
    private fun getReconDetail(view: View) {
        val detailMap: MutableMap<String, String> = HashMap()
        detailMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null)
                .toString()
        detailMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null)
                .toString()
        detailMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null)
                .toString()
        detailMap["appReleaseId"] = Constants.releaseId
        // scno comes from the fragment arguments; without it the request carries "null" as the
        // service number.
        val scno = arguments?.getString("scno").toString()
        detailMap["scno"] = scno
        detailMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null)
                .toString()
        detailMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null)
                .toString()

        // There are three outcomes: a SUCCESS status fills the screen, while a FAILED status or
        // any other reply shows STATUSMSG. body()!! throws when the body is absent, and the catch
        // then hides the progress bar and toasts the exception text.
        viewModel!!.getTodReConDetail(detailMap).observe(
            viewLifecycleOwner
        ) { response: Response<ReconnectionTodConsumerDetailModel> ->
            try {
                // SUCCESS is matched ignoring case. Only this branch reveals mainContent_CL and
                // stores oldMeterNumber, accountNo and consumerName, so a failed fetch leaves
                // accountNo empty and the camera blocked.
                if (response.isSuccessful && response.body()!!.STATUS.equals("SUCCESS", true)) {
                    progress_bar.visibility = View.GONE
                    view.findViewById<ConstraintLayout>(R.id.mainContent_CL).visibility =
                        View.VISIBLE
                    oldMeterNumber = response.body()?.meterNo.toString()
                    accountNo = response.body()?.accountNo.toString()
                    consumerName = response.body()?.consumerName.toString()
                    setViewData(response.body()!!, view)
                } else if (response.isSuccessful && response.body()?.STATUS?.equals("FAILED")!!) {
                    progress_bar.visibility = View.GONE
                    AlertDialogUtils.showAlert(
                        response.body()?.STATUSMSG.toString(),
                        requireContext()
                    )
                } else {
                    progress_bar.visibility = View.GONE
                    AlertDialogUtils.showAlert(
                        response.body()?.STATUSMSG.toString(),
                        requireContext()
                    )
                    // The value goes back to null so that an observer attached afterwards does not
                    // receive this reply's error again.
                    viewModel!!.errorMessage.value = null
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                progress_bar.visibility = View.GONE
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Fires for every value, null included, so the progress bar is hidden even when the value
        // is only cleared. A non-empty message is shown and then reset to null so it is not shown
        // twice. This observer stays attached for the view's lifetime, so errors from the later
        // submit reach it too.
        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) { message: String? ->
            progress_bar.visibility = View.GONE
            if (!message.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(message, requireContext())
                viewModel!!.errorMessage.value = null
            }
        }
    }

    /**
     * Copies the detail response into labels and shows previous readings as helper text under the
     * matching inputs, with nullable values becoming the text "null" through toString. Whether
     * those previous values are also copied into the inputs is decided later, by
     * setDataBasedOnOStatus or setDataBasedOnStatus.
     */
    private fun setViewData(
        body: ReconnectionTodConsumerDetailModel,
        view: View
    ) {
        val consumerName: TextView = view.findViewById(R.id.tv_consumerName_dnd)
        consumerName.text = body.consumerName.toString()
        view.findViewById<TextView>(R.id.tv_consumerNum).text = body.scno.toString()
        view.findViewById<TextView>(R.id.tv_address_dnd).text = body.address.toString()
        view.findViewById<TextView>(R.id.tv_Category_dnd).text = body.category.toString()
        view.findViewById<TextView>(R.id.tv_Load_dnd).text = body.load.toString()
        view.findViewById<TextView>(R.id.tv_Phase_dnd).text = body.phase.toString()
        view.findViewById<TextView>(R.id.tv_BillIssueDate_dnd).text = body.billIssueDate.toString()
        view.findViewById<TextView>(R.id.tv_BillAmount_dnd).text = body.billAmount.toString()
        view.findViewById<TextView>(R.id.tv_amountPaid).text = body.amountPaid.toString()
        view.findViewById<TextView>(R.id.tv_receiptNo).text = body.amountReceiptNo.toString()
        view.findViewById<TextView>(R.id.tv_MtrNumber_dnd).text = body.meterNo.toString()
        view.findViewById<TextView>(R.id.tv_MtrMake_dnd).text = body.meterMake.toString()
        view.findViewById<TextView>(R.id.tv_mtrStatus_dnd).text = body.meterStatus.toString()
        // Helper text under each cumulative input shows the previous value; string concatenation
        // turns a null previous value into "Last KWH:null".
        view.findViewById<TextInputLayout>(R.id.textIL_kwh).helperText =
            "Last KWH:" + body.prevcumkwh
        view.findViewById<TextInputLayout>(R.id.textIL_kvah).helperText =
            "Last KVAH:" + body.prevcumkvah
        view.findViewById<TextInputLayout>(R.id.textIL_cmd_kva).helperText =
            "Last KVA:" + body.prevcumkva
        view.findViewById<TextInputLayout>(R.id.textIL_cmd_kw).helperText =
            "Last KW:" + body.prevCmdKw
        view.findViewById<TextInputEditText>(R.id.et_mf).setText(body.multpF.toString())
        // Slot helper texts show only the bare previous value, without a label.
        view.findViewById<TextInputLayout>(R.id.textIL_kwh_NH).helperText =
            body.todNhPrevRdgKwh.toString()
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_NH).helperText =
            body.todNhPrevRdgKvah.toString()
        view.findViewById<TextInputLayout>(R.id.textIL_kva_NH).helperText =
            body.todNhPrevRdgKva.toString()
        view.findViewById<TextInputLayout>(R.id.textIL_kwh_EP).helperText =
            body.todEpPrevRdgKwh.toString()
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_EP).helperText =
            body.todEpPrevRdgKvah.toString()
        view.findViewById<TextInputLayout>(R.id.textIL_kva_EP).helperText =
            body.todEpPrevRdgKva.toString()
        view.findViewById<TextInputLayout>(R.id.textIL_kwh_OP).helperText =
            body.todOpPrevRdgKwh.toString()
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_OP).helperText =
            body.todOpPrevRdgKvah.toString()
        view.findViewById<TextInputLayout>(R.id.textIL_kva_OP).helperText =
            body.todOpPrevRdgKva.toString()
        view.findViewById<TextInputLayout>(R.id.textIL_kwh_MP).helperText =
            body.todMpPrevRdgKwh.toString()
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_MP).helperText =
            body.todMpPrevRdgKvah.toString()
        view.findViewById<TextInputLayout>(R.id.textIL_kva_MP).helperText =
            body.todMpPrevRdgKva.toString()


        // The status dropdown needs body because its selection may copy these previous readings
        // into the inputs.
        setMeterStatus(view, body)

    }

    /**
     * Fills the status dropdown, chooses the reading mode on each selection and adds the MD kVA
     * check that runs when that field loses focus.
     */
    private fun setMeterStatus(
        view: View,
        body: ReconnectionTodConsumerDetailModel
    ) {
        // A fixed list of status codes. Only MU and RDF make the reading fields editable; every
        // other entry prefills them from the previous readings.
        mtrDisConStatusList = listOf("ADF" , "DO" , "IDF", "MU" , "NA" , "NR" , "RDF" , "UDC")
        val adapter_mtrDisConStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrDisConStatusList
        )
        autv_mtr_status.setAdapter(adapter_mtrDisConStatus)
        // Runs on every selection, so switching status reapplies the chosen mode; the container
        // below the status becomes visible on the first pick.
        autv_mtr_status.setOnItemClickListener { adapterView, itemView, i, l ->
            view.findViewById<ConstraintLayout>(R.id.container_after_statusCL).visibility =
                View.VISIBLE

            if (autv_mtr_status.text.toString().equals("MU", true) ||
                autv_mtr_status.text.toString().equals("RDF", true)
            ) {  //  clearing UI based on Meter status MU and RDF
                // clearUI enables and blanks the fields first. The user then starts from empty
                // editable fields, which the listeners from setDataBasedOnStatus check as each one
                // loses focus.
                clearUI(view)
                setDataBasedOnStatus(view, body, autv_mtr_status.text.toString())
            } else {
                // Other statuses clear field errors left by an earlier MU or RDF selection, then
                // fill the fields read-only from the previous readings. Focus listeners set by an
                // earlier MU or RDF pick stay attached to those fields.
                setErrorNull(view)
                setDataBasedOnOStatus(view, body)
            }
            // Clears the dropdown's error now that a status is chosen.
            autv_mtr_status.error = null
        }

        // The lambda's view parameter shadows the outer view, so the fields are looked up through
        // requireView(). When MD kVA loses focus it is compared with et_kva_net, and an empty net
        // field counts as 0.0.
        requireView().findViewById<TextInputEditText>(R.id.et_md_kva).setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus){
                try {
                    val cmdKva =
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_net).text.toString()
                            .run { if (isEmpty()) 0.0 else toDouble() }
                    val mdKva = requireView().findViewById<TextInputEditText>(R.id.et_md_kva).text.toString()
                        .toDouble()
                    val percent = 2
                    // The value passes when mdKva <= cmdKva + 2 and mdKva > cmdKva - 3. With
                    // cmdKva at 10, an MD of 12 or 7.5 passes, while 12.5 or 7 raises the alert.
                    // The field itself is left as typed.
                    if (!(cmdKva + percent >= mdKva) || !(cmdKva - (percent + 1) < mdKva))
                        AlertDialogUtils.showAlert(
                            "Permissible Variation is exceeding between MD(KVA) & CMD(KVA) Consumption",
                            requireContext()
                        )

                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * For statuses other than MU and RDF the readings are taken as unchanged. Every cumulative and
     * slot field is disabled and filled with its previous value, and each net field is set to 0.
     * The slot kVA fields are filled here too, though submitTODDisconData does not read them.
     */
    private fun setDataBasedOnOStatus(view: View, body: ReconnectionTodConsumerDetailModel) {
        view.findViewById<TextInputEditText>(R.id.et_cu_kwh).isEnabled = false
        view.findViewById<TextInputEditText>(R.id.et_cu_kvah).isEnabled = false
        view.findViewById<TextInputEditText>(R.id.et_cu_kva).isEnabled = false
        view.findViewById<TextInputEditText>(R.id.et_cu_kw).isEnabled = false

        view.findViewById<TextInputEditText>(R.id.et_kwh_NH).isEnabled = false
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH).isEnabled = false
        view.findViewById<TextInputEditText>(R.id.et_kva_NH).isEnabled = false

        view.findViewById<TextInputEditText>(R.id.et_kwh_EP).isEnabled = false
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP).isEnabled = false
        view.findViewById<TextInputEditText>(R.id.et_kva_EP).isEnabled = false

        view.findViewById<TextInputEditText>(R.id.et_kwh_OP).isEnabled = false
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP).isEnabled = false
        view.findViewById<TextInputEditText>(R.id.et_kva_OP).isEnabled = false

        view.findViewById<TextInputEditText>(R.id.et_kwh_MP).isEnabled = false
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP).isEnabled = false
        view.findViewById<TextInputEditText>(R.id.et_kva_MP).isEnabled = false

        // These copies are what readingValidationKwh and readingValidationKvah compare, so in this
        // mode the save passes the ±3 check only when the previous cumulative and slot values
        // already agree within 3.
        view.findViewById<TextInputEditText>(R.id.et_cu_kwh).setText(body.prevcumkwh.toString())
        view.findViewById<TextInputEditText>(R.id.et_cu_kvah).setText(body.prevcumkvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_cu_kva).setText(body.prevcumkva.toString())
        view.findViewById<TextInputEditText>(R.id.et_cu_kw).setText(body.prevCmdKw.toString())
        // Net consumption is 0 because the present reading equals the previous one.
        view.findViewById<TextInputEditText>(R.id.et_kwh_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kvah_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kva_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kw_net).setText("0")

        view.findViewById<TextInputEditText>(R.id.et_kwh_NH).setText(body.todNhPrevRdgKwh.toString())
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH).setText(body.todNhPrevRdgKvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_kva_NH).setText(body.todNhPrevRdgKva.toString())
        view.findViewById<TextInputEditText>(R.id.et_kwh_NH_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kva_NH_net).setText("0")


        view.findViewById<TextInputEditText>(R.id.et_kwh_EP).setText(body.todEpPrevRdgKwh.toString())
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP).setText(body.todEpPrevRdgKvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_kva_EP).setText(body.todEpPrevRdgKva.toString())
        view.findViewById<TextInputEditText>(R.id.et_kwh_EP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kva_EP_net).setText("0")


        view.findViewById<TextInputEditText>(R.id.et_kwh_OP).setText(body.todOpPrevRdgKwh.toString())
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP).setText(body.todOpPrevRdgKvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_kva_OP).setText(body.todOpPrevRdgKva.toString())
        view.findViewById<TextInputEditText>(R.id.et_kwh_OP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kva_OP_net).setText("0")

        view.findViewById<TextInputEditText>(R.id.et_kwh_MP).setText(body.todMpPrevRdgKwh.toString())
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP).setText(body.todMpPrevRdgKvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_kva_MP).setText(body.todMpPrevRdgKva.toString())
        view.findViewById<TextInputEditText>(R.id.et_kwh_MP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kva_MP_net).setText("0")


    }

    /**
     * Enables and blanks every cumulative, slot and net field for MU and RDF, so no value
     * prefilled under another status is submitted. Errors are not cleared here, and the enabled
     * state of the net fields is not touched.
     */
    fun clearUI(view: View) {
        view.findViewById<TextInputEditText>(R.id.et_cu_kwh).isEnabled = true
        view.findViewById<TextInputEditText>(R.id.et_cu_kvah).isEnabled = true
        view.findViewById<TextInputEditText>(R.id.et_cu_kva).isEnabled = true
        view.findViewById<TextInputEditText>(R.id.et_cu_kw).isEnabled = true

        view.findViewById<TextInputEditText>(R.id.et_kwh_NH).isEnabled = true
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH).isEnabled = true
        view.findViewById<TextInputEditText>(R.id.et_kva_NH).isEnabled = true

        view.findViewById<TextInputEditText>(R.id.et_kwh_EP).isEnabled = true
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP).isEnabled = true
        view.findViewById<TextInputEditText>(R.id.et_kva_EP).isEnabled = true

        view.findViewById<TextInputEditText>(R.id.et_kwh_OP).isEnabled = true
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP).isEnabled = true
        view.findViewById<TextInputEditText>(R.id.et_kva_OP).isEnabled = true

        view.findViewById<TextInputEditText>(R.id.et_kwh_MP).isEnabled = true
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP).isEnabled = true
        view.findViewById<TextInputEditText>(R.id.et_kva_MP).isEnabled = true

        view.findViewById<TextInputEditText>(R.id.et_cu_kwh).setText("")
        view.findViewById<TextInputEditText>(R.id.et_cu_kvah).setText("")
        view.findViewById<TextInputEditText>(R.id.et_cu_kva).setText("")
        view.findViewById<TextInputEditText>(R.id.et_cu_kw).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kwh_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kvah_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kva_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kw_net).setText("")

        view.findViewById<TextInputEditText>(R.id.et_kwh_NH).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kva_NH).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kwh_NH_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kva_NH_net).setText("")


        view.findViewById<TextInputEditText>(R.id.et_kwh_EP).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kva_EP).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kwh_EP_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kva_EP_net).setText("")


        view.findViewById<TextInputEditText>(R.id.et_kwh_OP).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kva_OP).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kwh_OP_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kva_OP_net).setText("")

        view.findViewById<TextInputEditText>(R.id.et_kwh_MP).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kva_MP).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kwh_MP_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kva_MP_net).setText("")


    }


    /**
     * Removes error messages from the reading inputs only; the net fields and the dropdowns keep
     * theirs.
     */
    fun setErrorNull(view: View) {
        view.findViewById<TextInputEditText>(R.id.et_cu_kwh).error = null
        view.findViewById<TextInputEditText>(R.id.et_cu_kvah).error = null
        view.findViewById<TextInputEditText>(R.id.et_cu_kva).error = null
        view.findViewById<TextInputEditText>(R.id.et_cu_kw).error = null

        view.findViewById<TextInputEditText>(R.id.et_kwh_NH).error = null
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH).error = null
        view.findViewById<TextInputEditText>(R.id.et_kva_NH).error = null

        view.findViewById<TextInputEditText>(R.id.et_kwh_EP).error = null
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP).error = null
        view.findViewById<TextInputEditText>(R.id.et_kva_EP).error = null

        view.findViewById<TextInputEditText>(R.id.et_kwh_OP).error = null
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP).error = null
        view.findViewById<TextInputEditText>(R.id.et_kva_OP).error = null

        view.findViewById<TextInputEditText>(R.id.et_kwh_MP).error = null
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP).error = null
        view.findViewById<TextInputEditText>(R.id.et_kva_MP).error = null

    }


    /**
     * Attaches a focus-loss check to each cumulative and slot input. Each check pairs the input
     * with its net field, its previous value, a label for messages and the status chosen at
     * selection time. Calling this again on a later MU or RDF pick replaces these listeners,
     * because setOnFocusChangeListener keeps only one listener per view.
     */
    private fun setDataBasedOnStatus(
        view: View,
        body: ReconnectionTodConsumerDetailModel,
        statusType: String
    ) {


        //  showing UI as per meter status type
        view.findViewById<TextInputEditText>(R.id.et_cu_kwh).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                // The cumulative labels contain "Cumulative", which readingCalculationPreCurr uses
                // in the RDF case to clear a rejected cumulative reading.
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_cu_kwh),
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_net),
                    body.prevcumkwh.toString(),
                    "Cumulative KWH",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_cu_kvah).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_cu_kvah),
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_net),
                    body.prevcumkvah.toString(),
                    "Cumulative KVAH",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_cu_kva).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_cu_kva),
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_net),
                    body.prevcumkva.toString(),
                    "Cumulative KVA",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_cu_kw).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_cu_kw),
                    requireView().findViewById<TextInputEditText>(R.id.et_kw_net),
                    body.prevCmdKw.toString(),
                    "Cumulative KW",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kwh_NH).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                // Slot labels lack "Cumulative", so under RDF a rejected slot reading is kept and
                // its net is set to 0.
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH),
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH_net),
                    body.todNhPrevRdgKwh.toString(),
                    "KWH",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kvah_NH).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH),
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH_net),
                    body.todNhPrevRdgKvah.toString(),
                    "KVAH",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kva_NH).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_NH),
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_NH_net),
                    body.todNhPrevRdgKva.toString(),
                    "KVA",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kwh_EP).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP),
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP_net),
                    body.todEpPrevRdgKwh.toString(),
                    "KWH",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kvah_EP).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP),
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP_net),
                    body.todEpPrevRdgKvah.toString(),
                    "KVAH",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kva_EP).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_EP),
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_EP_net),
                    body.todEpPrevRdgKva.toString(),
                    "KVA",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kwh_OP).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP),
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP_net),
                    body.todOpPrevRdgKwh.toString(),
                    "KWH",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kvah_OP).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP),
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP_net),
                    body.todOpPrevRdgKvah.toString(),
                    "KVAH",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kva_OP).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_OP),
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_OP_net),
                    body.todOpPrevRdgKva.toString(),
                    "KVA",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kwh_MP).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP),
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP_net),
                    body.todMpPrevRdgKwh.toString(),
                    "KWH",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kvah_MP).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP),
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP_net),
                    body.todMpPrevRdgKvah.toString(),
                    "KVAH",
                    statusType
                )
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_kva_MP).setOnFocusChangeListener { p0, hasFocus ->
            if (!hasFocus) {
                readingCalculationPreCurr(
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_MP),
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_MP_net),
                    body.todMpPrevRdgKva.toString(),
                    "KVA",
                    statusType
                )
            }
        }


    }


    /**
     * Validates one reading when its field loses focus and writes the matching net field. Both
     * views are cast to EditText, so both must be text fields. A blank reading just clears the
     * net. Otherwise the result of TODDisconValidation.readingValidation picks the branch for MU
     * or RDF, and any other status does nothing.
     */
    fun readingCalculationPreCurr(
        view1: View,
        view2: View,
        preReading: String,
        validationType: String,
        statusType: String
    ) {

        val current_reading = view1 as EditText
        val netConsumption_reading = view2 as EditText
        // The branch is taken when nullCheck returns false, which the rest of the class also
        // treats as a filled field.
        if (!ValidationUtil.nullCheck(current_reading, "Can't be empty")) {
            // Under MU, a passing reading gets net = present - previous. A failing one alerts and
            // clears both the reading and the net, so the field must be entered again.
            if (statusType.equals("MU", true)) {
                if (TODDisconValidation.readingValidation(
                        preReading,
                        current_reading.text.toString()
                    )
                ) {
                    netConsumption_reading.setText("")
                    val totalConsumption =
                        netConsumption(preReading, current_reading.text.toString())
                    // For example, a previous reading of "1200.4" and a present reading of "1250"
                    // give 49.6, written as "50".
                    netConsumption_reading.setText(totalConsumption)
                } else {
                    val error =
                        "Present $validationType at Disconnection should be greater than or equal to Last $validationType"
                    AlertDialogUtils.showAlert(error, requireContext())

                    netConsumption_reading.setText("")
                    current_reading.setText("")

                }

            } else if (statusType.equals("RDF", true)) {
                // Under RDF the sense is reversed: a failing readingValidation is accepted with a
                // net of 0, while a passing one raises an alert.
                if (!TODDisconValidation.readingValidation(
                        preReading,
                        current_reading.text.toString()
                    )
                ) {

                    netConsumption_reading.setText("")
                    netConsumption_reading.setText("0")

                } else {
                    // After the alert, a cumulative reading is cleared to force re-entry, whereas
                    // a slot reading is kept and only its net is set to 0.
                    if (validationType.contains("Cumulative", true)) {
                        current_reading.setText("")
                        netConsumption_reading.setText("")
                        val error =
                            "Present $validationType at Disconnection should be less than or equal to Last $validationType"
                        AlertDialogUtils.showAlert(error, requireContext())
                    } else {
                        val error =
                            "Present $validationType at Disconnection should be less than or equal to Last $validationType"
                        AlertDialogUtils.showAlert(error, requireContext())
                        netConsumption_reading.setText("0")

                    }


                }

            }
        } else {
            netConsumption_reading.setText("")
        }
    }

    fun netConsumption(preReading: String, currReading: String): String {
        val consumption = currReading.toDouble() - preReading.toDouble()
        return consumption.roundToInt().toString()
    }


    /**
     * Reads every form field and stored value into the request map and body, sends them and
     * observes the reply. It relies on onClick having validated the fields and does not check them
     * again.
     */
    fun submitTODDisconData() {
        ProgressDialog.displayLoading(requireContext(), false)

        // An MD kVA text of "null" is sent as an empty string; any other text, blank included, is
        // sent as typed.
        val mdkva =
            if (requireView().findViewById<TextInputEditText>(R.id.et_md_kva).text.toString() == "null")
                ""
            else requireView().findViewById<TextInputEditText>(R.id.et_md_kva).text.toString()

        // The chosen status text is turned into a code by TODDisconValidation before it is sent.
        val disStatusCode = TODDisconValidation.mtrStatusValue(autv_mtr_status.text.toString())

        // The manual meter number is sent only when the mismatch box is checked, and in that case
        // mtrNumberValidation has already required it to be non-empty.
        disMeterNumber =
            if (cb_mtrNoMismatch.isChecked) requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).text.toString()
            else ""

        // Uses the same credential keys as the detail request, plus location and office id;
        // missing preferences again become "null".
        val submitDataMap: MutableMap<String, String> = HashMap()
        submitDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        submitDataMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        submitDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        submitDataMap["appReleaseId"] = Constants.releaseId
        submitDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        submitDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        // These are 0.0 if no location fix has arrived yet.
        submitDataMap["latitude"] = latitude.toString()
        submitDataMap["longitude"] = longitude.toString()
        submitDataMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        val empUserId = AppPreferences.preferences.getString("empUserId", null).toString()
        val scno = arguments?.getString("scno").toString()
        val oldMeterNumber = this.oldMeterNumber
        val disonreason =
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_reconn_reason).text
                .toString()
        // The reason text chosen in reconnectionReason is mapped to a code by TODDisconValidation.
        val reconReasonCode = TODDisconValidation.recReasonValue(disonreason)
        val disconDate =
            requireView().findViewById<TextInputEditText>(R.id.et_disconDate).text.toString()
        // Every whitespace character, newlines and tabs included, becomes "%20", so "meter ok" is
        // sent as "meter%20ok".
        val remarks =
            requireView().findViewById<TextInputEditText>(R.id.et_remarks_dnd).text.toString()
                .replace("\\s".toRegex(), "%20")
        // Only present readings are sent; the net fields filled by readingCalculationPreCurr are
        // not part of the request.
        val cu_kwh = requireView().findViewById<TextInputEditText>(R.id.et_cu_kwh).text.toString()
        val cu_kva = requireView().findViewById<TextInputEditText>(R.id.et_cu_kva).text.toString()
        val cu_kvah = requireView().findViewById<TextInputEditText>(R.id.et_cu_kvah).text.toString()
        val cu_kw = requireView().findViewById<TextInputEditText>(R.id.et_cu_kw).text.toString()
        val kwh_NH = requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH).text.toString()
        val kvah_NH = requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH).text.toString()
        val kwh_EP = requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP).text.toString()
        val kvah_EP = requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP).text.toString()
        val kwh_OP = requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP).text.toString()
        val kvah_OP = requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP).text.toString()
        val kwh_MP = requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP).text.toString()
        val kvah_MP = requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP).text.toString()

        // The slot kVA values are sent as empty strings. mdkva is also passed as the one
        // positional argument after reconReason, so it fills the eleventh constructor parameter.
        val todMCSubmitReqModel = ReconnectionTodSubmitModel(
            mdKVA = mdkva,
            drMtrSts = disStatusCode,
            entSno = disMeterNumber,
            drMtrNo = oldMeterNumber,
            reconRdgKw = cu_kw,
            reconRdgKva = cu_kva,
            reconRdgKvahBlk13 = cu_kvah,
            reconRdgKwhBlk13 = cu_kwh,
            reconDate = disconDate,
            reconReason = reconReasonCode,
            mdkva,
            remarks = remarks,
            scno = scno,
            todEpKva = "",
            todEpKvah = kvah_EP,
            todEpKwh = kwh_EP,
            todMpKva = "",
            todMpKvah = kvah_MP,
            todMpKwh = kwh_MP,
            todNhKva = "",
            todNhKvah = kvah_NH,
            todNhKwh = kwh_NH,
            todOpKva = "",
            todOpKvah = kvah_OP,
            todOpKwh = kwh_OP,
            userId = empUserId
        )

        // Works like the detail observer, except that the ProgressDialog is hidden instead of the
        // progress bar. A successful reply opens showSuccessAlert, and FAILED is matched ignoring
        // case here.
        viewModel!!.submitTODRecon(submitDataMap, todMCSubmitReqModel).observe(
            viewLifecycleOwner
        ) { response: Response<SubmitResponse> ->
            try {
                if (response.isSuccessful && response.body()!!.status.equals("success", true)) {
                    ProgressDialog.hideLoading()
                    // The server message is shown together with accountNo and consumerName from
                    // the detail response.
                    showSuccessAlert(response.body()?.statusmsg.toString())
                } else if (response.isSuccessful && response.body()?.status?.equals("FAILED", true)!!) {
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response.body()?.statusmsg.toString()
                    )
                } else {
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response.body()?.statusmsg.toString()
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ProgressDialog.hideLoading()
                Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Each save attempt registers one more observer on errorMessage, and the one from
        // getReconDetail is still attached, so an error reaches all of them. The first observer to
        // run resets the value to null.
        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) { message: String? ->
            ProgressDialog.hideLoading()
            if (!message.isNullOrEmpty()) {
                AlertDialogUtils.showFailedAlert(requireContext(), message)
                viewModel!!.errorMessage.value = null
            }
        }
    }


    /**
     * The dialog cannot be dismissed with back or an outside touch, so the success button is the
     * only way out. That button starts a fresh HomePageActivity and finishes the current activity.
     */
    fun showSuccessAlert(message: String) {
        // Inflated with a null root because the dialog supplies the parent.
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text =
            "Account Number :$accountNo"
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text =
            "Consumer Name  :$consumerName"


        // tv_info4 is hidden on this screen, and tv_success_info carries the server message.
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val i = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(i)
            activity?.finish()
        }
    }


    /**
     * Returns true only when every listed field passes nullCheck. The && chain stops at the first
     * failing field, so later fields are not checked in that pass. The net fields, MD kVA, the
     * slot kVA fields and the manual meter number are not required here, but remarks are.
     */
    fun formEmptyValidation(): Boolean {
        var isValid = false
        if (
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_disconDate), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(autv_mtr_status, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_reconn_reason), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_cu_kwh), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_cu_kvah), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_cu_kva), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_cu_kw), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_remarks_dnd), "Can't Be Empty")
        ) isValid = true
        return isValid
    }


    /**
     * Returns true when the mismatch box is unchecked, or when it is checked and the entered
     * number passes nullCheck.
     */
    fun mtrNumberValidation(): Boolean {
        var isValid = false
        if (cb_mtrNoMismatch.isChecked) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(
                        R.id.et_enteredMtrNumber
                ),
                "Can't Be Empty")
            )
                return true
        }
        // This line is reached with the box unchecked, giving true, or with it checked and the
        // number blank, giving the Snackbar and false.
        if (!cb_mtrNoMismatch.isChecked) isValid = true else Snackbar.make(
            autv_mtr_status!!,"Please Enter New Meter Number", Snackbar.LENGTH_SHORT).show()
        return isValid
    }

    /**
     * Adds the four KWH slot readings and accepts the cumulative KWH when it lies within 3 of that
     * sum, ends included. For example, slots of 100, 200, 50 and 48 sum to 398. A cumulative of
     * 400 passes because 403 >= 398 and 397 <= 398, while 402 fails because 399 > 398. Blank text
     * is kept out by formEmptyValidation running first.
     */
    private fun readingValidationKwh(): Boolean {
        var isKwhValid = false
        val totalKWH_NH =
            requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH).text.toString().toDouble() +
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP).text.toString().toDouble() +
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP).text.toString().toDouble() +
                    requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP).text.toString().toDouble()

        if (requireView().findViewById<TextInputEditText>(R.id.et_cu_kwh).text.toString()
                .toDouble() + 3 >= totalKWH_NH && requireView().findViewById<TextInputEditText>(
                R.id.et_cu_kwh
            ).text.toString().toDouble() - 3 <= totalKWH_NH
        )
            isKwhValid = true
        return isKwhValid
    }

    /**
     * Applies the same rule as readingValidationKwh to the KVAH fields: the cumulative KVAH must
     * be within 3 of the sum of the four slot KVAH readings.
     */
    private fun readingValidationKvah(): Boolean {
        var isKvahValid = false
        val totalKvah_NH =
            requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH).text.toString()
                .toDouble() +
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP).text.toString().toDouble() +
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP).text.toString().toDouble() +
                    requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP).text.toString().toDouble()

        if (requireView().findViewById<TextInputEditText>(R.id.et_cu_kvah).text.toString()
                .toDouble() + 3 >= totalKvah_NH && requireView().findViewById<TextInputEditText>(
                R.id.et_cu_kvah
            ).text.toString().toDouble() - 3 <= totalKvah_NH
        )
            isKvahValid = true
        return isKvahValid
    }

    private fun readingValidationKva(): Boolean {
        var isKvaValid = false
        val totalKva_NH =
            requireView().findViewById<TextInputEditText>(R.id.et_kva_NH).text.toString().toDouble() +
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_OP).text.toString().toDouble() +
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_EP).text.toString().toDouble() +
                    requireView().findViewById<TextInputEditText>(R.id.et_kva_MP).text.toString().toDouble()

        if (requireView().findViewById<TextInputEditText>(R.id.et_cu_kva).text.toString()
                .toDouble() + 3 >= totalKva_NH && requireView().findViewById<TextInputEditText>(
                R.id.et_cu_kva
            ).text.toString().toDouble() - 3 <= totalKva_NH
        )
            isKvaValid = true
        return isKvaValid
    }

    /**
     * Fills the reason dropdown with a fixed list, whose chosen text submitTODDisconData later
     * maps to a code. Picking an entry clears the dropdown's error.
     */
    private fun reconnectionReason(view: View) {
        reconReason = listOf("On Request" , "Dues paid" , "Installment Approved")
        val adapter_mtrDisConStatus =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                reconReason
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_reconn_reason)
            .setAdapter(adapter_mtrDisConStatus)
        view.findViewById<AutoCompleteTextView>(R.id.autv_reconn_reason).setOnItemClickListener { adapterView, itemView, i, l ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_reconn_reason).error =
                null

        }
    }

    /**
     * Both CAMERA and WRITE_EXTERNAL_STORAGE are requested together if CAMERA, or below API 29
     * WRITE_EXTERNAL_STORAGE, is denied. The camera is launched here only when those are already
     * granted, so after granting, the user taps
     * the image again. Below API 23 both are install-time permissions, so the camera opens
     * directly.
     */
    fun cameraRequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED)
            ) {
                // WRITE_EXTERNAL_STORAGE is requested here even on API 29 and above, where the
                // check above does not look at it.
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                //show popup to request runtime permission
                requestPermissions(
                    permission!!, PERMISSION_CODE
                )
            } else {
                dispatchTakePictureIntent()
            }
        } else {
            dispatchTakePictureIntent()
        }
    }

    /**
     * Launches the camera so it writes straight into the file planned by createImageFile. When no
     * camera activity resolves, or building the path throws IOException, nothing happens and no
     * message is shown.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile("ReconImgTod")
            } catch (ex: IOException) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match a FileProvider declared in the manifest, and the
                // path must lie under a directory that provider shares; otherwise getUriForFile
                // throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    photoFile!!
                )
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Request code 100 is the one onActivityResult matches. Using the fragment's
                // startActivityForResult delivers the result to this fragment.
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

    /**
     * The image name is remembered by createImageFile so that storeImage can rebuild the same path
     * later.
     */
    var nameOfFile = ""


    /**
     * Only computes the path; no file is created here. The name is
     * accountNo_imageName_ddMMyyyy.jpg inside the app's external pictures folder under
     * FAM/ReconnectionTod, so for account 12345 it starts 12345_ReconImgTod_. The same account on
     * the same day always maps to the same file, so a retake overwrites the earlier photo.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        nameOfFile = imageName
        val accountNumber = accountNo
        val timeStamp = SimpleDateFormat("ddMMyyyy").format(Date())
        // A File with an empty child name resolves to the parent directory itself, so
        // directoryPath is the folder that syncImage walks.
        directoryPath = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM" + "/" + "ReconnectionTod"),
            ""
        )
        // The leading separator in the child name does not escape the parent, because File joins
        // it under directoryPath.
        imageDirectoryPath = File(
            directoryPath!!.absolutePath,
            File.separator + accountNumber + "_" + imageName + "_" + timeStamp + ".jpg"
        )
        return imageDirectoryPath as File
    }

    /**
     * Handles two results in sequence: the camera capture under code 100, which starts cropping,
     * and the crop under UCrop.REQUEST_CROP, which stores and shows the image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The camera writes to EXTRA_OUTPUT and returns no image data, so cropping starts from
            // finalUri, which was stored before launch, once the capture succeeded.
            100 -> {
                if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)
            }
            // A cancelled crop returns neither RESULT_OK nor RESULT_ERROR, so it is ignored and
            // imageFlag keeps its value.
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        try {
                            // The cropped image is read from the cache URI that uCrop wrote.
                            // storeImage then recompresses it into the path built from nameOfFile,
                            // replacing the raw capture there.
                            val croppedImage = MediaStore.Images.Media.getBitmap(
                                requireActivity().contentResolver,
                                resultUri
                            )
                            storeImage(croppedImage)
                            // currentPhotoPath records the path that storeImage just wrote, since
                            // storeImage reassigned imageDirectoryPath.
                            currentPhotoPath = imageDirectoryPath.toString()
                            requireView().findViewById<ImageView>(R.id.img_existingMtr).setImageBitmap(croppedImage)
                            // Any exception from loading or storing leaves imageFlag unchanged, so
                            // a failed store does not satisfy imageValidation.
                            imageFlag = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("uCrop", "Error loading cropped image: ${e.message}")
                        }
                    }
                } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
                    // Crop errors are only logged. The user gets no message and can tap the image
                    // again.
                    val error = UCrop.getError(data)
                    error?.printStackTrace()
                    val errorMessage = error?.message ?: "Unknown cropping error"
                    Log.e("uCrop Error", errorMessage)
                }
            }
        }
    }


    /**
     * Returns imageFlag; when it is false, a Snackbar anchored to the status dropdown asks for a
     * photo.
     */
    fun imageValidation(): Boolean {
        return if (imageFlag) true
        else {
            Snackbar.make(autv_mtr_status, "Please click picture", Snackbar.LENGTH_SHORT).show()
            false
        }
    }


    // Function to initiate cropping using UCrop
    private fun callFromUri(sourceUri: Uri) {
        // A new cache file is used for each crop, named by the current milliseconds, so earlier
        // crops are not overwritten. The copy that lasts is the one storeImage writes.
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        // Starting with the fragment routes the crop result to this fragment's onActivityResult
        // under UCrop.REQUEST_CROP, which the when there matches.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)  // Square aspect ratio
            .withMaxResultSize(1080, 1080)  // Max size for the output image
            .start(requireContext(), this)  // Fragment version
    }

    // Function to store the image after cropping
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        var photoURI: Uri? = null
        // Recomputes the path from nameOfFile rather than reusing imageDirectoryPath, which also
        // refreshes directoryPath and imageDirectoryPath for syncImage.
        val pictureFile = createImageFile(nameOfFile)

        if (pictureFile == null) {
            return photoURI
        }

        try {
            val fos = FileOutputStream(pictureFile)
            // Writes JPEG at quality 100; FileOutputStream replaces any existing file at that
            // path.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }

        return photoURI!!
    }

    /**
     * walkTopDown yields the starting directory itself before its contents, and nested entries
     * too. Only imageDirectoryPath, the photo stored for this entry, is passed to uploadImageRF,
     * under the current accountNo.
     */
    private fun syncImage(mediaStorageDir: File) {
        // When the stored file is absent, no upload is started, and onClick still goes on to
        // submitTODDisconData.
        mediaStorageDir.walkTopDown().forEach {
            if (it.isFile && it.absolutePath == imageDirectoryPath?.absolutePath) {
                // Credentials are read from preferences at call time with the same keys as the
                // request maps, so the upload and the submit carry the same user and location
                // values.
                UploadImageDND.uploadImageRF(
                    context2,
                    imageToUpload = it,
                    appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    accno = accountNo,
                    appUserName = AppPreferences.preferences.getString("empLogin", null).toString(),
                    appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString(),
                    appReleaseId = Constants.releaseId,
                    userimei = AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude = latitude.toString(),
                    longitude = longitude.toString(),
                    userCode = AppPreferences.preferences.getString("userCode", null).toString()
                )
            }
        }
    }

}
