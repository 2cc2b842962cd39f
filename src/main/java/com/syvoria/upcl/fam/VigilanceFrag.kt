/*
 * Runs a single-screen inspection form. An officer looks up a consumer by account, meter, service
 * or mobile number or by name, and sees the returned account details. The officer then records a
 * current reading, a theft detail, an amount, remarks, meter photos and two drawn signatures, and
 * sends them for upload. A lookup goes from the search field's end icon through userSearch to
 * getConsumerDetail, whose observer fills the detail card and stores accountNo and prevKwh; those
 * values later feed file names, photo overlays and the reading check. Each photo tap goes through
 * dispatchTakePictureIntent and createImageFile, which leave the target file in imageToUpload, and
 * onActivityResult stamps that file and routes it to a slot by the tag in its name. Submit needs
 * the form fields, the first three photo flags, both signature files and a reading not below
 * prevKwh, then confirms before submitMeterDetails hands everything to UploadMeteringImage.
 */
package com.syvoria.upcl.fam

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.UploadMeteringImage
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import soup.neumorphism.NeumorphButton
import soup.neumorphism.NeumorphCardView
import soup.neumorphism.NeumorphTextView

/**
 * Acts as the click listener for the four photo thumbnails and the submit button; onClick tells
 * them apart by view id, while the search radios, signature images and search icon get their own
 * lambdas in onCreateView.
 */
class VigilanceFrag : Fragment() ,View.OnClickListener {

    /**
     * Built in onCreateView from a repository over the MyApi instance; getConsumerDetail uses it
     * for the lookup call and for its errorMessage LiveData.
     */
    lateinit var vm: MeteringVM
    /**
     * Each of the four thumbnails is both the tap target that starts a capture and the place where
     * the stamped photo is shown; clearUI puts the camera icon back on all four.
     */
    lateinit var meterDetails_IV: ImageView
    lateinit var meterDetails_KW_IV: ImageView
    lateinit var meterDetails_KVAH_IV: ImageView
    lateinit var meterDetails_AVG: ImageView
    lateinit var header_txt: NeumorphTextView
    /**
     * Bound to the same view id as the submit button found in onCreateView, and also used as the
     * Snackbar anchor in formFillValidation.
     */
    lateinit var btn_submit: NeumorphButton
    lateinit var autv_theftDetail: AutoCompleteTextView
    lateinit var autv_meterDetails_status: AutoCompleteTextView
    lateinit var et_detail: TextInputEditText
    lateinit var et_amount: TextInputEditText
    lateinit var et_remarks: TextInputEditText
    /**
     * Assigned only inside submitMeterDetails, which builds a fresh dialog on every submit and
     * passes it on to the upload helper.
     */
    lateinit var mProgressDialog: ProgressDialog
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    lateinit var context2: Context
    /**
     * Hold the last saved customer and officer signature bitmaps; clearUI sets both back to null,
     * but the submit check looks at the files in photo and photo1 instead.
     */
    var customerSignatureBm: Bitmap? = null
    var officerSignatureBm: Bitmap? = null

    /**
     * The file most recently created by createImageFile. onActivityResult reads this single field
     * to find the captured image, so only one capture can be pending at a time and each new tap
     * replaces it.
     */
    lateinit var imageToUpload: File
    /**
     * Per-slot photo files, assigned only in onActivityResult. Submit reads the KWH, KW and KVAH
     * files after checking the matching three flags, which are set in the same branches that
     * assign these files.
     */
    lateinit var imageToUpload_KWH: File
    lateinit var imageToUpload_KVAH: File
    lateinit var imageToUpload_KW: File
    lateinit var imageToUpload_AVG: File
    /**
     * Set to true when a capture for the slot finishes and reset by clearUI. Submit requires the
     * first three; the AVG flag is not part of that check.
     */
    var mtrImgFlag_Kwh: Boolean = false
    var mtrImgFlag_KW: Boolean = false
    var mtrImgFlag_KVAH: Boolean = false
    var mtrImgFlag_AVG: Boolean = false
    /**
     * Customer (photo) and officer (photo1) signature JPEG files, set when a signature is saved
     * and nulled by clearUI. Submit needs both to be non-null and passes them on with !!.
     */
    var photo: File? = null
    var photo1: File? = null
    /**
     * Absolute path of the latest file from createImageFile, overwritten on every capture.
     */
    private var currentPhotoPath: String? = null
    /**
     * Equipment rows in the order they were added; addEquipmentRow and each row's remove button
     * keep this list in step with the children of equipmentContainer.
     */
    private val equipmentList: MutableList<View> = mutableListOf()

    private lateinit var equipmentContainer: LinearLayout
    private lateinit var btnAddEquipment: Button

    /**
     * One request code serves all four photo slots; the slot is chosen afterwards from the file
     * name, not from this code.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Holds one of the exact strings "Account No", "Meter No", "Sc No", "Mobile No" or "Name",
     * which the search handler and getConsumerDetail compare against. Until a radio is tapped the
     * value is "Account No", so a search uses the account path with its 11-character check.
     */
    var searchBy = "Account No"
    /**
     * Set by the three irregularity radios to "uue", "suspectedTheft" or "theft"; empty until one
     * is tapped.
     */
    var typeOfIrregularity = ""

    // Spinner
    private val meterStatus = arrayOf("MU", "NA", "NR", "IDF", "RDF")
    /**
     * Options for the theft-detail dropdown built in initView; the chosen text is sent as the MD
     * value in submitMeterDetails.
     */
    private val meterDetails =
        arrayOf(
            "DISPLAY OFF", "THEFT", "METER JAM", "METER SEAL BROKEN",
            "CONSUMER SUSPISIOUS", "METER NOT FOUND", "DIRECT CONNECTION FOUND", "UNAUTHORIZED:OTHER PURPOSE"
        )

