/*
 * Records a TOD disconnection for one consumer. It loads consumer and meter details through
 * MeteringVM, then collects a meter status, a disconnection mode, cumulative readings, the NH, EP,
 * OP and MP reading groups, remarks and one photo. It then uploads the photo and submits the form.
 * onCreateView wires the views and starts location tracking and the detail request. A successful
 * response fills the screen and, through setMeterStatus, the status dropdown; the chosen status
 * decides whether readings are typed and checked or copied from the previous ones. The save click
 * runs three validators in order before syncImage and submitTODDisconData. Fields such as
 * accountNo, imageDirectoryPath, imageFlag, disConnectionModeId and the location fix carry state
 * between these steps.
 */
package com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.fam.Metering.roomdb.DisconnectionModes
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model.TODConusmerDetailModel
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model.TODMCSubmitReqModel
import com.syvoria.upcl.fam.DND.Fragments.UploadImageDND
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.Utils.TODDisconValidation
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import soup.neumorphism.NeumorphButton

/**
 * The fragment is its own click listener. onClick dispatches on view id for the save button and
 * the meter image, the only two views registered with it in onCreateView.
 */
class TodDisconnectionFragmentTest : Fragment(), View.OnClickListener {

    /**
     * Built in onCreateView from MyViewModelFactory over MetringRepo and MyApi.getInstance(),
     * scoped to this fragment. Both the detail request and the submit go through it, and both
     * observe its errorMessage LiveData.
     */
    lateinit var viewModel: MeteringVM
    lateinit var progress_bar: ProgressBar
    /**
     * The picked status code steers the form. MU and RDF make the readings editable and checked on
     * focus loss; any other code copies the previous readings into disabled fields.
     * submitTODDisconData converts this text with TODDisconValidation.mtrStatusValue.
     */
    lateinit var autv_mtr_status: AutoCompleteTextView
    /**
     * When checked, mtrNumberValidation requires et_enteredMtrNumber and submitTODDisconData sends
     * it as the new meter number. When unchecked, an empty string is sent instead.
     */
    lateinit var cb_mtrNoMismatch: CheckBox
    /**
     * Set only by the disconnection mode dropdown's item click, from the id list kept parallel to
     * the description list. Sent as the selected mode in the submit model.
     */
    var disConnectionModeId: String = ""
    /**
     * Replaced by the Room query in mtrDisconnectionModes(). It stays empty until that coroutine
     * resumes, and an empty table leaves the mode dropdown with no items.
     */
    var mtrDisconnectionModes: List<DisconnectionModes> =
        emptyList()
    /**
     * Filled with the eight fixed status codes in setMeterStatus, which runs only after a
     * successful detail response.
     */
    var mtrDisConStatusList: List<String> = emptyList()

    /**
     * Copied from the detail response's meterNo and sent as the old meter number. Because
     * toString() is called on a nullable value, a missing meterNo becomes the text "null".
     */
    var oldMeterNumber: String = ""
    var newMeterNumber: String = ""
    /**
     * Empty until the detail request succeeds. onClick refuses to open the camera while it is
     * empty. It also names the image file, labels the success dialog and tags the upload.
     */
    var accountNo: String = ""
    var consumerName: String = ""

    /**
     * The hosting activity cast to HomePageActivity in onCreateView, so the fragment must be
     * attached to that activity or the cast throws. syncImage passes it to the upload.
     */
    lateinit var context2: Context

    /* **** Global Variable For Image Clicking **** */

    private val PERMISSION_CODE = 1000
    /**
     * Full path of the latest capture target, reassigned by every createImageFile call.
     * onActivityResult reads and recompresses this file, and syncImage uploads only the file whose
     * path equals it.
     */
    var imageDirectoryPath: File? = null
    /**
     * Folder holding the captures, set by createImageFile. The save path dereferences it with !!
     * only after imageValidation has passed. That needs imageFlag, which is set only after a
     * capture whose target createImageFile had prepared, so the folder is non-null there.
     */
    var directoryPath: File? = null
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult; results
     * carrying other codes are ignored.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    var currentPhotoPath: String? = null
    var CAMERA_PERMISSION = Manifest.permission.CAMERA

    /**
     * Recomputed on every submit from the mismatch checkbox, so whatever the checkbox listener
     * stored earlier is overwritten before it is used.
     */
    var disMeterNumber: String = ""

