/*
 * Drives the login screen: it asks for runtime permissions, checks GPS, validates the typed
 * credentials and posts a login request through MeteringVM, which returns LiveData. On a
 * successful reply the employee profile and token are committed to AppPreferences and
 * HomePageActivity replaces this screen. Server and transport errors come back through
 * viewModel.errorMessage and are turned into alert dialogs. Permission callbacks feed
 * permissionResults, and a stored -1 there blocks login until the user grants access. A handler
 * timer, restarted on every user interaction, closes the task after a long idle period. An MPIN
 * path finds a username in encrypted preferences and replays the password saved by an earlier
 * successful login.
 */
package com.syvoria.upcl.fam.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LineMan.LineManLoginActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.IMEI
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import java.io.IOException
import java.security.GeneralSecurityException
import java.util.LinkedHashMap

class LoginActivity : AppCompatActivity() {
    var telephonyManager: TelephonyManager? = null

    lateinit var subDivsharedPreferences: SharedPreferences

    private val PERMISSION_REQUEST_CODE = 34

    private lateinit var mRunnable: Runnable
    private lateinit var mHandler: Handler
    /**
     * Idle timeout in milliseconds for mRunnable: 1,000,000 ms is about 16 minutes 40 seconds.
     */
    private var mTime = 1000000L


    lateinit var userName: TextInputEditText
    lateinit var userPassword: TextInputEditText
    lateinit var loginBtn: AppCompatButton
    lateinit var tv_lineman_login: TextView
    lateinit var alert: AlertDialog
    lateinit var alert2: AlertDialog
    lateinit var alertd2: MaterialAlertDialogBuilder
    lateinit var alertd: MaterialAlertDialogBuilder

    private var doubleBackToExitPressedOnce = false
    lateinit var imei: String
    /**
     * Holds the latest grant result for each permission across every request. LinkedHashMap keeps
     * the order in which each permission was first seen. The map is empty until the first
     * callback, and an empty map lets login proceed.
     */
    val permissionResults: MutableMap<String, Int> = LinkedHashMap()

    lateinit var viewModel: MeteringVM
    /**
     * Defaults to false. When true, the login button only logs the stored last username and
     * designation and skips validation.
     */
    var mpin: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        mHandler = Handler()

        // finishAffinity closes this activity together with the activities below it in the task
        // that share its affinity.
        mRunnable = Runnable {  //call application finish here
            Log.e("timer", "one minutes is completed")
            finishAffinity()
        }

        startHandler()