    val currentPhotoPathList = ArrayList<String>()
    var userCode = ""
    var username = ""
    var keyValue = ""
    var deviceImei = ""
    var consumerNo = ""
    /**
     * Empty until a lookup returns status "success". It is then used in photo file names, the
     * photo overlay text, signature file names and the upload call, so captures taken before a
     * lookup carry an empty account prefix.
     */
    var accountNo: String = ""
    /**
     * Previous KWH reading from the last successful lookup, kept as text; validationConsumption
     * parses it as a Double to compare with the entered reading.
     */
    var prevKwh: String = ""

    /**
     * Inflates the layout, builds the view model and wires every listener except the equipment
     * rows, which onViewCreated sets up once the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView has to run before the listener calls below, because it assigns the lateinit
        // thumbnail and button fields they use.
        val vw = inflater.inflate(R.layout.meter_detail_fragment, container, false)
        initView(vw)

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The view model is scoped to this fragment through ViewModelProvider(this), with the
        // factory supplying the repository it needs.
        vm = ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]

        // This is the same view as btn_submit, which gets this same listener again further down;
        // both calls lead to the submit branch in onClick.
        vw.findViewById<NeumorphButton>(R.id.btn_submitDetailsMtrDetails).setOnClickListener(this)

        // Both signature images open the same dialog; the type string decides whether the customer
        // or the officer bitmap and file are filled.
        vw.findViewById<ImageView>(R.id.img_customerSign).setOnClickListener {
            customerSignature(vw,"customerSign")
        }

        vw.findViewById<ImageView>(R.id.img_OfficerSign).setOnClickListener {
            customerSignature(vw,"officerSign")
        }

        // Asks for permissions only when MyPermission reports they are missing; setup carries on
        // either way.
        if (!MyPermission.permissionCheck(requireContext())) {
            MyPermission.permissionRequest(requireContext())
        }
        meterDetails_IV.setOnClickListener(this)
        meterDetails_KW_IV.setOnClickListener(this)
        meterDetails_KVAH_IV.setOnClickListener(this)
        meterDetails_AVG.setOnClickListener(this)
        btn_submit.setOnClickListener(this)

        // Shows or hides the ll_searchOther section and swaps the plus and minus icon through
        // expendCardView.
        vw.findViewById<ImageView>(R.id.show_icon).setOnClickListener {
            val layout = vw.findViewById<LinearLayout>(R.id.ll_searchOther)
            val showIcon = vw.findViewById<ImageView>(R.id.show_icon)
            expendCardView(layout, showIcon)
        }


        // Each of the five search radios sets searchBy and then sets the checked state of all five
        // itself, so only the tapped one stays checked.
        vw.findViewById<MaterialRadioButton>(R.id.rb_accNo).setOnClickListener {
            searchBy = "Account No"
            requireView().findViewById<MaterialRadioButton>(R.id.rb_accNo).isChecked = true
            requireView().findViewById<MaterialRadioButton>(R.id.rb_mtrNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_ScNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_name).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_mobileNo).isChecked = false
        }
        vw.findViewById<MaterialRadioButton>(R.id.rb_mtrNo).setOnClickListener {
            searchBy = "Meter No"
            requireView().findViewById<MaterialRadioButton>(R.id.rb_mtrNo).isChecked = true
            requireView().findViewById<MaterialRadioButton>(R.id.rb_accNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_ScNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_name).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_mobileNo).isChecked = false
        }
        vw.findViewById<MaterialRadioButton>(R.id.rb_ScNo).setOnClickListener {
            searchBy = "Sc No"
            requireView().findViewById<MaterialRadioButton>(R.id.rb_mtrNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_accNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_ScNo).isChecked = true
            requireView().findViewById<MaterialRadioButton>(R.id.rb_name).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_mobileNo).isChecked = false
        }
        vw.findViewById<MaterialRadioButton>(R.id.rb_mobileNo).setOnClickListener {
            searchBy = "Mobile No"
            requireView().findViewById<MaterialRadioButton>(R.id.rb_mtrNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_accNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_ScNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_name).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_mobileNo).isChecked = true
        }
        vw.findViewById<MaterialRadioButton>(R.id.rb_name).setOnClickListener {
            searchBy = "Name"
            requireView().findViewById<MaterialRadioButton>(R.id.rb_mtrNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_accNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_ScNo).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_name).isChecked = true
            requireView().findViewById<MaterialRadioButton>(R.id.rb_mobileNo).isChecked = false
        }
        // The three irregularity radios follow the same pattern: each sets typeOfIrregularity and
        // checks only itself.
        vw.findViewById<MaterialRadioButton>(R.id.rb_uue).setOnClickListener {
            typeOfIrregularity = "uue"
            requireView().findViewById<MaterialRadioButton>(R.id.rb_uue).isChecked = true
            requireView().findViewById<MaterialRadioButton>(R.id.rb_suspectedTheft).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_theft).isChecked = false
        }

        vw.findViewById<MaterialRadioButton>(R.id.rb_suspectedTheft).setOnClickListener {
            typeOfIrregularity = "suspectedTheft"
            requireView().findViewById<MaterialRadioButton>(R.id.rb_uue).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_suspectedTheft).isChecked = true
            requireView().findViewById<MaterialRadioButton>(R.id.rb_theft).isChecked = false
        }
        vw.findViewById<MaterialRadioButton>(R.id.rb_theft).setOnClickListener {
            typeOfIrregularity = "theft"
            requireView().findViewById<MaterialRadioButton>(R.id.rb_uue).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_suspectedTheft).isChecked = false
            requireView().findViewById<MaterialRadioButton>(R.id.rb_theft).isChecked = true
        }

        // The search handler needs a connection. It hides the keyboard, clears photos and
        // signatures from any earlier consumer, hides the AVG card and then applies a length rule
        // for the chosen mode before searching. Account needs 11 characters, service number 13 and
        // mobile 10, while meter number and name have no length rule here. For example, "12345" in
        // account mode has length 5, which is not 11, so only the alert is shown and no request is
        // made.
        vw.findViewById<TextInputLayout>(R.id.et_accNumL).setEndIconOnClickListener {

            if (isOnline(requireContext())) {
                val layout = vw.findViewById<TextInputLayout>(R.id.et_accNumL)
                HideKeyboard.hideKeyboard(layout, requireContext())
                clearUI(vw)
                requireView().findViewById<NeumorphCardView>(R.id.meterDetailsCamera_CV_AVG).visibility =
                    View.GONE
                // Clears any stored error first. The errorMessage observer added in
                // getConsumerDetail would otherwise receive the leftover value as soon as it is
                // attached and show it again.
                vm.errorMessage.value = null

                if (searchBy == "Account No") {
                    // Counts characters, not digits, and a null text counts as length 0.
                    val len = requireView().findViewById<TextInputEditText>(R.id.et_accNum).text?.toString()?.length
                        ?: 0
                    if (len != 11) {
                        AlertDialogUtils.showAlert(
                            "Account no. should be of 11 digit", requireContext()
                        )
                    } else {
                        userSearch(vw)

                    }
                } else if (searchBy == "Meter No") {
                    userSearch(vw)

                } else if (searchBy == "Sc No") {
                    val len = requireView().findViewById<TextInputEditText>(R.id.et_accNum).text?.toString()?.length
                        ?: 0
                    if (len != 13) {
                        AlertDialogUtils.showAlert(
                            "Service No. should be of 13 digit", requireContext()
                        )
                    } else {
                        userSearch(vw)

                    }
                } else if (searchBy == "Mobile No") {
                    val len = requireView().findViewById<TextInputEditText>(R.id.et_accNum).text?.toString()?.length
                        ?: 0
                    if (len != 10) {
                        AlertDialogUtils.showAlert(
                            "Mobile No. should be of 10 digit", requireContext()
                        )
                    } else {
                        userSearch(vw)

                    }
                } else if (searchBy == "Name") {
                    userSearch(vw)

                }

            } else {
                NoInternetAlert.showFailedAlert(requireContext())
            }


        }
        return vw
    }

    /**
     * Resets the photo flags, thumbnails and saved signatures. The image file fields and text
     * inputs keep their values, but submit still needs new captures and signatures.
     */
    private fun clearUI(vw: View) {
        photo = null
        photo1 = null
        customerSignatureBm = null
        officerSignatureBm = null
        mtrImgFlag_Kwh = false
        mtrImgFlag_KW = false
        mtrImgFlag_KVAH = false
        mtrImgFlag_AVG = false

        meterDetails_IV.setImageResource(R.drawable.ic_camera)
        meterDetails_KW_IV.setImageResource(R.drawable.ic_camera)
        meterDetails_KVAH_IV.setImageResource(R.drawable.ic_camera)
        meterDetails_AVG.setImageResource(R.drawable.ic_camera)

    }

