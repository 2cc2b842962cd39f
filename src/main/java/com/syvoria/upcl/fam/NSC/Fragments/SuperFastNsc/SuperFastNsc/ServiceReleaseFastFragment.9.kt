package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Adapter.showAllMtrAdapter
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterStockData
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.Request.MeterSearchRequestModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.getMeterTypeResponse
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import java.io.IOException
import retrofit2.Response

class ServiceReleaseFastFragment : Fragment(), View.OnClickListener {

    private var mtrTypeCode = ""

    private var mtrPhse = ""
    private lateinit var et_poNo: TextInputEditText
    private var meterId = ""
    var mtrId = ""
    private var mtrFlagName = ArrayList<String>()
    private var meterSearchList = ArrayList<MeterStockData>()
    private var NameOfMtrType = ArrayList<String>()
    var currentPhotoPath: String? = null
    val currentPhotoPathList = ArrayList<String>()
    val fileList = ArrayList<String>()

    /**
     * Fills the meter wire list from the meter type response and maps the picked
     * entry to its meter type id.
     */
    private fun handleMeterTypeResponse(response: Response<getMeterTypeResponse>) {
        // Both failure paths only show the status message. The list adapter is left as it was.
        if (response.isSuccessful) {
            if (response.body()?.status == "SUCCESS") {
                mtrFlagName.clear()
                for (l in 0 until response.body()?.meterTypeData!!.size) {
                    mtrFlagName.add(response.body()?.meterTypeData!![l].meterWire)
                }
                val adapter_metertypeLoad = ArrayAdapter(
                    requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrFlagName
                )
                requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc)
                    .setAdapter(adapter_metertypeLoad)
            } else {
                AlertDialogUtils.showFailedAlert(
                    requireContext(), response.body()?.statusMessage
                )
            }
        } else {
            AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.statusMessage)
        }

        // The listener reads the same response on every pick, so mtrTypeCode follows the list
        // loaded by this call. It stays empty until the user picks an entry.
        requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc)
            .setOnItemClickListener { _, _, position, _ ->
                for (j in 0 until response.body()?.meterTypeData!!.size) {
                    // The match is on the wire text, not the position, so if two entries share a
                    // meterWire, mtrTypeCode takes the id of the last one.
                    if (mtrFlagName[position] == response.body()?.meterTypeData!![j].meterWire) {
                        mtrTypeCode =
                            response.body()?.meterTypeData!![j].meterTypeId
                    }
                }
            }
    }

    private fun getMtrDetails(mtrno: String) {
        mProgressDialog.setTitle("Please wait")
        mProgressDialog.setMessage("Wait .......")
        mProgressDialog.setCancelable(false)
        // The Cancel button only closes the dialog. The observer below still runs when the result
        // arrives.
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()

        val mtrDetailsMap = HashMap<String, String>()
        mtrDetailsMap["appReleaseId"] = Constants.releaseId
        // A missing preference gives null, and toString() turns it into the text "null", which is
        // what gets sent in the header map.
        mtrDetailsMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        mtrDetailsMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        mtrDetailsMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        mtrDetailsMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()

        // mtrPhse and mtrTypeCode are sent as they stand, so a search before any load type is
        // picked sends an empty type code.
        val mtrDetailsBody = MeterSearchRequestModel(
            mtrno,
            AppPreferences.preferences.getString("empOfficeid", null).toString(),
            mtrPhse,
            mtrTypeCode
        )
        // Results are delivered against the view lifecycle, since the handler reaches the form
        // through requireView().
        viewModel.mtrDetailsNSC(mtrDetailsMap, mtrDetailsBody).observe(viewLifecycleOwner) {
            try {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                // The list is emptied before the response is checked, so a failed or rejected
                // search leaves nothing for showData to match.
                meterSearchList.clear()
                if (it.isSuccessful) {
                    if (it.body()?.status == "SUCCESS") {
                        progress_circular_nsc.visibility = View.GONE
                        for (i in 0 until it.body()!!.meterStockData.size) {
                            meterSearchList.add((it.body()!!.meterStockData[i]))
                        }
                        when {
                            // Exactly one match fills the form at once, two or more open a picker,
                            // and an empty list matches no branch, so the fields keep whatever
                            // they showed before.
                            meterSearchList.size == 1 -> {
                                for (i in 0 until meterSearchList.size) {
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterNo)
                                        .setText(meterSearchList[i].mtrNumber)
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype)
                                        .setText(meterSearchList[i].mtrType)
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity)
                                        .setText(meterSearchList[i].mtrCapacity)
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterMake)
                                        .setText(meterSearchList[i].mtrMake)
                                    requireView().findViewById<TextInputEditText>(R.id.et_initialKwh)
                                        .setText(meterSearchList[i].mtrKwhRdg)
                                    requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor)
                                        .setText(meterSearchList[i].mtrMf)
                                    requireView().findViewById<TextInputEditText>(R.id.et_dialFactor)
                                        .setText(meterSearchList[i].mtrConstant)
                                    requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit)
                                        .setText(meterSearchList[i].mtrDigit)
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterPhase)
                                        .setText(meterSearchList[i].mtrPhase)
                                    // meterId always follows the meter currently shown, and the
                                    // form's later steps rely on it.
                                    meterId = meterSearchList[i].mtrId!!
                                    requireView().findViewById<TextInputEditText>(R.id.et_initialKva)
                                        .setText(meterSearchList[i].mtrKvaRdg)
                                    requireView().findViewById<TextInputEditText>(R.id.et_initialKvah)
                                        .setText(meterSearchList[i].mtrKvahRdg)
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo)
                                        .setText(meterSearchList[i].mtrTestLabNo)
                                    requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1)
                                        .setText(meterSearchList[i].bodySeal1)
                                    requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2)
                                        .setText(meterSearchList[i].bodySeal2)
                                    requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1)
                                        .setText(meterSearchList[i].terminalSeal1)
                                    requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2)
                                        .setText(meterSearchList[i].terminalSeal2)
                                    et_poNo.setText(meterSearchList[i].poNumber.toString())
                                }
                            }
                            meterSearchList.size >= 2 -> {
                                NameOfMtrType.clear()
                                for (i in 0 until meterSearchList.size) {
                                    NameOfMtrType.add(meterSearchList[i].mtrNumber!!)
                                }
                                showallMtr(NameOfMtrType)
                            }
                        }
                    } else {
                        progress_circular_nsc.visibility = View.GONE
                        AlertDialogUtils.showAlert(
                            it.body()?.statusMessage, requireContext()
                        )
                    }
                } else {
                    progress_circular_nsc.visibility = View.GONE
                    AlertDialogUtils.showAlert(it.body()?.statusMessage, requireContext())
                }
            } catch (e: Exception) {
                progress_circular_nsc.visibility = View.GONE
                AlertDialogUtils.showAlert("List is empty", requireContext())
            }
        }
    }

    private fun showallMtr(nameOfMtrType: ArrayList<String>) {
        var nameOfSelectedMtr = ""
        // The view is inflated with no parent because the dialog supplies its own container.
        val showsAllMtr: View =
            LayoutInflater.from(context).inflate(R.layout.nsc_mtr_type_list, null)
        val builder = AlertDialog.Builder(context).setView(showsAllMtr)
        builder.setCancelable(true)

        /*MtrNo Dialog*/
        val rvShowAllMtr = showsAllMtr.findViewById<RecyclerView>(R.id.allMtr_RV)
        rvShowAllMtr.setHasFixedSize(true)
        rvShowAllMtr.layoutManager = LinearLayoutManager(context)
        val rvAdapter = showAllMtrAdapter(requireContext(), meterSearchList)
        rvShowAllMtr.adapter = rvAdapter
        // The shown dialog is kept so that a tap on a row can dismiss it.
        val intent = builder.show()
        rvAdapter.setOnAdapterClick { mtrPosition: Int ->
            intent.dismiss()
            // NameOfMtrType is built in the same order as meterSearchList, and the adapter is
            // given meterSearchList, so mtrPosition indexes both lists alike. Tapping the meter
            // already chosen in this dialog does not refill the form. nameOfSelectedMtr starts
            // empty for each new dialog.
            if (nameOfSelectedMtr != NameOfMtrType[mtrPosition]) {
                nameOfSelectedMtr = NameOfMtrType[mtrPosition]
                showData(nameOfSelectedMtr)
            }
        }
    }

    /**
     * Only these four fields are cleared up front, so if no meter matches, the other fields keep
     * the previous meter's values. If several meters share a number, the last one wins.
     */
    fun showData(etMtrname: String) {
        requireView().findViewById<TextInputEditText>(R.id.et_initialKva).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).setText("")
        for (i in 0 until meterSearchList.size) {
            if (etMtrname.toString() == meterSearchList[i].mtrNumber) {
                requireView().findViewById<TextInputEditText>(R.id.et_meterNo)
                    .setText(meterSearchList[i].mtrNumber)
                requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype)
                    .setText(meterSearchList[i].mtrType)
                requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity)
                    .setText(meterSearchList[i].mtrCapacity)
                requireView().findViewById<TextInputEditText>(R.id.et_meterMake)
                    .setText(meterSearchList[i].mtrMake)
                requireView().findViewById<TextInputEditText>(R.id.et_initialKwh)
                    .setText(meterSearchList[i].mtrKwhRdg)
                requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor)
                    .setText(meterSearchList[i].mtrMf)
                requireView().findViewById<TextInputEditText>(R.id.et_dialFactor)
                    .setText(meterSearchList[i].mtrConstant)
                requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit)
                    .setText(meterSearchList[i].mtrDigit)
                requireView().findViewById<TextInputEditText>(R.id.et_meterPhase)
                    .setText(meterSearchList[i].mtrPhase)
                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo)
                    .setText(meterSearchList[i].mtrTestLabNo)
                meterId = meterSearchList[i].mtrId!!
                requireView().findViewById<TextInputEditText>(R.id.et_initialKva)
                    .setText(meterSearchList[i].mtrKvaRdg)
                requireView().findViewById<TextInputEditText>(R.id.et_initialKvah)
                    .setText(meterSearchList[i].mtrKvahRdg)
                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo)
                    .setText(meterSearchList[i].mtrTestLabNo)
                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1)
                    .setText(meterSearchList[i].bodySeal1)
                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2)
                    .setText(meterSearchList[i].bodySeal2)
                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1)
                    .setText(meterSearchList[i].terminalSeal1)
                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2)
                    .setText(meterSearchList[i].terminalSeal2)
                et_poNo.setText(meterSearchList[i].poNumber.toString())
            }
        }
    }

    private fun dispatchTakePictureIntent(imageName: String) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile = try {
                    createImageFile(imageName)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }!!

                // The path is recorded before the camera runs, so fileList keeps it even if the
                // capture is cancelled.
                fileList.add(photoFile.absolutePath)
                val photoURI: Uri =
                    FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider", photoFile)
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The result handler must check for the same request code, 100.
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

}
