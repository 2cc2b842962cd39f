/*
 * Shows a read-only summary of a meter change that arrives through fragment arguments, collects a
 * customer and an officer signature, and submits the change. initView copies every argument into
 * String fields and onto TextViews. Each signature is drawn in a dialog, kept as a Bitmap and
 * written as a JPEG into a folder under shared Pictures, with a name built from the account and
 * the timeStamp argument. The submit button needs both bitmaps and a connection. It then sends the
 * request through MeteringVM, uploads every file under the "path" directory and the two signature
 * JPEGs, and shows a success dialog that returns to LineManActivity. A LocationLiveData observer
 * keeps latitude and longitude current for the request and the uploads.
 */
package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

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
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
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
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.HashMap
import soup.neumorphism.NeumorphButton

class SolarTodLinemanSealingFragment : Fragment(), View.OnClickListener {
    /**
     * Both bitmaps stay null until the matching signature is saved from its dialog, and onClick
     * refuses to submit while either is null.
     */
    var customerSignatureBm: Bitmap? = null
    var officerSignatureBm: Bitmap? = null
    lateinit var userId: String
    /**
     * Filled from the "timeStamp" argument and used as the suffix of both signature file names.
     * syncSignatureImage relies on that suffix to pick out this request's files.
     */
    var timeStamp: String = ""
    var requestId: String = ""
    /**
     * Directory taken from the "path" argument. Every file beneath it is uploaded on submit.
     */
    lateinit var path: String

    lateinit var viewModel: MeteringVM
    lateinit var submitMtrChgDataBtn: NeumorphButton
    /**
     * Holds the signature file written last. Both signatures go to the same album folder, so
     * onClick only needs this file's parent to find them. It is set as soon as any signature is
     * saved, and onClick only reaches its use after both are.
     */
    var photo: File? = null
    lateinit var fileImage: File
    var customerFile: File? = null
    var officerFile: File? = null

    lateinit var oldMaterialNetId: String
    lateinit var oldValuationId: String
    lateinit var newMaterialNetId: String
    lateinit var newValuationId: String
    lateinit var oldMaterialName: String
    lateinit var oldValuationName: String
    lateinit var newMaterialName: String
    lateinit var newValuationName: String

    lateinit  var regnum: String
    /**
     * Written only by the observer in startLocationUpdate. Read as text when the request map and
     * each upload are built.
     */
    var latitude: Double = 0.00
    var longitude: Double = 0.00
    /**
     * Set when observation starts. onResume starts updates only while this is false, so a
     * permission granted after onCreateView still starts them.
     */
    private var locationStarted = false
    /**
     * These " " defaults are all replaced in initView. A missing argument becomes the text "null"
     * there, not " ", because toString on a null String? gives "null".
     */
    var serviceno: String = " "
    var newMtrno: String = " "
    var newMtrmake: String = " "
    var newMtrType: String = " "
    var changeDate: String = " "
    var remarks: String = " "
    var additionalRemarks: String = " "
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

    var newmtrNh: String = " "
    var newmtrEp: String = " "
    var newmtrOp: String = " "
    var newmtrMp: String = " "
    var finalnhrdg: String = " "
    var finaleprdg: String = " "
    var finaloprdg: String = " "
    var finalmprdg: String = " "
    var diffnhunits: String = " "
    var diffepunits: String = " "
    var diffopunits: String = " "
    var diffmpunits: String = " "
    var oldmetercmdreading: String = " "
    var diffUnitscmd: String = " "

    /**
     * Old-connection summary values, mostly only displayed. accountNo also forms the prefix of the
     * signature file names.
     */
    var oldMeterNo: String = " "
    var accountNo: String = " "
    var consumerName: String = " "
    var category: String = " "
    var load: String = " "
    var meterType: String = " "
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

    private var mSaveButton: Button? = null
    private var mClearButton: Button? = null
    private var mSignaturePad: SignaturePad? = null

    /**
     * Built from path at the end of initView and not null after it; onClick's !! depends on that.
     */
    var directoryPath: File? = null

