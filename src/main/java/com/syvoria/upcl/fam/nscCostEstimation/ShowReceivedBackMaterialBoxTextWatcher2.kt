/*
 * Counterpart for the received-back dialog that guards on the quantity field. Each edit clears the
 * subtotal. When the quantity text is non-empty, the subtotal is recomputed from the quantity and
 * deprecated rate through calculateRateByQuantity_.
 */
package com.syvoria.upcl.fam.nscCostEstimation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R

class ShowReceivedBackMaterialBoxTextWatcher2(
    private val messageBoxView: View,
    private val estimation: nscCostEstimation
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).setText("")
        // Only the quantity is checked, so an empty deprecated rate still reaches the calculation,
        // and a throw leaves the subtotal blank.
        if (messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFast_Quantity_RB).text.toString()
                .isNotEmpty() && messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFast_Quantity_RB).text.toString() != "") {
            try {
                val total = estimation.calculateRateByQuantity_(messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFast_Quantity_RB).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastDepricatedRate).text.toString())
                messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).setText(total.toString())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The other two TextWatcher callbacks are required by the interface and do nothing, so all the
     * work happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?)
    {
    }
}
