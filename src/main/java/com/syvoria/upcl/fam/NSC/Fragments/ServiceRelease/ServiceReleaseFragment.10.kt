package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.ImageUpload.ServiceUploadImage
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Substation
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class ServiceReleaseFragment : Fragment(), View.OnClickListener {
    private var newMeterImageBitmap       : Bitmap? = null
    private var oldMeterImageBitmap       : Bitmap? = null
    private var customerSignatureBm       : Bitmap? = null
    private var officerSignatureBm        : Bitmap? = null
    private var currentPhotoPath          : String ? = null
    private val currentPhotoPathList      : ArrayList<String> = ArrayList()

    private val REQUEST_CODE_IMAGE_CAPTURE   = 100
    /**
     * This must equal the request code UCrop.start uses by default, or crop results never reach
     * the crop branch below.
     */
    private val REQUEST_CODE_CROP_IMAGE      = 69

    private var photo:File? = null
    private var nameOfFile:String=""
    private var finalUri:Uri? = null

    private var newMeterImgFlag:Boolean=false
    private var sealingImgFlag:Boolean=false
    private var latitude:Double=0.0
    private var longitude:Double=0.0

    private var existingSubstationName: String   = ""
    private var existingFeederName: String     = ""
    private var existingDtrName : String       = ""
    private var existingPoleName: String       = ""

    private var existingSubstationId: String   = ""
    private var existingFeederId: String       = ""
    private var existingDtrId : String         = ""
    private var existingPoleId: String         = ""
    private var substationList: ArrayList<Substation>? = null

    private var subOfficeId = ""
    private var feederCId = ""
    private var dtrCId = ""
    private var poleCId = ""

    // Uploads every file found under the given directory, skipping the directory itself
    private fun syncImage(mediaStorageDir:File) {

        mediaStorageDir.walkTopDown().forEach{
            // walkTopDown yields the starting directory first, then every file and subdirectory
            // below it. Only this exact absolute path is skipped, so nested folders are still
            // passed to the upload, and a different storage root would not be skipped at all.
            if(it.absolutePath != "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/ServiceReleaseImage"){
                // Missing preference values and a missing "accNumber" argument both turn into the
                // text "null" through string templates and toString(), and are sent that way.
                ServiceUploadImage.serviceUploadImageRF(requireContext(),it,"${AppPreferences.preferences.getString("appServiceKey",null)}",getArguments()?.getString("accNumber").toString(),"${AppPreferences.preferences.getString("empLogin",null)}","${AppPreferences.preferences.getString("appUserValue",null)}",Constants.releaseId,"${AppPreferences.preferences.getString("userimei",null)}","${getLatitude()}","${getLongitude()}","${AppPreferences.preferences.getString("userCode",null)}")
            }

        }

    }
    // Here we can get result of Image
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The result code is not checked here, and finalUri!! throws if no capture uri was set
            // before the camera was launched.
            REQUEST_CODE_IMAGE_CAPTURE -> {
                // crop the captured image
                callFromUri(finalUri!!)

            }
            REQUEST_CODE_CROP_IMAGE->{
                //  This means success
                if(resultCode == Activity.RESULT_OK && data !=null){
                    // Get uri from data
                    val cropedImageUri = UCrop.getOutput(data)
                    if(cropedImageUri != null){
                    val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver,cropedImageUri)
                        // save the cropped bitmap to a file
                        storeImage(bitmap)
                        // The last path in the list that contains either marker wins, so the order
                        // of currentPhotoPathList decides which image slot the crop fills.
                        for(path in currentPhotoPathList){
                          if(path.contains("NSC_NewMeterImage")){
                              currentPhotoPath=path
                          }
                            else if (path.contains("NSC_SealingImage")) {
                              currentPhotoPath = path
                          }
                      }

                        // Throws if no path matched in this call and currentPhotoPath was still
                        // null from earlier calls.
                        if (currentPhotoPath!!.contains("NSC_NewMeterImage")) {
                            oldMeterImageBitmap = bitmap
                            imgNewMeter.setImageBitmap(bitmap)
                            newMeterImgFlag = true
                        }
                        else if (currentPhotoPath!!.contains("NSC_SealingImage")) {
                            newMeterImageBitmap = bitmap
                            requireView().findViewById<ImageView>(R.id.imgSealingImage).setImageBitmap(bitmap)
                            sealingImgFlag = true
                        }


                    }
                }
                else if (resultCode == 96) {
                    // data!! throws if the error result arrives without an intent.
                    val cropError: Throwable? = UCrop.getError(data!!)
                    Log.e("UCropError", cropError?.message ?: "Unknown crop error")
                }

            }
        }
    }


    private fun callFromUri(sourceUri: Uri){
        // A timestamped name gives every crop its own cache file, so a new crop never overwrites
        // an older one still being read.
        val destinationFile = File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        val destinationUri = Uri.fromFile(destinationFile)


        // Square crop capped at 1024x1024. Starting with the fragment sends the result to this
        // fragment's onActivityResult, not the activity's.
        UCrop.of(sourceUri,destinationUri)
            .withAspectRatio(1f,1f)
            .withMaxResultSize(1024,1024)
            .start(requireContext(),this)
    }

    // Writes the bitmap as JPEG into a new image file and returns its content uri
    private fun storeImage(image: Bitmap) : Uri? {
        var uri: Uri? = null
        // Returns null only when the image file cannot be created.
        val file: File = createImageFile(nameOfFile) ?: return null
        try {
            val fileOutputStream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.close()
            uri = FileProvider.getUriForFile(requireContext(),"com.syvoria.upcl.fam.fileprovider",file)
        } catch (fileNotFound: FileNotFoundException) {
            Log.d("File1", "File not found: " + fileNotFound.localizedMessage)
        } catch (IOexception: IOException) {
            Log.d("File2", "Error accessing file: " + IOexception.localizedMessage)
        }
        // If either catch ran, uri is still null and this assertion throws, so callers get a
        // non-null uri or an exception.
        return uri!!
    }

    // Digital signature implementation Method
    fun customerSignature(view: View,type: String) {
        val inflater = LayoutInflater.from(context).inflate(R.layout.digital_signature, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(inflater)
        // Not cancelable, so the dialog closes only through the save button.
        messageBoxBuilder.setCancelable(false)
        //Show the message box
        inflater.findViewById<SignaturePad>(R.id.signature_pad).setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
                inflater.findViewById<Button>(R.id.save_button).isEnabled = true
                inflater.findViewById<Button>(R.id.clear_button).isEnabled = true
            }

            // Clearing disables both buttons until the pad is signed again.
            override fun onClear() {
                inflater.findViewById<Button>(R.id.save_button).isEnabled = false
                inflater.findViewById<Button>(R.id.clear_button).isEnabled = false
            }
        })
        val messageBoxInstance = messageBoxBuilder.show()
        inflater.findViewById<Button>(R.id.clear_button).setOnClickListener {
            inflater.findViewById<SignaturePad>(R.id.signature_pad).clear()
        }
        inflater.findViewById<Button>(R.id.save_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // Any type other than "NSC_ConsumerSign" is handled as the officer signature.
            if (type.toString() == "NSC_ConsumerSign") {
                customerSignatureBm = inflater.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                view.findViewById<ImageView>(R.id.imgConsumerSign).setImageBitmap(customerSignatureBm)
             // The file is named registrationNo_type. A missing "registrationNo" argument becomes
             // the text "null", so different records would share one file name.
             if (addJpgSignatureToGallery(customerSignatureBm,(getArguments()?.getString("registrationNo")).toString() + "_" + type)) {
                 Toast.makeText(requireContext()," Customer Signature saved into the Gallery",Toast.LENGTH_SHORT).show()
             } else {
                Toast.makeText( requireContext(),"Unable to store  Customer signature",Toast.LENGTH_SHORT).show()
             }
            } else {
                officerSignatureBm = inflater.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                view.findViewById<ImageView>(R.id.imgAuthoritySign).setImageBitmap(officerSignatureBm)
                if (addJpgSignatureToGallery(officerSignatureBm,(getArguments()?.getString("registrationNo")).toString() + "_" + type)) {
                    Toast.makeText( requireContext()," Authority Signature saved into the Gallery",Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(),"Unable to store  Officer signature",Toast.LENGTH_SHORT).show() }
            }

        }
    }

    fun getAlbumStorageDirectory(albumName: String): File {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), albumName
        )
        // The mkdirs() result is ignored, so the directory is returned even when it could not be
        // created.
        file.mkdirs()
        return file
    }

    fun saveBitmapToJPG(bitmap: Bitmap, photo: File) {
        // Painting white first turns transparent pixels of the pad bitmap white in the saved
        // image.
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream = FileOutputStream(photo)
        newBitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
        stream.close()
    }

    private fun scanMediaFile(photo: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    fun addJpgSignatureToGallery(signature: Bitmap?,type: String): Boolean {
        var result = false
        try {
            // A fixed name per type means a later save overwrites the earlier file.
            photo = File(getAlbumStorageDirectory("ServiceReleaseSignature"), String.format("%s.png", type))
            // Only save when a signature bitmap is present.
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

    // Shows a simple alert with an OK button
    protected fun showAlertMessage(message: String?, context: Context) {
        val builder1 = AlertDialog.Builder(context)
        builder1.setMessage(message)
        builder1.setCancelable(false)
        builder1.setTitle("Alert")
        builder1.setPositiveButton(
            "OK"
        ) { _, _ -> }
        builder1.show()
    }

    private fun validationConsumption(editTextConsumption: TextInputEditText, previousRead:String):Boolean{
        var value = false
        // Empty input gives false. Equal counts as valid: previousRead "120.5" with input "120.5"
        // gives true, and "119" gives false. Non-numeric text in either value throws
        // NumberFormatException.
        if((editTextConsumption.text).toString().isNotEmpty() && ((editTextConsumption.text).toString()).toDouble() >= previousRead.toDouble()){
            value = true
        }
        return value
    }

    private fun checkBox_AllSubstation(view: View) {
        view.findViewById<CheckBox>(R.id.cb_getAllSubstation).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                getSubstationList(view,"100-32")
            }
            // Unchecking restores both the shown names and the ids saved from the existing record,
            // so the submitted ids match the text again.
            if (!isChecked) {
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText(existingSubstationName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText(existingFeederName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText(existingDtrName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText(existingPoleName)
                subOfficeId = existingSubstationId
                feederCId = existingFeederId
                dtrCId = existingDtrId
                poleCId = existingPoleId
            }
        }
    }

    private fun getSubstationList(view: View, projectTownId:String) {

        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetAllSubStations" // Request flag

        if (view.findViewById<CheckBox>(R.id.cb_getAllSubstation).isChecked)
            consumerDataMap["projectAreaFlag"] = "Y"
        else
            consumerDataMap["projectAreaFlag"] = "Y"

        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = "${AppPreferences.preferences.getString("appServiceKey",null)}"
        consumerDataMap["appUserName"] = "${AppPreferences.preferences.getString("empLogin",null)}"
        consumerDataMap["userimei"] = "${AppPreferences.preferences.getString("userimei",null)}"
        consumerDataMap["appUserValue"] = "${AppPreferences.preferences.getString("appUserValue",null)}"

        viewModel.substationServiceRelease(consumerDataMap).observe(viewLifecycleOwner) {
            try {
                // equals on a null status returns false, so a missing body falls through to the
                // last branch.
                if (it.isSuccessful && it.body()?.status.equals("SUCCESS")) {
                    // The cast throws if the list is null. The catch below reports that as a
                    // toast.
                    substationList = it.body()?.substationList as ArrayList<Substation>
                    substationAdapter()
                } else if (it.isSuccessful && it.body()?.status.equals("FAIL")) {
                    Toast.makeText(context, it.body()?.statusMessage ?: "", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Every call adds another observer, each tied to the view lifecycle.
        viewModel.errorMessage.observe(viewLifecycleOwner){
            if(!it.isNullOrEmpty()){
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL),it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }


    // Observes location updates and keeps the latest coordinates
    private fun startLocationUpdate() {
        // Initialize with the context
        LocationLiveData(requireContext()).observe(requireActivity()) {
            // Observed against the activity, so updates continue while the activity lives. Both
            // values stay 0.0 until the first fix arrives.
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    // Asks for confirmation before submitting the service release
    fun showAlert(message: String?, context: Context) {
        val builder1 = MaterialAlertDialogBuilder(context)
        builder1.setMessage(message)
        builder1.setCancelable(false)
        builder1.setTitle("Alert..!!")
        builder1.setNegativeButton(
            "No"
        ) { dialog, which ->
            dialog.dismiss()
        }
        // Submission happens before the dialog closes, and only through the Yes button.
        builder1.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            submitServiceReleased()
            dialog.dismiss()
        }
        builder1.show()
    }
}
