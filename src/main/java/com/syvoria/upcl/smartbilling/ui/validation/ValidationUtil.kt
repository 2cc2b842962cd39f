/*
 * Checks form fields, user names and email addresses, and reports each failure to the user itself
 * through a field error, toast or snackbar. The field checks cast the passed view directly, so it
 * must be an EditText.
 */
package com.syvoria.upcl.smartbilling.ui.validation

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import java.util.regex.Pattern

object ValidationUtil {

    /**
     * Returns true when the field is empty, which is the reverse sense of a validity check. It
     * shows errorText on the field in that case and clears any earlier error once text is present.
     */
    fun nullCheck(view: View, errorText: String): Boolean {
        with(view as EditText) {
            if (text.isEmpty()) {
                setError(errorText)
                return true
            } else setError(null)
        }
        return false
    }


    fun formNullCheck(view: View): Boolean {
        return (view as EditText).text.isEmpty()
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    // Function to check if the input is null or empty
    fun isNullOrEmpty(input: String?): Boolean = input.isNullOrEmpty() || input.isEmpty()

    /**
     * The default pattern allows 3 to 20 letters, digits, dots, underscores or hyphens, so "ab"
     * fails and "john_doe" passes. Empty input gets a different toast than a pattern mismatch.
     */
    fun isValidUsername(context: Context, username: String?, regex: String = "^[a-zA-Z0-9._-]{3,20}$"): Boolean {
        if (isNullOrEmpty(username)) {
            showToast(context, "Please enter User name first.")
        } else if (!Pattern.matches(regex, username)) {
            showToast(context, "Please enter a valid User name.")
        } else {
            return true
        }
        return false
    }

    /**
     * The snackbar is anchored to the given view, and the address is matched against Android's
     * built-in email pattern.
     */
    fun isValidEmail(view: View, email: String?): Boolean {
        return if (isNullOrEmpty(email)) {
            showSnackbar(view, "Please enter Email first.")
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showSnackbar(view, "Please enter a valid Email address.")
            false
        } else {
            true
        }
    }
}
