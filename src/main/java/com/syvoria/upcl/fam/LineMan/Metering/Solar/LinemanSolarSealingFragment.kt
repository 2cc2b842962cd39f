/*
 * Shows a solar meter-change record, received as fragment arguments, for a lineman to review,
 * collects customer and officer signatures, and submits the record. onCreateView asks for storage
 * and location permissions, then initView copies every argument into fields and onto the screen.
 * Each signature dialog fills a bitmap field and writes JPEG copies to private and public storage.
 * The submit button needs both signatures and a connection; it then sends the record through
 * MeteringVM and uploads the photos under the "path" argument and the saved signature files.
 * Location updates keep latitude and longitude current for the request and the uploads.
 */
package com.syvoria.upcl.fam.LineMan.Metering.Solar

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
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import com.syvoria.upcl.fam.Metering.Model.SolarMeterChangeReqModel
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

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.HashMap

import soup.neumorphism.NeumorphButton

/**
 * Acts as its own click listener for the submit button, which initView registers. All state lives
 * in mutable fields filled from the arguments bundle, the signature dialogs and the location
 * observer.
 */
class LinemanSolarSealingFragment : Fragment(), View.OnClickListener {

    /**
     * Set by addJpgSignatureToGallery to the private copy of the last signature saved. onClick
     * uploads every file in its parent folder.
     */
    var photo: File? = null
    /**
     * Built from the "path" argument in initView. onClick uploads every file found under it.
     */
    var directoryPath : File? = null
    lateinit var path: String
    var customerFile: File? = null
    var officerFile: File? = null
    /**
     * Taken from the "timeStamp" argument and placed in each signature file name, so names stay
     * stable for one record.
     */
    var timeStamp: String = ""
    var serviceno: String = " "
    var newMtrno: String = " "
    var newMtrmake: String = " "
    var newMtrType: String = " "
    var changeDate: String = " "
    var remarks: String = " "
    var mtrStatusname: String = " "
    var mtrStatusId: String = " "
    var newCoverSealno1: String = " "
    var newCoverSealno2: String = " "
    var newBodySealno1: String = " "
    var newBodySealno2: String = " "
    var newTerminalSealno1: String = " "
    var newTerminalSealno2: String = " "
    var newMf: String = " "
    var newMeterManufacturerName: String = " "
    var oldmeterKwhreading: String = " "
    var oldmeterKvahreading: String = " "
    var diffUnits:String = " "
    var diffUnitskvah: String = " "
    var newmeterKwhreading: String = " "
    var newmeterKvahreading: String = " "
    var newmeterKvareading: String = " "
    var expoldmeterKwhreading: String = " "
    var expoldmeterKvahreading: String = " "
    var expoldmetercmdreading: String = " "
    var expdiffUnits:String = " "
    var expdiffUnitskvah: String = " "
    var expdiffUnitscmd: String = " "
    var expnewmeterKwhreading: String = " "
    var expnewmeterKvahreading: String = " "
    var expnewmeterKvareading: String = " "
    var oldmetercmdreading: String = " "
    var diffUnitscmd: String = " "
    var oldMeterNo: String = " "
    var accountNo: String = " "
    var consumerName: String = " "
    var category: String = " "
    var load: String = " "
    var consumerNo: String = " "
    var connType: String = " "
    var meterMake: String = " "
    var capacity: String = " "
    var meterPhase: String = " "
    var mf: String = " "
    var meterBox: String = " "
    var prevKwh_Import: String = " "
    var prevKvah_Import: String = " "
    var prevCmd_Import: String = " "
    var prevKwh_Export: String = " "
    var prevKvah_Export: String = " "
    var prevCmd_Export: String = " "
    var prevNh: String = " "
    var prevEp: String = " "
    var prevOp: String = " "
    var prevMp: String = " "
    var sealingReference: String = " "
    var sealingDate: String = " "
    /**
     * Stay 0.0 until the first location fix arrives, and are sent as "0.0" if submit happens
     * first. Each later fix overwrites both values.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Keeps onResume from starting a second location observer once updates are already running.
     */
    private var locationStarted = false
    lateinit var fileImage : File
    private lateinit var mSignaturePad: SignaturePad
    private var mClearButton: Button? = null
    private var mSaveButton: Button? = null
    /**
     * Both bitmaps stay null until their dialog's Save is pressed. onClick refuses to submit while
     * either one is null.
     */
    var officerSignatureBm: Bitmap? = null
    var customerSignatureBm: Bitmap? = null
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var viewModel: MeteringVM

