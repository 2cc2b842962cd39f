package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Adapter.showAllMtrAdapter
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterSearchResponseModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterStockData
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.Request.MeterSearchRequestModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.getMeterTypeResponse
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.ImageUpload.ServiceUploadImage
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat

/**
 * Screen for releasing a service. It looks up a meter, fills the meter form from the result,
 * captures photos and uploads signature images.
 */
class ServiceReleaseFragment : Fragment(), View.OnClickListener {


    private var directoryPath: File? = null


    private var nameOfFile = ""
    var currentPhotoPath: String? = null
    val currentPhotoPathList = java.util.ArrayList<String>()
    val fileList = java.util.ArrayList<String>()

    var mtrId = ""
    private var meterId = ""

    //Meter Details
    private lateinit var et_poNo: TextInputEditText
    private var NameOfMtrType = ArrayList<String>()
    private var meterSearchList = ArrayList<MeterStockData>()

    private var mtrPhse: String? = null
    private var mtrTypeCode: String? = null
    private var mtrFlagName = ArrayList<String>()


    // Sets mtrTypeCode to the id of the meter type whose wire matches the selected flag
    private fun onMtrTypeSelected(
        fragment: ServiceReleaseFragment,
        retrofitResponse: Response<*>,
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // A null body makes the !! below throw, and then no type code is set.
        val meterTypeResponse = retrofitResponse.body() as getMeterTypeResponse?
        val meterTypeData = meterTypeResponse?.meterTypeData
        val meterTypeList = meterTypeData!!

        // The loop never breaks, so if several meter types share the selected wire the last match
        // wins, and if none match mtrTypeCode keeps whatever value it held before.
        for (i in meterTypeList.indices) {
            // position indexes mtrFlagName, so the spinner entries must stay in the same order as
            // that list.
            if (fragment.mtrFlagName[position] ==
                (retrofitResponse.body() as getMeterTypeResponse?)?.meterTypeData!![i].meterWire
            ) {
                fragment.mtrTypeCode =
                    (retrofitResponse.body() as getMeterTypeResponse?)?.meterTypeData!![i].meterTypeId
            }
        }
    }


