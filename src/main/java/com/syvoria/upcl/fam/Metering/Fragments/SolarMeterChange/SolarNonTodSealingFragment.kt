/*
 * Shows a solar meter change passed in through the fragment arguments, collects customer and
 * officer signatures, and submits the change. initView copies the arguments into fields and binds
 * them to text views. submitMeterChangeData later packs those fields into a
 * SolarMeterChangeReqModel, together with credentials read from preferences and the latest
 * location fix. Signatures are drawn in a dialog, kept as bitmaps and written as JPEGs under the
 * public Pictures directory. The submit button needs both bitmaps and a connection; it then sends
 * the request through MeteringVM and uploads this account's image files. Location updates start
 * once the location permission is held, either when the view is created or on a later resume.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange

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
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.SolarMeterChangeReqModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.UploadImage
import com.syvoria.upcl.fam.Utils.UploadPdf
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter

import kotlin.math.min

import soup.neumorphism.NeumorphButton

/**
 * The fragment is its own click listener. onClick reacts only to the submit button's id, which
 * initView registers.
 */
class SolarNonTodSealingFragment : Fragment(), View.OnClickListener {
    lateinit var fileImage: File
    /**
     * Latitude and longitude hold the last fix from startLocationUpdate and stay 0.0 until one
     * arrives. A submit or upload made before the first fix therefore sends "0.0" for both.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set by startLocationUpdate so that onResume does not register a second location observer
     * once updates are running.
     */
    private var locationStarted = false
    /**
     * Both signature bitmaps stay null until the matching dialog is saved. onClick refuses to
     * submit while either one is null.
     */
    private var customerSignatureBm: Bitmap? = null
    private var officerSignatureBm: Bitmap? = null
    private var officerFile: File? = null
    private var customerFile: File? = null
    /**
     * Built from the "path" argument in initView. onClick passes it to syncImage.
     */
    private var directoryPath: File? = null
    /**
     * The last JPEG written by addJpgSignatureToGallery. Its parent folder is the signature album
     * that syncSignatureImage walks, so onClick can read it only after a signature has been saved.
     */
    private var photo: File? = null
    lateinit var path: String
    private var mSignaturePad: SignaturePad? = null
    private var mClearButton: Button? = null
    private var mSaveButton: Button? = null
    lateinit var submitMtrChgDataBtn: NeumorphButton
    /**
     * Comes from the "timeStamp" argument and is part of every signature file name. Saving the
     * same signature type again therefore overwrites the same file.
     */
    var timeStamp: String = ""
    lateinit var viewModel: MeteringVM
    lateinit var regnum: String
    /**
     * The fields that start as a single space are overwritten in initView. There, a key missing
     * from the arguments becomes the text "null", not the space.
     */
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
    var oldmeterKwhreading: String = " "
    var oldmeterKvahreading: String = " "
    var diffUnits: String = " "
    var diffUnitskvah: String = " "
    var newmeterKwhreading: String = " "
    var newmeterKvahreading: String = " "
    var newmeterKvareading: String = " "


    var expoldmeterKwhreading: String = " "
    var expoldmeterKvahreading: String = " "
    var expoldmetercmdreading: String = " "
    var expdiffUnits: String = " "
    var expdiffUnitskvah: String = " "
    var expdiffUnitscmd: String = " "
    var expnewmeterKwhreading: String = " "
    var expnewmeterKvahreading: String = " "
    var expnewmeterKvareading: String = " "
    var oldmetercmdreading: String = " "
    var diffUnitscmd: String = " "
    var accountNo: String = " "
    var oldMeterNo: String = " "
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

