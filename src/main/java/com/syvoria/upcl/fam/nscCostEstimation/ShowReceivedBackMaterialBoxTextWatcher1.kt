/*
 * Recomputes the received-back subtotal from the quantity and deprecated-rate fields on each text
 * change. The subtotal is cleared, then filled from calculateRateByQuantity_ only when the
 * deprecated-rate text is non-empty. Before each calculation the quantity and rate are logged at
 * error level, and any exception leaves the subtotal blank.
 */
package com.syvoria.upcl.fam.nscCostEstimation

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R

class ShowReceivedBackMaterialBoxTextWatcher1(
    private val messageBoxView: View,
    private val estimation: nscCostEstimation
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Clearing first keeps a stale amount off screen when the rate is emptied or the
            // calculation throws.
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).setText("")
            if (messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastDepricatedRate).text.toString()
                    .isNotEmpty() && messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastDepricatedRate).text.toString() != "") {
                try {
                    // The logging sits inside the try, so anything it throws also ends in the
                    // catch below.
                    Log.e("Quantity ",messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFast_Quantity_RB).text.toString())
                    Log.e("rate ",messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastDepricatedRate).text.toString())
                    // The quantity text is passed unchecked and may be empty.
                    val total = estimation.calculateRateByQuantity_(messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFast_Quantity_RB).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastDepricatedRate).text.toString())
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).setText(total.toString())
                } catch (ex: Exception) {
                    // The exception is printed and swallowed, so the subtotal remains blank.
                    ex.printStackTrace()
                }
            }

    }

    override fun afterTextChanged(s: Editable?)
    {
    }
}
