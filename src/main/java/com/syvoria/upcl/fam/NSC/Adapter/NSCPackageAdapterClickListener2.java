/*
 * Click listener that captures an adapter, a row position, two strings, a dialog view and its
 * AlertDialog when built. On every click it passes them, together with the clicked view, to
 * NSCPackageAdapter.onPackageDialogViewClick.
 */
package com.syvoria.upcl.fam.NSC.Adapter;

import android.app.AlertDialog;
import android.view.View;

public final class NSCPackageAdapterClickListener2 implements View.OnClickListener {
    public final com.syvoria.upcl.fam.NSC.Adapter.NSCPackageAdapter adapter;
    public final int position;
    public final String firstText;
    public final String secondText;
    public final View dialogView;
    public final AlertDialog dialog;

    public NSCPackageAdapterClickListener2(com.syvoria.upcl.fam.NSC.Adapter.NSCPackageAdapter adapter, int position, String firstText, String secondText, View dialogView, AlertDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.firstText = firstText;
        this.secondText = secondText;
        this.dialogView = dialogView;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This differs from the first listener only in the target method. The captured values are
        // forwarded in the same order.
        NSCPackageAdapter.onPackageDialogViewClick(this.adapter, this.position, this.firstText, this.secondText, this.dialogView, this.dialog, view);
    }
}
