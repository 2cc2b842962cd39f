/*
 * Works like the quantity and rate subtotal watcher, with two differences. The guard checks the
 * quantity field instead of the rate, and the value written is the calculated amount plus 18% GST.
 * That amount goes into the field named as a subtotal, so after each edit this field holds the
 * GST-inclusive total.
 */
package com.syvoria.upcl.fam.nscCostEstimation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R

class GetServiceUnitAndSacCodeTextWatcher2(
    private val messageBoxView1: View,
    private val estimation: nscCostEstimation
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cleared first, so the field stays empty if the quantity is empty or the calculation
        // throws.
        messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).setText("")
        if (messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).text.toString()
                .isNotEmpty() && messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).text.toString() != "") {
            try {

                // Only the quantity is tested, so an empty rate text still reaches
                // calculateRateByQuantity_.
                val subtotal = estimation.calculateRateByQuantity_(messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).text.toString(), messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).text.toString())
                // 18% GST added on top of the subtotal
                val LabourEstimateGST=subtotal.times(0.18.toBigDecimal())
                // For example, a subtotal of 100 gives a GST of 18 and a written total of 118.
                val totalOfLabourEstimate = LabourEstimateGST+(subtotal)
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).setText(totalOfLabourEstimate.toString())

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun afterTextChanged(s: Editable?)
    {
    }

}
