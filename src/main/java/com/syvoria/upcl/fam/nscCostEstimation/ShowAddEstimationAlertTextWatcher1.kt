/*
 * Recomputes the estimation subtotal from the quantity field and the rate of the selected item
 * head passed in at construction. The rate field's text only decides whether the calculation runs.
 * Its content is never used as the rate.
 */
package com.syvoria.upcl.fam.nscCostEstimation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList.nscSuperFastItemHeadListItem

class ShowAddEstimationAlertTextWatcher1(
    private val messageBoxView: View,
    private val estimation: nscCostEstimation,
    private val itemSelectedList: nscSuperFastItemHeadListItem
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }

    /**
     * Clears the subtotal, then refills it only if the rate field has text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).setText("")
            // An empty rate field skips the calculation and leaves the subtotal blank, even though
            // the rate value itself comes from itemSelectedList.
            if (messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString()
                    .isNotEmpty() && messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString() != "") {
                try {
                    // The rate is read from itemSelectedList on each change, so typing a different
                    // rate into the field does not change the result.
                    val total = estimation.calculateRateByQuantity_(messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString(), itemSelectedList.rate.toString())
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).setText(total.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

    }
    override fun afterTextChanged(s: Editable?)
    {
    }
}
