/*
 * Records a meter disconnection with time-of-day slot readings. On creation it fetches the
 * consumer's details and previous readings for the "scno" argument, fills the form, and loads
 * disconnection modes from the local Room database. The chosen meter status sets how readings are
 * entered. MU and RDF take manual entry, checked field by field against the previous readings when
 * a field loses focus; every other status prefills the previous readings and locks the fields. The
 * camera and uCrop flow captures a square photo, stores it as a JPEG and sets imageFlag. Saving
 * runs the form, photo, meter-number and slot-sum checks in order, uploads that photo, submits the
 * readings and shows a success dialog that returns to the home activity.
 */
package com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD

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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.fam.Metering.roomdb.DisconnectionModes
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model.TODConusmerDetailModel
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model.TODMCSubmitReqModel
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
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.Utils.TODDisconValidation
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import com.yalantis.ucrop.UCrop

import kotlinx.coroutines.launch

import soup.neumorphism.NeumorphButton

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

/**
 * One onClick serves both the save button and the photo ImageView registered in onCreateView. The
 * fields below carry state between the detail callback, the camera and crop results, and the
 * submit step, so the order in which those run matters.
 */
class TodDisconnectionFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM
    /**
     * The value sent as the entered meter number. submitTODDisconData overwrites it from the text
     * field when the mismatch box is checked and empties it otherwise, so the copy made in the
     * checkbox listener is not what gets submitted.
     */
    var disMeterNumber: String = ""
    /**
     * Filled by the mode dropdown's item click from discIdList. It stays empty until a mode is
     * picked, and is passed as the third argument of TODMCSubmitReqModel.
     */
    var disConnectionModeId: String = ""
    /**
     * Status dropdown. Its text decides between manual and prefilled readings in setMeterStatus,
     * and is mapped to a code at submit. It also anchors the Snackbars shown by the photo and
     * meter-number checks.
     */
    lateinit var autv_mtr_status: AutoCompleteTextView

    /**
     * Replaced with the rows read from Room in mtrDisconnectionModes. Each row contributes one
     * description and one id to the dropdown lists.
     */
    var mtrDisconnectionModes: List<DisconnectionModes> = listOf()
    /**
     * Reassigned in setMeterStatus to the fixed status codes shown in the status dropdown.
     */
    var mtrDisConStatusList: List<String> = listOf()
    /**
     * meterNo from the detail response. It is sent as the existing meter number in the submit
     * model.
     */
    var oldMeterNumber: String = ""
    var newMeterNumber: String = ""
    /**
     * Empty until the detail request succeeds, and the photo button refuses to open the camera
     * while it is empty. It becomes part of the photo file name, the upload call and the success
     * dialog. A null field in the response would be stored as the four-letter text null, which
     * counts as non-empty.
     */
    var accountNo: String = ""
    var consumerName: String = ""

    //IMAGE
    private val PERMISSION_CODE = 1000
    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Set true only after a cropped photo has been decoded, written to disk and shown.
     * imageValidation blocks saving while it is false.
     */
    var imageFlag: Boolean = false
    var CAMERA_PERMISSION: String = android.Manifest.permission.CAMERA
    /**
     * Path of the stored photo, taken from imageDirectoryPath after storeImage has recomputed it.
     */
    var currentPhotoPath: String? = null
    /**
     * Content URI the camera app writes into. It is set just before the camera launches, which is
     * what lets the request-code-100 branch of onActivityResult unwrap it with !!.
     */
    var finalUri: Uri? = null
    /**
     * The hosting activity, cast in onCreateView; the cast throws ClassCastException under any
     * other activity. It is the context handed to UploadImageDND.uploadImageRF.
     */
    lateinit var context2: Context
    /**
     * Full path of the photo file last built by createImageFile. syncImage uploads only the file
     * whose absolute path equals this one.
     */
    var imageDirectoryPath: File? = null
    /**
     * Photo folder set by createImageFile. The save handler unwraps it with !! only after
     * imageValidation passed, and that needs storeImage, which calls createImageFile, to have run.
     */
    var directoryPath: File? = null
    /**
     * Base name handed to createImageFile. storeImage passes it again so the cropped image gets
     * the same name pattern, and on the same day the same path, as the camera file.
     */
    var nameOfFile: String = ""

    /**
     * Both coordinates stay 0.0 until the first location update arrives. Whatever they hold at
     * save time goes into the upload and the submit parameters.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Keeps a second LocationLiveData observer from being started. onResume starts updates only
     * while this is false and permission is granted, which covers a grant made after the request
     * in onCreateView.
     */
    private var locationStarted = false
    lateinit var cb_mtrNoMismatch: CheckBox


    lateinit var headertext: TextView
    /**
     * Shown while the detail request runs. Every branch of that request's callback and the
     * errorMessage observer hide it again.
     */
    lateinit var progress_bar: ProgressBar

    /**
     * Order matters: initView binds the lateinit views that the next lines read, and the ViewModel
     * must exist before getReconDetail observes it. mtrDisconnectionModes only launches a
     * coroutine, so the view is returned before the modes arrive.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The detail observer later receives this inflated view as the target for setViewData.
        val view: View = inflater.inflate(R.layout.fragment_tod_disconnection, container, false)
        //VIEW
        initView(view)
        // headertext is bound by initView just above, so setting it earlier would throw
        // UninitializedPropertyAccessException.
        headertext.text = "Disconnection"
        //VIEW MODEL
        val mainRepository = MetringRepo(MyApi.getInstance())
        // Scoped to this fragment, so the provider returns the same MeteringVM for this fragment's
        // store as long as it lives, built through the factory around the repository.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        // Stored for syncImage, which passes it to the upload helper.
        context2 = activity as HomePageActivity

        //CHK FOR LOCATION PERMISSION
        if (MyPermission.permissionCheck(requireContext())) {
            // Permission already granted: location updates start now and locationStarted blocks a
            // repeat in onResume.
            startLocationUpdate()
        } else {
            // When the user grants the request, onResume sees permission granted and
            // locationStarted still false, and starts the updates then.
            MyPermission.permissionRequest(requireContext())
        }

        // Both clicks go to onClick, which tells them apart by view id.
        view.findViewById<NeumorphButton>(R.id.btn_save).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.img_existingMtr).setOnClickListener(this)
        //CHECK FOR INTERNET CONNECTION
        if (isOnline(requireContext())) {
            // The progress bar covers the wait; the main content stays at its layout default until
            // a successful detail response makes it visible.
            progress_bar.visibility = View.VISIBLE
            getReconDetail(view)
        } else {
            // Offline, no detail request is made, so accountNo stays empty and the photo button
            // keeps refusing to open the camera.
            NoInternetAlert.showFailedAlert(requireContext())
        }
        // Runs whether or not the device is online, because the modes come from the local
        // database, not the network.
        mtrDisconnectionModes()

        return view
    }

    /*****
     * Disconnection
     */
    private fun initView(view: View) {
        // Binds the views other methods keep using; it must run before any of the lateinit view
        // fields are read.
        headertext = view.findViewById(R.id.header_text)
        progress_bar = view.findViewById(R.id.progress_dialog)
        cb_mtrNoMismatch = view.findViewById(R.id.cb_mtrNoMismatch)
        autv_mtr_status = view.findViewById(R.id.autv_mtr_status)


        // Checking shows the manual meter-number field and copies whatever it currently holds into
        // disMeterNumber. Unchecking hides it, keeping its layout space because of INVISIBLE, and
        // clears the text so a stale number isn't reused when the box is checked again.
        cb_mtrNoMismatch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requireView().findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber)
                    .setVisibility(View.VISIBLE)
                var mtr =
                    requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).text.toString()
                disMeterNumber = mtr
            } else {
                requireView().findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber)
                    .setVisibility(View.INVISIBLE)
                requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).setText("")
            }
        }



        // The month abbreviation is always in English, and this text is sent
        // unchanged as the disconnection date.
        var sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(Date())
        // The prefilled date satisfies the first check in formEmptyValidation unless the user
        // clears it.
        view.findViewById<TextInputEditText>(R.id.et_disconDate).setText(currentDate)
    }

    /**
     * The save branch runs its checks in a fixed order: connectivity, empty fields, photo and
     * meter number, KWH slot sum, KVAH slot sum. Only when all of them pass does it upload the
     * photo and submit. Each failure reports through its own message, and only the empty-field
     * failure shows the toast.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                if (isOnline(requireContext())) {
                    if (formEmptyValidation()) {
                        // The && short-circuits. Without a photo, only the photo Snackbar appears
                        // and the meter-number check does not run. Both checks show their own
                        // Snackbar, so no alert follows here.
                        if (imageValidation() && mtrNumberValidation()) {
                            if (readingValidationKwh()) {
                                if (readingValidationKvah()) {
                                    // The submit result or error callbacks in submitTODDisconData
                                    // call ProgressDialog.hideLoading to dismiss this loading
                                    // indicator.
                                    ProgressDialog.displayLoading(requireContext(), true)
                                    // LiveData hands its current value to a newly registered
                                    // observer. Clearing it here keeps an old message from
                                    // reaching the error observer that submitTODDisconData is
                                    // about to add. The observer from getReconDetail also runs on
                                    // this change, but it skips null.
                                    viewModel.errorMessage.value = null
                                    // The photo upload is called before the readings are
                                    // submitted. directoryPath is non-null here because a passing
                                    // imageValidation means createImageFile already ran through
                                    // storeImage.
                                    syncImage(directoryPath!!)
                                    submitTODDisconData()
                                } else
                                    AlertDialogUtils.showAlert("Slot wise KVAH should be between +3 or -3 to cumulative KVAH",requireContext())
                            }else
                                AlertDialogUtils.showAlert("Slot wise KWH should be between +3 or -3 to cumulative KWH",requireContext())
                        }
                    } else {
                        // Reached when formEmptyValidation finds at least one empty field.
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
            /**********************************************
             *    Started Camera fx
             **********************************************/
            R.id.img_existingMtr -> {
                // accountNo is filled only by a successful detail response. Capture stays blocked
                // until then, because the photo file name is built from it.
                if (accountNo.isEmpty()) {
                    AlertDialogUtils.showAlert("Please Search Consumer Detail.", requireContext())
                } else {
                    cameraRequestPermission()
                }
            }
        }
    }

    /**
     * Picks up a location permission granted after onCreateView asked for it. The locationStarted
     * flag keeps a second observer from being added on later resumes.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /*********
     * Start-Location Update ---this is for Imagelocation
     */
    private fun startLocationUpdate() {
        // Set before observing, so a resume during setup cannot start a second observer.
        locationStarted = true
        // Observed with viewLifecycleOwner, so updates stop reaching this fragment once its view
        // is destroyed.
        val locationLiveData = LocationLiveData(requireContext())
        locationLiveData.observe(
            viewLifecycleOwner,
            Observer { locationModel: LocationModel ->
                Log.i("latitude", locationModel.latitude.toString())
                Log.i("longitude", locationModel.longitude.toString())
                // Each update overwrites the previous fix; submit and upload read whatever is
                // stored at the moment of saving.
                latitude = locationModel.latitude
                longitude = locationModel.longitude


            }
        )
    }


    /*****
     * To get Meter Detail
     */
    private fun getReconDetail(view: View) {
        // Request parameters for the detail call. getString with a null default followed by
        // toString() turns a missing preference into the text null rather than an empty value.
        var detailMap: HashMap<String, String> = HashMap()
        detailMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        detailMap.put(
            "userCode",
            AppPreferences.preferences.getString("userCode", null).toString()
        )
        detailMap.put(
            "appUserName",
            AppPreferences.preferences.getString("empLogin", null).toString()
        )
        detailMap.put(
            "appReleaseId",
            Constants.releaseId
        )
        // scno and disconn_Type come from the fragment arguments; without arguments,
        // arguments?.getString(...) is null and toString() sends the text null.
        detailMap.put(
            "scno",
            arguments?.getString("scno").toString()
        )
        detailMap.put(
            "disconnType",
            arguments?.getString("disconn_Type").toString()
        )
        detailMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )
        detailMap.put(
            "appUserValue",
            AppPreferences.preferences.getString("appUserValue", null).toString()
        )
        // Three outcomes: a successful response with STATUS "success" in any case fills the form;
        // STATUS exactly "FAILED" shows the server message; anything else, including a non-2xx
        // response whose body is null, shows the message text and clears errorMessage. Exceptions
        // thrown inside, such as the !! on a null successful body, end in a toast.
        viewModel.getTodDisConDetail(detailMap)
            .observe(viewLifecycleOwner, Observer {
                try {
                    // String?.equals with ignoreCase accepts a null receiver, so a missing STATUS
                    // falls through to the later branches instead of throwing.
                    if (it.isSuccessful && it.body()!!.STATUS
                            .equals("success", true)
                    ) {
                        progress_bar.visibility = View.GONE
                        // The form becomes visible only on this branch, so a failed lookup leaves
                        // the entry fields hidden.
                        requireView().findViewById<ConstraintLayout>(R.id.mainContent_CL)
                            .visibility = View.VISIBLE
                        // These three values are kept for the photo name, the upload, the submit
                        // model and the success dialog.
                        oldMeterNumber = it.body()?.meterNo.toString()
                        accountNo = it.body()?.accountNo.toString()
                        consumerName = it.body()?.consumerName.toString()
                        // The body is non-null here, since the !! in the condition already
                        // succeeded.
                        setViewData(it.body()!!, view)
                    } else if (it.isSuccessful && it.body()?.STATUS
                            ?.equals("FAILED")!!
                    ) {
                        // The comparison with "FAILED" is case-sensitive, unlike the "success"
                        // check above.
                        progress_bar.visibility = View.GONE
                        AlertDialogUtils.showAlert(
                            it.body()?.STATUSMSG.toString(),
                            requireContext()
                        )
                    } else {
                        progress_bar.visibility = View.GONE
                        AlertDialogUtils.showAlert(
                            it.body()?.STATUSMSG.toString(),
                            requireContext()
                        )
                        // Clearing errorMessage also triggers the observer registered below, which
                        // hides the progress bar and skips the null value.
                        viewModel.errorMessage.value = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The progress bar is hidden on failure too, so it does not keep spinning over
                    // an empty screen.
                    progress_bar.visibility = View.GONE
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        // Hides the progress bar on every change. It shows non-empty messages and then resets the
        // value to null, so the same message is not delivered again when an observer is next
        // registered.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            progress_bar.visibility = View.GONE
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(
                    it,
                    requireContext()
                )
                viewModel.errorMessage.value = null
            }
        })
    }


    /*********
     *  To Set Meter-Detail data
     */
    private fun setViewData(body: TODConusmerDetailModel, view: View) {
        // Labels are read-only copies of the response. The consumer number and address come from
        // the fragment arguments instead, and any null value is displayed as the text null.
        view.findViewById<TextView>(R.id.tv_consumerName_dnd).setText(body.consumerName.toString())
        view.findViewById<TextView>(R.id.tv_consumerNum)
            .setText(arguments?.getString("scno").toString())
        // Address comes from the arguments, not from the detail response.
        view.findViewById<TextView>(R.id.tv_address_dnd)
            .setText(arguments?.getString("address").toString())
        view.findViewById<TextView>(R.id.tv_Category_dnd).setText(body.category.toString())
        view.findViewById<TextView>(R.id.tv_Load_dnd).setText(body.load.toString())
        view.findViewById<TextView>(R.id.tv_Phase_dnd).setText(body.phase.toString())
        view.findViewById<TextView>(R.id.tv_BillIssueDate_dnd)
            .setText(body.billIssueDate.toString())
        view.findViewById<TextView>(R.id.tv_BillAmount_dnd).setText(body.billAmount.toString())


        view.findViewById<TextView>(R.id.tv_NoticeNumber_dnd).setText(body.noticeNo.toString())
        view.findViewById<TextView>(R.id.tv_NoticeDate_dnd).setText(body.noticeDate.toString())
        view.findViewById<TextView>(R.id.tv_MtrNumber_dnd).setText(body.meterNo.toString())
        view.findViewById<TextView>(R.id.tv_MtrMake_dnd).setText(body.meterMake.toString())
        view.findViewById<TextView>(R.id.tv_mtrCapacity_dnd).setText(body.meterCapacity.toString())
        view.findViewById<TextView>(R.id.tv_mtrStatus_dnd).setText(body.meterStatus.toString())


        // Helper texts put the last cumulative values under each entry field, the same values
        // readingCalculationPreCurr compares the new entries against.
        view.findViewById<TextInputLayout>(R.id.textIL_kwh)
            .setHelperText("Last KWH:" + body.prevcumkwh)
        view.findViewById<TextInputLayout>(R.id.textIL_kvah)
            .setHelperText("Last KVAH:" + body.prevcumkvah)
        view.findViewById<TextInputLayout>(R.id.textIL_cmd_kva)
            .setHelperText("Last KVA:" + body.prevcumkva)
        view.findViewById<TextInputLayout>(R.id.textIL_cmd_kw).setHelperText("Last KW:"+body.prevCmdKw)


        view.findViewById<TextInputEditText>(R.id.et_mf).setText(body.multpF.toString())

        // Each slot field's helper text shows that slot's previous reading, without a label
        // prefix.
        view.findViewById<TextInputLayout>(R.id.textIL_kwh_NH)
            .setHelperText("${body.todNhPrevRdgKwh}")
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_NH)
            .setHelperText("${body.todNhPrevRdgKvah}")
        view.findViewById<TextInputLayout>(R.id.textIL_kva_NH)
            .setHelperText("${body.todNhPrevRdgKva}")
        view.findViewById<TextInputLayout>(R.id.textIL_kwh_EP)
            .setHelperText("${body.todEpPrevRdgKwh}")
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_EP)
            .setHelperText("${body.todEpPrevRdgKvah}")
        view.findViewById<TextInputLayout>(R.id.textIL_kva_EP)
            .setHelperText("${body.todEpPrevRdgKva}")
        view.findViewById<TextInputLayout>(R.id.textIL_kwh_OP)
            .setHelperText("${body.todOpPrevRdgKwh}")
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_OP)
            .setHelperText("${body.todOpPrevRdgKvah}")
        view.findViewById<TextInputLayout>(R.id.textIL_kva_OP)
            .setHelperText("${body.todOpPrevRdgKva}")
        view.findViewById<TextInputLayout>(R.id.textIL_kwh_MP)
            .setHelperText("${body.todMpPrevRdgKwh}")
        view.findViewById<TextInputLayout>(R.id.textIL_kvah_MP)
            .setHelperText("${body.todMpPrevRdgKvah}")
        view.findViewById<TextInputLayout>(R.id.textIL_kva_MP)
            .setHelperText("${body.todMpPrevRdgKva}")

        // Wired last so that the status handlers close over this response body and validate
        // against these previous readings.
        setMeterStatus(view, body)


    }

    /**
     * Builds the status dropdown and its selection handler, and adds a focus-loss check on MD KVA.
     * The body is captured so a status picked later can prefill or validate against this response.
     */
    private fun setMeterStatus(view: View, body: TODConusmerDetailModel) {

        //(1)SELECT STATUS FIELD
        mtrDisConStatusList = listOf("ADF", "DO", "IDF", "MU", "NA", "NR", "RDF", "UDC")
        // The dropdown offers only the fixed codes assigned just above; free text typed into the
        // field is not matched against them here.
        val adapter_mtrDisConStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrDisConStatusList
        )
        autv_mtr_status.setAdapter(adapter_mtrDisConStatus)

        // Selecting a status reveals the reading section. MU or RDF, in any case, clears and
        // enables the fields for manual entry with focus checks; any other status clears errors
        // and prefills locked fields. A new selection re-registers the focus listeners, and each
        // EditText keeps only its latest listener.
        autv_mtr_status.setOnItemClickListener { _, _, _, _ ->
            view.findViewById<ConstraintLayout>(R.id.container_after_statusCL)
                .visibility = View.VISIBLE
            // The dropdown text is read after the selection, so it holds the chosen code.
            if (autv_mtr_status.text.toString().equals("MU", true)
                || autv_mtr_status.text.toString().equals("RDF", true)
            ) {
                clearUI(view)
                setDataBasedOnStatus(view, body, autv_mtr_status.text.toString())
            } else {
                setErrorNull(view)
                setDataBasedOnOStatus(view, body)
            }
            // Clears any "Can't Be Empty" error left on the status field by an earlier save
            // attempt.
            autv_mtr_status.error = null

        }


        view.findViewById<TextInputEditText>(R.id.et_md_kva).setOnFocusChangeListener { _, focus ->
            if (!focus) {
                try {
                    var cmdKva =
                if(view.findViewById<TextInputEditText>(R.id.et_kva_net).text.toString().isEmpty())
                        0.0
                else
                        view.findViewById<TextInputEditText>(R.id.et_kva_net).text.toString()
                            .toDouble()
                    var mdKva = view.findViewById<TextInputEditText>(R.id.et_md_kva).text.toString().toDouble()
                    // The accepted range is mdKva above cmdKva minus 3 and at most cmdKva plus 2.
                    // With a consumption of 10, 7.5 and 12 pass, while 7 (strict lower bound) and
                    // 12.5 raise the alert.
                    if ((cmdKva + 2) >= mdKva && (cmdKva - 3) < mdKva) {

                    } else
                        AlertDialogUtils.showAlert(
                            "Permissible Variation is exceeding between MD(KVA) & CMD(KVA) Consumption",
                            requireContext()
                        )
                } catch (e: Exception) {
                    // Parsing failures are swallowed here, so this check never interrupts entry.
                    e.printStackTrace()

                }
            }
        }
    }

    /**
     * Used for statuses other than MU and RDF. Present readings are set equal to the previous ones
     * and every consumption to "0", so the slot-sum checks at save compare previous slot readings
     * with previous cumulative readings.
     */
    private fun setDataBasedOnOStatus(view: View, body: TODConusmerDetailModel) {

        // Disables the 16 reading fields, the four cumulative ones and the three per slot, so they
        // cannot take focus and the MU/RDF focus listeners do not fire on them.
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

        //(2) PRESENT READINGS
        view.findViewById<TextInputEditText>(R.id.et_cu_kwh).setText(body.prevcumkwh.toString())
        view.findViewById<TextInputEditText>(R.id.et_cu_kvah).setText(body.prevcumkvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_cu_kva).setText(body.prevcumkva.toString())
        view.findViewById<TextInputEditText>(R.id.et_cu_kw).setText(body.prevCmdKw.toString())
        // Zero consumption matches present readings copied from the previous ones.
        view.findViewById<TextInputEditText>(R.id.et_kwh_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kvah_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kva_net).setText("0")
        view.findViewById<TextInputEditText>(R.id.et_kw_net).setText("0")

//       (3)PREVIOUS READINGS
        view.findViewById<TextInputEditText>(R.id.et_kwh_NH).setText(body.todNhPrevRdgKwh.toString())
        // Slot fields receive the previous slot readings, which the submit model later sends as
        // the present slot readings.
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH).setText(body.todNhPrevRdgKvah.toString())
        view.findViewById<TextInputEditText>(R.id.et_kva_NH).setText(body.todNhPrevRdgKva.toString())
        // Each slot's consumption is zero for the same reason as the cumulative ones.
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
     * Called before setDataBasedOnStatus for MU and RDF. It re-enables the 16 fields that
     * setDataBasedOnOStatus locks and blanks them together with every consumption field, so no
     * values prefilled for another status carry over. The MD fields are left as they are.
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

        //(2) PRESENT READINGS
        view.findViewById<TextInputEditText>(R.id.et_cu_kwh).setText("")
        view.findViewById<TextInputEditText>(R.id.et_cu_kvah).setText("")
        view.findViewById<TextInputEditText>(R.id.et_cu_kva).setText("")
        view.findViewById<TextInputEditText>(R.id.et_cu_kw).setText("")
        // Consumption fields are blanked too; readingCalculationPreCurr refills each one when its
        // reading field loses focus.
        view.findViewById<TextInputEditText>(R.id.et_kwh_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kvah_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kva_net).setText("")
        view.findViewById<TextInputEditText>(R.id.et_kw_net).setText("")

