package com.syvoria.upcl.fam.Utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object HideKeyboard {

    /**
     * Closes the soft keyboard shown for the window the view is attached to; a detached view or a
     * null context does nothing.
     */
    fun hideKeyboard(view: View, context: Context?) {
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