    // Location
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Guards against a second location observer. onCreateView starts updates directly when
     * permission is already held, and onResume starts them only while this is still false.
     */
    private var locationStarted = false
    /**
     * Set to true only after onActivityResult decodes, recompresses and shows a capture. No shown
     * code resets it, so one successful capture satisfies imageValidation for the rest of the
     * fragment's life.
     */
    var imageFlag = false
    /**
     * Order matters here. initView binds progress_bar before it is shown, the view model exists
     * before getReconDetail observes it, and mode loading is launched last on lifecycleScope.
     * mainContent_CL is made visible only by a successful detail response.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_tod_disconnection, container, false)
        initView(view)
        // View Model
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]
        // Kept because syncImage needs it later, when it runs from a save click long after this
        // point.
        context2 = activity as HomePageActivity
        // Location updates start here if permission is already held. After a request, onResume
        // starts them once permission has been granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        /*--------> View Click Listener Calling <--------*/
        view.findViewById<NeumorphButton>(R.id.btn_save).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.img_existingMtr).setOnClickListener(this)


        /*--------> Calling of Api Basic Details of Consumer <--------*/

        if (isOnline(requireContext())) {

            // Clears any earlier error so the observer that getReconDetail attaches does not alert
            // on a message left from a previous request.
            viewModel.errorMessage.value = null
            // Hidden again by every branch of the response observer and by any errorMessage
            // emission.
            progress_bar.visibility = View.VISIBLE
            getReconDetail(view)
        } else NoInternetAlert.showFailedAlert(requireContext())

        // mtr_disconnection_mode
        mtrDisconnectionModes()
        return view
    }

    /*--------> Init View For all xml Components <--------*/

    private fun initView(view: View) {
        // These three views are bound once and reused. Every other view in this class is looked up
        // with findViewById each time it is needed.
        progress_bar = view.findViewById(R.id.progress_dialog)
        cb_mtrNoMismatch = view.findViewById(R.id.cb_mtrNoMismatch)
        autv_mtr_status = view.findViewById(R.id.autv_mtr_status)
        // Checking shows the manual meter number field. The also block runs before visibility is
        // set and copies the field's current text into disMeterNumber. Unchecking hides the field
        // with INVISIBLE, which keeps its layout space, and empties it so an old entry is not left
        // behind.
        cb_mtrNoMismatch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) requireView().findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber).visibility =
                View.VISIBLE.also {
                    disMeterNumber =
                        requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).text.toString()
                }
            else if (!isChecked) {
                requireView().findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber).visibility =
                    View.INVISIBLE
                requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).setText("")
            }
        }
        // Get Current Date to set it Discon Date
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(Date())
        view.findViewById<TextInputEditText>(R.id.et_disconDate).setText(currentDate)

    }

    /*--------> All Click Listeners <--------*/
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_existingMtr -> {
                // accountNo is filled only by a successful detail response, and the image file
                // name is built from it, so capture is blocked until consumer details have loaded.
                if (accountNo.isEmpty()) {
                    AlertDialogUtils.showAlert("Please Search Consumer Detail.", requireContext())
                } else {
                    cameraRequestPermission()
                }
            }
            R.id.btn_save -> {
                if (isOnline(requireContext())) {
                    // Clears a stale error so the errorMessage observer attached by
                    // submitTODDisconData reacts only to a failure of this submit.
                    viewModel.errorMessage.value = null
                    // The validators short-circuit in this order: empty fields, then the photo,
                    // then the meter number. Only a formEmptyValidation failure produces the toast
                    // below; imageValidation and mtrNumberValidation show their own snackbars.
                    if (formEmptyValidation()) {
                        if (imageValidation()) {
                            if (mtrNumberValidation()) {
                                // The photo upload is started first, then the form is submitted.
                                // submitTODDisconData does not look at the upload's outcome.
                                syncImage(directoryPath!!)
                                submitTODDisconData()
                            }
                        }
                    } else
                        Toast.makeText(requireContext(), "Please enter all the entries..!!", Toast.LENGTH_SHORT)
                            .show()
                } else
                    NoInternetAlert.showFailedAlert(requireContext())
            }
        }
    }

    /*--------> Print Location Update <--------*/

    override fun onResume() {
        super.onResume()
        // Picks up location after a permission grant made while the fragment was paused, for
        // example through the request made by MyPermission.permissionRequest in onCreateView. The
        // flag prevents a second observer when updates already run.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * The local viewModel here is a LocationLiveData and hides the fragment's field of the same
     * name. It is observed with viewLifecycleOwner, so updates stop when the fragment's view is
     * destroyed. Each fix overwrites latitude and longitude, which syncImage reads later.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        val viewModel = LocationLiveData(requireContext())
        viewModel.observe(viewLifecycleOwner) {
            Log.i("latitude", it.latitude.toString())
            Log.i("longitude", it.longitude.toString())
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /*--------> Get Disconnection Details From API <--------*/

    private fun getReconDetail(view: View) {
        // The request carries credentials from AppPreferences. getString with a null default
        // followed by toString() sends the text "null" for any missing preference instead of
        // failing. disconnType "others" matches the discon value that submitTODDisconData sends
        // later.
        val detailMap = HashMap<String, String>()
        detailMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        detailMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        detailMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        detailMap["appReleaseId"] = Constants.releaseId
        detailMap["scno"] = "JS0K000004449"
        detailMap["disconnType"] = "others"
        detailMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        detailMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        // There are three outcomes. Success reveals and fills the form; a body status of FAILED
        // shows its message; anything else also shows the message and clears errorMessage. A null
        // body makes !! throw, and the catch turns that into a toast with the progress bar hidden.
        viewModel.getTodDisConDetail(detailMap).observe(viewLifecycleOwner) {
            try {
                // The success test ignores case, so "SUCCESS" and "success" both pass. The FAILED
                // test on the next branch is case-sensitive.
                if (it.isSuccessful && it.body()!!.STATUS.equals("success", true)) {
                    progress_bar.visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.mainContent_CL).visibility =
                        View.VISIBLE
                    // These three fields are what the rest of the screen keys on. accountNo
                    // unlocks the camera and names the image, oldMeterNumber goes into the submit,
                    // and consumerName appears in the success dialog.
                    oldMeterNumber = it.body()?.meterNo.toString()
                    accountNo = it.body()?.accountNo.toString()
                    consumerName = it.body()?.consumerName.toString()
                    setViewData(it.body()!!, view)
                } else if (it.isSuccessful && it.body()?.STATUS?.equals("FAILED")!!) {
                    progress_bar.visibility = View.GONE
                    AlertDialogUtils.showAlert(it.body()?.STATUSMSG.toString(), requireContext())

                } else {
                    progress_bar.visibility = View.GONE
                    AlertDialogUtils.showAlert(it.body()?.STATUSMSG.toString(), requireContext())
                    viewModel.errorMessage.value = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                progress_bar.visibility = View.GONE
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }

        // Hides the progress bar on every emission, including a null one, and alerts only for
        // non-empty text. Resetting the value to null keeps the same message from being replayed
        // when an observer attaches again.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            progress_bar.visibility = View.GONE
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        }
    }

    /*--------> Set All Data After Getting Disconnection Details From API <--------*/
    @SuppressLint("SetTextI18n")
    private fun setViewData(body: TODConusmerDetailModel, view: View) {
        // Copies the response into read-only labels and helper texts and prefills et_mf. It then
        // hands the same body to setMeterStatus, so the status listeners compare against these
        // previous readings.
        view.findViewById<TextView>(R.id.tv_consumerName_dnd).text =
            body.consumerName.toString()
        view.findViewById<TextView>(R.id.txt_conNum).text =
            "Account Number:"
        view.findViewById<TextView>(R.id.tv_consumerNum).text =
            body.accountNo.toString()
        view.findViewById<TextView>(R.id.tv_address_dnd).text = body.address.toString()
        view.findViewById<TextView>(R.id.tv_Category_dnd).text =
            body.category.toString()
        view.findViewById<TextView>(R.id.tv_Load_dnd).text = body.load.toString()
        view.findViewById<TextView>(R.id.tv_Phase_dnd).text = body.phase.toString()
        view.findViewById<TextView>(R.id.tv_BillIssueDate_dnd).text =
            body.billIssueDate.toString()
        view.findViewById<TextView>(R.id.tv_BillAmount_dnd).text =
            body.billAmount.toString()
        view.findViewById<TextView>(R.id.tv_NoticeNumber_dnd).text =
            body.noticeNo.toString()
        view.findViewById<TextView>(R.id.tv_NoticeDate_dnd).text =
            body.noticeDate.toString()
        view.findViewById<TextView>(R.id.tv_MtrNumber_dnd).text =
            body.meterNo.toString()
        view.findViewById<TextView>(R.id.tv_MtrMake_dnd).text =
            body.meterMake.toString()
        view.findViewById<TextView>(R.id.tv_mtrCapacity_dnd).text =
            body.meterCapacity.toString()
        view.findViewById<TextView>(R.id.tv_mtrStatus_dnd).text =
            body.meterStatus.toString()
        /* ++  Set Helper Text in removal Meter Reading Text Field ++ */
        view.findViewById<TextInputLayout>(R.id.textIL_kwh)
            .setHelperText(
                "Last KWH:" + body.prevcumkwh.toString()
            )
        view.findViewById<TextInputLayout>(R.id.textIL_kvah)
            .setHelperText(
                "Last KVAH:" + body.prevcumkvah.toString()
            )
        view.findViewById<TextInputLayout>(R.id.textIL_cmd_kva)
            .setHelperText(
                "Last KVA:" + body.prevcumkva.toString()
            )
        view.findViewById<TextInputLayout>(R.id.textIL_cmd_kw)
            .setHelperText(
                "Last KW:" + body.prevCmdKw.toString()
            )
        // et_mf is prefilled from multpF; submitTODDisconData does not read this field.
        view.findViewById<TextInputEditText>(R.id.et_mf)
            .setText(body.multpF.toString())

        // The group helpers show only the previous value, without the "Last ..." prefix used for
        // the cumulative fields above.
        view.findViewById<TextInputLayout>(R.id.textIL_kwh_NH).setHelperText(body.todNhPrevRdgKwh.toString())
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_NH).setHelperText(body.todNhPrevRdgKvah.toString())
        view.findViewById<TextInputLayout>(R.id.textIL_kva_NH).setHelperText(body.todNhPrevRdgKva.toString())

        view.findViewById<TextInputLayout>(R.id.textIL_kwh_EP).setHelperText(body.todEpPrevRdgKwh.toString())
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_EP)
            .setHelperText(body.todEpPrevRdgKvah.toString())
        view.findViewById<TextInputLayout>(R.id.textIL_kva_EP).setHelperText(body.todEpPrevRdgKva.toString())

        view.findViewById<TextInputLayout>(R.id.textIL_kwh_OP).setHelperText(body.todOpPrevRdgKwh.toString())
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_OP)
            .setHelperText(body.todOpPrevRdgKvah.toString())
        view.findViewById<TextInputLayout>(R.id.textIL_kva_OP).setHelperText(body.todOpPrevRdgKva.toString())

        view.findViewById<TextInputLayout>(R.id.textIL_kwh_MP).setHelperText(body.todMpPrevRdgKwh.toString())
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_MP)
            .setHelperText(body.todMpPrevRdgKvah.toString())
        view.findViewById<TextInputLayout>(R.id.textIL_kva_MP).setHelperText(body.todMpPrevRdgKva.toString())

        // Called last, so the listeners it installs capture this response's body.
        setMeterStatus(view, body)
    }

    /*--------> Validation for Meter Status and Set enter Data <--------*/

    private fun setMeterStatus(view: View, body: TODConusmerDetailModel) {
        /* ***** MeterStatus AutoCompleteTextView ***** */
        mtrDisConStatusList = listOf("ADF", "DO", "IDF", "MU", "NA", "NR", "RDF", "UDC")

        // The item-click listener below runs only when an entry is picked from this list, so
        // typing a code by hand does not prepare the reading fields.
        val adapter_mtrDisConStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrDisConStatusList
        )
        autv_mtr_status.setAdapter(adapter_mtrDisConStatus)


        // Reveals the readings block on the first pick. For MU or RDF (case ignored) the fields
        // are emptied, enabled and given focus-loss checks. Any other code copies the previous
        // readings into disabled fields with zero consumption. The error cleared at the end is the
        // one formEmptyValidation may have set on the dropdown.
        autv_mtr_status.setOnItemClickListener { _, _, _, _ ->
            view.findViewById<ConstraintLayout>(R.id.container_after_statusCL).visibility =
                View.VISIBLE
            if ((autv_mtr_status.text.toString().equals("MU", true)) ||
                (autv_mtr_status.text.toString()
                    .equals("RDF", true))
            ) {
                // clearUI must come first. It re-enables and empties fields that an earlier
                // non-MU/RDF pick had filled and disabled. setText does not fire focus listeners,
                // so clearing triggers no checks.
                clearUI(view)
                setDataBasedOnStatus(
                    view,
                    body,
                    autv_mtr_status.text.toString()
                )

            } else {
                // Drops errors that earlier MU/RDF checks left on fields that are about to be
                // filled and disabled.
                setErrorNull(view)
                setDataBasedOnOStatus(view, body)

            }
            autv_mtr_status.error = null
        }

        view.findViewById<TextInputEditText>(R.id.et_md_kva).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    try {
                        val cmdKva: Double
                        if (view.findViewById<TextInputEditText>(R.id.et_kva_net).text.toString()
                                .isEmpty()
                        ) cmdKva =
                            0.0
                        else cmdKva =
                            view.findViewById<TextInputEditText>(R.id.et_kva_net).text.toString()
                                .toDouble()
                        if (!((cmdKva + 2) >= view.findViewById<TextInputEditText>(R.id.et_md_kva).text.toString()
                                .toDouble()) || !((cmdKva - 3) < view.findViewById<TextInputEditText>(
                                R.id.et_md_kva
                            ).text.toString().toDouble())
                        ) AlertDialogUtils.showAlert(
                            "Permissible Variation is exceeding between MD(KVA) & CMD(KVA) Consumption",
                            requireContext()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * Used for every status except MU and RDF. The sixteen reading fields are disabled and set to
     * the previous readings from the detail response, and all sixteen net fields are set to "0",
     * so the submit sends unchanged readings. The net fields themselves are not disabled here.
     */
    private fun setDataBasedOnOStatus(
        view: View,
        body: TODConusmerDetailModel
    ) {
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

        view.findViewById<TextInputEditText>(R.id.et_cu_kwh).setText(body.prevcumkwh.toString())
        view.findViewById<TextInputEditText>(R.id.et_cu_kvah).setText(body.prevcumkvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_cu_kva).setText(body.prevcumkva.toString())
        view.findViewById<TextInputEditText>(R.id.et_cu_kw).setText(body.prevCmdKw.toString())
        view.findViewById<TextInputEditText>(R.id.et_kwh_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kvah_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kva_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kw_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kwh_NH)
            .setText(body.todNhPrevRdgKwh.toString())
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH)
            .setText(body.todNhPrevRdgKvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_kva_NH)
            .setText(body.todNhPrevRdgKva.toString())
        view.findViewById<TextInputEditText>(R.id.et_kwh_NH_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kva_NH_net).setText("0")

        view.findViewById<TextInputEditText>(R.id.et_kwh_EP)
            .setText(body.todEpPrevRdgKwh.toString())
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP)
            .setText(body.todEpPrevRdgKvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_kva_EP)
            .setText(body.todEpPrevRdgKva.toString())
        view.findViewById<TextInputEditText>(R.id.et_kwh_EP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kva_EP_net).setText("0")

        view.findViewById<TextInputEditText>(R.id.et_kwh_OP)
            .setText(body.todOpPrevRdgKwh.toString())
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP)
            .setText(body.todOpPrevRdgKvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_kva_OP)
            .setText(body.todOpPrevRdgKva.toString())
        view.findViewById<TextInputEditText>(R.id.et_kwh_OP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kva_OP_net).setText("0")

        view.findViewById<TextInputEditText>(R.id.et_kwh_MP)
            .setText(body.todMpPrevRdgKwh.toString())
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP)
            .setText(body.todMpPrevRdgKvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_kva_MP)
            .setText(body.todMpPrevRdgKva.toString())
        view.findViewById<TextInputEditText>(R.id.et_kwh_MP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kva_MP_net).setText("0")
    }

    /**
     * Reverses setDataBasedOnOStatus. It enables the sixteen reading fields and empties them
     * together with all sixteen net fields. Focus listeners and error messages are left as they
     * are; setDataBasedOnStatus installs fresh listeners right after.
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
     * Clears errors on the sixteen reading fields only; the net fields are not touched.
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
     * Installs a focus-loss check on each of the sixteen reading fields. Each check pairs the
     * field with its net field, its previous reading from body and a label. statusType is captured
     * at install time; picking MU or RDF again replaces every listener, because the setter holds
     * only one. The four cumulative labels contain "Cumulative", which readingCalculationPreCurr
     * uses to treat them differently under RDF.
     */
    private fun setDataBasedOnStatus(
        view: View,
        body: TODConusmerDetailModel,
        statusType: String
    ) {
        view.findViewById<TextInputEditText>(R.id.et_cu_kwh).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_cu_kwh),
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_net),
                        body.prevcumkwh.toString(),
                        "Cumulative KWH",
                        statusType
                    )

            }
        view.findViewById<TextInputEditText>(R.id.et_cu_kvah).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_cu_kvah),
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_net),
                        body.prevcumkvah.toString(),
                        "Cumulative KVAH",
                        statusType
                    )
            }

        view.findViewById<TextInputEditText>(R.id.et_cu_kva).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_cu_kva),
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_net),
                        body.prevcumkva.toString(),
                        "Cumulative KVA",
                        statusType
                    )
            }

        view.findViewById<TextInputEditText>(R.id.et_cu_kw).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_cu_kw),
                        requireView().findViewById<TextInputEditText>(R.id.et_kw_net),
                        body.prevCmdKw.toString(),
                        "Cumulative KW",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kwh_NH).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH),
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH_net),
                        body.todNhPrevRdgKwh.toString(),
                        "KWH",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH),
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH_net),
                        body.todNhPrevRdgKvah.toString(),
                        "KVAH",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kva_NH).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_NH),
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_NH_net),
                        body.todNhPrevRdgKva.toString(),
                        "KVA",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kwh_EP).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP_net),
                        body.todEpPrevRdgKwh.toString(),
                        "KWH",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP_net),
                        body.todEpPrevRdgKvah.toString(),
                        "KVAH",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kva_EP).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_EP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_EP_net),
                        body.todEpPrevRdgKva.toString(),
                        "KVA",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kwh_OP).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP_net),
                        body.todOpPrevRdgKwh.toString(),
                        "KWH",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP_net),
                        body.todOpPrevRdgKvah.toString(),
                        "KVAH",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kva_OP).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_OP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_OP_net),
                        body.todOpPrevRdgKva.toString(),
                        "KVA",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kwh_MP).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP_net),
                        body.todMpPrevRdgKwh.toString(),
                        "KWH",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP_net),
                        body.todMpPrevRdgKvah.toString(),
                        "KVAH",
                        statusType
                    )
            }
        view.findViewById<TextInputEditText>(R.id.et_kva_MP).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_MP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_MP_net),
                        body.todMpPrevRdgKva.toString(),
                        "KVA",
                        statusType
                    )
            }
    }

    /**
     * Runs when a reading field loses focus. When ValidationUtil.nullCheck flags the current
     * field, only the net field is emptied. Under MU, a reading accepted by
     * TODDisconValidation.readingValidation(previous, current) gets net = netConsumption; a
     * rejected one gets an alert and both fields are cleared. Under RDF no difference is computed,
     * and the net field ends as "0" or empty. Any other statusType does nothing here.
     */
    fun readingCalculationPreCurr(
        view1: View,
        view2: View,
        preReading: String,
        validationType: String,
        statusType: String
    ) {
        val editText_current = view1 as EditText
        val editText_consumption = view2 as EditText
        if (!ValidationUtil.nullCheck(editText_current, "Can't be empty")) {

            // Example under MU: a previous reading of 1200 and a current reading of 1250.6 give a
            // net of "51" through netConsumption.
            if (statusType.equals("MU", true)) {

                if (TODDisconValidation.readingValidation(
                        preReading,
                        editText_current.text.toString()
                    )
                ) {
                    editText_consumption.setText("")
                    editText_consumption.setText(
                        netConsumption(
                            preReading,
                            editText_current.text.toString()
                        )
                    )

                } else {
                    AlertDialogUtils.showAlert(
                        "Present $validationType at Disconnection should be greater than or equal to Last $validationType",
                        requireContext()
                    )
                    editText_consumption.setText("")
                    editText_current.setText("")
                }
            } else if (statusType.equals("RDF", true)) {
                if (TODDisconValidation.readingValidation(
                        preReading,
                        editText_current.text.toString()
                    )
                ) {
                    // Under RDF, when readingValidation returns true, a cumulative reading is
                    // wiped with an alert. A group reading keeps its value, gets the same alert
                    // and a net of "0".
                    if (validationType.contains("Cumulative", true)) {
                        editText_current.setText("")
                        editText_consumption.setText("")

                        AlertDialogUtils.showAlert(
                            "Present $validationType at Disconnection should be less than or equal to Last $validationType",
                            requireContext()
                        )
                    } else {
                        AlertDialogUtils.showAlert(
                            "Present $validationType at Disconnection should be less than or equal to Last $validationType",
                            requireContext()
                        )

                        editText_consumption.setText("0")
                    }

                } else {
                    // When readingValidation returns false under RDF, the typed reading is kept
                    // and its net becomes "0".
                    editText_consumption.setText("")
                    editText_consumption.setText("0")
                }

            }
        } else editText_consumption.setText("")
    }

    fun netConsumption(preReading: String, currReading: String): String {
        return (currReading.toDouble() - preReading.toDouble()).roundToInt().toString()
    }


    /*--------> Submite Disconnection Data <--------*/

    fun submitTODDisconData() {
        // The loader shown here is hidden by every branch of the response observer below and by
        // the errorMessage observer.
        ProgressDialog.displayLoading(requireContext(), false)
        val mdKva_: String = requireView().findViewById<TextInputEditText>(R.id.et_md_kva).text.toString()
        val mdKva: String
        // A field holding the literal text "null" is sent as an empty string.
        if (mdKva_ == "null") mdKva = "" else mdKva = mdKva_
        // MD(KVA)
        val disStatusCode =
            TODDisconValidation.mtrStatusValue(autv_mtr_status.text.toString())     // Meter Disconnection Stus
        // MD(KW), read but not sent
        val mdKw =
            requireView().findViewById<TextInputEditText>(R.id.et_md_kw).text.toString()
        // The checkbox decides the new meter number at submit time: the entered text when checked,
        // otherwise empty.
        if (cb_mtrNoMismatch.isChecked) // mismatch check if true
            disMeterNumber = requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).text.toString()
        else disMeterNumber = ""

        // Uses the same credential keys as the detail request, with the same "null" text for
        // missing preferences. The form data travels separately in TODMCSubmitReqModel.
        val submitDataMap = HashMap<String, String>()
        submitDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        submitDataMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        submitDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        submitDataMap["appReleaseId"] = Constants.releaseId
        submitDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        submitDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        // Read from empUserId and passed as the last argument of the submit model.
        val userId = AppPreferences.preferences.getString("empUserId", null).toString()
        val oldMeterNumber = this.oldMeterNumber
        val newMeterNumber = disMeterNumber
        val selectedMtrDisConMode = disConnectionModeId
        val disconDate =
            requireView().findViewById<TextInputEditText>(R.id.et_disconDate).text.toString()
        // Replace white spaces in remarks with %20
        val remarks =
            requireView().findViewById<TextInputEditText>(R.id.et_remarks_dnd).text.toString()
        // Each whitespace character is replaced on its own. "meter  removed" with two spaces
        // becomes "meter%20%20removed", and a newline also becomes %20.
        val trimmedRemarksString = Regex("\\s").replace(remarks, "%20")

        val cum_kwh: String =
            requireView().findViewById<TextInputEditText>(R.id.et_cu_kwh).text.toString()
        val cum_kva: String =
            requireView().findViewById<TextInputEditText>(R.id.et_cu_kva).text.toString()
        val cum_kvah: String =
            requireView().findViewById<TextInputEditText>(R.id.et_cu_kvah).text.toString()
        val cmdKw: String =
            requireView().findViewById<TextInputEditText>(R.id.et_cu_kw).text.toString()
        val nhCumKwh = requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH).text.toString()
        val nhcumKvah =
            requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH).text.toString()
        val nhcumKva = requireView().findViewById<TextInputEditText>(R.id.et_kva_NH).text.toString()
        val epcumKwh = requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP).text.toString()
        val epcumKvah =
            requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP).text.toString()
        val epcumKva = requireView().findViewById<TextInputEditText>(R.id.et_kva_EP).text.toString()
        val ofcumKwh = requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP).text.toString()
        val ofcumKvah =
            requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP).text.toString()
        val ofcumKva = requireView().findViewById<TextInputEditText>(R.id.et_kva_OP).text.toString()
        val mfcumKwh = requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP).text.toString()
        val mfcumKvah =
            requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP).text.toString()
        val mfcumKva = requireView().findViewById<TextInputEditText>(R.id.et_kva_MP).text.toString()

        val discon = "others"
        // The arguments are positional, so their order must match TODMCSubmitReqModel's
        // constructor. Swapping two String values still compiles but sends them under the wrong
        // fields.
        val submitReqModel = TODMCSubmitReqModel(
            discon,
            disconDate,
            selectedMtrDisConMode,
            mdKva,
            disStatusCode,
            newMeterNumber,
            oldMeterNumber,
            cmdKw,
            cum_kva,
            cum_kvah,
            cum_kwh,
            mdKva,
            trimmedRemarksString,
            "JS0K000004449",
            epcumKva,
            epcumKvah,
            epcumKwh,
            mfcumKva,
            mfcumKvah,
            mfcumKwh,
            nhcumKva,
            nhcumKvah,
            nhCumKwh,
            ofcumKva,
            ofcumKvah,
            ofcumKwh,
            userId
        )
        // A success status (case ignored) opens showSuccessAlert, which leaves the screen. A
        // FAILED status, also compared ignoring case, or any other reply shows statusmsg in a
        // failure alert. As in getReconDetail, a null body makes !! throw, and the catch shows the
        // exception text in a toast.
        viewModel.submitTODDiscon(submitDataMap, submitReqModel)
            .observe(viewLifecycleOwner) {
                try {
                    if (it.isSuccessful && it.body()!!.status.equals("success", true)) {
                        ProgressDialog.hideLoading()
                        showSuccessAlert(it.body()?.statusmsg.toString())
                    } else if (it.isSuccessful && it.body()?.status?.equals("FAILED", true)!!) {
                        ProgressDialog.hideLoading()
                        AlertDialogUtils.showFailedAlert(
                            requireContext(), it.body()?.statusmsg.toString()
                        )
                    } else {
                        ProgressDialog.hideLoading()
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            it.body()?.statusmsg.toString()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProgressDialog.hideLoading()
                    Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        // Errors reported through the view model arrive here rather than in the response observer.
        // The value is reset to null after it is shown, so it is not replayed.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showFailedAlert(requireContext(), it)
                viewModel.errorMessage.value = null
            }
        }

    }

    /*--------> Success Alert <--------*/

    @SuppressLint("SetTextI18n")
    fun showSuccessAlert(message: String) {
        // this is the view in which your dialog lies in
        val mDialogView = LayoutInflater.from(getContext()).inflate(
            R.layout.success_detail_layout, null
        )

        //AlertDialogBuilder
        val mBuilder = AlertDialog.Builder(getContext())
            .setView(mDialogView)
        // The dialog cannot be cancelled, so its button is the only way out. The button dismisses
        // the dialog, starts HomePageActivity and finishes the current activity, which ends this
        // screen. The account number and consumer name come from the detail response.
        mBuilder.setCancelable(false)
        mDialogView.findViewById<TextView>(R.id.tv_AccountNum).text =
            "Account Number :" + accountNo
        mDialogView.findViewById<TextView>(R.id.tv_ConsumerName).text =
            "Consumer Name  :$consumerName"
        mDialogView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        mDialogView.findViewById<TextView>(R.id.tv_success_info).text = message
        val mAlertDialog = mBuilder.show()
        mDialogView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            mAlertDialog.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }

    }

    /*--------> Validate All Entered Data <--------*/

    fun formEmptyValidation(): Boolean {
        // The checks run in a fixed order and stop at the first empty field, so only that field
        // gets the "Can't Be Empty" message. They cover the date, the status, the mode, the four
        // cumulative readings, the KWH and KVAH fields of the NH, EP and OP groups, and the
        // remarks. The KVA group fields, the MP group, the MD fields and the net fields are not
        // checked.
        var saveData = false

        if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_disconDate), "Can't Be Empty")) {
            if (!ValidationUtil.nullCheck(autv_mtr_status, "Can't Be Empty")) {
                if (!ValidationUtil.nullCheck(
                        requireView().findViewById(R.id.autv_disMode),
                        "Can't Be Empty"
                    )
                ) {
                    if (!ValidationUtil.nullCheck(
                            requireView().findViewById(R.id.et_cu_kwh),
                            "Can't Be Empty"
                        )
                    ) {
                        if (!ValidationUtil.nullCheck(
                                requireView().findViewById(R.id.et_cu_kvah),
                                "Can't Be Empty"
                            )
                        ) {
                            if (!ValidationUtil.nullCheck(
                                    requireView().findViewById(R.id.et_cu_kva),
                                    "Can't Be Empty"
                                )
                            ) {
                                if (!ValidationUtil.nullCheck(
                                        requireView().findViewById(R.id.et_cu_kw),
                                        "Can't Be Empty"
                                    )
                                ) {

                                    if (!ValidationUtil.nullCheck(
                                            requireView().findViewById(R.id.et_kwh_NH),
                                            "Can't Be Empty"
                                        )
                                    ) {
                                        if (!ValidationUtil.nullCheck(
                                                requireView().findViewById(R.id.et_kvah_NH),
                                                "Can't Be Empty"
                                            )
                                        ) {
                                            if (!ValidationUtil.nullCheck(
                                                    requireView().findViewById(R.id.et_kwh_EP),
                                                    "Can't Be Empty"
                                                )
                                            ) {
                                                if (!ValidationUtil.nullCheck(
                                                        requireView().findViewById(R.id.et_kvah_EP),
                                                        "Can't Be Empty"
                                                    )
                                                ) {
                                                    if (!ValidationUtil.nullCheck(
                                                            requireView().findViewById(R.id.et_kwh_OP),
                                                            "Can't Be Empty"
                                                        )
                                                    ) {
                                                        if (!ValidationUtil.nullCheck(
                                                                requireView().findViewById(R.id.et_kvah_OP),
                                                                "Can't Be Empty"
                                                            )
                                                        ) {

                                                            if (!ValidationUtil.nullCheck(
                                                                    requireView().findViewById(R.id.et_remarks_dnd),
                                                                    "Can't Be Empty"
                                                                )
                                                            ) {
                                                                saveData = true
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
        return saveData
    }

    /*--------> Meter Number Validation <--------*/

    fun mtrNumberValidation(): Boolean {
        // An unchecked mismatch box passes. A checked box passes only when the entered number is
        // non-empty; otherwise a snackbar asks for it, in addition to whatever
        // ValidationUtil.nullCheck shows on the field.
        var mtrNumEntered = false
        if (cb_mtrNoMismatch.isChecked) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber),
                    "Can't Be Empty"
                )
            ) {
                return true
            }
        }
        if (!cb_mtrNoMismatch.isChecked) {
            mtrNumEntered = true
        } else
            Snackbar.make(autv_mtr_status, "Please Enter New Meter Number", Snackbar.LENGTH_SHORT)
                .show()
        return mtrNumEntered
    }

    /* ******* Get All disconNMode in List From DB ****** */

    private fun mtrDisconnectionModes() {
        // Both lists are local to this call and captured by the click listener below, so they stay
        // paired with the adapter built from them.
        val discDescList = ArrayList<String>()
        val discIdList = ArrayList<String>()
        // Modes are loaded from Room inside lifecycleScope. Until this finishes, the mode dropdown
        // has no adapter. Dispatched (not immediate): a query that returns without suspending must
        // not reach requireView() while onCreateView is still running.
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            mtrDisconnectionModes =
                RoomDB.myroomDb(requireContext()).userDao().getDisconnectionModes()
            // Filling both lists in one pass keeps index i of each list describing the same row.
            for (i in mtrDisconnectionModes.indices) {
                discDescList.add(mtrDisconnectionModes[i].modeDesc)
                discIdList.add(mtrDisconnectionModes[i].modeId)
            }
            val adapter_meterDiscMode = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                discDescList
            )
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_disMode)
                .setAdapter(adapter_meterDiscMode)
            // The adapter position can differ from the list index once the user's typing has
            // filtered the dropdown. So the position is turned back into the item text, and that
            // text is looked up in discDescList. indexOf returns the first match, so two modes
            // with the same description both map to the first one's id.
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_disMode)
                .setOnItemClickListener { _, _, position, _ ->
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_disMode)
                        .error = null
                    // discDescList and discIdList are filled in the same order, so the picked
                    // description's index maps it to its id. disConnectionModeId stays empty
                    // until an item is picked from the list.
                    disConnectionModeId = discIdList[discDescList.indexOf(adapter_meterDiscMode.getItem(position))]
                    HideKeyboard.hideKeyboard(
                        requireView().findViewById(R.id.autv_disMode),
                        requireContext()
                    )
                }
        }
    }

    /*--------> Camera Permission <--------*/

    fun cameraRequestPermission() {
        // Marshmallow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Capture starts only when camera and, below API 29, storage permission are granted. If
            // either is denied, both are requested and this call starts no capture.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED)
            ) {
                // The array holds both permissions whichever one was found missing, including on
                // API 29 and above, where storage was not checked.
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                // permission already granted
                dispatchTakePictureIntent()
            }
        } else {
            // Below Marshmallow, permissions are granted at install time, so capture starts
            // straight away.
            dispatchTakePictureIntent()
        }

    }

    /*--------> Dispatch Take Pictures Intent <--------*/

    private fun dispatchTakePictureIntent() {
        // Nothing happens when no camera app resolves the intent or when createImageFile throws
        // IOException; neither case shows a message. EXTRA_OUTPUT makes the camera write the full
        // image to the FileProvider URI, so onActivityResult reads the file rather than the
        // returned Intent.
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
                    // The authority must match a FileProvider declared by the app with a path that
                    // covers the Pictures folder used by createImageFile. Otherwise getUriForFile
                    // throws IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(), "com.syvoria.upcl.fam.fileprovider", it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        // The stamp has day precision only, so two captures for the same account on the same day
        // get the same name and the second overwrites the first. This SimpleDateFormat uses the
        // default locale.
        val timeStamp = SimpleDateFormat("ddMMyyyy").format(Date())
        // getExternalFilesDir with a subfolder of Pictures gives an app-specific folder on
        // external storage. File(dir, "") keeps that same folder path.
        directoryPath = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/Disconnection"
            ), ""
        )
        // Example: accountNo "AC12" with imageName "DisconImg" gives AC12_DisconImg_ followed by
        // the ddMMyyyy stamp and ".jpg". File's path joining absorbs the leading separator in the
        // child string. Nothing is written here; the camera app creates the file through the
        // FileProvider URI.
        imageDirectoryPath = File(
            directoryPath!!.absolutePath,
            File.separator + accountNo + "_" + imageName + "_" + timeStamp + ".jpg"
        )
        return imageDirectoryPath as File
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only camera results are handled. On RESULT_OK the captured image is decoded, re-encoded
        // as JPEG at quality 40 over the same file, shown in the image view, and imageFlag is set.
        // If decoding fails, decodeFile returns null and compress throws; the Throwable catch then
        // leaves imageFlag as it was. A cancelled capture also leaves imageFlag unchanged.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            currentPhotoPath = imageDirectoryPath.toString()
            try {
                val bitmap = BitmapFactory.decodeFile(currentPhotoPath)
                // Rewriting in place means the later upload sends the compressed file, not the
                // camera's original.
                FileOutputStream(currentPhotoPath).use { out ->
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        40,
                        out
                    )
                }
                requireView().findViewById<ImageView>(R.id.img_existingMtr)
                    .setImageBitmap(bitmap)
                imageFlag = true
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /*--------> Check Empty or Null Image <--------*/

    fun imageValidation(): Boolean {
        // Passes once any capture has succeeded. Otherwise a snackbar anchored on
        // textField_DisConAcNo asks for a picture.
        return if (imageFlag) {
            true
        } else {
            Snackbar.make(
                requireView().findViewById<TextInputLayout>(R.id.textField_DisConAcNo),
                "Please click picture",
                Snackbar.LENGTH_SHORT
            )
                .show()
            false
        }
    }

    /*--------> Uploading Images <--------*/

    private fun syncImage(mediaStorageDir: File) {
        // Only the latest capture (imageDirectoryPath) is uploaded, tagged with the current
        // accountNo and the last location fix. latitude and longitude stay 0.0 if no fix has
        // arrived.
        mediaStorageDir.walkTopDown().forEach { file ->
            // Skip the image directory itself and older captures
            if (file.isFile && file.absolutePath.equals(imageDirectoryPath?.absolutePath)) {
                // walkTopDown visits every entry under the folder, including subfolders, but the
                // path comparison lets at most one file through. Credentials come from
                // AppPreferences, with the same "null" text for missing keys. The location is
                // written with Double.toString, so a missing fix is sent as "0.0".
                UploadImageDND.uploadImageRF(
                    context2,
                    file,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    accountNo,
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
}
