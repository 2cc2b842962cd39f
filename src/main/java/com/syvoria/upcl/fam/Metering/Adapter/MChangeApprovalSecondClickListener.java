/*
 * Holds the same six captured values as MChangeApprovalClickListener, but forwards each click,
 * with the clicked view, to MChangeApprovalAdapter.handleSecondClick instead of handleClick.
 */
package com.syvoria.upcl.fam.Metering.Adapter;

import android.app.AlertDialog;
import android.view.View;

public final class MChangeApprovalSecondClickListener implements View.OnClickListener {
    public final MChangeApprovalAdapter adapter;
    public final int position;
    public final String text1;
    public final String text2;
    public final View view;
    public final AlertDialog dialog;

    public MChangeApprovalSecondClickListener(MChangeApprovalAdapter adapter, int position, String text1, String text2, View view, AlertDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.text1 = text1;
        this.text2 = text2;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The static handler takes the adapter first and the clicked view last, after the dialog.
        MChangeApprovalAdapter.handleSecondClick(adapter, position, text1, text2, this.view, dialog, it);
    }
}