    /**
     * A second set of fields that feeds SolarMeterChangeReqModel. Several of them read the same
     * argument keys as the fields above.
     */
    var accountNumber:String = ""
    var additionalRemarks: String = ""
    var meterChangeDate: String = ""
    var newMeterBodySealNumber1: String = ""
    var newMeterBodySealNumber2: String = ""
    var newMeterCapacity: String = ""
    var newMeterClassOfAccuracy: String = ""
    var newMeterCoverSealNumber1: String = ""
    var newMeterCoverSealNumber2: String = ""
    var newMeterDigit: String = ""
    var newMeterExportInitialReadingCmd: String = ""
    var newMeterExportInitialReadingkvah: String = ""
    var newMeterExportInitialReadingkwh: String = ""
    var newMeterImportInitialReadingCmd: String = ""
    var newMeterImportInitialReadingkvah: String = ""
    var newMeterImportInitialReadingkwh: String = ""
    var newMeterManufacturer: String = ""
    var newMeterMf: String = ""
    var newMeterNumber: String = ""
    var newMeterPhase: String = ""
    var newMeterSealingReferenceNumber: String = ""
    var newMeterTerminalSealNumber1: String = ""
    var newMeterTerminalSealNumber2: String = ""
    var newMeterType: String = ""
    var newMeterVoltage: String = ""
    var oldMeterExportFinalReadingCmd: String = ""
    var oldMeterExportFinalReadingKvah: String = ""
    var oldMeterExportFinalReadingKwh: String = ""
    var oldMeterImportFinalReadingCmd: String = ""
    var oldMeterImportFinalReadingKvah: String = ""
    var oldMeterImportFinalReadingKwh: String = ""
    var oldMeterNumber: String = ""
    var solarFlag: String = ""
    /**
     * These lateinit fields get their values in initView. Reading one before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestId : String
    lateinit var userId : String
    lateinit var oldMaterialNetId: String
    lateinit var oldValuationId: String
    lateinit var newMaterialNetId: String
    lateinit var newValuationId: String
    lateinit var oldMaterialName: String
    lateinit var oldValuationName: String
    lateinit var newMaterialName: String
    lateinit var newValuationName: String
    lateinit var regnum: String

    /**
     * The request code passed along with the storage permission request.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
    /**
     * The order of steps is: prompt for storage permission, fill fields and views, attach the
     * signature dialogs, start or request location, and create the view model. The view is
     * returned whatever the permission outcome.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View=inflater.inflate(R.layout.fragment_lineman_solar_sealing, container, false)

        // This only prompts the user; it does not wait. A signature saved while the permission is
        // denied fails on the public copy, and the user sees the "Unable to store" toast.
        verifyStoragePermissions(requireActivity())
        // Must run before any signature is saved, because the file name uses accountNumber and
        // timeStamp, which are set here.
        initView(view)
        // Both images open the same dialog. The type string decides which bitmap field and which
        // image receive the result.
        view.findViewById<ImageView>(R.id.img_customerSign).setOnClickListener {
            customerSignature(view, "customerSign")
        }
        view.findViewById<ImageView>(R.id.img_OfficerSign).setOnClickListener {
            customerSignature(view, "officerSign")
        }

        // Location updates start here only when permission is already held. After a fresh request
        // onResume starts them once it is granted.
        if (MyPermission.permissionCheck(requireContext())) startLocationUpdate()
        else {
            MyPermission.permissionRequest(requireContext())
        }
        // Creates a MeteringVM scoped to this fragment through a factory that wraps a MetringRepo
        // over the shared MyApi instance.
        val api = MyApi.getInstance()
        val repository = MetringRepo(api)
        viewModel = ViewModelProvider(this, MyViewModelFactory(repository)).get(MeteringVM::class.java)
        return view
    }

    /**
     * Opens a non-cancelable signature dialog. Nothing here except its Save button dismisses it.
     * view is the fragment root, used to find the target ImageView.
     */
    fun customerSignature( view: View, type: String){
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.digital_signature, null)
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        // Enables Save and Clear once strokes exist and disables both after the pad is cleared, so
        // an empty pad cannot be saved once it has been cleared.
        messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                Toast.makeText(messageBoxView.context, "OnStartSigning", Toast.LENGTH_SHORT).show()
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
        // show() returns the dialog instance that the Save listener needs in order to dismiss it.
        // The listeners below are attached to the same inflated view after it is shown.
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<Button>(R.id.clear_button)
            .setOnClickListener {
                // Clearing the pad fires onClear, which disables both buttons again.
                messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).clear()
            }

        // Save captures the pad's bitmap, shows it in the matching ImageView and writes it to
        // disk. A second save replaces the earlier bitmap for that role.
        messageBoxView.findViewById<Button>(R.id.save_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // Any type other than "customerSign" goes to the officer branch.
            if(type.toString().equals("customerSign")){
                customerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                view.findViewById<ImageView>(R.id.img_customerSign).setImageBitmap(customerSignatureBm)
                // The tag in the file name is "ConsumerSign", which differs from the dialog type
                // string "customerSign".
                if (addJpgSignatureToGallery(customerSignatureBm, "ConsumerSign")) {
                    Toast.makeText(requireContext(), " Customer Signature saved into the Gallery", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Unable to store  Customer signature", Toast.LENGTH_SHORT).show()
                }
            }else{
                officerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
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
     * Writes the same bitmap twice: first to filesDir/UpclFamSolar, then to the public
     * Pictures/UpclFamSolar album. photo keeps pointing at the private copy. The name is accountNumber +
     * "Solar_" + type + "_" + timeStamp + ".jpg". For example, account "123", type "OfficerSign"
     * and timeStamp "T1" give "123Solar_OfficerSign_T1.jpg". Saving the same type again overwrites
     * that file. Returns false only when an IOException is thrown. A null bitmap skips both writes
     * but still returns true.
     */
    fun addJpgSignatureToGallery(signature: Bitmap?, type:String): Boolean {
        var result = false
        try {
            val fileName = accountNumber + "Solar_"+type+"_"+ timeStamp + ".jpg"
            // photo is reassigned on every call. After both signatures are saved it points to
            // whichever was saved last, but both share one parent folder, and that folder is what
            // onClick uploads.
            photo = File(getSignatureUploadDirectory(), fileName)
            if (signature != null) {
                saveBitmapToJPG(signature, photo!!)
            }
            // The public copy is written only after the private one. If this write throws, the
            // private file already exists and the method still returns false.
            val mediaStorageDir =   File(getAlbumStorageDirectory("UpclFamSolar"), fileName)
            if (signature != null) {
                saveBitmapToJPG(signature, mediaStorageDir)
            }
            // Only the public copy is scanned, because the private filesDir copy is not part of
            // the shared gallery.
            scanMediaFile(mediaStorageDir)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    fun getAlbumStorageDir(albumName: String?): File? {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), arguments?.getString("accNumber")+'_'+albumName+"_767.jpg")
        file.mkdirs()
        customerFile = file
        return file
    }

    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File?) {
        // JPEG stores no alpha channel. The signature is drawn over an opaque white canvas of the
        // same size, so transparent areas of the pad come out white in the file.
        val newBitmap = Bitmap.createBitmap(
            bitmap.width, bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        // Quality 80 trades some detail for smaller files before upload.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    private fun scanMediaFile(photo: File) {
        // Asks the media scanner to index the file so it appears in gallery apps without a rescan.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    /**
     * Copies every argument into fields and fills the read-only summary views.
     * arguments?.getString(key).toString() turns a missing key or missing bundle into the text
     * "null", which is then stored and shown as is.
     */
    fun initView(view: View){
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        submitMtrChgDataBtn.setOnClickListener(this)

        // The material and valuation ids and names are passed through to the request unchanged.
        oldMaterialNetId = arguments?.getString("oldMaterialNetId").toString()
        oldValuationId = arguments?.getString("oldValuationId").toString()
        newMaterialNetId = arguments?.getString("newMaterialNetId").toString()
        newValuationId = arguments?.getString("newValuationId").toString()

        oldMaterialName = arguments?.getString("oldMaterialName").toString()
        oldValuationName = arguments?.getString("oldValuationName").toString()
        newMaterialName = arguments?.getString("newMaterialName").toString()
        newValuationName = arguments?.getString("newValuationName").toString()

        oldMeterNo = arguments?.getString("oldMeterNo").toString()
        // A missing "timeStamp" argument becomes the text "null" in each signature file name.
        timeStamp = arguments?.getString("timeStamp").toString()
        accountNo = arguments?.getString("accountNumber").toString()
        consumerName = arguments?.getString("consumerName").toString()
        category = arguments?.getString("category").toString()
        load = arguments?.getString("load").toString()
        consumerNo = arguments?.getString("consumerNo").toString()
        connType = arguments?.getString("connType").toString()
        meterMake = arguments?.getString("meterMake").toString()
        capacity = arguments?.getString("capacity").toString()
        meterPhase = arguments?.getString("meterPhase").toString()
        mf = arguments?.getString("mf").toString()
        meterBox = arguments?.getString("meterBox").toString()
        prevKwh_Import = arguments?.getString("prevKwh_Import").toString()
        prevKvah_Import = arguments?.getString("prevKvah_Import").toString()
        prevCmd_Import = arguments?.getString("prevCmd_Import").toString()
        prevKwh_Export = arguments?.getString("prevKwh_Export").toString()
        prevKvah_Export = arguments?.getString("prevKvah_Export").toString()
        prevCmd_Export = arguments?.getString("prevCmd_Export").toString()
        prevNh = arguments?.getString("prevNh").toString()
        prevEp = arguments?.getString("prevEp").toString()
        prevOp = arguments?.getString("prevOp").toString()
        prevMp = arguments?.getString("prevMp").toString()
        // Reads the same key as newMeterSealingReferenceNumber below, so both fields always hold
        // the same value.
        sealingReference = arguments?.getString("newMeterSealingReferenceNumber").toString()
        sealingDate = arguments?.getString("sealingDate").toString()
        serviceno = arguments?.getString("serviceno").toString()

        // Reads the same key as accountNo above. This copy is the one used in signature file
        // names, the request and the success dialog.
        accountNumber = arguments?.getString("accountNumber").toString()
        additionalRemarks = arguments?.getString("additionalRemarks").toString()
        meterChangeDate = arguments?.getString("meterChangeDate").toString()
        newMeterBodySealNumber1 = arguments?.getString("newMeterBodySealNumber1").toString()
        newMeterBodySealNumber2 = arguments?.getString("newMeterBodySealNumber2").toString()
        newMeterCapacity = arguments?.getString("newMeterCapacity").toString()
        newMeterClassOfAccuracy = arguments?.getString("newMeterClassOfAccuracy").toString()
        newMeterCoverSealNumber1 = arguments?.getString("newMeterCoverSealNumber1").toString()
        newMeterCoverSealNumber2 = arguments?.getString("newMeterCoverSealNumber2").toString()
        newMeterDigit = arguments?.getString("newMeterDigit").toString()
        newMeterExportInitialReadingCmd = arguments?.getString("newMeterExportInitialReadingCmd").toString()
        newMeterExportInitialReadingkvah = arguments?.getString("newMeterExportInitialReadingkvah").toString()
        newMeterExportInitialReadingkwh = arguments?.getString("newMeterExportInitialReadingkwh").toString()
        newMeterImportInitialReadingCmd = arguments?.getString("newMeterImportInitialReadingCmd").toString()
        newMeterImportInitialReadingkvah = arguments?.getString("newMeterImportInitialReadingkvah").toString()
        newMeterImportInitialReadingkwh = arguments?.getString("newMeterImportInitialReadingkwh").toString()
        newMeterManufacturer = arguments?.getString("newMeterManufacturer").toString()
        newMeterMf = arguments?.getString("newMeterMf").toString()
        newMeterNumber = arguments?.getString("newMeterNumber").toString()
        newMeterPhase = arguments?.getString("newMeterPhase").toString()
        newMeterSealingReferenceNumber = arguments?.getString("newMeterSealingReferenceNumber").toString()
        newMeterTerminalSealNumber1 = arguments?.getString("newMeterTerminalSealNumber1").toString()
        newMeterTerminalSealNumber2 = arguments?.getString("newMeterTerminalSealNumber2").toString()
        newMeterType = arguments?.getString("newMeterType").toString()
        newMeterVoltage = arguments?.getString("newMeterVoltage").toString()
        oldMeterExportFinalReadingCmd = arguments?.getString("oldMeterExportFinalReadingCmd").toString()
        oldMeterExportFinalReadingKvah = arguments?.getString("oldMeterExportFinalReadingKvah").toString()
        oldMeterExportFinalReadingKwh = arguments?.getString("oldMeterExportFinalReadingKwh").toString()
        oldMeterImportFinalReadingCmd = arguments?.getString("oldMeterImportFinalReadingCmd").toString()
        oldMeterImportFinalReadingKvah = arguments?.getString("oldMeterImportFinalReadingKvah").toString()
        oldMeterImportFinalReadingKwh = arguments?.getString("oldMeterImportFinalReadingKwh").toString()
        oldMeterNumber = arguments?.getString("oldMeterNumber").toString()
        solarFlag = arguments?.getString("solarFlag").toString()
        regnum = arguments?.getString("regnum").toString()

        // These display fields repeat keys already read above ("newMeterNumber", "newMeterType",
        // seal numbers, "newMeterMf"). Only "newMtrmake", "remarks" and "newMeterManufacturerName"
        // are new here.
        newMtrno = arguments?.getString("newMeterNumber").toString()
        newMtrmake = arguments?.getString("newMtrmake").toString()
        newMtrType = arguments?.getString("newMeterType").toString()
        changeDate = arguments?.getString("meterChangeDate").toString()
        remarks = arguments?.getString("remarks").toString()
        newCoverSealno1= arguments?.getString("newMeterCoverSealNumber1").toString()
        newCoverSealno2 = arguments?.getString("newMeterCoverSealNumber2").toString()
        newBodySealno1 = arguments?.getString("newMeterBodySealNumber1").toString()
        newBodySealno2 = arguments?.getString("newMeterBodySealNumber2").toString()
        newTerminalSealno1 = arguments?.getString("newMeterTerminalSealNumber1").toString()
        newTerminalSealno2 = arguments?.getString("newMeterTerminalSealNumber2").toString()
        newMf = arguments?.getString("newMeterMf").toString()
        newMeterManufacturerName= arguments?.getString("newMeterManufacturerName").toString()
        requestId =  arguments?.getString("requestId").toString()
        userId =  arguments?.getString("userId").toString()


        view.findViewById<TextView>(R.id.tv_mtrNumber).setText(oldMeterNo)
        view.findViewById<TextView>(R.id.tv_consumerNo).setText(consumerNo)
        view.findViewById<TextView>(R.id.tv_prevKWH).setText(prevKwh_Import)
        view.findViewById<TextView>(R.id.tv_preKVAH).setText(prevKvah_Import)
        view.findViewById<TextView>(R.id.tv_prevReadingKWH).setText(prevKwh_Export)
        view.findViewById<TextView>(R.id.tv_prevReadingKVAH).setText(prevKvah_Export)
        view.findViewById<TextView>(R.id.tv_prevCMD).setText(prevCmd_Import)
        view.findViewById<TextView>(R.id.tv_preCMDExport).setText(prevCmd_Export)
        view.findViewById<TextView>(R.id.tv_importFinalReadingKWH).setText(oldMeterImportFinalReadingKwh)
        view.findViewById<TextView>(R.id.tv_ImportFinalReadingKVAH).setText(oldMeterImportFinalReadingKvah)
        view.findViewById<TextView>(R.id.tv_ImportFinalReadingCMD).setText(oldMeterImportFinalReadingCmd)
        view.findViewById<TextView>(R.id.tv_exportFinalReadingKWH).setText(oldMeterExportFinalReadingKwh)
        view.findViewById<TextView>(R.id.tv_ExportFinalReadingKvah).setText(oldMeterExportFinalReadingKvah)
        view.findViewById<TextView>(R.id.tv_ExportFinalReadingCMD).setText(oldMeterExportFinalReadingCmd)
        view.findViewById<TextView>(R.id.tv_newMeterNumber).setText(newMtrno)
        view.findViewById<TextView>(R.id.tv_new_mf_phase).setText(newMf)
        view.findViewById<TextView>(R.id.tv_SealingRefNumber).setText(newMeterSealingReferenceNumber)
        view.findViewById<TextView>(R.id.tv_newMtrMake).setText(newMtrmake)
        // Joins type and manufacturer name; type "1P" with name "ABC" shows "1P /ABC".
        view.findViewById<TextView>(R.id.tv_newMtrtype).setText("$newMtrType /$newMeterManufacturerName")
        view.findViewById<TextView>(R.id.tv_newExportInitialsReadingCMD).setText(newMeterExportInitialReadingCmd)
        view.findViewById<TextView>(R.id.tv_bodySealNo1).setText(newBodySealno1)
        view.findViewById<TextView>(R.id.tv_bodySealNoTwo).setText(newBodySealno2)
        view.findViewById<TextView>(R.id.tv_coverSealNo1).setText(newCoverSealno1)
        view.findViewById<TextView>(R.id.tv_coverSealNoTwo).setText(newCoverSealno2)
        view.findViewById<TextView>(R.id.tv_terminalSealNo1).setText(newTerminalSealno1)
        view.findViewById<TextView>(R.id.tv_terminalSealNoTwo).setText(newTerminalSealno2)
        view.findViewById<TextView>(R.id.tv_newImporCMD).setText(newMeterImportInitialReadingCmd)
        view.findViewById<TextView>(R.id.tv_newImporKVAH).setText(newMeterImportInitialReadingkvah)
        view.findViewById<TextView>(R.id.tv_newImporKWH).setText(newMeterImportInitialReadingkwh)
        // Only the literal "%20" sequence is decoded; "old%20meter" shows as "old meter". Other
        // percent escapes stay as they are.
        view.findViewById<TextView>(R.id.tv_Mtrreason).setText(remarks.replace("%20", " "))
        view.findViewById<TextView>(R.id.tv_remarks).setText(additionalRemarks.replace("%20", " "))

        view.findViewById<TextView>(R.id.tv_oldMaterial).setText(oldMaterialName)
        view.findViewById<TextView>(R.id.tv_oldValuation).setText(oldValuationName)
        view.findViewById<TextView>(R.id.tv_newMaterial).setText(newMaterialName)
        view.findViewById<TextView>(R.id.tv_newValuation).setText(newValuationName)
        // A missing "path" argument becomes the text "null", and directoryPath then refers to that
        // relative name.
        path =  arguments?.getString("path").toString()

        directoryPath = File(path)

    }

    /**
     * Builds the request body and a parameter map, starts the submit call, and wires the response
     * and error observers. The progress dialog shown in onClick is hidden by whichever observer
     * fires, or by the success dialog's button.
     */
    fun submitMeterChangeData(){

        // consumerNumber is read from the "serviceno" argument. solarFlag is always sent as "S",
        // whatever the "solarFlag" argument held.
        val mtrChangeReqModel = SolarMeterChangeReqModel(consumerNumber="${arguments?.getString("serviceno").toString()}", oldMtrIssMat=oldMaterialNetId, oldMtrIssVal=oldValuationId,
            newMtrIssMat=newMaterialNetId, newMtrIssVal= newValuationId, oldMtrIssMatName=oldMaterialName, oldMtrIssValName=oldValuationName,
            newMtrIssMatName=newMaterialName, newMtrIssValName=newValuationName, accountNumber=accountNumber, additionalRemarks=additionalRemarks,
            meterChangeDate= meterChangeDate, newMeterBodySealNumber1= newMeterBodySealNumber1,
            newMeterBodySealNumber2= newMeterBodySealNumber2, newMeterCapacity= newMeterCapacity,
            newMeterClassOfAccuracy= newMeterClassOfAccuracy, newMeterCoverSealNumber1= newMeterCoverSealNumber1,
            newMeterCoverSealNumber2= newMeterCoverSealNumber2, newMeterDigit= newMeterDigit,
            newMeterExportInitialReadingCmd=newMeterExportInitialReadingCmd, newMeterExportInitialReadingkvah=newMeterExportInitialReadingkvah,
            newMeterExportInitialReadingkwh=newMeterExportInitialReadingkwh, newMeterImportInitialReadingCmd=newMeterImportInitialReadingCmd,
            newMeterImportInitialReadingkvah=newMeterImportInitialReadingkvah, newMeterImportInitialReadingkwh=newMeterImportInitialReadingkwh,
            newMeterManufacturer=newMeterManufacturer, newMeterMf=newMeterMf, newMeterNumber=newMeterNumber, newMeterPhase=newMeterPhase,
            newMeterSealingReferenceNumber=newMeterSealingReferenceNumber, newMeterTerminalSealNumber1=newMeterTerminalSealNumber1,
            newMeterTerminalSealNumber2=newMeterTerminalSealNumber2, newMeterType=newMeterType, newMeterVoltage=newMeterVoltage,
            oldMeterExportFinalReadingCmd=oldMeterExportFinalReadingCmd, oldMeterExportFinalReadingKvah=oldMeterExportFinalReadingKvah,
            oldMeterExportFinalReadingKwh=oldMeterExportFinalReadingKwh, oldMeterImportFinalReadingCmd=oldMeterImportFinalReadingCmd,
            oldMeterImportFinalReadingKvah=oldMeterImportFinalReadingKvah, oldMeterImportFinalReadingKwh=oldMeterImportFinalReadingKwh,
            oldMeterNumber=oldMeterNumber, regnum=regnum, remarks=remarks, solarFlag="S", userId=userId)

        // Sent alongside the body. Any preference read with .toString() is sent as the text "null"
        // when it is absent.
        val mChangeParaMap = HashMap<String, String>()
        mChangeParaMap["appReleaseId"] = Constants.releaseId
        mChangeParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        mChangeParaMap["requestId"] = requestId.toString()
        // The status is fixed to "A" for every submit from this screen.
        mChangeParaMap["requestStatus"] = "A"
        mChangeParaMap["userimei"] = (AppPreferences.preferences.getString("userimei", null).toString())
        mChangeParaMap["lineManUserId"] = (AppPreferences.preferences.getString("empUserId", null).toString())
        // The map carries the decoded remarks, while the request body carries the raw remarks
        // field with any "%20" still in it.
        mChangeParaMap["remarks"] = (remarks.replace("%20", " "))
        mChangeParaMap["latitude"] = latitude.toString()
        mChangeParaMap["longitude"] = longitude.toString()
        // Unlike the other preference reads, orEmpty() sends an absent office id as an empty value
        // rather than the text "null".
        mChangeParaMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).orEmpty()
        mChangeParaMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()

        // Every response hides the loading dialog first, then branches on the status text.
        viewModel.submitLinemanSolarMtrChangeData(mChangeParaMap, mtrChangeReqModel).observe(
            viewLifecycleOwner) { response ->
            ProgressDialog.hideLoading()
            try {

                val mtrChangeResponseModel: MtrChangeResponseModel? = response?.body()
                // The comparison is exact and case sensitive. "SUCCESS" opens the success dialog,
                // "FAILED" shows a Snackbar and "FAIL" an alert. Any other status, or a missing
                // body (null status never equals a literal), shows an alert with statusmsg, which
                // may itself be null.
                if (mtrChangeResponseModel?.status.equals("SUCCESS")) {

                    showSuccessAlert(mtrChangeResponseModel?.statusmsg)
                } else if (mtrChangeResponseModel?.status.equals("FAILED")) {
                    Snackbar.make(submitMtrChgDataBtn, "${mtrChangeResponseModel?.statusmsg}", Snackbar.LENGTH_LONG)
                        .show()
                } else if (mtrChangeResponseModel?.status.equals("FAIL")) {
                    AlertDialogUtils.showFailedAlert(requireContext(), "${mtrChangeResponseModel?.statusmsg}")
                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), mtrChangeResponseModel?.statusmsg)
                }
            }
            catch (e: Exception) {
                // Errors raised while handling the response are shown as the exception text in a
                // short toast.
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }


        // The value is reset to null after it is shown, so the same error is not shown again when
        // observation resumes. The reset itself reaches this observer and is ignored by the empty
        // check. The observer of an earlier submit is removed first.
        viewModel.errorMessage.removeObservers(this)
        // Observed with the fragment's own lifecycle rather than the view's, unlike the response
        // observer above.
        viewModel.errorMessage.observe(this) {string ->
            if (!string.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(), string.toString())
            }
        }

    }

    /**
     * Shows the result with the account number and hides the detail section. The dialog cannot be
     * cancelled, so its button is the only way to close it.
     */
    fun showSuccessAlert(message: String?){
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).setText("Account Number   :"+accountNumber)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).setVisibility(View.GONE)

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                // Hides the loading dialog again in case it is still showing, then starts
                // LineManActivity and finishes the host activity, which removes this fragment with
                // it.
                ProgressDialog.hideLoading()
                val intent = Intent(activity, LineManActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            }

    }

    /**
     * Only the submit button is handled. Checks run in order: customer signature, officer
     * signature, connectivity.
     */
    override fun onClick(v: View?) {
        when (v?.id){
            R.id.button_submitMtrChgData -> {
            // A null Bitmap? turns into the text "null" through toString(). A saved bitmap never
            // prints as "null", so this works as a null check.
            if(customerSignatureBm.toString().equals("null")){
                Toast.makeText(requireContext(), "Please save Customer Signature", Toast.LENGTH_SHORT).show()
            }else if(officerSignatureBm.toString().equals("null")){
                Toast.makeText(requireContext(), "Please save Officer Signature", Toast.LENGTH_SHORT).show()
            }else{
                if(isOnline(requireContext())){
                    // Loading is shown before the request starts, so the observers in
                    // submitMeterChangeData have a dialog to hide.
                    ProgressDialog.displayLoading(requireContext(), false)
                    // The uploads below start right after the request is dispatched. They do not
                    // wait for its response, and they run even if it fails.
                    submitMeterChangeData()
                    syncImage(directoryPath!!)
                    // photo was set when a signature was saved, and its parent is
                    // filesDir/UpclFamSolar, so both signature files are uploaded from there.
                    syncSignatureImage(photo!!.parentFile!!)
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
        }

    }
    /**
     * Asks for WRITE_EXTERNAL_STORAGE with request code 1 only when it is not yet granted.
     */
    fun verifyStoragePermissions(activity: Activity?) {
        // Check if we have write permission
        val permission = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE)
        }
    }

    // Uploads every file under the directory except the directory itself
    private fun syncSignatureImage(mediaStorageDir: File) {
        // walkTopDown also descends into subfolders, so nested files are uploaded too. Each file
        // is sent separately with the location known at this moment.
        mediaStorageDir.walkTopDown().forEach { it ->

            if(it.isFile){
                // Each upload is tagged with the account number argument and the stored user,
                // device and service values. The same preference fallback to "null" applies.
                UploadImage.uploadImageRF(
                    requireContext(),
                    it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accountNumber").toString(),
                    AppPreferences.preferences.getString("empUserName", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    "")

            }

        }

    }

    // Uploads every file under the directory except the directory itself
    private fun syncImage(mediaStorageDir: File) {
        // Same walk and upload as syncSignatureImage, applied to the folder from the "path"
        // argument.
        mediaStorageDir.walkTopDown().forEach { it ->

            if(it.isFile && it.absolutePath != "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/SolarNonTODUpload"){
                UploadImage.uploadImageRF(
                    requireContext(),
                    it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accountNumber").toString(),
                    AppPreferences.preferences.getString("empUserName", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    "")

            }

        }

    }

    /**
     * App-private storage needs no storage permission. mkdirs does nothing if the folder already
     * exists, and its result is ignored.
     */
    private fun getSignatureUploadDirectory(): File {
        val file = File(requireContext().filesDir, "UpclFamSolar")
        file.mkdirs()
        return file
    }

    /**
     * Public Pictures/albumName folder used for the gallery copies. Writes here depend on the
     * storage permission requested in onCreateView.
     */
    fun getAlbumStorageDirectory(albumName: String?): File {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), albumName
        )

        file.mkdirs()
        return file
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where onCreateView only requested the location permission. Once it is
        // granted, the next resume starts the updates exactly once.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * The permission is checked by the caller in onCreateView or onResume before this runs.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdate() {
        // Set before observing so that a resume during startup does not add a second observer.
        locationStarted = true
        // Bound to the view lifecycle, so updates stop when the view is destroyed. Each fix
        // overwrites both coordinates, and later submits and uploads use the newest values.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer {
            latitude = it.latitude
            longitude = it.longitude

        })
    }
}
