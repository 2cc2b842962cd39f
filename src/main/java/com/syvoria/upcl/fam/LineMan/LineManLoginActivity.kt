/*
 * Signs a lineman in. initview binds the input fields, and a MeteringVM is built over a repository
 * for the lineman login service. Both the login button and the keyboard's done action go to
 * loginValidation, which requires the READ_PHONE_STATE permission, a filled user name and
 * password, and a network connection before it shows a progress dialog and calls loginApiReq. That
 * method sends the credentials with the device identifier and observes the returned LiveData. On
 * success the profile is copied into AppPreferences and LineManActivity opens; a failure shows a
 * snackbar, and messages posted to the view model's errorMessage show an alert.
 */
package com.syvoria.upcl.fam.LineMan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LineMan.Model.loginModel.LinemanLoginModel
import com.syvoria.upcl.fam.LineMan.SSO.SsoLoginModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.IMEI
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.login.LoginActivity
import com.syvoria.upcl.fam.login.LoginReqModel
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import retrofit2.Response

/**
 * Login screen; the field values are only valid after onCreate has called initview and built the
 * view model.
 */
class LineManLoginActivity : AppCompatActivity() {
    /**
     * Kept nullable so loginValidation can check it before reading the device id.
     */
    var telephonyManager: TelephonyManager? = null

