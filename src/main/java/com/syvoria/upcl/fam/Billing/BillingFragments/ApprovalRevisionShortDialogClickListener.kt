/*
 * Carries the values for the short dialog, which unlike the full one has no forward id, and on
 * every click hands them with the clicked view to onShortDialogClick.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments

import android.app.AlertDialog
import android.view.View
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import kotlin.jvm.internal.Ref

// Forwards a click inside the approval revision dialog to the fragment's handler.
class ApprovalRevisionShortDialogClickListener(
    private val viewModelRef: Ref.ObjectRef<MeteringVM>,
    private val empCode: String,
    private val fragment: ApprovalRevisionFragment,
    private val pref: String?,
    private val accountNumber: String,
    private val billMonth: String,
    private val dialog: AlertDialog,
    private val type: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Argument order matches the constructor with the view appended last; several parameters
        // are plain Strings, so a reordering here would swap them without a compile error.
        ApprovalRevisionFragment.onShortDialogClick(viewModelRef, empCode, fragment, pref, accountNumber, billMonth, dialog, type, view)
    }
}
