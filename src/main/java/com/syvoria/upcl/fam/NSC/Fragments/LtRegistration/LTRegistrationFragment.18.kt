package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.Manifest
import android.annotation.SuppressLint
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
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtRegistration.LtFeesModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat

// This file shows part of the LTRegistrationFragment class. This part covers camera and
// photo capture, signature capture and saving, document upload dialogs, location updates,
// alert dialogs, fee lookup and form validation. The members below are declared in other
// parts of the class and are used here:
//   val et_supplyDate: TextInputEditText
//   fun setFinalUri(finalUri: Uri)
//   val viewModel: MeteringVM
//   fun submitLtRegistration()
//   fun uploadImageRF(context: Context, type: String, imageToUpload: File, appServiceKey: String, refNo: String, appUserName: String, appUserValue: String, appReleaseId: String, userimei: String, latitude: String, longitude: String, userCode: String): Boolean
public class LTRegistrationFragment : Fragment(), View.OnClickListener {

    private lateinit var tvOtherDocsImgPath: TextView
    private lateinit var imgOwnerImgPath: ImageView
    private lateinit var imgIdentityImg: ImageView
    private lateinit var imgSignature: ImageView
    private var customerSignatureBm: Bitmap? = null
    private var signatureImgFlag = false
    private var directoryPath: File? = null
    var currentPhotoPath: String? = null
    private var photo: File? = null
    private var timeStamp: String? = null
    private var signImageLt: String? = null
    var referenceNo = ""
    private var imgType = ""
    private var subCatLtId: String? = null
    private var requestTypeId: String? = null
    /**
     * Both stay 0.0 until a location update arrives, and are sent as is with uploads.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * These stay empty until the fee response reports SUCCESS.
     */
    var registrationFee = ""
    var chargeid = ""
    var chargecode = ""
    var chargename = ""
    val fileList: ArrayList<String> = ArrayList()
    val currentPhotoPathList: ArrayList<String> = ArrayList()


    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Both camera and storage must not be denied. Otherwise both are requested together
            // with request code 67.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_DENIED && ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_DENIED
            ) {
                dispatchTakePictureIntent(imageClicked)
            } else {
                val PERMISSION = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(PERMISSION, 67)
            }
        } else {
            dispatchTakePictureIntent(imageClicked)
        }
    }

    private fun dispatchTakePictureIntent(crossButton: String) {
        // If no app can handle the capture intent, resolveActivity returns null and nothing
        // happens.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                var photoFile: File? = null
                try {
                    photoFile = createImageFile(crossButton)

                } catch (ex: IOException) {
                }

                fileList.add(photoFile!!.absolutePath)

                // The authority must match the FileProvider declared in the manifest, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    photoFile
                )
                // The camera writes to this URI. It is kept so the result for request code 100 can
                // find the photo.
                finalUri = photoURI

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 100)
            }

        }
    }

    @Throws(IOException::class)
    private fun createImageFile(crossButton: String): File {
        // This records which image slot the capture is for, so the result can be matched to it.
        imgType = crossButton
        var date: SimpleDateFormat? = null
        date = SimpleDateFormat("ddMMyyyy")
        timeStamp = referenceNo + "_myprofile"

        directoryPath = File(
            (requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/TODUploadLt")),
            ""
        )


        // The name depends only on referenceNo, so each capture for the same reference overwrites
        // one file, and currentPhotoPathList gains a repeated path. For example, referenceNo "R1"
        // always gives "R1_myprofile.png".
        val image = File(directoryPath, "${File.separator}$timeStamp.png")
        currentPhotoPathList.add(image.absolutePath)
        return image
    }



    fun customerSignature() {
        val inflater = LayoutInflater.from(context)
        val popUpCustomerSignature = inflater.inflate(R.layout.digital_signature, null)

        // AlertDialog
        val messageBoxBuilder = AlertDialog.Builder(context).setView(popUpCustomerSignature)
        // The signature dialog is not cancelable, so it only closes through the save button.
        messageBoxBuilder.setCancelable(false)

        val signaturePad = popUpCustomerSignature.findViewById<SignaturePad>(R.id.signature_pad)
        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            // Save and clear are enabled only while the pad holds a stroke.
            override fun onSigned() {
                popUpCustomerSignature.findViewById<Button>(R.id.save_button).isEnabled = true
                popUpCustomerSignature.findViewById<Button>(R.id.clear_button).isEnabled = true
            }

            override fun onClear() {
                popUpCustomerSignature.findViewById<Button>(R.id.save_button).isEnabled = false
                popUpCustomerSignature.findViewById<Button>(R.id.clear_button).isEnabled = false
            }
        })

        val messageBoxInstance = messageBoxBuilder.show()

        popUpCustomerSignature.findViewById<Button>(R.id.clear_button).apply {
            setOnClickListener {
                popUpCustomerSignature.findViewById<SignaturePad>(R.id.signature_pad).clear()
            }
        }

        popUpCustomerSignature.findViewById<Button>(R.id.save_button).apply {
            setOnClickListener {
                messageBoxInstance.dismiss()
                customerSignatureBm =
                    popUpCustomerSignature.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                imgSignature.setImageBitmap(customerSignatureBm)
                val isSave = addJpgSignatureToGallery(customerSignatureBm, "ConsumerSign")
                if (isSave) {
                    // The flag is set only after the signature file was written without an
                    // IOException.
                    signatureImgFlag = true
                    // This keeps only the file name after the album folder. For example,
                    // ".../FamLT_Signature/R1_Lt_ConsumerSign.png" gives "R1_Lt_ConsumerSign.png".
                    val s = photo.toString().split("FamLT_Signature/")
                    signImageLt = s[1]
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
            }
        }


    }
    fun docsUpload() {
        val inflater = LayoutInflater.from(context)
        val popup_RevisitUpload = inflater.inflate(R.layout.lt_docs_upload_popup, null)

        // AlertDialog
        val messageBoxBuilder = AlertDialog.Builder(context).setView(popup_RevisitUpload)
        messageBoxBuilder.setCancelable(true)

        imgOwnerImgPath = popup_RevisitUpload.findViewById(R.id.imgOwnerImgPath)
        imgIdentityImg = popup_RevisitUpload.findViewById(R.id.imgIdentity)
        // Request codes 1, 2 and 3 tell apart owner, identity and other-document picks. These
        // local vals shadow the imgType field, which is left unchanged.
        val imgType = 1;
        imgOwnerImgPath.setOnClickListener {

            val gallery =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
            startActivityForResult(gallery, imgType)

        }
        imgIdentityImg.setOnClickListener {

            val imgType = 2;
            val gallery =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
            startActivityForResult(gallery, imgType)

        }
        // tvOtherDocsImgPath must be assigned before this runs, or the lateinit access throws.
        tvOtherDocsImgPath.setOnClickListener {
            val imgType = 3;
            val gallery =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
            startActivityForResult(gallery, imgType)


        }
        messageBoxBuilder.show()
    }

    fun addJpgSignatureToGallery(signature: Bitmap?, type: String): Boolean {
        var result = false
        try {
            photo = File(
                getAlbumStorageDirectory("FamLT_Signature"),
                referenceNo + "_Lt_" + type + ".png"
            )
            // With a null bitmap nothing is written, yet the file is still scanned and true is
            // returned.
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

    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File?) {
        val newBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        // Painting white first makes transparent parts of the signature white in the saved file.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        // PNG is lossless, so Android ignores the quality value of 80.
        newBitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
        stream.close()
    }

    fun getAlbumStorageDirectory(albumName: String): File {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), albumName
        )
        // The mkdirs result is ignored. The path is returned even if the folder could not be
        // created.
        file.mkdirs()
        return file
    }

    fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap? {
        val MAX_TEXTURE_SIZE = 5000
        // Height is capped at 5000 and both sides scale by the same factor. For example,
        // 1000x10000 gives percent 0.5 and a 500x5000 bitmap. totalHeight must be positive, or the
        // bitmap size comes out as zero.
        val height = Math.min(MAX_TEXTURE_SIZE, totalHeight)
        val percent = height / totalHeight.toFloat()
        val canvasBitmap = Bitmap.createBitmap(
            (totalWidth * percent).toInt(),
            (totalHeight * percent).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(canvasBitmap)
        val bgDrawable = view.background
        // The background is drawn unscaled, before the scale below is applied to the view.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(
            Color.WHITE
        )
        canvas.save()
        canvas.scale(percent, percent)
        view.draw(canvas)
        canvas.restore()
        return canvasBitmap
    }

    private fun scanMediaFile(photo: File?) {
        val mediaScanIntent =
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        // The broadcast asks the media scanner to index the file so it shows in the gallery.
        requireActivity().sendBroadcast(mediaScanIntent)
    }


    private fun syncSignatureImage(mediaStorageDir: File, type: String) {
        mediaStorageDir.walkTopDown().forEach {
            // walkTopDown yields the root directory itself first, so this path comparison skips it
            // and every other file or subfolder below it is uploaded. The comparison only matches
            // when the directory sits at exactly this path.
            if (!it.absolutePath.equals(("/storage/emulated/0/" + Environment.DIRECTORY_PICTURES) + "/FamLT_Signature")) {


                // When a preference key is absent, getString returns null and toString() sends the
                // literal text "null". The Boolean result of the upload is not checked.
                uploadImageRF(
                    requireContext(), type, it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    referenceNo,
                    AppPreferences.preferences.getString("empLogin", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString("userCode", null).toString()
                )


            }
        }
    }


    // Start Location Update Here
    @SuppressLint("MissingPermission")
    private fun startLocationUpdate() {

        // Each call adds a new observer tied to the activity lifecycle. Until the first fix
        // arrives, latitude and longitude stay 0.0.
        LocationLiveData(requireContext()).observe(requireActivity()) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }


    fun showAlert(message: String?, context: Context) {

        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("Yes") { dialog, _ ->
                submitLtRegistration()
                dialog.dismiss()
            }.show()
    }

    private fun getFees(view: View) {
        val apiMap = hashMapOf<String, String>()
        // A null id is sent as the text "null".
        apiMap["requestTypeId"] = requestTypeId.toString()
        apiMap["subCategoryId"] = subCatLtId.toString()
        apiMap["supplyReqDuration"] =
            view.findViewById<TextInputEditText>(R.id.et_supplyDuration).text.toString()
        apiMap["appReleaseId"] = Constants.releaseId
        apiMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        apiMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        apiMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()
        apiMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        apiMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()



        // Each call registers another observer on the fee and error LiveData for the view's
        // lifetime.
        viewModel.regFees(apiMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                if (it.isSuccessful) {
                    if ((it.body() as LtFeesModel?)?.getSTATUS().equals("SUCCESS")) {
                        registrationFee = (it.body() as LtFeesModel?)?.getRegistrationFee().toString()
                        chargeid = (it.body() as LtFeesModel?)?.getChargeId().toString()
                        chargecode = (it.body() as LtFeesModel?)?.getChargeCode().toString()
                        // The charge name is always "RF", whatever the response holds.
                        chargename = "RF"

                        requireView().findViewById<TextView>(R.id.tv_regFees).text = registrationFee.toString()


                    } else {
                        // This is the HTTP status message, not a reason taken from the body.
                        Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                    }
                } else {

                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Null or empty messages are ignored, so the progress bar stays visible for them.
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                Snackbar.make(requireView().findViewById(R.id.main_cl), it, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    fun formFillValidation_temporary(): Boolean {
        // This returns true only when nullCheck returns false for both supply date and supply
        // duration.
        if (!ValidationUtil.nullCheck(et_supplyDate, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(
                requireView().findViewById(R.id.et_supplyDuration),
                "Can't Be Empty"
            )
        )
            return true
        else {
            // The snackbar is anchored to autv_status, which must exist in the current view.
            Snackbar.make(
                requireView().findViewById(R.id.autv_status),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
    }




}
