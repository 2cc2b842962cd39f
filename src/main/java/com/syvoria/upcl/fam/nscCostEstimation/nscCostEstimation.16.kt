package com.syvoria.upcl.fam.nscCostEstimation

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.ForwardNscFastModel
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.PartialModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.ProgressDialog
import soup.neumorphism.NeumorphButton

/**
 * This file holds the later part of the nscCostEstimation fragment: loading partial
 * details, forwarding or rejecting an estimation, location updates and confirmation dialogs.
 *
 * Members used here but declared in other parts:
 *   val viewModel: MeteringVM
 *   val btn_save_estimation: Button
 *   val estimationforward: Button
 *   val estimationReject: Button
 *   fun setCtx(ctx: Context)
 *   private fun saveNscSFEstimationData()
 */
class nscCostEstimation :Fragment(), View.OnClickListener{

    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var sfFlag: String = ""
    var desigId: String = ""
    var payment: String = ""
    private var regId: String = ""

    /**
     * Loads the partial NSC record for regId and sets the forward, reject and save buttons from
     * its payment, sfFlag and desigId.
     */
    private fun getpartialNscDetail(){
        val statusUpdateMap = HashMap<String, String>()
        // A missing preference is sent as the text "null", because toString() on a null String?
        // returns that.
        statusUpdateMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        statusUpdateMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        statusUpdateMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        statusUpdateMap["appReleaseId"] = Constants.releaseId
        statusUpdateMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        statusUpdateMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        statusUpdateMap["offId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        // Stays 0.0 until startLocationUpdate delivers a first fix, so an earlier request sends
        // 0.0 for both coordinates.
        statusUpdateMap["latitude"] = latitude.toString()
        statusUpdateMap["longitude"] = longitude.toString()
        statusUpdateMap["regNo"] = regId


        viewModel.getNscPartial(statusUpdateMap).observe(viewLifecycleOwner) { response ->
            Log.e("enter status ",response?.body()!!.STATUS)
            if (response?.isSuccessful!!) {
                if ((response.body()!!.STATUS) == "SUCCESS") {
                    Log.e("enter ", "partial")
                     sfFlag =  response.body()?.sfFlag.toString()
                     desigId =  response.body()?.desigId.toString()
                     payment = response.body()?.payment.toString()


                     // Payment "Y" hides forwarding and payment "N" shows reject. Any other value
                     // leaves both buttons as they were.
                     if(payment == "Y"){
                         estimationforward.visibility = View.GONE

                     }
                    else if(payment == "N"){
                         estimationReject.visibility = View.VISIBLE
                     }
                    // If the estimation was already forwarded ("F") by another designation, this
                    // user can neither forward nor save it.
                    if(sfFlag == "F" && desigId != AppPreferences.preferences.getString("empDesigId", null).toString()){
                         estimationforward.visibility = View.GONE
                         btn_save_estimation.visibility = View.GONE
                     }

                    Log.e("desigId", desigId )
                    Log.e("empdesig ", AppPreferences.preferences.getString("empDesigId", null).toString())
                    // This runs after the check above, so a matching designation always ends with
                    // save shown and forward hidden.
                    if(desigId == AppPreferences.preferences.getString("empDesigId", null).toString()){
                        Log.e("enter ", "code")
                        estimationforward.visibility = View.GONE
                        btn_save_estimation.visibility = View.VISIBLE
                    }
                    // Skips the failure handling below once a SUCCESS body has been applied.
                    return@observe
                }
            }
            // "FAIL" gets a short toast. Any other outcome, including an unsuccessful HTTP
            // response, gets a blocking alert.
            if (response!!.isSuccessful && response.body()?.STATUS?.equals("FAIL")!!) {
                Toast.makeText(context, response.body()?.STATUSMSG.toString(), Toast.LENGTH_SHORT).show()
            } else {
                AlertDialogUtils.showAlert(response.body()?.STATUSMSG.toString(),requireContext())
            }
        }


    }
    private fun forwardApi(sfFlags: String){
        val messageBoxView: View = LayoutInflater.from(context).inflate(R.layout.superfast_forward_alert, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()

        // Only "21" gets the reject labels. Every other flag is labelled as a forward.
        if(sfFlags == "21")
        {
            messageBoxView.findViewById<TextView>(R.id.header_textsuperFast).text = "Reject Alert"
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).text = "Reject"
        }
        else {
            messageBoxView.findViewById<TextView>(R.id.header_textsuperFast).text = "Forward Alert"
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).text = "Forward"
        }

        messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).setOnClickListener {
            // Flags other than "F" and "21" only close this dialog and open no confirmation.
            if(sfFlags == "F"){
                // The remark is read when the button is clicked, so it holds whatever was typed in
                // the dialog.
                showAlert("Are You Sure You Want to Forward?", requireContext(),sfFlags,messageBoxView.findViewById<TextInputEditText>(R.id.et_Remark).text.toString())
            }else if(sfFlags == "21"){
                showAlert("Are You Sure You Want to Reject?", requireContext(),sfFlags,messageBoxView.findViewById<TextInputEditText>(R.id.et_Remark).text.toString())
            }
            // The input dialog closes while the separate confirmation stays open.
            messageBoxInstance.dismiss()
        }




    }

    private fun forwardDetailsApi(sfFlags: String,remarks: String){
        val userSearchpParaMap = HashMap<String, String>()
        ProgressDialog.displayLoading(context, true)
        userSearchpParaMap["remarks"] =  remarks
        userSearchpParaMap["regId"] = regId
        userSearchpParaMap["sfFlag"] = sfFlags
        userSearchpParaMap["status"] = "Estimation"
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["empId"] = AppPreferences.preferences.getString("empId", null).toString()
        userSearchpParaMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        userSearchpParaMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        userSearchpParaMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        userSearchpParaMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        userSearchpParaMap["latitude"] = latitude.toString()
        userSearchpParaMap["longitude"] = longitude.toString()


        viewModel.forwardNscApi(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            if (response?.isSuccessful!!) {
                // Success is matched case-insensitively. The user is sent to HomePageActivity and
                // this activity is finished, so Back cannot return here.
                if ((response.body()?.STATUS).equals("Success", ignoreCase = true)) {
                    Toast.makeText(context, response.body()?.STATUSMSG.toString(), Toast.LENGTH_SHORT).show()
                    val intent = Intent(activity, HomePageActivity::class.java)
                    activity?.startActivity(intent)
                    activity?.finish()
                    return@observe
                }
            }
            // "Failed" is compared case-sensitively. Any other non-success status shows nothing
            // here.
            if ((response.body()?.STATUS).equals("Failed", ignoreCase = false)) {
                AlertDialogUtils.showAlert(
                    response?.body()?.STATUSMSG.toString(),
                    requireContext()
                )
            }
        }


    }
    private fun startLocationUpdate() {
        // Observed with the activity as owner, so the coordinates keep updating for the activity's
        // lifetime, beyond this fragment's view.
        LocationLiveData(requireContext()).observe(
            requireActivity()
        ) { location: LocationModel ->
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setCtx(context)
    }

    /**
     * The confirmation cannot be dismissed by tapping outside, so the user must choose. Only "Yes"
     * acts: "F" and "21" call forwardDetailsApi, "submit" saves the estimation, and any other flag
     * only closes the dialog.
     */
    fun showAlert(message :String,context: Context,sfFlags : String,remarks : String)
    {

        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, _ ->

                if (sfFlags == "F")
                {
                    forwardDetailsApi("F",remarks)

                }
                else if (sfFlags == "21")
                {
                    forwardDetailsApi("21",remarks)

                }
                else if(sfFlags == "submit")
                {
                    saveNscSFEstimationData()
                }
                dialog.dismiss()
            }
            .show()
    }


}
