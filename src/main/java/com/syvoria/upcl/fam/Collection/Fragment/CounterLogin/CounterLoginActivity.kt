/*
 * Handles the counter login screen. A button tap checks the phone-state permission and the two
 * fields, then checks connectivity and sends a request map through MeteringVM, which is built on
 * MetringRepo and MyApi. The reply is handled in one of three ways: a SUCCESS status opens
 * CounterHomePageActivity and closes this screen, any other outcome shows a Snackbar, and
 * repository errors arrive through viewModel.errorMessage as alert dialogs. The back key needs two
 * presses within two seconds to exit.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

class CounterLoginActivity : AppCompatActivity() {
    lateinit var userName: TextInputEditText
    lateinit var userPassword: TextInputEditText
    lateinit var loginBtn: AppCompatButton
    lateinit var tv_lineman_login: TextView
    lateinit var viewModel: MeteringVM
    lateinit var imei: String
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_counter_login)
        initview()

        val service = MyApi.getInstance()
        val mainRepository = MetringRepo(service)
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        loginBtn.setOnClickListener {
            loginValidation()
        }

    }


    fun initview() {
        userName = findViewById(R.id.et_userName)
        userPassword = findViewById(R.id.et_password)
        loginBtn = findViewById(R.id.btnLogin)
    }

    /**
     * Nothing happens unless READ_PHONE_STATE is already granted. There is no else branch, so a
     * tap without the permission does nothing.
     */
    fun loginValidation() {

        HideKeyboard.hideKeyboard(loginBtn, this)
        val permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            when {
                // When nullCheck returns true the branch is empty, so the request is skipped. The
                // password is only checked after the user name passes.
                ValidationUtil.nullCheck(userName, "User Name Required") -> {}
                ValidationUtil.nullCheck(userPassword, "Password  Required") -> {}
                else -> {
                    if (this.isOnline()) {
                        ProgressDialog.displayLoading(this, false)
                        // LiveData gives its current value to a new observer, so clearing it here
                        // stops an old error from showing when the observer below is attached.
                        viewModel.errorMessage.value = null
                        loginApiReq()
                    } else {
                        NoInternetAlert.showFailedAlert(this)
                    }
                }
            }
        }
    }

    private fun loginApiReq() {
        val statusUpdateMap = HashMap<String, String>()
        statusUpdateMap["appReleaseId"] = Constants.releaseId
        statusUpdateMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        statusUpdateMap["empUserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()
        statusUpdateMap["empOfficeId"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        // The user name field goes in as counterName and the password field goes in as
        // counterCode.
        statusUpdateMap["counterName"] =
            findViewById<TextInputEditText>(R.id.et_userName).text.toString()
        statusUpdateMap["counterCode"] =
            findViewById<TextInputEditText>(R.id.et_password).text.toString()
        viewModel.counterLoginData(this, statusUpdateMap).observe(this) { response ->
            ProgressDialog.hideLoading()
            try {
                if (response.isSuccessful) {
                    val cl_parent = findViewById<ScrollView>(R.id.counter_login_main_cl)
                    // The check is case-sensitive and exact. A null body or status compares as
                    // false and falls through to the Snackbar.
                    if (response.body()?.status.equals("SUCCESS")) {
                        val intent  = Intent(this,CounterHomePageActivity::class.java)
                        startActivity(intent)
                        // Finishing here takes the login screen off the back stack once the home
                        // page opens.
                        finish()
                    } else {
                        Snackbar.make(cl_parent, response.body()?.statusmsg.toString(), Snackbar.LENGTH_LONG)
                            .show()
                    }
                } else {
                    val cl_parent = findViewById<ScrollView>(R.id.counter_login_main_cl)
                    // An empty HTTP reason phrase falls back to the status code. For example, a
                    // 500 reply with no message shows "Error 500".
                    Snackbar.make(cl_parent, response.message().ifEmpty { "Error " + response.code() }, Snackbar.LENGTH_LONG)
                        .show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(this) {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                // This exact error text is turned into a date-and-time hint. Every other message
                // is shown as it is.
                if (it.toString() == "Exception: Chain validation failed") {
                    AlertDialogUtils.showAlert("Please Set Device Date and Time Correctly", this)
                } else {
                    AlertDialogUtils.showAlert(it, this)
                }
                // Clearing after display stops the same error from being delivered again later.
                viewModel.errorMessage.value = null
            }
        }


    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The second press within the window exits. The first press only arms the flag and shows
        // the hint.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            finish()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()

        // After 2000 ms the flag resets. For example, presses 2.5 s apart each just show the toast
        // again.
        Handler().postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }
}
