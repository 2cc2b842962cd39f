package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.UploadImage
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import soup.neumorphism.NeumorphButton

// This file shows part 8 of 9 of the SolarTodLinemanNewMeterFragment class. This part holds the
// remarks adapter setup, success alert, form validation, old-reading checks, UI clearing, image
// syncing and the camera capture flow. It uses these members declared in other parts:
//   val mtrChngDate: TextInputEditText
//   val et_bodySealno1: TextInputEditText
//   val et_bodySealno2: TextInputEditText
//   val et_coversealno1: TextInputEditText
//   val et_coversealno2: TextInputEditText
//   val et_mFactor: TextInputEditText
//   val et_mSealingRef: TextInputEditText
//   val et_newReadingKWH: TextInputEditText
//   val et_newReadingKVAH: TextInputEditText
//   val et_newReadingKWHExport: TextInputEditText
//   val et_newReadingKVAHExport: TextInputEditText
//   val et_newReadingCMDExport: TextInputEditText
//   val et_oldReadingKWH: TextInputEditText
//   val et_oldReadingKVAH: TextInputEditText
//   val et_oldReadingKWHExport: TextInputEditText
//   val et_oldReadingKVAHExport: TextInputEditText
//   val et_oldReadingCMD: TextInputEditText
//   val et_oldReadingCMDExport: TextInputEditText
//   val et_finalNh: TextInputEditText
//   val et_finalEp: TextInputEditText
//   val et_finalOp: TextInputEditText
//   val et_finalMp: TextInputEditText
//   val et_newMtrNo: TextInputEditText
//   val submitMtrChgDataBtn: NeumorphButton
//   val autv_remarks: AutoCompleteTextView
//   val img_sealingCertificate: ImageView
//   val img_oldMtr: ImageView
//   val img_newMtr: ImageView
//   val latitude: Double
//   val longitude: Double
//   var finalUri: Uri
class SolarTodLinemanNewMeterFragment : Fragment(), View.OnClickListener {
    private var timeStamp = ""

    private val PERMISSION_CODE = 1000
    val currentPhotoPathList = ArrayList<String>()
    var currentPhotoPath: String? = null
    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null
    private var oldMStatus: String = ""
    private var oldKWHImport = ""
    private var oldKWHExport = ""
    private var oldKVAHImport = ""
    private var oldKVAHExport = ""
    private var accountNo: String = ""
    private lateinit var mtrRemarksList: List<String>

    lateinit var etoldReadingKWHImport: TextInputEditText
    lateinit var etoldReadingKWHExport: TextInputEditText
    lateinit var etoldReadingKVAHImport: TextInputEditText
    lateinit var etoldReadingKVAHExport: TextInputEditText


    override fun onResume() {
        super.onResume()
        // Calling toString() on a null Bitmap? gives the text "null", so each image is set only
        // when a bitmap exists. This restores the previews after returning from the camera or
        // after the view is recreated.
        if (oldMeterImageBitmap.toString() != "null") {
            img_oldMtr.setImageBitmap(oldMeterImageBitmap)
        }
        if (newMeterImageBitmap.toString() != "null") {
            img_newMtr.setImageBitmap(newMeterImageBitmap)
        }
        if (sealingMeterImageBitmap.toString() != "null") {
            img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap)
        }

