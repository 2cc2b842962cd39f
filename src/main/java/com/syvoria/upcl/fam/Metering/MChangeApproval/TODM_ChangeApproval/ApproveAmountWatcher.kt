/*
 * Recomputes the two tax fields in a message box view whenever the watched text changes. The
 * approve amount is read as a total that already includes 18 percent tax, and that tax part is
 * split equally into the CGST and SGST fields. Blank, zero or unparseable amounts set both fields
 * to "0", and a blank amount also shows a toast. The amount is always read from its own field
 * through findViewById, and the Editable passed in is only checked for blankness.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R

class ApproveAmountWatcher(private val messageBoxView: View, private val fragment: TodMChangeApprovalDetailsFragment) : TextWatcher {
   override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

   }

   override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

   }
   /**
    * Only this callback does any work, and it runs once for each edit of the watched field.
    */
   override fun afterTextChanged(s: Editable?) {
      // A blank amount is handled here before toFloat, so the toast fires on every edit that
      // leaves the field empty.
      if((messageBoxView.findViewById<TextInputEditText>(R.id.et_assessedAmountapprove)).text.toString()
            .isBlank()){
         Toast.makeText(fragment.context,"Enter some value",Toast.LENGTH_LONG).show()
         messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).setText("0")
         messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst).setText("0")
      } else {
         // `toFloat` throws on text that is not a number. The catch then zeroes both tax fields.
         try {
            var gst = (messageBoxView.findViewById<TextInputEditText>(R.id.et_assessedAmountapprove)).text.toString()
               .toFloat()
            if (gst==0f){
               messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).setText("0")
               messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst).setText("0")
            }
            else if (s.isNullOrBlank()==true){
               messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).setText("0")
               messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst).setText("0")

            }
            else {
               Log.d("abc", "gst" + gst)
               // calGst is the pre-tax base: for 118 it is 118 * 100 / 118 = 100, so minusAmt is
               // 18 and finalGst is 9.
               var calGst = (gst.toFloat() * 100 / 118)
               Log.d("abc", "gst" + calGst)
               var minusAmt = gst - calGst
               Log.d("abc", "amt $minusAmt")
               var finalGst = (minusAmt.toString()).toFloat() / 2
               Log.d("abc", "final $finalGst")

               // Both fields get the same half, written as Float text such as "9.0".
               messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).setText(finalGst.toString())
               messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst).setText(finalGst.toString())
            }

         }
         catch (e:Exception){
            messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).setText("0")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst).setText("0")
         }

      }
   }
}
