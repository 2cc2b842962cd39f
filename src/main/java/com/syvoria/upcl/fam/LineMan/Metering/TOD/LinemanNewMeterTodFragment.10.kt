package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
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
 * Fragment for a new TOD meter entry: checks that the form is complete, checks the old readings
 * against the last recorded ones, and takes photos into app-specific storage.
 */
class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener {
    private val PERMISSION_CODE = 100
    var etoldReadingKWH: TextInputEditText? = null
    var etoldReadingKVAH: TextInputEditText? = null
    private var directoryPath: File? = null
    var currentPhotoPath: String? = null
    private var timeStamp = ""
    private var nameOfFile: String? = null
    val fileList = ArrayList<String>()
    val currentPhotoPathList = ArrayList<String>()
    /**
     * Fields are checked in the order below. The chain stops at the first empty one, so only that
     * field gets the "Can't Be Empty" message.
     */
    fun formFillValidation(): Boolean {
        val filled = if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(et_newMtrNo, "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrBox), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrMake), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(et_Effective_Date, "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mFactor), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CClReadingKWH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CCReadingKVAH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CCReadingCMD), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CIReadingCMD), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldCR), "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(autv_remarks, "Can't Be Empty")){
            false
        }
        else if(ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks), "Can't Be Empty")){
            false
        }
        else{
            true
        }
        // The duration 0 is Snackbar.LENGTH_LONG. One summary message is shown whatever the number
        // of empty fields.
        if (!filled) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", 0).show()
        }
        return filled
    }
    fun oldReadingValiadtion(): Boolean {
        var validation: Boolean

        // For status "IDF" both comparisons are skipped, so the entered old readings are not
        // compared at all.
        if(oldMStatus=="IDF"){
            validation = true
        }
        else if(etoldReadingKWH?.text.toString().toInt()<oldKWH.toInt()){
            validation=false
            Snackbar.make(submitMtrChgDataBtn, "Entered old KWH should be greater than or equal to Last KWH Reading (${oldKWH})", 0)
                .show()
        }
        else if(etoldReadingKVAH?.text.toString().toInt()<oldKVAH.toInt()){
            validation=false
            Snackbar.make(submitMtrChgDataBtn, "Entered old KVAH should not be less then old KVAH", 0)
                .show()
        }
        else{
            validation=true
        }
        return validation
    }
    fun cameraPermissionRequest(imageClicked : String){
        // From API 23 both permissions must be granted at runtime. Below that they are granted at
        // install, so only the date check applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val selectedDate = et_Effective_Date.text.toString()
                // The effective date is required first because createImageFile builds the file
                // name from it.
                if(selectedDate == null || selectedDate.length ==0 || selectedDate ==""){
                    Toast.makeText(requireContext(), "Please Select Effective Date First", Toast.LENGTH_SHORT).show()
                }else {
                    dispatchTakePictureIntent(imageClicked)
                }
            } else {
                // This asks for both permissions with code 100. No photo is taken on this call, so
                // the user must tap again after granting.
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_CODE
                )
            }
        }
        else{
            val selectedDate = et_Effective_Date.text.toString()
            if(selectedDate == null || selectedDate.length ==0 || selectedDate ==""){
                Toast.makeText(requireContext(), "Please Select Effective Date First", Toast.LENGTH_SHORT).show()
            }else {
                dispatchTakePictureIntent(imageClicked)
            }
        }
    }
    /**
     * This does nothing when no activity can handle ACTION_IMAGE_CAPTURE. The path is added to
     * fileList before the camera returns, so it is listed even if the capture is cancelled.
     */
    private fun dispatchTakePictureIntent(imgName:String){
        var  photoFile : File? =null

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                 photoFile = try {
                    createImageFile(imgName)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                photoFile!!.also {
                    fileList.add(it.absolutePath)
                    // The authority must match the FileProvider declared in the manifest, and the
                    // file must lie under one of its configured paths. Otherwise getUriForFile
                    // throws IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(requireContext(),
                                          "com.syvoria.upcl.fam.fileprovider", it)
                       finalUri = photoURI
                    // With EXTRA_OUTPUT the camera writes the full image to this URI instead of
                    // returning a thumbnail in the result.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(imgName: String): File {
        // This keeps only the most recently requested image name.
        nameOfFile=imgName
        val  formatter:SimpleDateFormat= SimpleDateFormat("ddMMyyyy")
        val changDate:String = et_Effective_Date.text.toString()
        // The effective date text must be in dd-MMM-yyyy form. Month abbreviations are read in the
        // device's default locale, and the result is reformatted as ddMMyyyy, which drops the
        // dashes and turns the month name into two digits.
        val  date: Date? = SimpleDateFormat("dd-MMM-yyyy").parse(changDate)
        timeStamp = formatter.format(date!!).toString()

        // Create an image file name
        directoryPath = File(
            requireContext()
                .getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                            + File.separator + "FAM/TODUpload"
                ),
            ""
        )

        // The name is accountNumber + "TOD_" + image name + "_" + ddMMyyyy + ".jpg". Retaking the
        // same image for the same date reuses the file name, so the old photo is overwritten and a
        // duplicate path is appended to both lists.
        return File(directoryPath, File.separator + accountNumber + "TOD_${imgName}_${timeStamp}.jpg").apply {
            currentPhotoPathList.add(absolutePath)
        }

    }
}
