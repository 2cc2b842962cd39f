package com.syvoria.upcl.fam.Utils

import android.os.Build
import android.view.View
import com.google.android.material.snackbar.Snackbar

object DisplaySnackBar
{
    fun showSnackBar(sbTextView: View, message: String) {
        // Below API 17 nothing is shown; the alignment is set on the snackbar's own text view.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val snackbar = Snackbar.make(
                sbTextView,
                message,
                Snackbar.LENGTH_LONG
            )
            snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text)?.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            snackbar.show()
        }
    }
}
