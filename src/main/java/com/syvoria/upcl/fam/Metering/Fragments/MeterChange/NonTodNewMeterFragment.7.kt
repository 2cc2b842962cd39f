package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

class NonTodNewMeterFragment : Fragment(), View.OnClickListener {
    lateinit var etoldReadingKWH:TextInputEditText
    lateinit var etoldReadingKVAH:TextInputEditText

    var currentPhotoPath: String? = null
    val currentPhotoPathList = ArrayList<String>()

    private val PERMISSION_CODE = 101

    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null

    private var oldMeterImageFlag: Boolean = false
    private var newMeterImageFlag: Boolean = false
    private var sealingCertImageFlag: Boolean = false

    var directoryPath: File? = null
    var finalUri: Uri? = null

    private var nameOfFile: String? = null

    private var timeStamp = ""


    var KwhAverageUnits: String? = null
    var KvahAverageUnits: String? = null


    fun formFillValidation(): Boolean {
        var flag = false
        if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.autv_oldMtrStatus), "Can't Be Empty")) {
            if (!ValidationUtil.nullCheck(autv_NontodStockMeter, "Can't Be Empty")) {
                if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_mFactor_new), "Can't Be Empty")) {
                    if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_mtrChngDate), "Can't Be Empty")) {
                        if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_mSealingRef_new), "Can't Be Empty")) {
                            if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_initialReadingKWH_new), "Can't Be Empty")) {
                                if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_initialReadingKVAH_new), "Can't Be Empty")) {
                                    if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_initialReadingCMD_new), "Can't Be Empty")) {
                                        if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_mtrCapacity_new), "Can't Be Empty")) {
                                            if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_mtrVoltage_new), "Can't Be Empty")) {
                                                if (!ValidationUtil.nullCheck(autv_remarks, "Can't Be Empty")) {
                                                    // Old readings are only required when the old meter is not IDF/RDF
                                                    if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString().equals("IDF") ||
                                                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString().equals("RDF")){
                                                        return true
                                                    }else {
                                                        if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_oldReadingKWH), "Can't Be Empty")) {
                                                            if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_oldReadingKVAH), "Can't Be Empty")) {
                                                                flag = true
                                                            }
                                                        }
                                                        // A missing old reading returns false here without
                                                        // the shared Snackbar.
                                                        return flag
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
            .show()
        return false
    }

    fun oldReadingValiadtion(): Boolean {
        var flag = false
        // IDF and RDF old meters carry no old readings, so this check passes without parsing
        // anything.
        if (oldMStatus.equals("IDF") ||oldMStatus.equals("RDF") )
        {
            flag = true
        }
        else
        {
            // Integer.parseInt throws NumberFormatException on empty or non-integer text, so these
            // readings must already hold whole numbers. Only the KVAH comparison below sets the
            // result; the KWH comparison only shows a message.
            if (Integer.parseInt(etoldReadingKWH.text.toString()) < Integer.parseInt(oldKWH)) {
                Snackbar.make(submitMtrChgDataBtn, "Entered old KWH should be greater than or equal to Last KWH Reading (${oldKWH})", Snackbar.LENGTH_LONG)
                    .show()
            }
            if (Integer.parseInt(etoldReadingKVAH.text.toString()) >= Integer.parseInt(oldKVAH)) {
                flag = true
            } else {
                Snackbar.make(submitMtrChgDataBtn, "Entered old KVAH should not be less then old KVAH", Snackbar.LENGTH_LONG).show()
            }
        }
        return flag
    }

    fun newMtrReadingValiadtion(): Boolean {
        var flag = false
        // Only the KVAH comparison below sets the result; a lower KWH value only shows a message.
        if (Integer.parseInt(requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH_new)?.text.toString()) < Integer.parseInt(newMeterInitialReadingkwh)) {
            Snackbar.make(submitMtrChgDataBtn, "Entered new KWH should not be less then new KWH", Snackbar.LENGTH_LONG).show()
        }
        if (Integer.parseInt(requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH_new)?.text.toString()) >= Integer.parseInt(newMeterInitialReadingkvah)) {
            flag = true
        } else {
            Snackbar.make(submitMtrChgDataBtn, "Entered new KVAH should not be less then new KVAH", Snackbar.LENGTH_LONG).show()
        }
        return flag
    }

    /**
     * Returns a new bitmap rotated by the given degrees, 180 by default, with filtering off; the
     * receiver is left unchanged.
     */
    fun Bitmap.rotate(degrees: Float = 180F): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, false)
    }

    fun cameraPermissionRequest(imageClicked: String) {
        // Below Android M, permissions are granted at install time, so no runtime request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED || ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // This branch only requests the permissions and does not open the camera.
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                // The change date must be set first because createImageFile builds the file name
                // from it.
                if (mtrChngDate.text.toString().isEmpty() || mtrChngDate.text.toString().equals("")) {
                    Toast.makeText(requireContext(), "Please Select Change/Effective Date First", Toast.LENGTH_SHORT).show()
                } else {
                    dispatchTakePictureIntent(imageClicked)
                }
            }
        } else {
            if (mtrChngDate.text.toString().isEmpty() || mtrChngDate.text.toString().equals("")) {
                Toast.makeText(requireContext(), "Please Select Change/Effective Date First", Toast.LENGTH_SHORT).show()
            } else {
                dispatchTakePictureIntent(imageClicked)
            }
        }


    }

    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile(imageName)
            } catch (ex: IOException) {
                photoFile = null
            }
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    photoFile
                )
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Request code 100 sends the photo at finalUri on to cropping in onActivityResult.
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

    private fun createImageFile(imageName: String?): File {
        nameOfFile = imageName
        val sdf = SimpleDateFormat("ddMMyyyy", Locale.US)
        // "Sept", "Sept.", "Septem", "Septemb" and "September" in any case become "Sep", so the
        // US-locale "MMM" pattern can parse the month. The file name then carries the date as
        // ddMMyyyy.
        val tempDate = mtrChngDate.text.toString().replace(Regex("Sept(\\.|em|emb|ember)?", RegexOption.IGNORE_CASE), "Sep")
        try {
            val date = SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(tempDate)
            timeStamp = sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        directoryPath = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload"), "")
        val imageFileName = "${File.separator}${arguments?.getString("accNumber")}_${imageName}_${timeStamp}.jpg"
        val image = File(directoryPath, imageFileName)
        // Every call adds a path, including the call from storeImage, so the list only grows.
        currentPhotoPathList.add(image.absolutePath)
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            // resultCode is not checked for the camera result; finalUri is the file given to the
            // camera as EXTRA_OUTPUT.
            callFromUri(finalUri!!)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)
                    // Save the cropped image as a JPEG file
                    storeImage(bitmap)
                    // The last matching entry wins. storeImage has just added the newest path,
                    // built from nameOfFile, so this selects the slot of the image being taken.
                    for (item in currentPhotoPathList) {
                        if (item.contains("OldMeterImage")) {
                            currentPhotoPath = item
                        } else if (item.contains("NewMeterImage")) {
                            currentPhotoPath = item
                        } else if (item.contains("SealingCertificateImage")) {
                            currentPhotoPath = item
                        }
                    }
                    when {
                        currentPhotoPath!!.contains("OldMeterImage") -> {
                            oldMeterImageBitmap = bitmap
                            img_oldMtr.setImageBitmap(bitmap)
                            oldMeterImageFlag = true
                        }
                        currentPhotoPath!!.contains("NewMeterImage") -> {
                            newMeterImageBitmap = bitmap
                            img_newMtr.setImageBitmap(bitmap)
                            newMeterImageFlag = true
                        }
                        currentPhotoPath!!.contains("SealingCertificateImage") -> {
                            sealingMeterImageBitmap = bitmap
                            img_sealingCertificate.setImageBitmap(bitmap)
                            sealingCertImageFlag = true
                        }
                    }

                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                val cropError = UCrop.getError(data!!)
                Log.e("UCropError", cropError?.message ?: "Unknown crop error")
            }
        }
    }

    private fun callFromUri(imageUri: Uri) {
        // The millisecond timestamp keeps each crop output in the cache directory unique.
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_image_${System.currentTimeMillis()}.jpg"))
        // The crop is square and at most 800 by 800 pixels; its result returns to this fragment as
        // UCrop.REQUEST_CROP.
        UCrop.of(imageUri, destinationUri).withAspectRatio(1f, 1f).withMaxResultSize(800, 800).start(requireContext(), this)
        Log.e("enter ", " uri")
    }


    private fun storeImage(image: Bitmap): Uri? {
        // This builds the same account, image name and date path as the camera file, so the
        // cropped image is written to that name.
        val pictureFile = createImageFile(nameOfFile)
        if (pictureFile == null) {
            return null
        }
        var photoURI: Uri? = null
        try {
            val fos = FileOutputStream(pictureFile)
            // JPEG quality 100 keeps re-encoding loss as small as possible.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()

            photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return photoURI!!
    }


    override fun onStart() {
        super.onStart()
    }


    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private fun getAverageUnit() {

        var newMtrSearchMap: MutableMap<String, String> = HashMap()
        // The base parameters from Constants replace the empty HashMap, and the fields below are
        // added to them.
        newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["accountNumber"] = oldAccNumber
        newMtrSearchMap["meterChangeDate"] = requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).text.toString()
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()
        // With no stored user id, toString on the null result sends the text "null".
        newMtrSearchMap["UserId"] = AppPreferences.getPreferences().getString("empUserId",null).toString()
        // The observer is tied to the view lifecycle, so it stops once the fragment's view is
        // destroyed.
        viewModel.getIdfAverageUnit(newMtrSearchMap).observe(viewLifecycleOwner, Observer { result ->
            try {
                if (result!!.isSuccessful) {
                    KwhAverageUnits = result.body()!!.kwhAverageUnits
                    KvahAverageUnits = result.body()!!.kvahAverageUnits

                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH_average).setText(KwhAverageUnits.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH_average).setText(KvahAverageUnits.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        })

        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { result ->

        })
    }

}
