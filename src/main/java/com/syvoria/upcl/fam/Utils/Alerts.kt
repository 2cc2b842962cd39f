/*
 * Shows and hides a single spinner dialog, and also offers a cancelable plain message box.
 * setProgressDialog wraps an indeterminate ProgressBar in a horizontal layout inside a dialog and
 * stores that dialog in the shared dialog field. hideLoading later dismisses whatever that field
 * holds. Each show must be paired with one hide, because a second show replaces the stored
 * reference and the earlier dialog can no longer be reached from here.
 */
package com.syvoria.upcl.fam.Utils

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object Alerts {
    /**
     * Holds only the most recently created progress dialog, and nothing here resets it to null
     * after dismissal.
     */
    var dialog: android.app.AlertDialog? = null
    fun setProgressDialog(context: Context, iscancellable: Boolean) {
        // This padding is in raw pixels, not dp.
        val llPadding = 30
        var ll = LinearLayout(context)
        ll.orientation = LinearLayout.HORIZONTAL
        ll.setPadding(llPadding, llPadding, llPadding, llPadding)
        ll.gravity = Gravity.CENTER
        var llParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        ll.layoutParams = llParam
        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        progressBar.setPadding(0, 0, llPadding, 0)
        progressBar.layoutParams = llParam
        llParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        val tvText = TextView(context)
        ll.addView(progressBar)
        ll.addView(tvText)
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(iscancellable)
        builder.setView(ll)
        dialog = builder.create()
        dialog!!.show()
        val window = dialog!!.window
        if (window != null) {
            val layoutParams = WindowManager.LayoutParams()
            // Starts from the shown window's current attributes, so only width and height change
            // to wrap the spinner.
            layoutParams.copyFrom(dialog!!.window?.attributes)
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = layoutParams
            // Disable the touch interaction
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    fun hideLoading() {
        try {
            // Exceptions from dismiss are swallowed. A call after the host has gone away, or one
            // made when no dialog was ever shown, therefore does nothing visible.
            if (dialog != null) dialog!!.dismiss()
        } catch (e: Exception) {
        }
    }

    fun showAlertMessage(message: String?, context: Context) {
        val ab = AlertDialog.Builder(context)
        ab.setMessage(message).setCancelable(true).setTitle("Alert")
            .setPositiveButton("OK") { dialogInterface, i -> }.show()
    }
}
