/*
 * Shows a summary of a meter change whose values arrive in the fragment arguments, collects
 * customer and officer signatures, and submits the record for approval. initView copies every
 * argument into fields and onto the screen. Each signature is drawn in a dialog, kept as a bitmap,
 * and written as a JPEG into an app-specific pictures folder, and the photo field remembers the
 * last file written. A location observer keeps latitude and longitude current. On a confirmed
 * submit, the view model sends a request model plus a parameter map, and every file in the meter
 * photo folder and in the signature folder is uploaded at the same moment without waiting for the
 * reply.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodResponseModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeReqModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.UploadImage
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import soup.neumorphism.NeumorphButton

/**
 * Covers the setText calls in initView and elsewhere that join several values with "/" into one
 * displayed string.
 */
@SuppressLint("SetTextI18n")
class LinemanSealingNonTodFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView after initView has run; it is only used once the submit flow starts
     * from a click.
     */
    lateinit var viewModel: MeteringVM
    var officerFile: File? = null
    var customerFile: File? = null
    private var mSignaturePad: SignaturePad? = null
    private var mClearButton: Button? = null
    private var mSaveButton: Button? = null
    /**
     * Set by each call to addJpgSignatureToGallery, so it points at whichever signature was saved
     * last. confirmAlert uses its parent folder to find every signature file to upload.
     */
    var photo: File? = null
    /**
     * onClick checks this and customerSignatureBm for null, so a signature counts as captured only
     * after its dialog's save button has been pressed.
     */
    var officerSignatureBm: Bitmap? = null
    var customerSignatureBm: Bitmap? = null
    /**
     * Besides starting the submit, this button is the anchor view for the Snackbar shown when the
     * server status is FAILED.
     */
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var userId: String
    lateinit var regnum: String
    lateinit var consumerName: String
    lateinit var serviceNumber: String
    lateinit var oldMeterNumber: String
    lateinit var oldKWH: String
    lateinit var oldKVAH: String
    lateinit var oldMf: String
    /**
     * Filled from the "oldPhase" argument in initView and shown after the old multiplying factor
     * as "mf/phase".
     */
    var oldPhase: String = ""
    lateinit var oldCMD: String
    /**
     * Sent in the request model and shown on screen; it holds the argument text as received, so a
     * missing key leaves the word "null".
     */
    var KwhAverageUnits: String = ""
    var KvahAverageUnits: String = ""
    lateinit var oldLoad: String
    lateinit var solarFlag: String
    /**
     * Identifies the request in the parameter map built by submitMeterChangeData.
     */
    var requestId: String = ""
    lateinit var oldAccNumber: String
    lateinit var oldMStatus: String
    lateinit var oldMeterFinalReadingCmd: String
    lateinit var oldMeterFinalReadingKvah: String
    lateinit var oldMeterFinalReadingKwh: String
    lateinit var oldMeterStatusAtMeterChange: String
    lateinit var oldMeterImg: String
    lateinit var oldMaterialNetId: String
    lateinit var oldMaterialName: String
    lateinit var oldValuationId: String
    lateinit var oldValuationName: String
    lateinit var newMaterialNetId: String
    lateinit var newMaterialName: String
    lateinit var newValuationId: String
    lateinit var newValuationName: String
    lateinit var newMeterNo: String
    lateinit var additionalRemarks: String
    /**
     * Raw "path" argument; directoryPath wraps it as the folder whose contents syncImage uploads.
     */
    lateinit var path: String
    var directoryPath: File? = null
    lateinit var meterChangeDate: String
    lateinit var newMeterBodySealNumber1: String
    lateinit var newMeterBodySealNumber2: String
    lateinit var newMeterCapacity: String
    lateinit var newMeterCapacityName: String
    lateinit var classOfAccuracy: String
    lateinit var newMeterCoverSealNumber1: String
    lateinit var newMeterCoverSealNumber2: String
    lateinit var newMeterDigit: String
    lateinit var newMeterCmd: String
    lateinit var newMeterKvah: String
    lateinit var newMeterKwh: String
    lateinit var newMeterManufacturer: String
    lateinit var newMeterMf: String
    lateinit var newMeterPhase: String
    lateinit var newMeterTerminalSealNumber1: String
    lateinit var newMeterTerminalSealNumber2: String
    lateinit var newMeterType: String
    lateinit var newMeterVoltage: String
    lateinit var remarks: String
    lateinit var newMeterSealingReferenceNumber: String
    lateinit var sealingMeterImg: String
    lateinit var newMeterImg: String
    lateinit var newMeterMake: String
    lateinit var fileImage: File
    lateinit var newMeterTypeName: String
    lateinit var newMeterManufacturerName: String
    /**
     * Taken from the arguments and used only to build signature file names, so both signatures of
     * one visit share it.
     */
    var timeStamp: String = ""
    /**
     * Stays 0.0 until the first location update arrives, and is sent as is, even while still zero.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set by startLocationUpdate so onResume does not add a second location observer after
     * permission is granted.
     */
    private var locationStarted = false
    /**
     * Request code passed with the storage permission request in verifyStoragePermissions.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /**
     * Steps run in this order: storage permission check, reading the arguments and filling the
     * screen, wiring both signature images, starting location, then creating the view model.
     * Submission needs all of them, but it can only begin from a later click.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // fragment_sealing must contain every view id that initView and the click handlers look
        // up, or findViewById returns null and the non-null assignments fail.
        val view = inflater.inflate(R.layout.fragment_sealing, container, false)
        verifyStoragePermissions(requireActivity())
        initView(view)
        // Both signature images open the same dialog, and the type string decides which field,
        // image and file name receive the result.
        view.findViewById<ImageView>(R.id.img_customerSign).setOnClickListener {
            customerSignature(view, "customerSign")
        }
        view.findViewById<ImageView>(R.id.img_OfficerSign).setOnClickListener {
            customerSignature(view, "officerSign")
        }
        //******************Getting Current location**********************************//

        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            // This fragment starts location updates only in the granted branch. When permission is
            // missing here, onResume starts them once it is granted.
            MyPermission.permissionRequest(requireContext())
        }


        // The view model is scoped to this fragment through the factory, so it is rebuilt along
        // with a new fragment instance.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        return view
    }

    /**
     * Enables and builds the view's drawing cache, then returns that cached bitmap. The result is
     * null if the cache could not be built.
     */
    protected fun ConvertToBitmap(layout: View): Bitmap? {
        layout.isDrawingCacheEnabled = true
        layout.buildDrawingCache()
        return layout.drawingCache
    }

    /**
     * Opens a non-cancelable dialog holding a signature pad. Any type other than "customerSign" is
     * treated as the officer's signature. Save stores the pad's bitmap in the matching field,
     * shows it in the matching image and writes it to disk, and a toast reports whether the write
     * succeeded.
     */
    fun customerSignature(view: View, type: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.digital_signature, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        val signaturePad =
            messageBoxView.findViewById<View>(R.id.signature_pad) as SignaturePad
        // Save and clear are enabled only while the pad holds strokes, so an empty pad cannot be
        // saved. Both buttons start in whatever state the digital_signature layout defines.
        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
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
        // The dialog is shown before the buttons are wired; their views already exist in the
        // inflated layout, so the listeners still attach.
        val messageBoxInstance = messageBoxBuilder.show()
        val clear = messageBoxView.findViewById<View>(R.id.clear_button) as Button
        clear.setOnClickListener {
            messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).clear()
        }
        val save = messageBoxView.findViewById(R.id.save_button) as Button
        save.setOnClickListener {
            // The dialog is dismissed first, but messageBoxView is still held here, so the pad can
            // be read afterwards.
            messageBoxInstance.dismiss()
            if (type == "customerSign") {
                customerSignatureBm =
                    messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                view.findViewById<ImageView>(R.id.img_customerSign)
                    .setImageBitmap(customerSignatureBm)
                // "ConsumerSign" becomes part of the file name, for example an account "1234"
                // gives "1234_ConsumerSign_<timeStamp>.jpg".
                if (addJpgSignatureToGallery(customerSignatureBm, "ConsumerSign")) {
                    Toast.makeText(
                        requireContext(),
                        "Customer Signature saved.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Unable to store  Customer signature",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                officerSignatureBm =
                    messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                view.findViewById<ImageView>(R.id.img_OfficerSign)
                    .setImageBitmap(officerSignatureBm)
                if (addJpgSignatureToGallery(officerSignatureBm, "OfficerSign")) {
                    Toast.makeText(
                        requireContext(),
                        " Officer Signature saved.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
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
     * Returns true once the file path is built, the bitmap is written and a media scan is
     * requested. It returns false only when an IOException is thrown. With a null signature
     * nothing is written, yet the file is still scanned and true is returned.
     */
    fun addJpgSignatureToGallery(signature: Bitmap?, type: String): Boolean {
        var result = false
        try {
            // The name combines account, type and timeStamp, so saving the same signature again
            // within one visit overwrites the earlier file rather than adding a second one.
            photo = File(
                getAlbumStorageDirectory(), "${oldAccNumber}_${type}_${timeStamp}"
                        + ".jpg"
            )
            if (signature != null) {
                saveBitmapToJPG(signature, photo!!)
            }
            // Runs after the write so the media scanner indexes the finished file.
            scanMediaFile(photo!!)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * JPEG has no alpha channel, so the pad bitmap is drawn over a white canvas of the same size;
     * transparent areas therefore come out white rather than black. FileOutputStream throws an
     * IOException if the file cannot be opened, and that reaches the catch in
     * addJpgSignatureToGallery.
     */
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File) {
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        // Quality 80 out of 100 trades file size against sharpness for the uploaded signature.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    /**
     * Resolves Pictures/FAM/Sign inside the app's external files area. This same folder is later
     * walked by syncSignatureImage through the parent of photo.
     */
    fun getAlbumStorageDirectory(): File? {
        // App-specific external pictures directory for signatures
        val file = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/Sign"
            ), ""
        )
        // Returns null only when the folder is missing and cannot be created. An existing folder
        // is returned unchanged.
        if (!file.exists() && !file.mkdirs()) {
            return null
        }
        return file
    }

    /**
     * Renders a view into a bitmap no taller than 5000 px while keeping its proportions. For
     * example, totalHeight 10000 and totalWidth 1080 give percent 0.5 and a 540 x 5000 bitmap,
     * while totalHeight 2000 gives percent 1 and full size. totalHeight must be above zero, since
     * zero makes the factor not a number and the bitmap size zero.
     */
    fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap {
        // Limit the bitmap height to 5000 px and scale the width by the same factor
        val height = minOf(5000, totalHeight)
        val percent = height.toFloat() / totalHeight
        val returnedBitmap = Bitmap.createBitmap(
            (totalWidth * percent).toInt(),
            (totalHeight * percent).toInt(),
            Bitmap.Config.ARGB_8888
        )
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        //Get the view's background
        val bgDrawable = view.background
        // The background is drawn before the scale is applied, so it uses the drawable's own
        // bounds, not the scaled ones.
        if (bgDrawable != null) //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas)
        else  //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE)
        // draw the scaled view on the canvas
        canvas.save()
        // Scaling the canvas rather than the view lets the view draw at its normal layout size
        // while its output shrinks to fit the bitmap.
        canvas.scale(percent, percent)
        view.draw(canvas)
        // Restoring removes the scale, so anything drawn on this canvas afterwards would be
        // unscaled.
        canvas.restore()
        //return the bitmap
        return returnedBitmap
    }

    /**
     * Broadcasts a scan request with the file's Uri so the media scanner indexes the saved image.
     */
    private fun scanMediaFile(photo: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    /**
     * Every argument is read through toString on a nullable String, so a missing key yields the
     * four-letter text "null" rather than null. This keeps the lateinit fields initialised but
     * lets that text reach both the screen and the request.
     */
    fun initView(view: View) {
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        submitMtrChgDataBtn.setOnClickListener(this)
        // requestId is later put into the parameter map under "requestId".
        requestId = arguments?.getString("requestId").toString()
        consumerName = arguments?.getString("consumerName").toString()
        timeStamp = arguments?.getString("timeStamp").toString()
        oldAccNumber = arguments?.getString("accNumber").toString()
        serviceNumber = arguments?.getString("serviceNumber").toString()
        oldMeterNumber = arguments?.getString("oldMeterNo").toString()
        oldKWH = arguments?.getString("oldKWH").toString()
        oldKVAH = arguments?.getString("oldKVAH").toString()
        oldMf = arguments?.getString("oldmF").toString()
        oldCMD = arguments?.getString("oldCMD").toString()
        oldLoad = arguments?.getString("oldLoad").toString()
        path = arguments?.getString("path").toString()
        // A missing "path" argument gives File("null"), a relative path that walkTopDown would
        // treat like any other.
        directoryPath = File(path)
        oldMaterialNetId = arguments?.getString("oldMaterialNetId").toString()
        oldValuationId = arguments?.getString("oldValuationId").toString()
        newMaterialNetId = arguments?.getString("newMaterialNetId").toString()
        newValuationId = arguments?.getString("newValuationId").toString()
        oldMaterialName = arguments?.getString("oldMaterialName").toString()
        oldValuationName = arguments?.getString("oldValuationName").toString()
        newMaterialName = arguments?.getString("newMaterialName").toString()
        newValuationName = arguments?.getString("newValuationName").toString()
        newMeterNo = arguments?.getString("newMeterNo").toString()
        additionalRemarks = arguments?.getString("additionalRemarks").toString()
        meterChangeDate = arguments?.getString("meterChangeDate").toString()
        newMeterBodySealNumber1 = arguments?.getString("newMeterBodySealNumber1").toString()
        newMeterBodySealNumber2 = arguments?.getString("newMeterBodySealNumber2").toString()
        newMeterCapacity = arguments?.getString("newMeterCapacity").toString()
        classOfAccuracy = arguments?.getString("classOfAccuracy").toString()
        newMeterCoverSealNumber1 = arguments?.getString("newMeterCoverSealNumber1").toString()
        newMeterCoverSealNumber2 = arguments?.getString("newMeterCoverSealNumber2").toString()
        newMeterDigit = arguments?.getString("newMeterDigit").toString()
        newMeterCmd = arguments?.getString("newMeterCmd").toString()
        newMeterKvah = arguments?.getString("newMeterKvah").toString()
        newMeterKwh = arguments?.getString("newMeterKwh").toString()
        newMeterManufacturer = arguments?.getString("newMeterManufacturer").toString()
        newMeterMf = arguments?.getString("newMeterMf").toString()
        newMeterPhase = arguments?.getString("newMeterPhase").toString()
        newMeterTerminalSealNumber1 = arguments?.getString("newMeterTerminalSealNumber1").toString()
        newMeterTerminalSealNumber2 = arguments?.getString("newMeterTerminalSealNumber2").toString()
        newMeterType = arguments?.getString("newMeterType").toString()
        newMeterVoltage = arguments?.getString("newMeterVoltage").toString()
        oldMeterFinalReadingCmd = arguments?.getString("oldMeterFinalReadingCmd").toString()
        oldMeterFinalReadingKvah = arguments?.getString("oldMeterFinalReadingKvah").toString()
        oldMeterFinalReadingKwh = arguments?.getString("oldMeterFinalReadingKwh").toString()
        remarks = arguments?.getString("remarks").toString()
        newMeterSealingReferenceNumber =
            arguments?.getString("newMeterSealingReferenceNumber").toString()
        oldMeterStatusAtMeterChange =
            arguments?.getString("oldMeterStatusAtMeterChange").toString()
        newMeterMake = arguments?.getString("newMeterMake").toString()
        newMeterTypeName = arguments?.getString("newMeterTypeName").toString()
        newMeterManufacturerName = arguments?.getString("newMeterManufacturerName").toString()
        newMeterCapacityName = arguments?.getString("newMeterCapacityName").toString()
        KwhAverageUnits = arguments?.getString("KwhAverageUnits").toString()
        KvahAverageUnits = arguments?.getString("KvahAverageUnits").toString()
        oldPhase = arguments?.getString("oldPhase").toString()
        view.findViewById<TextView>(R.id.tv_kwhAvgUnit).text = KwhAverageUnits
        view.findViewById<TextView>(R.id.tv_kvahAvgUnit).text = KvahAverageUnits
        // tv_oldCMD is set again below from oldCMD, so that later value is the one displayed.
        view.findViewById<TextView>(R.id.tv_oldCMD).text = oldMeterFinalReadingCmd
        view.findViewById<TextView>(R.id.tv_newMeterNumber).text = newMeterNo
        // Combined fields are shown as "first/second", for example mf "1" and phase "3" display as
        // "1/3".
        view.findViewById<TextView>(R.id.tv_new_mf_phase).text = "$newMeterMf/$newMeterPhase"
        view.findViewById<TextView>(R.id.tv_newReadingKwh).text = newMeterKwh
        view.findViewById<TextView>(R.id.tv_newReadingKvah).text = newMeterKvah
        view.findViewById<TextView>(R.id.tv_newCMD).text = newMeterCmd
        view.findViewById<TextView>(R.id.tv_type).text =
            "$newMeterTypeName/$newMeterManufacturerName"
        // The capacity name gets an " A" suffix before the accuracy class, so "10" and "1.0" show
        // as "10 A/1.0".
        view.findViewById<TextView>(R.id.tv_capacity).text =
            "$newMeterCapacityName A/$classOfAccuracy"
        view.findViewById<TextView>(R.id.tv_mtrDigit).text = newMeterDigit
        view.findViewById<TextView>(R.id.tv_bodySealNo).text =
            "$newMeterBodySealNumber1/$newMeterBodySealNumber2"
        view.findViewById<TextView>(R.id.tv_coverSealNo).text =
            "$newMeterCoverSealNumber1/$newMeterCoverSealNumber2"
        view.findViewById<TextView>(R.id.tv_terminalSealNo).text =
            "$newMeterTerminalSealNumber1/$newMeterTerminalSealNumber2"
        view.findViewById<TextView>(R.id.tv_sealingRef).text = newMeterSealingReferenceNumber
        // Remarks may arrive with "%20" for spaces. They are decoded here for display, and
        // submitMeterChangeData encodes whitespace back for the request model.
        view.findViewById<TextView>(R.id.tv_reason).text = remarks.replace("%20", " ")
        view.findViewById<TextView>(R.id.tv_remarks).text = additionalRemarks.replace("%20", " ")
        view.findViewById<TextView>(R.id.tv_consumerName).text = consumerName
        view.findViewById<TextView>(R.id.tv_accountNumber).text = oldAccNumber
        view.findViewById<TextView>(R.id.tv_serviceNumber).text = serviceNumber
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).text = oldMeterNumber
        view.findViewById<TextView>(R.id.tv_previousReadingKwh).text = oldKWH
        view.findViewById<TextView>(R.id.tv_previousReadingKvah).text = oldKVAH
        view.findViewById<TextView>(R.id.tv_oldCMD).text = oldCMD
        view.findViewById<TextView>(R.id.tv_mf).text = "$oldMf/$oldPhase"
        view.findViewById<TextView>(R.id.tv_oldMaterial).text = oldMaterialName
        view.findViewById<TextView>(R.id.tv_oldValuation).text = oldValuationName
        view.findViewById<TextView>(R.id.tv_newMaterial).text = newMaterialName
        view.findViewById<TextView>(R.id.tv_newValuation).text = newValuationName
    }

    //*******************Uploading Meter Change Details to server************************//

    fun submitMeterChangeData() {
        // Empty readings are sent as "0". Because initView never leaves these null, isNullOrEmpty
        // acts like isEmpty here, and the text "null" from a missing argument is sent unchanged.
        if (oldCMD.isEmpty()) {
            oldCMD = "0"
        }
        if (oldKVAH.isNullOrEmpty()) {
            oldKVAH = "0"
        }
        if (oldKWH.isNullOrEmpty()) {
            oldKWH = "0"
        }
        // Arguments are positional, so their order must match the MtrChangeReqModel constructor
        // exactly. Whitespace in both remark fields becomes "%20", for example "meter burnt" turns
        // into "meter%20burnt". The empty string and "N" are passed as fixed values, and a missing
        // empUserId preference is sent as the text "null".
        val mtrChangeReqModel = MtrChangeReqModel(
            oldMaterialNetId,
            oldValuationId,
            newMaterialNetId,
            newValuationId,
            oldMaterialName,
            oldValuationName,
            newMaterialName,
            newValuationName,
            KwhAverageUnits,
            KvahAverageUnits,
            oldAccNumber,
            additionalRemarks.replace("\\s".toRegex(), "%20"),
            meterChangeDate,
            newMeterBodySealNumber1.toString(),
            newMeterBodySealNumber2.toString(),
            newMeterCapacityName.toString(),
            newMeterCapacity.toString(),
            classOfAccuracy.toString(),
            newMeterCoverSealNumber1.toString(),
            newMeterCoverSealNumber2.toString(),
            newMeterDigit.toString(),
            newMeterCmd.toString(),
            newMeterKvah.toString(),
            newMeterKwh.toString(),
            newMeterManufacturer.toString(),
            newMeterMf.toString(),
            newMeterNo.toString(),
            newMeterPhase.toString(),
            newMeterSealingReferenceNumber.toString(),
            newMeterTerminalSealNumber1.toString(),
            newMeterTerminalSealNumber2.toString(),
            newMeterType.toString(),
            newMeterVoltage.toString(),
            oldCMD.toString(),
            oldKVAH.toString(),
            oldKWH.toString(),
            oldMeterStatusAtMeterChange.toString(),
            "",
            remarks.replace("\\s".toRegex(), "%20"),
            newMeterMake.toString(),
            oldMeterNumber,
            "N",
            AppPreferences.getPreferences()?.getString("empUserId", null).toString()
        )


        // Unlike the model, this map carries the remarks with spaces restored. Any preference that
        // is absent is sent as the text "null".
        val mChangeParaMap: HashMap<String, String> = HashMap<String, String>()
        // The request is always sent with status "A" from this screen.
        mChangeParaMap["requestStatus"] = "A"
        mChangeParaMap["requestId"] = requestId
        mChangeParaMap["remarks"] = additionalRemarks.replace("%20", " ")
        mChangeParaMap["appReleaseId"] = Constants.releaseId
        mChangeParaMap["appServiceKey"] =
            AppPreferences.getPreferences()?.getString("appServiceKey", null).toString()
        mChangeParaMap["userimei"] =
            AppPreferences.getPreferences()?.getString("userimei", null).toString()
        mChangeParaMap["lineManUserId"] =
            AppPreferences.getPreferences()?.getString("empUserId", null).toString()
        // Coordinates come from the location observer and are 0.0 if no fix arrived before the
        // submit.
        mChangeParaMap["latitude"] = latitude.toString()
        mChangeParaMap["longitude"] = longitude.toString()
        mChangeParaMap["userOffId"] =
            AppPreferences.getPreferences()?.getString("empOfficeid", null).toString()
        mChangeParaMap["UserId"] =
            AppPreferences.getPreferences()?.getString("empUserId", null).toString()

        // Each submit observes a newly returned LiveData, so two confirmed submits give two
        // observers, each handling its own reply.
        viewModel.submitMtrChangeDataLinemanNonTod(mChangeParaMap, mtrChangeReqModel)
            .observe(viewLifecycleOwner) {
                // Loading is hidden before the reply is parsed, so it also closes when parsing
                // throws.
                ProgressDialog.hideLoading()
                try {
                    // A missing body gives a null model, which falls through to the last else
                    // branch and passes a null message to showFailedAlert.
                    val model = it?.body() as LinemanNonTodResponseModel?
                    var msg: String? = null
                    // SUCCESS shows the success dialog. FAILED shows a Snackbar, FAIL shows an
                    // alert with the message, where an absent message becomes the text "null". Any
                    // other status passes the raw message to the alert.
                    if (model?.status == "SUCCESS") {
                        msg =
                            "Meter Change request of $oldAccNumber forwarded for approval"
                        showSuccessAlert(msg!!)
                    } else {
                        msg = model?.statusmsg
                        if (model?.status == "FAILED") {
                            Snackbar.make(
                                submitMtrChgDataBtn,
                                msg.toString(),
                                Snackbar.LENGTH_LONG
                            ).show()
                        } else if (model?.status == "FAIL") {
                            AlertDialogUtils.showFailedAlert(requireContext(), msg.toString())
                        } else {
                            AlertDialogUtils.showFailedAlert(requireContext(), msg)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        // Request errors arrive through errorMessage instead of the reply above, and empty
        // messages are ignored. This observer follows the view's lifecycle and is added once per view.
        if (!viewModel.errorMessage.hasObservers()) {
            viewModel.errorMessage.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showFailedAlert(requireContext(), it.toString())
                }
            }
        }
    }


    //****************Alert Box-after successful Meter Change request****************//

    fun showSuccessAlert(message: String) {
        // Shows a non-cancelable dialog with only the main message; the account, consumer name and
        // two info rows are hidden.
        val messageBoxView = LayoutInflater.from(context)
            .inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info3).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        val messageBoxInstance = messageBoxBuilder.show()
        val clear = messageBoxView.findViewById<View>(R.id.success_button) as NeumorphButton
        // Opens LineManActivity and finishes the host activity, so pressing back does not return
        // to this submitted record.
        clear.setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, LineManActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }


    /**
     * Only the submit button is handled. The customer signature is checked before the officer's,
     * so at most one prompt appears per tap. When both are saved, connectivity is checked before
     * the confirmation dialog opens.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.button_submitMtrChgData) {
            when {
                customerSignatureBm == null -> {
                    Toast.makeText(
                        requireContext(),
                        "Please save Customer Signature",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                officerSignatureBm == null -> {
                    Toast.makeText(
                        requireContext(),
                        "Please save Officer Signature",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    if (isOnline(requireContext())) {
                        confirmAlert()
                    } else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
                }
            }
        }
    }

    /**
     * walkTopDown yields the folder itself first, and the comparison with mediaStorageDir skips that
     * entry so only its contents reach uploadImageRF. Every file in the folder is sent with the current account
     * number, whatever account prefix its name carries.
     */
    private fun syncSignatureImage(mediaStorageDir: File) {
        for (f in mediaStorageDir.walkTopDown()) {
            if (f.absolutePath != mediaStorageDir.absolutePath) {
                // Each file is uploaded on its own call with values read from preferences at that
                // moment; absent ones become the text "null", and the coordinates are those
                // current when the loop runs.
                UploadImage.uploadImageRF(
                    requireContext(),
                    f,
                    AppPreferences.getPreferences()?.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.getPreferences()?.getString("empUserName", null).toString(),
                    AppPreferences.getPreferences()?.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.getPreferences()?.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    ""
                )
            }

        }
    }

    /**
     * The activity parameter is not used; requireActivity is checked instead. Write permission is
     * requested only when it is not already granted, and this fragment does not read the grant
     * result.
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
     * Works like syncSignatureImage, but for the meter photo folder from the "path" argument. It
     * skips the entry of that folder itself.
     */
    private fun syncImage(mediaStorageDir: File) {
        for (f in mediaStorageDir.walkTopDown()) {
            if (f.absolutePath != mediaStorageDir.absolutePath) {
                UploadImage.uploadImageRF(
                    requireContext(),
                    f,
                    AppPreferences.getPreferences()?.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.getPreferences()?.getString("empUserName", null).toString(),
                    AppPreferences.getPreferences()?.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.getPreferences()?.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    ""
                )
            }

        }
    }

    /**
     * The flag is set before observing so that onResume does not start a second observer. Each
     * update overwrites both coordinates, and the latest fix is what submit and the uploads send.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        // The view lifecycle is the owner here, so updates arrive only while this view exists.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * Covers the case where location permission was granted after onCreateView ran, for example
     * after the permission prompt closed.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * On OK the loading indicator is shown, then the submit request starts, and the two folder
     * uploads start straight away without waiting for the server's reply. Only the submit's reply
     * or error hides the loading indicator.
     */
    private fun confirmAlert() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to Submit this Record?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialog, id ->
                ProgressDialog.displayLoading(requireContext(), false)
                submitMeterChangeData()
                // directoryPath is set in initView, so this relies on onCreateView having run; it
                // points at the "path" argument folder.
                syncImage(directoryPath!!)
                // photo is non-null here because onClick reaches this dialog only after both
                // signatures were saved, and each save sets photo. Its parent is the signature
                // folder, which holds every signature file written there, not only this visit's
                // two.
                syncSignatureImage(photo!!.parentFile!!)
            }
            .setNegativeButton("Cancel") { dialog, id -> dialog.dismiss() }.show()
    }




}