        // The list and adapter are rebuilt on every resume, so the remark choices always come from
        // this fixed list.
        mtrRemarksList = listOf(
            "NORMAL",
            "MECHANICAL METER",
            "READING JUMP",
            "NEGATIVE READING",
            "CHECK METER",
            "ON CHECKING",
            "METER DEMOLISH",
            "WRONG METER NO. ENTR",
            "LOAD ENHANCEMENT",
            "LOAD REDUCTION",
            "CATEGORY CHANGE",
            "METER THEFT",
            "UNMETERED TO METERED",
            "METER JAM",
            "METER BACK",
            "IDF",
            "BURNT METER",
            "DEFECTIVE METER",
            "SOLAR ROOF TOP METER"
        )
        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, mtrRemarksList
        )
        autv_remarks.setAdapter(arrayAdapter)
    }

    private var directoryPath: File? = null
    fun showSuccessAlert(message: String) {
        val messageBoxView: View =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context).setView(messageBoxView)
        // The dialog cannot be cancelled, so the success button is the only way out. It opens
        // HomePageActivity and finishes this activity.
        messageBoxBuilder.setCancelable(false)
        val displayMessage = messageBoxView.findViewById<TextView>(R.id.tv_success_info)
        displayMessage.text = message
        val messageBoxInstance: AlertDialog = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // Go back to HomePageActivity
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Fields are checked in this order, and the check stops at the first field that nullCheck
     * flags. Only that field gets the "Can't Be Empty" error, and one shared Snackbar is shown. A
     * true result means every listed field passed.
     */
    fun formFillValidation(): Boolean {

        val autv_oldMtrStatus = requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus)
        if (ValidationUtil.nullCheck(autv_oldMtrStatus, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        val autv_old_material = requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
        if (ValidationUtil.nullCheck(autv_old_material, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        val autv_oldValuation = requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
        if (ValidationUtil.nullCheck(autv_oldValuation, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        val autv_new_material = requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
        if (ValidationUtil.nullCheck(autv_new_material, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        val autv_newValuation = requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
        if (ValidationUtil.nullCheck(autv_newValuation, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_oldReadingKWH, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_oldReadingKVAH, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_oldReadingKWHExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_oldReadingKVAHExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_oldReadingCMD, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_oldReadingCMDExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_finalNh, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_finalEp, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_finalOp, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_finalMp, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newMtrNo, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_mFactor, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_mSealingRef, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newReadingKWH, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newReadingKVAH, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newReadingKWHExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newReadingKVAHExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(autv_remarks, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newReadingCMDExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * An old meter status of "IDF" skips every reading comparison. Otherwise each entered field is
     * parsed with toInt(), so text that is not a whole number throws NumberFormatException.
     */
    fun oldReadingValiadtion(): Boolean {
        if(oldMStatus == "IDF"){
            return true
        }else {
           // The first three comparisons only show a Snackbar and do not change the result. Each
           // later Snackbar replaces the earlier one on screen.
           if ( etoldReadingKWHImport?.text.toString().toInt() < oldKWHImport.toInt()) {

               Snackbar.make(
                   submitMtrChgDataBtn,
                   "Entered old KWH should be greater than or equal to Last KWH Reading (" + oldKWHImport + ")",
                   Snackbar.LENGTH_LONG
               ).show()
           }
           // The entered integer is compared with the last reading parsed as a Double. For
           // example, an entry of 120 against a last reading of "120.5" fails.
           if( ! (etoldReadingKWHExport?.text.toString().toInt() >= oldKWHExport.toDouble()))  {
               Snackbar.make(
                   submitMtrChgDataBtn,
                   "Entered old KWH should be greater than or equal to Last KWH Reading (" + oldKWHExport + ")",
                   Snackbar.LENGTH_LONG
               ).show()
           }
           if( ! (etoldReadingKVAHImport?.text.toString().toInt() >= oldKVAHImport.toDouble()) ) {
               Snackbar.make(
                   submitMtrChgDataBtn,
                   "Entered old KVAH should not be less then old KVAH",
                   Snackbar.LENGTH_LONG
               ).show()
           }
           // Only this KVAH export comparison decides the returned value.
           return if (  etoldReadingKVAHExport?.text.toString().toInt() >= oldKVAHExport.toDouble() ) {
               true
           } else {
               Snackbar.make(
                   submitMtrChgDataBtn,
                   "Entered old KVAH should not be less then old KVAH",
                   Snackbar.LENGTH_LONG
               ).show()
               false
           }
        }

    }

    fun clearUI() {
        autv_remarks.setText("")

        // The date field is looked up again by id here rather than through the mtrChngDate member.
        val mtrChngDate = requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate)
        mtrChngDate.setText("")

        et_bodySealno1.setText("")
        et_bodySealno2.setText("")

        val mtrCapacity = requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity)
        mtrCapacity.setText("")

        val classOfAccuracy = requireView().findViewById<TextInputEditText>(R.id.et_classOfAccuracy)
        classOfAccuracy.setText("")

        et_coversealno1.setText("")
        et_coversealno2.setText("")
    }

    //***************** Imaging *******************//
    lateinit var context2: Context

    /**
     * walkTopDown() yields the starting directory and every subdirectory as well as files. Only
     * entries whose path differs from the fixed path are passed to uploadImageRF. A missing
     * preference or accNumber argument is sent as the text "null", because null.toString() gives
     * "null". context2 is lateinit and must be assigned before this runs.
     */
    private fun syncImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach {
            if (it.absolutePath != "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/Upload")
                UploadImage.uploadImageRF(
                    context2,
                    it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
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

    /**
     * On API 23 and above, both permissions are requested if either one is denied. That branch
     * does not open the camera, so the capture has to be started again once the permissions are
     * granted. The result arrives with request code PERMISSION_CODE (1000).
     */
    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED ||
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {

                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                // The effective date is required before capture because createImageFile builds the
                // file name from it.
                if (mtrChngDate.text.toString().isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Please Select Effective Date First",
                        Toast.LENGTH_SHORT
                    ).show()

                } else {

                    dispatchTakePictureIntent(imageClicked)
                }
            }
        } else {
            if (mtrChngDate.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Please Select Effective Date First",
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                dispatchTakePictureIntent(imageClicked)
            }
            //System OS is less than Marsh mellow

        }
    }

    private fun dispatchTakePictureIntent(imageName: String) {
        // If no app can handle ACTION_IMAGE_CAPTURE, resolveActivity returns null and nothing
        // happens, with no message to the user.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    // Only IOException is caught here. A ParseException from an unreadable
                    // effective date is not caught and propagates out of this method.
                    createImageFile(imageName)
                } catch (ex: IOException) {
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match the FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        it
                    )
                    // finalUri keeps the target so the result for request code 100 can find the
                    // photo. The camera app writes the full image to EXTRA_OUTPUT.
                    finalUri = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    /**
     * mtrChngDate must hold text in dd-MMM-yyyy form, which is rewritten as ddMMyyyy digits. Both
     * formats use the device's default locale, so month abbreviations are parsed in that locale's
     * language.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        // Create an image file name

        timeStamp = SimpleDateFormat("ddMMyyyy").format(
            SimpleDateFormat("dd-MMM-yyyy").parse(
                mtrChngDate.text.toString()
            )
        )
        // getExternalFilesDir creates the FAM/SolarTODUpload folder under the app's pictures
        // directory if it does not exist.
        directoryPath = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/SolarTODUpload"
            ), ""
        )

        // The name pattern is <accountNo>SolarTOD_<imageName>_<ddMMyyyy>.jpg. The same image name
        // on the same date gives the same path, so a retake overwrites the earlier photo. The file
        // itself is not created here.
        val image =
            File(directoryPath, File.separator + accountNo + "SolarTOD_" + imageName + "_" + timeStamp + ".jpg")
        // Every capture attempt appends a path, including repeats and attempts the user cancels,
        // so this list can hold duplicates or paths with no file.
        currentPhotoPathList.add(image.absolutePath)
        return image
    }


}
