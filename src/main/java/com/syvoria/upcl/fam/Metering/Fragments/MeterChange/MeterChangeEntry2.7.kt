package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class MeterChangeEntry2 : Fragment(), View.OnClickListener {

    private var latitude: Double = 0.00
    private var longitude: Double = 0.00
    private val PERMISSION_CODE: Int = 0
    private var finalUri: Uri? = null
    private var timeStamp: String = ""
    private var KwhAverageUnits = "0"
    private var KvahAverageUnits = "0"
    private var effectiveDate = ""

    /**
     * Each flag is set only after a cropped image has been decoded and shown for that slot.
     */
    private var newMeterImageFlag = false
    private var oldMeterImageFlag = false
    private var sealingCertImageFlag = false

    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null

    fun cameraPermissionRequest(imageClicked: String) {
        //Run time permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Capture goes ahead only when both camera and storage write permission are granted.
            // Otherwise both are requested together.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                )
                != PackageManager.PERMISSION_DENIED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_DENIED
            ) {
                // The date must be chosen first because createImageFile builds the file name from
                // it.
                if (getMtrChngDate().getText().toString().length != 0 && getMtrChngDate().getText().toString() != "") {
                    dispatchTakePictureIntent(imageClicked)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please Select Change/Effective Date First",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)
            }

        } else {
            //system os is less than marshmallow
            if (getMtrChngDate().getText().toString().length != 0 && getMtrChngDate().getText().toString() != "") {
                dispatchTakePictureIntent(imageClicked)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please Select Change/Effective Date First",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    // capture images code start here
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile(imageName)
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    photoFile
                )
                // The URI is stored because request 100 crops the file written through
                // EXTRA_OUTPUT, not any data in the result Intent.
                setFinalUri(photoURI)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Request code 100 is handled in onActivityResult, which sends this file to the
                // crop screen.
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

    private var nameOfFile: String? = null
    private var directoryPath: File? = null

    @Throws(IOException::class)
    private fun createImageFile(imageName: String?): File {
        // Create an image file name
        nameOfFile = imageName
        val sdf = SimpleDateFormat("ddMMyyyy", Locale.US)

        // Turns "Sept", "Sept.", "Septem", "Septemb" and "September" (any case) into "Sep" so the
        // "MMM" pattern can parse them in Locale.US.
        val strdate = getMtrChngDate().getText().toString().replace("Sept(\\.|em|emb|ember)?".toRegex(RegexOption.IGNORE_CASE), "Sep")
        try {
            val parsedDate = SimpleDateFormat("dd-MMM-yyyy",Locale.US).parse(strdate)
            // Rewrites dd-MMM-yyyy as ddMMyyyy. For example, day 5 of Sep gives "05", then "09",
            // then the four-digit year.
            timeStamp = sdf.format(parsedDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Make app specific folders
        directoryPath = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload"),
            ""
        )
        // The name is accNumber_imageName_timeStamp.jpg. A missing accNumber argument becomes the
        // text "null".
        val image = File(
            directoryPath,
            File.separator + arguments?.getString("accNumber") + "_" + imageName + "_" + timeStamp + ".jpg"
        )

        // Every createImageFile call appends here, including the one from storeImage. The list
        // therefore holds each capture path twice and keeps growing within this fragment.
        currentPhotoPathList.add(image.absolutePath)
        return image
    }

    var currentPhotoPath: String? = null
    private val currentPhotoPathList = ArrayList<String>()

    fun getCurrentPhotoPathList(): ArrayList<String> {
        return currentPhotoPathList
    }

    /**
     * Capture (100) leads to the crop step. The crop result (REQUEST_CROP) is decoded, saved over
     * the upload file and shown in the matching image view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultUri = UCrop.getOutput(data)
                    resultUri?.let {
                        val bitmap = MediaStore.Images.Media.getBitmap(
                            requireActivity().getContentResolver(),
                            resultUri
                        )
                        storeImage(bitmap)
                        // storeImage has just called createImageFile again, so the last list entry
                        // is the file for the image just cropped. Each match overwrites
                        // currentPhotoPath, so the last matching path wins.
                        for (path in getCurrentPhotoPathList()) {
                            if (path.contains("OldMeterImage")) {
                                currentPhotoPath = path
                            } else if (path.contains("NewMeterImage")) {
                                currentPhotoPath = path
                            } else if (path.contains("SealingCertificateImage")) {
                                currentPhotoPath = path
                            }
                        }
                        // Throws if no stored path contains one of the three image names. The
                        // order of checks only matters if a name contains more than one of them.
                        if (currentPhotoPath!!.contains("OldMeterImage")) {
                            oldMeterImageBitmap = bitmap
                            getImg_oldMtr().setImageBitmap(bitmap)
                            oldMeterImageFlag = true
                        } else if (currentPhotoPath!!.contains("NewMeterImage")) {
                            newMeterImageBitmap = bitmap
                            getImg_newMtr().setImageBitmap(bitmap)
                            newMeterImageFlag = true
                        } else if (currentPhotoPath!!.contains("SealingCertificateImage")) {
                            sealingMeterImageBitmap = bitmap
                            getImg_sealingCertificate().setImageBitmap(bitmap)
                            sealingCertImageFlag = true
                        }

                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    val cropError = UCrop.getError(data!!)
                    Log.e("UCropError", cropError?.message ?: "Unknown crop error")
                }
            }
            100 -> {
                callFromUri(finalUri!!)
            }
            else -> {
            }
        }
    }

    private fun callFromUri(sourceUri: Uri) {
        // A millisecond-based name keeps each crop result from overwriting an earlier one.
        val destinationUri = Uri.fromFile(
            File(
                this.requireContext().cacheDir,
                "cropped_image_" + System.currentTimeMillis() + ".jpg"
            )
        )

        // Crops to a 1:1 ratio, at most 800x800. The result goes to a uniquely named cache file
        // and comes back here as UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)  // Optional: Set aspect ratio
            .withMaxResultSize(800, 800)  // Optional: Set max result size (width, height)
            .start(this.requireContext(), this)

        Log.e("enter ", " uri")
    }


    /**
     * Writes the cropped bitmap over the upload file for the last image name used. The name is
     * built the same way as the camera file, so the same account, image name and date give the
     * same path. Quality 100 keeps JPEG loss to a minimum. Throws if the write failed, because the
     * URI stays null.
     */
    private fun storeImage(image: Bitmap): Uri? {
        var tempFileUri: Uri? = null
        val pictureFile = createImageFile(nameOfFile)
        if (pictureFile == null) {
            return null
        }
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            tempFileUri =
                FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    pictureFile
                )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return tempFileUri!!
    }

    // capture images code end here

    override fun onStart() {
        super.onStart()
    }

    protected fun showAlertMessage(message: String?, context: Context) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialog.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton(
                "OK",
                DialogInterface.OnClickListener { dialog, id -> })
        val alert: AlertDialog = alertDialog.create()
        alert.show()
    }

    /**
     * Returns true only when the new reading is at least the old one. An empty field gives false.
     * A non-numeric value in either string throws NumberFormatException.
     */
    private fun validationConsumption(tv: TextInputEditText, old_reading: String): Boolean {
        return if (tv.getText().isNullOrEmpty()) {
            false
        } else {
            tv.getText().toString().toDouble() >= old_reading.toDouble()
        }
    }

    private fun getAverageUnit() {
        val returndata = HashMap<Any, Any>()
        val param = Constants.apiRequestParameter()
        param["accountNumber"] = getOldAccNumber()
        param["meterChangeDate"] = effectiveDate.toString()
        param["empDesigId"] =
            AppPreferences.getPreferences().getString("empDesigId", null).toString()
        param["empOfficeid"] =
            AppPreferences.getPreferences().getString("empOfficeid", null).toString()
        // Coordinates are sent as held. They stay 0.0 unless set elsewhere in this class.
        param["longitude"] = longitude.toString()
        param["latitude"] = latitude.toString()

        // These observers are tied to the view lifecycle and are removed when the view is
        // destroyed. Both average values are shown in their fields as the server returns them.
        getViewModel().getIdfAverageUnit(param).observe(viewLifecycleOwner) { response ->
            try {

                if (response.isSuccessful) {
                    // On a successful response these fields replace their initial "0" values.
                    KwhAverageUnits = response.body()!!.getKwhAverageUnits()
                    KvahAverageUnits = response.body()!!.getKvahAverageUnits()
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH_avg)
                        .setText(KwhAverageUnits)
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH_avg)
                        .setText(KvahAverageUnits)

                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        getViewModel().getErrorMessage().observe(viewLifecycleOwner) { error_message ->
            if (error_message.isNullOrEmpty()) {

            } else {
                Toast.makeText(context, error_message, Toast.LENGTH_SHORT).show()
            }

        }
    }


    private fun getAvailableNonTodStockMeterList() {

        val returndata = HashMap<Any, Any>()
        val param = Constants.apiRequestParameter()
        param["meterNumber"] = ""
        param["empDesigId"] =
            AppPreferences.getPreferences().getString("empDesigId", null).toString()
        param["empOfficeid"] =
            AppPreferences.getPreferences().getString("empOfficeid", null).toString()
        param["longitude"] = longitude.toString()
        param["latitude"] = latitude.toString()

        getViewModel().getAvailableNonTodMtrStockData(param).observe(viewLifecycleOwner)
        { response ->
            try {

                if (response.isSuccessful) {
                    // meterId and meterNumber are built in the same order, so the same index
                    // refers to the same meter. Only meterNumber is shown in the dropdown.
                    val meterId = ArrayList<String>()
                    val meterNumber = ArrayList<String>()
                    meterId.clear()
                    meterNumber.clear()

                    for (loopMtrStockList in 0 until response.body()!!.getAvalabeMeters().size) {

                        meterId.add(
                            response.body()!!.getAvalabeMeters().get(loopMtrStockList)
                                .getMtrnumid().toString()
                        )

                        meterNumber.add(
                            response.body()!!.getAvalabeMeters().get(loopMtrStockList)
                                .getMtrnum().toString()
                        )
                    }


                    val adapter_list = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item, meterNumber
                    )

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter)
                        .setAdapter(adapter_list)

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter)
                        .setOnItemClickListener(object : AdapterView.OnItemClickListener {
                            override fun onItemClick(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // position indexes meterNumber. The details lookup uses the text
                                // now in the field.
                                setNewMeterNumber(meterNumber[position])
                                getNewMeterDetail(
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter)
                                        .getText().toString()
                                )
                            }
                        })

                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        getViewModel().getErrorMessage().observe(viewLifecycleOwner) { error_message ->
            if (error_message.isNullOrEmpty()) {

            } else {
                Toast.makeText(context, error_message, Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun getMaterial() {
        getViewModel().material().observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
            }

        }
        getViewModel().getErrorMessage().observe(viewLifecycleOwner) { error_message ->
            if (error_message.isNullOrEmpty()) {

            } else {
                Log.e("MaterialError", error_message)
            }
        }
    }
}
