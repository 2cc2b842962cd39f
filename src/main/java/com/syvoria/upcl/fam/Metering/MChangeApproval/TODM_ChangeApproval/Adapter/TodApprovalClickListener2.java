/*
 * Click listener that stores an adapter, a view, a position, ten strings and a dialog. On each
 * click it forwards them, with the clicked view, to Tod_MChangeApprovalAdapter.handleSecondClick.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval.Adapter;

import android.app.AlertDialog;
import android.view.View;

public final class TodApprovalClickListener2 implements View.OnClickListener {
    public final Tod_MChangeApprovalAdapter adapter;
    public final View view;
    public final int position;
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;
    public final String text9;
    public final String text10;
    public final AlertDialog dialog;

    /**
     * The first string parameter is named text but is stored in text1. Here adapter comes before
     * view, the reverse of TodApprovalClickListener1, and swapping any of the ten strings would
     * still compile.
     */
    public TodApprovalClickListener2(Tod_MChangeApprovalAdapter adapter, View view, int position, String text, String text2,
                              String text3, String text4, String text5, String text6, String text7, String text8, String text9,
                              String text10, AlertDialog dialog) {

        this.adapter = adapter;
        this.view = view;
        this.position = position;
        this.text1 = text;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // All fields are final, so the values sent are the ones captured when the listener was
        // built.
        Tod_MChangeApprovalAdapter.handleSecondClick(adapter, view,position, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, dialog, it);
    }
}
