package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class InspectionNscFragment : Fragment(), View.OnClickListener {

    private var registrationNo: String = ""

    // When the distance field loses focus, preselect the network extension options and
    // make sure the overhead plus underground length does not exceed the distance.
    private fun distanceFocusChanged(view: View,rbNetworkExtensionYes: RadioButton,rbNetworkExtensionNo:RadioButton,rbNewHvdsNo:MaterialRadioButton,activity: InspectionNscFragment,v: View?,hasFocus:Boolean) {
        if (!hasFocus){
            // The block below runs only when ValidationUtil.nullCheck returns false for the
            // distance field.
            if (!ValidationUtil.nullCheck(view.findViewById(com.syvoria.upcl.fam.R.id.et_distanceOfPremises),"Can't be empty")
            ){
                var distance_premise=view?.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises)?.text.toString().toInt()
                val distanceOfPremises = view?.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises)?.text.toString().toInt()
                // Above 40, network extension is forced to Yes and No is disabled. At 40 or less,
                // No is re-enabled and selected. New HVDS is set to No in both cases.
                if (distanceOfPremises > 40){
                    rbNetworkExtensionYes.isChecked=true
                    rbNetworkExtensionNo.isEnabled = false
                    rbNewHvdsNo.isChecked=true
                }else{
                    rbNetworkExtensionNo.isEnabled = true
                    rbNetworkExtensionNo.isChecked=true
                    rbNewHvdsNo.isChecked=true
                }
                // Empty length fields are set to "0" so the toInt() calls in the sum below get a
                // number, since toInt() on an empty string throws NumberFormatException.
                if (requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_overhead).text.isNullOrEmpty()) {
                    requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_overhead).setText("0")
                }
                if (requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_underground).text.isNullOrEmpty()) {
                    requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_underground).setText("0")
                }
                var total_OU =
                    requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_overhead).text.toString().toInt()+requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_underground).text.toString().toInt()
                if (total_OU.toString().contains(".")) {
                    total_OU = total_OU.toString().split(".")[0].toInt()
                }
                if (requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises).text.toString().contains(".")){
                    distance_premise= requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises).text.toString().split(".").first().toInt()
                }
                else{
                    distance_premise= requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises).text.toString().toInt()
                }
                // When overhead plus underground exceeds the distance, the distance and both
                // lengths are cleared and an alert is shown. For example, overhead 30 and
                // underground 20 against a distance of 45 gives 50 > 45, so all three are cleared.
                if (total_OU > distance_premise){
                    view.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_overhead).setText("")
                    view.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_underground).setText("")

                    activity.showAlertMessage("Please Check the length of  extension should not be greater than the distance from the consumer premises", activity.requireContext())
                    requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises).setText("")
                    requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_overhead).setText("")
                    requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_underground).setText("")
                }
            }
        }
    }

    private fun getConsumerDetail(view: View) {
        val radioGroup = requireView().findViewById<RadioGroup>(com.syvoria.upcl.fam.R.id.rg_select_dues)
        val id = radioGroup.checkedRadioButtonId
        var radioButton = view.findViewById<RadioButton>(id)

        // The lookup type comes from the checked button's label. Only the exact labels "Pole No"
        // and "SC No" trigger a lookup, and both send the text of et_verifyDues.
        if (radioButton.text.equals("Pole No")) {
            getConDetailByAccNo("Pole No",view.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_verifyDues).text.toString())
        }
        if (radioButton.text.equals("SC No")) {
            getConDetailByAccNo("SC No",view.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_verifyDues).text.toString())
        }

    }

    private fun initView(view: View){
        inspectionOn=view.findViewById(com.syvoria.upcl.fam.R.id.et_InspectionDate)
        textField_searchByPole=view.findViewById(com.syvoria.upcl.fam.R.id.textField_searchBy)
        inspectionSubmit=view.findViewById(com.syvoria.upcl.fam.R.id.inspectionSubmit)
        demand_inspection=view.findViewById(com.syvoria.upcl.fam.R.id.demand_inspection)

        inspectionOn.setOnClickListener(this)
        inspectionSubmit.setOnClickListener(this)
        demand_inspection.setOnClickListener(this)
        val bundle=getArguments()
        // If the "registrationNo" argument is absent, toString() on null gives the text "null",
        // and that text is sent as regId.
        registrationNo= bundle?.getString("registrationNo").toString()

        val currentDate = Calendar.getInstance().time
        // The month abbreviation follows the device's default locale.
        val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val formattedDate = df.format(currentDate)
        inspectionOn.setText(formattedDate)

    }

    fun getInspectionDetails(view: View){
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        // Back and outside taps do not close the dialog, so the Cancel button is the only way to
        // close it.
        mProgressDialog.setCancelable(false)
        val activity=this
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"Cancel"){dialog,which->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        var map: HashMap<Any, Any> = HashMap<Any, Any>()

        var mtrApprovalMap = Constants.apiRequestParameter()
        mtrApprovalMap["longitude"] = "0"
        mtrApprovalMap["latitude"] = "0"
        mtrApprovalMap["regId"] = registrationNo

        // Both observers are bound to viewLifecycleOwner, so they stop delivering once the
        // fragment's view is destroyed.
        viewModel.getNSCInspectionDetail(mtrApprovalMap).observe(viewLifecycleOwner){ response->
            onInspectionDetailsResponse(activity,view,response)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner){ error->
            onInspectionErrorMessage(activity,error)
        }

    }


}
