/*
 * Recomputes the CGST and SGST fields of an approval message box each time the watched text
 * changes. The adjusted amount is read from the box and treated as GST-inclusive at 18 percent,
 * and half the tax is written to each field. A blank, zero or unparsable amount, or blank watched
 * text, sets both fields to "0".
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R

/**
 * messageBoxView must hold the adjusted-amount, CGST and SGST inputs, because every branch looks
 * them up by id; the fragment only supplies the toast's context.
 */
class MChangeDetailsFragmentShowApproveAlertWatcher(
    private val messageBoxView: View,
    private val fragment: MChangeDetailsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The amount comes from this field, not from s; s is only checked for blankness further
        // down.
        var et_adjustedAmountapprove= messageBoxView.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove).text.toString()
        // A blank amount shows the toast and zeroes both tax fields without trying to parse.
        if (et_adjustedAmountapprove.isNullOrBlank()){
            Toast.makeText(
                fragment.context,
                "Enter some value",
                Toast.LENGTH_SHORT
            ).show()

            messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst).setText("0")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodsgst).setText("0")
        }
        else
        {
            // toFloat throws on non-numeric text; the catch then zeroes both tax fields.
            try {

                var et_adjustedAmount = messageBoxView.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove).text.toString().toFloat()

                // A zero amount takes the else branch and zeroes the taxes, whatever s holds.
                if (et_adjustedAmount!=0f)
                {
                    // Even with a valid non-zero amount, blank watched text zeroes both fields
                    // instead of computing tax.
                    if (s.isNullOrBlank()) {
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst)
                            .setText("0");
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodsgst)
                            .setText("0");
                    } else {
                        // Amount is GST-inclusive; half the tax share goes to each of CGST and SGST
                        val amountWithoutGst = et_adjustedAmount.toFloat() * 100 / 118;
                        // For example, 118 gives amountWithoutGst 100 and diff 18, so CGST and SGST are 9.0
                        // each.
                        val diff = et_adjustedAmount - amountWithoutGst;
                        val halfGst = diff.toString().toFloat() / 2;
                        // Both fields get the same string, so CGST and SGST always match in this
                        // branch.
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst)
                            .setText(halfGst.toString());
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodsgst)
                            .setText(halfGst.toString());

                    }

                }
                else
                {
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst).setText("0")
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodsgst).setText("0")
                }
            }
            catch (e:Exception){
                messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst).setText("0")
                messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodsgst).setText("0")
            }
        }


    }
}