    lateinit var loginBtn: AppCompatButton
    lateinit var userName: TextInputEditText
    lateinit var userPassword: TextInputEditText
    lateinit var tvOfficerLogin: TextView
    lateinit var viewModel: MeteringVM
    /**
     * Must be assigned before it is read, in loginApiReq, loginApiReqSSO or loginValidation, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var imei: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lineman_login_fragment)
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Must run before the listeners below are attached, because the lateinit views they use
        // are assigned inside initview.
        initview(telephonyManager!!)
        val service = MyApi.getInstanceLinemanLogin()
        val repository = MetringRepo(service)
        // Created before the click listener is set, so a tap can never reach loginApiReq without a
        // view model.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(repository)
        ).get(MeteringVM::class.java)
        loginBtn.setOnClickListener { loginValidation() }
        // Stays null if the package lookup fails, so the label then reads "Version No:null".
        var version: String? = null
        try {
            val pInfo = this.packageManager?.getPackageInfo(packageName, 0)
            version = pInfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val verisonName = findViewById<TextView>(R.id.tv_version)
        verisonName.text = "Version No:" + version
        userPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginValidation()
            }

            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after loginValidation.
            false
        }
    }

    fun initview(telephonyManager: TelephonyManager) {
        userName = findViewById(R.id.et_userName)
        userPassword = findViewById(R.id.et_password)
        loginBtn = findViewById(R.id.btnLogin)
        tvOfficerLogin =findViewById(R.id.officerLogin)
        // Switches to LoginActivity and finishes this screen, so back does not return to the
        // lineman login.
        tvOfficerLogin.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }

        // With the permission granted the device id is read; otherwise it is requested with code
        // 1010. Any exception here is caught and ignored so the screen still opens.
        try {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val deviceId = telephonyManager.deviceId
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_PHONE_STATE), 1010
                )
            }
        } catch (e: Exception) {

        }
    }

    fun loginValidation() {
        // The keyboard is hidden before any validation message, alert or progress dialog appears.
        HideKeyboard.hideKeyboard(loginBtn, this)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // nullCheck returns true for a failing field, so both calls must return false. Because
            // of &&, the password is checked only once the user name passes.
            if (!ValidationUtil.nullCheck(
                    userName,
                    "User Name Required"
                )
                && !ValidationUtil.nullCheck(
                    userPassword,
                    "Password  Required"
                )
            ) {
                // When offline, only the no-internet alert is shown and no request is sent.
                if (isOnline(this) == true) {
                    ProgressDialog.displayLoading(
                        this,
                        false
                    )
                    // LiveData hands its latest value to a newly added observer, so clearing it
                    // stops a message from an earlier attempt from being shown against the new
                    // request.
                    viewModel.errorMessage.value = null
                    loginApiReq()
                } else {
                    NoInternetAlert.showFailedAlert(this)
                }
            }
        } else {
            // Without the permission no login is sent; the permission is requested with the same
            // code as in initview, and the user has to submit again after granting it.
            try {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (telephonyManager != null) {
                        val deviceId = telephonyManager!!.deviceId
                        imei = deviceId
                    }

                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_PHONE_STATE), 1010
                    )
                }
            } catch (e: Exception) {
            }

        }
    }
    private fun loginApiReq() {
        // This identifier is both saved under "userimei" and sent in the request body.
        imei = IMEI.getImei(this)
        try {
            // commit writes synchronously; a failure is only printed and the login still goes
            // ahead.
            AppPreferences.getPreferences().edit().putString("userimei", imei).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Request body keyed by the names the lineman login service reads.
        val dtrMap = HashMap<String, String>()
        try {
            dtrMap["userimei"] = imei
        } catch (e: Exception) {

        }
        dtrMap["appUserValue"] = userPassword.text.toString()
        dtrMap["appUserName"] = userName.text.toString()
        dtrMap["appReleaseId"] = Constants.releaseId
        dtrMap["appServiceKey"] = "YOUR_APP_SERVICE_KEY"


        // The callback hides the progress dialog first, so it is dismissed on every outcome,
        // including the exception path. The observer is tied to this activity's lifecycle.
        viewModel.getLoginDataOfLineMan(this, dtrMap).observe(this, fun(response: Response<LinemanLoginModel>?) {
                ProgressDialog.hideLoading()
                try {
                    // A null response throws here, and the catch below turns that into a toast.
                    if (response!!.isSuccessful) {
                            // Each value goes through toString on a nullable, so a missing body or
                            // field is stored as the text "null". "name" joins the first and last
                            // names with one space, so "A" and "B" give "A B".
                            AppPreferences.getPreferences().edit()
                                .putString("empUserId", response.body()?.lineManId.toString())
                                .putString("empFirstName", response.body()?.firstName.toString())
                                .putString("empLastName", response.body()?.lastName.toString())
                                .putString("empUserName", response.body()?.userName.toString())
                                .putString("empLogin", response.body()?.userName.toString())
                                .putString("appServiceKey", response.body()?.appServiceKey.toString())
                                .putString("appUserValue", response.body()?.password.toString())
                                .putString(
                                    "name",
                                    response.body()?.firstName.toString() + " " + response.body()?.lastName.toString()
                                ).commit()
                        // Finishing removes the login screen from the back stack once the profile
                        // is saved.
                        val intent = Intent(this, LineManActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        // Retrofit leaves body() null for unsuccessful responses, so the text
                        // normally falls back to response.message().
                        Snackbar.make(
                            findViewById<ScrollView>(R.id.login_main_cl),
                            (response.body()?.statusmsg ?: response.message()).toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Shows the exception text so parse or null failures are visible to the user.
                    Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()

                }
            })

        // Clearing the value after the alert notifies the observer again with null, which the
        // check ignores, so each error is shown once.
        viewModel.errorMessage.observe(this@LineManLoginActivity, { errorMessage ->
            if (errorMessage != null && errorMessage.isNotEmpty()) {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(errorMessage, this)
                viewModel.errorMessage.value = null
            }
        })
    }


    /**
     * Alternative sign-in that posts a LoginReqModel built from the device id, the typed
     * credentials and the fixed value "FAM28", then stores a wider employee profile.
     */
    private fun loginApiReqSSO() {
        imei = IMEI.getImei(this)
        try {
            AppPreferences.getPreferences().edit().putString("userimei", imei).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val loginReqModel : LoginReqModel = LoginReqModel(imei.toString(),userName.text.toString(),userPassword.text.toString(),"FAM28")
        viewModel.getLoginDataSSO(this, loginReqModel).observe(this, fun(response: Response<SsoLoginModel>?) {
                ProgressDialog.hideLoading()
                try {
                    if (response!!.isSuccessful) {
                        // empCode is written under both "empCode" and "userCode", appUserValue
                        // comes from the typed password rather than the response, and the jwt is
                        // stored as "token".
                        AppPreferences.getPreferences().edit()
                            .putString("empDesigId", response.body()?.empDesigId.toString())
                            .putString("empUserId", response.body()?.empUserId.toString())
                            .putString("empDesigName", response.body()?.empDesigName.toString())
                            .putString("empLastName", response.body()?.empLastName.toString())
                            .putString("empOfficeName", response.body()?.empOfficeName.toString())
                            .putString("empId", response.body()?.empId.toString())
                            .putString("empLogin", response.body()?.empLogin.toString())
                            .putString("empFirstName", response.body()?.empFirstName.toString())
                            .putString("appServiceKey", response.body()?.appServiceKey.toString())
                            .putString("empCode", response.body()?.empCode.toString())
                            .putString("userCode", response.body()?.empCode.toString())
                            .putString("empOfficeid", response.body()?.empOfficeid.toString())
                            .putString("empReportingOfficeId", response.body()?.empReportingOfficeId.toString())
                            .putString("ucode", response.body()?.ucode.toString())
                            .putString("cashierCode", response.body()?.cashierCode.toString())
                            .putString("isCashier", response.body()?.isCashier.toString())
                            .putString("appUserValue", userPassword.text.toString())
                            .putString("counterName", response.body()?.counterName.toString())
                            .putString("counterCode", response.body()?.counterCode.toString())
                            .putString("counterUserId", response.body()?.counterUserRelationId.toString())
                            .putString("token", response.body()?.jwt.toString()).commit()

                        // This path leads to HomePageActivity, not LineManActivity.
                        val intent = Intent(this, HomePageActivity::class.java)
                        startActivity(intent)
                        finish()

                    } else {
                        // The failure text is the body's status converted to a string.
                        Snackbar.make(
                            findViewById<ScrollView>(R.id.login_main_cl),
                            response.body()?.status.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
                }

            })

        viewModel?.errorMessage?.observe(this@LineManLoginActivity, { errorMessage ->
            val finalErrorMessage = errorMessage
            if (errorMessage != null && errorMessage.isNotEmpty()) {
                ProgressDialog.hideLoading()
                // An exact match on the certificate-chain failure message is shown as a hint to
                // correct the device date and time.
                if (finalErrorMessage == "Exception: Chain validation failed") {
                    AlertDialogUtils.showAlert("Please Set Device Date and Time Correctly", this)
                } else {
                    // A case-insensitive match on the app_version_not resource text opens the
                    // version dialog with the full server message.
                    if (finalErrorMessage.contains(getString(R.string.app_version_not), true)) {
                        AlertDialogUtils.showAlertDailogAppVersion(this, finalErrorMessage)
                    } else {
                        AlertDialogUtils.showAlert(errorMessage, this)
                    }
                }
                // Reset so the same error is not shown again when the observer next becomes
                // active.
                viewModel?.errorMessage?.value = null
            }
        })

    }
    /**
     * Set by the first back press and cleared by the delayed task in onBackPressed.
     */
    private var doubleBackToExitPressedOnce = false
    // A second back press within two seconds exits the screen
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            finish()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()
        // The flag resets after 2000 ms. A press at 0 s followed by one at 1.5 s exits; a second
        // press at 2.5 s only shows the toast again.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }
}
