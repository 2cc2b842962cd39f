/*
 * Recomputes the dismantling subtotal whenever watched text changes. It passes the
 * et_quantity_dismantling and et_rate_dismantling strings to fragment.calculateRateByQuantity_ and
 * writes the result to et_subtotal_dismantling.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R

class DismantlingSubtotalTextWatcher(
    private val messageBoxView: View,
    private val fragment: pd_EstimationUserDetailFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Cleared before calculating so that a failed calculation, caught below, never leaves an
        // old subtotal showing.
        messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_dismantling)
            .setText("")
        try {
            // Calculate subtotal based on quantity and rate
            val subtotal_dismantling = fragment.calculateRateByQuantity_(
                messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_dismantling).text.toString(),
                messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_dismantling).text.toString()
            )

            // Update subtotal TextView
            messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_dismantling)
                .setText(subtotal_dismantling.toString())
        } catch (e: Exception) {
            // Exceptions are only printed; the user sees just the blank subtotal field left by the
            // step above.
            e.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
