/*
 * Shows the closing summary of a TOD meter change, captures consumer and officer signatures, and
 * sends the change to the server. initView copies the fragment's string arguments into fields and
 * onto the layout. Each signature is drawn in a dialog and kept as a bitmap field. It is also
 * written as a JPEG into the public Pictures/UpclFamTOD album, named from account number, type and
 * timeStamp. Submitting needs both bitmaps and a connection. It then posts a
 * TodMeterChangeSubmitModel through MeteringVM with the latest coordinates and uploads the JPEGs
 * whose names carry this account and timeStamp.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterChangeSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodSubmitResponseModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.PathUtil
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.UploadImage
import com.syvoria.upcl.fam.Utils.UploadPdf
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URISyntaxException


import soup.neumorphism.NeumorphButton

/**
 * Each accessor runs findViewById on the view it is called on, at every access, with no caching,
 * and types the result as declared. The same accessors serve the fragment root, the signature
 * dialog and the success dialog. Which layout holds an id therefore decides which receiver a given
 * accessor may be used on.
 */
private val View.OldClosingReading_EP_KVAH: android.widget.TextView get() = findViewById(R.id.OldClosingReading_EP_KVAH)
private val View.OldClosingReading_EP_KWH: android.widget.TextView get() = findViewById(R.id.OldClosingReading_EP_KWH)
private val View.OldClosingReading_MP_KVAH: android.widget.TextView get() = findViewById(R.id.OldClosingReading_MP_KVAH)
private val View.OldClosingReading_MP_KWH: android.widget.TextView get() = findViewById(R.id.OldClosingReading_MP_KWH)
private val View.OldClosingReading_NH_KVAH: android.widget.TextView get() = findViewById(R.id.OldClosingReading_NH_KVAH)
private val View.OldClosingReading_NH_KWH: android.widget.TextView get() = findViewById(R.id.OldClosingReading_NH_KWH)
private val View.OldClosingReading_OP_KVAH: android.widget.TextView get() = findViewById(R.id.OldClosingReading_OP_KVAH)
private val View.OldClosingReading_OP_KWH: android.widget.TextView get() = findViewById(R.id.OldClosingReading_OP_KWH)
private val View.OldMeterConsumption_EP_KVAH: android.widget.TextView get() = findViewById(R.id.OldMeterConsumption_EP_KVAH)
private val View.OldMeterConsumption_EP_KWH: android.widget.TextView get() = findViewById(R.id.OldMeterConsumption_EP_KWH)
private val View.OldMeterConsumption_MP_KVAH: android.widget.TextView get() = findViewById(R.id.OldMeterConsumption_MP_KVAH)
private val View.OldMeterConsumption_MP_KWH: android.widget.TextView get() = findViewById(R.id.OldMeterConsumption_MP_KWH)
private val View.OldMeterConsumption_NH_KVAH: android.widget.TextView get() = findViewById(R.id.OldMeterConsumption_NH_KVAH)
private val View.OldMeterConsumption_NH_KWH: android.widget.TextView get() = findViewById(R.id.OldMeterConsumption_NH_KWH)
private val View.OldMeterConsumption_OP_KVAH: android.widget.TextView get() = findViewById(R.id.OldMeterConsumption_OP_KVAH)
private val View.OldMeterConsumption_OP_KWH: android.widget.TextView get() = findViewById(R.id.OldMeterConsumption_OP_KWH)
private val View.OldMeterFinalReading_EP_KVAH: android.widget.TextView get() = findViewById(R.id.OldMeterFinalReading_EP_KVAH)
private val View.OldMeterFinalReading_EP_KWH: android.widget.TextView get() = findViewById(R.id.OldMeterFinalReading_EP_KWH)
private val View.OldMeterFinalReading_MP_KVAH: android.widget.TextView get() = findViewById(R.id.OldMeterFinalReading_MP_KVAH)
private val View.OldMeterFinalReading_MP_KWH: android.widget.TextView get() = findViewById(R.id.OldMeterFinalReading_MP_KWH)
private val View.OldMeterFinalReading_NH_KVAH: android.widget.TextView get() = findViewById(R.id.OldMeterFinalReading_NH_KVAH)
private val View.OldMeterFinalReading_NH_KWH: android.widget.TextView get() = findViewById(R.id.OldMeterFinalReading_NH_KWH)
private val View.OldMeterFinalReading_OP_KVAH: android.widget.TextView get() = findViewById(R.id.OldMeterFinalReading_OP_KVAH)
private val View.OldMeterFinalReading_OP_KWH: android.widget.TextView get() = findViewById(R.id.OldMeterFinalReading_OP_KWH)
/**
 * clear_button, save_button and signature_pad are read only from the inflated digital_signature
 * dialog view in customerSignature, never from the fragment root.
 */
private val View.clear_button: android.widget.Button get() = findViewById(R.id.clear_button)
private val View.cumulativeAverageUnits_ep: android.widget.TextView get() = findViewById(R.id.cumulativeAverageUnits_ep)
private val View.cumulativeAverageUnits_mp: android.widget.TextView get() = findViewById(R.id.cumulativeAverageUnits_mp)
private val View.cumulativeAverageUnits_nh: android.widget.TextView get() = findViewById(R.id.cumulativeAverageUnits_nh)
private val View.cumulativeAverageUnits_op: android.widget.TextView get() = findViewById(R.id.cumulativeAverageUnits_op)
private val View.cumulativeClosingReading_KVAH_TV: android.widget.TextView get() = findViewById(R.id.cumulativeClosingReading_KVAH_TV)
private val View.cumulativeClosingReading_KVA_CMD_TV: android.widget.TextView get() = findViewById(R.id.cumulativeClosingReading_KVA_CMD_TV)
private val View.cumulativeClosingReading_KWH_TV: android.widget.TextView get() = findViewById(R.id.cumulativeClosingReading_KWH_TV)
private val View.cumulativeDifferenceReading_CMD_TV: android.widget.TextView get() = findViewById(R.id.cumulativeDifferenceReading_CMD_TV)
private val View.cumulativeDifferenceReading_KVAH_TV: android.widget.TextView get() = findViewById(R.id.cumulativeDifferenceReading_KVAH_TV)
private val View.cumulativeDifferenceReading_KWH_TV: android.widget.TextView get() = findViewById(R.id.cumulativeDifferenceReading_KWH_TV)
private val View.cumulativeFinalReading_KVAH_TV: android.widget.TextView get() = findViewById(R.id.cumulativeFinalReading_KVAH_TV)
private val View.cumulativeFinalReading_KVA_TV: android.widget.TextView get() = findViewById(R.id.cumulativeFinalReading_KVA_TV)
private val View.cumulativeFinalReading_KWH_TV: android.widget.TextView get() = findViewById(R.id.cumulativeFinalReading_KWH_TV)
private val View.cumulativeInitialsReading_KVAH_TV: android.widget.TextView get() = findViewById(R.id.cumulativeInitialsReading_KVAH_TV)
private val View.cumulativeInitialsReading_KVA_TV: android.widget.TextView get() = findViewById(R.id.cumulativeInitialsReading_KVA_TV)
private val View.cumulativeInitialsReading_KWH_TV: android.widget.TextView get() = findViewById(R.id.cumulativeInitialsReading_KWH_TV)
private val View.et_EffectiveDate: com.google.android.material.textfield.TextInputEditText get() = findViewById(R.id.et_EffectiveDate)
private val View.existingMeterDetails: android.widget.TextView get() = findViewById(R.id.existingMeterDetails)
private val View.img_OfficerSign: android.widget.ImageView get() = findViewById(R.id.img_OfficerSign)
private val View.img_customerSign: android.widget.ImageView get() = findViewById(R.id.img_customerSign)
/**
 * layout_detail, success_button, tv_AccountNum, tv_ConsumerName and tv_success_info are read from
 * the success_detail_layout dialog view built in showSuccessAlert.
 */
