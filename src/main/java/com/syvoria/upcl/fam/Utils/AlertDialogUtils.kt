/*
 * Shows the app's modal messages: plain dialogs for general text, dialogs built from inflated
 * layouts for success, failure, rejection and no-data notices, and a themed prompt that opens a
 * download page. Each function is stateless. It builds its dialog from the caller's Context and
 * shows it at once, so it needs the main thread and a Context that can host a window. The two
 * plain-text functions send "Session Expired." and "Invalid Token" to a Logout button that starts
 * LoginActivity, and any other text gets an OK button.
 */
package com.syvoria.upcl.fam.Utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.login.LoginActivity
import soup.neumorphism.NeumorphButton

object AlertDialogUtils {


    fun showAlertMessage(message: String?, context: Context)
    {
        val ab = AlertDialog.Builder(context)
        ab.setMessage(message).setCancelable(false)
            .setTitle("Welcome To FAM..!!")
        // The nullable-receiver equals returns false when message is null, so a null message takes
        // the OK branch with an empty body. Matching is exact and case-sensitive, so "session
        // expired." also goes to OK.
        if(message.equals("Session Expired.") ||  message.equals("Invalid Token")) {
            // This overwrites the message set above, so "Invalid Token" is displayed as "Session
            // Expired.". The dialog is not cancelable, so Logout is the only way out.
            ab.setMessage("Session Expired.")
                .setPositiveButton("Logout") { _, _ ->
                    val intent = Intent(context, LoginActivity::class.java)
                    // The intent carries no new-task flag, so the context passed in is expected to
                    // be an Activity.
                    context.startActivity(intent)
                }
                .show()
        }
        else{
            // The empty listener is enough, because a framework AlertDialog closes itself when one
            // of its buttons is tapped.
            ab.setPositiveButton("OK", { dialogInterface, i -> }).show()
        }

    }

    fun showAlert(message: String?, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false)
            .setTitle("Alert..!!")
        if(message.equals("Session Expired.") || message.equals("Invalid Token"))
        {
            builder.setMessage("Session Expired.").setPositiveButton("Logout"){
                dialog, _ ->
                val intent = Intent(context, LoginActivity::class.java)
                context.startActivity(intent)
            }.show()
        }
        else
        {
            builder.setPositiveButton("OK", { dialogInterface, i -> }).show()
        }
    }

    fun showSuccessAlert(context: Context, message: String?, fragmentManager: FragmentManager, fragment: Fragment, ) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        //Building the AlertDialog using the AlertDialog.Builder
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        // The text is set before show() and the click listener after it. Both work because they
        // act on the same inflated view that the dialog displays.
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        //show dialog
        val messageBoxInstance = messageBoxBuilder.show()

        //Handling the ok button click event
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // This runs only after the dialog is dismissed, and it hands the given manager and
            // fragment to ReplaceFragment.replace.
            ReplaceFragment.replace(fragmentManager, fragment)
        }
    }


    fun noDataFoundAlert(context: Context, message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.no_data_found_layout, null)
        //Building the AlertDialog using the AlertDialog.Builder
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        // This uses the id name tv_failed_info, which the failure layout also uses. In each of
        // these layouts the OK button is looked up as success_button, so that id must exist in
        // every one of them.
        messageBoxView.findViewById<TextView>(R.id.tv_failed_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()

        //Handling the ok button click event
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener{
            messageBoxInstance.dismiss()
        }
    }


    fun showFailedAlert(context: Context, message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.failed_layout, null)
        //Building the AlertDialog using the AlertDialog.Builder
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxView.findViewById<TextView>(R.id.tv_failed_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()

        //Handling the ok button click event
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener{
            messageBoxInstance.dismiss()
        }
    }


    fun showRejectAlert(context: Context, status: String, message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.failed_layout, null)
        //Building the AlertDialog using the AlertDialog.Builder
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxView.findViewById<TextView>(R.id.tv_failed_info).text = message
        // Unlike showFailedAlert, this also overwrites the heading view tv_failed with status.
        messageBoxView.findViewById<TextView>(R.id.tv_failed).text = status

        val messageBoxInstance = messageBoxBuilder.show()

        //Handling the ok button click event
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener{
            messageBoxInstance.dismiss()
        }
    }

    fun showAlertDailogAppVersion(context: Context, message: String)
    {
        MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
            .setTitle("ALERT")
            .setMessage(" Please Click Update to download the latest App Version")
            .setPositiveButton("Ok"){dialog,which ->
                var url = "https://portal.example/apk"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                // Opens the parsed address through whatever app handles ACTION_VIEW.
                context.startActivity(i)
            }

            .setNegativeButton("CANCEL"){dialog,which ->
                dialog.dismiss()
            }
            .show()
    }
}
