package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Book
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.ServiceReleaseApplicantDataModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Substation
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import retrofit2.Response

class ServiceReleaseFastFragment : Fragment(), View.OnClickListener {
    private lateinit var substationList: java.util.ArrayList<Substation>

    private lateinit var detail_main_layout: ConstraintLayout

    private lateinit var et_poNo: TextInputEditText
    private lateinit var autv_phaseType: AutoCompleteTextView
    var existingSubstationName: String = ""
    var existingFeederName: String = ""
    var existingDtrName: String = ""
    private var existingPoleName: String = ""
    var existingSubstationId: String = ""
    var existingFeederId: String = ""
    var existingDtrId: String = ""
    var existingPoleId: String = ""
    private lateinit var bookNoList: java.util.ArrayList<Book>
    var loadType: String = ""
    private var subOfficeId: String = ""
    private var feederCId: String = ""


    var bookNumber: String = ""
    var meterAllocationDate: String = ""
    private var bookNumberId: String = ""
    private var dtrCId: String = ""
    private var poleCId: String = ""
    var meterId: String = ""
    var projectArea: String = ""
    var mtrPhse: String? = null
    var billBasis: String? = null

    // Fills the release form with the applicant data returned by the service.
    private fun handleReleaseServiceResponse(fragment: ServiceReleaseFastFragment, response: Response<ServiceReleaseApplicantDataModel>?) {
        // All progress indicators are cleared before the try, so they close on a successful fill,
        // an error status and a thrown exception alike.
        fragment.mProgressDialog.dismiss()
        fragment.mProgressDialog.hide()
        fragment.mProgressDialog.cancel()
        fragment.progressDialog.visibility = View.GONE

        // Any exception from the steps below is caught and shown as a toast. This includes a null
        // response or body hitting !! and a failed list cast. Fields assigned before the failing
        // step keep their new values, so the form can be left partly filled.
        try {
            when {
                // detail_main_layout is made visible only on this branch.
                response!!.isSuccessful -> {
                    fragment.detail_main_layout.visibility = View.VISIBLE

                    fragment.requireView().findViewById<TextView>(R.id.tv_applicantName).text =
                        response.body()?.applicantName

                    fragment.requireView().findViewById<TextView>(R.id.tv_registrationNo).text =
                        response.body()?.registrationNumber

                    // Example: contractedLoad 5, loadUnit "KW" and phase 1 give "5KW/1". Any null
                    // part appears as the text "null".
                    fragment.requireView().findViewById<TextView>(R.id.tv_loadPhase).text =
                        "${response.body()?.contractedLoad}${response.body()?.loadUnit}/${response.body()?.phase}"

                    fragment.requireView().findViewById<TextView>(R.id.tv_registrationOn).text =
                        response.body()?.registeredOn

                    fragment.requireView().findViewById<TextView>(R.id.tv_category).text =
                        "${response.body()?.categoryCode} ${response.body()?.category}"

                    fragment.requireView().findViewById<TextView>(R.id.tv_supplyType).text =
                        response.body()?.supplyType

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterNo)
                        .setText(response.body()?.meterNumber)

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype)
                        .setText(response.body()?.meterType)

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity)
                        .setText(response.body()?.meterCapacity)

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterMake)
                        .setText(response.body()?.meterMake)