private val View.layout_detail: android.widget.LinearLayout get() = findViewById(R.id.layout_detail)
private val View.new_ep_kvah: android.widget.EditText get() = findViewById(R.id.new_ep_kvah)
private val View.new_ep_kwh: android.widget.EditText get() = findViewById(R.id.new_ep_kwh)
private val View.new_mp_kvah: android.widget.EditText get() = findViewById(R.id.new_mp_kvah)
private val View.new_mp_kwh: android.widget.EditText get() = findViewById(R.id.new_mp_kwh)
private val View.new_nh_kvah: android.widget.EditText get() = findViewById(R.id.new_nh_kvah)
private val View.new_nh_kwh: android.widget.EditText get() = findViewById(R.id.new_nh_kwh)
private val View.new_op_kvah: android.widget.EditText get() = findViewById(R.id.new_op_kvah)
private val View.new_op_kwh: android.widget.EditText get() = findViewById(R.id.new_op_kwh)
private val View.qw: androidx.cardview.widget.CardView get() = findViewById(R.id.qw)
private val View.save_button: android.widget.Button get() = findViewById(R.id.save_button)
private val View.signature_pad: com.github.gcacace.signaturepad.views.SignaturePad get() = findViewById(R.id.signature_pad)
private val View.slotWiseAverage_ep: android.widget.TextView get() = findViewById(R.id.slotWiseAverage_ep)
private val View.slotWiseAverage_mp: android.widget.TextView get() = findViewById(R.id.slotWiseAverage_mp)
private val View.slotWiseAverage_nh: android.widget.TextView get() = findViewById(R.id.slotWiseAverage_nh)
private val View.slotWiseAverage_op: android.widget.TextView get() = findViewById(R.id.slotWiseAverage_op)
private val View.success_button: soup.neumorphism.NeumorphButton get() = findViewById(R.id.success_button)
/**
 * tv_AccountNum and tv_ConsumerName belong to the success dialog, while tv_accountNumber and
 * tv_consumerName, which differ from them only in letter case, belong to the fragment layout.
 * Using one pair on the other receiver searches a layout that does not hold that id.
 */
private val View.tv_AccountNum: android.widget.TextView get() = findViewById(R.id.tv_AccountNum)
private val View.tv_ConsumerName: android.widget.TextView get() = findViewById(R.id.tv_ConsumerName)
private val View.tv_accountNumber: android.widget.TextView get() = findViewById(R.id.tv_accountNumber)
private val View.tv_consumerName: android.widget.TextView get() = findViewById(R.id.tv_consumerName)
private val View.tv_existingPreviousState: android.widget.TextView get() = findViewById(R.id.tv_existingPreviousState)
private val View.tv_newMaterial: android.widget.TextView get() = findViewById(R.id.tv_newMaterial)
private val View.tv_newMeterBox: android.widget.TextView get() = findViewById(R.id.tv_newMeterBox)
private val View.tv_newMeterMake: android.widget.TextView get() = findViewById(R.id.tv_newMeterMake)
private val View.tv_newMeterNumber: android.widget.TextView get() = findViewById(R.id.tv_newMeterNumber)
private val View.tv_newSealingRefNo: android.widget.TextView get() = findViewById(R.id.tv_newSealingRefNo)
private val View.tv_newValuation: android.widget.TextView get() = findViewById(R.id.tv_newValuation)
private val View.tv_new_mf_phase: android.widget.TextView get() = findViewById(R.id.tv_new_mf_phase)
private val View.tv_oldMaterial: android.widget.TextView get() = findViewById(R.id.tv_oldMaterial)
private val View.tv_oldMeterNumber: android.widget.TextView get() = findViewById(R.id.tv_oldMeterNumber)
private val View.tv_oldValuation: android.widget.TextView get() = findViewById(R.id.tv_oldValuation)
private val View.tv_previousReadingDate: android.widget.TextView get() = findViewById(R.id.tv_previousReadingDate)
private val View.tv_serviceNumber: android.widget.TextView get() = findViewById(R.id.tv_serviceNumber)
private val View.tv_success_info: android.widget.TextView get() = findViewById(R.id.tv_success_info)

/**
 * The fragment is its own click listener only for the submit button; the two signature previews
 * get lambdas in onCreateView. Its state is filled by initView, the signature dialog handlers and
 * the location observer. onClick reads all of that state at the moment the user submits.
 */
class SealingTodFragment : Fragment(), View.OnClickListener {

    // These lateinit strings are all assigned in initView from the fragment arguments, so reading
    // one before initView has run throws UninitializedPropertyAccessException. A missing argument
    // does not leave a field unset. The chain arguments?.getString(key).toString() turns a null
    // into the four-letter text "null", which is then shown and sent as is.
    lateinit var accountNumber: String
    lateinit var oldMeterNumber: String
    lateinit var newMtrNumber: String
    lateinit var consumerName: String
    lateinit var newMeterMake: String
    lateinit var newMeterBox: String
    lateinit var newsealingrefno: String
    lateinit var newsealingdate: String
    lateinit var effectivedate: String
    lateinit var newMeterMakeId: String
    lateinit var newValuationId: String
    lateinit var oldValuationId: String
    lateinit var newMaterialNetId: String
    lateinit var oldMaterialNetId: String
    lateinit var newMeterMf: String
    lateinit var newMeterPhase: String
    lateinit var oldMaterialName: String
    lateinit var oldValuationName: String
    lateinit var newMaterialName: String
    lateinit var newValuationName: String
    lateinit var newM_NH_KWH: String
    lateinit var newM_EP_KWH: String
    lateinit var newM_OP_KWH: String
    lateinit var newM_MP_KWH: String
    lateinit var newM_NH_KVAH: String
    lateinit var newM_EP_KVAH: String
    lateinit var newM_OP_KVAH: String
    lateinit var newM_MP_KVAH: String

