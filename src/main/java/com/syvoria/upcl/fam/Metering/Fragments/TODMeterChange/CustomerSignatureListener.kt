/*
 * Enables the save and clear buttons in the given view once a SignaturePad reports a finished
 * signature, and disables both when the pad is cleared. The view must contain R.id.save_button and
 * R.id.clear_button as Button widgets.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.view.View
import android.widget.Button

import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.R

class CustomerSignatureListener internal constructor(private val messageBoxView: View) : SignaturePad.OnSignedListener {

    /**
     * Starting a stroke leaves the buttons as they are; they change only in onSigned and onClear.
     */
    override fun onStartSigning() {

    }

    override fun onSigned() {

        // The buttons are looked up again on each callback. The cast throws if either id is
        // missing from the view.
        val mSaveButton = this.messageBoxView.findViewById(R.id.save_button) as Button
        mSaveButton.isEnabled = true
        val mClearButton = this.messageBoxView.findViewById(R.id.clear_button) as Button
        mClearButton.isEnabled=true
    }

    override fun onClear() {
        val mSaveButton = this.messageBoxView.findViewById(R.id.save_button) as Button
        mSaveButton.isEnabled = false
        val mClearButton = this.messageBoxView.findViewById(R.id.clear_button) as Button
        mClearButton.isEnabled=false
    }
}
