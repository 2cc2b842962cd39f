/*
 * Builds the screen where a lineman confirms a TOD meter change. It takes the readings, seal
 * numbers and material details from the fragment arguments, shows them, and collects the
 * customer's and officer's signatures. Each signature is saved as a JPEG in a public Pictures
 * album. On submit, the values are packed into a TodMeterChangeSubmitModel and a parameter map and
 * sent through MeteringVM. The signature files and the files in the folder passed in the arguments
 * are then uploaded one by one. initView must fill the fields first, both signatures must be saved
 * before submit goes on, and the location observer keeps latitude and longitude current for the
 * request and the uploads.
 */
package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterChangeSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodSubmitResponseModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.UploadImage
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.HashMap

import kotlin.math.min

import soup.neumorphism.NeumorphButton

/**
 * Registers itself as the click listener for the submit button. Nearly all of its state is copied
 * from arguments into fields by initView, so the lateinit fields must not be read before
 * onCreateView has run initView.
 */
class LinemanSealingTodFragment : Fragment(), View.OnClickListener {
    lateinit var submitMtrChgDataBtn: NeumorphButton
    /**
     * The seal fields start empty but are always overwritten in initView, either with the argument
     * value or with the text "null" when the key is absent.
     */
    var bodyseal1 = ""
    var bodyseal2 = ""
    var coverseal1 = ""
    var coverseal2 = ""
    var tseal1 = ""
    var tseal2 = ""
    /**
     * Part of every signature file name. A second save of the same signature type for the same
     * account and timeStamp writes to the same file and replaces the earlier one.
     */
    var timeStamp = ""
    var totalAssessed10 = ""
    var totalAssessed11 = ""
    var totalAssessed12 = ""
    var totalAssessed13 = ""
    /**
     * Set by addJpgSignatureToGallery to the last signature file it targeted; onClick uploads from
     * this file's parent folder.
     */
    var photo: File? = null
    /**
     * Updated by the location observer and sent as text in the request map and in each upload;
     * stays 0.0 until a fix arrives.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Guards against starting a second location observer when onResume runs after onCreateView has
     * already started one.
     */
    private var locationStarted = false
    private var mSignaturePad: SignaturePad? = null
    private var mSaveButton: Button? = null
    private var mClearButton: Button? = null

    /**
     * Stays null until the customer signature dialog is saved. onClick will not submit while it is
     * null, and officerSignatureBm works the same way for the officer signature.
     */
    var customerSignatureBm: Bitmap? = null
    var officerSignatureBm: Bitmap? = null
    /**
     * Request code passed with the storage permission request made in verifyStoragePermissions.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Folder path taken from the "path" argument; it is wrapped in directoryPath, and syncImage
     * walks that folder on submit.
     */
    lateinit var path: String
    lateinit var oldMaterialNetId: String
    lateinit var oldValuationId: String
    lateinit var newMaterialNetId: String
    lateinit var newValuationId: String
    lateinit var oldMaterialName: String
    lateinit var oldValuationName: String
    lateinit var newMaterialName: String
    lateinit var newValuationName: String
    lateinit var remarks: String
    /**
     * Filled from the argument key "scno", not "sconNo".
     */
    lateinit var sconNo: String
    lateinit var accountNumber: String
    lateinit var oldMeterNumber: String
    lateinit var consumerName: String
    var directoryPath: File? = null
    /**
     * Built in onCreateView after initView has run; submitMeterChangeData calls it, so a submit
     * needs the view to exist.
     */
    lateinit var viewModel: MeteringVM

