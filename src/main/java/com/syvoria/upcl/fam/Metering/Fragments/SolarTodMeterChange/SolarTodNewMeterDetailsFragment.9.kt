package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.UploadImage
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlin.io.walkTopDown
import kotlin.text.contains
import kotlin.text.equals

/**
 * Collects the new meter details of a solar TOD meter change: captures, crops and
 * stores the meter and sealing certificate photos and loads the stock meter and
 * material lists.
 */
class SolarTodNewMeterDetailsFragment : Fragment(), View.OnClickListener {
    private val PERMISSION_CODE: Int
    lateinit var context2: Context
    private var accountNo: String? = null
    var currentPhotoPath: String? = null
    val currentPhotoPathList = ArrayList<String>()
    private var directoryPath: File? = null
    var finalUri: Uri? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    private var nameOfFile: String? = null
    private lateinit var materialList: List<MaterialsDetails>
    private var timeStamp: String = ""

    private fun syncImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach {
            // walkTopDown yields the starting directory itself as well as everything beneath it.
            // An entry with exactly this absolute path is not passed to uploadImageRF.
            if ((it.absolutePath != "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/Upload")) {
                UploadImage.uploadImageRF(
                    context2,
                    it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString(
                        "empLogin",
                        null
                    ).toString(),
                    AppPreferences.preferences.getString("appUserValue", null)
                        .toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString("userCode", null).toString()
                )
            }
        }
    }

    fun cameraPermissionRequest(imageClicked: String) {
        // Below API 23 permissions are granted at install, so only the date check applies.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED ||
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                val permission =
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // This call only requests the permissions; no picture is taken on this tap.
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                // A photo needs the effective date first, because createImageFile builds the file
                // name from it.
                if (mtrChngDate.text.toString().isEmpty().not() && (mtrChngDate.text.toString() != "")) {
                    dispatchTakePictureIntent(imageClicked)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please Select Effective Date First",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            if ((mtrChngDate.text.toString().isEmpty().not()) && (mtrChngDate.text.toString() != "")) {
                dispatchTakePictureIntent(imageClicked)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please Select Effective Date First",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun dispatchTakePictureIntent(imageName: String) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile(imageName)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority string must match a FileProvider authority declared for the
                    // app, or getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        it
                    )
                    // The camera writes to EXTRA_OUTPUT, and the result for request code 100 is
                    // read back from this stored URI.
                    finalUri = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(imageName: String?): File {
        // The image name is kept so storeImage can rebuild the same file after the crop returns.
        nameOfFile = imageName
        // The effective date is parsed as dd-MMM-yyyy and reformatted as ddMMyyyy. The file name
        // therefore carries the effective date, not the capture time. An empty or differently
        // formatted field makes parse throw ParseException rather than IOException.
        val simpleDateFormat = SimpleDateFormat("ddMMyyyy")
        val date =
            SimpleDateFormat("dd-MMM-yyyy").parse(mtrChngDate.text.toString())
        timeStamp = simpleDateFormat.format(date)
        directoryPath = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/SolarTODUpload"
            ), ""
        )
        val file = File(
            directoryPath,
            File.separator + accountNo + "SolarTOD_" + imageName + "_" + timeStamp + ".jpg"
        )
        // Every call appends, including the call from storeImage, so the list holds duplicates of
        // the same path.
        currentPhotoPathList.add(file.absolutePath)
        return file
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 100 is the camera capture started in dispatchTakePictureIntent. The
            // captured photo goes straight to the crop screen.
            100 -> {
                callFromUri(finalUri!!)
            }

            // 69 is UCrop's request code, so the crop result arrives here.
            69 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val resultUri = data?.let { UCrop.getOutput(it) }
                        if (resultUri != null) {
                            val bitmap = MediaStore.Images.Media.getBitmap(
                                requireActivity().contentResolver,
                                resultUri
                            )
                            // storeImage calls createImageFile again, which appends another path
                            // to currentPhotoPathList, so it must run before the loop below reads
                            // that list. The rebuilt name uses the same account, image name and
                            // effective date as the capture target, so the cropped JPEG replaces
                            // the uncropped photo.
                            storeImage(bitmap)
                            currentPhotoPathList.forEach {
                                // Every capture and every store appends a path, and any of the
                                // three names can match. The last matching entry wins, which is
                                // the file just written by storeImage.
                                if (it.contains("OldMeterImage")) currentPhotoPath = it
                                if (it.contains("NewMeterImage")) currentPhotoPath = it
                                if (it.contains("SealingCertificateImage")) currentPhotoPath = it
                            }
                            currentPhotoPath?.let {
                                when {
                                    it.contains("OldMeterImage") -> {
                                        oldMeterImageBitmap = bitmap
                                        img_oldMtr.setImageBitmap(bitmap)
                                        oldMeterImageFlag = true
                                    }
                                    it.contains("NewMeterImage") -> {
                                        newMeterImageBitmap = bitmap
                                        img_newMtr.setImageBitmap(bitmap)
                                        newMeterImageFlag = true
                                    }
                                    it.contains("SealingCertificateImage") -> {
                                        sealingMeterImageBitmap = bitmap
                                        img_sealingCertificate.setImageBitmap(bitmap)
                                        sealingCertImageFlag = true
                                    }
                                }
                            }
                        }
                    }

                    UCrop.RESULT_ERROR -> {
                        val cropError: Throwable? = data?.let { UCrop.getError(it) }
                        cropError?.printStackTrace()
                    }
                }
            }
        }
    }

    private fun callFromUri(sourceUri: Uri) {
        // The timestamp gives each crop its own destination in the cache directory.
        val destinationUri: Uri =
            Uri.fromFile(File(requireContext().cacheDir, "cropped_image_" + System.currentTimeMillis() + ".jpg"))

        // The crop is locked to a square and scaled to at most 800 by 800 pixels. The result is
        // delivered to this fragment's onActivityResult.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(800, 800)
            .start(requireContext(), this)
        Log.e("enter ", " uri")
    }

    private fun storeImage(image: Bitmap): Uri? {
        var pictureFileUri: Uri? = null
        val pictureFile: File = createImageFile(nameOfFile) ?: return null
        try {
            val fos = FileOutputStream(pictureFile)
            // Quality 100 keeps the cropped bitmap at full JPEG quality.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            pictureFileUri = FileProvider.getUriForFile(
                requireContext(), "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return pictureFileUri!!
    }

    private fun getAvailableTodStockMeterList(v:View) {
        val newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["meterNumber"] = ""
        newMtrSearchMap["empDesigId"] =
            AppPreferences.preferences.getString("empDesigId", null).toString()
        newMtrSearchMap["empOfficeid"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()
        viewModel.getAvailableTodMtrStockData(newMtrSearchMap).observe(
            viewLifecycleOwner
        ) { response ->
            try {
                if (response!!.isSuccessful) {
                    val list : ArrayList<String> = ArrayList()
                    val listId : ArrayList<String> = ArrayList()
                    list.clear()
                    listId.clear()
                    // list and listId are filled at the same index, so a dropdown position maps to
                    // both a meter number and its id.
                    for (i in response.body()!!.avalabeMeters.indices) {
                        listId.add(response.body()!!.avalabeMeters[i].mtrnumid.toString())
                        list.add(response.body()!!.avalabeMeters[i].mtrnum.toString())
                    }
                    val adapterList = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, list)
                    view!!.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_solarTod).setAdapter(adapterList)
                    // The chosen meter number comes from the position in list, and the detail
                    // lookup uses the text now shown in the field.
                    view!!.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_solarTod).setOnItemClickListener{ _, _, position, _ ->
                        newMeterNumber = list[position]
                        getMtrDetail(view!!.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_solarTod).text.toString(),v)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) { message ->
            if (message.isNullOrEmpty().not())
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getMaterial() {
        viewModel.material().observe(viewLifecycleOwner, Observer { response ->
            try {
                if (response!!.isSuccessful) {
                    if (response.body()?.status.equals("success")) {
                        materialList =
                            response.body()?.materialsDetailsList as ArrayList<MaterialsDetails>
                        val list: java.util.ArrayList<String> = ArrayList()
                        val listId: java.util.ArrayList<String> = ArrayList()
                        list.clear()
                        listId.clear()
                        // Values and ids are added in the same order, so the position passed to
                        // either dropdown's click listener indexes listId directly.
                        for (i in 0..materialList.size - 1) {
                            list.add(materialList[i].value)
                            listId.add(materialList[i].id)
                        }

                        val adapterMaterial =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                list
                            )

                        // Both material dropdowns share one adapter and one list of values.
                        view!!.findViewById<AutoCompleteTextView>(R.id.autv_old_material).setAdapter(adapterMaterial)
                        view!!.findViewById<AutoCompleteTextView>(R.id.autv_new_material).setAdapter(adapterMaterial)

                        view!!.findViewById<AutoCompleteTextView>(R.id.autv_old_material).setOnItemClickListener { _, _, position, _ ->
                            oldMaterialId = listId[position]
                        }
                        view!!.findViewById<AutoCompleteTextView>(R.id.autv_new_material).setOnItemClickListener { _, _, position, _ ->
                            newMaterialId = listId[position]
                        }

                    } else {
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
        })
    }
}
