/*
 * Shows a summary of a solar TOD meter change, collects officer and customer signatures, and
 * submits the change with the device location. The summary values come from the fragment
 * arguments. onCreateView asks for storage permission, then initView copies every argument into a
 * field and onto its TextView. It also wires the signature images, starts location updates and
 * builds the MeteringVM. Each saved signature is kept as a bitmap and written as a JPEG into a
 * public Pictures album. The submit button needs both bitmaps and a network connection; it then
 * posts the model through the view model and uploads the matching JPEG files. A success dialog
 * sends the user back to HomePageActivity.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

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
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitModel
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
import com.syvoria.upcl.fam.Utils.LocationModel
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
import java.util.HashMap

import kotlin.io.walkTopDown
import kotlin.math.min


import soup.neumorphism.NeumorphButton

/**
 * Each of these properties runs a fresh findViewById on the view it is called on, so it only
 * resolves when called on the inflated fragment_sealing_solar_tod root, or on a view that contains
 * these ids.
 */
private val View.img_OfficerSign: android.widget.ImageView get() = findViewById(R.id.img_OfficerSign)
private val View.img_customerSign: android.widget.ImageView get() = findViewById(R.id.img_customerSign)
private val View.tv_ExportFinalReadingCMD: android.widget.TextView get() = findViewById(R.id.tv_ExportFinalReadingCMD)
private val View.tv_ExportFinalReadingKvah: android.widget.TextView get() = findViewById(R.id.tv_ExportFinalReadingKvah)
private val View.tv_FinalReadingEP: android.widget.TextView get() = findViewById(R.id.tv_FinalReadingEP)
private val View.tv_FinalReadingMP: android.widget.TextView get() = findViewById(R.id.tv_FinalReadingMP)
private val View.tv_FinalReadingNH: android.widget.TextView get() = findViewById(R.id.tv_FinalReadingNH)
private val View.tv_FinalReadingOP: android.widget.TextView get() = findViewById(R.id.tv_FinalReadingOP)
private val View.tv_ImportFinalReadingCMD: android.widget.TextView get() = findViewById(R.id.tv_ImportFinalReadingCMD)
private val View.tv_ImportFinalReadingKVAH: android.widget.TextView get() = findViewById(R.id.tv_ImportFinalReadingKVAH)
private val View.tv_Mf: android.widget.TextView get() = findViewById(R.id.tv_Mf)
private val View.tv_Mtrreason: android.widget.TextView get() = findViewById(R.id.tv_Mtrreason)
private val View.tv_NewExportInitialsReadingKWH: android.widget.TextView get() = findViewById(R.id.tv_NewExportInitialsReadingKWH)
private val View.tv_NewSealingDate: android.widget.TextView get() = findViewById(R.id.tv_NewSealingDate)
private val View.tv_SealingRefNumber: android.widget.TextView get() = findViewById(R.id.tv_SealingRefNumber)
private val View.tv_bodySealNo1: android.widget.TextView get() = findViewById(R.id.tv_bodySealNo1)
private val View.tv_bodySealNoTwo: android.widget.TextView get() = findViewById(R.id.tv_bodySealNoTwo)
private val View.tv_conType: android.widget.TextView get() = findViewById(R.id.tv_conType)
private val View.tv_coverSealNo1: android.widget.TextView get() = findViewById(R.id.tv_coverSealNo1)
private val View.tv_coverSealNoTwo: android.widget.TextView get() = findViewById(R.id.tv_coverSealNoTwo)
private val View.tv_currentCapacity: android.widget.TextView get() = findViewById(R.id.tv_currentCapacity)
private val View.tv_exportFinalReadingKWH: android.widget.TextView get() = findViewById(R.id.tv_exportFinalReadingKWH)
private val View.tv_importFinalReadingKWH: android.widget.TextView get() = findViewById(R.id.tv_importFinalReadingKWH)
private val View.tv_mtrBox: android.widget.TextView get() = findViewById(R.id.tv_mtrBox)
private val View.tv_mtrMake: android.widget.TextView get() = findViewById(R.id.tv_mtrMake)
private val View.tv_mtrNumber: android.widget.TextView get() = findViewById(R.id.tv_mtrNumber)
private val View.tv_mtrPhase: android.widget.TextView get() = findViewById(R.id.tv_mtrPhase)
private val View.tv_mtrtype: android.widget.TextView get() = findViewById(R.id.tv_mtrtype)
private val View.tv_newCummInitialsReadingKVAH: android.widget.TextView get() = findViewById(R.id.tv_newCummInitialsReadingKVAH)
private val View.tv_newCummInitialsReadingKWH: android.widget.TextView get() = findViewById(R.id.tv_newCummInitialsReadingKWH)
private val View.tv_newCurrentcapacity: android.widget.TextView get() = findViewById(R.id.tv_newCurrentcapacity)
private val View.tv_newEP: android.widget.TextView get() = findViewById(R.id.tv_newEP)
private val View.tv_newExportInitialsReadingCMD: android.widget.TextView get() = findViewById(R.id.tv_newExportInitialsReadingCMD)
private val View.tv_newExportInitialsReadingKVAH: android.widget.TextView get() = findViewById(R.id.tv_newExportInitialsReadingKVAH)
private val View.tv_newInitialsReadingCMD: android.widget.TextView get() = findViewById(R.id.tv_newInitialsReadingCMD)
private val View.tv_newInitialsReadingDate: android.widget.TextView get() = findViewById(R.id.tv_newInitialsReadingDate)
private val View.tv_newMP: android.widget.TextView get() = findViewById(R.id.tv_newMP)
private val View.tv_newMaterial: android.widget.TextView get() = findViewById(R.id.tv_newMaterial)
private val View.tv_newMeterNumber: android.widget.TextView get() = findViewById(R.id.tv_newMeterNumber)
private val View.tv_newMtrBox: android.widget.TextView get() = findViewById(R.id.tv_newMtrBox)
private val View.tv_newMtrMake: android.widget.TextView get() = findViewById(R.id.tv_newMtrMake)
private val View.tv_newMtrtype: android.widget.TextView get() = findViewById(R.id.tv_newMtrtype)
private val View.tv_newMultFactor: android.widget.TextView get() = findViewById(R.id.tv_newMultFactor)
private val View.tv_newNH: android.widget.TextView get() = findViewById(R.id.tv_newNH)
private val View.tv_newOP: android.widget.TextView get() = findViewById(R.id.tv_newOP)
private val View.tv_newValuation: android.widget.TextView get() = findViewById(R.id.tv_newValuation)
private val View.tv_new_mf_phase: android.widget.TextView get() = findViewById(R.id.tv_new_mf_phase)
private val View.tv_oldMaterial: android.widget.TextView get() = findViewById(R.id.tv_oldMaterial)
private val View.tv_oldValuation: android.widget.TextView get() = findViewById(R.id.tv_oldValuation)
private val View.tv_preCMDExport: android.widget.TextView get() = findViewById(R.id.tv_preCMDExport)
private val View.tv_preKVAH: android.widget.TextView get() = findViewById(R.id.tv_preKVAH)
private val View.tv_preReadigEP: android.widget.TextView get() = findViewById(R.id.tv_preReadigEP)
private val View.tv_preStatus: android.widget.TextView get() = findViewById(R.id.tv_preStatus)
private val View.tv_prevCMD: android.widget.TextView get() = findViewById(R.id.tv_prevCMD)
private val View.tv_prevKWH: android.widget.TextView get() = findViewById(R.id.tv_prevKWH)
private val View.tv_prevReadingKVAH: android.widget.TextView get() = findViewById(R.id.tv_prevReadingKVAH)
private val View.tv_prevReadingKWH: android.widget.TextView get() = findViewById(R.id.tv_prevReadingKWH)
private val View.tv_prevReadingMP: android.widget.TextView get() = findViewById(R.id.tv_prevReadingMP)
private val View.tv_prevReadingNH: android.widget.TextView get() = findViewById(R.id.tv_prevReadingNH)
private val View.tv_prevReadingOP: android.widget.TextView get() = findViewById(R.id.tv_prevReadingOP)
private val View.tv_terminalSealNo1: android.widget.TextView get() = findViewById(R.id.tv_terminalSealNo1)
private val View.tv_terminalSealNoTwo: android.widget.TextView get() = findViewById(R.id.tv_terminalSealNoTwo)

