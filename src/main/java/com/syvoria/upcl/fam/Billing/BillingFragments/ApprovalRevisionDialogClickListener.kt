/*
 * Bundles one dialog's fixed values at construction and, on every click, hands them with the
 * clicked view to the fragment's static onDialogClick, keeping no state between clicks.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments

import android.app.AlertDialog
import android.view.View
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import kotlin.jvm.internal.Ref

// Forwards a click inside the approval revision dialog to the fragment's handler.
class ApprovalRevisionDialogClickListener(
    private val viewModelRef: Ref.ObjectRef<MeteringVM>,
    private val empCode: String,
    private val fragment: ApprovalRevisionFragment,
    private val accountNumber: String,
    private val forwardId: String,
    private val pref: String?,
    private val type: String,
    private val dialog: AlertDialog,
    private val billMonth: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Passes the Ref.ObjectRef itself, not its element, so the handler reads whichever
        // MeteringVM the reference holds at the moment of the click.
        ApprovalRevisionFragment.onDialogClick(
            viewModelRef,
            empCode,
            fragment,
            accountNumber,
            forwardId,
            pref,
            type,
            dialog,
            billMonth,
            view
        )
    }
}
