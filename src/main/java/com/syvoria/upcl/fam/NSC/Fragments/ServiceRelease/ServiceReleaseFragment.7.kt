package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.graphics.Bitmap
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import soup.neumorphism.NeumorphButton
import java.io.File

/**
 * Service release form. It covers the meter search, the installation and release date pickers,
 * uploading images and signatures, and the final submit.
 */
class ServiceReleaseFragment : Fragment(), View.OnClickListener {

    private lateinit var autv_phaseType: AutoCompleteTextView

    private lateinit var et_MeterInstalledDate: TextInputEditText

    private lateinit var et_ReleaseOn: TextInputEditText

    /**
     * These start empty. While meterAllocationDate is empty, the installation date picker stays
     * blocked.
     */
    private var meterId = ""
    private var dtrCId = ""
    private var feederCId = ""
    private var meterAllocationDate = ""
    private var subOfficeId = ""
    private var poleCId = ""

    private var customerSignatureBm: Bitmap? = null
    private var officerSignatureBm: Bitmap? = null

    private var photo: File? = null

    /**
     * The submit and upload actions are refused until both image flags are true.
     */
    private var newMeterImgFlag = false

    private var sealingImgFlag = false

    private var directoryPath: File? = null
    lateinit var btn_searchAvailableMtr: Button
    lateinit var btn_searchMtrDetials: Button

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0


    override fun onClick(v: View?) {

        when (v?.id) {

            //On Search Available Meter Click
            R.id.btn_searchAvailableMtr -> {

                // Meter type and load must both be filled. The available-meter search passes an
                // empty registration number.
                val et_mtrType1 = requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc)
                if (!ValidationUtil.nullCheck(et_mtrType1, "")) {

                    val et_Load1 = requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc)
                    if (!ValidationUtil.nullCheck(et_Load1, "")) {

                            // Only this search shows the progress indicator; the details search
                            // below does not.
                            getProgress_circular_nsc().visibility = View.VISIBLE

                            getMtrDetails("")

                            HideKeyboard.hideKeyboard(btn_searchAvailableMtr, requireContext())

                        }

                }
            }

            //On Meter Details Search Click
            R.id.btn_searchMtrDetials -> {
                val et_meterRegNo = requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo)
                if (!ValidationUtil.nullCheck(et_meterRegNo, "")) {

                    val et_mtrType1 = requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc)
                    if (!ValidationUtil.nullCheck(et_mtrType1, "")) {

                            val et_Load1 = requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc)
                            if (!ValidationUtil.nullCheck(et_Load1, "")) {

                                // Uses the registration number that was just validated, along with
                                // the type and load checks.
                                getMtrDetails(requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).text.toString())

