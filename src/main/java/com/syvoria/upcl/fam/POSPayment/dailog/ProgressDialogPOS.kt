/*
 * Keeps one shared loading dialog: displayLoading builds a fresh untitled dialog with the given
 * text and cancel setting, and hideLoading dismisses whatever dialog is currently held.
 */
package com.syvoria.upcl.fam.POSPayment.dailog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import com.syvoria.upcl.fam.R

object ProgressDialogPOS {
    /**
     * Stays set after dismiss until the next displayLoading replaces it.
     */
    var dialog: Dialog? = null

    fun displayLoading(context: Context?, cancelable: Boolean, loadingText: String) {
        // Dismisses any earlier dialog before replacing it, so only the latest one is shown.
        // A null context throws here.
        hideLoading()
        dialog = Dialog(context!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.progress_dialog_common)
        // The layout must contain a TextView with id tv_loaderText, or this line throws.
        dialog!!.findViewById<TextView>(R.id.tv_loaderText).text = loadingText
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog!!.setCancelable(cancelable)
        try {
            // Any exception from show is swallowed, so the caller is never told the dialog did not
            // appear.
            dialog!!.show()
        } catch (e: Exception) {
        }
    }

    fun hideLoading() {
        try {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
        }
    }
}
