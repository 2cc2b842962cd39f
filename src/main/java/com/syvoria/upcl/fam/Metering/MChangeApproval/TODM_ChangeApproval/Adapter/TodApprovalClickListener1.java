/*
 * Click listener that fixes a view, a Tod_MChangeApprovalAdapter, a row position, fifteen strings
 * and a dialog at construction. On every click it passes all of them, plus the clicked view, to
 * the adapter's static handleFirstClick. Nothing is recomputed at click time, so the strings are
 * the values supplied when the listener was built.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval.Adapter;

import android.app.AlertDialog;
import android.view.View;

public final class TodApprovalClickListener1 implements View.OnClickListener {
    public final View view;
    public final Tod_MChangeApprovalAdapter adapter;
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
    public final String text11;
    public final String text12;
    public final String text13;
    public final String text14;
    public final String text15;
    public final AlertDialog dialog;

    /**
     * This constructor takes view before adapter, unlike TodApprovalClickListener2. Callers must
     * keep the order exactly, because fifteen strings of the same type give no compile-time check
     * if they are shuffled.
     */
    public TodApprovalClickListener1(View view,Tod_MChangeApprovalAdapter adapter, int position, String text1, String text2, String text3,
                                     String text4, String text5, String text6, String text7, String text8, String text9, String text10,
                                     String text11, String text12, String text13, String text14, String text15, AlertDialog dialog) {

        this.view = view;
        this.adapter = adapter;
        this.position = position;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The forwarded order mirrors the constructor: view, adapter, position, text1 to text15,
        // dialog, then the clicked view.
        Tod_MChangeApprovalAdapter.handleFirstClick(view,adapter, position, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15, dialog, it);
    }
}
