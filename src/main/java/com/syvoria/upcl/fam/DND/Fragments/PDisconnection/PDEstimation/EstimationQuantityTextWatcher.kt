/*
 * Keeps the subtotal and the damage quantity field in step with the quantity field, using the
 * selected ItemResponseItem's rate. Each change clears the subtotal, then enables or disables the
 * damage field depending on whether quantity is empty, and then recomputes the subtotal through
 * fragment.calculateRateByQuantity_. Emptying quantity also empties the damage quantity, with an
 * alert only if a value was removed.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponseItem
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils

class EstimationQuantityTextWatcher(
    private val messageBoxView: View,
    private val fragment: pd_EstimationUserDetailFragment,
    private val itemSelectedList_: ItemResponseItem
) : TextWatcher {


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cleared first so a failed calculation below leaves the field blank rather than stale.
        messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).setText("")

        messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).isEnabled = true

        if (messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString().isEmpty()
            || messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString() == ""
        ) {
            // Captured before the field is cleared; otherwise the alert could never tell whether a
            // damage value was discarded.
            val hadDamageQuantity = messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity)
                .text.toString().isNotEmpty()
            messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).isEnabled = false
            if (hadDamageQuantity) {
                AlertDialogUtils.showAlert(
                    " 'Damage Quantity' should be less than or equal to 'Quantity' ",
                    fragment.requireContext()
                )
            }
        } else {
            messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).isEnabled = true
        }
        // The calculation runs even when quantity is empty; any exception it raises is printed and
        // the subtotal stays blank.
        try {
            // Calculate subtotal based on quantity and rate
            val subtotal_ = fragment.calculateRateByQuantity_(
                messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString(),
                itemSelectedList_.rate.toString()
            )
            // Update subtotal TextView
            messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal)
                .setText(subtotal_.toString())
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

}