    // Final readings of the old meter for each slot suffix and unit. They are shown in the
    // OldMeterFinalReading views and passed to the submit model after the matching closing
    // readings.
    lateinit var old_M_Final_R_NH_KWH: String
    lateinit var old_M_Final_R_EP_KWH: String
    lateinit var old_M_Final_R_OP_KWH: String
    lateinit var old_M_Final_R_MP_KWH: String
    lateinit var old_M_Final_R_NH_KVAH: String
    lateinit var old_M_Final_R_EP_KVAH: String
    lateinit var old_M_Final_R_OP_KVAH: String
    lateinit var old_M_Final_R_MP_KVAH: String

    // Assigned in initView. MeterStatus also decides whether the existing meter section is shown.
    // remarks and reason are the only values whose spaces are rewritten before sending.
    lateinit var remarks: String
    lateinit var reason: String
    lateinit var newMfKwh: String
    lateinit var MeterStatus: String
    lateinit var PreviousStatus2: String
    lateinit var Previous_Reading_Date: String
    lateinit var old_M_Closing_R_NH_KWH: String
    lateinit var old_M_Closing_R_EP_KWH: String
    lateinit var old_M_Closing_R_OP_KWH: String
    lateinit var old_M_Closing_R_MP_KWH: String
    lateinit var old_M_Closing_R_NH_KVAH: String
    lateinit var old_M_Closing_R_EP_KVAH: String
    lateinit var old_M_Closing_R_OP_KVAH: String
    lateinit var old_M_Closing_R_MP_KVAH: String

    // Slot-wise averages, shown in the slotWiseAverage views and passed to the model in NH, EP,
    // OP, MP order.
    lateinit var slot_NH : String
    lateinit var slot_EP : String
    lateinit var slot_OP : String
    lateinit var slot_MP : String

    // Cumulative readings. cum_closing_CMD is routed by cmdCheck in submitMeterChangeData into
    // either the KW or the KVA closing position of the model, never both; the other position is
    // sent as an empty string.
    lateinit var cum_closing_KWH: String
    lateinit var cum_closing_KVAH: String
    lateinit var cum_closing_CMD : String
     lateinit var cum_final_KWH: String
     lateinit var cum_final_KVAH: String
     lateinit var cum_final_CMD: String
    lateinit var cum_initial_KWH: String
    lateinit var cum_initial_KVAH: String
    lateinit var cum_initial_CMD: String
    lateinit var cmdCheck:String


     // Assigned in initView. cum_final_MD, amount_paid and forwardTo go only into the submit
     // model, while the difference values, the averages and sconNo are also shown on screen.
     lateinit var cum_final_MD: String
     lateinit var cum_diff_KWH: String
     lateinit var cum_diff_KVAH: String
     lateinit var cum_diff_CMD: String
     lateinit var cum_avg_NH: String
     lateinit var cum_avg_EP: String
     lateinit var cum_avg_OP: String
     lateinit var cum_avg_MP: String
     lateinit var amount_paid: String
     lateinit var sconNo: String
     lateinit var forwardTo: String
    lateinit var oldMeterImg:String
    lateinit var newMeterImg:String
    lateinit var sealingMeterImg:String
    lateinit var oldCMD:String
     lateinit var oldKWH:String
     lateinit var oldKVAH:String
     lateinit var oldMf:String
     lateinit var classOfAccuracy:String
     lateinit var oldAccNumber:String
     lateinit var oldLoad:String
    lateinit var oldMeterStatusAtMeterChange:String
    lateinit var oldMStatus:String
    lateinit var meterChangeDate:String
    lateinit var newMeterKwh:String
    lateinit var newMeterKvah:String
    lateinit var newMeterCapacity:String
    lateinit var newMeterDigit:String
    lateinit var newMeterCmd:String
    lateinit var newMeterVoltage:String
    lateinit var oldMeterFinalReadingKwh:String
    lateinit var oldMeterFinalReadingKvah:String
    lateinit var oldMeterFinalReadingCmd:String
    lateinit var solarFlag:String
    lateinit var regnum:String
    lateinit var userId:String
    lateinit var newMeterTerminalSealNumber1:String
    lateinit var newMeterTerminalSealNumber2:String
    lateinit var newMeterBodySealNumber1:String
    lateinit var newMeterBodySealNumber2:String
    lateinit var newMeterCoverSealNumber1:String
    lateinit var newMeterCoverSealNumber2:String
    lateinit var newMeterManufacturer:String
    lateinit var newMeterType:String
    lateinit var newMeterSealingReferenceNumber:String
    lateinit var additionalRemarks:String
    // Folder path taken from the "path" argument; initView wraps it in directoryPath for
    // syncImage.
    lateinit var path: String
    // Taken from the "timeStamp" argument. It ends every signature file name, and both upload
    // walks use it as the required suffix. A file is therefore uploaded only if its name ends with
    // "_" + timeStamp + ".jpg".
    var timeStamp: String = ""
    // The file most recently written by addJpgSignatureToGallery. onClick uploads from its parent
    // folder, the UpclFamTOD album.
    var photo: File? = null
    private var mSignaturePad: SignaturePad? = null
    private var mClearButton: Button? = null
    private var mSaveButton: Button? = null
    // Null until the matching dialog's save button is pressed, and onClick refuses to submit while
    // either one is null. A later save replaces the bitmap.
    var customerSignatureBm: Bitmap? =null
    var officerSignatureBm: Bitmap? =null
    // Consumption values per slot and unit, copied from arguments and only displayed in the
    // OldMeterConsumption views. None of them is part of the submit model.
    var NH_KWH_consumption: String = ""
    var NH_KVAH_consumption: String = ""
    var ep_kwh_consumption: String = ""
    var ep_kvah_consumption: String = ""
    var op_kwh_consumption: String = ""
    var op_kvah_consumption: String = ""
    var mp_kwh_consumption: String = ""
    var mp_kvah_consumption: String = ""
    // Seal numbers from arguments; they fill the bodyseal, coverseal and tseal positions of the
    // submit model.
    var bodyseal1: String = ""
    var bodyseal2: String = ""
    var coverseal1: String = ""
    var coverseal2: String = ""
    var tseal1: String = ""
    var tseal2: String = ""

    // Passed unchanged as four consecutive values just before userId at the end of the submit
    // model.
    var totalAssessed10: String = ""
    var totalAssessed11: String = ""
    var totalAssessed12: String = ""
    var totalAssessed13: String = ""