/**
 * Acts as its own click listener, so the submit button, registered in initView, is handled in
 * onClick. Almost all state is plain String fields filled once from the arguments in initView.
 */
class SealingSolarTodFragment : Fragment(), View.OnClickListener {

    lateinit var userId: String
    // Becomes part of every signature file name, and it is the suffix that syncImage and
    // syncSignatureImage match on. For that reason it must be set, in initView, before any
    // signature is saved.
    var timeStamp: String = ""
    // The single-space defaults never reach the server, because initView overwrites every one of
    // these fields before the submit button can be used.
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

    //Export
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
    // The prev* fields are display only: they fill the previous-reading TextViews but are not part
    // of the submit model.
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
    // Assigned in initView, which runs inside onCreateView. They are therefore set before the
    // submit button, and so submitMeterChangeData, can be reached.
    lateinit var oldMaterialNetId: String
    lateinit var oldValuationId: String
    lateinit var oldMaterialName: String
    lateinit var oldValuationName: String

    lateinit var newMaterialNetId: String
    lateinit var newValuationId: String
    lateinit var newMaterialName: String
    lateinit var newValuationName: String

    // Shown on screen only; not sent in the submit model.
    var sealingReference: String = " "
    var sealingDate: String = " "

    // Both stay 0.0 until the first location fix arrives. Submit and uploads send whatever values
    // are current at that moment, so an early tap sends "0.0".
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    // Guards startLocationUpdate from onResume, so the observer is not registered a second time
    // once updates have begun.
    private var locationStarted = false
    lateinit var viewModel: MeteringVM
    private lateinit var mSignaturePad: SignaturePad
    private lateinit var mSaveButton: Button
    private lateinit var mClearButton: Button
    // Stays null until the matching signature dialog's Save is pressed; onClick uses null as "not
    // yet signed" and blocks submission.
    var officerSignatureBm: Bitmap? = null
    var customerSignatureBm: Bitmap? = null
    var officerFile: File? = null
    var customerFile: File? = null
    lateinit var submitMtrChgDataBtn: NeumorphButton
    // Holds the file most recently written by addJpgSignatureToGallery, whichever signature that
    // was. Both signature files share its parent album.
    var photo: File? = null
    // Built from the "path" argument in initView and walked by syncImage on submit.
    var directoryPath: File? = null
    // Starts as the "path" argument; pdfDataSubmit replaces it with the written PDF's path.
    lateinit var path: String
    lateinit var fileImage: File
    lateinit var regnum: String

