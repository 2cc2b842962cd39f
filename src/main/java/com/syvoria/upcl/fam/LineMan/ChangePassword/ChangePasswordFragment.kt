/*
 * Lets a logged-in lineman set a new password. onCreateView builds MeteringVM over a MetringRepo
 * and reads the stored user name and id from AppPreferences. The button handler then checks that
 * both fields are filled, that the new password has at least 10 characters and that both fields
 * match, and only then calls changePassword. changePassword sends the request through the view
 * model and observes both its response LiveData and the shared errorMessage LiveData. On a SUCCESS
 * status it opens LineManLoginActivity and finishes the current activity; every other outcome
 * shows a toast or an alert.
 */
package com.syvoria.upcl.fam.LineMan.ChangePassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.LineMan.ChangePassword.Model.ChangePasswordModel
import com.syvoria.upcl.fam.LineMan.ChangePassword.Model.PasswordResponseModel
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.LineMan.LineManLoginActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import soup.neumorphism.NeumorphButton

class ChangePasswordFragment : Fragment() {
    lateinit var context2 : Context
    lateinit var viewModel: MeteringVM
    var appUserName: String = ""
    var appUserCode: String = ""
    var username : String = ""
    var password : String = ""
    var linemanId : String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v =  inflater.inflate(R.layout.fragment_change_password, container, false)
        // The cast throws unless the fragment is hosted by LineManActivity.
        context2 = activity as LineManActivity

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        // When a key is missing, getString returns null and toString turns it into the text
        // "null", which is then sent as it is.
        username = AppPreferences.preferences.getString("empUserName", null).toString()
        password = AppPreferences.preferences.getString("appUserValue", null).toString()
        linemanId = AppPreferences.preferences.getString("empUserId", null).toString()

        v.findViewById<NeumorphButton>(R.id.pwdChngbtn).setOnClickListener {

            // The confirm field is checked only after the new-password field passes nullCheck.
            if (!ValidationUtil.nullCheck(
                    v.findViewById<TextInputEditText>(R.id.et_newpassword),
                    "Can't Be Empty"
                )
            ) {

                if (!ValidationUtil.nullCheck(
                        v.findViewById<TextInputEditText>(R.id.et_confirmPassword),
                        "Can't Be Empty"
                    )
                ) {
                HideKeyboard.hideKeyboard(v.findViewById<TextInputEditText>(R.id.et_newpassword), context2)
                    // Clears any earlier error so that only messages from this attempt reach the
                    // observer, which ignores null.
                    viewModel.errorMessage.value = null
                    // A 9-character password is rejected here, while one with 10 characters goes
                    // on to the match check.
                    if (v.findViewById<TextInputEditText>(R.id.et_newpassword).text.toString()
                            .length < 10
                    ) {
                        Toast.makeText(context2, "New Password is  too short", Toast.LENGTH_SHORT).show()
                    } else {
                        // The comparison is exact and case-sensitive; on a mismatch both fields
                        // are cleared, so the user must retype both.
                        if (v.findViewById<TextInputEditText>(R.id.et_newpassword).text.toString() == v.findViewById<TextInputEditText>(R.id.et_confirmPassword).text.toString()) {
                            changePassword(v)
                        } else {
                            v.findViewById<TextInputEditText>(R.id.et_newpassword).setText("")
                            v.findViewById<TextInputEditText>(R.id.et_confirmPassword).setText("")
                            AlertDialogUtils.showAlert("Password not matched ", context2)

                        }
                    }
                }
            }

        }
        return v
    }

    private fun changePassword(v : View) {
        ProgressDialog.displayLoading(context2, true)
        // UserId is sent in this map alongside the body, which carries the id, the new password
        // and the user name in that order.
        val mtrApprovalMap = HashMap<String, String>()
        mtrApprovalMap["UserId"] = linemanId.toString()
        val loginReqModel = ChangePasswordModel(
            linemanId.toString(),
            v.findViewById<TextInputEditText>(R.id.et_newpassword).text.toString(),
            username.toString()
        )
        viewModel.changePassword( context2, mtrApprovalMap, loginReqModel)
            .observe(viewLifecycleOwner) {
                response ->
            ProgressDialog.hideLoading()
            try {
                if (response.isSuccessful) {
                // The match is case-sensitive, so "success" is treated as a failure. A null body
                // also falls to the else branch, because Kotlin's nullable equals returns false.
                if (response.body()?.status.equals("SUCCESS", false)) {
                    Toast.makeText(context2,
                        response.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                    val intent = Intent(context2, LineManLoginActivity::class.java)
                    context2.startActivity(intent)
                    // Finishing the activity keeps Back from returning to the logged-in screens
                    // after the password change.
                    activity?.finish()
                }else{
                    Toast.makeText(
                        context2,
                        response.body()?.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                }else{
                    // For an unsuccessful Retrofit response, body() is null, so statusMessage here
                    // is null.
                    Toast.makeText(
                        context2,
                        response.body()?.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e : Exception) {
                e.printStackTrace()
                Toast.makeText(context2, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                // Certificate chain validation fails when the device clock is far off, so that one
                // message is replaced with a date and time hint.
                if (it == "Exception: Chain validation failed"){
                    AlertDialogUtils.showAlert("Please Set Device Date and Time Correctly", context2)
                }else {
                    AlertDialogUtils.showAlert(it, context2)
                }
                // Resetting to null stops LiveData from delivering the same message again to a
                // later observer.
                viewModel.errorMessage.value = null
            }
            }
        }
}
