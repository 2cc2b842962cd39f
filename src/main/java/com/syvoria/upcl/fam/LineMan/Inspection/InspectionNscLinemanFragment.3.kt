package com.syvoria.upcl.fam.LineMan.Inspection

import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {

    private var registrationNo=""
    private fun checkDistanceOnFocusChange(view: View,
                                           rbNetworkextensionYes:RadioButton,radioButton2:RadioButton,rbNewHvdsNo:MaterialRadioButton,
                                           fragment:InspectionNscLinemanFragment,v: View, hasFocus:Boolean){
        // Runs only when the field loses focus, so the checks apply once the user leaves the
        // distance field, not on each keystroke.
        if (!hasFocus){
            val res = ValidationUtil.nullCheck(
                view.findViewById(R.id.et_distanceOfPremises),
                "Can't be empty"
            )
            if (res != true){
                val distance =view.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString().toInt()
                // More than 40 units from the LT main requires a network extension
                if (view.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString().toInt() > 40){

                    // Above 40 the network extension is forced on and radioButton2 is disabled so
                    // it can't be reselected. For example, 41 forces the extension, while 40 takes
                    // the else branch.
                    rbNetworkextensionYes.setChecked(true)
                    radioButton2.setEnabled(false)
                    rbNewHvdsNo.setChecked(true)
                }else{
                    // At 40 or below, radioButton2 is re-enabled and selected, undoing any earlier
                    // lock.
                    radioButton2.setEnabled(true)
                    radioButton2.setChecked(true)
                    rbNewHvdsNo.setChecked(true)
                }

                // A blank length counts as zero, so the sum below has numbers to parse.
                if(fragment.requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.isNullOrEmpty()){
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("0")
                }
                if(fragment.requireView().findViewById<TextInputEditText>(R.id.et_underground).text.isNullOrEmpty()){
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("0")
                }
                // Overhead plus underground gives the total extension length. For example, 25 + 20
                // = 45, which is more than a distance of 40 and triggers the alert.
                var overHead=fragment.requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.toString().toInt()
                overHead+=fragment.requireView().findViewById<TextInputEditText>(R.id.et_underground).text.toString().toInt()
                if (overHead.toString().contains(".")){
                    overHead= overHead.toString().split(".")[0].toInt()
                }
                // Only the whole-number part of the distance is compared, so "40.7" becomes 40.
                var dist=if (fragment.requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString().contains(".")){
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString().split(".")[0]
                }else{
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                }
                // Overhead plus underground length may not exceed the distance to the premises
                if (overHead > dist.toInt()){
                    // All three fields are cleared so the user must re-enter a consistent distance
                    // and lengths.
                    view.findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_underground).setText("")
                    fragment.showAlertMessage("Please Check the length of  extension should not be greater than the distance from the consumer premises",fragment.requireContext())
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).setText("")
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("")
                }


            }
        }

    }

    private fun getConsumerDetail(view: View) {
        val radioGroup =requireView().findViewById<RadioGroup>(R.id.rg_select_dues)
        val radioId= radioGroup!!.checkedRadioButtonId
        val radioButton=(view.findViewById<View>(radioId)) as RadioButton
        // The lookup type comes from the checked button's label. Only "Pole No" and "SC No" start
        // a search; any other label does nothing.
        if(radioButton.text=="Pole No"){
            getConDetailByAccNo("Pole No",view.findViewById<TextInputEditText>(R.id.et_verifyDues).text.toString())
        }

        if(radioButton.text=="SC No"){
            getConDetailByAccNo("SC No",view.findViewById<TextInputEditText>(R.id.et_verifyDues).text.toString())
        }
    }

    private fun initView(view: View) {
        inspectionOn=view.findViewById(R.id.et_InspectionDate)
        textField_searchByPole=view.findViewById(R.id.textField_searchBy)
        inspectionSubmit=view.findViewById(R.id.inspectionSubmit)
        demand_inspection=view.findViewById(R.id.demand_inspection)
        inspectionOn.setOnClickListener(this)
        inspectionSubmit.setOnClickListener(this)
        demand_inspection.setOnClickListener(this)
        // If the argument is absent, this stores the text "null", not an empty string.
        registrationNo=this.arguments?.getString("registrationNo").toString()
        val c = Calendar.getInstance().time
        val df =
            SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val   currentDate = df.format(c)
        inspectionOn.setText(currentDate)

    }

    fun getInspectionDetails(view: View) {
        mProgressDialog?.setTitle("Loading")
        mProgressDialog?.setMessage("Please Wait .......")
        // Back and outside taps can't close the dialog, so the Cancel button is the only way to
        // dismiss it.
        mProgressDialog?.setCancelable(false)
        val fragObj=this
        mProgressDialog?.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
            { dialog, which ->
                fragObj. mProgressDialog?.dismiss()
                fragObj. mProgressDialog?.hide()
                fragObj. mProgressDialog?.cancel()
            });
        mProgressDialog?.show()



        val map= HashMap<Any,Any>()
        val mtrApprovalMap=Constants.apiRequestParameter()

        // No location is sent; both coordinates are fixed at "0".
        mtrApprovalMap.put("longitude","0")
        mtrApprovalMap.put("latitude","0")
        mtrApprovalMap.put("regId",registrationNo)
        mtrApprovalMap.put("appUserName","demo_user")
        mtrApprovalMap.put("appUserValue","YOUR_APP_USER_VALUE")
        // Both observers are bound to the view lifecycle and stop when the view is destroyed.
        viewModel.getNSCInspectionDetail(mtrApprovalMap).observe(viewLifecycleOwner) {response->onInspectionDetailResponse(fragObj, view, response)

        }
        viewModel.getErrorMessage().observe(viewLifecycleOwner) {s->onInspectionDetailError(fragObj, s)

        }
    }

}