    lateinit var oldMaterialNetId: String
    lateinit var oldValuationId: String
    lateinit var newMaterialNetId: String
    lateinit var newValuationId: String
    lateinit var oldMaterialName: String
    lateinit var oldValuationName: String
    lateinit var newMaterialName: String
    lateinit var newValuationName: String
    lateinit var userId: String
    /**
     * This second group mirrors the request model: initView fills it from the arguments and
     * submitMeterChangeData passes it in order. Several keys feed both groups; for example the
     * "newMeterNumber" key fills newMtrno for display and newMeterNumber for the request.
     */
    var accountNumber = ""
    var additionalRemarks = ""
    var meterChangeDate = ""
    var newMeterBodySealNumber1 = ""
    var newMeterBodySealNumber2 = ""
    var newMeterCapacity = ""
    var newMeterClassOfAccuracy = ""
    var newMeterCoverSealNumber1 = ""
    var newMeterCoverSealNumber2 = ""
    var newMeterDigit = ""
    var newMeterExportInitialReadingCmd = ""
    var newMeterExportInitialReadingkvah = ""
    var newMeterExportInitialReadingkwh = ""
    var newMeterImportInitialReadingCmd = ""
    var newMeterImportInitialReadingkvah = ""
    var newMeterImportInitialReadingkwh = ""
    var newMeterManufacturer = ""
    var newMeterMf = ""
    var newMeterNumber = ""
    var newMeterPhase = ""
    var newMeterSealingReferenceNumber = ""
    var newMeterTerminalSealNumber1 = ""
    var newMeterTerminalSealNumber2 = ""
    var newMeterType = ""
    var newMeterVoltage = ""
    var oldMeterExportFinalReadingCmd = ""
    var oldMeterExportFinalReadingKvah = ""
    var oldMeterExportFinalReadingKwh = ""
    var oldMeterImportFinalReadingCmd = ""
    var oldMeterImportFinalReadingKvah = ""
    var oldMeterImportFinalReadingKwh = ""
    var oldMeterNumber = ""
    var solarFlag = ""
    // Storage Permissions variables
    private val REQUEST_EXTERNAL_STORAGE = 1

    // Permissions requested for storage access.
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // initView runs before anything reads the argument fields and wires the submit button.
        // viewModel is assigned before this method returns, so the view is not yet on screen and
        // no click can reach submitMeterChangeData before viewModel exists.
        var view: View = inflater.inflate(R.layout.fragment_solar_nontod_sealing, container, false)
        verifyStoragePermissions(requireActivity())
        initView(view)
        // Updates start only when permission is already granted. After a request, onResume
        // starts them once it is granted.
        if(MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        }else
            MyPermission.permissionRequest(requireContext())

        val customerSign =
            view.findViewById<View>(R.id.img_customerSign) as ImageView
        // Both signature images open the same dialog. The type string decides which bitmap and
        // which ImageView receive the result.
        customerSign.setOnClickListener { customerSignature(view, "customerSign") }

        val OfficerSign =
            view.findViewById<View>(R.id.img_OfficerSign) as ImageView

        OfficerSign.setOnClickListener { customerSignature(view, "officerSign") }


