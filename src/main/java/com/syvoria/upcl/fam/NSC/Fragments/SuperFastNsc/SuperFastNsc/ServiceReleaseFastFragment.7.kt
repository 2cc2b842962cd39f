package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.graphics.Bitmap
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.ServiceRRequestModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.io.File
import java.util.HashMap
import soup.neumorphism.NeumorphButton

/**
 * One click listener serves every button and date field here, dispatching on the view id; a null
 * view or an unknown id matches no branch and does nothing.
 */
class ServiceReleaseFastFragment : Fragment() , View.OnClickListener {

    lateinit var btn_searchMtrDetials: Button
    lateinit var btn_searchAvailableMtr: Button
    /**
     * Stays empty until an allocation date is set; the installation date picker refuses to open
     * while it is empty.
     */
    private var meterAllocationDate = ""
    /**
     * Both image flags must be true before submit or photo upload goes any further.
     */
    private var newMeterImgFlag: Boolean = false
    private var sealingImgFlag: Boolean = false
    /**
     * These stay 0.0 until a location is stored, and are then sent as the text "0.0".
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var photo: File? = null
    private var directoryPath: File? = null
    private var customerSignatureBm: Bitmap? = null
    private var officerSignatureBm: Bitmap? = null
    private var meterId = ""
    private var dtrCId = ""
    private var poleCId = ""
    private var feederCId = ""
    private var subOfficeId = ""
    private lateinit var et_MeterInstalledDate: TextInputEditText
    private lateinit var et_ReleaseOn: TextInputEditText

    private lateinit var autv_phaseType: AutoCompleteTextView

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_searchMtrDetials -> {
                // All three fields must be filled before the lookup; each check stops the chain if
                // its field is empty.
                if(!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo), "")) {
                    if(!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc), "")) {
                        if(!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc), "")) {
                            getMtrDetails(requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).text.toString())
                            HideKeyboard.hideKeyboard(btn_searchMtrDetials, requireContext())
                        }
                    }
                }
            }
            R.id.btn_searchAvailableMtr -> {
                if(!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc), "")) {
                    if(!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc), "")) {
                        progress_circular_nsc.visibility = View.VISIBLE
                        // Passes an empty meter number, unlike the detail search above, which
                        // requires one.
                        getMtrDetails("")
                        HideKeyboard.hideKeyboard(btn_searchAvailableMtr, requireContext())
                    }
                }
            }
            R.id.btn_submitServiceRelease -> {
                if (isOnline(requireContext())) {
                    if (formFillValidation()) {
                        val mainRepository = MetringRepo(MyApi.getInstance())
                        val nseViewModel =
                            ViewModelProvider(
                                this,
                                MyViewModelFactory(mainRepository)
                            ).get(MeteringVM::class.java)
                        // A ViewModelProvider scoped to this fragment returns the same MeteringVM
                        // on every call, so the factory and new repository only matter the first
                        // time it is created.
                        nseViewModel.errorMessage.value = null
                        if (newMeterImgFlag && sealingImgFlag) {
                            // an unsaved signature bitmap is still null
                            if ("${customerSignatureBm}" == "null") {
                                Toast.makeText(
                                    requireContext(), "Please save Customer Signature",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else if ("${officerSignatureBm}" == "null") {
                                Toast.makeText(
                                    requireContext(), "Please save Authorized Signature",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                viewModel.errorMessage.value = null
                                showAlert(
                                    "Are You Sure You Want to Submit?",
                                    requireContext(),
                                    "submit",
                                    ""
                                )
                            }
                        } else
                            Toast.makeText(
                                requireContext(),
                                "Please Select New Meter Image and Sealing Meter Image ",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_photoUpload -> {
                if (isOnline(requireContext())) {
                    if (formFillValidation()) {
                        val mainRepository = MetringRepo(MyApi.getInstance())
                        val nseViewModel =
                            ViewModelProvider(
                                this,
                                MyViewModelFactory(mainRepository)
                            ).get(MeteringVM::class.java)
                        nseViewModel.errorMessage.value = null
                        if (newMeterImgFlag && sealingImgFlag) {
                            // A bitmap that was never saved turns into the text "null" here, the
                            // same check as in the submit branch.
                            if ("${customerSignatureBm}" == "null") {
                                Toast.makeText(
                                    requireContext(), "Please save Customer Signature",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else if ("${officerSignatureBm}" == "null") {
                                Toast.makeText(
                                    requireContext(), "Please save Authorized Signature",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                syncImage(directoryPath!!)
                                // Signature images are synced from the folder that holds photo,
                                // which may differ from directoryPath.
                                val mediaStorageDir = photo!!.parentFile!!
                                syncSignatureImage(mediaStorageDir)
                            }
                        } else
                            Toast.makeText(
                                requireContext(),
                                "Please Select New Meter Image and Sealing Meter Image ",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_serviceReleaseReject -> {
                // Reject and forward use the same call and differ only in the code passed.
                forwardApi("21")
            }
            R.id.btn_serviceReleaseForward -> {
                forwardApi("F")
            }
            R.id.et_meter_installedDate -> {
                // The dates must be filled in order: allocation date, then installation date, then
                // release date.
                if (meterAllocationDate.isEmpty()) {
                    Toast.makeText(context, " Meter Allocation Date is Empty", Toast.LENGTH_SHORT)
                        .show()
                }
                else {
                    val fm = requireFragmentManager()
                    getDate(fm, et_MeterInstalledDate)
                }
            }
            R.id.et_releaseOn -> {
                val str = requireView().findViewById<TextInputEditText>(R.id.et_meter_installedDate).text
                // The field's text may be null as well as empty, so both are checked.
                if (str!=null && str.isNotEmpty()) {
                    val fm = requireFragmentManager()
                    getDateRelease(fm, et_ReleaseOn)
                }
                else {
                    Toast.makeText(context, "Please Select Meter Installation Date First", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reads every field from the view at call time; requireView throws IllegalStateException if
     * the view is gone.
     */
    private fun submitServiceReleased() {
        // The dialog cannot be cancelled by the user and is closed only inside the response
        // observer.
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
        // whitespace in free-text fields is sent URL-encoded
        val bodySealNo1: String =
            requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).text.toString()
                .replace("\\s".toRegex(), "%20")
        // Every whitespace character, including tabs and newlines, becomes %20, so "A 1" is sent
        // as "A%201".
        val bodySealNo2: String =
            requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2).text.toString()
                .replace("\\s".toRegex(), "%20")
        val billingCycle: String =
            requireView().findViewById<TextInputEditText>(R.id.et_billingCycle).text.toString()
                .replace("\\s".toRegex(), "%20")
        // The billing month, readings, dates and factor are sent exactly as typed, without the %20
        // replacement.
        val billingMonth: String =
            requireView().findViewById<TextInputEditText>(R.id.et_billingMonth).text.toString()
        val buildingID: String =
            requireView().findViewById<TextInputEditText>(R.id.et_buildingId).text.toString()
                .replace("\\s".toRegex(), "%20")
        val coverSealNo1: String =
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo1).text.toString()
                .replace("\\s".toRegex(), "%20")
        val coverSealNo2: String =
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo2).text.toString()
                .replace("\\s".toRegex(), "%20")
        val coverSealNo3: String =
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo3).text.toString()
                .replace("\\s".toRegex(), "%20")
        val coverSealNo4: String =
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo4).text.toString()
                .replace("\\s".toRegex(), "%20")
        val dtrId: String = dtrCId.toString()
        // A missing preference is turned into the literal text "null" by the template and sent as
        // that text, not as an empty value.
        val empDesigId: String = "${AppPreferences.getPreferences().getString("empDesigId", null)}"
        val empId: String = "${AppPreferences.getPreferences().getString("empUserId", null)}"
        val feederId: String = feederCId.toString()
        val initialKVAH: String =
            requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).text.toString()
        val initialKVA: String =
            requireView().findViewById<TextInputEditText>(R.id.et_initialKva).text.toString()
        val initialKWH: String =
            requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
        val newMeId: String = meterId
        val newMeIndate: String =
            requireView().findViewById<TextInputEditText>(R.id.et_meter_installedDate).text.toString()
        val newMfactor: String =
            requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor).text.toString()
        // The courier and parcel fields are always sent empty from this screen.
        val otherCourierName: String = ""
        val otherCourierParcelIHb: String = ""
        val parcelConsignNo: String = ""

        val sealingDocNo: String =
            requireView().findViewById<TextInputEditText>(R.id.et_meter_sealing_docNo).text.toString()
                .replace("\\s".toRegex(), "%20")
        val serviceCategoryId =
            requireView().findViewById<TextView>(R.id.tv_registrationNo).text.toString()
        val servinData: String =
            requireView().findViewById<TextInputEditText>(R.id.et_remarks).text.toString()
                .replace("\\s".toRegex(), "%20")
        val serviceReleaseOn: String =
            requireView().findViewById<TextInputEditText>(R.id.et_releaseOn).text.toString()
        val subOfficeId: String = this.subOfficeId.toString()
        val terminalSealNo1: String =
            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1).text.toString()
                .replace("\\s".toRegex(), "%20")
        val terminalSealNo2: String =
            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2).text.toString()
                .replace("\\s".toRegex(), "%20")


        // Arguments are positional and all are strings, so a swap in order still compiles but puts
        // values into the wrong fields; the order must follow the constructor.
        val pojoReqBody = ServiceRRequestModel(
            bodySealNo1,
            bodySealNo2,
            billingCycle,
            billingMonth,
            buildingID,
            autv_phaseType.text.toString(),
            coverSealNo1,
            coverSealNo2,
            coverSealNo3,
            coverSealNo4,
            dtrId,
            empDesigId,
            empId,
            feederId,
            initialKVAH,
            initialKVA,
            initialKWH,
            otherCourierName,
            otherCourierParcelIHb,
            parcelConsignNo,
            newMeId,
            newMeIndate,
            newMfactor,
            "",
            sealingDocNo,
            poleCId.toString(),
            serviceCategoryId,
            servinData,
            serviceReleaseOn,
            subOfficeId,
            terminalSealNo1,
            terminalSealNo2
        )

        // Every value from preferences has the same rule: a missing key is sent as the text
        // "null".
        val queryMap = HashMap<String, Any>()
        queryMap["userCode"] = "${AppPreferences.getPreferences().getString("userCode", null)}"
        queryMap["appReleaseId"] = Constants.releaseId
        queryMap["appUserName"] = "${AppPreferences.getPreferences().getString("empLogin", null)}"
        queryMap["userimei"] = "${AppPreferences.getPreferences().getString("userimei", null)}"
        queryMap["appServiceKey"] = "${AppPreferences.getPreferences().getString("appServiceKey", null)}"
        queryMap["appUserValue"] = "${AppPreferences.getPreferences().getString("appUserValue", null)}"
        queryMap["latitude"] = latitude.toString()
        queryMap["longitude"] = longitude.toString()
        queryMap["userOffId"] = "${AppPreferences.getPreferences().getString("empOfficeid", null)}"

        val mainRepository = MetringRepo(MyApi.getInstance())
        val nseViewModel =
            ViewModelProvider(
                this,
                MyViewModelFactory(mainRepository)
            ).get(MeteringVM::class.java)
        nseViewModel.submitServiceRData(queryMap, pojoReqBody)
            .observe(this) { response ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                try {
                    var pojo = response?.body()
                    // A null body makes this text "null", so it falls to the last branch rather
                    // than SUCCESS or FAIL.
                    if ("${pojo?.getSTATUS()}".equals("SUCCESS")) {
                        val pojo = response?.body()
                        showSuccessAlert("${pojo?.getSTATUSMSG()}")
                    } else if ("${pojo?.getSTATUS()}".equals("FAIL")) {
                        val pojo = response?.body()

                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            "${pojo?.getSTATUSMSG()}"
                        )
                    } else {
                        val pojo = response?.body()

                        // Unlike the FAIL branch, this passes the message itself, which may be
                        // null, instead of a text built from it.
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            pojo?.getSTATUSMSG())
                    }
                } catch (e: Exception) {
                    // Any exception while handling the response is shown as its text in a Snackbar
                    // anchored to the submit button.
                    e.printStackTrace()
                    Snackbar.make(
                        requireView().findViewById<NeumorphButton>(R.id.btn_submitServiceRelease),
                        "$e",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
    }
}
