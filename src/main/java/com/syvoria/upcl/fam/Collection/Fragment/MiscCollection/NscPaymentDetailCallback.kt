/*
 * Does for NSC fee rows what the CSC callback does: it sums the selected rows' amounts, puts the
 * total in the amount and DD amount fields, and saves the list and total on the fragment.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.util.Log
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.NscFeeDetail
import com.syvoria.upcl.fam.R
import java.util.ArrayList
import kotlin.jvm.internal.Ref

internal class NscPaymentDetailCallback(private val totalAmount: Ref.DoubleRef, private val fragment: MiscCollectionFragment, private val view: View)
    : (ArrayList<NscFeeDetail>) -> Unit{

    override fun invoke(p1: ArrayList<NscFeeDetail>) {
        totalAmount.element = 0.0
        Log.e("AdapterPosition","" + p1)
        // The fragment holds the same list object that was passed in, not a copy.
        fragment.arrayList = p1
        for(i in fragment.arrayList!!.indices){
            totalAmount.element += fragment.arrayList!![i].nscAmount.toDouble()
            Log.e("totalAmount ",totalAmount.element.toString())
        }
        view.findViewById<TextInputEditText>(R.id.et_amount).setText(totalAmount.element.toString())
        view.findViewById<TextInputEditText>(R.id.et_DD_Amount).setText(totalAmount.element.toString())

        // The total is stored only after both fields are written, and an empty list leaves it at
        // 0.0.
        fragment.amount = totalAmount.element
        if(p1.isEmpty()){
            fragment.arrayList?.clear()
        }
    }
}
