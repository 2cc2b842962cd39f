/*
 * Drives a screen for entering a four-character code. onCreate binds the views, builds MeteringVM
 * through its factory and starts a 60-second countdown, and then routes both the verify button and
 * the resend link to onClick. The resendCountDown field keeps at most one countdown alive; when it
 * finishes it re-enables the resend link, which onClick dims and disables on each press before
 * restarting the countdown. Verifying shows a loading dialog and turns each errorMessage from the
 * view model into an alert, while showSuccessAlert leads to HomePageActivity.
 */
package com.syvoria.upcl.fam.OTP

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

import soup.neumorphism.NeumorphButton

class VerifyOtpActivity : AppCompatActivity(), View.OnClickListener {
    var generatedOTP: String = ""
    /**
     * Holds the text captured at the last verify press, so it must be set before validateOtp reads
     * it.
     */
    var enteredOTP: String = "";
    lateinit var editText_one: EditText
    lateinit var timer: TextView
    lateinit var resend_code_TV: TextView

    /**
     * Assigned in onCreate before any click listener is attached, so both onClick paths can use
     * it.
     */
    lateinit var viewModel: MeteringVM
    private var resendCountDown: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.otp_verify_layout)
        initView()

        // The repository wraps the shared API instance and the factory hands it to MeteringVM;
        // ViewModelProvider returns the same view model across configuration changes of this
        // activity.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        resendTimer()

        findViewById<Button>(R.id.verify_BT).setOnClickListener(this)
        resend_code_TV.setOnClickListener(this)


    }

    /**
     * Replaces any running countdown with a new 60-second one that ticks once per second.
     */
    private fun resendTimer() {
        val timer1 = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 42500 ms left shows 42.
                timer.setText("seconds remaining: " + millisUntilFinished / 1000);
            }

            override fun onFinish() {
                resend_code_TV.isEnabled=true
                resend_code_TV.alpha=1f
            }

        };
        // Cancelling first stops an older countdown from writing to timer or re-enabling the link
        // too early.
        resendCountDown?.cancel()
        resendCountDown = timer1
        timer1.start();
    }


    fun initView() {
        editText_one = findViewById(R.id.editTextone)
        timer = findViewById(R.id.timer)
        resend_code_TV = findViewById(R.id.resend_code_TV)

    }

    override fun onClick(v: View?) {
        // v may be null, in which case id is null and neither branch runs.
        val id = v?.id
        if (id == R.id.verify_BT) {
            enteredOTP = editText_one.text.toString();

            // Only the length is checked, so any four characters go on to validateOtp.
            if (enteredOTP.length == 4) {
                ProgressDialog.displayLoading(this, true);

                validateOtp()
            } else {
                Toast.makeText(this, "Please enter 4 Digit number", Toast.LENGTH_SHORT).show();
            }


        } else if (id == R.id.resend_code_TV) {
            // Stays disabled and dimmed until the new countdown's onFinish restores it.
            resend_code_TV.isEnabled=false
            resend_code_TV.alpha=0.4f
            resendTimer()
            resendOTP()
            Toast.makeText(this, "OTP Sent", Toast.LENGTH_SHORT).show();
        }
    }


    private fun validateOtp() {
        val dtrMap: MutableMap<String, Any> = java.util.HashMap()

        // getString returns null for a missing key, and toString turns that into the text "null".
        dtrMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        dtrMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        dtrMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        dtrMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        dtrMap["appReleaseId"] = Constants.releaseId
        dtrMap["otpValue"] = enteredOTP


        // Empty or null values are ignored, and errorMessage is reset to null after an alert, so
        // one message raises a single alert.
        viewModel.errorMessage.observe(this, Observer {
            if (it != null && it.length != 0) {
                ProgressDialog.hideLoading();
                // This text comes from a failed certificate chain check, which a wrong device
                // clock commonly causes, so the user is asked to fix the date and time instead.
                if (it.toString() == "Exception: Chain validation failed") {
                    AlertDialogUtils.showAlert("Please Set Device Date and Time Correctly", this)
                } else {
                    AlertDialogUtils.showAlert(it, this)
                }
                viewModel.errorMessage.value = null
            }
        })
    }


    fun showSuccessAlert(message: String) {

        val messageBoxView = LayoutInflater.from(this).inflate(R.layout.success_layout, null)

        //building dialog box
        val messageBoxBuilder = AlertDialog.Builder(this).setView(messageBoxView)

        // The dialog cannot be cancelled, so the success button is the only way out and it always
        // leads to the home screen.
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message;
        //showing the dialog box
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                val intent = Intent(this, HomePageActivity::class.java)
                startActivity(intent)
                // Finishing removes this screen, so pressing back from the home page does not
                // return here.
                finish();
            }


    }

    /**
     * Builds the same credential fields as validateOtp, without the otpValue entry.
     */
    private fun resendOTP() {
        val dtrMap: MutableMap<String, Any> = java.util.HashMap()
        dtrMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        dtrMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        dtrMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        dtrMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        dtrMap["appReleaseId"] = Constants.releaseId


    }
}
