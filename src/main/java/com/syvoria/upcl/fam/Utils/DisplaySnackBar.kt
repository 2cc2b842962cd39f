package com.syvoria.upcl.fam.Utils

import android.os.Build
import android.view.View
import com.google.android.material.snackbar.Snackbar

object DisplaySnackBar
{
    fun showSnackBar(sbTextView: View, message: String) {
        // Below API 17 nothing is shown; the alignment is set on the anchor view itself.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            sbTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            Snackbar.make(
                sbTextView,
                message,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }
}