    //NEW METER DETAILS
    lateinit var newMtrNumber: String
    /**
     * Like every lateinit String below, these hold the argument text or the literal "null" when a
     * key is missing, so they are never uninitialised once initView has run.
     */
    lateinit var newMeterMake: String
    lateinit var newMeterMakeId: String
    lateinit var newMeterMf: String
    lateinit var newMeterPhase: String
    lateinit var newMeterBox: String
    lateinit var newMeterCapacity: String
    lateinit var newM_NH_KWH: String
    lateinit var newM_EP_KWH: String
    lateinit var newM_OP_KWH: String
    lateinit var newM_MP_KWH: String
    lateinit var newM_NH_KVAH: String
    lateinit var newM_EP_KVAH: String
    lateinit var newM_OP_KVAH: String
    lateinit var newM_MP_KVAH: String
    lateinit var effectivedate: String
    lateinit var newsealingrefno: String
    lateinit var newsealingdate: String
    lateinit var MeterStatus: String
    lateinit var PreviousStatus2: String
    lateinit var Previous_Reading_Date: String
    lateinit var old_M_Final_R_NH_KWH: String
    lateinit var old_M_Final_R_EP_KWH: String
    lateinit var old_M_Final_R_OP_KWH: String
    lateinit var old_M_Final_R_MP_KWH: String
    lateinit var old_M_Final_R_NH_KVAH: String
    lateinit var old_M_Final_R_EP_KVAH: String
    lateinit var old_M_Final_R_OP_KVAH: String
    lateinit var old_M_Final_R_MP_KVAH: String
    lateinit var old_M_Closing_R_NH_KWH: String
    lateinit var old_M_Closing_R_EP_KWH: String
    lateinit var old_M_Closing_R_OP_KWH: String
    lateinit var old_M_Closing_R_MP_KWH: String
    lateinit var old_M_Closing_R_NH_KVAH: String
    lateinit var old_M_Closing_R_EP_KVAH: String
    lateinit var old_M_Closing_R_OP_KVAH: String
    lateinit var old_M_Closing_R_MP_KVAH: String
    lateinit var slot_NH: String
    lateinit var slot_EP: String
    lateinit var slot_OP: String
    lateinit var slot_MP: String
    lateinit var cum_closing_KWH: String
    lateinit var cum_closing_KVAH: String
    lateinit var cum_closing_CMD: String
    lateinit var cum_final_KWH: String
    lateinit var cum_final_KVAH: String
    lateinit var cum_final_CMD: String
    lateinit var cum_final_MD: String
    lateinit var cum_initial_KWH: String
    lateinit var cum_initial_KVAH: String
    lateinit var cum_initial_CMD: String
    lateinit var cum_diff_KWH: String
    lateinit var cum_diff_KVAH: String
    lateinit var cum_diff_CMD: String
    lateinit var cum_avg_NH: String
    lateinit var cum_avg_EP: String
    lateinit var cum_avg_OP: String
    lateinit var cum_avg_MP: String
    lateinit var amount_paid: String
    /**
     * Chooses which closing-CMD slot of the submit model gets cum_closing_CMD: only the exact text
     * "kw" selects the KW slot.
     */
    lateinit var cmdCheck: String
    lateinit var forwardTo: String
    lateinit var userId: String
    lateinit var additionalRemarks: String
    lateinit var reason: String
    lateinit var newMeterCoverSealNumber1: String
    lateinit var newMeterCoverSealNumber2: String
    lateinit var newMeterBodySealNumber1: String
    lateinit var newMeterBodySealNumber2: String
    lateinit var newMeterTerminalSealNumber1: String
    lateinit var newMeterTerminalSealNumber2: String
    lateinit var newMeterSealingReferenceNumber: String
    lateinit var newMeterImg: String
    lateinit var newMeterDigit: String
    lateinit var newMeterVoltage: String
    lateinit var newMeterType: String
    lateinit var newMeterManufacturer: String
    lateinit var sealingMeterImg: String
    lateinit var newMeterKvah: String
    lateinit var newMeterKwh: String
    lateinit var newMfKwh: String
    lateinit var newMeterCmd: String

    //OLD METER DETAILS
    lateinit var oldMeterFinalReadingKwh: String
    /**
     * The old-meter fields in this group are never assigned by initView.
     */
    lateinit var oldMeterFinalReadingKvah: String
    lateinit var oldMeterFinalReadingCmd: String
    lateinit var oldMeterImg: String
    lateinit var oldKWH: String
    lateinit var oldKVAH: String
    lateinit var oldCMD: String
    lateinit var oldAccNumber: String
    lateinit var oldLoad: String
    lateinit var oldMf: String
    lateinit var oldMStatus: String
    lateinit var oldMeterStatusAtMeterChange: String
    lateinit var regnum: String
    lateinit var meterChangeDate: String
    lateinit var solarFlag: String
    lateinit var classOfAccuracy: String
    var customerFile: File? = null
    var officerFile: File? = null
    lateinit var fileImage: File
    var nameOfFile = ""
    var finalUri: Uri? = null
    /**
     * Sent as the "requestId" entry of the parameter map built in submitMeterChangeData.
     */
    lateinit var requestId: String

    /**
     * The order is fixed: the storage permission is asked for first, initView then fills the
     * fields every listener relies on, and the view model is created last, before the root view is
     * returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_lineman_sealing_tod, container, false)

        // The permission request is asynchronous, so the view is built without waiting for the
        // answer; signature files are written later to public external storage.
        verifyStoragePermissions(requireActivity())
        initView(rootView)

        //CUSTOMER SIGNATURE
        rootView.findViewById<ImageView>(R.id.img_customerSign).setOnClickListener {
            // Both signature images open the same dialog. The type string decides which bitmap
            // field, image view and file name the saved signature goes to.
            customerSignature(rootView, "customerSign")
        }

        //OFFICER SIGNATURE
        rootView.findViewById<ImageView>(R.id.img_OfficerSign).setOnClickListener {
            // Any type other than "customerSign" is treated as the officer signature in
            // customerSignature.
            customerSignature(rootView, "officerSign")
        }

        //LAT-LONG
        if (MyPermission.permissionCheck(requireContext())) {
            // When location permission is missing it is requested instead, and onResume starts the
            // updates once permission is granted and the fragment resumes.
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        // The repository wraps the shared API instance, and the factory passes it into MeteringVM.
        // ViewModelProvider scopes the view model to this fragment.
        val apiService = MyApi.getInstance()
        val activityContentRepository = MetringRepo(apiService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(
                activityContentRepository
            )
        ).get(MeteringVM::class.java)


        return rootView
    }

    /**
     * Opens a non-cancelable signature dialog. The pad's listener turns the save and clear buttons
     * on after a stroke and off after a clear. Saving dismisses the dialog, stores the bitmap in
     * the field chosen by type, shows it on the matching image view, writes it as a JPEG and
     * reports the result in a toast.
     */
    fun customerSignature(view:View, type:String){
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.digital_signature, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Because the dialog is non-cancelable, the save button is the only way shown here to
        // close it.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
                messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = true
                messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = true
            }