        // Only logged; nothing below branches on it.
        val isDebuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        Log.e("isDebuggable", (isDebuggable).toString())
        try {
            // On Android 12 and later, phone-state and location access are asked for at startup.
            // Older versions ask for storage and camera here, and phone state is requested later
            // from loginValidation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                checkAndRequestPermission(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                )
            } else {
                checkAndRequestPermission(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                )
            }
        } catch (e: Exception) {

        }

        // Must run before the listeners below, because they use lateinit views that would throw if
        // still unset.
        initview()


        val retrofitService = MyApi.getInstanceLogin()

        val mainRepository = MetringRepo(retrofitService)

        // The provider ties the view model to this activity, so it survives configuration changes.
        // The factory injects the repository built on the login Retrofit instance.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        loginBtn.setOnClickListener {

            if (mpin) {
                Log.e(
                    "username",
                    AppPreferences.preferences.getString("USERNAME_LAST", null).toString()
                )
                Log.e(
                    "empDesigId",
                    AppPreferences.preferences.getString("empDesigId", null).toString()
                )
            } else {
                loginValidation()
            }
        }

        statusCheck()

        tv_lineman_login.setOnClickListener {

            startActivity(Intent(this, LineManLoginActivity::class.java))
            finish()

        }


        // Stays null if the package lookup fails, so the label then reads "Version No:null".
        var version: String? = null

        try {
            val packageInfo: PackageInfo =
                packageManager.getPackageInfo(packageName, 0)
            version = packageInfo.versionName
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
        }

        val verisonName: TextView = findViewById(R.id.tv_version)
        verisonName.text = "Version No:$version"

        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // runs after loginValidation.
        userPassword.setOnEditorActionListener { view, id, event ->

            if (id == 6) {
                loginValidation()
            }
            false
        }
    }

    fun initview() {
        userName = findViewById(R.id.et_userName)
        userPassword = findViewById(R.id.et_password)
        loginBtn = findViewById(R.id.btnLogin)
        tv_lineman_login = findViewById(R.id.tv_lineman_login)
    }

    /**
     * Runs its gates in order: phone-state permission, non-empty username and password,
     * connectivity, recorded permission denials, then GPS. Only when all pass does it call
     * loginApiReq. A true result from ValidationUtil.nullCheck stops the attempt.
     */
    fun loginValidation() {

        HideKeyboard.hideKeyboard(loginBtn, this)

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (ValidationUtil.nullCheck(userName, "User Name Required")) {
                return

            }
            if (ValidationUtil.nullCheck(userPassword, "Password  Required")) {
                return
            }

            if (isOnline(this)) {
                // Clears any earlier error so an old message is not shown again when observers
                // attach for the new attempt.
                viewModel.errorMessage.value = null
                if (permissionResults.values.contains(-1)) {
                    permAlert()
                } else if (!permissionResults.values.contains(-1)
                ) {
                    // GPS is checked again at click time because the user may have turned it off
                    // after startup.
                    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        loginApiReq(
                            findViewById<TextInputEditText>(R.id.et_userName).text.toString(),
                            findViewById<TextInputEditText>(R.id.et_password).text.toString()
                        )
                    } else {
                        buildAlertMessageNoGps()
                    }
                }

            } else {
                NoInternetAlert.showFailedAlert(this)
            }
        } else {
            try {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val manager = telephonyManager
                    if (manager != null) {
                        imei = manager.deviceId
                    }
                } else {
                    // The result arrives in onRequestPermissionsResult, which ignores the request
                    // code and only merges the outcome into permissionResults.
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.READ_PHONE_STATE
                        ), 1010
                    )
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Shows a blocking progress dialog and sends IMEI, username and password to the server. It
     * then observes both the response LiveData and viewModel.errorMessage; each observer hides the
     * progress dialog when it fires. Both observers are bound to this activity's lifecycle.
     */
    private fun loginApiReq(username: String, password: String) {
        ProgressDialog.displayLoading(this, false)

        // The device ID is saved under "userimei" before the request, so it is stored even if the
        // login fails.
        imei = IMEI.getImei(this)
        try {
            AppPreferences.preferences.edit().putString("userimei", imei).commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val loginReqModel =
            LoginReqModel(imei.toString(), username, password, "FAM32")
        val response = viewModel.getLoginData(this, loginReqModel)
        response.observe(this) { response ->
            ProgressDialog.hideLoading()
            try {
                // Retrofit counts only HTTP 2xx replies as successful. Any other status falls
                // through to the snackbar branch.
                if (response.isSuccessful) {
                    var requestedToken: String? = null

                    val editor =
                        AppPreferences.preferences.edit().apply {
                            putString("USERNAME_LAST", username)
                            putString("PASSWORD_$username", password)
                            // Calling toString on a null body or field stores the literal text
                            // "null" rather than removing the key.
                            putString("empDesigId", response.body()?.empDesigId.toString())
                            putString("empUserId", response.body()?.empUserId.toString())
                            putString("empDesigName", response.body()?.empDesigName.toString())
                            putString("empLastName", response.body()?.empLastName.toString())
                            putString("empOfficeName", response.body()?.empOfficeName.toString())
                            putString("empId", response.body()?.empId.toString())
                            putString("empLogin", response.body()?.empLogin.toString())
                            putString("empFirstName", response.body()?.empFirstName.toString())
                            putString("appServiceKey", response.body()?.appServiceKey.toString())
                            putString("empCode", response.body()?.empCode.toString())
                            // These keys take the raw nullable value. SharedPreferences treats a
                            // null string as a remove, so a missing field deletes any older value.
                            putString("userCode", response.body()?.empCode)
                            putString("empOfficeid", response.body()?.empOfficeid)
                            putString("empReportingOfficeId", response.body()?.empReportingOfficeId)
                            putString("ucode", response.body()?.ucode)
                            putString("cashierCode", response.body()?.cashierCode)
                            putString("isCashier", response.body()?.isCashier)
                            // Read from the password field at response time, not from the password
                            // parameter.
                            putString("appUserValue", userPassword.text.toString())
                            putString("counterName", response.body()?.counterName.toString())
                            putString("counterCode", response.body()?.counterCode.toString())
                            putString("counterUserId", response.body()?.counterUserRelationId.toString())

                            // With a null body the token is saved as the text "null" by the
                            // toString below.
                            requestedToken = if (response.body() == null) {
                                null
                            } else {
                                response.body()?.jwt
                            }

                            putString("token", requestedToken.toString())
                        }.commit()

                    // commit() has already written synchronously at this point, so
                    // HomePageActivity can read the new values at once.
                    startActivity(Intent(this, HomePageActivity::class.java))
                    finish()

                } else {
                    val parentLayout = findViewById<ScrollView>(R.id.login_main_cl)
                    // The message comes from the response body's statusmsg, shown as a snackbar
                    // anchored on the login scroll view.
                    Snackbar.make(parentLayout, response.body()?.statusmsg.toString(), Snackbar.LENGTH_LONG)
                        .show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()

            }

        }
        // Maps error text to dialogs. An exact certificate chain-validation message becomes a date
        // and time hint. Any mention of "appservice" becomes a host error. Text containing the
        // app_version_not string opens the version dialog. Any other text is shown as it is.
        viewModel.errorMessage.observe(this) {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                if (it.toString() == "Exception: Chain validation failed") {
                    AlertDialogUtils.showAlert(
                        "Please Set Device Date and Time Correctly",
                        this
                    )
                } else if (it.toString().contains("appservice", true) ) {
                    AlertDialogUtils.showAlert(
                        "Unable to connect host",
                        this
                    )
                } else if (it.toString().contains(getString(R.string.app_version_not), true)) {
                    AlertDialogUtils.showAlertDailogAppVersion(this, it)
                } else {
                    AlertDialogUtils.showAlert(
                        it,
                        this
                    )
                }

                // Resetting to null makes the isNullOrEmpty guard skip redelivery, so the same
                // error does not reappear when the activity restarts.
                viewModel.errorMessage.value = null
            }

        }
    }

    /**
     * A second back press within two seconds of the first exits. Otherwise the first press only
     * sets the flag and shows a toast.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            finish()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()
        // Clears the flag 2000 ms later, so a press after that window starts the cycle again.
        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }

    fun statusCheck() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        }
    }

    /**
     * Builds a new non-cancelable dialog on each call. Its only button opens the system location
     * settings and dismisses the dialog.
     */
    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Your GPS seems to be disabled, Please enable it?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, id ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Runtime permissions exist only from Android 6. Below that nothing is requested,
     * permissionResults stays empty and login is not blocked by it.
     */
    fun checkAndRequestPermission(permissionArray: Array<String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissionArray, PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Re-asks for the full permission set and tracks its dialog in alert. Any settings dialog held
     * in alert2 is hidden first.
     */
    private fun permAlert() {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle("Alert!!")
            .setMessage("Permissions are Mandatory, please allow all of the permissions")
            .setPositiveButton(
                "Ok"
            )
            { dialog, which ->
                checkAndRequestPermission(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ).filter {
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || !it.startsWith("android.permission.BLUETOOTH_")) &&
                                (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || !it.endsWith("_EXTERNAL_STORAGE"))
                    }.toTypedArray()
                )
            }
        alertd = builder
        alert = alertd.create()
        try {
            // alert2 is lateinit and may not be set yet; reading it then throws, and the catch
            // absorbs that.
            alert2.hide()
        } catch (e: Exception) {
        }

        alert.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Toast.makeText(this, grantResults.toString(), Toast.LENGTH_LONG)
        // Results pair with permissions by index. A newer result for the same permission
        // overwrites the older one, so a denial stays recorded until a later grant replaces it.
        permissions.forEachIndexed { i, permission ->
            permissionResults[permission] = grantResults[i]
        }
        Log.e("*Permission Result", permissionResults.values.toString())

        if (permissionResults.values.contains(-1)) {
            // When the system reports no rationale to show for any listed permission, the code
            // treats the denial as final and offers the app settings page. Otherwise it re-asks
            // through permAlert.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                ) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.BLUETOOTH_SCAN
                ) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                val builder =
                    MaterialAlertDialogBuilder(this, R.style.Theme_MaterialComponents_Dialog_Alert)
                builder.setTitle("Alert!!")
                    .setMessage(
                        "Permission Denied FORCEFULLY," +
                                "\nYou must approve this permission in \"Permissions\" of app's settings  \n" +
                                "${
                                    permissionResults.toString()
                                        .replace("android.permission.", "")
                                }"
                    )
                    .setCancelable(false)
                    .setPositiveButton(
                        "Setting"
                    )

                    { dialog, which ->
                        val intent =
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.syvoria.upcl.fam")
                            )
                        startActivity(intent)
                    }
                alertd2 = builder
                alert2 = alertd2.create()

                try {
                    // alert may be uninitialized if permAlert never ran, hence the empty catch.
                    alert.hide()
                } catch (e: Exception) {
                }

                try {
                    alert2.show()
                } catch (e: Exception) {
                }

            } else {
                permAlert()
            }

        }
        // Once no -1 remains, both permission dialogs are hidden. Each hide is guarded because
        // either dialog may never have been created.
        if (!permissionResults.values.contains(-1)) {
            try {
                alert2.hide()
            } catch (e: Exception) {
            }

            try {
                alert.hide()
            } catch (_: Exception) {


            }

        }

    }

    /**
     * Any touch or key event removes the pending finish and posts it again, so the idle countdown
     * restarts from its full length.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()

        stopHandler()//stop first and then start
        startHandler()
    }

    override fun onDestroy() {
        // Removes the pending callback so the handler does not finish the task after this activity
        // is gone.
        stopHandler()
        super.onDestroy()
    }

    private fun startHandler() {
        mHandler.postDelayed(mRunnable, mTime)
    }

    private fun stopHandler() {
        mHandler.removeCallbacks(mRunnable)
    }

    /**
     * Resolves the MPIN to a username, then loads that user's saved password and reuses
     * loginApiReq. A toast is shown and nothing is sent when either lookup comes up empty.
     * Keystore and preference errors propagate to the caller.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun handleMpinLogin(context: Context, enteredMpin: String) {
        getEncryptedPrefs(context)

        // Get matching username by MPIN
        val username = getUsernameByMpin(context, enteredMpin)
        if (username == null) {
            Toast.makeText(context, "Incorrect MPIN. Please try again.", Toast.LENGTH_SHORT).show()
            return
        }

        // Get saved password for the matched username
        val password = getPasswordForUser(context, username)
        if (password.isNullOrEmpty()) {
            Toast.makeText(context, "Saved credentials not found. Please login manually.", Toast.LENGTH_LONG).show()
            return
        }
        loginApiReq(username, password)
    }
    /**
     * Scans every entry of the encrypted store for keys of the form "MPIN_" plus a username whose
     * value equals the entered MPIN. For example, key "MPIN_u42" holding "1234" with input "1234"
     * returns "u42". The first match in map iteration order wins, and values that are not strings
     * never match.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun getUsernameByMpin(context: Context, enteredMpin: String): String? {
        val encryptedPrefs = getEncryptedPrefs(context)
        val all = encryptedPrefs.all
        for ((key, value) in all) {
            if (key.startsWith("MPIN_") && value == enteredMpin) {
                return key.removePrefix("MPIN_")
            }
        }
        return null
    }
    /**
     * Reads from AppPreferences rather than the encrypted store, using the "PASSWORD_" key that
     * loginApiReq writes after a successful login.
     */
    fun getPasswordForUser(context: Context, username: String): String? {
        val encryptedPrefs = AppPreferences.preferences
        return encryptedPrefs.getString("PASSWORD_$username", null)
    }

    /**
     * Opens the "FAM_Shared_Pref" file on each call, with keys encrypted by AES-256-SIV and values
     * by AES-256-GCM. Both use a master key fetched or created in the Android Keystore.
     */
    private fun getEncryptedPrefs(context: Context): SharedPreferences {
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return EncryptedSharedPreferences.create(
            "FAM_Shared_Pref",
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }


}
