/*
 * Recomputes the CSC fee total whenever the adapter reports its selected rows. It writes the total
 * into both amount fields of the view and stores it, together with the list, on the fragment.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.util.Log
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CscFeeDetail
import com.syvoria.upcl.fam.R
import java.util.ArrayList
import kotlin.jvm.internal.Ref

internal class CscPaymentDetailCallback(private val totalAmount: Ref.DoubleRef, private val fragment: MiscCollectionFragment, private val view: View) :
    (ArrayList<CscFeeDetail>) -> Unit {
    override fun invoke(p1: ArrayList<CscFeeDetail>) {
        // The DoubleRef outlives each call, so it is zeroed first; otherwise each change would add
        // onto the previous total.
        totalAmount.element = 0.0
        Log.e("AdapterPositionCsc","" + p1)
        fragment.cscArrayList = p1
        for(i in fragment.cscArrayList!!.indices){
            // Amounts 100 and 50.5 sum to 150.5, and a whole total of 150 is written as 150.0.
            totalAmount.element += fragment.cscArrayList!![i].cscAmount.toDouble()
            Log.e("totalAmount ",totalAmount.element.toString())
        }
        view.findViewById<TextInputEditText>(R.id.et_amount).setText(totalAmount.element.toString())
        view.findViewById<TextInputEditText>(R.id.et_DD_Amount).setText(totalAmount.element.toString())

        fragment.amount = totalAmount.element
        if(p1.isEmpty()){
            fragment.cscArrayList?.clear()
        }
    }
}
