/*
 * Shows a summary of a meter change whose values arrive as fragment arguments, collects the
 * customer's and officer's signatures, and submits the change request while uploading related
 * images. initView copies every argument into a String field and onto the screen. Each signature
 * dialog stores its bitmap in a field and writes a JPG under the app's external pictures
 * directory, setting photo. The submit click needs both signature bitmaps, then posts the request
 * through MeteringVM and uploads every file under the argument-supplied directory and under the
 * signature directory. Location fixes update latitude and longitude, which go with the request and
 * with each upload.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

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
import android.util.Log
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
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeReqModel
import com.syvoria.upcl.fam.NSC.Fragments.PathUtil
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

import soup.neumorphism.NeumorphButton

/**
 * Registered as the click listener for the submit button only; the signature images use their own
 * lambdas.
 */
class SealingFragment : Fragment(),View.OnClickListener {

    /**
     * Most of these fields are filled by initView from the arguments. Bundle.getString gives null
     * for a missing key, and Kotlin's toString on null gives the text "null", so a missing
     * argument becomes that four-letter string rather than an empty one.
     */
    lateinit var consumerName:String
    lateinit var serviceNumber:String
    lateinit var oldMeterNumber:String
    lateinit var oldKWH:String
    lateinit var oldKVAH:String
    lateinit var oldphase:String
    lateinit var oldMf:String
    lateinit var oldMStatus:String
    lateinit var oldCMD:String
    lateinit var oldLoad:String
    lateinit var oldAccNumber:String
    lateinit var meterChangeDate:String
    lateinit var newMeterSealingReferenceNumber:String
    lateinit var newMeterManufacturerName:String
    lateinit var newMeterCapacityName:String
    lateinit var newMeterTypeName:String
    lateinit var newMeterMake:String
    lateinit var oldValuationId:String
    lateinit var newMeterNo:String
    lateinit var oldValuationName:String
    lateinit var oldMaterialNetId:String
    lateinit var oldMaterialName:String
    lateinit var oldMeterStatusAtMeterChange:String
    lateinit var oldMeterImg:String
    lateinit var sealingMeterImg:String
    lateinit var solarFlag:String
    lateinit var newMaterialNetId:String
    lateinit var newValuationId:String
    lateinit var newMaterialName:String
    lateinit var newValuationName:String
    lateinit var oldMeterFinalReadingKwh:String
    lateinit var oldMeterFinalReadingKvah:String
    lateinit var oldMeterFinalReadingCmd:String
    lateinit var additionalRemarks:String
    lateinit var newMeterBodySealNumber1:String
    lateinit var newMeterBodySealNumber2:String
    lateinit var newMeterCapacity:String
    lateinit var classOfAccuracy:String
    lateinit var newMeterCoverSealNumber1:String
    lateinit var newMeterCoverSealNumber2:String
    lateinit var newMeterDigit:String
    lateinit var newMeterCmd:String
    lateinit var newMeterKvah:String
    lateinit var newMeterKwh:String
    lateinit var newMeterManufacturer:String
    lateinit var newMeterMf:String
    lateinit var newMeterPhase:String
    lateinit var newMeterTerminalSealNumber1:String
    lateinit var newMeterTerminalSealNumber2:String
    lateinit var newMeterType:String
    lateinit var newMeterVoltage:String
    lateinit var regnum:String
    lateinit var remarks:String
    /**
     * Both stay 0.0 until the first location fix reaches startLocationUpdate's observer, so a
     * submit before any fix sends "0.0" for each.
     */
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    /**
     * Set by startLocationUpdate so that onResume, which runs on every return to the screen,
     * registers at most one observer.
     */
    private var locationStarted = false
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var userId:String
    private var mSignaturePad: SignaturePad? = null
    private var mClearButton: Button? = null
    private var mSaveButton: Button? = null
    /**
     * Both stay null until the matching dialog's save button is pressed; onClick refuses to submit
     * while either is null.
     */
    var customerSignatureBm: Bitmap? = null
    var officerSignatureBm: Bitmap? = null
    /**
     * These defaults apply only before initView, which overwrites both with the argument values.
     */
    var KwhAverageUnits = "0"
    var KvahAverageUnits = "0"
    /**
     * Used in every signature file name and in the PDF name, so one meter change keeps one name
     * per file and a second save overwrites the first.
     */
    var timeStamp = ""
    /**
     * Holds the most recently written signature file; onClick uploads everything in its parent
     * directory.
     */
    var photo: File? = null
    var customerFile: File? = null
    var officerFile: File? = null
    /**
     * Starts as the directory path from the arguments; pdfDataSubmit replaces it with the path of
     * the PDF it writes.
     */
    lateinit var path: String
    /**
     * Request code passed with the storage permission request in verifyStoragePermissions.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    lateinit var newMeterImg: String
    lateinit var fileImage: File
    /**
     * Built from path in initView; syncImage uploads every entry beneath this directory.
     */
    var directoryPath: File? = null
    /**
     * Assigned at the end of onCreateView, so no submit can reach it before the view exists.
     */
    lateinit var viewModel: MeteringVM


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        var view = inflater.inflate(R.layout.fragment_sealing, container, false)
        // The permission request is asynchronous; the code below continues without waiting for the
        // user's answer.
        verifyStoragePermissions(requireActivity())
        initView(view)
        // Both signature images open the same dialog; the type string decides which bitmap field
        // and which ImageView receive the result.
        view.findViewById<ImageView>(R.id.img_customerSign).setOnClickListener {
            customerSignature(view, "customerSign")
        }
       view.findViewById<ImageView>(R.id.img_OfficerSign).setOnClickListener {
            customerSignature(view, "officerSign")
        }

