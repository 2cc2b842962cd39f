package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Book
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.ServiceReleaseApplicantDataModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Substation
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import retrofit2.Response

/**
 * Fragment that shows one applicant's service release details, with the meter, billing and network
 * route fields filled from a server response.
 */
class ServiceReleaseFragment : Fragment(), View.OnClickListener {


    private var bookNumberId: String = ""
    var existingSubstationName: String = ""
    var existingFeederName: String = ""
    var existingDtrName: String = ""
    private var existingPoleName: String = ""
    var existingSubstationId: String = ""
    var existingFeederId: String = ""
    var existingDtrId: String = ""
    var existingPoleId: String = ""
    var loadType: String = ""
    /**
     * Together with feederCId, dtrCId and poleCId, this holds the chosen network route; each
     * starts as the existing id once a response has loaded.
     */
    private var subOfficeId: String = ""
    private var feederCId: String = ""
    private var dtrCId: String = ""
    private var poleCId: String = ""
    private lateinit var substationList: java.util.ArrayList<Substation>
    private lateinit var bookNoList: java.util.ArrayList<Book>
    var meterId:String = ""
    private lateinit var detail_main_layout: ConstraintLayout
    private lateinit var  autv_phaseType: AutoCompleteTextView
    private lateinit var et_poNo:TextInputEditText
    var meterAllocationDate:String = ""
    var bookNumber:String = ""
    /**
     * This is lateinit and is set only by a successful response, so reading it earlier throws
     * UninitializedPropertyAccessException. The same applies to mtrPhse.
     */
    lateinit var billBasis:String
    var projectArea:String = ""
    private lateinit var mtrPhse:String
    /**
     * Fills the form from the response. A failed HTTP status only shows a toast. Any exception in
     * the try block, such as a null body reaching a !! or a failed list cast, is also shown as a
     * toast instead of crashing.
     */
    private fun handleReleaseServiceResponse(mRootView: View, response: Response<ServiceReleaseApplicantDataModel>) {
        // The dialog is closed before the try block, so it also goes away on error paths.
        mProgressDialog.dismiss()
        mProgressDialog.hide()
        mProgressDialog.cancel()
        // This runs before the success check, so the detail layout is visible even for an error
        // response.
        mRootView.findViewById<ConstraintLayout>(R.id.detail_main_layout).visibility = View.VISIBLE
        try {
            if (response.isSuccessful) {
                detail_main_layout.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_applicantName).text=response.body()?.applicantName
                requireView().findViewById<TextView>(R.id.tv_registrationNo).text=response.body()?.registrationNumber
                // Null fields appear as the text "null". For example, load 5, unit "kW" and phase
                // "1" give "5kW/1".
                requireView().findViewById<TextView>(R.id.tv_loadPhase).text=""+response.body()?.contractedLoad +""+response.body()?.loadUnit+"/"+response.body()?.phase
                requireView().findViewById<TextView>(R.id.tv_registrationOn).text=response.body()?.registeredOn
                requireView().findViewById<TextView>(R.id.tv_category).text=response.body()?.categoryCode+" "+response.body()?.category
                requireView().findViewById<TextView>(R.id.tv_supplyType).text=response.body()?.supplyType

                requireView().findViewById<TextInputEditText>(R.id.et_meterNo).setText(response.body()?.meterNumber)
                requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype).setText(response.body()?.meterType)
                requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity).setText(response.body()?.meterCapacity)
                requireView().findViewById<TextInputEditText>(R.id.et_meterMake).setText(response.body()?.meterMake)
                // Adding to "" turns a null field into the visible text "null" rather than an
                // empty box.
                requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit).setText(""+response.body()?.meterDigit)
                requireView().findViewById<TextInputEditText>(R.id.et_meterPhase).setText(""+response.body()?.meterPhase)
                requireView().findViewById<TextInputEditText>(R.id.et_dialFactor).setText(""+response.body()?.meterDialFactor)
                requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor).setText(""+response.body()?.meterMF)
                requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).setText(""+response.body()?.meterInitialReadingKwh)
                requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).setText(""+response.body()?.meterInitialReadingKvah)
                requireView().findViewById<TextInputEditText>(R.id.et_initialKva).setText(""+response.body()?.meterInitialReadingCmd)
                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo).setText(""+response.body()?.meterTestLabNumber)
                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).setText(""+response.body()?.meterBodySealNumber)
                et_poNo.setText(""+response.body()?.poNumber)
                projectArea = ""+response.body()?.projectArea
                meterId = ""+response.body()?.meterId
                // The !! throws if the body is null, and the catch below reports it.
                mtrPhse =response.body()!!.phase
                loadType =""+response.body()?.loadType
                billBasis = ""+response.body()?.billBasis
                bookNumber = ""+response.body()?.bookNumber
                bookNumberId =""+ response.body()?.bookId
                meterAllocationDate=""+response.body()?.meterAllocationDate

                requireView().findViewById<TextInputEditText>(R.id.et_bookNo).setText(bookNumber)

                // The two supply rows are only ever made visible here, never hidden again.
                if(response.body()!!.typeCode=="TSC")
                {
                    requireView().findViewById<LinearLayout>(R.id.supplyDuration_service_LL).visibility=View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.supplyReqDate_service_LL).visibility=View.VISIBLE
                    // For example, a duration of 30 shows as "30 Days".
                    requireView().findViewById<TextView>(R.id.tv_supplyReqDuration_service_superfast).text="${response.body()!!.supplyReqDuration+" Days"}"
                    requireView().findViewById<TextView>(R.id.tv_supplyReqDt_service_superfast).text=response.body()!!.supplyReqDt.toString()

                }
                getnscMtrType()
                // A three-phase connection is fixed to RYB; otherwise the user picks the phase
                if(response.body()!!.phase.toString()=="3")
                {
                    autv_phaseType.setText("RYB")
                    autv_phaseType.isEnabled=false
                }
                else{
                    autv_phaseType.isEnabled=true
                    // The old phase text is cleared before the adapter is set, so the user has to
                    // pick a phase again.
                    autv_phaseType.setText("")
                    phaseTypeAdapter()
                }



                //Billing Details
                requireView().findViewById<TextInputEditText>(R.id.et_billingCycle).setText(response.body()?.billingCycle)
                requireView().findViewById<TextInputEditText>(R.id.et_billingMonth).setText(response.body()?.monthYear)
                // A missing preference comes back as null and shows as "null" in the text.
                requireView().findViewById<TextInputEditText>(R.id.et_releaseBy).setText(AppPreferences.getPreferences().getString("empDesigName",null)+" "+AppPreferences.getPreferences().getString("empFirstName",null))
                // A null or non-ArrayList list makes this cast throw, and the catch below turns
                // that into a toast.
                substationList = response.body()?.substationList as ArrayList<Substation>
                bookNoList = response.body()?.bookList as ArrayList<Book>

                existingSubstationId = response.body()!!.existingSubstationId
                existingFeederId = response.body()!!.existingFeederId
                existingDtrId = response.body()!!.existingDtrId
                existingPoleId = response.body()!!.existingPoleId
                existingSubstationName=response.body()!!.existingSubstationName
                existingFeederName=response.body()!!.existingFeederName
                existingDtrName=response.body()!!.existingDtrName
                existingPoleName=response.body()!!.existingPoleNumber

                requireView().findViewById<TextView>(R.id.tv_ExisitingSubstation).text = existingSubstationName
                requireView().findViewById<TextView>(R.id.tv_ExisitingFeeder).text = existingFeederName
                requireView().findViewById<TextView>(R.id.tv_ExisitingDtr).text = existingDtrName
                requireView().findViewById<TextView>(R.id.tv_ExisitingPoleNo).text = existingPoleName
                // The selected network route starts out as the existing one
                subOfficeId=existingSubstationId
                feederCId=existingFeederId
                dtrCId = existingDtrId
                poleCId=existingPoleId
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText(existingSubstationName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText(existingFeederName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText(existingDtrName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText(existingPoleName)

            } else {
                // The message is the HTTP reason phrase, which can be empty.
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()

            }
        } catch (Ex: Exception) {
            Ex.printStackTrace()
            Toast.makeText(context, Ex.toString(), Toast.LENGTH_SHORT).show()

        }
    }
}
