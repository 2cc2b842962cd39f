/*
 * Recomputes the decentralized subtotal from the quantity and rate fields on each text change. The
 * subtotal is blanked first. It is filled again only when the rate text is non-empty and not
 * exactly "0"; otherwise, or if calculateRateByQuantity_ throws, it stays blank.
 */
package com.syvoria.upcl.fam.nscCostEstimation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R

class ShowAddDecentralizedEstimationAlertTextWatcher1(
    private val messageBoxView: View,
    private val estimation: nscCostEstimation
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized).setText("")
        // The "0" test compares the text exactly, so "0" skips the calculation while "00" or "0.0"
        // still reach it. The quantity is not checked at all.
        if (messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized).text!!.isNotEmpty() && messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized).text!!.toString() != "0") {
            try {
                val total = estimation.calculateRateByQuantity_(messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized).text.toString())
                messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized).setText(total.toString())
            } catch (ex: Exception) {
                // The exception is printed and swallowed, which leaves the subtotal blank.
                ex.printStackTrace()
            }
        }
    }
    override fun afterTextChanged(s: Editable?)
    {
    }
}