//       (3)PREVIOUS READINGS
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
     * Clears errors on the 16 reading fields before they are prefilled and disabled for a
     * non-MU/RDF status, so no error set by an earlier attempt stays on a field the user can no
     * longer edit.
     */
    fun setErrorNull(view: View) {
        view.findViewById<TextInputEditText>(R.id.et_cu_kwh).setError(null)
        view.findViewById<TextInputEditText>(R.id.et_cu_kvah).setError(null)
        view.findViewById<TextInputEditText>(R.id.et_cu_kva).setError(null)
        view.findViewById<TextInputEditText>(R.id.et_cu_kw).setError(null)

        view.findViewById<TextInputEditText>(R.id.et_kwh_NH).setError(null)
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH).setError(null)
        view.findViewById<TextInputEditText>(R.id.et_kva_NH).setError(null)

        view.findViewById<TextInputEditText>(R.id.et_kwh_EP).setError(null)
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP).setError(null)
        view.findViewById<TextInputEditText>(R.id.et_kva_EP).setError(null)

        view.findViewById<TextInputEditText>(R.id.et_kwh_OP).setError(null)
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP).setError(null)
        view.findViewById<TextInputEditText>(R.id.et_kva_OP).setError(null)

        view.findViewById<TextInputEditText>(R.id.et_kwh_MP).setError(null)
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP).setError(null)
        view.findViewById<TextInputEditText>(R.id.et_kva_MP).setError(null)
    }

    /**
     * Adds a focus-loss listener to each of the 16 reading fields. Each listener pairs the field
     * with its consumption field and the matching previous reading from the response. statusType
     * is fixed at selection time, and views are looked up through requireView when the listener
     * fires.
     */
    private fun setDataBasedOnStatus(
        view: View,
        body: TODConusmerDetailModel,
        statusType: String
    ) {
        // Cumulative fields pass labels containing "Cumulative", which readingCalculationPreCurr
        // uses under RDF to decide whether to clear the entered value.
        view.findViewById<TextInputEditText>(R.id.et_cu_kwh)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_cu_kwh),
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_net),
                        body.prevcumkwh.toString(),
                        "Cumulative KWH",
                        statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_cu_kvah)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_cu_kvah),
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_net),
                        body.prevcumkvah.toString(),
                        "Cumulative KVAH",
                        statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_cu_kva)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_cu_kva),
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_net),
                        body.prevcumkva.toString(),
                        "Cumulative KVA",
                        statusType
                    )
                }
            }
        // The KW field is checked against prevCmdKw, the value shown in its "Last KW:" helper
        // text.
        view.findViewById<TextInputEditText>(R.id.et_cu_kw)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_cu_kw),
                        requireView().findViewById<TextInputEditText>(R.id.et_kw_net),
                        body.prevCmdKw.toString(),
                        "Cumulative KW",
                        statusType
                    )
                }
            }

        // Slot fields use bare labels such as "KWH". Under RDF, a failing slot entry therefore
        // keeps its value and only its consumption is set to "0".
        view.findViewById<TextInputEditText>(R.id.et_kwh_NH)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH),
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH_net),
                        body.todNhPrevRdgKwh.toString(),
                        "KWH",
                        statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_kvah_NH)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH),
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH_net),
                        body.todNhPrevRdgKvah.toString(),
                        "KVAH",
                        statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_kva_NH)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_NH),
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_NH_net),
                        body.todNhPrevRdgKva.toString(),
                        "KVA",
                        statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_kwh_EP)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP_net),
                        body.todEpPrevRdgKwh.toString(),
                        "KWH",
                        statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_kvah_EP)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP_net),
                        body.todEpPrevRdgKvah.toString(),
                        "KVAH",
                        statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_kva_EP)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_EP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_EP_net),
                        body.todEpPrevRdgKva.toString(), "KVA", statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_kwh_OP)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP_net),
                        body.todOpPrevRdgKwh.toString(), "KWH", statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_kvah_OP)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP_net),
                        body.todOpPrevRdgKvah.toString(),
                        "KVAH",
                        statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_kva_OP)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_OP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_OP_net),
                        body.todOpPrevRdgKva.toString(), "KVA", statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_kwh_MP)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP_net),
                        body.todMpPrevRdgKwh.toString(),
                        "KWH",
                        statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_kvah_MP)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP_net),
                        body.todMpPrevRdgKvah.toString(),
                        "KVAH",
                        statusType
                    )
                }
            }
        view.findViewById<TextInputEditText>(R.id.et_kva_MP)
            .setOnFocusChangeListener { _, focus ->
                if (!focus) {
                    readingCalculationPreCurr(
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_MP),
                        requireView().findViewById<TextInputEditText>(R.id.et_kva_MP_net),
                        body.todMpPrevRdgKva.toString(), "KVA", statusType
                    )
                }
            }
    }

    /**
     * Checks one reading when its field loses focus and fills the paired consumption field. An
     * empty reading blanks the consumption. For MU, a true readingValidation(preReading, current)
     * writes current minus previous rounded; a false one alerts and clears both. For RDF the test
     * is inverted: false gives consumption "0"; true alerts, and also clears both fields for
     * cumulative readings.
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


        // nullCheck returns true for a field that fails the emptiness check, which is also how
        // formEmptyValidation reads it, so this branch runs only for a non-empty reading.
        if (!ValidationUtil.nullCheck(
                editText_current,
                "Can't be empty"
            )
        ) {
            // Statuses other than MU and RDF do no work here, although their fields are disabled
            // anyway.
            if (statusType.equals("MU", true)) {
                if (TODDisconValidation.readingValidation(
                        preReading,
                        editText_current.text.toString()
                    )
                ) {
                    // Example: previous "1200", entered "1215.4" gives consumption "15".
                    editText_consumption.setText("")
                    val kwh_consumption =
                        netConsumption(preReading, editText_current.text.toString())
                    editText_consumption.setText(kwh_consumption)
                } else {
                    var alertMessage = "Present " + validationType +
                            " at Disconnection should be greater than or equal to Last " +
                            validationType
                    AlertDialogUtils.showAlert(
                        alertMessage,
                        requireContext()
                    )
                    editText_consumption.setText("")
                    editText_current.setText("")
                }
            } else if (statusType.equals("RDF", true)) {
                // RDF reverses MU's test: the readings that MU accepts are the ones rejected here.
                if (!TODDisconValidation.readingValidation(
                        preReading,
                        editText_current.text.toString()
                    )
                ) {
                    // An accepted RDF reading records zero consumption instead of a difference.
                    editText_consumption.setText("")
                    editText_consumption.setText("0")
                } else {
                    // Cumulative readings that fail are cleared, so formEmptyValidation blocks
                    // saving until they are re-entered.
                    if (validationType.contains("Cumulative", true)) {
                        editText_current.setText("")
                        editText_consumption.setText("")
                        var alertMessage =
                            "Present " + validationType + " at Disconnection should be less than or equal to Last " +
                                    validationType
                        AlertDialogUtils.showAlert(
                            alertMessage,
                            requireContext()
                        )
                    } else {
                        var alertMessage =
                            "Present " + validationType + " at Disconnection should be less than or equal to Last " +
                                    validationType
                        AlertDialogUtils.showAlert(
                            alertMessage,
                            requireContext()
                        )
                        // A failing slot reading stays in its field; only its consumption is
                        // forced to "0".
                        editText_consumption.setText("0")
                    }
                }
            }
        } else {
            // A blanked reading leaves no stale consumption behind.
            editText_consumption.setText("")
        }

    }

    fun netConsumption(preReading: String, currReading: String): String {
        val consumption = currReading.toDouble() - preReading.toDouble()
        return consumption.roundToInt().toString()
    }

    /**
     * Collects the header parameters and the reading model, then observes the submit result. Only
     * the save branch of onClick calls it, after every check has passed. Each call registers a
     * fresh result observer and another errorMessage observer.
     */
    fun submitTODDisconData() {
        ProgressDialog.displayLoading(requireContext(), false)
        var mdKva = requireView().findViewById<TextInputEditText>(R.id.et_md_kva).text.toString()
        // A field holding the literal text null is sent as empty.
        if (mdKva == "null")
            mdKva = ""

        // The status text from the dropdown is turned into the code sent to the server by
        // TODDisconValidation.mtrStatusValue.
        val disStatusCode = TODDisconValidation.mtrStatusValue(autv_mtr_status.text.toString())
        // MD KW gets the same treatment as MD KVA: the literal text null becomes empty.
        val disMDKW = if (requireView().findViewById<TextInputEditText>(R.id.et_md_kw).text.toString() == "null")
            ""
        else
            requireView().findViewById<TextInputEditText>(R.id.et_md_kw).text.toString()

        // If meter number mismatch, then assign it to entered meter number variable
        if (cb_mtrNoMismatch.isChecked) {
            // Read at submit time, so edits made after ticking the box are included.
            disMeterNumber = requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).text.toString()
        } else {
            disMeterNumber = ""
        }

        // The same credential parameters as the detail request, plus location and the office id.
        // Missing preferences become the text null.
        var submitDataMap: HashMap<String, String> = HashMap()
        submitDataMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        submitDataMap.put(
            "userCode",
            AppPreferences.preferences.getString("userCode", null).toString()
        )
        submitDataMap.put(
            "appUserName",
            AppPreferences.preferences.getString("empLogin", null).toString()
        )
        submitDataMap.put("appReleaseId", Constants.releaseId)
        submitDataMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )
        submitDataMap.put(
            "appUserValue",
            AppPreferences.preferences.getString("appUserValue", null).toString()
        )
        // 0.0 is sent when no location fix has arrived yet.
        submitDataMap.put("latitude", latitude.toString())
        submitDataMap.put("longitude", longitude.toString())
        submitDataMap.put(
            "userOffId",
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        )


        // Arguments are positional and mdKva fills two of them. An empty string precedes each
        // slot's KVAH and KWH pair, and the slot KVA fields are not read. Each whitespace
        // character in the remarks is replaced with %20, so "seal  broken" becomes
        // "seal%20%20broken".
        val todMCSubmitReqModel = TODMCSubmitReqModel(
            arguments?.getString("disconn_Type").toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_disconDate).text.toString(),
            disConnectionModeId,
            mdKva,
            disStatusCode,
            disMeterNumber,
            oldMeterNumber,
            requireView().findViewById<TextInputEditText>(R.id.et_cu_kw).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_cu_kva).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_cu_kvah).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_cu_kwh).text.toString(),
            mdKva,
            requireView().findViewById<TextInputEditText>(R.id.et_remarks_dnd).text.toString()
                .replace("\\s".toRegex(), "%20"),
            arguments?.getString("scno").toString(),
            "",
            requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP).text.toString(),
            "",
            requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP).text.toString(),
            "",
            requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH).text.toString(),
            "",
            requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP).text.toString(),
            AppPreferences.preferences.getString("empUserId", null).toString()
        )
        // A success status, in any case, shows the success dialog. A "FAILED" status or any other
        // outcome shows a failure alert with the server message. Exceptions thrown in the
        // callback, such as the !! on a null successful body, are caught and shown as a toast.
        viewModel.submitTODDiscon(
            submitDataMap,
            todMCSubmitReqModel
        ).observe(viewLifecycleOwner, Observer {
            try {
                // Each branch hides the loading dialog first, so it never stays open behind an
                // alert.
                if (it.isSuccessful && it.body()!!.status
                        .equals("success", true)
                ) {
                    ProgressDialog.hideLoading()
                    // Moving on to the home screen happens only from the success dialog's button,
                    // not here.
                    showSuccessAlert(it.body()?.statusmsg.toString())
                } else if (it.isSuccessful && it.body()?.status
                        ?.equals("FAILED", true)!!
                ) {
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        it.body()?.statusmsg.toString()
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
        })

        // This observer is registered alongside the one from getReconDetail. The null assignment
        // in onClick before this call keeps an earlier message from firing it straight away.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            ProgressDialog.hideLoading()
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showFailedAlert(requireContext(), it)
                viewModel.errorMessage.value = null
            }
        })
    }

    /*****
     * Show Success Alert
     */
    fun showSuccessAlert(message: String?) {

        // Builds the success dialog from a custom layout, showing the account and consumer name
        // kept from the detail response and the server's message.
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // The dialog is not cancelable, so its button is the only way out and always leads to the
        // home activity.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum)
            .setText("Account Number :" + accountNo)
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName)
            .setText("Consumer Name  :" + consumerName)
        // tv_info4 is hidden for this dialog.
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        //CLICKING OK CLOSES THE POPUP AND RETURNS TO THE HOME PAGE
        val messageBoxInstance = messageBoxBuilder.show()
        // Dismisses the dialog, starts a new HomePageActivity and finishes the current activity,
        // so Back does not return to the submitted form.
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            // The activity is null-checked here, so nothing is started or finished if the fragment
            // has already been detached.
            activity?.finish()
        }

    }

    /**
     * Checks 16 fields: date, status, mode, the four cumulative readings, KWH and KVAH of each of
     * the four slots, and remarks. The slot KVA and MD fields are not included. Returns true only
     * when no nullCheck reports a failure.
     */
    fun formEmptyValidation(): Boolean {
        var validation = false
        // The || chain stops at the first failing field, so only that field goes through nullCheck
        // on this attempt.
        if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_disconDate),
                "Can't Be Empty"
            ) ||
            ValidationUtil.nullCheck(autv_mtr_status, "Can't Be Empty") ||
            ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_disMode), "Can't Be Empty") ||
            ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_cu_kwh), "Can't Be Empty") ||
            ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_cu_kvah),
                "Can't Be Empty"
            ) ||
            ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_cu_kva),
                "Can't Be Empty"
            ) ||
            ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_cu_kw), "Can't Be Empty") ||

            ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH), "Can't Be Empty") ||
            ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH),
                "Can't Be Empty"
            ) ||
            ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP), "Can't Be Empty") ||
            ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP),
                "Can't Be Empty"
            ) ||
            ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP), "Can't Be Empty") ||
            ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP),
                "Can't Be Empty"
            ) ||
            ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP), "Can't Be Empty") ||
            ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP),
                "Can't Be Empty"
            ) ||

            ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_remarks_dnd),
                "Can't Be Empty"
            )
        ) {
        } else {
            // Reached only when none of the checks above reported a failure.
            validation = true
        }
        return validation
    }

    /**
     * Unchecked box: passes. Checked box with a number entered: passes. Checked box with the field
     * empty: nullCheck flags the field, the Snackbar asks for the number, and the result is false.
     */
    fun mtrNumberValidation(): Boolean {

        var mtrNumberValidationBoolean = false
        // A filled mismatch number returns at once, skipping the checks below.
        if (cb_mtrNoMismatch.isChecked) {
            var mtr =
                requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber)
            if (ValidationUtil.nullCheck(mtr, "Can't Be Empty")) {

            } else {
                //ENTERED THE NUMBER
                return true
            }
        }
        // Only the unchecked case passes from here on; a checked box with an empty field falls to
        // the Snackbar.
        if (!cb_mtrNoMismatch.isChecked) {
            mtrNumberValidationBoolean = true
        } else {
            // The Snackbar is anchored to the status dropdown, which is always bound.
            Snackbar.make(autv_mtr_status, "Please Enter New Meter Number", Snackbar.LENGTH_LONG)
                .show()
        }
        return mtrNumberValidationBoolean
    }

    /*******************
     * Validation between cmlKWH and slotsKWH
     */
    private fun readingValidationKwh(): Boolean {
        // The four slot KWH readings must add up to within 3 of the cumulative KWH, limits
        // included. formEmptyValidation, which runs first, has already required all five fields to
        // be non-empty.
        var flagKwh = false
        var kwhNH = requireView().findViewById<TextInputEditText>(R.id.et_kwh_NH).text.toString()
            .toDouble()
        var kwhOH = requireView().findViewById<TextInputEditText>(R.id.et_kwh_OP).text.toString()
            .toDouble()
        var kwhEH = requireView().findViewById<TextInputEditText>(R.id.et_kwh_EP).text.toString()
            .toDouble()
        var kwhMH = requireView().findViewById<TextInputEditText>(R.id.et_kwh_MP).text.toString()
            .toDouble()
        var kwhCU = requireView().findViewById<TextInputEditText>(R.id.et_cu_kwh).text.toString()
            .toDouble()
        // Example: slots 100, 200, 50 and 48.5 sum to 398.5.
        var totalKWH_NH = kwhNH + kwhOH + kwhEH + kwhMH
        // With a cumulative of 400 the window is 397 to 403, so 398.5 passes; with 402 the window
        // is 399 to 405, and it fails.
        if ((kwhCU + 3.0) >= totalKWH_NH && (kwhCU - 3.0) <= totalKWH_NH) {
            flagKwh = true
        }
        return flagKwh

    }

    /*******************
     *  Validation between cmlKvah and slotsKvah
     */
    private fun readingValidationKvah(): Boolean {
        // Same rule for KVAH: the four slot readings must sum to within 3 of the cumulative KVAH,
        // limits included.
        var flagKvah = false
        var kvahCU = requireView().findViewById<TextInputEditText>(R.id.et_cu_kvah).text.toString()
            .toDouble()
        var kvahNH = requireView().findViewById<TextInputEditText>(R.id.et_kvah_NH).text.toString()
            .toDouble()
        var kvahOH = requireView().findViewById<TextInputEditText>(R.id.et_kvah_OP).text.toString()
            .toDouble()
        var kvahEH = requireView().findViewById<TextInputEditText>(R.id.et_kvah_EP).text.toString()
            .toDouble()
        var kvahMH = requireView().findViewById<TextInputEditText>(R.id.et_kvah_MP).text.toString()
            .toDouble()
        var totalKvah_NH = kvahNH + kvahOH + kvahEH + kvahMH
        // Example: cumulative 500 accepts slot sums from 497 to 503; a sum of 503.1 fails and
        // triggers the KVAH alert in onClick.
        if ((kvahCU + 3.0) >= totalKvah_NH && (kvahCU - 3.0) <= totalKvah_NH) {
            flagKvah = true
        }
        return flagKvah
    }

    /*******************
     * Validation between cmlKva and slotsKva
     */
    private fun readingValidationKva(): Boolean {
        // Same plus or minus 3 window, applied to the cumulative KVA and the sum of the four slot
        // KVA readings.
        var flagKVA = false
        var kvaCU = requireView().findViewById<TextInputEditText>(R.id.et_cu_kva).text.toString()
            .toDouble()
        var kvaNH = requireView().findViewById<TextInputEditText>(R.id.et_kva_NH).text.toString()
            .toDouble()
        var kvaOH = requireView().findViewById<TextInputEditText>(R.id.et_kva_OP).text.toString()
            .toDouble()
        var kvaEH = requireView().findViewById<TextInputEditText>(R.id.et_kva_EP).text.toString()
            .toDouble()
        var kvaMH = requireView().findViewById<TextInputEditText>(R.id.et_kva_MP).text.toString()
            .toDouble()
        var totalKva_NH = kvaNH + kvaOH + kvaEH + kvaMH
        // Example: cumulative 20 accepts slot sums from 17 to 23.
        if ((kvaCU + 3.0) >= totalKva_NH && (kvaCU - 3.0) <= totalKva_NH) {
            flagKVA = true
        }
        return flagKVA
    }

    private fun mtrDisconnectionModes() {
        // The two lists are filled in step, so index i of the description list belongs to index i
        // of the id list; the item click relies on that.
        val discDescList = java.util.ArrayList<String>()
        val discIdList = java.util.ArrayList<String>()
        // Load disconnection modes from the local database (dispatched, not immediate: a query that
        // returns without suspending must not reach requireView() inside onCreateView)
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            // The DAO comes from the app's Room database built for this context.
            var userDao = RoomDB.myroomDb(requireContext()).userDao()
            mtrDisconnectionModes = userDao.getDisconnectionModes()
            for (mode in mtrDisconnectionModes) {
                discDescList.add(mode.modeDesc)
                discIdList.add(mode.modeId)
            }
            val adapter_meterDiscMode = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                discDescList
            )
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_disMode)
                .setAdapter(adapter_meterDiscMode)


            // Picking a mode clears the field's error, records the matching id and hides the
            // keyboard.
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_disMode)
                .setOnItemClickListener { _, _, position, _ ->
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_disMode)
                        .setError(null)
                    // The chosen description is mapped back to its id through indexOf. If two
                    // modes share a description, indexOf finds the first, so that mode's id is
                    // stored.
                    disConnectionModeId = discIdList[discDescList.indexOf(adapter_meterDiscMode.getItem(position))]
                    // Hides the keyboard that the dropdown may have opened.
                    HideKeyboard.hideKeyboard(
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_disMode),
                        requireContext()
                    )

                }

        }
    }

    /**
     * Reached from the image click only once accountNo is set. Depending on the permission state
     * it either requests permissions or opens the camera directly.
     */
    fun cameraRequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A denial of CAMERA, or below API 29 of WRITE_EXTERNAL_STORAGE, requests both together. The
            // camera is only started from here when those are already granted, or below API 23.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED)
            ) {
                // permission was not enabled
                val permission =
                    arrayOf(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                // show popup to request permission
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                // permission already granted
                dispatchTakePictureIntent()
            }
        } else {
            // system os < marshmallow
            dispatchTakePictureIntent()
        }
    }

    /**
     * If resolveActivity finds no activity for the capture intent, or the file cannot be created,
     * nothing is launched and no message is shown. Otherwise the camera gets a FileProvider URI
     * for the new file, kept in finalUri, and is launched with request code 100.
     */
    private fun dispatchTakePictureIntent() {
        val takepictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takepictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // An IOException from file creation becomes null, and the also block below is skipped.
            val photoFile: File? = try {
                createImageFile("DisconImg")
            } catch (ex: IOException) {
                null
            }

            // finalUri is assigned before the launch because onActivityResult reads it when the
            // camera returns.
            photoFile?.also {
                val photoURI: Uri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        photoFile
                    )
                finalUri = photoURI
                takepictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Request code 100 is matched by the first branch of onActivityResult.
                startActivityForResult(takepictureIntent, 100)
            }
        }
    }

    /**
     * Builds, without creating it, the path accountNo_imageName_ddMMyyyy.jpg inside the
     * FAM/Disconnection folder under the app's external Pictures files directory. It also sets
     * nameOfFile, directoryPath and imageDirectoryPath, which storeImage and syncImage read later.
     * The same account and name on the same day give the same path, so a later photo replaces an
     * earlier one.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        nameOfFile = imageName
        val timeStamp: String = SimpleDateFormat("ddMMyyyy").format(Date())
        directoryPath = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Disconnection"),
            ""
        )

        // The child begins with a separator, which the File constructor absorbs, so account 7001
        // gives directory/7001_DisconImg_ followed by the day's ddMMyyyy and .jpg.
        imageDirectoryPath = File(
            directoryPath!!.absolutePath,
            File.separator + accountNo + "_" + imageName + "_" + timeStamp + ".jpg"
        )
        // The returned File is the one just assigned to imageDirectoryPath.
        return imageDirectoryPath!!
    }

    //CALLED WHEN THE CAMERA OR CROP ACTIVITY RETURNS
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> { // Camera capture intent
                // Request code 100 must match the one passed to startActivityForResult in
                // dispatchTakePictureIntent. Cropping starts only for RESULT_OK. finalUri was
                // stored just before the camera launched, which is what makes the !! hold after a
                // capture.
                if (resultCode == Activity.RESULT_OK)
                    callFromUri(finalUri!!) // Start crop activity
            }

            // On success the cropped image is decoded from uCrop's output, written back by
            // storeImage and shown as the preview. imageFlag is set last, so a decode or write
            // failure caught below leaves the photo unaccepted. A cancelled crop does nothing.
            UCrop.REQUEST_CROP -> { // UCrop result
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The output URI is the cache-dir destination chosen in callFromUri.
                    val resultUri = UCrop.getOutput(data)
                    resultUri?.let {
                        try {
                            val bitmap =
                                MediaStore.Images.Media.getBitmap(
                                    requireActivity().contentResolver,
                                    resultUri
                                )
                            // storeImage calls createImageFile again with the same name. On the
                            // capture day that yields the camera file's path, so the raw capture
                            // is overwritten with the cropped JPEG.
                            storeImage(bitmap)
                            // imageDirectoryPath was just recomputed by storeImage, so this is the
                            // stored file's path.
                            currentPhotoPath = imageDirectoryPath.toString()
                            requireView().findViewById<ImageView>(R.id.img_existingMtr)
                                .setImageBitmap(bitmap)
                            // Only reached when decoding, storing and previewing all succeeded.
                            imageFlag = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("uCrop", "Image loading error: ${e.message}")
                        }
                    }

                } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
                    val cropError = UCrop.getError(data)
                    cropError?.printStackTrace()
                    Log.e(
                        "uCrop Error",
                        cropError?.message ?: "Unknown cropping error"
                    ) // Log more details about the error
                }

            }
        }
    }

    /**
     * Writes the crop to a new cache file named with the current millisecond time, so each crop
     * gets its own file. The crop is square, limited to 1080 by 1080. Starting it with this
     * fragment sends the result here under UCrop.REQUEST_CROP.
     */
    private fun callFromUri(sourceUri: Uri) {
        // Create a file to save the cropped image
        val destinationUri =
            Uri.fromFile(File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))

        // uCrop with selected sourceUri
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1F, 1F) // Square aspect ratio
            .withMaxResultSize(1080, 1080) // Max resolution
            .start(requireContext(), this) // Start the uCrop activity
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to the path from createImageFile and returns a
     * FileProvider URI for it. On FileNotFoundException or IOException the message is logged,
     * returnUri stays null and the final !! throws; onActivityResult catches that without setting
     * imageFlag.
     */
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri {
        //pictureFile is a newly
        //created file by createImageFile()
        var returnUri: Uri? = null
        // Uses nameOfFile set by the camera step, so the path matches the one the capture used on
        // the same day.
        val pictureFile = createImageFile(nameOfFile)
        try {
            //FileOutputStream is for writing streams
            //of raw bytes
            val fos = FileOutputStream(pictureFile)

            //image is compressed to jpeg format
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            // The stream is closed before the URI is built, so the JPEG is fully written to the
            // file.
            fos.close()
            returnUri = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        // The caller does not use the returned URI; it reads imageDirectoryPath instead.
        return returnUri!!
    }

    /**
     * Passes only after a crop has been stored; otherwise a Snackbar asks for a picture.
     */
    fun imageValidation(): Boolean {
        var validImage = false
        if (imageFlag) {
            validImage = true
        } else {
            Snackbar.make(autv_mtr_status, "Please click picture", Snackbar.LENGTH_LONG).show()
        }
        return validImage
    }

    private fun syncImage(mediaStorageDir: File) {
        // walkTopDown yields the directory itself as well as its contents. Only
        // imageDirectoryPath, the photo stored for this entry, is passed to uploadImageRF.
        mediaStorageDir.walkTopDown().forEach { file ->
            if (file.isDirectory || file.absolutePath != imageDirectoryPath?.absolutePath) {

            } else {
                // The upload is sent with the preference values, accountNo and the location held
                // at the moment of saving; missing preferences arrive as the text null.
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