    // Request code passed with the WRITE_EXTERNAL_STORAGE prompt; the answer comes back to the
    // host activity under this code.
    private val REQUEST_EXTERNAL_STORAGE = 1

    private val PERMISSIONS_STORAGE = arrayOf<String>(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Steps run in a fixed order. The layout is inflated first, so initView and the signature
        // listeners can find their views. The view model is created last, but before any click can
        // reach submitMeterChangeData.
        val view: View = inflater.inflate(R.layout.fragment_sealing_solar_tod, container, false)
        // Only prompts; it does not wait for the answer. If the album write later fails for lack
        // of permission, the resulting IOException makes addJpgSignatureToGallery return false and
        // the "Unable to store" toast appears.
        verifyStoragePermissions(requireActivity())

        initView(view)
        // Both signature images share one dialog method; the type string decides which bitmap
        // field and file name the signature goes to.
        view.img_customerSign.setOnClickListener {
            customerSignature(view, "customerSign")
        }
        view.img_OfficerSign.setOnClickListener {
            customerSignature(view, "officerSign")
        }
        // When permission is not granted at view creation, onResume calls startLocationUpdate once
        // it is granted.
        if (MyPermission.permissionCheck(requireContext())) {
            // Sets locationStarted, so onResume will not register a second observer.
            startLocationUpdate()
        } else {
            // The answer arrives asynchronously; onResume starts location updates once the check
            // passes.
            MyPermission.permissionRequest(requireContext())
        }
        // ViewModelProvider scoped to this fragment returns the same MeteringVM instance across
        // configuration changes; the factory is used only when none exists yet.
        val mainRepository = MetringRepo(MyApi.getInstance())
        viewModel =
            ViewModelProvider(
                this,
                MyViewModelFactory(mainRepository)
            ).get(MeteringVM::class.java)
        return view

    }