    /**
     * Searches meter stock by number, the selected phase and type code, and the employee's office.
     * The progress dialog stays up until the response arrives.
     */
    private fun getMtrDetails(mtrno: String) {
        mProgressDialog.setTitle("Please wait")
        mProgressDialog.setMessage("Wait .......")
        mProgressDialog.setCancelable(false)

        // Cancel button click
        mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel") { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }

        mProgressDialog.show()

        // --- Header map ---
        val MtrDetailsMap = HashMap<String, Any?>()
        MtrDetailsMap["appReleaseId"] = Constants.releaseId
        // getString returns null for a missing key, and null.toString() sends the literal text
        // "null".
        MtrDetailsMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        MtrDetailsMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        MtrDetailsMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        MtrDetailsMap["userimei"] =  AppPreferences.preferences.getString("userimei", null).toString()

        // --- Body map ---
        val requestBody = MeterSearchRequestModel(
            mtrno,
            AppPreferences.preferences.getString("empOfficeid", null).toString(),
            mtrPhse,
            mtrTypeCode
        )

        // --- API Call ---
        viewModel.mtrDetailsNSC(MtrDetailsMap, requestBody).observe(viewLifecycleOwner) { response ->
            try {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                // Cleared before refilling so results from an earlier search do not mix with this
                // one.
                meterSearchList.clear()

                // A null response throws here, and the catch below reports it as "List is empty".
                if (response!!.isSuccessful) {
                    val model = response.body() as? MeterSearchResponseModel
                    // The status must be exactly "SUCCESS", case included. A null body or status
                    // compares false and falls through to the error alert.
                    if (model?.status.equals("SUCCESS", ignoreCase = false)) {
                        progress_circular_nsc.visibility = View.GONE

                        // Add all meter data to list
                        val responseData = response.body() as MeterSearchResponseModel
                        for (i in responseData.meterStockData.indices) {
                            meterSearchList.add(responseData.meterStockData[i])
                        }

                        // Exactly one result fills the form directly, and two or more open a
                        // picker. Zero results only dismiss the dialog, with no alert.
                        if (meterSearchList.size == 1) {
                            for (i in meterSearchList.indices) {
                                requireView().findViewById<TextInputEditText>(R.id.et_meterNo).setText(meterSearchList[i].mtrNumber)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype).setText(meterSearchList[i].mtrType)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity).setText(meterSearchList[i].mtrCapacity)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterMake).setText(meterSearchList[i].mtrMake)
                                requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).setText(meterSearchList[i].mtrKwhRdg)
                                requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor).setText(meterSearchList[i].mtrMf)
                                requireView().findViewById<TextInputEditText>(R.id.et_dialFactor).setText(meterSearchList[i].mtrConstant)
                                requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit).setText(meterSearchList[i].mtrDigit)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterPhase).setText(meterSearchList[i].mtrPhase)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo).setText(meterSearchList[i].mtrTestLabNo)
                                // meterId holds the chosen meter for later steps, separate from
                                // the form fields.
                                meterId = meterSearchList[i].mtrId!!
                                requireView().findViewById<TextInputEditText>(R.id.et_initialKva).setText(meterSearchList[i].mtrKvaRdg)
                                requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).setText(meterSearchList[i].mtrKvahRdg)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo).setText(meterSearchList[i].mtrTestLabNo)
                                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).setText(meterSearchList[i].bodySeal1)
                                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2).setText(meterSearchList[i].bodySeal2)
                                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1).setText(meterSearchList[i].terminalSeal1)
                                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2).setText(meterSearchList[i].terminalSeal2)
                                // A null poNumber shows as the text "null".
                                et_poNo.setText(meterSearchList[i].poNumber.toString())
                            }
                        } else if (meterSearchList.size >= 2) {
                            NameOfMtrType.clear()
                            for (i in meterSearchList.indices) {
                                NameOfMtrType.add(meterSearchList[i].mtrNumber!!)
                            }
                            showallMtr(NameOfMtrType)
                        }
                        // Returning here skips the error alert that follows.
                        return@observe
                    }
                }

                // Show error alert
                progress_circular_nsc.visibility = View.GONE
                val errorMessage = (response.body() as? MeterSearchResponseModel)?.statusMessage
                AlertDialogUtils.showAlert(errorMessage, requireContext())

            } catch (e: Exception) {
                progress_circular_nsc.visibility = View.GONE
                AlertDialogUtils.showAlert("List is empty", requireContext())
            }
        }
    }


    /**
     * Shows every search result in a cancelable list dialog. Tapping an entry fills the form with
     * that meter and closes the dialog.
     */
    private fun showallMtr(nameOfMtrType: ArrayList<String>){
        var nameOfSelectedMtr = ""
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.nsc_mtr_type_list, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val rvShowAllMtr = messageBoxView.findViewById<RecyclerView>(R.id.allMtr_RV)
        rvShowAllMtr.setHasFixedSize(true)
        rvShowAllMtr.layoutManager = LinearLayoutManager(context)
        val rvAdapter = showAllMtrAdapter(requireContext(), meterSearchList)
        rvShowAllMtr.adapter = rvAdapter
        val messageBoxinstance = messageBoxBuilder.show()

        // Fill the form with the picked meter and close the list
        rvAdapter.setOnAdapterClick { selectedMtr ->
            nameOfSelectedMtr = selectedMtr.toString()
            // showData matches on mtrNumber, so the value the adapter passes must print as exactly
            // that number.
            showData(nameOfSelectedMtr)
            messageBoxinstance.dismiss()
        }
    }

    /**
     * Fills the meter form from the search result whose number equals etMtrname. If nothing
     * matches, the form is left unchanged.
     */
    fun showData(etMtrname: String) {
        for (i in meterSearchList.indices) {
            // If several entries share a meter number, each one overwrites the fields, so the last
            // match wins, meterId included.
            if (etMtrname.toString().equals(meterSearchList[i].mtrNumber)) {

                requireView().findViewById<TextInputEditText>(R.id.et_meterNo).setText(
                    meterSearchList[i].mtrNumber
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype).setText(
                    meterSearchList[i].mtrType
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity).setText(
                    meterSearchList[i].mtrCapacity
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterMake).setText(
                    meterSearchList[i].mtrMake
                )
                requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).setText(
                    meterSearchList[i].mtrKwhRdg
                )
                requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor).setText(
                    meterSearchList[i].mtrMf
                )
                requireView().findViewById<TextInputEditText>(R.id.et_dialFactor).setText(
                    meterSearchList[i].mtrConstant
                )
                requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit).setText(
                    meterSearchList[i].mtrDigit
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterPhase).setText(
                    meterSearchList[i].mtrPhase
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo).setText(
                    meterSearchList[i].mtrTestLabNo
                )
                meterId = meterSearchList[i].mtrId!!
                requireView().findViewById<TextInputEditText>(R.id.et_initialKva).setText(
                    meterSearchList[i].mtrKvaRdg
                )
                requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).setText(
                    meterSearchList[i].mtrKvahRdg
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo).setText(
                    meterSearchList[i].mtrTestLabNo
                )
                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).setText(
                    meterSearchList[i].bodySeal1
                )
                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2).setText(
                    meterSearchList[i].bodySeal2
                )
                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1).setText(
                    meterSearchList[i].terminalSeal1
                )
                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2).setText(
                    meterSearchList[i].terminalSeal2
                )
                et_poNo.setText(meterSearchList[i].poNumber.toString())
            }
        }
    }

    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)




        // If no camera app can handle the intent, nothing happens and no file is created.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile(imageName)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }

            // The path is recorded before the camera runs, so it is listed even if the user
            // cancels the capture.
            fileList.add(photoFile!!.absolutePath)
            photoFile.let {
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    it
                )
                finalUri = photoURI
                // With EXTRA_OUTPUT the camera writes the full image into this file rather than
                // returning a thumbnail. The authority string must match the FileProvider declared
                // in the manifest.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The capture result comes back with request code 100.
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

    /**
     * Also records the file path in currentPhotoPathList on every call, whether or not a photo is
     * later saved.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        // Create an image file name
        nameOfFile = imageName
        SimpleDateFormat("ddMMyyyy")
        // This is the app's own external files directory.
        val directoryPath = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/ServiceReleaseImage")
        this.directoryPath = File(directoryPath, "")
        // For example, registrationNo "R1" and image "meter" give "R1_meter.png". Taking the same
        // image again reuses the name and overwrites the earlier photo. Missing arguments give
        // "null_meter.png".
        val image = File(this.directoryPath, File.separator +  imageName + ".png")
        currentPhotoPathList.add(image.absolutePath)
        return image
    }

    fun cameraPermissionRequest(imageClicked: String){
        if (Build.VERSION.SDK_INT >= 23) {
            val PERMISSIONS = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            // Both camera and storage write permission must be granted before the camera opens.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val imageName = "${arguments?.getString("registrationNo")}_$imageClicked"
                dispatchTakePictureIntent(imageName)
            } else {
                // No photo is taken on this path. The permission result comes back under request
                // code 67, and the user has to trigger the capture again.
                requestPermissions(
                    PERMISSIONS,
                    67
                )
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            // Unlike the granted branch above, this name has no registration number prefix.
            val imgPrefix = imageClicked
            dispatchTakePictureIntent(imgPrefix)
        }
    }

    private fun syncSignatureImage(mediaStorageDir: File){
        // walkTopDown yields the root directory first, then every file and subdirectory below it.
        // Only the one fixed path below is skipped, so everything else is passed to the upload.
        val walk = mediaStorageDir.walkTopDown()
        walk.forEach { file ->
            if (!file.absolutePath.equals("/storage/emulated/0/Pictures/ServiceReleaseSignature")) {
                ServiceUploadImage.serviceUploadImageRF(
                    requireContext(),
                    file, AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(), AppPreferences.preferences.getString("empLogin", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString(
                        "userimei",
                        null
                    ).toString(), latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString("userCode", null).toString()
                )
            }
        }
    }

}
