/*
 * Handles picking a meter from a search dialog. The chosen index is looked up in the fragment's
 * meterSearchList, and that entry's meter number is written into the shared reference so the
 * caller sees it. The number is then shown and the dialog closed.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.app.AlertDialog

import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterStockData

import kotlin.jvm.internal.Ref

class MeterSelectedCallback(
    private val nameOfSelectedMtr: Ref.ObjectRef<String>,
    private val fragment: ServiceReleaseFragment,
    private val dialog: AlertDialog
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        with(fragment) {
            nameOfSelectedMtr.element = (meterSearchList[index] as MeterStockData).mtrNumber.toString()
            showData(nameOfSelectedMtr.element)
            dialog.dismiss()
        }
    }
}
