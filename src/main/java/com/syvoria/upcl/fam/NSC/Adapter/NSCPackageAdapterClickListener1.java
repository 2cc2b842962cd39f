/*
 * Click listener that captures an adapter, a row position, two strings, a dialog view and its
 * AlertDialog when built. On every click it passes them, together with the clicked view, to
 * NSCPackageAdapter.onPackageDialogClick.
 */
package com.syvoria.upcl.fam.NSC.Adapter;

import android.app.AlertDialog;
import android.view.View;

public final class NSCPackageAdapterClickListener1 implements View.OnClickListener {
    public final com.syvoria.upcl.fam.NSC.Adapter.NSCPackageAdapter adapter;
    public final int position;
    public final String firstText;
    public final String secondText;
    public final View dialogView;
    public final AlertDialog dialog;

    public NSCPackageAdapterClickListener1(com.syvoria.upcl.fam.NSC.Adapter.NSCPackageAdapter adapter, int position, String firstText, String secondText, View dialogView, AlertDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.firstText = firstText;
        this.secondText = secondText;
        this.dialogView = dialogView;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All handling happens in the adapter's static method. This class adds no logic and keeps
        // no state beyond its final fields.
        NSCPackageAdapter.onPackageDialogClick(this.adapter, this.position, this.firstText, this.secondText, this.dialogView, this.dialog, view);
    }
}