    /**
     * Request code passed with the storage permission request in verifyStoragePermissions.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_solar_tod_lineman_sealing, container, false)
        // Asks for write access to shared storage before any signature can be saved into the
        // Pictures folder. The request is asynchronous, so this method carries on before the user
        // answers.
        verifyStoragePermissions(requireActivity())
        // Must run before any signature or submit click can happen, because it fills accountNo,
        // timeStamp and every field those paths read.
        initView(view)

        // Both images open the same dialog. The type string decides which bitmap field, image view
        // and file name the result goes to.
        view.findViewById<ImageView>(R.id.img_customerSign).setOnClickListener{
            customerSignature(view, "customerSign")
        }

        view.findViewById<ImageView>(R.id.img_OfficerSign).setOnClickListener{
            customerSignature(view, "officerSign")
        }

        //location
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        // The view model is built here but used only when the submit button is clicked, so it is
        // always ready before a submit.
        val apiInterface = MyApi.getInstance()
        val repository = MetringRepo(apiInterface)
        viewModel = ViewModelProvider(this, MyViewModelFactory(repository)).get(MeteringVM::class.java)
        return view
    }

    /**
     * Opens a dialog holding a signature pad. Signing enables Save and Clear, and clearing
     * disables both. Save closes the dialog and stores the pad bitmap in customerSignatureBm or
     * officerSignatureBm. It shows the bitmap in the matching image, writes it to the album, and
     * toasts whether the write worked.
     */
    fun customerSignature(view: View, type: String){
        val inflater = LayoutInflater.from(context)
        val messageBoxView: View = inflater.inflate(R.layout.digital_signature, null)
        val messageBoxBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context)
                .setView(messageBoxView)
        // Not cancelable, and Clear does not dismiss, so Save is the only way the dialog closes.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<SignaturePad>(R.id.signature_pad)
            .setOnSignedListener(object : SignaturePad.OnSignedListener {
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
        // show() returns the dialog so the Save handler below can dismiss it.
        var messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<Button>(R.id.clear_button).setOnClickListener {
            messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).clear()
        }

        messageBoxView.findViewById<Button>(R.id.save_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // Any type other than "customerSign" is handled as the officer signature.
            if (type.equals("customerSign")) {
                // A later Save replaces this bitmap, and it also overwrites the file of the same
                // name, because type, accountNo and timeStamp are unchanged.
                customerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).getSignatureBitmap()
                view.findViewById<ImageView>(R.id.img_customerSign).setImageBitmap(customerSignatureBm);
                // The prefix is "ConsumerSign" here and "OfficerSign" below. Both names share the
                // account and timeStamp, so syncSignatureImage picks up both.
                if (addJpgSignatureToGallery(
                        customerSignatureBm,
                        "ConsumerSign"
                    )
                ) {
                    Toast.makeText(requireContext(), " Customer Signature saved into the Gallery", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Unable to store  Customer signature",
                    Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                officerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).getSignatureBitmap()
                view.findViewById<ImageView>(R.id.img_OfficerSign).setImageBitmap(officerSignatureBm);
                if (addJpgSignatureToGallery(officerSignatureBm,"OfficerSign")) {
                    Toast.makeText(requireContext(), " Officer Signature saved into the Gallery", Toast.LENGTH_SHORT).show()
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
     * Writes the bitmap as accountNo + "SolarTOD_" + type + "_" + timeStamp + ".jpg" into the
     * album folder and asks the media scanner to index it. For example, accountNo "12345", type
     * "OfficerSign" and timeStamp "T1" give 12345SolarTOD_OfficerSign_T1.jpg. It returns true
     * unless an IOException is thrown. A null bitmap writes nothing, but the scan still runs and
     * true is still returned.
     */
    fun addJpgSignatureToGallery(signature: Bitmap?, type: String): Boolean {
        var result = false
        try {
            val directory = getAlbumStorageDirectory("UpclFamSolarTod")
            // Sets the photo field as a side effect. onClick later takes its parent folder as the
            // signature directory.
            photo = File(directory, "$accountNo" + "SolarTOD_" + type + "_" + timeStamp + ".jpg")
            if (signature != null) {
                saveBitmapToJPG(signature, photo)
            }
            scanMediaFile(photo!!)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Copies the bitmap onto an opaque white canvas of the same size before compressing. JPEG has
     * no alpha channel, so this makes the pad's transparent background come out white. Writes at
     * quality 80 and overwrites any existing file. An IOException from opening the stream reaches
     * the catch in addJpgSignatureToGallery.
     */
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
     * Returns the named folder under the shared public Pictures directory. mkdirs runs on every
     * call and its result is ignored. An existing folder is therefore fine, and a folder that
     * cannot be created only shows up when FileOutputStream fails.
     */
    fun getAlbumStorageDirectory(albumName: String): File {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), albumName
        )
        file.mkdirs()
        return file
    }

    /**
     * Renders a view into a bitmap no taller than 5000 pixels and scales the width by the same
     * ratio. For totalHeight 8000 and totalWidth 1080, the ratio is 5000 / 8000 = 0.625, giving a
     * 675 x 5000 bitmap. At totalHeight 2000 the ratio is 1.0 and the size is unchanged.
     * totalHeight must be positive: zero makes the ratio NaN and the size zero, which createBitmap
     * rejects.
     */
    fun getBitmapFromView(view: View, totalHeight:Int, totalWidth:Int): Bitmap? {
        val canvasHeight = 5000 //max height that you want to set
        val ratio = Math.min(canvasHeight, totalHeight) / totalHeight.toFloat()
        val bitmap = Bitmap.createBitmap(
            (totalWidth * ratio).toInt(),
            (totalHeight * ratio).toInt(), Bitmap.Config.ARGB_8888
        )
        // The background is drawn first and unscaled. With no background the canvas is filled
        // white, so the result has no transparent areas.
        val bgDrawable = view.background
        val canvas = Canvas(bitmap)
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        // save and restore confine the scale to the view drawing, leaving the canvas as it was
        // afterwards.
        canvas.save()
        canvas.scale(ratio, ratio)
        view.draw(canvas)
        canvas.restore()
        return bitmap
    }

    /**
     * Broadcasts a scan request for the file's URI so gallery apps list the new JPEG. The
     * broadcast does not wait for the scan to finish.
     */
    private fun scanMediaFile(photo: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    /**
     * Copies each fragment argument into the field of the same name, then fills the read-only
     * summary views. Every value goes through toString on a nullable String. A missing key
     * therefore yields the text "null", and every lateinit field is initialized here whatever the
     * arguments hold.
     */
    fun initView(view: View){
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        // The fragment handles this click itself in onClick.
        submitMtrChgDataBtn.setOnClickListener(this)

        userId = arguments?.getString("userId").toString()
        requestId = arguments?.getString("requestId").toString()
        timeStamp = arguments?.getString("timeStamp").toString()

        oldMeterNo =  arguments?.getString("oldMeterNo").toString()
        accountNo = arguments?.getString("accountNo").toString()
        consumerName = arguments?.getString("consumerName").toString()
        category = arguments?.getString("category").toString()
        load = arguments?.getString("load").toString()
        meterType = arguments?.getString("meterType").toString()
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
        sealingReference = arguments?.getString("sealingReference").toString()
        sealingDate = arguments?.getString("sealingDate").toString()

        serviceno = arguments?.getString("serviceno").toString()
        newMtrno = arguments?.getString("newMtrno").toString()
        newMtrmake = arguments?.getString("newMtrmake").toString()
        newMtrType = arguments?.getString("newMtrType").toString()
        changeDate = arguments?.getString("changeDate").toString()
        remarks = arguments?.getString("remarks").toString()
        mtrStatusname = arguments?.getString("mtrStatusname").toString()
        mtrStatusId = arguments?.getString("mtrStatusId").toString()
        newCoverSealno1 = arguments?.getString("newCoverSealno1").toString()
        newCoverSealno2 = arguments?.getString("newCoverSealno2").toString()
        newBodySealno1 = arguments?.getString("newBodySealno1").toString()
        newBodySealno2 = arguments?.getString("newBodySealno2").toString()
        newTerminalSealno1 = arguments?.getString("newTerminalSealno1").toString()
        newTerminalSealno2 = arguments?.getString("newTerminalSealno2").toString()
        newMf = arguments?.getString("newMf").toString()
        oldmeterKwhreading = arguments?.getString("oldmeterKwhreading").toString()
        oldmeterKvahreading = arguments?.getString("oldmeterKvahreading").toString()
        diffUnits = arguments?.getString("diffUnits").toString()
        diffUnitskvah = arguments?.getString("diffUnitskvah").toString()
        newmeterKwhreading = arguments?.getString("newmeterKwhreading").toString()
        newmeterKvahreading = arguments?.getString("newmeterKvahreading").toString()
        newmeterKvareading = arguments?.getString("newmeterKvareading").toString()

        expoldmeterKwhreading = arguments?.getString("expoldmeterKwhreading").toString()
        expoldmeterKvahreading = arguments?.getString("expoldmeterKvahreading").toString()
        expoldmetercmdreading = arguments?.getString("expoldmetercmdreading").toString()
        expdiffUnits = arguments?.getString("expdiffUnits").toString()
        expdiffUnitskvah = arguments?.getString("expdiffUnitskvah").toString()
        expdiffUnitscmd = arguments?.getString("expdiffUnitscmd").toString()
        expnewmeterKwhreading = arguments?.getString("expnewmeterKwhreading").toString()
        expnewmeterKvahreading = arguments?.getString("expnewmeterKvahreading").toString()
        expnewmeterKvareading = arguments?.getString("expnewmeterKvareading").toString()

        newmtrNh = arguments?.getString("newmtrNh").toString()
        newmtrEp = arguments?.getString("newmtrEp").toString()
        newmtrOp = arguments?.getString("newmtrOp").toString()
        newmtrMp = arguments?.getString("newmtrMp").toString()
        finalnhrdg = arguments?.getString("finalnhrdg").toString()
        finaleprdg = arguments?.getString("finaleprdg").toString()
        finaloprdg = arguments?.getString("finaloprdg").toString()
        finalmprdg = arguments?.getString("finalmprdg").toString()
        diffnhunits = arguments?.getString("diffnhunits").toString()
        diffepunits = arguments?.getString("diffepunits").toString()
        diffopunits = arguments?.getString("diffopunits").toString()
        diffmpunits = arguments?.getString("diffmpunits").toString()
        oldmetercmdreading = arguments?.getString("oldmetercmdreading").toString()
        diffUnitscmd = arguments?.getString("diffUnitscmd").toString()
        additionalRemarks = arguments?.getString("additionalRemarks").toString()

        oldMaterialNetId = arguments?.getString("oldMaterialNetId").toString()
        oldValuationId = arguments?.getString("oldValuationId").toString()
        newMaterialNetId = arguments?.getString("newMaterialNetId").toString()
        newValuationId = arguments?.getString("newValuationId").toString()
        oldMaterialName = arguments?.getString("oldMaterialName").toString()
        oldValuationName = arguments?.getString("oldValuationName").toString()
        newMaterialName = arguments?.getString("newMaterialName").toString()
        newValuationName = arguments?.getString("newValuationName").toString()

        // From here on this only displays values. submitMeterChangeData later sends the same
        // fields, re-encoding only the new meter make and the remarks.
        view.findViewById<TextView>(R.id.tv_remarks).setText(additionalRemarks)
        view.findViewById<TextView>(R.id.tv_mtrNumber).setText(oldMeterNo)
        view.findViewById<TextView>(R.id.tv_mtrtype).setText(meterType)
        view.findViewById<TextView>(R.id.tv_conType).setText(connType)
        view.findViewById<TextView>(R.id.tv_mtrMake).setText(meterMake)
        view.findViewById<TextView>(R.id.tv_currentCapacity).setText(capacity)
        view.findViewById<TextView>(R.id.tv_mtrPhase).setText(meterPhase)
        view.findViewById<TextView>(R.id.tv_Mf).setText(mf)
        view.findViewById<TextView>(R.id.tv_mtrBox).setText(meterBox)
        view.findViewById<TextView>(R.id.tv_preStatus).setText(mtrStatusname)

        //NKWH
        view.findViewById<TextView>(R.id.tv_prevKWH).setText(prevKwh_Import)
        view.findViewById<TextView>(R.id.tv_preKVAH).setText(prevKvah_Import)
        view.findViewById<TextView>(R.id.tv_prevReadingNH).setText(prevNh)
        view.findViewById<TextView>(R.id.tv_preReadigEP).setText(prevEp)
        view.findViewById<TextView>(R.id.tv_prevReadingOP).setText(prevOp)
        view.findViewById<TextView>(R.id.tv_prevReadingMP).setText(prevMp)

        //KWH
        view.findViewById<TextView>(R.id.tv_prevReadingKWH).setText(prevKwh_Export)
        view.findViewById<TextView>(R.id.tv_prevReadingKVAH).setText(prevKvah_Export)

        //CMD
        view.findViewById<TextView>(R.id.tv_prevCMD).setText(prevCmd_Import)
        view.findViewById<TextView>(R.id.tv_preCMDExport).setText(prevCmd_Export)

        view.findViewById<TextView>(R.id.tv_importFinalReadingKWH).setText(oldmeterKwhreading)
        view.findViewById<TextView>(R.id.tv_ImportFinalReadingKVAH).setText(oldmeterKvahreading)
        view.findViewById<TextView>(R.id.tv_ImportFinalReadingCMD).setText(oldmetercmdreading)

        view.findViewById<TextView>(R.id.tv_exportFinalReadingKWH).setText(expoldmeterKwhreading)
        view.findViewById<TextView>(R.id.tv_ExportFinalReadingKvah).setText(expoldmeterKvahreading)
        view.findViewById<TextView>(R.id.tv_ExportFinalReadingCMD).setText(expoldmetercmdreading)

        view.findViewById<TextView>(R.id.tv_FinalReadingNH).setText(finalnhrdg)
        view.findViewById<TextView>(R.id.tv_FinalReadingEP).setText(finaleprdg)
        view.findViewById<TextView>(R.id.tv_FinalReadingOP).setText(finaloprdg)
        view.findViewById<TextView>(R.id.tv_FinalReadingMP).setText(finalmprdg)
        view.findViewById<TextView>(R.id.tv_newMeterNumber).setText(newMtrno)
        view.findViewById<TextView>(R.id.tv_new_mf_phase).setText(newMf)

        view.findViewById<TextView>(R.id.tv_SealingRefNumber).setText(sealingReference)

        view.findViewById<TextView>(R.id.tv_NewSealingDate).setText(sealingDate)

        view.findViewById<TextView>(R.id.tv_newMtrMake).setText(newMtrmake)
        view.findViewById<TextView>(R.id.tv_newMtrtype).setText(newMtrType)
        // These three new-meter views are always shown blank, because no argument feeds them.
        view.findViewById<TextView>(R.id.tv_newCurrentcapacity).setText("")
        view.findViewById<TextView>(R.id.tv_newMtrBox).setText("")
        view.findViewById<TextView>(R.id.tv_newMultFactor).setText(newMf)
        view.findViewById<TextView>(R.id.tv_newInitialsReadingDate).setText("")

        view.findViewById<TextView>(R.id.tv_newCummInitialsReadingKWH).setText(newmeterKwhreading)
        view.findViewById<TextView>(R.id.tv_newCummInitialsReadingKVAH).setText(newmeterKvahreading)
        view.findViewById<TextView>(R.id.tv_NewExportInitialsReadingKWH).setText(expnewmeterKwhreading)
        view.findViewById<TextView>(R.id.tv_newExportInitialsReadingKVAH).setText(expnewmeterKvahreading)
        view.findViewById<TextView>(R.id.tv_newInitialsReadingCMD).setText(newmeterKvareading)
        view.findViewById<TextView>(R.id.tv_newExportInitialsReadingCMD).setText(expnewmeterKvareading)

        view.findViewById<TextView>(R.id.tv_newNH).setText(newmtrNh)
        view.findViewById<TextView>(R.id.tv_newEP).setText(newmtrEp)
        view.findViewById<TextView>(R.id.tv_newOP).setText(newmtrOp)
        view.findViewById<TextView>(R.id.tv_newMP).setText(newmtrMp)

        view.findViewById<TextView>(R.id.tv_bodySealNo1).setText(newBodySealno1)
        view.findViewById<TextView>(R.id.tv_bodySealNoTwo).setText(newBodySealno2)
        view.findViewById<TextView>(R.id.tv_coverSealNo1).setText(newCoverSealno1)
        view.findViewById<TextView>(R.id.tv_coverSealNoTwo).setText(newCoverSealno2)
        view.findViewById<TextView>(R.id.tv_terminalSealNo1).setText(newTerminalSealno1)
        view.findViewById<TextView>(R.id.tv_terminalSealNoTwo).setText(newTerminalSealno2)
        view.findViewById<TextView>(R.id.tv_Mtrreason).setText(remarks)
        view.findViewById<TextView>(R.id.tv_oldMaterial).setText(oldMaterialName)
        view.findViewById<TextView>(R.id.tv_oldValuation).setText(oldValuationName)
        view.findViewById<TextView>(R.id.tv_newMaterial).setText(newMaterialName)
        view.findViewById<TextView>(R.id.tv_newValuation).setText(newValuationName)

        // A missing "path" argument gives File("null"), which is a relative path rather than null.
        path=arguments?.getString("path").toString()
        directoryPath = File(path)
    }

    /**
     * Builds the request body from the fields and a parameter map from preferences and fixed
     * values. It hands both to MeteringVM and reacts to the returned LiveData: it hides the
     * loading dialog, then shows a success or failure dialog. onClick shows the loading dialog
     * before calling this.
     */
    fun submitMeterChangeData() {

        // These locals shadow the fields of the same names, and the constructor call below reads
        // the locals. Only newMtrmake and remarks differ from their fields.
        var oldMaterialNetId: String =  oldMaterialNetId
        var oldValuationId: String =  oldValuationId
        var newMaterialNetId: String =  newMaterialNetId
        var newValuationId: String =  newValuationId
        var oldMaterialName:String =  oldMaterialName
        var oldValuationName: String =  oldValuationName
        var newMaterialName: String =  newMaterialName
        var newValuationName: String =  newValuationName
        var changeDate: String =  changeDate
        var diffUnits: String =  diffUnits
        var diffUnitscmd: String =  diffUnitscmd
        var diffUnitskvah: String =  diffUnitskvah
        var diffepunits: String =  diffepunits
        var diffmpunits: String =  diffmpunits
        var diffnhunits: String =  diffnhunits
        var diffopunits: String =  diffopunits

        var expdiffUnits: String =  expdiffUnits
        var expdiffUnitscmd: String =  expdiffUnitscmd
        var expdiffUnitskvah: String =  expdiffUnitskvah
        var expnewmeterKvahreading: String =  expnewmeterKvahreading
        var expnewmeterKvareading: String =  expnewmeterKvareading
        var expnewmeterKwhreading: String =  expnewmeterKwhreading
        var expoldmeterKvahreading: String =  expoldmeterKvahreading
        var expoldmeterKwhreading: String =  expoldmeterKwhreading
        var expoldmetercmdreading: String =  expoldmetercmdreading

        var finaleprdg: String =  finaleprdg
        var finalmprdg: String =  finalmprdg
        var finalnhrdg: String =  finalnhrdg
        var finaloprdg: String =  finaloprdg
        var newBodySealno1: String =  newBodySealno1
        var newBodySealno2: String =  newBodySealno2
        var newCoverSealno1: String =  newCoverSealno1
        var newCoverSealno2: String =  newCoverSealno2
        var newMf: String =  newMf
        // Each whitespace character becomes the literal text "%20", so "Make Two X" becomes
        // "Make%20Two%20X". The field itself is left unchanged.
        var newMtrmake = newMtrmake.replace("\\s".toRegex(), "%20")
        var newMtrno: String =  newMtrno
        var newTerminalSealno1: String =  newTerminalSealno1
        var newTerminalSealno2: String =  newTerminalSealno2
        var newmeterKvahreading: String =  newmeterKvahreading
        var newmeterKvareading: String =  newmeterKvareading
        var newmeterKwhreading: String =  newmeterKwhreading
        var newmtrNh: String =  newmtrNh
        var newmtrEp: String =  newmtrEp
        var newmtrOp: String =  newmtrOp
        var newmtrMp: String =  newmtrMp
        var oldmeterKvahreading: String =  oldmeterKvahreading
        var oldmeterKwhreading: String =  oldmeterKwhreading
        var oldmetercmdreading: String =  oldmetercmdreading
        var mtrStatusId: String  =  mtrStatusId

        // The body's remarks get the same encoding: "seal found broken" becomes
        // "seal%20found%20broken".
        var remarks = remarks.replace("\\s".toRegex(), "%20")
        var serviceno: String = serviceno
        var userId: String = userId

        // Arguments are positional, so their order must match the SolarTodSubmitModel
        // constructor's parameter order exactly. Swapping two String arguments would still compile
        // but send values in the wrong slots.
        val mtrChangeReqModel = SolarTodSubmitModel(oldMaterialNetId,
            oldValuationId,newMaterialNetId,
            newValuationId,oldMaterialName,
            oldValuationName,newMaterialName,
            newValuationName, changeDate,
            diffUnits, diffUnitscmd, diffUnitskvah,
            diffepunits, diffmpunits, diffnhunits,
            diffopunits, expdiffUnits, expdiffUnitscmd,
            expdiffUnitskvah, expnewmeterKvahreading,
            expnewmeterKvareading, expnewmeterKwhreading,
            expoldmeterKvahreading, expoldmeterKwhreading,
            expoldmetercmdreading, finaleprdg, finalmprdg,
            finalnhrdg, finaloprdg, newBodySealno1,
            newBodySealno2, newCoverSealno1,
            newCoverSealno2, newMf, newMtrmake,
            newMtrno, newTerminalSealno1,
            newTerminalSealno2, newmeterKvahreading,newmeterKvareading,newmeterKwhreading,
            newmtrNh,newmtrEp,newmtrOp,newmtrMp,
        oldmeterKvahreading,oldmeterKwhreading,oldmetercmdreading,
            mtrStatusId, remarks, serviceno, userId)

        // Parameter map sent along with the body. Preference values go through toString, so a
        // missing key is sent as "null". userOffId is the exception: it uses orEmpty and is sent
        // as an empty string.
        val mChangeParaMap: MutableMap<String, String> = HashMap()
        mChangeParaMap["appReleaseId"] = Constants.releaseId
        mChangeParaMap["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        mChangeParaMap["requestId"] = requestId
        // This screen always sends status "A".
        mChangeParaMap["requestStatus"] = "A"
        mChangeParaMap["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        mChangeParaMap["lineManUserId"] = AppPreferences.getPreferences().getString("empUserId", null).toString()
        // Reads this.remarks, the unencoded field, not the local copy. Replacing "%20" with a
        // space only changes remarks that already held that literal text, so "seal found broken"
        // is sent as is.
        mChangeParaMap["remarks"] = this.remarks.replace("%20", " ")
        // Coordinates are read once here, so the request carries the fix known at submit time, or
        // 0.0 before the first one.
        mChangeParaMap["latitude"] = this.latitude.toString()
        mChangeParaMap["longitude"] = this.longitude.toString()
        mChangeParaMap["userOffId"] = AppPreferences.getPreferences().getString("empOfficeid", null).orEmpty()
        mChangeParaMap["UserId"] = AppPreferences.getPreferences().getString("empUserId", null).toString()

        // Each submit calls this again and observes the LiveData it returns, with the fragment's
        // view as the owner.
        viewModel.submitLinemanSolarTodMtrChangeData(mChangeParaMap,mtrChangeReqModel)
            .observe(viewLifecycleOwner, Observer { response ->
                ProgressDialog.hideLoading()
                // The loading dialog from onClick is hidden on every response, before the result
                // is checked.
                try {
                    // Success needs both an HTTP success code and a body status other than
                    // "Failed". A null body also passes the status test, since null is not equal
                    // to "Failed".
                    if (response.isSuccessful && response.body()?.status != "Failed") {
                        showSuccessAlert(response.body()?.statusMsg)
                        return@Observer
                    } else if (response.body()?.status == "Failed") {
                        AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.statusMsg.toString())
                    } else if (response.body()?.status == "Failed") {
                        AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.statusMsg.toString())
                    } else {
                        // The remaining cases are non-success HTTP codes whose body status is not
                        // "Failed". statusMsg is passed as it is and may be null.
                        AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.statusMsg)
                    }
                } catch (e: Exception) {
                    // Any exception while reading the response or showing a dialog is logged and
                    // shown as a toast with the exception text.
                    e.printStackTrace()
                    Toast.makeText(
                        context,
                        "$e",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

        // Null or empty messages are ignored. The owner is the fragment's view, and each submit
        // replaces the previous observer instead of adding another one.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(), message.toString())
            }
        }


    }


        /**
         * Shows the server message in a non-cancelable success dialog. Its button dismisses the
         * dialog, opens LineManActivity and finishes the hosting activity, so Back does not return
         * to this form.
         */
        fun showSuccessAlert(message: String?) {
            val inflater = LayoutInflater.from(context)
            val messageBoxView: View = inflater.inflate(R.layout.success_layout, null)
            val messageBoxBuilder: AlertDialog.Builder =
                AlertDialog.Builder(context)
                    .setView(messageBoxView)
            messageBoxBuilder.setCancelable(false)
            messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
            var messageBoxInstance = messageBoxBuilder.show()
            val button_home = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            button_home.setOnClickListener {
                messageBoxInstance.dismiss()
                val intent = Intent(activity, LineManActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()

            }
        }

    /**
     * Checks run in order: customer signature, officer signature, then connectivity. The first one
     * that fails shows its message and stops. Otherwise the loading dialog is shown and the
     * request is sent. Both upload passes start right after submitMeterChangeData returns, without
     * waiting for the server's answer.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.button_submitMtrChgData) {
            if(customerSignatureBm==null){
                Toast.makeText(requireContext(),"Please save Customer Signature",Toast.LENGTH_SHORT).show()
            }else if(officerSignatureBm==null){
                Toast.makeText(requireContext(),"Please save Officer Signature",Toast.LENGTH_SHORT).show()
            }
            else{
                if (isOnline(requireContext())) {
                    ProgressDialog.displayLoading(requireContext(), true);
                    submitMeterChangeData()
                    // directoryPath is set in initView. Both bitmaps being non-null means at least
                    // one Save ran, so photo is set, and its parent is the folder both signatures
                    // were written to.
                    syncImage(directoryPath!!)
                    syncSignatureImage(photo!!.getParentFile()!!)
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }

        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE with REQUEST_EXTERNAL_STORAGE as the request code, and only
     * when the permission is not already granted.
     */
    fun verifyStoragePermissions(activity: Activity) {
        val permission: Int = ActivityCompat.checkSelfPermission(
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

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "MyImage", null)
        return Uri.parse(path)
    }
    /**
     * Uploads this request's signature JPEGs from the album folder with UploadImage.uploadImageRF.
     * Each upload passes the service key, the "accNumber" argument, user values from preferences,
     * the release id and the current coordinates.
     */
    private fun syncSignatureImage(mediaStorageDir: File) {

        // walkTopDown yields the starting directory itself first, then every file and subdirectory
        // beneath it. Only the signature files saved for this request are uploaded.
        for (child in mediaStorageDir.walkTopDown()) {
            // Matching both prefix and suffix selects the two signature files of this account and
            // timeStamp. For example, 12345SolarTOD_ConsumerSign_T1.jpg and
            // 12345SolarTOD_OfficerSign_T1.jpg pass, while a file for the same account with
            // another timeStamp does not.
            if (child.isFile && child.name.startsWith(accountNo + "SolarTOD_") && child.name.endsWith("_" + timeStamp + ".jpg")) {
                UploadImage.uploadImageRF(requireContext(),
                    child,
                    AppPreferences.getPreferences().getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.getPreferences().getString("empUserName", null).toString(),
                    AppPreferences.getPreferences().getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.getPreferences().getString("userimei", null).toString(),latitude.toString(),longitude.toString(),"")
            }
        }
    }

    /**
     * Uploads every file under the directory given in the "path" argument; directories are skipped.
     */
    private fun syncImage(mediaStorageDir: File) {
        // walkTopDown descends into subfolders, so files in nested folders under path are uploaded
        // too. Each upload uses the same arguments as the signature uploads.
        for (child in mediaStorageDir.walkTopDown()) {
            if (child.isFile && !child.absolutePath.equals("/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/SolarTODUpload"))
            {
                UploadImage.uploadImageRF(requireContext(),
                    child,
                    AppPreferences.getPreferences().getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.getPreferences().getString("empUserName", null).toString(),
                    AppPreferences.getPreferences().getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.getPreferences().getString("userimei", null).toString(),latitude.toString(),longitude.toString(),"")
            }
        }
    }

    /**
     * Covers the case where location permission was granted after onCreateView asked for it.
     * Updates then start on the next resume, and only once.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Creates a new LocationLiveData and observes it. The flag is set first so that onResume,
     * which checks it, does not start a second observer.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            // Until the first fix arrives, latitude and longitude stay 0.0 and are sent as "0.0".
            // The view lifecycle is the owner, so updates stop when this fragment's view is gone.
            latitude = it.latitude
            longitude = it.longitude
        }
    }


}