        // The factory hands the repository to MeteringVM. ViewModelProvider, scoped to this
        // fragment, returns the same instance while the fragment's store lives.
        val mainRepository = MetringRepo(MyApi.getInstance())
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        return view
    }

    /**
     * Shows a signature pad in a dialog. On save it copies the pad's bitmap into the field chosen
     * by type: "customerSign" means the customer, and any other value means the officer. It then
     * previews the bitmap in the ImageView found in the given root view, writes it to the
     * signature album, and reports the outcome in a toast.
     */
    fun customerSignature(view: View, type: String) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.digital_signature, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Not cancelable, so the back key and outside taps leave it open; only the save button
        // dismisses it.
        messageBoxBuilder.setCancelable(false)
        // Enable the dialog buttons only while the pad holds a signature
        messageBoxView.findViewById<SignaturePad>(R.id.signature_pad)
            .setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                }

                override fun onSigned() {
                    messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = true
                    messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = true
                }

                // Fires after the clear button empties the pad, so both buttons stay disabled
                // until something is drawn again.
                override fun onClear() {
                    messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = false
                    messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = false
                }
            })


        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<Button>(R.id.clear_button).setOnClickListener {
            messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).clear()
        }

        messageBoxView.findViewById<Button>(R.id.save_button).setOnClickListener {
            messageBoxInstance.dismiss()
            if (type.toString() == "customerSign") {

                // The "ConsumerSign" tag passed below becomes part of the file name, for example
                // accountNumber 12345 and timeStamp T1 give 12345Solar_ConsumerSign_T1.jpg.
                customerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap

                view.findViewById<ImageView>(R.id.img_customerSign).setImageBitmap(customerSignatureBm)
                //Store in gallery

                if (addJpgSignatureToGallery(customerSignatureBm, "ConsumerSign")) {
                    Toast.makeText(
                        requireContext(),
                        " Customer Signature saved into the Gallery",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Unable to store  Customer signature",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Reached for any type other than "customerSign". The file tag here is
                // "OfficerSign", so the two signatures never share a file name.
                officerSignatureBm =
                    messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                view.findViewById<ImageView>(R.id.img_OfficerSign).setImageBitmap(officerSignatureBm)
                //Store in gallery
                if (addJpgSignatureToGallery(officerSignatureBm, "OfficerSign")) {
                    Toast.makeText(
                        requireContext(),
                        " Officer Signature saved into the Gallery",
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
     * Renders a view into a bitmap whose height is capped at 5000 pixels. The width shrinks by the
     * same factor, so the aspect ratio is kept.
     */
    fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap {
        val MAX_TEXTURE_SIZE = 5000 // Upper bound for the bitmap height
        val height: Int // Variable for height of bitmap
        val width: Int // Variable for width of bitmap
        height = min(MAX_TEXTURE_SIZE, totalHeight)
        width = totalWidth
        // Scale is 1 whenever totalHeight is 5000 or less. For example, totalHeight 8000 and
        // totalWidth 1000 give height 5000, scale 0.625 and a 625 x 5000 bitmap. totalHeight has
        // to be positive, because zero turns the division into 0/0.
        val scale: Float = height.toFloat() / totalHeight
         val returnedBitmap = Bitmap.createBitmap(
             (width * scale).toInt(),
             (totalHeight * scale).toInt(), Bitmap.Config.ARGB_8888
         )

        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        // The background is drawn before the scale is applied, so it fills the whole bitmap. A
        // view without a background gets a white fill instead of staying transparent.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)


        // save and restore bracket the scale so that it affects only view.draw.
        canvas.save()

        canvas.scale(scale, scale)

        view.draw(canvas)
        canvas.restore()
        return returnedBitmap
    }


    /**
     * Builds a path in the public Pictures directory from the "accNumber" argument, the album name
     * and the suffix "_767.jpg". It calls mkdirs on that whole path, so the path is created as a
     * directory and callers put files inside it. The result is also stored in customerFile.
     */
    fun getAlbumStorageDir(albumName: String?): File {
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "${arguments?.getString("accNumber")}_${albumName}_767.jpg"
        )

        file.mkdirs()
        customerFile = file

        return file
    }

    /**
     * Broadcasts a media-scanner request for the file's URI so that the gallery picks up the new
     * file.
     */
    private fun scanMediaFile(photo: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }


    /**
     * Writes the SVG text to Signature_<current millis>.svg inside the folder from
     * getAlbumStorageDir("SignaturePad"), then asks the media scanner to index it. Returns true
     * only when no IOException occurs.
     */
    fun addSvgSignatureToGallery(signatureSvg: String?): Boolean {
        var result = false
        try {
            val svgFile =
                File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.svg", System.currentTimeMillis()))
            val stream: OutputStream = FileOutputStream(svgFile)
            val writer = OutputStreamWriter(stream)
            writer.write(signatureSvg)
            // Closing the writer flushes its buffered text into the stream and closes the stream
            // as well.
            writer.close()
            stream.flush()
            stream.close()
            scanMediaFile(svgFile)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Copies every argument the screen needs into fields, fills the summary text views, and
     * registers the submit button. It has to run before submitMeterChangeData, onClick or either
     * sync method reads those fields.
     */
    fun initView(view: View) {
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        submitMtrChgDataBtn.setOnClickListener(this)
        // arguments?.getString(...).toString() turns a missing key, or a missing Bundle, into the
        // string "null". The lateinit fields are therefore always initialized once this line and
        // the ones below have run.
        oldMaterialNetId = arguments?.getString("oldMaterialNetId").toString()
        oldValuationId = arguments?.getString("oldValuationId").toString()
        newMaterialNetId = arguments?.getString("newMaterialNetId").toString()
        newValuationId = arguments?.getString("newValuationId").toString()
        oldMaterialName = arguments?.getString("oldMaterialName").toString()
        oldValuationName = arguments?.getString("oldValuationName").toString()
        newMaterialName = arguments?.getString("newMaterialName").toString()
        newValuationName = arguments?.getString("newValuationName").toString()
        oldMeterNo = arguments?.getString("oldMeterNo").toString()
        timeStamp = arguments?.getString("timeStamp").toString()
        accountNo = arguments?.getString("accountNumber").toString()
        consumerName= arguments?.getString("consumerName").toString()
        category= arguments?.getString("category").toString()
        load= arguments?.getString("load").toString()
        consumerNo = arguments?.getString("consumerNo").toString()
        connType = arguments?.getString("connType").toString()
        meterMake = arguments?.getString("meterMake").toString()
        capacity = arguments?.getString("capacity").toString()
        meterPhase= arguments?.getString("meterPhase").toString()
        mf = arguments?.getString("mf").toString()
        meterBox = arguments?.getString("meterBox").toString()
        prevKwh_Import = arguments?.getString("prevKwh_Import").toString()
        prevKvah_Import= arguments?.getString("prevKvah_Import").toString()
        prevCmd_Import = arguments?.getString("prevCmd_Import").toString()
        prevKwh_Export = arguments?.getString("prevKwh_Export").toString()
        prevKvah_Export = arguments?.getString("prevKvah_Export").toString()
        prevCmd_Export = arguments?.getString("prevCmd_Export").toString()
        prevNh = arguments?.getString("prevNh").toString()
        prevEp= arguments?.getString("prevEp").toString()
        prevOp = arguments?.getString("prevOp").toString()
        prevMp= arguments?.getString("prevMp").toString()
        // sealingReference and newMeterSealingReferenceNumber both read the
        // "newMeterSealingReferenceNumber" key. The first is shown on screen and the second is
        // sent in the request.
        sealingReference= arguments?.getString("newMeterSealingReferenceNumber").toString()
        sealingDate = arguments?.getString("sealingDate").toString()
        serviceno= arguments?.getString("serviceno").toString()

        accountNumber= arguments?.getString("accountNumber").toString()
        additionalRemarks= arguments?.getString("additionalRemarks").toString()
        meterChangeDate= arguments?.getString("meterChangeDate").toString()
        newMeterBodySealNumber1= arguments?.getString("newMeterBodySealNumber1").toString()
        newMeterBodySealNumber2= arguments?.getString("newMeterBodySealNumber2").toString()
        newMeterCapacity = arguments?.getString("newMeterCapacity").toString()
        newMeterClassOfAccuracy =arguments?.getString("newMeterClassOfAccuracy").toString()
        newMeterCoverSealNumber1= arguments?.getString("newMeterCoverSealNumber1").toString()
        newMeterCoverSealNumber2= arguments?.getString("newMeterCoverSealNumber2").toString()
        newMeterDigit= arguments?.getString("newMeterDigit").toString()
        newMeterExportInitialReadingCmd= arguments?.getString("newMeterExportInitialReadingCmd").toString()
        newMeterExportInitialReadingkvah= arguments?.getString("newMeterExportInitialReadingkvah").toString()
        newMeterExportInitialReadingkwh =arguments?.getString("newMeterExportInitialReadingkwh").toString()
        newMeterImportInitialReadingCmd= arguments?.getString("newMeterImportInitialReadingCmd").toString()
        newMeterImportInitialReadingkvah= arguments?.getString("newMeterImportInitialReadingkvah").toString()
        newMeterImportInitialReadingkwh =arguments?.getString("newMeterImportInitialReadingkwh").toString()
        newMeterManufacturer= arguments?.getString("newMeterManufacturer").toString()
        newMeterMf= arguments?.getString("newMeterMf").toString()
        newMeterNumber= arguments?.getString("newMeterNumber").toString()
        newMeterPhase= arguments?.getString("newMeterPhase").toString()
        newMeterSealingReferenceNumber= arguments?.getString("newMeterSealingReferenceNumber").toString()
        newMeterTerminalSealNumber1= arguments?.getString("newMeterTerminalSealNumber1").toString()
        newMeterTerminalSealNumber2= arguments?.getString("newMeterTerminalSealNumber2").toString()
        newMeterType= arguments?.getString("newMeterType").toString()
        newMeterVoltage= arguments?.getString("newMeterVoltage").toString()
        oldMeterExportFinalReadingCmd= arguments?.getString("oldMeterExportFinalReadingCmd").toString()
        oldMeterExportFinalReadingKvah= arguments?.getString("oldMeterExportFinalReadingKvah").toString()
        oldMeterExportFinalReadingKwh= arguments?.getString("oldMeterExportFinalReadingKwh").toString()
        oldMeterImportFinalReadingCmd= arguments?.getString("oldMeterImportFinalReadingCmd").toString()
        oldMeterImportFinalReadingKvah= arguments?.getString("oldMeterImportFinalReadingKvah").toString()
        oldMeterImportFinalReadingKwh= arguments?.getString("oldMeterImportFinalReadingKwh").toString()
        oldMeterNumber= arguments?.getString("oldMeterNumber").toString()
         solarFlag = arguments?.getString("solarFlag").toString()

        regnum = arguments?.getString("regnum").toString()
        remarks = arguments?.getString("remarks").toString()
        newMtrno = arguments?.getString("newMeterNumber").toString()
        newMtrmake = arguments?.getString("newMtrmake").toString()
        newMtrType = arguments?.getString("newMeterType").toString()
        changeDate = arguments?.getString("meterChangeDate").toString()
        remarks = arguments?.getString("remarks").toString()
        newCoverSealno1 = arguments?.getString("newMeterCoverSealNumber1").toString()
        newCoverSealno2 = arguments?.getString("newMeterCoverSealNumber2").toString()
        newBodySealno1 = arguments?.getString("newMeterBodySealNumber1").toString()
        newBodySealno2 = arguments?.getString("newMeterBodySealNumber2").toString()
        newTerminalSealno1 = arguments?.getString("newMeterTerminalSealNumber1").toString()
        newTerminalSealno2 = arguments?.getString("newMeterTerminalSealNumber2").toString()
        newMf = arguments?.getString("newMeterMf").toString()


        // The text views show the argument values exactly as received, with no formatting or
        // validation.
        view.findViewById<TextView>(R.id.tv_mtrNumber).text = oldMeterNo

        view.findViewById<TextView>(R.id.tv_consumerNo).text = consumerNo
        view.findViewById<TextView>(R.id.tv_prevKWH).text = prevKwh_Import
        view.findViewById<TextView>(R.id.tv_preKVAH).text = prevKvah_Import

        view.findViewById<TextView>(R.id.tv_prevReadingKWH).text = prevKwh_Export
        view.findViewById<TextView>(R.id.tv_prevReadingKVAH).text = prevKvah_Export

        view.findViewById<TextView>(R.id.tv_prevCMD).text =prevCmd_Import
        view.findViewById<TextView>(R.id.tv_preCMDExport).text = prevCmd_Export


        view.findViewById<TextView>(R.id.tv_importFinalReadingKWH).text =oldMeterImportFinalReadingKwh
        view.findViewById<TextView>(R.id.tv_ImportFinalReadingKVAH).text =oldMeterImportFinalReadingKvah
        view.findViewById<TextView>(R.id.tv_ImportFinalReadingCMD).text = oldMeterImportFinalReadingCmd

        view.findViewById<TextView>(R.id.tv_exportFinalReadingKWH).text = oldMeterExportFinalReadingKwh
        view.findViewById<TextView>(R.id.tv_ExportFinalReadingKvah).text =oldMeterExportFinalReadingKvah
        view.findViewById<TextView>(R.id.tv_ExportFinalReadingCMD).text =oldMeterExportFinalReadingCmd

        view.findViewById<TextView>(R.id.tv_newMeterNumber).text = newMtrno
        view.findViewById<TextView>(R.id.tv_new_mf_phase).text = newMf
        view.findViewById<TextView>(R.id.tv_SealingRefNumber).text = sealingReference
        view.findViewById<TextView>(R.id.tv_newMtrMake).text = newMtrmake
        view.findViewById<TextView>(R.id.tv_newMtrtype).text = newMtrType

        view.findViewById<TextView>(R.id.tv_newExportInitialsReadingCMD).text =expnewmeterKvareading

        view.findViewById<TextView>(R.id.tv_bodySealNo1).text = newBodySealno1
        view.findViewById<TextView>(R.id.tv_bodySealNoTwo).text = newBodySealno2
        view.findViewById<TextView>(R.id.tv_coverSealNo1).text = newCoverSealno1
        view.findViewById<TextView>(R.id.tv_coverSealNoTwo).text = newCoverSealno2

        view.findViewById<TextView>(R.id.tv_terminalSealNo1).text = newTerminalSealno1
        view.findViewById<TextView>(R.id.tv_terminalSealNoTwo).text = newTerminalSealno2

        view.findViewById<TextView>(R.id.tv_newImporCMD).text =  newMeterImportInitialReadingCmd
        view.findViewById<TextView>(R.id.tv_newImporKVAH).text = newMeterImportInitialReadingkvah
        view.findViewById<TextView>(R.id.tv_newImporKWH).text = newMeterImportInitialReadingkwh
        view.findViewById<TextView>(R.id.tv_Mtrreason).text = remarks
        view.findViewById<TextView>(R.id.tv_oldMaterial).text = oldMaterialName
        view.findViewById<TextView>(R.id.tv_oldValuation).text = oldValuationName

        view.findViewById<TextView>(R.id.tv_newMaterial).text = newMaterialName
        view.findViewById<TextView>(R.id.tv_newValuation).text = newValuationName
        // A missing "path" key makes directoryPath a File named "null". This value is only read in
        // onClick, where it goes to syncImage.
        path = arguments?.getString("path").toString()
        directoryPath = File(path)


    }

    /**
     * Sends the meter change to the server through the view model and reacts to the reply. onClick
     * shows the loading dialog before calling this method, and both observers below hide it.
     */
    fun submitMeterChangeData() {

        // This local serviceno shadows the field of the same name and is read directly from the
        // arguments; toString gives "null" when the key is missing.
        val  serviceno= arguments?.getString("serviceno")
        // A getString call with a null default followed by toString yields the text "null" when
        // the preference is absent. The same holds for every preference read in this class.
        val empUserId: String = AppPreferences.preferences.getString("empUserId", null).toString()

        // The arguments are positional, so their order must match SolarMeterChangeReqModel's
        // constructor. The four empty strings and the literal "S" are fixed values in their slots.
        val mtrChangeReqModel = SolarMeterChangeReqModel(
        serviceno.toString(),
            oldMaterialNetId ?:"".toString(),
            oldValuationId?:"".toString(),
            newMaterialNetId?:"".toString(),
            newValuationId?:"".toString(),

            "",
            "",
            "",
            "",
            accountNumber?:"".toString(),

            additionalRemarks?:"".toString(),
            meterChangeDate?:"".toString(),

            newMeterBodySealNumber1?:"".toString(),
            newMeterBodySealNumber2?:"".toString(),

            newMeterCapacity?:"".toString(),
            newMeterClassOfAccuracy?:"".toString(),
            newMeterCoverSealNumber1?:"".toString(),
            newMeterCoverSealNumber2?:"".toString(),
            newMeterDigit?:"".toString(),
            newMeterExportInitialReadingCmd?:"".toString(),
            newMeterExportInitialReadingkvah?:"".toString(),
            newMeterExportInitialReadingkwh?:"".toString(),
            newMeterImportInitialReadingCmd?:"".toString(),
            newMeterImportInitialReadingkvah?:"".toString(),
            newMeterImportInitialReadingkwh?:"".toString(),
            newMeterManufacturer?:"".toString(),
            newMeterMf?:"".toString(),
            newMeterNumber?:"".toString(),
            newMeterPhase?:"".toString(),
            newMeterSealingReferenceNumber?:"".toString(),
            newMeterTerminalSealNumber1?:"".toString(),
            newMeterTerminalSealNumber2?:"".toString(),
            newMeterType?:"".toString(),
            newMeterVoltage?:"".toString(),
            oldMeterExportFinalReadingCmd?:"".toString(),
            oldMeterExportFinalReadingKvah?:"".toString(),
            oldMeterExportFinalReadingKwh?:"".toString(),
            oldMeterImportFinalReadingCmd?:"".toString(),
            oldMeterImportFinalReadingKvah?:"".toString(),
            oldMeterImportFinalReadingKwh?:"".toString(),
            oldMeterNumber?:"".toString(),
            regnum?:"".toString(),
            remarks?:"".toString(),
            "S",
            empUserId
        )
        // Parameters sent with the request model. Latitude and longitude are the most recent fix,
        // or 0.0 if none has arrived yet.
        val mChangeParaMap = HashMap<String,String>()
        mChangeParaMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        mChangeParaMap["appReleaseId"] = Constants.releaseId
        mChangeParaMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        mChangeParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        mChangeParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        mChangeParaMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        mChangeParaMap["latitude"] = latitude.toString()
        mChangeParaMap["longitude"] = longitude.toString()
        mChangeParaMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        // Each call observes a new LiveData for this request, tied to the view lifecycle. The
        // observer hides the loading dialog whatever the outcome.
        viewModel.submitSolarMtrChangeData(mChangeParaMap,mtrChangeReqModel).observe(viewLifecycleOwner, Observer {
            ProgressDialog.hideLoading();
            try {
                // The status decides the outcome. "SUCCESS" opens the success dialog and "FAILED"
                // shows the server message in a snackbar. "FAIL" and any other value, including a
                // null response or body, show a failure dialog.
                if(it?.body()?.status == "SUCCESS") {
                    showSuccessAlert("Meter Change for  "+accountNumber+" is Successful ")
                } else if(it?.body()?.status == "FAILED") {
                    Snackbar.make(submitMtrChgDataBtn,it?.body()?.statusmsg.toString(),Snackbar.LENGTH_LONG).show()
                } else if(it?.body()?.status == "FAIL") {
                    AlertDialogUtils.showFailedAlert(requireContext(), it?.body()?.statusmsg.toString())
                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), it?.body()?.statusmsg)
                }
            }catch (e:Exception){
                e.printStackTrace()
                Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show()
            }
        })
        // Observes with the fragment itself as the owner. Resetting the value to null after
        // handling notifies the observer again, but the isNullOrEmpty guard ignores that empty
        // value.
        viewModel.getErrorMessage().observe(this, Observer {
            if(!it.isNullOrEmpty()) {
                viewModel.getErrorMessage().value = null
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(), it.toString())
            }
        })
    }

    /**
     * Shows a non-cancelable dialog with the account number and the given message. Its only button
     * leads back to the home page.
     */
    fun showSuccessAlert(message:String) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text="Account Number   :"+accountNumber
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text=message
        // The detail section of the success layout is hidden, so only the account number and the
        // message are visible.
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).visibility= View.GONE
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            // Navigate to the home page
            messageBoxInstance.dismiss()
            ProgressDialog.hideLoading()
            // Starts HomePageActivity and then finishes the hosting activity, so pressing back
            // does not return to this form.
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()


        }
    }


    /**
     * Submit runs in a fixed order: customer signature check, officer signature check,
     * connectivity check, then the request and the uploads. The first failing check shows its
     * message and stops.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.button_submitMtrChgData -> {
                // A null bitmap's toString is "null", so this test passes only while no customer
                // signature has been saved. The officer check below works the same way.
                if(customerSignatureBm.toString() == "null"){
                    Toast.makeText(
                        requireContext(),
                        "Please save Customer Signature",
                        Toast.LENGTH_SHORT
                    ).show()
                }else if(officerSignatureBm.toString() == "null"){
                    Toast.makeText(
                        requireContext(),
                        "Please save Officer Signature",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if(isOnline(requireContext())) {
                    // The loading dialog is shown before the request goes out and is hidden by the
                    // response or error observer in submitMeterChangeData.
                    ProgressDialog.displayLoading(requireContext(),false)
                    submitMeterChangeData()
                    // The uploads start right after the request is sent, without waiting for its
                    // result. photo is non-null here because both signatures have been saved, and
                    // its parent is the UpclFamSolar album.
                    syncImage(directoryPath!!)
                    syncSignatureImage(photo!!.parentFile!!)
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE with request code 1 when it is not already granted. When it
     * is granted, the method does nothing.
     */
    fun verifyStoragePermissions(activity: Activity) {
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
     * Inserts the bitmap into the MediaStore image collection under the title "MyImage" and parses
     * the content URI string that comes back.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "MyImage", null)
        return Uri.parse(path)
    }


    /**
     * Writes the signature as <accountNumber>Solar_<type>_<timeStamp>.jpg into
     * Pictures/UpclFamSolar and asks the media scanner to index it. That prefix is the one the
     * sync methods filter on. Returns false only when an IOException is thrown.
     */
    fun addJpgSignatureToGallery(signature: Bitmap?, type: String): Boolean {
        var result = false
        try {
            photo = File(getAlbumStorageDirectory("UpclFamSolar"),
                accountNumber+"Solar_${type}_${timeStamp}.jpg"
            )
            // With a null bitmap nothing is written, yet the file is still scanned and the method
            // returns true.
            if (signature != null) {
                saveBitmapToJPG(signature, photo!!);
            }

            scanMediaFile(photo!!)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Copies the bitmap onto an opaque canvas of the same size and writes it to the file as a
     * JPEG. IOException from opening the file propagates to the caller.
     */
    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File?) {
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        // JPEG has no alpha channel, so the signature is drawn over a white fill. Transparent
        // areas of the pad end up white in the file.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo);
        // Quality 80 out of 100. Only the copy is compressed, and the caller's bitmap is left as
        // it was.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    /**
     * Uploads this account's signature files from the signature album with the current
     * coordinates and the user details from preferences. Missing preferences are sent as "null".
     */
    private fun syncSignatureImage(directory:File){
        directory.walkTopDown().forEach {
            // walkTopDown yields the starting directory itself before its contents. Only files
            // named for the current account are handed to the uploader.
            if(it.isFile && it.name.startsWith(accountNumber + "Solar_"))
                // Each matching file gets its own upload call. The account sent comes from the
                // "accNumber" argument, while the name filter above uses the accountNumber field.
                UploadImage.uploadImageRF(
                    requireContext(), it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString("empLogin", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString("userCode", null).toString(),
                )
        }
    }

    /**
     * Walks the folder from the "path" argument and uploads this account's files, with the same
     * parameters as syncSignatureImage.
     */
    private fun syncImage(directory:File){
        directory.walkTopDown().forEach {
            // walkTopDown yields the starting directory itself before its contents. Only files
            // named for the current account are handed to the uploader.
            if(it.isFile && it.name.startsWith(accountNumber + "Solar_"))
                UploadImage.uploadImageRF(
                    requireContext(), it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString("empLogin", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString("userCode", null).toString(),
                )
        }
    }

    /**
     * Passes the given file or folder to UploadPdf in a single call, with the same credentials,
     * account argument and coordinates as the image uploads.
     */
    private fun pdfUpload(directory:File){

        UploadPdf.uploadPdf(
            requireContext(), directory,
            AppPreferences.preferences.getString("appServiceKey", null).toString(),
            arguments?.getString("accNumber").toString(),
            AppPreferences.preferences.getString("empLogin", null).toString(),
            AppPreferences.preferences.getString("appUserValue", null).toString(),
            Constants.releaseId,
            AppPreferences.preferences.getString("userimei", null).toString(),
            latitude.toString(),
            longitude.toString(),
            AppPreferences.preferences.getString("userCode", null).toString(),
        )
    }

    /**
     * Returns Pictures/<albumName> in public storage. mkdirs creates any missing folders; its
     * result is ignored, so the File is returned even when the folder already exists or could not
     * be created.
     */
    fun getAlbumStorageDirectory(albumName: String?): File {
        val file =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName)
        file.mkdirs()

        return file
    }

    private fun startLocationUpdate() {
        // The flag is set before observing, and onResume reads it to decide whether updates still
        // need to start.
        locationStarted = true
        // The view lifecycle is the owner, so updates stop once this fragment's view is gone.
        // The submit and upload calls read the latest fix.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) { it ->
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    override fun onResume() {
        super.onResume()
        // Handles a permission requested in onCreateView and granted later: the first resume with
        // the permission held starts updates. The flag keeps later resumes from adding more
        // observers.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }
}
