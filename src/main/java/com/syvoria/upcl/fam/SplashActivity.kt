/*
 * Shows the installed version number on a fullscreen splash screen, then after five seconds opens
 * LoginActivity and finishes. The delayed navigation runs through a handler held as a field. This
 * lets onDestroy cancel it, so leaving the splash early means LoginActivity is never started from
 * here.
 */
package com.syvoria.upcl.fam

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.login.LoginActivity

class SplashActivity : AppCompatActivity() {

    /**
     * Held as a field rather than created inline so onDestroy can remove the runnable it posts.
     */
    private val splashHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // If the package lookup throws, version stays null, and string concatenation then renders
        // the label as "Version No:null".
        var version:String? =null
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        var verisonName = findViewById<TextView>(R.id.version_no)

        verisonName.text= "Version No:"+version

        // Sets the fullscreen window flag, which hides the status bar while the splash is shown.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Handler() binds to the current thread's looper. The activity is created on the main thread, so the
        // navigation runs there.
        splashHandler.postDelayed({
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            // Finishing removes the splash from the back stack, so pressing back on the login
            // screen does not return here.
            finish()
            Log.e("enter ","into loginnnn handler")
        }, 5000)
    }

    override fun onBackPressed() {
        // Going back destroys the activity, which triggers onDestroy and cancels the pending
        // navigation to login.
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message on this handler; without it, the
        // delayed runnable would still fire after the activity is gone and start LoginActivity.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun storage(){

        Log.e("token", "checking stored token")

        if(AppPreferences.preferences.getString("token",null).toString().length >5){
            Log.e("enter ","into cache")
            AppPreferences.preferences.edit()
                .putString("empDesigId",AppPreferences.preferences.getString("empDesigId",null).toString())
                .putString("empUserId",AppPreferences.preferences.getString("empUserId",null).toString())
                .putString("empDesigName",AppPreferences.preferences.getString("empDesigName",null).toString())
                .putString("empLastName",AppPreferences.preferences.getString("empLastName",null).toString())
                .putString("empOfficeName",AppPreferences.preferences.getString("empOfficeName",null).toString())
                .putString("empId",AppPreferences.preferences.getString("empId",null).toString())
                .putString("empLogin",AppPreferences.preferences.getString("empLogin",null).toString())
                .putString("empFirstName",AppPreferences.preferences.getString("empFirstName",null).toString())
                .putString("appServiceKey",AppPreferences.preferences.getString("appServiceKey",null).toString())
                .putString("empCode",AppPreferences.preferences.getString("empCode",null).toString())
                .putString("userCode",AppPreferences.preferences.getString("userCode",null).toString())
                .putString("empOfficeid",AppPreferences.preferences.getString("empOfficeid",null).toString())
                .putString("empReportingOfficeId",AppPreferences.preferences.getString("empReportingOfficeId",null).toString())
                .putString("ucode",AppPreferences.preferences.getString("ucode",null).toString())
                .putString("cashierCode",AppPreferences.preferences.getString("cashierCode",null).toString())
                .putString("isCashier",AppPreferences.preferences.getString("isCashier",null).toString())
                .putString("appUserValue",AppPreferences.preferences.getString("appUserValue",null).toString())
                .putString("counterName",AppPreferences.preferences.getString("counterName",null).toString())
                .putString("counterCode",AppPreferences.preferences.getString("counterCode",null).toString())
                .putString("counterUserId",AppPreferences.preferences.getString("counterUserId",null).toString())
                .putString("token",AppPreferences.preferences.getString("token",null).toString())
                .commit()
            val intent = Intent(this, HomePageActivity::class.java)
            startActivity(intent)
            finish()

        }
        else {

            Log.e("enter ", "into loginnnn")
            Handler().postDelayed({
                val intent = Intent(
                    this,
                    LoginActivity::class.java
                )
                startActivity(intent)
                finish()
                Log.e("enter ", "into loginnnn handler")
            }, 5000)

        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }
}