        // Updates start only when permission is already granted. After a request onResume
        // starts them once it is granted.
        if(MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else MyPermission.permissionRequest(requireContext())


        //view model initialization
        val retrofitService = MyApi.getInstance()
        // The repository wraps the shared API instance, and the factory hands it to MeteringVM's
        // constructor.
        val mainRepository = MetringRepo(retrofitService)
        // Scoped to this fragment, so the provider returns the same MeteringVM for this fragment
        // until it is finally destroyed.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        return view
    }
    /**
     * Returns the view's own drawing cache, which the view keeps and may rebuild or recycle; the
     * result can be null.
     */
    protected fun ConvertToBitmap(layout: View): Bitmap? {
        layout.isDrawingCacheEnabled = true
        layout.buildDrawingCache()
        return layout.getDrawingCache()
    }
    /**
     * Opens a signature pad dialog. Saving copies the pad's bitmap into the field and image for
     * type and writes it to disk as a JPG. Any type other than "customerSign" is handled as the
     * officer's signature.
     */
    fun customerSignature(view: View,type:String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.digital_signature, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        // Not cancelable, and only the save button dismisses it, so the dialog stays until a
        // signature is saved.
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<SignaturePad>(R.id.signature_pad)
            .setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                }

                // Clear and save are enabled once strokes exist and disabled again when the pad is
                // cleared.
                override fun onSigned() {
                    messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = true
                    messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = true
                }