    // Opens a signature pad dialog. Save and Clear are enabled while the pad holds a stroke and
    // disabled once it is cleared. Any type other than "customerSign" is treated as the officer
    // signature. Signing again replaces the earlier bitmap and rewrites the same file name.
    fun customerSignature(view: View, type: String) {
        var messageBoxView: View =
            LayoutInflater.from(context).inflate(R.layout.digital_signature, null);
        //Building dialog box
        var messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView);
        // Not cancelable, so back presses and outside touches are ignored; only Save closes the
        // dialog, while Clear just wipes the pad.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<SignaturePad>(R.id.signature_pad)
            .setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                }

                // Called when a stroke is completed; this turns on the buttons that onClear turned
                // off.
                override fun onSigned() {
                    messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = true
                    messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = true
                }

                override fun onClear() {
                    messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = false
                    messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = false
                }
            });
        // show() returns the dialog instance so the Save handler can dismiss it.
        val messageBoxInstance: AlertDialog = messageBoxBuilder.show()

        messageBoxView.findViewById<Button>(R.id.clear_button).setOnClickListener(View.OnClickListener {
            // Clearing the pad fires onClear, which disables both buttons again until the next
            // stroke.
            messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).clear();
        });

        // The dialog is dismissed before the bitmap is read, but messageBoxView stays readable, so
        // getSignatureBitmap still returns the drawn signature.
        messageBoxView.findViewById<Button>(R.id.save_button).setOnClickListener(View.OnClickListener {
            messageBoxInstance.dismiss()
            // Besides being shown on the image, the bitmap is stored in the field that onClick
            // checks, so a signature counts as given even when the gallery write fails.
            if (type == "customerSign") {
                customerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad)
                    .getSignatureBitmap()
                view.img_customerSign.setImageBitmap(customerSignatureBm)
                // "ConsumerSign" and "OfficerSign" keep the two files apart in the album; both end
                // in _<timeStamp>.jpg, so syncSignatureImage picks up both.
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
                    ).show();
                }
            } else {
                officerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad)
                    .getSignatureBitmap()
                view.img_OfficerSign.setImageBitmap(officerSignatureBm)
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
                    ).show();
                }
            }

        });
    }

    // Builds the file name <accountNo>SolarTOD_<type>_<timeStamp>.jpg under
    // Pictures/UpclFamSolarTod. For example, accountNo "12345", type "OfficerSign" and timeStamp
    // "T1" give 12345SolarTOD_OfficerSign_T1.jpg. Returns false only when an IOException is
    // thrown. With a null signature no file is written, but the scan still runs and true is
    // returned.
    fun addJpgSignatureToGallery(signature: Bitmap?, type: String): Boolean {
        var result = false
        try {
            // Assigns the shared photo field, which onClick later uses to find the album
            // directory.
            photo = File(
                getAlbumStorageDirectory("UpclFamSolarTod"),
                "${accountNo}SolarTOD_${type}_$timeStamp.jpg"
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

    // Quality 80 JPEG. An existing file with the same name is overwritten, so re-signing within
    // one timeStamp leaves a single file per signer.
    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File) {
        // JPEG has no alpha channel, so the signature is first drawn onto an opaque white bitmap
        // of the same size; otherwise transparent pad pixels would not come out white.
        val newBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    // mkdirs returns false when the directory already exists, and that result is ignored, so
    // repeated calls return the same File either way.
    fun getAlbumStorageDirectory(albumName: String?): File {
        // Get the directory for the user's public pictures directory.
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), albumName
        )
        file.mkdirs()
        return file
    }

    // Renders a view into a bitmap whose height is capped at 5000 px while keeping the width to
    // height ratio of the requested size.
    fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap {
        //Define a bitmap scaled down to at most 5000 px high
        val height = min(5000, totalHeight)
        // Worked example: pdfDataSubmit passes 8000 by 8000, so height becomes 5000, the ratio is
        // 0.625 and the bitmap is 5000 by 5000. With totalHeight 3000 the ratio is 1.0 and nothing
        // is scaled. With totalHeight 0 the ratio is NaN, the sizes become 0 and createBitmap
        // throws.
        val screenAspectRatio = height.toFloat() / totalHeight
        val returnedBitmap = Bitmap.createBitmap(
            (totalWidth * screenAspectRatio).toInt(),
            (totalHeight * screenAspectRatio).toInt(), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        //Get the view's background
        val drawable: Drawable? = view.getBackground()
        if (drawable != null)
        //has background drawable, then draw it on the canvas
            drawable.draw(canvas) else
        //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE)
        // draw the view on the canvas
        canvas.save()
        // The background is painted before this scale, and the view itself after it, so the view's
        // own drawing is shrunk by the same ratio used for the bitmap size.
        canvas.scale(screenAspectRatio, screenAspectRatio)
        view.draw(canvas)
        canvas.restore()
        //return the bitmap
        return returnedBitmap
    }

    // Asks the media scanner to index the file so the saved signature shows up in the gallery.
    private fun scanMediaFile(photo: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    // Copies the arguments into fields, then onto the TextViews, and registers the submit button.
    // Each value comes from arguments?.getString(key).toString(). A missing key or a missing
    // arguments bundle therefore gives the four-letter text "null", not an empty string, and that
    // text is both shown and submitted.
    fun initView(view: View) {
        submitMtrChgDataBtn = view.findViewById<NeumorphButton>(R.id.button_submitMtrChgData)
        submitMtrChgDataBtn.setOnClickListener(this)
        // timeStamp must be read here, before any signature can be saved, because it becomes part
        // of each signature file name.
        timeStamp = arguments?.getString("timeStamp").toString()
        oldMeterNo = arguments?.getString("oldMeterNo").toString()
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

        oldMaterialNetId = arguments?.getString("oldMaterialNetId").toString()
        oldValuationId = arguments?.getString("oldValuationId").toString()
        newMaterialNetId = arguments?.getString("newMaterialNetId").toString()
        newValuationId = arguments?.getString("newValuationId").toString()

        oldMaterialName = arguments?.getString("oldMaterialName").toString()
        oldValuationName = arguments?.getString("oldValuationName").toString()
        newMaterialName = arguments?.getString("newMaterialName").toString()
        newValuationName = arguments?.getString("newValuationName").toString()
        serviceno = arguments?.getString("serviceno").toString()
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

        //Export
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

        // The old meter section shows the make, type and other values passed for the meter being
        // removed.
        view.tv_mtrNumber.text = oldMeterNo
        view.tv_mtrtype.text = meterType
        view.tv_conType.text = connType
        view.tv_mtrMake.text = meterMake
        view.tv_currentCapacity.text = capacity
        view.tv_mtrPhase.text = meterPhase
        view.tv_Mf.text = mf
        view.tv_mtrBox.text = meterBox

        // The previous status row shows mtrStatusname, the status chosen for this change, not an
        // earlier reading.
        view.tv_preStatus.text = mtrStatusname
        view.tv_prevKWH.text = prevKwh_Import
        view.tv_preKVAH.text = prevKvah_Import
        view.tv_prevReadingNH.text = prevNh
        view.tv_preReadigEP.text = prevEp
        view.tv_prevReadingOP.text = prevOp
        view.tv_prevReadingMP.text = prevMp
        view.tv_prevReadingKWH.text = prevKwh_Export
        view.tv_prevReadingKVAH.text = prevKvah_Export
        // The import CMD goes to tv_prevCMD and the export CMD to tv_preCMDExport; the other
        // export values use the tv_prevReading* views.
        view.tv_prevCMD.text = prevCmd_Import
        view.tv_preCMDExport.text = prevCmd_Export

        // Final readings of the old meter: import values come from the oldmeter* fields, export
        // values from the expoldmeter* fields.
        view.tv_importFinalReadingKWH.text = oldmeterKwhreading
        view.tv_ImportFinalReadingKVAH.text = oldmeterKvahreading
        view.tv_ImportFinalReadingCMD.text = oldmetercmdreading
        view.tv_exportFinalReadingKWH.text = expoldmeterKwhreading
        view.tv_ExportFinalReadingKvah.text = expoldmeterKvahreading
        view.tv_ExportFinalReadingCMD.text = expoldmetercmdreading
        view.tv_FinalReadingNH.text = finalnhrdg
        view.tv_FinalReadingEP.text = finaleprdg
        view.tv_FinalReadingOP.text = finaloprdg
        view.tv_FinalReadingMP.text = finalmprdg

        view.tv_newMeterNumber.text = newMtrno
        view.tv_new_mf_phase.text = newMf
        view.tv_SealingRefNumber.text = sealingReference
        view.tv_NewSealingDate.text = sealingDate
        view.tv_newMtrMake.text = newMtrmake
        view.tv_newMtrtype.text = newMtrType

        // These three rows are always set to an empty string; no argument feeds them.
        view.tv_newCurrentcapacity.text = ""
        view.tv_newMtrBox.text = ""
        // newMf fills both tv_new_mf_phase above and this multiplying factor row.
        view.tv_newMultFactor.text = newMf
        view.tv_newInitialsReadingDate.text = ""
        view.tv_newCummInitialsReadingKWH.text = newmeterKwhreading
        view.tv_newCummInitialsReadingKVAH.text = newmeterKvahreading
        view.tv_NewExportInitialsReadingKWH.text = expnewmeterKwhreading
        view.tv_newExportInitialsReadingKVAH.text = expnewmeterKvahreading
        // The new meter CMD rows take the newmeterKvareading and expnewmeterKvareading values.
        view.tv_newInitialsReadingCMD.text = newmeterKvareading
        view.tv_newExportInitialsReadingCMD.text = expnewmeterKvareading

        view.tv_newNH.text = newmtrNh
        view.tv_newEP.text = newmtrEp
        view.tv_newOP.text = newmtrOp
        view.tv_newMP.text = newmtrMp


        view.tv_bodySealNo1.text = newBodySealno1
        view.tv_bodySealNoTwo.text = newBodySealno2

        view.tv_coverSealNo1.text = newCoverSealno1
        view.tv_coverSealNoTwo.text = newCoverSealno2
        view.tv_terminalSealNo1.text = newTerminalSealno1
        view.tv_terminalSealNoTwo.text = newTerminalSealno2
        view.tv_Mtrreason.text = remarks
        view.tv_oldMaterial.text = oldMaterialName
        view.tv_oldValuation.text = oldValuationName
        view.tv_newMaterial.text = newMaterialName
        view.tv_newValuation.text = newValuationName

        // File("null") results when the argument is missing. The syncImage name filter decides
        // what gets uploaded from whatever this path points to.
        path = arguments?.getString("path").toString()
        directoryPath = File(path)


    }

    // Posts the meter change and shows either the success dialog or a failed alert. The loading
    // dialog that onClick opened is hidden by the response observer or by the error message
    // observer.
    fun submitMeterChangeData() {

        // The constructor arguments are positional, so changing their order changes which value
        // the server receives in each field. Four empty strings are always sent after the
        // valuation ids.
        val mtrChangeReqModel = SolarTodSubmitModel(
            oldMaterialNetId,
            oldValuationId,
            newMaterialNetId,
            newValuationId,
            "",
            "",
            "",
            "",
            changeDate,  //Meter Change Date
            diffUnits,
            diffUnitscmd,
            diffUnitskvah,
            diffepunits,
            diffmpunits,
            diffnhunits,
            diffopunits,
            expdiffUnits,
            expdiffUnitscmd,
            expdiffUnitskvah,
            expnewmeterKvahreading,
            expnewmeterKvareading,
            expnewmeterKwhreading,
            expoldmeterKvahreading,
            expoldmeterKwhreading,
            expoldmetercmdreading,
            finaleprdg,
            finalmprdg,
            finalnhrdg,
            finaloprdg,
            newBodySealno1,
            newBodySealno2,
            newCoverSealno1,
            newCoverSealno2,
            newMf,
            newMtrmake.replace("\\s".toRegex(), "%20"),//newMtrMake
            newMtrno,
            newTerminalSealno1,
            newTerminalSealno2,
            newmeterKvahreading,
            newmeterKvareading,
            newmeterKwhreading,
            newmtrNh,
            newmtrEp,
            newmtrOp,
            newmtrMp,
            oldmeterKvahreading,
            oldmeterKwhreading,
            oldmetercmdreading,
            mtrStatusId, //mtrstatuscode
            remarks.replace("\\s".toRegex(), "%20"),//meterChangeReason
            serviceno,
            AppPreferences.preferences.getString("empUserId", null).toString(),//UserID
        )

        // The empty HashMap is discarded at once: the map actually sent is the one returned by
        // Constants.apiRequestParameter(), with location and office id added on top.
        var mChangeParaMap: MutableMap<String, String> = HashMap<String, String>()
        mChangeParaMap = Constants.apiRequestParameter()
        mChangeParaMap["latitude"] = latitude.toString()
        mChangeParaMap["longitude"] = longitude.toString()
        // A missing "empOfficeid" preference is sent as the text "null".
        mChangeParaMap["userOffId"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        // Observed with the view lifecycle, so the callback stops once this fragment's view is
        // destroyed, for example after the success dialog finishes the activity.
        viewModel.submitSolarTodMtrChangeData(mChangeParaMap, mtrChangeReqModel).observe(
            viewLifecycleOwner,
            Observer {
                // The loading dialog is hidden before the outcome is checked, so it closes on
                // every response, success or failure.
                ProgressDialog.hideLoading()
                try {
                    var alertMsg: String? = null
                    // The success path needs an HTTP success and a status other than exactly
                    // "Failed". A successful response with a null body also passes, because a null
                    // status does not equal "Failed", and the dialog then shows a null message.
                    if (it.isSuccessful) {
                        if (!it.body()?.status
                                .equals("Failed")
                        ) {
                            showSuccessAlert(it.body()?.statusMsg)
                            return@Observer
                        }
                    }
                    // Reached for a non-successful HTTP response, or for a status of "Failed". The
                    // "" + prefix turns a null statusMsg into the text "null".
                    if (it.body()?.status
                            .equals("Failed")
                    ) {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            "" + it.body()?.statusMsg
                        )
                    } else {
                        // This branch runs only when status is not "Failed", so this test is false
                        // here and the final branch below is the one taken.
                        if (it.body()?.status
                                .equals("Failed")
                        ) {
                            alertMsg = it.body()?.statusMsg
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                alertMsg.toString()
                            )
                        } else {
                            // Used for HTTP failures without a "Failed" status; statusMsg may be
                            // null in that case.
                            alertMsg = it.body()?.statusMsg
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                alertMsg
                            )
                        }

                    }
                } catch (e: Exception) {
                    // Any exception inside the callback is logged and shown as a toast instead of
                    // crashing the app.
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        // Observed once, with the fragment as owner, not the view. Null or empty messages are
        // ignored and leave the loading dialog up.
        if (!viewModel.getErrorMessage().hasObservers()) {
            viewModel.getErrorMessage().observe(this, Observer {
                if (!it.isNullOrEmpty()) {
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showFailedAlert(requireContext(), it.toString())
                }
            })
        }
    }

    // Shows a non-cancelable dialog with the account number and the server message. Its only exit
    // is the success button, which opens HomePageActivity and finishes the current activity, so
    // this screen is not on the back stack afterwards.
    fun showSuccessAlert(message: String?) {
        var messageBoxView: View =
            LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null);
        //Building dialog box
        var messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView);
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).visibility = View.VISIBLE
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).setText("Account Number   :" + accountNo)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        // Only the account number line and the message are shown; the detail block of the shared
        // layout is hidden.
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).visibility = View.GONE
        val messageBoxInstance: AlertDialog = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener(View.OnClickListener {
                messageBoxInstance.dismiss()
                // Hides the loading dialog again in case it is still showing; the response
                // observer normally closes it first.
                ProgressDialog.hideLoading()
                var intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            });
    }

    // Handles only the submit button. The customer signature is checked first, so when neither
    // signature is saved, only the customer prompt appears.
    override fun onClick(v: View?) {
        if (v?.id == R.id.button_submitMtrChgData) {
            if(customerSignatureBm == null){
                Toast.makeText(requireContext(), "Please save Customer Signature", Toast.LENGTH_SHORT).show()
            }else if(officerSignatureBm == null){
                Toast.makeText(requireContext(), "Please save Officer Signature", Toast.LENGTH_SHORT).show()
            }else{
                // Without a connection nothing is sent or uploaded, and no loading dialog is
                // shown.
                if (isOnline(requireContext())) {
                    // Opened before the request; closed later by the response observer or by the
                    // error message observer.
                    ProgressDialog.displayLoading(requireContext(), true)
                    submitMeterChangeData()
                    // The uploads start immediately after the request is queued, without waiting
                    // for the submit response. directoryPath is never null here because initView
                    // always assigns a File.
                    syncImage(directoryPath!!)
                    // photo is non-null here because both signature bitmaps are set only in the
                    // save handler, and addJpgSignatureToGallery assigns photo right after. Its
                    // parent is the UpclFamSolarTod album, and the walk sends only the two
                    // signatures of this account and timeStamp.
                    syncSignatureImage(photo!!.parentFile!!)

                } else {
                    // Offline case: only the alert appears, and the user can tap submit again
                    // later.
                    NoInternetAlert.showFailedAlert(requireContext())

                }
            }

        }
    }

    // Renders the whole fragment view to a 5000 by 5000 bitmap, saves it to the shared image
    // store, then decodes it back from its file path. The image is drawn onto a single PDF page of
    // the same size, written under the app's external files directory and uploaded.
    @Throws(IOException::class, URISyntaxException::class)
    private fun pdfDataSubmit() {
        //capture screenshot
        val ctx = context
        // Passing 8000 for both sides lets getBitmapFromView cap the result at 5000 px; see its
        // worked example.
        val returnedBitmap =
            getBitmapFromView(requireView(), 8000, 8000)
        val bitmapUri = getImageUri(requireContext(), returnedBitmap)
        // PathUtil turns the content URI from insertImage into a file path so BitmapFactory can
        // decode the saved JPEG.
        val finalpath = PathUtil.getPath(ctx, bitmapUri)
        fileImage = File(finalpath)
        val bitmap: Bitmap = BitmapFactory.decodeFile(fileImage.absolutePath)
        val pdfDocument = PdfDocument()
        // The page size equals the decoded bitmap size, so the image is drawn at offset 0,0 with
        // no scaling.
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas: Canvas = page.canvas
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        pdfDocument.finishPage(page)

        // For example, accountNo "12345" and timeStamp "T1" give 12345_T1_SolarTOD, and ".pdf" is
        // appended when writing.
        var pdfFileName = accountNo.toString() + "_" + timeStamp + "_SolarTOD"

        // This local val shadows the directoryPath field, so syncImage still walks the folder from
        // the arguments.
        val directoryPath =
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/SolarTODUploadPdf")
                .toString()
        pdfDocument.writeTo(FileOutputStream(directoryPath + "/" + pdfFileName + ".pdf"))
        pdfDocument.close()
        // Replaces the path value set from the arguments; fileImage now points at the PDF rather
        // than the screenshot.
        path = "$directoryPath/$pdfFileName.pdf"
        fileImage = File(path)
        pdfUpload(fileImage)
    }

    fun verifyStoragePermissions(activity: Activity?) {
        // Check if we have write permission
        val permission: Int =
            ActivityCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        // Prompts only when not granted; the request is asynchronous, and this method returns
        // before the user answers.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                requireActivity(),
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        // The quality of 100 applies only to these bytes; insertImage below receives the bitmap
        // itself.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        //The method compress takes
        //First parameter  format of the image
        //Second parameter is quality
        //Third parameter is the  OutputStream object
        val path =
            MediaStore.Images.Media.insertImage(
                inContext.contentResolver,
                inImage,
                "MyImage",
                null
            )
        // insertImage stores the bitmap in the shared image collection under the title "MyImage"
        // and returns its content URI as a string, which is parsed here.
        return Uri.parse(path)
    }

    // Walks the signature album and uploads only the files named for this account and timeStamp.
    private fun syncSignatureImage(mediaStorageDir: File) {
        // Other accounts' files and older timeStamps in the same album are skipped by the name
        // test below.
        mediaStorageDir.walkTopDown().forEach {
            // walkTopDown yields the starting directory itself first; only the files named for
            // this account and timeStamp are uploaded.
            if (it.isFile && it.name.startsWith("${accountNo}SolarTOD_") && it.name.endsWith("_$timeStamp.jpg")) {
                // The account number sent here comes from the "accNumber" argument, a different
                // key from the "accountNo" used in the file names. Each credential preference is
                // read again for every file, and a missing one is sent as "null".
                UploadImage.uploadImageRF(
                    requireContext(),
                    it,
                    AppPreferences.preferences.getString(
                        "appServiceKey",
                        null
                    ).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString(
                        "empLogin",
                        null
                    ).toString(),
                    AppPreferences.preferences.getString(
                        "appUserValue",
                        null
                    ).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString(
                        "userimei",
                        null
                    ).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString(
                        "userCode",
                        null
                    ).toString()
                )

            }
        }
    }

    // Same walk and upload as syncSignatureImage, but starting from directoryPath.
    private fun syncImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach {
            // As in syncSignatureImage, only the files named for this account and timeStamp are
            // uploaded; directoryPath comes from the "path" argument.
            if (it.isFile && it.name.startsWith("${accountNo}SolarTOD_") && it.name.endsWith("_$timeStamp.jpg")) {
                // Uploads send the current latitude and longitude, so files can carry 0.0 when no
                // fix has arrived yet.
                UploadImage.uploadImageRF(
                    requireContext(),
                    it,
                    AppPreferences.preferences.getString(
                        "appServiceKey",
                        null
                    ).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString(
                        "empLogin",
                        null
                    ).toString(),
                    AppPreferences.preferences.getString(
                        "appUserValue",
                        null
                    ).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString(
                        "userimei",
                        null
                    ).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString(
                        "userCode",
                        null
                    ).toString()
                )

            }
        }

    }

    // The parameter is the PDF file itself, not a directory. It is sent with the same credential
    // set as the image uploads.
    private fun pdfUpload(mediaStorageDir: File) {
        UploadPdf.uploadPdf(
            requireContext(),
            mediaStorageDir,
            AppPreferences.preferences.getString(
                "appServiceKey",
                null
            ).toString(),
            arguments?.getString("accNumber").toString(),
            AppPreferences.preferences.getString(
                "empLogin",
                null
            ).toString(),
            AppPreferences.preferences.getString(
                "appUserValue",
                null
            ).toString(),
            Constants.releaseId,
            AppPreferences.preferences.getString(
                "userimei",
                null
            ).toString(),
            latitude.toString(),
            longitude.toString(),
            AppPreferences.preferences.getString(
                "userCode",
                null
            ).toString()
        )
    }

    // Starts listening for location fixes; called from onCreateView when permission is granted, or
    // later from onResume.
    private fun startLocationUpdate() {
        // Set before observing so that an onResume during the same view's life does not register a
        // second observer.
        locationStarted = true
        // Observed with the view lifecycle as owner, so updates stop when this fragment's view
        // is destroyed. Each fix overwrites the previous coordinates.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner,
            Observer<LocationModel> { locationModel ->
                latitude = locationModel.latitude
                longitude = locationModel.longitude
            })
    }

    // Covers the case where location permission was refused at view creation and granted
    // afterwards, for example from the system prompt.
    override fun onResume() {
        super.onResume()
        // Once locationStarted is true this does nothing. onCreateView does not read the flag, so
        // a recreated view starts its own observer there.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }
}
