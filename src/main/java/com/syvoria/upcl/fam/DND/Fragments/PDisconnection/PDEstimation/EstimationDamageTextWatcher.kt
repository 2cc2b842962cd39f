/*
 * Checks a damage quantity against the entered quantity and recomputes the loss amount using the
 * rate of the selected ItemResponseItem instead of a typed rate. Valid input fills et_lossAmount
 * through fragment.calculateRateByQuantity_. A value above quantity clears the damage and loss
 * fields and shows an alert.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponseItem
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils

class EstimationDamageTextWatcher(
    private val messageBoxView: View,
    private val fragment: pd_EstimationUserDetailFragment,
    private val itemSelectedList_: ItemResponseItem
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cleared first so an invalid or unparsable entry never leaves an earlier loss amount
        // visible.
        messageBoxView.findViewById<TextInputEditText>(R.id.et_lossAmount)
            .setText("")

        try {
            // Empty or non-numeric damage or quantity text throws here, ending in the catch with
            // no alert.
            val enteredValue = s.toString().toInt()
            val enteredValue1 =
                messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString()
                    .toInt()
            // Equal values are allowed: with quantity 4, a damage of 4 passes and a damage of 5 is
            // rejected. The loss uses the damage field's text, not s.
            if (enteredValue1 >= enteredValue) {
                // Entered value is valid and less than or equal to the target value
                val subtotal_ = fragment.calculateRateByQuantity_(
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).text.toString(),
                    itemSelectedList_.rate.toString()
                )
                // Update loss amount field
                messageBoxView.findViewById<TextInputEditText>(R.id.et_lossAmount)
                    .setText(subtotal_.toString())
            } else {
                // Entered value is invalid or greater than the target value
                messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).setText("")
                messageBoxView.findViewById<TextInputEditText>(R.id.et_lossAmount)
                    .setText("")
                AlertDialogUtils.showAlert(
                    " 'Damage Quantity' should be less than or equal to 'Quantity' ",
                    fragment.requireContext()
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun afterTextChanged(s: Editable?) {

    }
}