                override fun onClear() {
                    messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = false
                    messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = false
                }
            })
        // show() returns the dialog instance that the save handler needs to dismiss it.
        var messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<Button>(R.id.clear_button).setOnClickListener {
            messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).clear()
        }
        messageBoxView.findViewById<Button>(R.id.save_button).setOnClickListener {
            // The dialog's view still exists after dismiss, so the pad's bitmap can still be read
            // below.
            messageBoxInstance.dismiss()
            if(type.toString().equals("customerSign")) {
                customerSignatureBm = messageBoxView.findViewById<SignaturePad>(
                    R.id.signature_pad
                ).signatureBitmap

                view.findViewById<ImageView>(R.id.img_customerSign)
                    .setImageBitmap(customerSignatureBm)
                // For account 123 this writes 123_ConsumerSign_<timeStamp>.jpg; the officer's file
                // differs only in OfficerSign, so both land in the same directory.
                if (addJpgSignatureToGallery(customerSignatureBm,"ConsumerSign")) {
                    Toast.makeText(requireContext(), " Customer Signature saved.",Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Unable to store  Customer signature",Toast.LENGTH_SHORT).show()
                }

            }else{
                officerSignatureBm = messageBoxView.findViewById<SignaturePad>(
                    R.id.signature_pad
                ).signatureBitmap

                view.findViewById<ImageView>(R.id.img_OfficerSign).setImageBitmap(officerSignatureBm)
                if (addJpgSignatureToGallery(officerSignatureBm,"OfficerSign")) {
                    Toast.makeText(requireContext(), " Officer Signature saved.",Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Unable to store  Officer signature",Toast.LENGTH_SHORT).show()
                }

            }

        }
    }
    /**
     * Builds the file name from account number, type and timeStamp, then writes and media-scans
     * the file. Returns false only when an IOException is thrown. photo is reassigned even when
     * writing fails. With a null bitmap nothing is written, yet the scan still runs and the result
     * is true.
     */
    fun addJpgSignatureToGallery(signature: Bitmap?,type:String): Boolean {
        var result = false
        try {
            photo = File(getAlbumStorageDirectory(),oldAccNumber+"_"+type+"_"+timeStamp+".jpg"
            )
            Log.e("absolutepath_image", photo!!.absolutePath)
            Log.e("absolutefile_image", photo.toString())
            if (signature != null) {
                // A null album directory leaves the file without a parent directory, so the write
                // fails and the IOException is caught below.
                saveBitmapToJPG(signature!!, photo!!)
            }
            scanMediaFile(photo!!)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }
    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File?) {
        // JPEG has no alpha channel, so the pad's bitmap is first drawn over a white canvas;
        // otherwise transparent areas would not come out white.
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        // Quality 80 out of 100; the stream is closed after compress returns.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }
    /**
     * Resolves Pictures/FAM/Sign inside the app's external files directory, creating it if needed,
     * or returns null.
     */
    fun getAlbumStorageDirectory(): File? {
        // Signature images go to the app's external pictures directory.
        val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Sign"), "")

        // An existing directory is used as is; a missing one is returned only if mkdirs creates
        // it.
        if (!file.exists() && !file.mkdirs()) {
            return null
        }
        return file
    }
    /**
     * Draws the view into a bitmap whose height is capped at 5000 px, scaling width by the same
     * factor. For totalHeight 8000 and totalWidth 4000, density is 0.625, giving 2500x5000.
     * pdfDataSubmit passes 5000 for both, so density is 1. A totalHeight of 0 gives a NaN density
     * and a zero-size bitmap, which createBitmap rejects.
     */
    fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap? {
        val height = Math.min(5000, totalHeight)
        val density = height.toFloat() / totalHeight
        val bitmap = Bitmap.createBitmap(
            (totalWidth * density).toInt(), (totalHeight * density).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        val bgDrawable = view.background
        // The background is drawn before the scale is applied. Without a background the bitmap is
        // filled white.
        bgDrawable?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
        // save and restore keep the scale confined to the view's own drawing.
        canvas.save()
        canvas.scale(density, density)
        view.draw(canvas)
        canvas.restore()
        return bitmap
    }
    private fun scanMediaFile(photo: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    fun initView(view: View) {
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        submitMtrChgDataBtn.setOnClickListener(this)
        // With no arguments, bundle is null and every field below becomes "null".
        val bundle: Bundle? = getArguments();
        KwhAverageUnits = bundle?.getString("KwhAverageUnits").toString()
        KvahAverageUnits = bundle?.getString("KvahAverageUnits").toString()
        consumerName = bundle?.getString("consumerName").toString()
        timeStamp = bundle?.getString("timeStamp").toString()
        oldAccNumber = bundle?.getString("accNumber").toString()
        serviceNumber = bundle?.getString("serviceNumber").toString()
        oldMeterNumber = bundle?.getString("oldMeterNo").toString()
        oldKWH = bundle?.getString("oldKWH").toString()
        oldKVAH = bundle?.getString("oldKVAH").toString()
        oldMf = bundle?.getString("oldmF").toString()
        oldCMD = bundle?.getString("oldCMD").toString()
        oldLoad = bundle?.getString("oldLoad").toString()
        path = bundle?.getString("path").toString()
        // With the "path" argument missing, this is a relative File named "null".
        directoryPath = File(path)
        oldMaterialNetId = bundle?.getString("oldMaterialNetId").toString()
        oldValuationId = bundle?.getString("oldValuationId").toString()
        newMaterialNetId = bundle?.getString("newMaterialNetId").toString()
        newValuationId = bundle?.getString("newValuationId").toString()
        oldMaterialName = bundle?.getString("oldMaterialName").toString()
        oldValuationName = bundle?.getString("oldValuationName").toString()
        newMaterialName = bundle?.getString("newMaterialName").toString()
        newValuationName = bundle?.getString("newValuationName").toString()
        newMeterNo = bundle?.getString("newMeterNo").toString()
        additionalRemarks = bundle?.getString("additionalRemarks").toString()
        meterChangeDate = bundle?.getString("meterChangeDate").toString()
        newMeterBodySealNumber1 = bundle?.getString("newMeterBodySealNumber1").toString()
        newMeterBodySealNumber2 = bundle?.getString("newMeterBodySealNumber2").toString()
        newMeterCapacity = bundle?.getString("newMeterCapacity").toString()
        classOfAccuracy = bundle?.getString("classOfAccuracy").toString()
        newMeterCoverSealNumber1 = bundle?.getString("newMeterCoverSealNumber1").toString()
        newMeterCoverSealNumber2 = bundle?.getString("newMeterCoverSealNumber2").toString()
        newMeterDigit = bundle?.getString("newMeterDigit").toString()
        newMeterCmd = bundle?.getString("newMeterCmd").toString()
        newMeterKvah = bundle?.getString("newMeterKvah").toString()
        newMeterKwh = bundle?.getString("newMeterKwh").toString()
        newMeterManufacturer = bundle?.getString("newMeterManufacturer").toString()
        newMeterMf = bundle?.getString("newMeterMf").toString()
        newMeterPhase = bundle?.getString("newMeterPhase").toString()
        newMeterTerminalSealNumber1 = bundle?.getString("newMeterTerminalSealNumber1").toString()
        newMeterTerminalSealNumber2 = bundle?.getString("newMeterTerminalSealNumber2").toString()
        newMeterType = bundle?.getString("newMeterType").toString()
        newMeterVoltage = bundle?.getString("newMeterVoltage").toString()
        oldMeterFinalReadingCmd = bundle?.getString("oldMeterFinalReadingCmd").toString()
        oldMeterFinalReadingKvah = bundle?.getString("oldMeterFinalReadingKvah").toString()
        oldMeterFinalReadingKwh = bundle?.getString("oldMeterFinalReadingKwh").toString()
        remarks = bundle?.getString("remarks").toString()
        newMeterSealingReferenceNumber = bundle?.getString("newMeterSealingReferenceNumber").toString()
        oldMeterStatusAtMeterChange = bundle?.getString("oldMeterStatusAtMeterChange").toString()
        newMeterMake = bundle?.getString("newMeterMake").toString()
        newMeterTypeName = bundle?.getString("newMeterTypeName").toString()
        newMeterManufacturerName = bundle?.getString("newMeterManufacturerName").toString()
        newMeterCapacityName = bundle?.getString("newMeterCapacityName").toString()
        oldphase  = bundle?.getString("oldphase").toString()

        view.findViewById<TextView>(R.id.tv_kwhAvgUnit).setText(KwhAverageUnits)
        view.findViewById<TextView>(R.id.tv_kvahAvgUnit).setText(KvahAverageUnits)

        view.findViewById<TextView>(R.id.tv_newMeterNumber).setText(newMeterNo)
        view.findViewById<TextView>(R.id.tv_new_mf_phase).setText(newMeterMf+"/"+ newMeterPhase)
        view.findViewById<TextView>(R.id.tv_newReadingKwh).setText(newMeterKwh)
        view.findViewById<TextView>(R.id.tv_newReadingKvah).setText(newMeterKvah)
        view.findViewById<TextView>(R.id.tv_newCMD).setText(newMeterCmd)
        view.findViewById<TextView>(R.id.tv_type).setText(newMeterTypeName+"/"+newMeterManufacturerName)
        // For capacity name 10 and class 1.0 this shows "10 A/1.0".
        view.findViewById<TextView>(R.id.tv_capacity).setText(newMeterCapacityName+" A/"+classOfAccuracy)
        view.findViewById<TextView>(R.id.tv_mtrDigit).setText(newMeterDigit)
        view.findViewById<TextView>(R.id.tv_bodySealNo).setText(
            newMeterBodySealNumber1 + "/" + newMeterBodySealNumber2)
        view.findViewById<TextView>(R.id.tv_coverSealNo).setText(
            newMeterCoverSealNumber1 + "/" + newMeterCoverSealNumber2
        )
        view.findViewById<TextView>(R.id.tv_terminalSealNo).setText(
            newMeterTerminalSealNumber1 + "/" + newMeterTerminalSealNumber2
        )

        view.findViewById<TextView>(R.id.tv_sealingRef).setText(newMeterSealingReferenceNumber)
        // Remarks arrive with spaces encoded as %20; they are decoded only for display, and
        // submitMeterChangeData encodes them again.
        view.findViewById<TextView>(R.id.tv_reason).setText(remarks.replace("%20", " "))
        view.findViewById<TextView>(R.id.tv_remarks).setText(additionalRemarks.replace("%20", " "))
        view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
        view.findViewById<TextView>(R.id.tv_accountNumber).setText(oldAccNumber)
        view.findViewById<TextView>(R.id.tv_serviceNumber).setText(serviceNumber)
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).setText(oldMeterNumber)
        view.findViewById<TextView>(R.id.tv_previousReadingKwh).setText(oldKWH)
        view.findViewById<TextView>(R.id.tv_previousReadingKvah).setText(oldKVAH)
        view.findViewById<TextView>(R.id.tv_oldCMD).setText(oldCMD)
        view.findViewById<TextView>(R.id.tv_mf).setText(oldMf+"/"+ oldphase)
        view.findViewById<TextView>(R.id.tv_oldMaterial).setText(oldMaterialName)
        view.findViewById<TextView>(R.id.tv_oldValuation).setText(oldValuationName)
        view.findViewById<TextView>(R.id.tv_newMaterial).setText(newMaterialName)
        view.findViewById<TextView>(R.id.tv_newValuation).setText(newValuationName)


    }
    /**
     * Sets empty old readings to "0", encodes the remarks, builds the request model, and posts it
     * with location and office id. It then observes both the response and the view model's error
     * message. The loading dialog shown by onClick is hidden by whichever observer fires.
     */
    fun submitMeterChangeData(){
        // Only a truly empty string becomes "0"; a missing argument arrives as "null" and is sent
        // unchanged.
        if(oldCMD.length == 0)
            oldCMD ="0"
        if(oldKVAH.length == 0)
            oldKVAH ="0"
        if(oldKWH.length == 0)
            oldKWH ="0"
        // These locals shadow the fields, so the displayed text keeps its spaces. \s matches each
        // whitespace character separately, so "a  b" becomes "a%20%20b", and tabs and newlines are
        // encoded too.
        val additionalRemarks =  additionalRemarks.replace("\\s".toRegex(), "%20")
        val remarks =  remarks.replace("\\s".toRegex(), "%20")
        // A missing preference becomes the text "null", as with the bundle fields.
        val empUserId = AppPreferences.getPreferences().getString("empUserId", null).toString()
        // Arguments are positional and must follow MtrChangeReqModel's constructor order; the
        // blank strings and "N" are literal values in their slots.
        var mtrChangeReqModel = MtrChangeReqModel(oldMaterialNetId,oldValuationId,newMaterialNetId,newValuationId,"","","","",KwhAverageUnits,
            KvahAverageUnits,oldAccNumber,additionalRemarks,meterChangeDate,newMeterBodySealNumber1,newMeterBodySealNumber2,
            newMeterCapacityName,newMeterCapacity,classOfAccuracy,newMeterCoverSealNumber1,newMeterCoverSealNumber2,newMeterDigit,
            newMeterCmd,newMeterKvah,newMeterKwh,newMeterManufacturer,newMeterMf,newMeterNo,newMeterPhase,newMeterSealingReferenceNumber,
            newMeterTerminalSealNumber1,newMeterTerminalSealNumber2,newMeterType,newMeterVoltage,oldCMD,oldKVAH,oldKWH,oldMeterStatusAtMeterChange,
            "",remarks,newMeterMake,oldMeterNumber,"N",empUserId
        )

        val empMap = HashMap<Any,Any>()
        // The returned map is mutable; the location and office id are added to the shared request
        // parameters.
        var mChangeParaMap = Constants.apiRequestParameter()
        mChangeParaMap["latitude"] = latitude.toString()
        mChangeParaMap["longitude"] = longitude.toString()
        // A missing office id preference is sent as "null".
        mChangeParaMap["userOffId"] = AppPreferences.getPreferences().getString("empOfficeid", null).toString()

        Log.e("NSErequestBoy:",mtrChangeReqModel.toString())
        Log.e("nseReqParaMap:",mChangeParaMap.toString())
        // Bound to viewLifecycleOwner, so responses that arrive after this view is destroyed are
        // not delivered.
        this.viewModel.submitMtrChangeData(mChangeParaMap,mtrChangeReqModel).observe(viewLifecycleOwner, Observer { response ->
                ProgressDialog.hideLoading()
                try {
                    // The status is compared as text. A null response or body yields "null" and
                    // falls to the last branch.
                    if(response?.body()?.status.toString() == "SUCCESS") {
                        showSuccessAlert("Meter Change request of "+oldAccNumber+" forwarded for approval")
                    }else if(response?.body()?.status.toString() == "FAILED"){
                        // "FAILED" shows a snackbar, while "FAIL" and any other status show a
                        // failure dialog. The last branch passes statusmsg as is, possibly null.
                        Snackbar.make(submitMtrChgDataBtn!!,response?.body()?.statusmsg.toString(), Snackbar.LENGTH_LONG).show()
                    }else if(response?.body()?.status.toString() == "FAIL"){
                        AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.statusmsg.toString())
                    }else {
                        AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.statusmsg)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    // Any exception while handling the response is shown raw as a toast.
                    Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show()
                }
            })
        // The error path also hides the loading dialog, so it closes on either outcome; an empty
        // message leaves it open. An earlier submit's error and observer are dropped first.
        this.viewModel.getErrorMessage().value = null
        this.viewModel.getErrorMessage().removeObservers(this)
        // LiveData delivers its current value to a new observer at once, so the null set above
        // reaches this lambda first and the check ignores it. This observer is tied to the
        // fragment's lifecycle, not the view's.
        this.viewModel.getErrorMessage().observe(this, Observer<Any?> { t ->
            if (t != null && t.toString().isNotEmpty()) {
            ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(),t.toString())
            }
        })
    }

    /**
     * Non-cancelable success dialog that hides four detail fields and shows only message. Its
     * button opens HomePageActivity and finishes the current activity, so back navigation does not
     * return to this form.
     */
    fun showSuccessAlert(message:String) {
        val messageBoxView = LayoutInflater.from(context)
            .inflate(R.layout.success_detail_layout, null)

        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).setVisibility(View.GONE)
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).setVisibility(View.GONE)
        messageBoxView.findViewById<TextView>(R.id.tv_info3).setVisibility(View.GONE)
        messageBoxView.findViewById<TextView>(R.id.tv_info4).setVisibility(View.GONE)

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            var nextIntent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(nextIntent)
            activity?.finish()
        }
    }

    /**
     * Checks run in order: customer signature, then officer signature, then connectivity. The
     * first failure stops the submit with its own message.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_submitMtrChgData -> {
                // toString on a null Bitmap? gives "null", so this passes only when a bitmap has
                // been saved.
                if (customerSignatureBm.toString() != "null") {
                    if (officerSignatureBm.toString() != "null") {
                        if (isOnline(requireContext())) {
                            ProgressDialog.displayLoading(requireContext(), false)
                            // The request is only queued here. Both uploads start at once and run
                            // whatever the response turns out to be.
                            submitMeterChangeData()
                            // Both signature bitmaps are non-null here, which means both saves ran
                            // and photo is set. directoryPath is always set by initView.
                            syncImage(directoryPath!!)
                            syncSignatureImage(photo!!.parentFile!!)
                        } else {
                            NoInternetAlert.showFailedAlert(requireContext())
                        }
                    }else
                    Toast.makeText(requireContext(),"Please save Officer Signature",Toast.LENGTH_SHORT).show()
                }else
                Toast.makeText(requireContext(),"Please save Customer Signature",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * walkTopDown yields the root and every nested file and directory. Only the root itself is
     * skipped, so every other entry in the signature directory is uploaded, whatever account its
     * name carries.
     */
    private fun syncSignatureImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach  { file ->
            if(file.absolutePath != mediaStorageDir.absolutePath){
                // The account number is read again from the arguments, so a missing key sends
                // "null", like oldAccNumber.
                UploadImage.uploadImageRF(
                    requireContext(),
                    file,
                    AppPreferences.getPreferences().getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.getPreferences().getString("empLogin", null).toString(),
                    AppPreferences.getPreferences().getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.getPreferences().getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.getPreferences().getString("userCode", null).toString()
                )
            }
        }

    }

    /**
     * Renders the whole fragment view at 5000x5000 and inserts it into MediaStore. It reads the
     * file back through the resolved path and wraps it in a one-page PDF of the same size. The PDF
     * is written as <account>_<timeStamp>.pdf under Pictures/FAM/NonTODUploadPdf and uploaded. It
     * overwrites path and fileImage.
     */
    private fun pdfDataSubmit() {
        val bitmap = getBitmapFromView(requireView(), 5000,5000)
        fileImage = File(PathUtil.getPath(context, getImageUri(requireContext(), bitmap!!)))
        val bm = BitmapFactory.decodeFile(fileImage.absolutePath)
        val pdfDocument: PdfDocument = PdfDocument()
        // The page size equals the decoded bitmap's pixel size, and the bitmap is drawn at the
        // origin to fill the page.
        val pageInfo = PdfDocument.PageInfo.Builder(bm.width, bm.height, 1).create()
        val pdfPage = pdfDocument.startPage(pageInfo)
        val canvas = pdfPage.canvas
        canvas.drawBitmap(bm, 0f, 0f, null)
        pdfDocument.finishPage(pdfPage)
        val accountNo = oldAccNumber + "_" + timeStamp
        val path = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/NonTODUploadPdf").toString()
        val file = File(path + "/" + accountNo + ".pdf")
        pdfDocument.writeTo(FileOutputStream(file))
        pdfDocument.close()
        // path now points at the PDF, so anything reading path afterwards gets this file rather
        // than the argument directory.
        this.path = "$path/$accountNo.pdf"
        fileImage = File(this.path)
        pdfUpload(fileImage)
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE only when it is not already granted. The answer arrives
     * later through the activity, and nothing here waits for it.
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
     * Inserts the bitmap into the shared image collection with the title "MyImage" and returns the
     * content URI string parsed as a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "MyImage", null)
        return Uri.parse(path)
    }
    /**
     * Queries the URI and returns the DATA column of the first row. A null cursor makes the result
     * null.
     */
    fun getRealPathFromURI(inContext: Context, uri: Uri?): String? {
        val contentResolver = inContext.contentResolver
        val cursor = contentResolver.query(uri!!, null, null, null, null)
        cursor?.moveToFirst()
        val idx = cursor?.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        return cursor?.getString(idx!!)
    }

    /**
     * Same walk as syncSignatureImage, applied to the directory from the "path" argument. Each
     * entry below the root is uploaded with the same account, user, release and location values.
     */
    private fun syncImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach  { file ->
            if(file.absolutePath != mediaStorageDir.absolutePath){
                UploadImage.uploadImageRF(
                    requireContext(),
                    file,
                    AppPreferences.getPreferences().getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.getPreferences().getString("empLogin", null).toString(),
                    AppPreferences.getPreferences().getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.getPreferences().getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.getPreferences().getString("userCode", null).toString()
                )
            }
        }
    }
    /**
     * Uploads the given file as one PDF, with the same account, user, release and location values
     * as the image uploads.
     */
    private fun pdfUpload(mediaStorageDir: File) {
        UploadPdf.uploadPdf(
            requireContext(),
            mediaStorageDir,

            AppPreferences.getPreferences().getString("appServiceKey", null).toString(),
            arguments?.getString("accNumber").toString(),
            AppPreferences.getPreferences().getString("empLogin", null).toString(),
            AppPreferences.getPreferences().getString("appUserValue", null).toString(),
            Constants.releaseId,
            AppPreferences.getPreferences().getString("userimei", null).toString(),
            latitude.toString(),
            longitude.toString(),
            AppPreferences.getPreferences().getString("userCode", null).toString()
        )
    }
    /**
     * Covers a permission granted after onCreateView's request: the first resume that finds it
     * granted starts updates, and locationStarted stops repeats.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    private fun startLocationUpdate() {
        // Set before observing so that a later onResume sees updates as already started.
        locationStarted = true
        // The observer is owned by the view lifecycle, so fixes update these fields only while
        // this view exists.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer {
            latitude = it.latitude
            longitude = it.longitude
        })
    }

}