                                HideKeyboard.hideKeyboard(btn_searchMtrDetials, requireContext())

                            }

                    }

                }
            }

            //On Date  Click For Installation Date
            R.id.ll_metInstalledDate -> {

                // The installation date cannot be chosen until a meter allocation date has been
                // set.
                if (meterAllocationDate.isNullOrEmpty()) {
                    Toast.makeText(context, " Meter Allocation Date is Empty", Toast.LENGTH_SHORT).show()
                } else {
                    val manager: FragmentManager = requireFragmentManager()
                    getDate(manager, et_MeterInstalledDate)
                }

            }


            //On Date  Click For Realse Date
            R.id.ll_releaseOn -> {

                val et_MeterInstalledDate1 = requireView().findViewById<TextInputEditText>(R.id.et_meter_installedDate).text
                // The release date can only be picked after an installation date has been entered.
                if (et_MeterInstalledDate1==null || et_MeterInstalledDate1.isEmpty()) {

                    Toast.makeText(context, "Please Select Meter Installation Date First", Toast.LENGTH_SHORT).show()

                } else {

                    val manager: FragmentManager = requireFragmentManager()
                    getDateRelease(manager, et_ReleaseOn)

                }

            }


            //On Submit Button Click
            R.id.btn_submitServiceRelease -> {

                if (requireContext().isOnline()) {

                    if (formFillValidation()) {

                        val nseRepo = MetringRepo(MyApi.getInstance())
                        val nseViewModel = ViewModelProvider(
                            this, MyViewModelFactory(nseRepo)
                        ).get(MeteringVM::class.java)
                        // Clears any earlier error so that a stale message is not shown again for
                        // this attempt.
                        nseViewModel.errorMessage.value = null

                        // Images are checked first; signatures are only checked once both images
                        // are marked as selected.
                        if (newMeterImgFlag && sealingImgFlag) {

                            when {
                                // Kotlin's toString() on a null Bitmap? gives the string "null",
                                // so this branch runs exactly when no customer signature has been
                                // captured.
                                customerSignatureBm.toString() == "null" -> {

                                    Toast.makeText(requireContext(), "Please save Customer Signature", Toast.LENGTH_SHORT).show()

                                }
                                officerSignatureBm.toString() == "null" -> {

                                    Toast.makeText(requireContext(), "Please save Authorized Signature", Toast.LENGTH_SHORT).show()

                                }
                                else -> {

                                    getViewModel().errorMessage.value = null

                                    // Nothing is sent at this point; the user is only asked to
                                    // confirm.
                                    showAlert("Are You Sure You Want to Submit?",requireContext())

                                }
                            }


                        } else {

                            Toast.makeText(requireContext(), "Please Select New Meter Image and Sealing Meter Image ", Toast.LENGTH_SHORT).show()

                        }

                    }

                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }


            //On Upload Button Click
            R.id.btn_photoUpload -> {

                // The upload uses the same online, form, image and signature checks as submit.
                if (requireContext().isOnline()) {

                    if (formFillValidation()) {

                        val nseRepo = MetringRepo(MyApi.getInstance())
                        val nseViewModel = ViewModelProvider(
                            this, MyViewModelFactory(nseRepo)
                        ).get(MeteringVM::class.java)
                        nseViewModel.errorMessage.value = null

                        if (newMeterImgFlag && sealingImgFlag) {

                            when {
                                customerSignatureBm.toString() == "null" -> {

                                    Toast.makeText(requireContext(), "Please save Customer Signature", Toast.LENGTH_SHORT).show()

                                }
                                officerSignatureBm.toString() == "null" -> {

                                    Toast.makeText(requireContext(), "Please save Authorized Signature", Toast.LENGTH_SHORT).show()

                                }
                                else -> {

                                    //First Sync Image Then Sign Image
                                    syncImage(directoryPath!!)
                                    // Requires both photo and its parent directory to be set; if
                                    // either is null, the !! throws before any signature sync
                                    // starts.
                                    syncSignatureImage(photo!!.parentFile!!)

                                }
                            }


                        } else {

                            Toast.makeText(requireContext(), "Please Select New Meter Image and Sealing Meter Image ", Toast.LENGTH_SHORT).show()

                        }

                    }

                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }

        }
    }



    /**
     * Shows a progress dialog that cannot be cancelled, then builds the body from the form and the
     * query map from stored preferences and location. Whitespace in free-text fields is replaced
     * character by character, so "no  seal" is sent as "no%20%20seal". Billing month, readings and
     * dates are sent exactly as typed.
     */
    private fun submitServiceReleased() {


        getMProgressDialog().setTitle("Submitting")
        getMProgressDialog().setMessage("Wait .......")
        getMProgressDialog().setCancelable(false)
        getMProgressDialog().show()


        // Free-text fields are sent with whitespace replaced by "%20"
        val serviceRDataReqBody = ServiceRRequestModel(
            requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_billingCycle).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_billingMonth).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_buildingId).text.toString().replace("\\s".toRegex(), "%20"),
            autv_phaseType.text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo1).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo2).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo3).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo4).text.toString().replace("\\s".toRegex(), "%20"),
            dtrCId.toString(),
            AppPreferences.preferences.getString("empDesigId",null).toString(),
            AppPreferences.preferences.getString("empUserId",null).toString(),
            feederCId.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_initialKva).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString(),
            "",
            "",
            "",
            meterId,
            requireView().findViewById<TextInputEditText>(R.id.et_meter_installedDate).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor).text.toString(),
            "",
            requireView().findViewById<TextInputEditText>(R.id.et_meter_sealing_docNo).text.toString().replace("\\s".toRegex(), "%20"),
            poleCId.toString(),
            requireView().findViewById<TextView>(R.id.tv_registrationNo).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_remarks).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_releaseOn).text.toString(),
            subOfficeId.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2).text.toString().replace("\\s".toRegex(), "%20")
        )


        val nseReqParaMap = HashMap<String, Any>().apply {
            // A missing preference is sent as the literal string "null", because getString falls
            // back to null before toString().
            put("userCode",AppPreferences.preferences.getString("userCode",null).toString() )
            put("appReleaseId",Constants.releaseId)
            put("appUserName",AppPreferences.preferences.getString("empLogin",null).toString())
            put("userimei",AppPreferences.preferences.getString("userimei",null).toString())
            put("appServiceKey",AppPreferences.preferences.getString("appServiceKey",null).toString())
            put("appUserValue",AppPreferences.preferences.getString("appUserValue",null).toString())
            // Latitude and longitude start at 0.0, so "0.0" is sent unless they were updated
            // before submitting.
            put("latitude",latitude.toString())
            put("longitude",longitude.toString())
            put("userOffId",AppPreferences.preferences.getString("empOfficeid",null).toString())

        }


        val nseRepo = MetringRepo(MyApi.getInstance())
        val nseViewModel = ViewModelProvider(this, MyViewModelFactory(nseRepo)).get(MeteringVM::class.java)

        nseViewModel.submitServiceRData(nseReqParaMap, serviceRDataReqBody).observe(this)
        { response ->

           getMProgressDialog().dismiss()
            // The dialog is closed before the response is handled, so it does not stay on screen
            // if handling throws.
            getMProgressDialog().hide()
            getMProgressDialog().cancel()

            // Any exception raised while showing the result is shown in a Snackbar with its text
            // instead of being rethrown.
            try {

                // A null response or body makes status.toString() equal "null", which matches
                // neither SUCCESS nor FAIL, so it falls through to the last branch.
                if (response?.body()?.status.toString() == "SUCCESS") {

                    showSuccessAlert(response?.body()?.statusmsg.toString())

                } else if (response?.body()?.status.toString() == "FAIL") {

                    AlertDialogUtils.showFailedAlert(requireContext(),
                        response?.body()?.statusmsg.toString()
                    )

                } else {

                    // Unlike the FAIL branch, statusmsg is passed here without toString(), so it
                    // may be null.
                    AlertDialogUtils.showFailedAlert(requireContext(),
                        response?.body()?.statusmsg
                    )

                }


            } catch (e: Exception) {

                e.printStackTrace()
                Snackbar.make(requireView().findViewById<NeumorphButton>(R.id.btn_submitServiceRelease),
                    e.toString(), Snackbar.LENGTH_LONG).show()

            }

        }


    }

}
