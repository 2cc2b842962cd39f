package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Collects meter-change details for a TOD meter, validates them and captures photos named from the
 * account number, an image name and the effective date.
 */
class TodNewMeterChangeFragment : Fragment(), View.OnClickListener {
    /**
     * This request code is passed with the camera and storage permission request.
     */
    private val PERMISSION_CODE = 1000
    private var timeStamp = ""
    private var nameOfFile: String? = null
    private var directoryPath: File? = null
    var currentPhotoPath: String? = null
    /**
     * Gets one absolute path per createImageFile call.
     */
    val currentPhotoPathList = ArrayList<String>()
    /**
     * Gets one absolute path per capture attempt, added in dispatchTakePictureIntent.
     */
    val fileList = ArrayList<String>()

    lateinit var etoldReadingKWH : TextInputEditText
    lateinit var etoldReadingKVAH : TextInputEditText

    fun formFillValidation():Boolean {
        val valid = when {
        // The first branch whose nullCheck returns true decides the result, so the fields after it
        // are not checked in that pass.
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrBox), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrMake), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(et_Effective_Date, "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mFactor), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKWH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKVAH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingCMD), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingCMD), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(autv_remarks, "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks), "Can't Be Empty") -> {
            false
        }
        ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_forward), "Can't Be Empty") -> {
            false
        }
        else -> {
            true
        }
    }
        // The snackbar shows once, whichever field failed.
        if (!valid) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
        }
        return valid
    }

    fun oldReadingValiadtion(): Boolean {
        // When the old meter status is IDF, the reading comparison is skipped.
        if(oldMStatus == "IDF")
        {
            return true
        }
        // Equal readings pass. Both fields must hold whole numbers, because toInt throws on other
        // text.
        if (etoldReadingKWH?.text.toString().toInt() < oldKWH.toInt()) {
            Snackbar.make(submitMtrChgDataBtn, "Entered old KWH should be greater than or equal to Last KWH Reading (${oldKWH})", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        // KVAH is compared only after KWH has passed.
        if (etoldReadingKVAH?.text.toString().toInt() < oldKVAH.toInt()) {
            Snackbar.make(submitMtrChgDataBtn, "Entered old KVAH should not be less then old KVAH", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        return true
    }

    fun cameraPermissionRequest(imageClicked: String) {
        //check runtime permission
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // A photo is taken only when both camera and storage permission are granted. Otherwise
            // permission is requested and nothing is captured on this call.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) ==
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                //permission already granted
                if (!et_Effective_Date.text.toString().isEmpty() && et_Effective_Date.text.toString() != "") {
                    dispatchTakePictureIntent(imageClicked)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please Select Effective Date First", Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                //permission not granted, request it.
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                //show popup for runtime permission
                requestPermissions(permission, PERMISSION_CODE)
            }
        } else {
            //system OS is < Marshmallow
            if (!et_Effective_Date.text.toString().isEmpty() && et_Effective_Date.text.toString() != "") {
                dispatchTakePictureIntent(imageClicked)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please Select Effective Date First", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun dispatchTakePictureIntent(imageName: String) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, nothing happens and no path is recorded.
        intent.resolveActivity(requireContext().packageManager)?.also {
            val file: File? = try {
                createImageFile(imageName)
            } catch (ex: IOException) {
                null
            }
            // The path is recorded before the camera runs, so it stays in the list even if the
            // capture is cancelled.
            fileList.add(file!!.absolutePath)
            file?.also {
                val photoUri: Uri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        it
                    )
                finalUri = photoUri
                // With EXTRA_OUTPUT set, the camera writes the full image to this URI instead of
                // returning it in the result.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // Request code 100 identifies this capture when its result comes back.
                startActivityForResult(intent, 100)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        // Create an image file name
        nameOfFile = imageName
        val sdf1 = SimpleDateFormat("ddMMyyyy")
        val currentDatett = et_Effective_Date.text.toString()
        // The effective date must be dd-MMM-yyyy with a month abbreviation in the device's default
        // locale. It is rewritten as ddMMyyyy, so day 5 of March gives 0503 followed by the year.
        val date = SimpleDateFormat("dd-MMM-yyyy").parse(currentDatett) as Date?
        timeStamp = sdf1.format(date)
         val storageDir: File? =
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/TODUpload")
        directoryPath = File(storageDir, "")

        // This only builds the path; the camera app writes the file. The name is accountNumber +
        // "TOD_" + imageName + "_" + timeStamp + ".jpg", so account A and image "old" give
        // "ATOD_old_0503<year>.jpg". The same account, name and date give the same path, so a
        // retake overwrites the earlier photo.
        val image = File(
            directoryPath, File.separator + accountNumber + "TOD_" + imageName + "_" + timeStamp + ".jpg"
        )
        // A path is added on every call, so repeated captures can add the same path more than
        // once.
        currentPhotoPathList.add(image.absolutePath)
        return image
    }
}
