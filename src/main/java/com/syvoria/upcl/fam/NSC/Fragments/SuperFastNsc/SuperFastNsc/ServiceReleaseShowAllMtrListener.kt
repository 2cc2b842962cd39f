/*
 * Handles a tap on a meter list position: it stores that meter number in the shared reference,
 * shows its data, then closes the dialog.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.app.AlertDialog

import kotlin.jvm.internal.Ref

internal class ServiceReleaseShowAllMtrListener(
    private val nameOfSelectedMtr: Ref.ObjectRef<String>,
    private val fragment: ServiceReleaseFastFragment,
    private val messageBoxInstance: AlertDialog
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // The index must lie within meterSearchList, or this throws.
        nameOfSelectedMtr.element = fragment.meterSearchList[it].mtrNumber.toString()
        fragment.showData(nameOfSelectedMtr.element)
        messageBoxInstance.dismiss()
    }
}
