/*
 * Reacts to edits by clearing the subtotal, checking rate and quantity, and recomputing the
 * subtotal from the et_quantity and et_rate_ fields through fragment.calculateRateByQuantity_. The
 * damage quantity field is enabled only while a quantity is present, and it is emptied when
 * quantity is missing. A missing rate clears the quantity and raises an alert. A rate of "0" only
 * shows a toast and does not stop the calculation.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils

class DecentralizedRateTextWatcher(
    private val messageBoxView: View,
    private val fragment: pd_EstimationUserDetailFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).setText("")

        // This check uses isEmpty, so a rate made only of spaces gets no toast here but is still
        // caught by the isBlank check below.
        if (messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text!!.isEmpty() ||
            messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text!!.toString() == "0"
        ) {
            Toast.makeText(fragment.requireContext(), "Please enter first rate ", Toast.LENGTH_SHORT)
                .show()
        }
        try {
            // The field is enabled up front so the branch below decides its final state; it stays
            // enabled unless quantity is empty.
            messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).isEnabled =
                true

            if (messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString()
                    .isEmpty() ||
                messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString() == ""
            ) {
                // Read before clearing so the alert appears only when an existing damage quantity
                // was actually discarded.
                val hadDamageQuantity = messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity)
                    .text.toString().isNotEmpty()
                messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).setText("")
                messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).isEnabled =
                    false
                if (hadDamageQuantity) {
                    AlertDialogUtils.showAlert(
                        " 'Damage Quantity' should be less than or equal to 'Quantity' ",
                        fragment.requireContext()
                    )
                }
            } else {
                messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).isEnabled =
                    true
            }

            // This runs after the quantity check, so clearing quantity here does not disable the
            // damage field in this same call.
            if (messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString()
                    .isBlank() ||
                messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString() == ""
            ) {
                messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).setText("")
                AlertDialogUtils.showAlert(
                    " Please enter rate first  ",
                    fragment.requireContext()
                )
            }

            // Calculate subtotal_ based on quantity and rate
            val subtotal_ = fragment.calculateRateByQuantity_(
                messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString(),
                messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString()
            )

            // Update subtotal TextView
            messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal)
                .setText(subtotal_.toString())
        } catch (e: Exception) {
            // Any exception from parsing or calculation lands here after the subtotal was already
            // cleared, so the field stays empty.
            e.printStackTrace()
        }

    }

    override fun afterTextChanged(s: Editable?) {}
}