    // Bound in initView. Besides receiving the click, it anchors the Snackbar shown for a "failed"
    // response.
    lateinit var submitMtrChgDataBtn: NeumorphButton
    // Built from the "path" argument in initView. It is non-null once initView has run, which
    // onClick relies on when it force-unwraps it for syncImage.
    var directoryPath: File? = null
    // Request code and permission list passed to ActivityCompat.requestPermissions in
    // verifyStoragePermissions.
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    lateinit var fileImage: File
    var customerFile: File? = null
    var officerFile: File? = null
    // Both stay 0.0 until the first location update arrives, so a submit or upload before that
    // sends "0.0" for each.
    var latitude : Double = 0.0
    var longitude : Double = 0.0
    // Set when the location observer is started, so onResume does not register a second one.
    private var locationStarted = false
    // Created at the end of onCreateView through MyViewModelFactory and used only when the change
    // is submitted.
    lateinit var viewModel: MeteringVM


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_sealing_tod, container, false)
        // The storage permission is requested before any signature file is written into the public
        // Pictures folder.
        verifyStoragePermissions(requireActivity())


        // Fills every field that later steps rely on, such as accountNumber and timeStamp in
        // signature file names, and puts the argument values on the screen.
        initView(rootView)
        // Location updates start only if permission is already held when the view is created. If
        // the permission is requested here, onResume starts the updates once it is granted.
        if (MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        else
            MyPermission.permissionRequest(requireContext())


        // Both previews open the same dialog. The string decides which bitmap field, preview and
        // file name the saved signature goes to.
        rootView.img_customerSign.setOnClickListener {
            customerSignature(rootView,"customerSign")
        }

        rootView.img_OfficerSign.setOnClickListener {
            customerSignature(rootView,"officerSign")
        }


        // The repository wraps the shared API instance. ViewModelProvider keeps one MeteringVM per
        // fragment, so the factory and this repository are used only when no instance exists yet,
        // for example not after a configuration change.
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)

        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        return rootView
    }

    // Opens a dialog that cannot be cancelled by back or an outside tap, holding a signature pad.
    // Saving stores the pad's bitmap in the customer fields for the type "customerSign". Any other
    // value, including "officerSign", lands in the officer branch.
    fun customerSignature(rootView: View, type: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.digital_signature, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        // Save and clear are only usable while the pad holds a signature
        messageBoxView.signature_pad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
                messageBoxView.save_button.isEnabled = true
                messageBoxView.clear_button.isEnabled = true
            }

            override fun onClear() {
                messageBoxView.save_button.isEnabled = false
                messageBoxView.clear_button.isEnabled = false
            }
        })
        // show() must come before the button listeners because the save lambda captures
        // messageBoxInstance in order to dismiss it.
        val messageBoxInstance = messageBoxBuilder.show()


        messageBoxView.clear_button.setOnClickListener {
            // Clearing fires onClear, which disables both buttons until the pad is signed again.
            messageBoxView.signature_pad.clear()

        }

        messageBoxView.save_button.setOnClickListener {
            messageBoxInstance.dismiss()

            if (type.toString() == "customerSign"){
                // This field is what onClick checks before submitting; the preview shows the same
                // bitmap.
                customerSignatureBm = messageBoxView.signature_pad.signatureBitmap
                rootView.img_customerSign.setImageBitmap(customerSignatureBm)

                // The bitmap and preview stay set even when the file write fails, so submit is
                // still allowed and only the toast tells the outcomes apart. The file type
                // ConsumerSign differs from the dialog type string customerSign.
                if (addJpgSignatureToGallery(customerSignatureBm,"ConsumerSign")) {
                    Toast.makeText(requireContext(), " Customer Signature saved into the Gallery",
                        Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Unable to store  Customer signature",
                        Toast.LENGTH_SHORT).show()
                }
            }
            else
            {
                officerSignatureBm = messageBoxView.signature_pad.signatureBitmap
                rootView.img_OfficerSign.setImageBitmap(officerSignatureBm)

                // Saved under the type OfficerSign. Saving again with the same timeStamp builds
                // the same name and replaces the earlier file.
                if (addJpgSignatureToGallery(officerSignatureBm,"OfficerSign")) {
                    Toast.makeText(requireContext(), " Officer Signature saved into the Gallery",
                        Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Unable to store  Officer signature",
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    // Builds the name from accountNumber, "TOD_", the type, "_" and timeStamp. For example,
    // account A1, type OfficerSign and timeStamp T7 give A1TOD_OfficerSign_T7.jpg in
    // Pictures/UpclFamTOD. photo is assigned before writing, so it names the file even if the
    // write fails. Returns true after the write and the scan, and false on IOException. With a
    // null bitmap nothing is written, yet the scan runs and true is returned.
    fun addJpgSignatureToGallery(signature: Bitmap?, type: String): Boolean {
        var result = false
        try {
            photo = File(
                getAlbumStorageDirectory("UpclFamTOD"),
                accountNumber + "TOD_" + type + "_" + timeStamp + ".jpg"
            )
            if (signature != null) {
                saveBitmapToJPG(signature, photo!!)
            }
            scanMediaFile(photo!!)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }




    // JPEG keeps no alpha channel, so the signature is first drawn onto a white ARGB_8888 bitmap
    // of the same size, which turns any transparent pixels white. FileOutputStream replaces the
    // content of an existing file of the same name. Quality is 80 of 100.
    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File?) {
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    // Returns Pictures/albumName on shared external storage, creating the folders when needed. The
    // mkdirs result is ignored, so an existing folder is simply reused.
    fun getAlbumStorageDirectory(albumName: String?): File {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), albumName
        )
        file.mkdirs()
        return file
    }

    // Renders a view into a bitmap whose height is at most 5000 pixels, keeping the aspect ratio
    // of the given size.
    fun getBitmapFromView(
        view: View,
        totalHeight: Int,
        totalWidth: Int
    ): Bitmap? {
        // Both sides scale by the same factor. With 8000 by 8000, percent is 5000/8000 = 0.625 and
        // the bitmap is 5000 by 5000. With height 3000 and width 1200, percent is 1.0 and nothing
        // shrinks. totalHeight must be positive: 0 makes percent NaN and the size 0, which
        // Bitmap.createBitmap rejects.
        val height = Math.min(5000, totalHeight)
        val percent = height.toFloat() / totalHeight
        val canvasBitmap = Bitmap.createBitmap(
            (totalWidth * percent).toInt(), (totalHeight * percent).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(canvasBitmap)
        // The background is drawn before canvas.scale, so it is not scaled with the view. Without
        // a background the bitmap is filled white.
        val bgDrawable = view.background
        if (bgDrawable != null) bgDrawable.draw(canvas).also { it } else canvas.drawColor(Color.WHITE)
        // save and restore bracket the scale so that it applies only to view.draw.
        canvas.save()
        canvas.scale(percent, percent)
        view.draw(canvas)
        canvas.restore()
        return canvasBitmap
    }

    private fun scanMediaFile(photo: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    // Copies each argument into its field, then pushes the values into the fragment views and
    // binds the submit button to this fragment's onClick.
    fun initView(view: View) {
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        submitMtrChgDataBtn.setOnClickListener(this)
        // Every argument read here ends in toString, so a missing key or a missing arguments
        // bundle yields the text "null" rather than an exception.
        oldMaterialNetId = arguments?.getString("oldMaterialNetId").toString()
        oldValuationId = arguments?.getString("oldValuationId").toString()
        newMaterialNetId = arguments?.getString("newMaterialNetId").toString()
        newValuationId = arguments?.getString("newValuationId").toString()
        oldMaterialName = arguments?.getString("oldMaterialName").toString()
        oldValuationName = arguments?.getString("oldValuationName").toString()
        newMaterialName = arguments?.getString("newMaterialName").toString()
        newValuationName = arguments?.getString("newValuationName").toString()
        sconNo = arguments?.getString("scno").toString()
        bodyseal1 = arguments?.getString("bodyseal1").toString()
        bodyseal2 = arguments?.getString("bodyseal2").toString()
        coverseal1 = arguments?.getString("coverseal1").toString()
        coverseal2 = arguments?.getString("coverseal2").toString()
        tseal1 = arguments?.getString("tseal1").toString()
        tseal2= arguments?.getString("tseal2").toString()
        totalAssessed10 = arguments?.getString("totalAssessed10").toString()
        totalAssessed11 = arguments?.getString("totalAssessed11").toString()
        totalAssessed12 = arguments?.getString("totalAssessed12").toString()
        totalAssessed13 = arguments?.getString("totalAssessed13").toString()
        accountNumber = arguments?.getString("accountNumber").toString()
        oldMeterNumber = arguments?.getString("oldMeterNumber").toString()
        consumerName = arguments?.getString("consumerName").toString()
        newMtrNumber = arguments?.getString("newMtrNumber").toString()
        newMeterMake = arguments?.getString("newMeterMake").toString()
        newMeterMakeId = arguments?.getString("newMeterMakeId").toString()
        newMeterMf = arguments?.getString("newMeterMf").toString()
        newMeterPhase = arguments?.getString("newMeterPhase").toString()
        newM_NH_KWH = arguments?.getString("newM_NH_KWH").toString()
        newM_EP_KWH = arguments?.getString("newM_EP_KWH").toString()
        newM_OP_KWH = arguments?.getString("newM_OP_KWH").toString()
        newM_MP_KWH = arguments?.getString("newM_MP_KWH").toString()
        newM_NH_KVAH = arguments?.getString("newM_NH_KVAH").toString()
        newM_EP_KVAH = arguments?.getString("newM_EP_KVAH").toString()
        newM_OP_KVAH = arguments?.getString("newM_OP_KVAH").toString()
        newM_MP_KVAH = arguments?.getString("newM_MP_KVAH").toString()
        PreviousStatus2 = arguments?.getString("PreviousStatus2").toString()
        MeterStatus = arguments?.getString("MeterStatus").toString()
        Previous_Reading_Date = arguments?.getString("Previous_Reading_Date").toString()
        old_M_Final_R_NH_KWH = arguments?.getString("old_M_Final_R_NH_KWH").toString()
        old_M_Final_R_EP_KWH = arguments?.getString("old_M_Final_R_EP_KWH").toString()
        old_M_Final_R_OP_KWH = arguments?.getString("old_M_Final_R_OP_KWH").toString()
        old_M_Final_R_MP_KWH = arguments?.getString("old_M_Final_R_MP_KWH").toString()
        old_M_Final_R_NH_KVAH = arguments?.getString("old_M_Final_R_NH_KVAH").toString()
        old_M_Final_R_EP_KVAH = arguments?.getString("old_M_Final_R_EP_KVAH").toString()
        old_M_Final_R_OP_KVAH = arguments?.getString("old_M_Final_R_OP_KVAH").toString()
        old_M_Final_R_MP_KVAH = arguments?.getString("old_M_Final_R_MP_KVAH").toString()
        old_M_Closing_R_NH_KWH = arguments?.getString("old_M_Closing_R_NH_KWH").toString()
        old_M_Closing_R_EP_KWH = arguments?.getString("old_M_Closing_R_EP_KWH").toString()
        old_M_Closing_R_OP_KWH = arguments?.getString("old_M_Closing_R_OP_KWH").toString()
        old_M_Closing_R_MP_KWH = arguments?.getString("old_M_Closing_R_MP_KWH").toString()
        old_M_Closing_R_NH_KVAH = arguments?.getString("old_M_Closing_R_NH_KVAH").toString()
        old_M_Closing_R_EP_KVAH = arguments?.getString("old_M_Closing_R_EP_KVAH").toString()
        old_M_Closing_R_OP_KVAH = arguments?.getString("old_M_Closing_R_OP_KVAH").toString()
        old_M_Closing_R_MP_KVAH = arguments?.getString("old_M_Closing_R_MP_KVAH").toString()
        slot_NH = arguments?.getString("slot_NH").toString()
        slot_EP = arguments?.getString("slot_EP").toString()
        slot_OP = arguments?.getString("slot_OP").toString()
        slot_MP = arguments?.getString("slot_MP").toString()
        cum_closing_KWH = arguments?.getString("cum_closing_KWH").toString()
        cum_closing_KVAH = arguments?.getString("cum_closing_KVAH").toString()
        cum_closing_CMD = arguments?.getString("cum_closing_CMD").toString()
        cum_final_KWH = arguments?.getString("cum_final_KWH").toString()
        cum_final_KVAH = arguments?.getString("cum_final_KVAH").toString()
        cum_final_CMD = arguments?.getString("cum_final_CMD").toString()
        cum_final_MD = arguments?.getString("cum_final_MD").toString()
        cum_initial_KWH = arguments?.getString("cum_initial_KWH").toString()
        cum_initial_KVAH = arguments?.getString("cum_initial_KVAH").toString()
        cum_initial_CMD = arguments?.getString("cum_initial_CMD").toString()
        cum_diff_KWH = arguments?.getString("cum_diff_KWH").toString()
        cum_diff_KVAH = arguments?.getString("cum_diff_KVAH").toString()
        cum_diff_CMD = arguments?.getString("cum_diff_CMD").toString()
        cum_avg_NH = arguments?.getString("cum_avg_NH").toString()
        cum_avg_EP = arguments?.getString("cum_avg_EP").toString()
        cum_avg_OP = arguments?.getString("cum_avg_OP").toString()
        cum_avg_MP = arguments?.getString("cum_avg_MP").toString()
        amount_paid = arguments?.getString("amount_paid").toString()
        remarks= arguments?.getString("remarks").toString()
        reason = arguments?.getString("reason").toString()
        userId = arguments?.getString("userId").toString()
        newMeterBox = arguments?.getString("newMeterBox").toString()
        newMfKwh = arguments?.getString("newMfKwh").toString()
        effectivedate = arguments?.getString("effectiveDate").toString()
        newsealingrefno = arguments?.getString("newsealingrefno").toString()
        newsealingdate = arguments?.getString("newsealingdate").toString()
        forwardTo = arguments?.getString("forwardTo").toString()
        cmdCheck = arguments?.getString("cmdCheck").toString()
        timeStamp = arguments?.getString("timeStamp").toString()
        NH_KWH_consumption = arguments?.getString("NH_KWH_consumption").toString()
        NH_KVAH_consumption = arguments?.getString("NH_KVAH_consumption").toString()
        ep_kwh_consumption = arguments?.getString("ep_kwh_consumption").toString()
        ep_kvah_consumption = arguments?.getString("ep_kvah_consumption").toString()
        op_kwh_consumption = arguments?.getString("op_kwh_consumption").toString()
        op_kvah_consumption = arguments?.getString("op_kvah_consumption").toString()
        mp_kwh_consumption = arguments?.getString("mp_kwh_consumption").toString()
        mp_kvah_consumption = arguments?.getString("mp_kvah_consumption").toString()

        view.OldMeterConsumption_NH_KWH.text = NH_KWH_consumption
        view.OldMeterConsumption_NH_KVAH.text = NH_KVAH_consumption
        view.OldMeterConsumption_EP_KWH.text = ep_kwh_consumption
        view.OldMeterConsumption_EP_KVAH.text = ep_kvah_consumption
        view.OldMeterConsumption_OP_KWH.text = op_kwh_consumption
        view.OldMeterConsumption_OP_KVAH.text = op_kvah_consumption
        view.OldMeterConsumption_MP_KWH.text = mp_kwh_consumption
        view.OldMeterConsumption_MP_KVAH.text = mp_kvah_consumption

        // Only the exact value "MU" hides the existing meter section and the qw card. Any other
        // status, including "null" from a missing argument, shows them.
        if (MeterStatus == "MU"){
            view.existingMeterDetails.visibility = View.GONE
            view.qw.visibility = View.GONE

        }
        else{
            view.existingMeterDetails.visibility = View.VISIBLE
            view.qw.visibility = View.VISIBLE
        }

        view.tv_consumerName.text = consumerName
        view.tv_accountNumber.text = accountNumber
        view.tv_serviceNumber.text = sconNo
        view.tv_newMeterNumber.text = newMtrNumber
        view.tv_oldMeterNumber.text = oldMeterNumber
        view.tv_previousReadingDate.text = Previous_Reading_Date
        view.tv_existingPreviousState.text = MeterStatus
        // Joins the two values with a slash. For example, mf 1 and phase 3 show as "1 / 3".
        view.tv_new_mf_phase.text = newMeterMf+" / "+newMeterPhase
        view.slotWiseAverage_nh.text = slot_NH
        view.slotWiseAverage_ep.text = slot_EP
        view.slotWiseAverage_op.text = slot_OP
        view.slotWiseAverage_mp.text = slot_MP
        view.cumulativeAverageUnits_nh.text = cum_avg_NH
        view.cumulativeAverageUnits_ep.text = cum_avg_EP
        view.cumulativeAverageUnits_op.text = cum_avg_OP
        view.cumulativeAverageUnits_mp.text = cum_avg_MP
        view.cumulativeClosingReading_KWH_TV.text = cum_closing_KWH
        view.cumulativeClosingReading_KVAH_TV.text = cum_closing_KVAH
        view.cumulativeClosingReading_KVA_CMD_TV.text = cum_closing_CMD
        view.cumulativeDifferenceReading_KWH_TV.text = cum_diff_KWH
        view.cumulativeDifferenceReading_KVAH_TV.text = cum_diff_KVAH
        view.cumulativeDifferenceReading_CMD_TV.text = cum_diff_CMD
        view.cumulativeFinalReading_KWH_TV.text = cum_final_KWH
        view.cumulativeFinalReading_KVAH_TV.text = cum_final_KVAH
        view.cumulativeFinalReading_KVA_TV.text = cum_final_CMD
        view.cumulativeInitialsReading_KWH_TV.text = cum_initial_KWH
        view.cumulativeInitialsReading_KVAH_TV.text = cum_initial_KVAH
        view.cumulativeInitialsReading_KVA_TV.text = cum_initial_CMD
        view.OldClosingReading_NH_KWH.text = old_M_Closing_R_NH_KWH
        view.OldClosingReading_NH_KVAH.text = old_M_Closing_R_NH_KVAH
        view.OldClosingReading_EP_KWH.text = old_M_Closing_R_EP_KWH
        view.OldClosingReading_EP_KVAH.text = old_M_Closing_R_EP_KVAH
        view.OldClosingReading_OP_KWH.text = old_M_Closing_R_OP_KWH
        view.OldClosingReading_OP_KVAH.text = old_M_Closing_R_OP_KVAH
        view.OldClosingReading_MP_KWH.text = old_M_Closing_R_MP_KWH
        view.OldClosingReading_MP_KVAH.text = old_M_Closing_R_MP_KVAH
        view.OldMeterFinalReading_NH_KWH.text = old_M_Final_R_NH_KWH
        view.OldMeterFinalReading_NH_KVAH.text = old_M_Final_R_NH_KVAH
        view.OldMeterFinalReading_EP_KWH.text = old_M_Final_R_EP_KWH
        view.OldMeterFinalReading_EP_KVAH.text = old_M_Final_R_EP_KVAH
        view.OldMeterFinalReading_OP_KWH.text = old_M_Final_R_OP_KWH
        view.OldMeterFinalReading_OP_KVAH.text = old_M_Final_R_OP_KVAH
        view.OldMeterFinalReading_MP_KWH.text = old_M_Final_R_MP_KWH
        view.OldMeterFinalReading_MP_KVAH.text = old_M_Final_R_MP_KVAH
        view.tv_newMeterMake.text = newMeterMake
        view.tv_newMeterBox.text = newMeterBox
        view.tv_newSealingRefNo.text = newsealingrefno
        // Editable fields are filled with setText, while read-only TextViews are filled through
        // text.
        view.et_EffectiveDate.setText(effectivedate)
        view.new_nh_kwh.setText(newM_NH_KWH)
        view.new_nh_kvah.setText(newM_NH_KVAH)
        view.new_ep_kwh.setText(newM_EP_KWH)
        view.new_ep_kvah.setText(newM_EP_KVAH)
        view.new_op_kwh.setText(newM_OP_KWH)
        view.new_op_kvah.setText(newM_OP_KVAH)
        view.new_mp_kwh.setText(newM_MP_KWH)
        view.new_mp_kvah.setText(newM_MP_KVAH)
        view.tv_oldMaterial.text = oldMaterialName
        view.tv_oldValuation.text = oldValuationName
        view.tv_newMaterial.text = newMaterialName
        view.tv_newValuation.text = newValuationName
        // File(path) never yields null, so directoryPath is set whenever initView has run, even
        // when path is the text "null".
        path = arguments?.getString("path").toString()

        directoryPath = File(path)


    }



    // Packs the fields into a TodMeterChangeSubmitModel and sends it with coordinates and office
    // id through MeteringVM. It then handles the answer in a response observer and an error
    // observer. onClick shows the loading dialog before calling this, and each outcome below hides
    // it.
    fun submitMeterChangeData(){

        var cumulative_closing_cmdKW = ""
        var cumulative_closing_cmdKVA = ""
        // The comparison is exact and case-sensitive. cmdCheck "kw" with cum_closing_CMD "12.5"
        // gives KW "12.5" and KVA "". Any other value, including "KW", gives KW "" and KVA "12.5".
        if (cmdCheck.toString() == "kw")
        {
            cumulative_closing_cmdKW = cum_closing_CMD
        }else{
            cumulative_closing_cmdKVA = cum_closing_CMD
        }

        // The arguments bind by position. Inserting or removing one shifts every later value into
        // the wrong field, empty strings included. remarks and reason have each space replaced by
        // %20, so "seal broken" becomes "seal%20broken"; other characters are sent as they are.
        val  meterChangeReqModel = TodMeterChangeSubmitModel(
            arguments?.getString("accountNumber").toString(),
            oldMaterialNetId,
            oldValuationId,
            newMaterialNetId,
            newValuationId,
            "",
            "",
            "",
            "",
            remarks.replace(" ", "%20"),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            slot_NH,
            slot_EP,
            slot_OP,
            slot_MP,
            effectivedate,
            "",
            "",
            "",
            "",
            "",
            cum_initial_CMD,
            cum_initial_KVAH,
            "",
            cum_initial_KWH,
            cum_diff_KVAH,
            "",
            cum_diff_KWH,
            cum_diff_CMD,
            cum_avg_NH,
            cum_avg_EP,
            cum_avg_OP,
            cum_avg_MP,
            forwardTo,
            "",
            newM_NH_KVAH,
            newM_EP_KVAH,
            newM_OP_KVAH,
            newM_MP_KVAH,
            newM_NH_KWH,
            newM_EP_KWH,
            newM_OP_KWH,
            newM_MP_KWH,
            old_M_Closing_R_NH_KVAH,
            old_M_Closing_R_EP_KVAH,
            old_M_Closing_R_OP_KVAH,
            old_M_Closing_R_MP_KVAH,
            old_M_Final_R_NH_KVAH,
            old_M_Final_R_EP_KVAH,
            old_M_Final_R_OP_KVAH,
            old_M_Final_R_MP_KVAH,
            old_M_Closing_R_NH_KWH,
            old_M_Closing_R_EP_KWH,
            old_M_Closing_R_OP_KWH,
            old_M_Closing_R_MP_KWH,
            old_M_Final_R_NH_KWH,
            old_M_Final_R_EP_KWH,
            old_M_Final_R_OP_KWH,
            old_M_Final_R_MP_KWH,
            "",
            "",
            bodyseal1,
            bodyseal2,
            coverseal1,
            coverseal2,
            "",
            "",
            "",
            "",
            newMtrNumber,
            "",
            tseal1,
            tseal2,
            "",
            "",
            "",
            "",
            newMeterBox,
            newMeterMakeId,
            newMfKwh,
            newsealingdate,
            newsealingrefno,
            amount_paid,
            "",
            cumulative_closing_cmdKVA,
            cum_closing_KVAH,
            cumulative_closing_cmdKW,
            cum_closing_KWH,
            PreviousStatus2,
            Previous_Reading_Date,
            "",
            "",
            cum_final_KVAH,
            cum_final_CMD,
            cum_final_KWH,
            "",
            cum_final_MD,
            reason.replace(" ", "%20"),
            sconNo,
            totalAssessed10,
            totalAssessed11,
            totalAssessed12,
            totalAssessed13,
            userId
        )

        val header = HashMap<String, String>()
        // The base parameter map comes from Constants.apiRequestParameter, and latitude and
        // longitude are added as text, for example "0.0" before any fix. A missing empOfficeid
        // preference is sent as "null".
        val mChangeParaMap = Constants.apiRequestParameter()
        mChangeParaMap["latitude"] = latitude.toString()
        mChangeParaMap["longitude"] = longitude.toString()
        mChangeParaMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid" ,null).toString()


        // The answer arrives through LiveData observed with viewLifecycleOwner, so a response
        // after the view is destroyed is not delivered. The loading dialog is hidden first in
        // every outcome.
        viewModel.submitTodMtrChangeData(
            mChangeParaMap,
            meterChangeReqModel,

        ).observe(viewLifecycleOwner
        ) { response ->
            ProgressDialog.hideLoading()
            try {
                // The cast and the checks sit inside try, so a body of another type ends in a
                // toast rather than a crash. status is compared case-sensitively: "success",
                // "failed" and "FAIL" each have a branch, and any other value, including a null
                // body, reaches the last alert.
                val responseBody = response?.body() as TodSubmitResponseModel?

                if (responseBody?.status == "success") {
                    showSuccessAlert(responseBody?.statusmsg)
                }
                else if (responseBody?.status == "failed") {

                    // A Snackbar needs a view inside the window, so the submit button serves as
                    // its anchor.
                    Snackbar.make(submitMtrChgDataBtn, responseBody?.statusmsg.toString(), Snackbar.LENGTH_LONG).show()


                } else if (responseBody?.status == "FAIL") {

                    AlertDialogUtils.showFailedAlert(
                        requireContext(), responseBody?.statusmsg.toString()
                    )
                }

                else {
                    // statusmsg may be null here, for example when the body itself is null, and it
                    // is passed on without toString.
                    AlertDialogUtils.showFailedAlert(
                        requireContext(), responseBody?.statusmsg
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }


        // Registered with the fragment as owner each time a submit is made. After a message is
        // shown, the value is set back to null. That null reaches the observer but fails the
        // guard, and a later observer does not replay the old message.
        viewModel.errorMessage.observe(this) { errorMessage ->
            if (errorMessage != null && errorMessage.isNotEmpty()) {
                viewModel.errorMessage.value =
                    null

                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(
                    requireContext(), errorMessage.toString()
                )

            }
        }

    }

    // Shows a dialog that cannot be cancelled, with the account and new meter numbers and the
    // server message. layout_detail is hidden. Its only button leaves the change flow.
    fun showSuccessAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.tv_AccountNum.text = "Account Number   :" + accountNumber
        messageBoxView.tv_ConsumerName.text = "New Meter Number    :" + newMtrNumber
        messageBoxView.tv_success_info.text = message
        messageBoxView.layout_detail.visibility = View.GONE
        val messageBoxInstance = messageBoxBuilder.show()
        // Dismissing, hiding any loading dialog, opening HomePageActivity and finishing this
        // activity means back does not return to the change screens.
        messageBoxView.success_button.setOnClickListener {
            messageBoxInstance.dismiss()
            ProgressDialog.hideLoading()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()

        }
    }


    // Only the submit button is handled. Both signatures must be saved and the device online
    // before anything is sent.
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.button_submitMtrChgData -> {

                // toString of a null Bitmap? is "null", so this holds only while no customer
                // signature has been saved. The customer check comes first, so with both missing
                // only its toast appears.
                if (customerSignatureBm.toString() == "null")
                {
                    Toast.makeText(requireContext(), "Please save Customer Signature",
                        Toast.LENGTH_SHORT).show()
                }

                else if (officerSignatureBm.toString() == "null")
                {
                    Toast.makeText(requireContext(), "Please save Officer Signature",
                        Toast.LENGTH_SHORT).show()
                }
                else
                {
                    // Submission, signature upload and photo upload start one after another
                    // without waiting for the server's answer. Offline, nothing is sent and no
                    // file is uploaded.
                    if (isOnline(requireContext())) {
                        // The loading dialog stays up until the response observer, the error
                        // observer or the success button hides it.
                        ProgressDialog.displayLoading(requireContext(), false)
                        submitMeterChangeData()
                        // photo is the file of the last saved signature. Its parent is the
                        // "UpclFamTOD" album, and this account's signature files in it get uploaded.
                        syncSignatureImage( photo!!.parentFile!!)
                        // Walks the folder from the "path" argument with the same account and
                        // timeStamp filter as the signature album.
                        syncImage(directoryPath!!)

                    } else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
                }
            }


        }
    }

    @Throws(IOException::class, URISyntaxException::class)
    private fun pdfDataSubmit() {

            val bitmap: Bitmap? =
                getBitmapFromView(requireView(), 8000, 8000)
            val filePath: String =
                PathUtil.getPath(context,
                    getImageUri(requireContext(), bitmap!!)
                )

            fileImage = File(filePath)

            val bitmaps = BitmapFactory.decodeFile(fileImage.absolutePath)
            val pdfDocument = PdfDocument()
            val pageInfo =
                PdfDocument.PageInfo.Builder(bitmaps.width, bitmaps.height, 1).create()
            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas
            canvas.drawBitmap(bitmaps, 0f, 0f, null)
            pdfDocument.finishPage(page)

            var accountNo = accountNumber + "_" + timeStamp + "_TOD"
            // write the pdf content to a file
            var directory = ""
            directory =
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/TODUploadPdf")
                    .toString()

            pdfDocument.writeTo(FileOutputStream("$directory/$accountNo.pdf"))
            pdfDocument.close()

            path = "$directory/$accountNo.pdf"
            fileImage = File(path)
            pdfUpload(fileImage)

    }
    // Asks for WRITE_EXTERNAL_STORAGE with request code 1 when it is not yet granted. The request
    // returns at once and the user's answer arrives later through the activity.
    fun verifyStoragePermissions(activity: Activity?) {
        // Check if we have write permission
        val permission = ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                requireActivity(),
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )

        }
    }

    // Inserts the bitmap into the MediaStore images table with the title MyImage and parses the
    // returned URI string into a Uri.
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "MyImage", null)
        return Uri.parse(path)
    }
    // Uploads each matching file with UploadImage.uploadImageRF, passing the appServiceKey,
    // empLogin, appUserValue, userimei and userCode preferences, the release id and the current
    // coordinates. A missing preference is sent as "null".
    private fun syncSignatureImage(mediaStorageDir: File) {
        // walkTopDown visits the start directory itself first. The name check skips that entry and
        // files of other accounts or dates, so only this change's files are uploaded.
        mediaStorageDir.walkTopDown().forEach {
            // For account A1 and timeStamp T7, A1TOD_ConsumerSign_T7.jpg matches.
            // A1TOD_ConsumerSign_T6.jpg and B2TOD_OfficerSign_T7.jpg do not.
            if (it.isFile && it.name.startsWith(accountNumber + "TOD_") && it.name.endsWith("_" + timeStamp + ".jpg"))
            {
                UploadImage.uploadImageRF(
                    requireContext(),
                    it,
                    AppPreferences.preferences.getString(
                        "appServiceKey", null
                    ).toString(),
                    arguments?.getString("accountNumber").toString(),
                    AppPreferences.preferences.getString("empLogin", null)
                        .toString(),
                    AppPreferences.preferences.getString(
                        "appUserValue",
                        null
                    ).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                            AppPreferences.preferences.getString(
                    "userCode", null
                ).toString()
                )
            }
        }

    }

    // Uploads matching photos from the given folder with the same call and parameters as
    // syncSignatureImage.
    private fun syncImage(mediaStorageDir: File) {
        // As in syncSignatureImage, only this change's photos are uploaded, not the walk's root
        // entry or photos left from other accounts.
        mediaStorageDir.walkTopDown().forEach {
            // walkTopDown also descends into subfolders, so matching files anywhere below the
            // folder are uploaded too.
            if (it.isFile && it.name.startsWith(accountNumber + "TOD_") && it.name.endsWith("_" + timeStamp + ".jpg"))
            {
                UploadImage.uploadImageRF(
                    requireContext(),
                    it,
                    AppPreferences.preferences.getString(
                        "appServiceKey", null
                    ).toString(),
                    arguments?.getString("accountNumber").toString(),
                    AppPreferences.preferences.getString("empLogin", null)
                        .toString(),
                    AppPreferences.preferences.getString(
                        "appUserValue",
                        null
                    ).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                            AppPreferences.preferences.getString(
                    "userCode", null
                ).toString()
                )
            }
        }

    }

    private fun pdfUpload(mediaStorageDir: File) {

        UploadPdf.uploadPdf(
            requireContext(),
            mediaStorageDir,
            AppPreferences.preferences.getString("appServiceKey", null).toString(),
            arguments?.getString("accNumber").toString(),
            AppPreferences.preferences.getString("empLogin", null).toString(),
            AppPreferences.preferences.getString("appUserValue", null).toString(),
            Constants.releaseId,
            AppPreferences.preferences.getString("userimei", null).toString(),
            latitude.toString(),
            longitude.toString(),
                AppPreferences.preferences.getString(
            "userCode", null
        ).toString()
        )
    }

    // Each emission overwrites latitude and longitude, and submit and upload calls read those
    // fields when they build their parameters.
    private fun startLocationUpdate() {
        locationStarted = true
        // Scoped to the view's lifecycle, so the coordinates stop updating when this view is
        // destroyed.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner
        ) { data ->
            latitude = data.latitude
            longitude = data.longitude
        }
    }

    // Runs on every resume. The flag limits it to one start, and the permission check keeps it
    // idle until access has been granted.
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }
}
