package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.ImageUpload.ServiceUploadImage
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Substation
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat

// This file holds part of ServiceReleaseFastFragment. This part covers saving camera
// and signature images, the customer and authority signature dialog, the substation
// selection lists and the location updates. Members it uses but declares elsewhere:
//
// fun getViewModel(): MeteringVM
// fun getLatitude(): Double
// fun getLongitude(): Double
// private fun substationAdapter()
// private fun dispatchTakePictureIntent(imageName: String)
// fun getCurrentPhotoPathList(): ArrayList<String>
class ServiceReleaseFastFragment : Fragment(), View.OnClickListener {

    private var nameOfFile = ""

    // signature
    private var customerSignatureBm: Bitmap? = null
    private var officerSignatureBm: Bitmap? = null
    private var photo: File? = null
    // takePicture directly from camera
    private var directoryPath: File? = null
    private var latitude = 0.0
    private var longitude = 0.0

    private var finalUri: Uri? = null
    private var substationList: ArrayList<Substation>? = null

    //substation on / off
    private var existingSubstationName = ""
    private var existingFeederName = ""
    private var existingDtrName = ""
    private var existingPoleName = ""
    private var existingSubstationId = ""
    private var existingFeederId = ""
    private var existingDtrId = ""
    private var existingPoleId = ""
    private var subOfficeId = ""
    private var feederCId = ""
    private var dtrCId = ""
    private var poleCId = ""

    private fun createImageFile(imageName: String): File {
        nameOfFile = imageName
        val simpleDateFormat = SimpleDateFormat("ddMMyyyy")
        // getExternalFilesDir creates this app-specific folder if needed, and the empty child name
        // resolves to the folder itself.
        directoryPath = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/ServiceReleaseImage"),"")
        // The leading separator is dropped when the path is joined, so a name of R1_meter gives
        // …/FAM/ServiceReleaseImage/R1_meter.png.
        val storeImage = File(directoryPath, File.separator+imageName + ".png")
        getCurrentPhotoPathList().add(storeImage.absolutePath)
        return storeImage
    }

