package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import soup.neumorphism.NeumorphButton

/**
 * Screen for the service release step. It loads the record's flags, shows or hides the forward,
 * reject and submit controls, and sends the user's decision.
 */
class ServiceReleaseFastFragment : Fragment(),View.OnClickListener {

	/**
	 * Assigned only when the partial-detail response reports SUCCESS. Reading these earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var sfFlag: String
		private set
	lateinit var desigId: String
		private set

	/**
	 * Sent as text with every request, so 0.0 goes out as "0.0".
	 */
	private var latitude: Double = 0.0
	private var longitude:Double =0.0
	lateinit var payment: String
		private set


	/**
	 * Opens the remark dialog. "21" labels it as Reject; every other flag labels it as Forward. On
	 * click, only "F" and "21" lead to a confirmation, while any other flag just closes the
	 * dialog.
	 */
	private fun forwardApi(sfFlags:String) {

		val messageBoxView = LayoutInflater.from(context).inflate(R.layout.superfast_forward_alert, null)
		val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

		messageBoxBuilder.setCancelable(true)
		//show dialog
		val messageBoxInstance = messageBoxBuilder.show()

		// "21" is the reject flag; anything else is a forward
		if(sfFlags.equals("21")){
			messageBoxView.findViewById<TextView>(R.id.header_textsuperFast).setText("Reject Alert")
			messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).setText("Reject")

		}else{
			messageBoxView.findViewById<TextView>(R.id.header_textsuperFast).setText("Forward Alert")
			messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).setText("Forward")

		}

		messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).setOnClickListener {

			// The remark is read when the button is clicked, so the text is captured before this
			// dialog is dismissed below.
			if(sfFlags.toString().equals("F")) {
				showAlert("Are You Sure You Want to Forward?", requireContext(),sfFlags,messageBoxView.findViewById<TextInputEditText>(R.id.et_Remark).text.toString())
			}

			else if(sfFlags.toString().equals("21")) {
				showAlert("Are You Sure You Want to Reject?", requireContext(),sfFlags,messageBoxView.findViewById<TextInputEditText>(R.id.et_Remark).text.toString())
			}

			//dismiss dialog
			messageBoxInstance.dismiss()
		}

	}

	private fun forwardDetailsApi(sfFlag:String,remarks:String) {

		mProgressDialog.setTitle("Submitting")
		mProgressDialog.setMessage("Wait .......")
		mProgressDialog.setCancelable(false)
		// Cancel only closes the progress dialog. The request keeps running and its observer still
		// fires.
		mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"Cancel",{ dialog, which ->
			mProgressDialog.dismiss()
			mProgressDialog.hide()
			mProgressDialog.cancel()

		} )
		mProgressDialog.show()

		val userSearchpParaMap = HashMap<String,String>()
		userSearchpParaMap.put("remarks",remarks.toString())
		// A missing argument or preference becomes the literal string "null" through toString(),
		// not an empty value.
		userSearchpParaMap.put("regId", arguments?.getString("registrationNo").toString())
		userSearchpParaMap.put("sfFlag",sfFlag.toString())
		userSearchpParaMap.put("status","ServiceRelease")
		userSearchpParaMap.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey",null).toString())
		userSearchpParaMap.put("empId", AppPreferences.preferences.getString("empId",null).toString())
		userSearchpParaMap.put("userOffId", AppPreferences.preferences.getString("empOfficeid",null).toString())
		userSearchpParaMap.put("userCode", AppPreferences.preferences.getString("userCode",null).toString())
		userSearchpParaMap.put("appUserName", AppPreferences.preferences.getString("empLogin",null).toString())
		userSearchpParaMap.put("appReleaseId", Constants.releaseId)
		userSearchpParaMap.put("userimei", AppPreferences.preferences.getString("userimei",null).toString())
		userSearchpParaMap.put("appUserValue", AppPreferences.preferences.getString("appUserValue",null).toString())
		userSearchpParaMap.put("latitude", latitude.toString())
		userSearchpParaMap.put("longitude", longitude.toString())

		viewModel.forwardNscApi(userSearchpParaMap)
			.observe(viewLifecycleOwner, Observer { response ->

				mProgressDialog.dismiss()
				mProgressDialog.hide()
				mProgressDialog.cancel()

				if (response?.isSuccessful!!){
					// Matched without regard to case. Success replaces this screen with
					// HomePageActivity, and the return skips the failure branch.
					if (response.body()?.getSTATUS().equals("Success", true)) {
						Toast.makeText(
							context,
							response.body()?.getSTATUSMSG().toString(),
							Toast.LENGTH_SHORT
						).show()

						val intent = Intent(activity, HomePageActivity::class.java)
						activity?.startActivity(intent)
						activity?.finish()

						return@Observer

					}
				}
				// Only an exact "FAIL" shows the message. Any other status shows nothing.
				if (response.body()?.getSTATUS().equals("FAIL")) {
					AlertDialogUtils.showAlert(
						response?.body()?.getSTATUSMSG().toString(),
						requireContext()
					)
				}

			})

	}

	private fun getpartialNscDetail(view: View) {

		var statusUpdateMap = HashMap<String, String>()
		statusUpdateMap.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey",null).toString())
		statusUpdateMap.put("userCode", AppPreferences.preferences.getString("userCode",null).toString())
		statusUpdateMap.put("appUserName", AppPreferences.preferences.getString("empLogin",null).toString())
		statusUpdateMap.put("appReleaseId", Constants.releaseId)
		statusUpdateMap.put("userimei", AppPreferences.preferences.getString("userimei",null).toString())
		statusUpdateMap.put("appUserValue", AppPreferences.preferences.getString("appUserValue",null).toString())
		statusUpdateMap.put("offId", AppPreferences.preferences.getString("empOfficeid",null).toString())
		statusUpdateMap.put("latitude", latitude.toString())
		statusUpdateMap.put("longitude", longitude.toString())
		statusUpdateMap.put("regNo", arguments?.getString("registrationNo").toString())

		viewModel.getNscPartial(statusUpdateMap).observe(viewLifecycleOwner, Observer { response ->

			Log.e("enter status ",response?.body()?.getSTATUS().toString())

			if(response?.isSuccessful!!){
				// Unlike the forward response, this check is case-sensitive, so only "SUCCESS"
				// counts.
				if(response?.body()!!.getSTATUS().equals("SUCCESS")){

					Log.e("enter ","partial")

					sfFlag= response?.body()?.getSfFlag().toString()
					desigId= response?.body()?.getDesigId().toString()
					payment= response?.body()?.getPayment().toString()

					Log.e("enter ","des")

					// With "Y", reject is never offered. With "N", the reject button follows the
					// checkbox. Any other value leaves both as the layout sets them.
					if(payment.toString().equals("Y")) {

						btn_serviceReleaseReject.visibility = View.GONE
						view.findViewById<CheckBox>(R.id.cb_rejectServiceRelease).visibility = View.GONE

					}

					else if(payment.toString().equals("N")){

						view.findViewById<CheckBox>(R.id.cb_rejectServiceRelease).visibility = View.VISIBLE
						view.findViewById<CheckBox>(R.id.cb_rejectServiceRelease).setOnCheckedChangeListener { buttonView, isChecked ->

							if (isChecked) {

								btn_serviceReleaseReject.visibility = View.VISIBLE

							} else if (!isChecked) {

								btn_serviceReleaseReject.visibility = View.GONE
							}
						}

					}


					// Order matters. If the record's designation matches the user's, the next
					// block runs after this one and shows submit. A forwarded record held by
					// another designation hides forward and submit.
					if(sfFlag.toString().equals("F") && !desigId.toString().equals(AppPreferences.preferences.getString("empDesigId",null).toString())){

						btn_serviceReleaseForward.visibility=View.GONE
						view.findViewById<CheckBox>(R.id.cb_forwardServiceRelease).visibility = View.GONE
						this.view!!.findViewById<NeumorphButton>(R.id.btn_submitServiceRelease).visibility = View.GONE

					}

					if(desigId.toString().equals(AppPreferences.preferences.getString("empDesigId",null).toString())){
						Log.e("enter ","code")
						btn_serviceReleaseForward.visibility=View.GONE
						view.findViewById<CheckBox>(R.id.cb_forwardServiceRelease).visibility = View.GONE
						this.view!!.findViewById<NeumorphButton>(R.id.btn_submitServiceRelease).visibility = View.VISIBLE
					}


					// This is attached even when the checkbox was hidden above.
					view.findViewById<CheckBox>(R.id.cb_forwardServiceRelease).setOnCheckedChangeListener { buttonView, isChecked ->

						if (isChecked) {
							btn_serviceReleaseForward.visibility = View.VISIBLE
						} else if (!isChecked) {
							btn_serviceReleaseForward.visibility = View.GONE
						}
					}


					// Stops here so the FAIL toast and the fallback alert below are skipped.
					return@Observer
				}
			}
			if(response!!.isSuccessful){
				if(response.body()?.getSTATUS()?.equals("FAIL")!!){

					Toast.makeText(context, response.body()?.getSTATUSMSG().toString(), Toast.LENGTH_SHORT).show()

					return@Observer
				}
			}

			// Reached on an HTTP failure or on any status other than SUCCESS or FAIL.
			AlertDialogUtils.showAlert(response.body()?.getSTATUSMSG().toString(),requireContext())

		})

		viewModel.errorMessage.observe(viewLifecycleOwner, Observer { it ->
			if(!it.isNullOrEmpty()) {
				AlertDialogUtils.showAlert(it, requireContext())
				// Cleared after showing so the same message is not shown again when LiveData
				// replays its last value to a new observer.
				viewModel.errorMessage.value = null
			}
		})

	}

	/**
	 * "Yes" dispatches by flag: "F" and "21" go to forwardDetailsApi, and "submit" goes to
	 * submitServiceReleased. Any other flag only closes the dialog.
	 */
	fun showAlert(message: String, context: Context, sfFlags:String,remarks:String) {

		MaterialAlertDialogBuilder(context)
			.setMessage(message)
			.setCancelable(false)
			.setTitle("Alert..!!")
			.setNegativeButton("No") { dialog, which ->

				dialog.dismiss()
			}
			.setPositiveButton("Yes") { dialog, which ->

				if(sfFlags.toString().equals("F")) {

					forwardDetailsApi("F",remarks)
				}

				else if(sfFlags.toString().equals("21")){
					forwardDetailsApi("21",remarks)
				}

				else if(sfFlags.toString().equals("submit")) {
					submitServiceReleased()
				}

				dialog.dismiss()
			}
			.show()
	}

}
