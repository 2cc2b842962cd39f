/*
 * Checks a damage quantity against the entered quantity and recomputes the loss amount in the
 * dialog view, using the rate from the et_rate_ field. Each text change clears the loss amount
 * first. It then either fills the loss amount from fragment.calculateRateByQuantity_, or clears
 * both the damage and loss fields and shows an alert.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils

class DecentralizedDamageTextWatcher(
    private val messageBoxView: View,
    private val fragment: pd_EstimationUserDetailFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Clearing first means any exit without a valid result, including an exception, leaves no
     * stale loss amount behind.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        messageBoxView.findViewById<TextInputEditText>(R.id.et_lossAmount)
            .setText("")
        try {
            // Empty or non-numeric text throws NumberFormatException here, so the method stops
            // with the loss cleared and no alert shown.
            val enteredValue = s.toString().toInt()
            val enteredValue1 =
                messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString()
                    .toInt()
            // The value is rejected when quantity is below the new value (quantity 5 with 7 typed)
            // or when the damage field itself is empty; quantity 5 with 3 typed passes.
            if (!(enteredValue1 >= enteredValue) || !(messageBoxView.findViewById<TextInputEditText>(
                    R.id.et_damageQuantity
                ).text.toString().isNotEmpty())
            ) {
                // Entered value is invalid or greater than the target value
                messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).setText("")
                messageBoxView.findViewById<TextInputEditText>(R.id.et_lossAmount)
                    .setText("")
                AlertDialogUtils.showAlert(
                    " 'Damage Quantity' should be less than or equal to 'Quantity' ",
                    fragment.requireContext()
                )
            } else {
                val subtotal_ = fragment.calculateRateByQuantity_(
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).text.toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString()
                )

                // Update loss amount field
                messageBoxView.findViewById<TextInputEditText>(R.id.et_lossAmount)
                    .setText(subtotal_.toString())
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun afterTextChanged(s: Editable?) {}
}