                    // The string templates in this block write a null value as the literal text
                    // "null".
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit)
                        .setText("${response.body()?.meterDigit}")

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterPhase)
                        .setText("${response.body()?.meterPhase}")

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_dialFactor)
                        .setText("${response.body()?.meterDialFactor}")
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor)
                        .setText("${response.body()?.meterMF}")

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_initialKwh)
                        .setText("${response.body()?.meterInitialReadingKwh}")
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_initialKvah)
                        .setText("${response.body()?.meterInitialReadingKvah}")
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_initialKva)
                        .setText("${response.body()?.meterInitialReadingCmd}")

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo)
                        .setText("${response.body()?.meterTestLabNumber}")

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1)
                        .setText("${response.body()?.meterBodySealNumber}")

                    fragment.et_poNo.setText("${response.body()?.poNumber}")
                    fragment.projectArea =
                        "${response.body()?.projectArea}"
                    // toString() on a null meterId gives "null", not an empty string.
                    fragment.meterId = response.body()?.meterId.toString()
                    // This is the first !! on the body. A null body throws here and is caught
                    // below.
                    fragment.mtrPhse = response.body()!!.phase
                    fragment.loadType = "${response.body()?.loadType}"
                    fragment.billBasis = "${response.body()?.billBasis}"

                    fragment.bookNumber = "${response.body()?.bookNumber}"
                    fragment.bookNumberId = "${response.body()?.bookId}"
                    fragment.meterAllocationDate = "${response.body()?.meterAllocationDate}"
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_bookNo)
                        .setText(fragment.bookNumber)

                    // The supply duration and date rows are only ever shown here, for typeCode
                    // "ST". For other types this code leaves them unchanged.
                    if (response.body()!!.typeCode == "ST") {
                        fragment.requireView()
                            .findViewById<LinearLayout>(R.id.supplyDuration_service_LL).visibility =
                            View.VISIBLE
                        fragment.requireView()
                            .findViewById<LinearLayout>(R.id.supplyReqDate_service_LL).visibility =
                            View.VISIBLE
                        fragment.requireView()
                            .findViewById<TextView>(R.id.tv_supplyReqDuration_service_superfast).text =
                            "${response.body()!!.supplyReqDuration} Days"
                        fragment.requireView()
                            .findViewById<TextView>(R.id.tv_supplyReqDt_service_superfast).text =
                            response.body()!!.supplyReqDt.toString()
                    }

                    fragment.getnscMtrType()

                    val mtrPhse = response.body()!!.phase

                    // Phase "3" fixes the phase type to "RYB" and locks the field. Any other
                    // value, including a null phase (compared as "null"), clears and enables the
                    // field and loads its choices through phaseTypeAdapter().
                    when (mtrPhse.toString()) {
                        "3" -> {
                            fragment.autv_phaseType.setText("RYB")
                            fragment.autv_phaseType.isEnabled = false
                        }

                        else -> {
                            fragment.autv_phaseType.isEnabled = true
                            fragment.autv_phaseType.setText("")
                            fragment.phaseTypeAdapter()

                        }
                    }

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_billingCycle).setText(response.body()?.billingCycle)
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_billingMonth).setText(response.body()?.monthYear)
                    // getString falls back to null, so a missing preference adds the text "null"
                    // to the name.
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_releaseBy).setText(AppPreferences.getPreferences().getString("empDesigName",null) + " " + AppPreferences.getPreferences().getString("empFirstName",null))
                    // The cast throws if the list is null or not an ArrayList. The catch below
                    // turns that into a toast, and the assignments after it do not run.
                    fragment.substationList = response.body()?.substationList as ArrayList<Substation>

                    fragment.bookNoList = response.body()?.bookList as ArrayList<Book>
                    fragment.existingSubstationId = response.body()!!.existingSubstationId
                    fragment.existingFeederId = response.body()!!.existingFeederId
                    fragment.existingDtrId = response.body()!!.existingDtrId
                    fragment.existingPoleId = response.body()!!.existingPoleId

                    fragment.existingSubstationName = response.body()!!.existingSubstationName
                    fragment.existingFeederName = response.body()!!.existingFeederName
                    fragment.existingDtrName = response.body()!!.existingDtrName
                    fragment.existingPoleName = response.body()!!.existingPoleNumber

                    fragment.requireView().findViewById<TextView>(R.id.tv_ExisitingSubstation).text = fragment.existingSubstationName
                    fragment.requireView().findViewById<TextView>(R.id.tv_ExisitingFeeder).text = fragment.existingFeederName
                    fragment.requireView().findViewById<TextView>(R.id.tv_ExisitingDtr).text = fragment.existingDtrName
                    fragment.requireView().findViewById<TextView>(R.id.tv_ExisitingPoleNo).text = fragment.existingPoleName

                    // The working ids start out equal to the existing ids, which matches the
                    // existing names pre-filled into the pickers below.
                    fragment.subOfficeId = fragment.existingSubstationId
                    fragment.feederCId = fragment.existingFeederId
                    fragment.dtrCId = fragment.existingDtrId
                    fragment.poleCId = fragment.existingPoleId

                    // The pickers show the existing names, and the ids above are set to agree with
                    // them.
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText(fragment.existingSubstationName)
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText(fragment.existingFeederName)
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText(fragment.existingDtrName)
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText(fragment.existingPoleName)


                }
                else->{
                    // A non-2xx status only shows the HTTP status message.
                    Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT).show()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            Toast.makeText(fragment.context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // Shows a non-empty error message from the release service call.
    private fun handleReleaseServiceError(fragment: ServiceReleaseFastFragment, message: String?){
        // A null or empty message is ignored entirely, and progressDialog then stays as it was.
        if (!message.isNullOrEmpty()) {
            fragment.progressDialog.visibility = View.GONE
            Snackbar.make(
                fragment.requireView().findViewById(R.id.main_cl),
                message,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }





}
