/*
 * Mirrors the decentralized rate watcher but guards on the quantity field. On each change the
 * subtotal is cleared. When the quantity text is neither empty nor exactly "0", the subtotal is
 * recomputed from quantity and rate through calculateRateByQuantity_, and the rate text is passed
 * unchecked.
 */
package com.syvoria.upcl.fam.nscCostEstimation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R

class ShowAddDecentralizedEstimationAlertTextWatcher2(
    private val messageBoxView: View,
    private val estimation: nscCostEstimation
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized).setText("")
        // A quantity of "0" leaves the subtotal blank instead of writing a zero amount, but "0.0"
        // passes this test.
        if (messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized).text!!.isNotEmpty() && messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized).text!!.toString() != "0")
        {
            try {
                val total = estimation.calculateRateByQuantity_(messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized).text.toString())
                // Holds the same value as total; no tax or other adjustment is applied here,
                // unlike the GST watcher.
                val totalOfDecen=(total)
                messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized).setText(totalOfDecen.toString())

            } catch (ex: Exception) {
                // A failed calculation is printed and leaves the subtotal empty.
                ex.printStackTrace()
            }
        }
    }
    override fun afterTextChanged(s: Editable?)
    {
    }
}
