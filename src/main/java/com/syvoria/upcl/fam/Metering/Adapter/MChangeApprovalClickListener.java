/*
 * Click listener that captures an adapter, a row position, two strings, a view and a dialog when
 * built, then hands them to MChangeApprovalAdapter.handleClick along with the view that was
 * clicked.
 */
package com.syvoria.upcl.fam.Metering.Adapter;

import android.app.AlertDialog;
import android.view.View;

public final class MChangeApprovalClickListener implements View.OnClickListener {
    public final MChangeApprovalAdapter adapter;
    public final int position;
    public final String text1;
    public final String text2;
    public final View view;
    public final AlertDialog dialog;

    public MChangeApprovalClickListener(MChangeApprovalAdapter adapter, int position, String text1, String text2, View view, AlertDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.text1 = text1;
        this.text2 = text2;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // this.view is the view captured at construction, while it is the view that received the
        // click.
        MChangeApprovalAdapter.handleClick(adapter, position, text1, text2, this.view, dialog, it);
    }
}
