/*
 * Recomputes a subtotal field in a dialog view whenever the watched text changes. It passes the
 * quantity and rate field texts to estimation.calculateRateByQuantity_ and writes the result back.
 * Only onTextChanged does any work, and it clears the subtotal first, so the subtotal stays blank
 * whenever the rate is empty or the calculation throws.
 */
package com.syvoria.upcl.fam.nscCostEstimation

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R

class GetServiceUnitAndSacCodeTextWatcher1(
    private val messageBoxView1: View,
    private val estimation: nscCostEstimation
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Clearing before the check means a stale subtotal never survives an edit that empties
            // the rate or makes the calculation fail.
            messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).setText("")
            // Only the rate field is tested, so the quantity text is passed as it is, even when it
            // is empty.
            if (messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).text.toString()
                    .isNotEmpty() && messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).text.toString() != "") {
                try {
                    Log.e("Quantity ",messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).text.toString())
                    Log.e("rate ",messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).text.toString())
                    val total = estimation.calculateRateByQuantity_(messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).text.toString(), messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).text.toString())
                    messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).setText(total.toString())
                } catch (ex: Exception) {
                    // If calculateRateByQuantity_ throws for the given texts, the exception is
                    // printed and swallowed, and the subtotal stays empty.
                    ex.printStackTrace()
                }
            }

    }
    override fun afterTextChanged(s: Editable?)
    {
    }
}