            override fun onClear() {
                messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = false
                messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = false
            }
        })
        // show() returns the dialog, which the save handler needs in order to dismiss it. The
        // buttons are wired after showing, through the same inflated view.
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<Button>(R.id.clear_button).setOnClickListener {
            messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).clear()
        }

        messageBoxView.findViewById<Button>(R.id.save_button).setOnClickListener{
            messageBoxInstance.dismiss()
            if (type.toString() == "customerSign") {
                // Reads the bitmap from the same pad the user signed on, so a clear followed by a
                // new signature saves only the new strokes.
                customerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).getSignatureBitmap()
                view.findViewById<ImageView>(R.id.img_customerSign).setImageBitmap(customerSignatureBm)
                // The tag goes into the file name. For example, accountNumber "123" and timeStamp
                // "T1" give "123TOD_ConsumerSign_T1.jpg", which syncSignatureImage later matches
                // by its "123TOD_" prefix.
                if (addJpgSignatureToGallery(customerSignatureBm, "ConsumerSign")) {
                    Toast.makeText(requireContext(), " Customer Signature saved into the Gallery", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Unable to store  Customer signature", Toast.LENGTH_SHORT).show()
                }
            } else {
                officerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).getSignatureBitmap()
                view.findViewById<ImageView>(R.id.img_OfficerSign).setImageBitmap(officerSignatureBm)
                if (addJpgSignatureToGallery(officerSignatureBm, "OfficerSign")) {
                    Toast.makeText(requireContext(), " Officer Signature saved into the Gallery", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Unable to store  Officer signature", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Builds the target file in the UpclFamTod album and writes the bitmap only when it is
     * non-null. It then asks the media scanner to index the file and returns true. Only an
     * IOException makes it return false, so a null bitmap still returns true without writing
     * anything.
     */
    fun addJpgSignatureToGallery(signature: Bitmap?, type:String): Boolean {
        var result = false
        try {
            // photo is assigned before the write, so it keeps pointing at this file even if the
            // write throws.
            photo = File(getAlbumStorageDirectory("UpclFamTod"),
               accountNumber+"TOD_"  + type+"_"+timeStamp+ ".jpg")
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

    /**
     * Paints the signature over a white-filled ARGB_8888 bitmap of the same size, so any
     * transparent pixels come out white in the JPEG, which has no alpha channel. It then
     * compresses at quality 80 into the file and lets an IOException from opening the file reach
     * the caller.
     */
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

    /**
     * Returns Pictures/albumName on public external storage. The result of mkdirs is ignored, so
     * the File is returned whether the folder already existed, was created, or could not be made.
     */
    fun getAlbumStorageDirectory(albumName: String?): File? {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),albumName)

        file.mkdirs()
        return file
    }

    /**
     * Renders a view into a bitmap whose height is capped at 5000 pixels, with the width scaled by
     * the same ratio. For example, totalHeight 8000 and totalWidth 1000 give a percent of 0.625
     * and a 625×5000 bitmap. A totalHeight of 0 gives 0/0, which makes the size 0, and
     * Bitmap.createBitmap rejects a size of 0 with an IllegalArgumentException.
     */
    fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap? {
        val height = min(5000, totalHeight)
        val percent = height.toFloat() / totalHeight.toFloat()
        val canvasBitmap = Bitmap.createBitmap((totalWidth * percent).toInt(), (totalHeight * percent).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(canvasBitmap)
        val bgDrawable = view.background
        // The background is drawn before canvas.scale, so it is not scaled. When the view has no
        // background, the canvas is filled with white instead.
        bgDrawable?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
        canvas.save()
        canvas.scale(percent, percent)
        view.draw(canvas)
        canvas.restore()
        return canvasBitmap
    }

    /**
     * Broadcasts the media-scanner action with the file's URI so gallery apps list the new
     * signature file.
     */
    private fun scanMediaFile(photo: File) {
        val mediaScanIntent =
            Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    /**
     * Wires the submit button, copies every argument into its field and fills the on-screen text
     * views and inputs. Calling toString on a missing argument turns null into the text "null",
     * which is then shown and sent as-is.
     */
    fun initView(view: View) {
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        submitMtrChgDataBtn.setOnClickListener(this)

        //RECEIVE ADL DATA
        oldMaterialNetId = arguments?.getString("oldMaterialNetId").toString()
        // For example, with no "oldValuationId" argument this field becomes the four-character
        // text "null" rather than an empty string.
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
        tseal2 = arguments?.getString("tseal2").toString()
        totalAssessed10 = arguments?.getString("totalAssessed10").toString()
        totalAssessed11 = arguments?.getString("totalAssessed11").toString()
        totalAssessed12 = arguments?.getString("totalAssessed12").toString()
        totalAssessed13 = arguments?.getString("totalAssessed13").toString()

        //RECEIVE TOD DATA
        accountNumber = arguments?.getString("accountNumber").toString()
        // These fields are filled only here, so the names, account number and timeStamp used later
        // in file names and the request all come from these arguments.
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
        slot_EP =arguments?.getString("slot_EP").toString()
        slot_OP = arguments?.getString("slot_OP").toString()
        slot_MP = arguments?.getString("slot_MP").toString()
        cum_closing_KWH = arguments?.getString("cum_closing_KWH").toString()
        cum_closing_KVAH = arguments?.getString("cum_closing_KVAH").toString()
        cum_closing_CMD = arguments?.getString("cum_closing_CMD").toString()
        cum_final_KWH = arguments?.getString("cum_final_KWH").toString()
        cum_final_KVAH = arguments?.getString("cum_final_KVAH").toString()
        cum_final_CMD =arguments?.getString("cum_final_CMD").toString()
        cum_final_MD = arguments?.getString("cum_final_MD").toString()
        cum_initial_KWH = arguments?.getString("cum_initial_KWH").toString()
        cum_initial_KVAH = arguments?.getString("cum_initial_KVAH").toString()
        cum_initial_CMD = arguments?.getString("cum_initial_CMD").toString()
        cum_diff_KWH = arguments?.getString("cum_diff_KWH").toString()
        cum_diff_KVAH = arguments?.getString("cum_diff_KVAH").toString()
        cum_diff_CMD =arguments?.getString("cum_diff_CMD").toString()
        cum_avg_NH =arguments?.getString("cum_avg_NH").toString()
        cum_avg_EP = arguments?.getString("cum_avg_EP").toString()
        cum_avg_OP = arguments?.getString("cum_avg_OP").toString()
        cum_avg_MP =arguments?.getString("cum_avg_MP").toString()
        amount_paid =arguments?.getString("amount_paid").toString()
        remarks = arguments?.getString("remarks").toString()
        reason = arguments?.getString("reason").toString()
        userId = arguments?.getString("userId").toString()
        newMeterBox =arguments?.getString("newMeterBox").toString()
        newMfKwh = arguments?.getString("newMfKwh").toString()
        // The argument key is "effectiveDate", while the field is named effectivedate.
        effectivedate = arguments?.getString("effectiveDate").toString()
        newsealingrefno =arguments?.getString("newsealingrefno").toString()
        newsealingdate =arguments?.getString("newsealingdate").toString()
        forwardTo =arguments?.getString("forwardTo").toString()
        cmdCheck = arguments?.getString("cmdCheck").toString()
        // timeStamp is set here, before the view exists, so it is in place before any signature
        // can be saved.
        timeStamp = arguments?.getString("timeStamp").toString()
        requestId = arguments?.getString("requestId").toString()

        view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
        view.findViewById<TextView>(R.id.tv_accountNumber).setText(accountNumber)
        view.findViewById<TextView>(R.id.tv_serviceNumber).setText(sconNo)
        view.findViewById<TextView>(R.id.tv_newMeterNumber).setText(newMtrNumber)
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).setText(oldMeterNumber)
        view.findViewById<TextView>(R.id.tv_previousReadingDate).setText(Previous_Reading_Date)
        view.findViewById<TextView>(R.id.tv_existingPreviousState).setText(MeterStatus)

        //NEW METER MF / PHASE
        view.findViewById<TextView>(R.id.tv_new_mf_phase).setText(newMeterMf+" / "+newMeterPhase)

        //SLOT WISE AVERAGE
        view.findViewById<TextView>(R.id.slotWiseAverage_nh).setText(slot_NH)
        // Shows the slot-wise averages exactly as passed in; no value is computed on this screen.
        view.findViewById<TextView>(R.id.slotWiseAverage_ep).setText(slot_EP)
        view.findViewById<TextView>(R.id.slotWiseAverage_op).setText(slot_OP)
        view.findViewById<TextView>(R.id.slotWiseAverage_mp).setText(slot_MP)

        //CUMULATIVE AVERAGE UNITS
        view.findViewById<TextView>(R.id.cumulativeAverageUnits_nh).setText(cum_avg_NH)
        view.findViewById<TextView>(R.id.cumulativeAverageUnits_ep).setText(cum_avg_EP)
        view.findViewById<TextView>(R.id.cumulativeAverageUnits_op).setText(cum_avg_OP)
        view.findViewById<TextView>(R.id.cumulativeAverageUnits_mp).setText(cum_avg_MP)

        //CUMULATIVE CLOSING READING
        view.findViewById<TextView>(R.id.cumulativeClosingReading_KWH_TV).setText(cum_closing_KWH)
        view.findViewById<TextView>(R.id.cumulativeClosingReading_KVAH_TV).setText(cum_closing_KVAH)
        view.findViewById<TextView>(R.id.cumulativeClosingReading_KVA_CMD_TV).setText(cum_closing_CMD)

        //CUMULATIVE DIFFERENCE READING
        view.findViewById<TextView>(R.id.cumulativeDifferenceReading_KWH_TV).setText(cum_diff_KWH)
        view.findViewById<TextView>(R.id.cumulativeDifferenceReading_KVAH_TV).setText(cum_diff_KVAH)
        view.findViewById<TextView>(R.id.cumulativeDifferenceReading_CMD_TV).setText(cum_diff_CMD)

        //CUMULATIVE FINAL OR PRESENT READING/CLOSING READING
        view.findViewById<TextView>(R.id.cumulativeFinalReading_KWH_TV).setText(cum_final_KWH)
        view.findViewById<TextView>(R.id.cumulativeFinalReading_KVAH_TV).setText(cum_final_KVAH)
        view.findViewById<TextView>(R.id.cumulativeFinalReading_KVA_TV).setText(cum_final_CMD)

        //CUMULATIVE INITIALS OR PREVIOUS READING/OPENING READING
        view.findViewById<TextView>(R.id.cumulativeInitialsReading_KWH_TV).setText(cum_initial_KWH)
        view.findViewById<TextView>(R.id.cumulativeInitialsReading_KVAH_TV).setText(cum_initial_KVAH)
        view.findViewById<TextView>(R.id.cumulativeInitialsReading_KVA_TV).setText(cum_initial_CMD)

        //OLD METER CLOSING READING
        view.findViewById<TextView>(R.id.OldClosingReading_NH_KWH).setText(old_M_Closing_R_NH_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_NH_KVAH).setText(old_M_Closing_R_NH_KVAH)
        view.findViewById<TextView>(R.id.OldClosingReading_EP_KWH).setText(old_M_Closing_R_EP_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_EP_KVAH).setText(old_M_Closing_R_EP_KVAH)
        view.findViewById<TextView>(R.id.OldClosingReading_OP_KWH).setText(old_M_Closing_R_OP_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_OP_KVAH).setText(old_M_Closing_R_OP_KVAH)
        view.findViewById<TextView>(R.id.OldClosingReading_MP_KWH).setText(old_M_Closing_R_MP_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_MP_KVAH).setText(old_M_Closing_R_MP_KVAH)

        //OLD METER FINAL READING
        view.findViewById<TextView>(R.id.OldMeterFinalReading_NH_KWH).setText(old_M_Final_R_NH_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_NH_KVAH).setText(old_M_Final_R_NH_KVAH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_EP_KWH).setText(old_M_Final_R_EP_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_EP_KVAH).setText(old_M_Final_R_EP_KVAH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_OP_KWH).setText(old_M_Final_R_OP_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_OP_KVAH).setText(old_M_Final_R_OP_KVAH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_MP_KWH).setText(old_M_Final_R_MP_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_MP_KVAH).setText(old_M_Final_R_MP_KVAH)

        view.findViewById<TextView>(R.id.tv_newMeterMake).setText(newMeterMake)
        view.findViewById<TextView>(R.id.tv_newMeterBox).setText(newMeterBox)
        view.findViewById<TextView>(R.id.tv_newSealingRefNo).setText(newsealingrefno)
        // submitMeterChangeData sends the values held in fields, not text read back from these
        // inputs.
        view.findViewById<TextInputEditText>(R.id.et_EffectiveDate).setText(effectivedate)
        view.findViewById<EditText>(R.id.new_nh_kwh).setText(newM_NH_KWH)
        view.findViewById<EditText>(R.id.new_nh_kvah).setText(newM_NH_KVAH)
        view.findViewById<EditText>(R.id.new_ep_kwh).setText(newM_EP_KWH)
        view.findViewById<EditText>(R.id.new_ep_kvah).setText(newM_EP_KVAH)
        view.findViewById<EditText>(R.id.new_op_kwh).setText(newM_OP_KWH)
        view.findViewById<EditText>(R.id.new_op_kvah).setText(newM_OP_KVAH)
        view.findViewById<EditText>(R.id.new_mp_kwh).setText(newM_MP_KWH)
        view.findViewById<EditText>(R.id.new_mp_kvah).setText(newM_MP_KVAH)
        view.findViewById<TextView>(R.id.tv_oldMaterial).setText(oldMaterialName)
        view.findViewById<TextView>(R.id.tv_oldValuation).setText(oldValuationName)
        view.findViewById<TextView>(R.id.tv_newMaterial).setText(newMaterialName)
        view.findViewById<TextView>(R.id.tv_newValuation).setText(newValuationName)
        // A missing "path" argument makes directoryPath File("null"), a relative path, and
        // syncImage then walks that instead.
        path = arguments?.getString("path").toString()
        directoryPath = File(path)

    }

    //SERVICE CALL ON SUBMIT (SUBMIT METER CHANGE DATA)
    fun submitMeterChangeData() {

        // The submit model is built from positional arguments, so their order must match the
        // TodMeterChangeSubmitModel constructor slot by slot, as the inline labels show. The CMD
        // logic sends cum_closing_CMD in exactly one of the two closing-CMD slots and an empty
        // string in the other. For example, cmdCheck "kw" with cum_closing_CMD "4.2" sends "4.2"
        // as the KW value and "" as the other, while any other cmdCheck swaps them.
        var cumulative_closing_cmdKw = ""
        var cumulative_closing_cmdKwh = ""

        //CMD LOGIC
        if (cmdCheck.toString() == "kw"){
            cumulative_closing_cmdKw = cum_closing_CMD
        }else{
            cumulative_closing_cmdKwh = cum_closing_CMD
        }

        // Spaces in remarks and reason become "%20" inside the model, so "meter ok" is sent as
        // "meter%20ok". The "remarks" entry in the parameter map keeps the raw text.
        val mtrChangeReqModel = TodMeterChangeSubmitModel(
            arguments?.getString("accountNumber").toString(),
            oldMaterialNetId,// OLD MATERIAL NET ID
            oldValuationId,// OLD VALUATION ID
            newMaterialNetId,// NEW MATERIAL NET ID
            newValuationId,// NEW MATERIAL VALUATION ID
            oldMaterialName,// OLD MATERIAL NAME
            oldValuationName,// OLD VALUATION NAME
            newMaterialName,// NEW MATERIAL NAME
            newValuationName,// NEW VALUATION NAME
            remarks.replace(" ","%20"),// REMARKS
            "",// MAT DOC ID
            "",// CUST NATIONAI ID
            "",// PROP NUMBER
            "",// COMM MODULE
            "",// COMM MODULE SERIAL NUMBER
            "",// ACINPUT
            "",// NDKR
            "",// SIM
            slot_NH,// SLOT WISE AVERAGE KWH NH
            slot_EP,// SLOT WISE AVERAGE KWH EP
            slot_OP,// SLOT WISE AVERAGE KWH OP
            slot_MP,// SLOT WISE AVERAGE KWH MP
            effectivedate,// EFFECTIVE DATE
            "",// KVAH
            "",// KVA
            "",// LOAD
            "",// UNITS
            "",// DEMAND TOD
            cum_initial_CMD,// CUMULATIVE INITIAL CMD
            cum_initial_KVAH,// CUMULATIVE INITIAL KVAH
            "",// CUMULATIVE INITIAL kvA
            cum_initial_KWH,// CUMULATIVE INITIAL KWH
            cum_diff_KVAH,// CUMULATIVE DIFFERENCE KVAH
            "",// CUMULATIVE DIFFERENCE kvA
            cum_diff_KWH,// CUMULATIVE DIFFERENCE KWH
            cum_diff_CMD,// CUMULATIVE DIFFERENCE CMD
            cum_avg_NH,// CUMULATIVE AVERAGE KWH NH
            cum_avg_EP,// CUMULATIVE AVERAGE KWH EP
            cum_avg_OP,// CUMULATIVE AVERAGE KWH OP
            cum_avg_MP,// CUMULATIVE AVERAGE KWH MP
            forwardTo,// FORWARD TO
            "",// REASON
            newM_NH_KVAH,// NEW METER KVAH NH
            newM_EP_KVAH,// NEW METER KVAH EP
            newM_OP_KVAH,// NEW METER KVAH OP
            newM_MP_KVAH,// NEW METER KVAH MP
            newM_NH_KWH,// NEW METER KWH NH
            newM_EP_KWH,// NEW METER KWH EP
            newM_OP_KWH,// NEW METER KWH OP
            newM_MP_KWH,// NEW METER KWH MP
            old_M_Closing_R_NH_KVAH,// OLD METER CLOSING READING KVAH NH
            old_M_Closing_R_EP_KVAH,// OLD METER CLOSING READING KVAH EP
            old_M_Closing_R_OP_KVAH,// OLD METER CLOSING READING KVAH OP
            old_M_Closing_R_MP_KVAH,// OLD METER CLOSING READING KVAH MP
            old_M_Final_R_NH_KVAH,// OLD METER FINAL READING KVAH NH
            old_M_Final_R_EP_KVAH,// OLD METER FINAL READING KVAH EP
            old_M_Final_R_OP_KVAH,// OLD METER FINAL READING KVAH OP
            old_M_Final_R_MP_KVAH,// OLD METER FINAL READING KVAH MP
            old_M_Closing_R_NH_KWH,// OLD METER CLOSING READING KWH NH
            old_M_Closing_R_EP_KWH,// OLD METER CLOSING READING KWH EP
            old_M_Closing_R_OP_KWH,// OLD METER CLOSING READING KWH OP
            old_M_Closing_R_MP_KWH,// OLD METER CLOSING READING KWH MP
            old_M_Final_R_NH_KWH,// OLD METER FINAL READING KWH NH
            old_M_Final_R_EP_KWH,// OLD METER FINAL READING KWH EP
            old_M_Final_R_OP_KWH,// OLD METER FINAL READING KWH OP
            old_M_Final_R_MP_KWH,// OLD METER FINAL READING KWH MP
            "",// AGENCY NAME
            "",// AGENT ADDRESS
            bodyseal1,// BODY SEAL 1
            bodyseal2,// BODY SEAL 2
            coverseal1,// COVER SEAL 1
            coverseal2,// COVER SEAL 2
            "",// CT POLARITY DETAILS
            "",// CT PT DETAILS
            "",// CUST REP1
            "",// CUST REP2
            newMtrNumber,// NEW METER NUMBER (FOR SM & ADL)
            "",// OFFICER PHONE NUMBER
            tseal1,// TERMINAL SEAL 1
            tseal2,// TERMINAL SEAL 2
            "",// WITNESS1
            "",// WITNESS2
            "",// KVARH VALUE
            "",// CONTACT NUMBER OF COMMUNICATION
            newMeterBox,// METER BOX
            newMeterMakeId,// METER MAKE
            newMfKwh,// METER MF
            newsealingdate,// NEW SEALING DATE (FOR SM)
            newsealingrefno,// NEW SELAING REFERENCE NUMBER (FOR SM)
            amount_paid,// AMOUNT PAID (FOR SM)
            "",// DEMAND SIMULATION
            cumulative_closing_cmdKwh,// CUMULATIVE CLOSING CMD
            cum_closing_KVAH,// CUMULATIVE CLOSING KVAH
            cumulative_closing_cmdKw,// CUMULATIVE CLOSING CMD SLASH KW
            cum_closing_KWH,// CUMULATIVE CLOSING KWH
            PreviousStatus2,// PREVIOUS STATUS
            Previous_Reading_Date,// PREVIOUS READING DATE
            "",// MF
            "",
            cum_final_KVAH,// CUMULATIVE FINAL KVAH
            cum_final_CMD,//CUMULATIVE FINAL CMD
            cum_final_KWH, // CUMULATIVE FINAL KWH
            "", //CUMULATIVE FINAL MF
            cum_final_MD, // CUMULATIVE FINAL MD
            reason.replace(" ","%20"),//REASON
            sconNo, //service no
            totalAssessed10, //totalAssessed10
            totalAssessed11, //totalAssessed11
            totalAssessed12, //totalAssessed12
            totalAssessed13, //totalAssessed13
            userId //user id

        )

        // Preference values that are missing become the text "null" through toString, except
        // userOffId, where orEmpty gives "". requestStatus is always "A".
        val mChangeParaMap = HashMap<String, String>().apply {
            put("appReleaseId", Constants.releaseId)
            put(
                "appServiceKey",
                AppPreferences.preferences.getString(
                    "appServiceKey", null
                ).toString()
            )
            put("requestId", requestId.toString())
            put("requestStatus", "A")
            put("userimei", AppPreferences.preferences.getString("userimei", null).toString())
            put(
                "lineManUserId",
                AppPreferences.preferences.getString("empUserId", null).toString()
            )
            put("remarks", remarks)
            put("latitude", latitude.toString())
            put("longitude", longitude.toString())
            put(
                "userOffId",
                AppPreferences.preferences.getString("empOfficeid", null).orEmpty()
            )
            put(
                "UserId",
                AppPreferences.preferences.getString("empUserId", null).toString()
            )
        }
        // Observed against the view lifecycle, so the result is dropped if the view is gone by
        // then. The loading dialog is hidden before the response is examined, on every path
        // through this observer.
        viewModel.submitLinemanTodMtrChangeData(mChangeParaMap, mtrChangeReqModel)
            .observe(viewLifecycleOwner, Observer {
                ProgressDialog.hideLoading()
                try {
                    val response = it?.body() as TodSubmitResponseModel?
                    if (response?.status.equals("SUCCESS", ignoreCase = true)) {
                        // Only this branch ignores case. "failed" and "FAIL" must match exactly,
                        // and any other status, or a null response, falls to the last alert.
                        showSuccessAlert(response?.statusmsg)
                    } else if (response?.status.equals("failed")) {
                        Snackbar.make(submitMtrChgDataBtn,response?.statusmsg.toString(), Snackbar.LENGTH_LONG).show()

                    }else if (response?.status.equals("FAIL")){
                        // A null statusmsg is shown here as the text "null".
                        AlertDialogUtils.showFailedAlert(requireContext(),response?.statusmsg.toString())
                    }

                    else {
                        // This branch also handles a null body, because calling equals on a null
                        // String? returns false in each test above.
                        AlertDialogUtils.showFailedAlert(requireContext(),response?.statusmsg)
                    }
                } catch (ex: Exception) {
                    // Any exception raised while reading the response, such as a failed cast to
                    // TodSubmitResponseModel, is printed and shown in a toast instead of crashing.
                    ex.printStackTrace()
                    Toast.makeText(context,ex.toString(),Toast.LENGTH_SHORT).show()
                }
            })
        viewModel.getErrorMessage().removeObservers(this)
        viewModel.getErrorMessage().observe(this, Observer {
            // Empty and null messages are ignored. Resetting the value to null stops the same
            // error from firing again when a later observer attaches; the observer of an earlier
            // submit is removed first.
            if (it.isNullOrEmpty().not()) {
                viewModel.getErrorMessage().value = null
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(), it.toString())
            }
        })
    }


    //UPDATE ALERT FOR SUCCESS
    fun showSuccessAlert(message: String?){
        // Shows a non-cancelable success dialog with the account number and new meter number; the
        // tv_ConsumerName view holds the meter number. Its button starts a new LineManActivity and
        // finishes the current activity, which leaves this screen.
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text = "Account Number   :"+accountNumber
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text = "New Meter Number    :"+newMtrNumber
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        // Hides the extra detail section of the shared success layout, leaving only the two lines
        // set above and the message.
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).visibility = View.GONE

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener{
            messageBoxInstance.dismiss()
            ProgressDialog.hideLoading()
            val intent = Intent (activity , LineManActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Submit is blocked until both signatures are saved, checking the customer first and then the
     * officer, and then until the device is online. The uploads start right after the request is
     * issued and do not wait for its response.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.button_submitMtrChgData ->{
                // A null Bitmap? turns into the text "null" through toString, so this test is true
                // only while no customer signature has been saved.
                if (customerSignatureBm.toString() == "null") {
                    Toast.makeText(requireContext(), "Please save Customer Signature", Toast.LENGTH_SHORT).show()
                }else if (officerSignatureBm.toString() == "null"){
                    Toast.makeText(requireContext(), "Please save Officer Signature", Toast.LENGTH_SHORT).show()
                }else {
                    if (isOnline(requireContext())) {
                        // This loading dialog is hidden by the response observer, the error
                        // observer or the success button.
                        ProgressDialog.displayLoading(requireContext(), false)
                        submitMeterChangeData()
                        // photo is set on the first line of addJpgSignatureToGallery, so it is
                        // non-null once either signature has been saved. Its parent is the
                        // UpclFamTod album, and only this account's signature files in that album
                        // are uploaded.
                        syncSignatureImage(photo!!.parentFile!!)
                        // Uploads every file under the folder passed as "path". directoryPath is
                        // set in initView, so it is non-null here.
                        syncImage(directoryPath!!)

                    } else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
                }
            }
        }
    }



    /**
     * Checks WRITE_EXTERNAL_STORAGE against the host activity and, if it is not granted, requests
     * it with request code 1. The user's answer is not awaited.
     */
    fun verifyStoragePermissions(activity: Activity?) {
        val permission = ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Inserts the bitmap into the device's image store with the title "MyImage" and parses the
     * location string the store returns into a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "MyImage", null)
        return Uri.parse(path)
    }

    //UPLOAD SIGNATURE IMAGES USING FILE PATH
    private fun syncSignatureImage(mediaStorageDir: File) {
        // walkTopDown yields the start directory itself first and then every file and subfolder
        // below it. Directories, including that root entry, and files not named for this account
        // are skipped.
        mediaStorageDir.walkTopDown().forEach {
            // Uploads only this account's signature files. With accountNumber "123",
            // "123TOD_ConsumerSign_T1.jpg" and "123TOD_OfficerSign_T1.jpg" both match, and so do
            // files from an earlier timeStamp. A file whose name starts "1234TOD_" does not match.
            if (it.absolutePath.equals("/storage/emulated/0/Pictures/UpclFamTod") || !it.isFile || !it.name.startsWith(accountNumber + "TOD_")) {

            }else{
                // Each file is uploaded with the service key, the account number from the
                // arguments, the user name, the user value, the release id, the IMEI and the
                // current coordinates from preferences and fields. The last argument is always an
                // empty string.
                UploadImage.uploadImageRF(requireContext(),
                    it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accountNumber").toString(),
                    AppPreferences.preferences.getString("empUserName", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(), ""
                )

            }
        }

    }
    //UPLOAD CAMERA IMAGE USING FILE PATH
    private fun syncImage(mediaStorageDir: File) {
        // Directories, including the root entry, are skipped. Every file under it is handed to
        // the uploader.
        mediaStorageDir.walkTopDown().forEach {
            // Unlike the signature upload, there is no name filter here: every regular file under
            // the given folder is uploaded.
            if (it.absolutePath.equals("/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/TODUpload") || !it.isFile) {
            }else{
                UploadImage.uploadImageRF(requireContext(),
                    it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accountNumber").toString(),
                    AppPreferences.preferences.getString("empUserName", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(), ""
                )

            }
        }

    }

    /**
     * Starts location updates once permission exists, for example after the request made in
     * onCreateView is granted. The flag stops this from adding a second observer each time the
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    //LAT-LONG
    private fun startLocationUpdate(){
        // The flag is set before observing, so a later onResume sees updates as already started.
        locationStarted = true
        // This is observed against the view lifecycle, so fixes stop when this fragment's view is
        // destroyed. latitude and longitude hold the last fix and stay 0.0 if none came before
        // submit.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }

}
