/*
 * Watches an edit field and, after each change, asks the fragment to load demand details once the
 * requested-new-load field holds text. The view is read through a shared Ref.ObjectRef, so the
 * check uses whatever view the holder contains when the edit happens.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.syvoria.upcl.fam.R

import kotlin.jvm.internal.Ref

internal class DemandTextWatcher(
    private val view: Ref.ObjectRef<View>,
    private val fragment: LoadEnhancementNscFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        val s: String = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        // Fetch the demand details once a requested new load has been entered
        if (!view.element!!.findViewById<EditText>(R.id.et_rqdNewLoad).text.isNullOrEmpty()) {
            // This runs again on every change to the watched text while the field is non-empty, so
            // repeated edits trigger repeated fetches. The view in element must be non-null by
            // then, or the !! throws.
            fragment.getDemandDetail(view.element!!)
        }
    }

}
