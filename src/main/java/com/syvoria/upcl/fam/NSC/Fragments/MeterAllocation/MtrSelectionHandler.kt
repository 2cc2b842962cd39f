package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation

import android.app.AlertDialog

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Picks the meter at the clicked position, shows its data and closes the dialog
internal class MtrSelectionHandler(
    private val nameOfSelectedMtr: Ref.ObjectRef<String>,
    private val fragment: mtrAllocationUserDetailsFragment,
    private val messageBoxInstance: AlertDialog
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(it: Int) {
        // The clicked position indexes meterSearchList; the number is written into the shared ref
        // so the enclosing code can read the chosen meter.
        nameOfSelectedMtr.element =  fragment.meterSearchList[it].mtrNumber.toString()
        fragment.showData(nameOfSelectedMtr.element)
        messageBoxInstance!!.dismiss()
    }
}