    fun cameraPermissionRequest(imageClicked: String) {
        // Below API 23, permissions are granted at install, so no runtime check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                val permission = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // If either permission is missing, no picture is taken here. Request code 67
                // identifies this request when its result comes back.
                requestPermissions(permission, 67)
            } else {
                // Only on API 23 and above is the name prefixed with the registration number, for
                // example R123_meter. A missing argument gives null_meter.
                val imageClicked1 = "${arguments?.getString("registrationNo")}_${imageClicked}"
                dispatchTakePictureIntent(imageClicked1)
            }
        }
        else {
            dispatchTakePictureIntent(imageClicked)
        }
    }

    /**uploading images in service release api*/
    private fun syncSignatureImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach {
            // walkTopDown returns the start directory first. This comparison skips it only when
            // the start directory has exactly this path, so that only the files below it are
            // uploaded.
            if (it.absolutePath != "/storage/emulated/0/Pictures/ServiceReleaseSignature") {
                ServiceUploadImage.serviceUploadImageRF(requireContext(),it,
                    AppPreferences.preferences.getString("appServiceKey",null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString("empLogin",null).toString(),
                    AppPreferences.preferences.getString("appUserValue",null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei",null).toString(),
                    getLatitude().toString(),
                    getLongitude().toString(),
                    AppPreferences.preferences.getString(
                        "userCode",
                        null).toString())
            }
        }

    }

    private fun syncImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach {
            // walkTopDown returns the start directory first. This comparison skips it only when
            // the start directory has exactly this path.
            if (it.absolutePath != "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/ServiceReleaseImage") {
                ServiceUploadImage.serviceUploadImageRF(requireContext(),it,
                    AppPreferences.preferences.getString("appServiceKey",null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString("empLogin",null).toString(),
                    AppPreferences.preferences.getString("appUserValue",null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei",null).toString(),
                    getLatitude().toString(),
                    getLongitude().toString(),
                    AppPreferences.preferences.getString(
                        "userCode",
                        null).toString())
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled, and resultCode is not checked. finalUri must be set
        // before the camera returns, or the assertion throws.
        if (requestCode == 100) {
            callFromUri(finalUri!!)
        }
    }

    private fun callFromUri(uri: Uri) {
    }

    private fun storeImage(image: Bitmap): Uri {

        // This reuses the name from the last createImageFile call, and every call appends one more
        // entry to the current photo path list.
        val pictureFile = createImageFile(nameOfFile)
        var uri: Uri? = null

        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            uri = FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider", pictureFile)

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: ${e.localizedMessage}")
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: ${e.localizedMessage}")
        }
        // Write failures are only logged and leave uri null, so the non-null assertion turns them
        // into a NullPointerException for the caller.
        return uri!!
    }

    ///////////////////////////////////////////////////
    /**customer sign*/
    fun customerSignature(view: View, type: String) {
        val messageBoxView = LayoutInflater.from(this.context).inflate(R.layout.digital_signature, null)
        val messageBoxBuilder = AlertDialog.Builder(this.context).setView(messageBoxView)
        // Because the dialog cannot be cancelled, only Save closes it.
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<SignaturePad>(R.id.signature_pad)
            .setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                }

                override fun onSigned() {

                }

                override fun onClear() {
                }
            })

        val messageBoxInstance = messageBoxBuilder.show()


        messageBoxView.findViewById<Button>(R.id.clear_button).
        setOnClickListener {
            messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).clear()
        }

        messageBoxView.findViewById<Button>(R.id.save_button).setOnClickListener {
            // The pad is still read after dismissal. The inflated view stays valid.
            messageBoxInstance.dismiss()
            // Any type other than NSC_ConsumerSign is stored as the authority signature.
            if (type.toString() == "NSC_ConsumerSign") {
                customerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                view.findViewById<ImageView>(R.id.imgConsumerSign).setImageBitmap(customerSignatureBm)

                // This shadows the parameter, so NSC_ConsumerSign becomes, for example,
                // R123_NSC_ConsumerSign, which is the file name used in the gallery.
                val type = "${arguments?.getString("registrationNo")}_${type}"

                val saved = addJpgSignatureToGallery(customerSignatureBm,type)
                if (saved) {
                    Toast.makeText(requireContext(), " Customer Signature saved into the Gallery", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Unable to store  Customer signature", Toast.LENGTH_SHORT).show()
                }
            } else {
                officerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).getSignatureBitmap()
                view. findViewById<ImageView>(R.id.imgAuthoritySign).setImageBitmap(officerSignatureBm)

                val type = "${arguments?.getString("registrationNo")}_${type}"

                val saved = addJpgSignatureToGallery(officerSignatureBm,type)
                if (saved) {
                    Toast.makeText(requireContext(), " Authority Signature saved into the Gallery", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Unable to store  Officer signature", Toast.LENGTH_SHORT).show()
                }
            }
        }


    }

    fun addJpgSignatureToGallery(signature: Bitmap?, type: String) : Boolean {
        var result = false
        try {
            photo = File(getAlbumStorageDirectory("ServiceReleaseSignature"), "$type.png")
            // With a null bitmap nothing is written, yet the file is still scanned and true is
            // returned.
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

    private fun scanMediaFile(photo: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    fun saveBitmapToJPG(bitmap: Bitmap, photo: File) {
        // Strokes are drawn over an opaque white copy, so transparent background pixels become
        // white in the saved file.
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream = FileOutputStream(photo)
        // PNG is lossless, so the quality value of 80 has no effect.
        newBitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
        stream.close()
    }

    fun getAlbumStorageDirectory(albumName: String): File {
        val file = File(Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES), albumName)
        // The result is ignored. An existing directory is fine.
        file.mkdirs()
        return file
    }

    //reading edittext validation
    private fun validationConsumption(
        view: TextInputEditText,
        oldReading: String
    ) = (view.text.toString().isNotEmpty()) && (view.text.toString().toDouble() >= oldReading.toDouble())

    //Display alert Dialog
    protected fun showAlertMessage(message: String?, context: Context) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false).setTitle("Alert")
            .setPositiveButton("OK", { dialog, id ->
            }).show()

    }

    //checkbox to get any substation or current Substation
    private fun checkBox_AllSubstation(view: View) {
        // Checking fetches the full substation list. Unchecking restores the names and ids of the
        // existing connection.
        view.findViewById<CheckBox>(R.id.cb_getAllSubstation).setOnCheckedChangeListener { compoundButton, selected ->
            if (selected) {
                getSubstationList(view,"100-32")
            }
            if (!selected) {
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText(existingSubstationName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText(existingFeederName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText(existingDtrName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText(existingPoleName)
                // These ids are what gets sent onward, so they must be reset along with the
                // visible text.
                subOfficeId = existingSubstationId
                feederCId = existingFeederId
                dtrCId = existingDtrId
                poleCId = existingPoleId
            }
        }
    }

    //get substation list
    private fun getSubstationList(view: View, projectTownId: String) {
        val consumerDataMap: HashMap<String, String> = HashMap<String, String>()
        consumerDataMap.put("requestFlag", "GetAllSubStations")
        val checkboxtAllSubstationValue = view.findViewById<CheckBox>(R.id.cb_getAllSubstation).isChecked
        consumerDataMap.put("projectAreaFlag", "Y")
        consumerDataMap.put("appReleaseId", Constants.releaseId)
        consumerDataMap.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null).toString())
        consumerDataMap.put("appUserName", AppPreferences.preferences.getString("empLogin", null).toString())
        consumerDataMap.put("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        consumerDataMap.put("appUserValue", AppPreferences.preferences.getString("appUserValue", null).toString())


        // The observer is bound to the view lifecycle, so no responses arrive after the view is
        // destroyed.
        getViewModel().substationServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->
            try {
                // Status is compared case-sensitively. Any other status, or an unsuccessful
                // response, shows the HTTP message.
                if (response.isSuccessful && response.body()?.status.equals("SUCCESS", ignoreCase = false)) {
                    // A missing list is thrown here and shown as a toast by the catch below.
                    substationList = response.body()?.substationList
                        ?: throw NullPointerException("null cannot be cast to non-null type java.util.ArrayList<com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Substation>")
                    substationAdapter()

                } else if (response.isSuccessful && response.body()?.status.equals("FAIL", ignoreCase = false)) {
                    Toast.makeText(context, response.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        getViewModel().errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    //Observe current Longitude and Latitude
    private fun startLocationUpdate() {
        // The observer is bound to the activity, not the fragment view, so the coordinates keep
        // updating while the activity lives.
        LocationLiveData(requireContext()).observe(requireActivity()) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }

}
