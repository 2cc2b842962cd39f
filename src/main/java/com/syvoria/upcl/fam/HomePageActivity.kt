/*
 * Hosts the home screen, runs an inactivity timer and handles logout. A Handler posts one Runnable
 * after mTime milliseconds, and every user interaction removes and reposts it, so the alert
 * appears only after a full idle period. Pressing back while DashboardFragment is in
 * frag_container pops the back stack and offers logout. Logout goes through the metering view
 * model and, on success, clears stored preferences and returns to LoginActivity. A rooted device
 * is closed at startup.
 */
package com.syvoria.upcl.fam

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.RootDetector
import com.syvoria.upcl.fam.login.LoginActivity
import com.syvoria.upcl.fam.network.MyApi
import kotlinx.coroutines.launch

class HomePageActivity : AppCompatActivity() {
    private lateinit var mHandler: Handler
    /**
     * Idle delay in milliseconds: 1,000,000 ms is about 16.7 minutes before the runnable fires.
     */
    private  var mTime: Long=1000000
    private lateinit var mRunnable: Runnable
    private var doubleBackToExitPressedOnce = false
    lateinit var viewModel: MeteringVM
    /**
     * Guards backupPopUp so a second back press while the logout dialog is open does not stack
     * another dialog; every way the dialog closes resets it.
     */
    private var isDialogShowing = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_page)
        // The no-argument Handler binds to the current thread's Looper, the main thread here, so
        // the runnable can show a dialog.
        mHandler= Handler()
        mRunnable = Runnable {
            Log.e("timer","one minutes is completed")
            AlertDialogUtils.showAlert("Double back again to exit",this)
        }
        // The timer is scheduled before the root check, so it is pending even on a rooted device
        // until onDestroy removes it.
        startHandler()
        if (RootDetector.isDeviceRooted()) {
            Toast.makeText(this, "This device is rooted..please unroot this device then install this app", Toast.LENGTH_LONG).show()
            // finishAffinity closes this activity and those below it in the task, but onCreate
            // still runs to its end.
            finishAffinity()
        }
    }

    // Restart the inactivity timer on every user interaction
    override fun onUserInteraction() {
        super.onUserInteraction()
        // Removing before reposting keeps at most one pending callback, so the countdown restarts
        // from zero instead of piling up runnables.
        stopHandler()
        startHandler()
    }
    private fun startHandler() {
        mHandler.postDelayed(mRunnable, mTime)
    }

    private fun stopHandler() {
        mHandler.removeCallbacks(mRunnable)
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        // Drops the pending runnable so it cannot try to show a dialog after the activity is
        // destroyed.
        stopHandler()
        super.onDestroy()
    }
    override fun onBackPressed() {
        val dashboardFragment =
            supportFragmentManager.findFragmentById(R.id.frag_container) as? DashboardFragment
        // On the dashboard, back pops its back stack entry and then asks about logout; any other
        // fragment only pops.
        if (dashboardFragment != null) {
            supportFragmentManager.popBackStack()
            backupPopUp(this)
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    private fun showAlert(message: String, context: Context) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setMessage(message).setCancelable(false).setTitle("Alert..!!")
        alertDialogBuilder.setMessage(message).setPositiveButton("Ok",{dialog, which ->
            val intent=Intent(context,LoginActivity::class.java)
            context.startActivity(intent)
        }).show()

    }
    fun backupPopUp(context: Context) {
        if (!isDialogShowing) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage("Do you want to logout the App?").setCancelable(true)
                .setTitle("Alert").setPositiveButton("OK",{
                        dialog, which ->
                    logoutApi()
                    isDialogShowing = false
                }).setNegativeButton("Cancel",{
                        dialog, which ->
                    dialog.dismiss()
                    isDialogShowing = false
                }).setOnDismissListener {
                    isDialogShowing = false
                }
               .show()
            // Set after show() because show returns at once; the button and dismiss listeners
            // reset it when the dialog closes.
            isDialogShowing = true
        }

    }
    fun logoutApi() {
        Log.e("enter", "logout")
        val service = MyApi.getInstance()
        val mainRepository = MetringRepo(service)
        // ViewModelProvider returns the instance already stored for this activity if one exists,
        // so repeated logouts reuse it.
        val viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        Log.e("enter", "logout1")
        viewModel.logoutApi(this).observe(this, Observer { response ->
            lifecycleScope.launch {
                // Success needs both an HTTP 2xx code and a body status of "success" in any letter
                // case; response!! throws if the LiveData emits null.
                if (response!!.isSuccessful && response?.body()?.status.toString().equals("success", true)) {
                    Log.e("enter", "logout success")
                    Toast.makeText(this@HomePageActivity,response.body()?.statusMessage.toString(),Toast.LENGTH_SHORT).show()
                    val sharedPreferences = AppPreferences.getPreferences()
                    // commit writes the cleared preferences synchronously, before LoginActivity
                    // starts.
                    sharedPreferences.edit().clear().commit()
                    val intent = Intent(this@HomePageActivity, LoginActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                } else if (response?.body()?.status.toString().equals("ERROR", true)) {
                    Log.e("error", "enter")
                    finishAffinity()
                    Toast.makeText(this@HomePageActivity,response.message().toString(),Toast.LENGTH_SHORT).show()
                }
                else {
                    Log.e("error", "else")
                    // Any other outcome, such as an HTTP failure, shows the body's statusMessage,
                    // which is null when there is no body.
                    AlertDialogUtils.showAlert(response.body()?.statusMessage, this@HomePageActivity)
                    Toast.makeText(this@HomePageActivity,response.message().toString(),Toast.LENGTH_SHORT).show()
                }
            }
        })
        viewModel.getErrorMessage().observe(this, Observer { message ->
            Log.e("enter", "logout ")

            // Any non-empty error message from the view model closes every activity in the task.
            if (!message.isNullOrEmpty()) {
                finishAffinity()
                Log.e("error", "null")
            }
        })

    }

}