    /**
     * Runs after onCreateView has returned the view; the container must be found here before
     * addEquipmentRow can add anything to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        equipmentContainer = view.findViewById(R.id.equipmentContainer)
        btnAddEquipment = view.findViewById(R.id.btnAddEquipment)

        addEquipmentRow() // add first row by default

        btnAddEquipment.setOnClickListener {
            addEquipmentRow()
        }
    }

    /**
     * Binds the views that onClick, clearUI, formFillValidation and submit rely on, sets the
     * header text and fills the theft-detail dropdown from meterDetails.
     */
    private fun initView(vw: View) {
        header_txt = vw.findViewById(R.id.textview)
        header_txt.text = getString(R.string.vigilance)
        btn_submit = vw.findViewById(R.id.btn_submitDetailsMtrDetails)
        meterDetails_IV = vw.findViewById(R.id.meterDetails_IV)
        meterDetails_KW_IV = vw.findViewById(R.id.meterDetails_KW_IV)
        meterDetails_KVAH_IV = vw.findViewById(R.id.meterDetails_KVAH_IV)
        meterDetails_AVG = vw.findViewById(R.id.meterDetails_AVG)
        autv_theftDetail = vw.findViewById(R.id.autv_theftDetail)

        et_amount = vw.findViewById(R.id.et_amount)
        et_remarks = vw.findViewById(R.id.et_remarks)

        // The adapter shows the meterDetails strings in array order, so the dropdown text matches
        // the array entries exactly.
        val meterDetailsAadpter = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, meterDetails
        )
        meterDetailsAadpter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        autv_theftDetail.setAdapter(meterDetailsAadpter)


    }


    // Add new equipment row
    private fun addEquipmentRow() {
        // The row is inflated without attaching it (attachToRoot false) so that it can be added
        // explicitly after its remove button is wired.
        val inflater = LayoutInflater.from(requireContext())
        val rowView = inflater.inflate(R.layout.row_equipment, equipmentContainer, false)

        val btnRemove = rowView.findViewById<ImageView>(R.id.btnRemove)
        // The lambda captures its own rowView, so each remove button takes out only its own row,
        // from both the container and equipmentList.
        btnRemove.setOnClickListener {
            equipmentContainer.removeView(rowView)
            equipmentList.remove(rowView)
        }

        equipmentList.add(rowView)
        equipmentContainer.addView(rowView)
    }



    /**
     * Reads each row in equipmentList by child id and returns three parallel lists, where index i
     * in each list belongs to row i in the order rows were added. Empty fields are kept as empty
     * strings, so with two rows each list has exactly two entries even if one row is blank.
     */
    fun collectEquipmentData(): Triple<List<String>, List<String>, List<String>> {
    val loadList = mutableListOf<String>()
        val factorList = mutableListOf<String>()
        val hoursList = mutableListOf<String>()

        for (row in equipmentList) {
            val load = row.findViewById<EditText>(R.id.etLoad).text.toString()
            val factor = row.findViewById<EditText>(R.id.etFactor).text.toString()
            val hours = row.findViewById<EditText>(R.id.etHours).text.toString()

            loadList.add(load)
            factorList.add(factor)
            hoursList.add(hours)
        }
        return Triple(loadList, factorList, hoursList)
    }

    /**
     * Reads the same data by position in equipmentContainer instead of by id. Each child must be a
     * LinearLayout whose children 1, 2 and 3 are the load, factor and hours EditTexts; any other
     * shape makes a cast throw ClassCastException.
     */
    fun getAllValues(): Triple<List<String>, List<String>, List<String>> {
        val loads = mutableListOf<String>()
        val factors = mutableListOf<String>()
        val hours = mutableListOf<String>()

        // The container children and equipmentList stay in the same order, so this yields the same
        // lists as collectEquipmentData for the same rows.
        for (i in 0 until equipmentContainer.childCount) {
            val row = equipmentContainer.getChildAt(i) as LinearLayout

            val etLoad = row.getChildAt(1) as EditText
            val etFactor = row.getChildAt(2) as EditText
            val etHours = row.getChildAt(3) as EditText

            loads.add(etLoad.text.toString())
            factors.add(etFactor.text.toString())
            hours.add(etHours.text.toString())
        }

        return Triple(loads, factors, hours)
    }




    /**
     * Runs after the length rules in the search handler. For meter number and name, which have no
     * length rule, the empty check here is the only check before the request.
     */
    fun userSearch(v: View) {

        val layout: TextInputLayout = v.findViewById(R.id.et_accNumL)
        HideKeyboard.hideKeyboard(layout, requireContext())
        // The reading section is shown before the result arrives, even when the field turns out to
        // be empty.
        requireView().findViewById<ConstraintLayout>(R.id.reading_layout).visibility = View.VISIBLE

        if (v.findViewById<TextInputEditText>(R.id.et_accNum).text?.length == 0) {
            v.findViewById<TextInputLayout>(R.id.et_accNumL).error = "This field Cannot be empty"
            requireView().findViewById<TextInputEditText>(R.id.et_accNum).isEnabled = true
            requireView().findViewById<TextInputLayout>(R.id.et_accNumL).isEndIconVisible = true
        } else if (v.findViewById<TextInputEditText>(R.id.et_accNum).text?.length!! > 0) {
            // Shows the shared loading overlay; the getConsumerDetail observer hides it when a
            // response arrives.
            com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(), true)
            getConsumerDetail()
        }
    }

    /**
     * The tag passed for each thumbnail (Image1 to Image4) ends up in the created file name, which
     * is how onActivityResult later knows which slot a finished capture belongs to.
     */
    override fun onClick(vw: View?) {
        when (vw?.id) {
            R.id.meterDetails_IV -> {
                dispatchTakePictureIntent("Image1")
            }
            R.id.meterDetails_KW_IV-> {
                dispatchTakePictureIntent("Image2")
            }
            R.id.meterDetails_KVAH_IV-> {
                dispatchTakePictureIntent("Image3")
            }
            R.id.meterDetails_AVG -> {
                dispatchTakePictureIntent("Image4")
            }
            // Submit checks in this order: connectivity, filled fields, the three required photos,
            // both signature files, and finally that the reading is at least prevKwh. Only then is
            // the confirmation dialog shown. For example, with prevKwh "1200" a reading of 1150
            // fails the last check, so the field is cleared and the alert is shown instead of the
            // dialog.
            R.id.btn_submitDetailsMtrDetails -> {
                if (isOnline(requireContext())) {
                    Log.e("photo", photo.toString())
                    Log.e("photo1", photo1.toString())

                    if (formFillValidation()) {

                        // Only the KWH, KW and KVAH photos are required; the AVG photo can be
                        // missing.
                        if (!mtrImgFlag_Kwh || !mtrImgFlag_KW || !mtrImgFlag_KVAH) {
                            Toast.makeText(
                                requireContext(), "Please click All Photos.", Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // These are the signature files, not the bitmaps. clearUI nulls them
                            // on every search, so a new consumer always needs fresh signatures.
                            if (photo != null && photo1 != null) {

                                if (!validationConsumption(
                                        requireView().findViewById(R.id.et_currentReading),
                                        prevKwh
                                    )
                                ) {
                                    requireView().findViewById<TextInputEditText>(R.id.et_currentReading)
                                        .setText("")
                                    showAlertMessage(
                                        "Entered current KWH should be greater than or equal to Last KWH Reading",
                                        requireContext()
                                    )
                                } else {
                                    showAlertApproved(
                                        "Are You Sure You Want to Submit this record?",
                                        requireContext()
                                    )
                                }

                            } else {

                                Toast.makeText(
                                    requireContext(),
                                    "Please take signature for both customer and officer.",
                                    Toast.LENGTH_SHORT
                                ).show()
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
     * Does nothing when no activity can handle the capture intent, so no file is created and no
     * slot changes.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            val photoFile: File? = createImageFile(imageName)
            photoFile?.also {
                // FileProvider.getUriForFile throws IllegalArgumentException unless this authority
                // matches a provider declared for the app that covers the picture directory. The
                // content URI lets the camera app write the full-size image straight into the
                // file.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(), "com.syvoria.upcl.fam.fileprovider", it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Builds a fresh empty file for one capture and records it in imageToUpload and
     * currentPhotoPath, which onActivityResult reads when the camera returns.
     */
    private fun createImageFile(imageName: String): File? {
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val currentDate = sdf.format(Date())

        val calendar = Calendar.getInstance().time
        val df = SimpleDateFormat("h:mm a", Locale.US)
        df.format(calendar)

        // The prefix is accountNo, the slot tag and the date as ddMMyyyy with its dashes removed,
        // for example "12345678901_Image2_" followed by the eight date digits. createTempFile then
        // adds random digits and ".jpg", so repeated captures on the same day don't collide.
        val timeStamp: String = accountNo + "_" + imageName + "_" + currentDate.toString().replace(
            "-", ""
        )

        // The files go under the app's own external Pictures directory in
        // SMARTBILLING/MeterReaderImg; the directory is created on first use, and an IOException
        // is thrown if mkdirs fails.
        val storageDir: File? = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "SMARTBILLING/MeterReaderImg"
            ), ""
        )
        storageDir?.let {
            if (!it.exists()) {
                val isDirectoryCreated = it.mkdirs()
                if (!isDirectoryCreated) {
                    throw IOException("Failed to create directory")
                }
            }
        }
        imageToUpload = File.createTempFile(timeStamp, ".jpg", storageDir)
        currentPhotoPath = imageToUpload.absolutePath
        return imageToUpload
    }


    /**
     * Only successful results for the capture request code are handled. A cancelled capture leaves
     * that slot's flag, file and thumbnail unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            Log.e("imageToUpload", imageToUpload.name)
            // lifecycleScope runs this block on the main thread by default and cancels it if the
            // fragment is destroyed. The full image is decoded, stamped and written back over the
            // same file before the slot is updated.
            lifecycleScope.launch {
                var compressedImageFile = imageToUpload ?: return@launch
                val myBitmapImg = BitmapFactory.decodeFile(compressedImageFile.toString())
                val newBitmap = addTimestampToImage(myBitmapImg, accountNo)
                saveImageToFile(newBitmap, imageToUpload)
                // The slot is chosen by a case-insensitive search for the tag in the file name;
                // Image1, Image2 and Image3 map to KWH, KW and KVAH, and any other name falls
                // through to the AVG slot.
                when {
                    imageToUpload.name.contains("Image1", true) -> {
                        imageToUpload_KWH = imageToUpload
                        meterDetails_IV.setImageBitmap(newBitmap)
                        mtrImgFlag_Kwh = true
                    }
                    imageToUpload.name.contains("Image2", true) -> {
                        imageToUpload_KW = imageToUpload
                        meterDetails_KW_IV.setImageBitmap(newBitmap)
                        mtrImgFlag_KW = true
                    }
                    imageToUpload.name.contains("Image3", true) -> {
                        imageToUpload_KVAH = imageToUpload
                        meterDetails_KVAH_IV.setImageBitmap(newBitmap)
                        mtrImgFlag_KVAH = true
                    }
                    else -> {
                        imageToUpload_AVG = imageToUpload
                        meterDetails_AVG.setImageBitmap(newBitmap)
                        mtrImgFlag_AVG = true
                    }
                }

            }
        }
    }


    /**
     * Overwrites the file with a JPEG at quality 100. An IOException is only printed, so the
     * caller still shows the thumbnail and sets the flag even if the file was not rewritten.
     */
    private fun saveImageToFile(imageBitmap: Bitmap, file: File) {
        try {
            val fos = FileOutputStream(file)
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Returns a new ARGB_8888 copy with the account number and the current time drawn in red, both
     * centred horizontally near the bottom edge.
     */
    private fun addTimestampToImage(imageBitmap: Bitmap, accountNo: String): Bitmap {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        // Get the current timestamp
        val timestamp = dateFormat.format(Date())
        // Create a mutable bitmap to draw on
        val mutableBitmap = imageBitmap.copy(Bitmap.Config.ARGB_8888, true)
        // Create a Canvas object to draw on the Bitmap
        val canvas = Canvas(mutableBitmap)
        // Create a Paint object and set its properties
        val paint = Paint()
        paint.color = Color.RED // Text color
        paint.textSize = 28f // Text size

        // Worked example: on a bitmap 1000 px wide, a label measuring 160 px starts at x = (1000 -
        // 160) / 2 = 420. On a 1500 px tall image the account number baseline sits at 1450 and the
        // time 28 px lower at 1478. The text size is fixed, so it looks smaller on larger photos.
        val accountNoText = accountNo

// Calculate the X-coordinate for the center of the Bitmap
        val accountNoX = (mutableBitmap.width - paint.measureText(accountNoText)) / 2

// Get the height of the Bitmap
        val bitmapHeight = mutableBitmap.height

// Calculate the Y-coordinate for the account number at the bottom
        val accountNoY = bitmapHeight.toFloat() - 50f

// Calculate the X-coordinate for the center of the Bitmap for the timestamp
        val timestampX = (mutableBitmap.width - paint.measureText(timestamp.toString())) / 2

// Calculate the Y-coordinate for the timestamp below the account number
        val timestampY = accountNoY + paint.textSize

// Draw the account number text on the Bitmap
        canvas.drawText(accountNoText, accountNoX, accountNoY, paint)

// Draw the timestamp text below the account number on the Bitmap
        canvas.drawText(timestamp.toString(), timestampX, timestampY, paint)


        return mutableBitmap
    }


    /**
     * Shows a blocking progress dialog and then starts the upload in lifecycleScope with the three
     * meter photo files and both signature files.
     */
    private fun submitMeterDetails() {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        // Back and outside taps cannot close the dialog. The Cancel button only closes the dialog
        // itself; nothing here cancels the launched upload.
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        // The content type is guessed from the file extension; the .jpg names created by
        // createImageFile give image/jpeg.
        val KWHrequestFile = RequestBody.create(
            MediaType.parse(URLConnection.guessContentTypeFromName(imageToUpload_KWH.name)),
            imageToUpload_KWH
        )
        MultipartBody.Part.createFormData("file1", imageToUpload_KWH.name, KWHrequestFile)

        val KWrequestFile = RequestBody.create(
            MediaType.parse(URLConnection.guessContentTypeFromName(imageToUpload_KW.name)),
            imageToUpload_KW
        )
        MultipartBody.Part.createFormData("file2", imageToUpload_KW.name, KWrequestFile)

        val KVAHrequestFile = RequestBody.create(
            MediaType.parse(URLConnection.guessContentTypeFromName(imageToUpload_KVAH.name)),
            imageToUpload_KVAH
        )
        MultipartBody.Part.createFormData("file3", imageToUpload_KVAH.name, KVAHrequestFile)
        try {
            lifecycleScope.launch {
                val MD: String = autv_theftDetail.text.toString()
                // The remark joins the current reading and the remarks text with "/ "; for
                // example, reading "1250" and remarks "seal broken" give "1250/ seal broken".
                val remark: String =
                    (requireView().findViewById<TextInputEditText>(R.id.et_currentReading)).text.toString() + "/ " + et_remarks.text
                val amount: String = (et_amount.text).toString()

                // The helper receives the progress dialog, the account number from the lookup, the
                // theft detail, remark and amount, the KWH, KW and KVAH files and both signature
                // files; the AVG photo is not passed.
                UploadMeteringImage.uploadImageRF(
                    mProgressDialog,
                    requireContext(),
                    accountNo,
                    MD,
                    remark,
                    amount,
                    imageToUpload_KWH,
                    imageToUpload_KW,
                    imageToUpload_KVAH,
                    photo!!,photo1!!
                )
            }
        } catch (exp: Exception) {
        }


    }


    /**
     * Shows a non-cancellable message that closes only through its OK button.
     */
    fun showAlertMessage(message: String?, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * The dialog can't be cancelled. It shows the text typed in the search field, not the account
     * number returned by the lookup. Its button triggers back navigation and then dismisses the
     * dialog.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView: View = LayoutInflater.from(requireContext())
            .inflate(R.layout.success_layout, null)
        val messageBoxBuilder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(requireContext()).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_nregistrationNo).text =
            " Account No. : " + requireView().findViewById<TextInputEditText>(R.id.et_accNum).text
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance: androidx.appcompat.app.AlertDialog = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            requireActivity().onBackPressed()
            messageBoxInstance.dismiss()
        }
    }


    /**
     * Toggles the section with an automatic transition; the icon shows minus while the section is
     * expanded and plus while it is collapsed.
     */
    fun expendCardView(ll: LinearLayout, icon: ImageView) {
        if (ll.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(ll, AutoTransition())
            ll.visibility = View.GONE
            icon.setImageResource(R.drawable.plus_icon)
        } else {
            TransitionManager.beginDelayedTransition(ll, AutoTransition())
            ll.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.minus_icon)
        }
    }

    /**
     * Sends one lookup built from the shared parameter map. The account, meter, service and mobile
     * keys are all set to "" and officeId is filled, then only the key for the current searchBy
     * gets the typed text. In name mode the text goes into consumerName instead.
     */
    private fun getConsumerDetail() {
        val map = HashMap<Any, Any>()

        val userSearchpParaMap = Constants.userSearchApiParameter()
        userSearchpParaMap["accountNumber"] = ""
        userSearchpParaMap["mtrNo"] = ""
        userSearchpParaMap["scNo"] = ""
        userSearchpParaMap["mobileNo"] = ""
        userSearchpParaMap["officeId"] = Constants.officeId
        if (searchBy == "Account No") {
            userSearchpParaMap["accountNumber"] =
                requireView().findViewById<TextInputEditText>(R.id.et_accNum).text.toString()
        }
        if (searchBy == "Meter No") {
            userSearchpParaMap["mtrNo"] =
                requireView().findViewById<TextInputEditText>(R.id.et_accNum).text.toString()
        }
        if (searchBy == "Sc No") {
            userSearchpParaMap["scNo"] =
                requireView().findViewById<TextInputEditText>(R.id.et_accNum).text.toString()
        }
        if (searchBy == "Mobile No") {
            userSearchpParaMap["mobileNo"] =
                requireView().findViewById<TextInputEditText>(R.id.et_accNum).text.toString()
        }
        if (searchBy == "Name") {
            userSearchpParaMap["consumerName"] =
                requireView().findViewById<TextInputEditText>(R.id.et_accNum).text.toString()
        }

        // The observer is tied to the view lifecycle. It first re-enables the input and hides the
        // loading overlay, then branches on the response. Status "success" fills the card,
        // "FAILED" shows a Snackbar, and any other result shows an alert with statusmsg. The
        // comparisons are case-sensitive, so a status of "Success" is not treated as success and
        // ends in the alert.
        vm.getConsumerDetailGlobal(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            requireView().findViewById<TextInputEditText>(R.id.et_accNum).isEnabled = true
            requireView().findViewById<TextInputLayout>(R.id.et_accNumL).isEndIconVisible = true
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

            try {
                // A null response or body makes the !! throw; the catch at the end turns that into
                // a Snackbar showing the exception text.
                if (response!!.isSuccessful) {
                    val res = response.body()!!
                    if (res.status == "success") {
                        requireView().findViewById<NeumorphCardView>(R.id.account_detail_card).visibility =
                            View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.reading_cl).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_consumerName).text =
                            res.consumerName
                        requireView().findViewById<TextView>(R.id.tv_division_Detail).text =
                            res.division
                        requireView().findViewById<TextView>(R.id.tv_subdivision_Detail).text =
                            res.subDivision
                        requireView().findViewById<TextView>(R.id.tv_address_Detail).text =
                            res.address
                        requireView().findViewById<TextView>(R.id.tv_accNo_Detail).text =
                            res.accounno
                        requireView().findViewById<TextView>(R.id.tv_category_Detail).text =
                            res.categoryName
                        requireView().findViewById<TextView>(R.id.tv_kwh_Detail).text =
                            res.previousReadingkwh
                        requireView().findViewById<TextView>(R.id.tv_kvah_Detail).text =
                            res.previousReadingkvah
                        requireView().findViewById<TextView>(R.id.tv_category_Detail).text =
                            res.categoryName
                        requireView().findViewById<TextView>(R.id.tv_load_Detail).text =
                            res.load + " " + res.loadUnit
                        // These two values feed everything later: prevKwh sets the lower bound for
                        // the reading, and accountNo prefixes the photo and signature file names.
                        // accountNo falls back to "" when the response has no account number.
                        prevKwh = res.previousReadingkwh
                        accountNo = res.accounno ?: ""

                        // A listener is installed on each successful lookup and replaces any
                        // earlier one. When the reading field loses focus with a value in it, a
                        // reading below prevKwh is cleared and an alert is shown.
                        requireView().findViewById<TextInputEditText>(R.id.et_currentReading)
                            .setOnFocusChangeListener { _, hasFocus ->
                                if (!hasFocus) {
                                    if (!ValidationUtil.nullCheck(
                                            requireView().findViewById(R.id.et_currentReading),
                                            "Can't be empty"
                                        )
                                    ) {
                                        if (!validationConsumption(
                                                requireView().findViewById(R.id.et_currentReading),
                                                prevKwh
                                            )
                                        ) {
                                            requireView().findViewById<TextInputEditText>(R.id.et_currentReading)
                                                .setText("")
                                            showAlertMessage(
                                                "Entered current KWH should be greater than or equal to Last KWH Reading",
                                                requireContext()
                                            )
                                        }
                                    }
                                }
                             }
                        return@observe
                    }
                }
                if (response.isSuccessful) {
                    val res = response.body()
                    // If the body or its status is null, the !! throws and the catch handles it;
                    // otherwise a "FAILED" status ends handling after the Snackbar.
                    if ((res?.status?.equals("FAILED"))!!) {
                        Snackbar.make(
                            requireView().findViewById(R.id.textField_acNo),
                            res?.statusmsg.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                        return@observe
                    }
                }
                // Reached when the call was not successful or when a successful response had a
                // status other than "success" or "FAILED".
                Log.e("ConFailedMsg", response.body()?.statusmsg.toString())
                AlertDialogUtils.showAlert(response.body()?.statusmsg.toString(), requireContext())
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(
                    requireView().findViewById(R.id.textField_acNo), e.toString(), Snackbar.LENGTH_SHORT
                ).show()

            }
        }

        // Shows errors reported while fetching consumer details
        vm.errorMessage.removeObservers(viewLifecycleOwner)
        // Removing earlier observers first keeps a single error observer after repeated searches.
        // Setting the value back to null after the alert stops the same message from showing again
        // on the next search.
        vm.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accNum).isEnabled = true
                requireView().findViewById<TextInputLayout>(R.id.et_accNumL).isEndIconVisible =
                    true
                Log.e("ConsumerDetailsErr:", errorMessage)
                AlertDialogUtils.showAlert(errorMessage, requireContext())
                vm.errorMessage.value = null // reset error
            }
        }
    }




    /**
     * Opens a non-cancellable signature dialog. Saving closes it, takes the pad's bitmap, shows it
     * in the matching ImageView and writes it to a JPEG file, then reports the result in a toast.
     * Type "customerSign" fills the customer fields and any other type fills the officer fields.
     */
    fun customerSignature(view: View, type: String) {
        val messageBoxView = LayoutInflater.from(requireContext())
            .inflate(R.layout.digital_signature, null)
        val messageBoxBuilder =
            android.app.AlertDialog.Builder(requireContext()).setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<SignaturePad>(R.id.signature_pad)
            .setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                }

                // Save and Clear are enabled once a stroke is drawn and disabled again when the
                // pad is cleared, so Save can't run on an empty pad after a clear.
                override fun onSigned() {
                    messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = true
                    messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = true
                }

                override fun onClear() {
                    messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = false
                    messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = false
                }
            })
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<Button>(R.id.clear_button).setOnClickListener {
            // Clear the signature pad
            messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).clear()
        }

        messageBoxView.findViewById<Button>(R.id.save_button).setOnClickListener {

            messageBoxInstance.dismiss()
            if(type == "customerSign"){
                customerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).getSignatureBitmap()
                view.findViewById<ImageView>(R.id.img_customerSign).setImageBitmap(customerSignatureBm)
                if (addJpgSignatureToGallery(customerSignatureBm,"ConsumerSign")) {
                    Toast.makeText(
                        requireContext(),
                        " Customer Signature saved.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Unable to store  Customer signature",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }else{
                officerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).getSignatureBitmap()
                view.findViewById<ImageView>(R.id.img_OfficerSign).setImageBitmap(officerSignatureBm)
                if (addJpgSignatureToGalleryOfficer(officerSignatureBm,"OfficerSign")) {
                    Toast.makeText(
                        requireContext(),
                        " Officer Signature saved.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Unable to store  Officer signature",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

    }

    /**
     * Writes the customer signature to a file named from accountNo, the type and the literal text
     * "_timeStamp.jpg", for example "12345678901_ConsumerSign_timeStamp.jpg". Saving again for the
     * same account therefore overwrites the same file. The result is false only when an
     * IOException is thrown. A null bitmap skips the write but still returns true with photo set.
     */
    fun addJpgSignatureToGallery(signature: Bitmap?, type:String): Boolean {
        var result = false
        try {
            photo = File(getAlbumStorageDirectory(),accountNo+"_"+type+"_timeStamp.jpg")
            Log.e("absolutepath_image", photo?.absolutePath.toString())
            Log.e("absolutefile_image", photo.toString())
            signature?.let { saveBitmapToJPG(it, photo) }
            scanMediaFile(photo!!)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }


    /**
     * Same as addJpgSignatureToGallery but stores the file in photo1, which submit treats as the
     * officer signature.
     */
    fun addJpgSignatureToGalleryOfficer(signature: Bitmap?, type:String): Boolean {
        var result = false
        try {
            photo1 = File(getAlbumStorageDirectory(),accountNo+"_"+type+"_timeStamp.jpg")
            Log.e("absolutepath_image", photo1?.absolutePath.toString())
            Log.e("absolutefile_image", photo1.toString())
            signature?.let { saveBitmapToJPG(it, photo1) }
            scanMediaFile(photo1!!)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }



    /**
     * Call for storing image.
     *
     * @param bitmap Bitmap
     * @param photo  File
     * @throws IOException Throws IOEXception
     */
    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File?) {
        // The signature is drawn onto a white canvas before compressing, because JPEG has no
        // alpha, so transparent pad areas end up white. The image is saved at quality 80.
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    /**
     * Returns the FAM/Sign folder inside the app's external Pictures directory, creating it when
     * needed, or null when the folder can't be created.
     */
    fun getAlbumStorageDirectory(): File? {
        val storageDir = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/Sign"
            ), ""
        )
        return if (!storageDir.exists()) {
            if (storageDir.mkdirs()) {
                storageDir
            } else null
        } else storageDir
    }

     /**
      * Draws the view into a bitmap whose height is capped at 5000 px, scaling the width by the
      * same ratio. For example, a 1080 by 8000 view gives a ratio of 0.625 and a 675 by 5000
      * bitmap; views at or below 5000 px keep their size.
      */
     fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap? {
        val height = Math.min(5000, totalHeight)
        val percent = height.toFloat() / totalHeight.toFloat()
        val canvasBitmap = Bitmap.createBitmap(
            (totalWidth * percent).toInt(),
            (totalHeight * percent).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(canvasBitmap)
        val bgDrawable = view.background
        // The background drawable (or plain white when there is none) is drawn before the scale is
        // applied; only the view's own drawing is scaled.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        canvas.save()
        canvas.scale(percent, percent)
        view.draw(canvas)
        canvas.restore()
        return canvasBitmap
    }

    /**
     * Call for refreshing gallery to view image saved.
     *
     * @param photo File
     */
    private fun scanMediaFile(photo: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }


    /**
     * Returns false and shows one Snackbar when any of the reading, amount, theft detail or
     * remarks fields fails nullCheck. The checks are joined with ||, so evaluation stops at the
     * first field for which nullCheck returns true and the later fields are not checked in that
     * pass.
     */
    fun formFillValidation(): Boolean {
        var formFill = true
        if (ValidationUtil.nullCheck(
                requireView().findViewById(R.id.et_currentReading), "Can't Be Empty"
            ) || ValidationUtil.nullCheck(et_amount, "Can't Be Empty") || ValidationUtil.nullCheck(
                autv_theftDetail, "Can't Be Empty"
            ) || ValidationUtil.nullCheck(et_remarks, "Can't Be Empty")
        ) {
            formFill = false
            Snackbar.make(btn_submit, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
        }
        return formFill
    }


    /**
     * Yes starts submitMeterDetails before closing the dialog; No only closes it. The dialog can't
     * be cancelled any other way.
     */
    fun showAlertApproved(message: String?, context: Context) {

        MaterialAlertDialogBuilder(context).setMessage(message).setCancelable(false)
            .setTitle("Alert..!!").setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("Yes") { dialog, _ ->
                submitMeterDetails()
                dialog.dismiss()
            }.show()
    }

    /**
     * Returns false for an empty field. Otherwise both texts are compared as Doubles and an equal
     * reading passes; for example, prevKwh "1200.5" with an entry of "1200.5" returns true, while
     * "1199" returns false.
     */
    private fun validationConsumption(view: TextInputEditText, oldReading: String): Boolean {
        var check = false

        if (!(view.text.isNullOrEmpty())) {

            if (view.text.toString().toDouble() >= oldReading.toDouble()) {
                check = true
            }

        }
        return check
    }

}
