/*
 * Keeps a signature dialog's save and clear buttons in step with the pad: both are enabled once
 * something is signed and disabled again when the pad is cleared. The buttons are looked up in
 * messageBoxView on each event, and the !! throws if either id is missing.
 */
package com.syvoria.upcl.fam.LineMan.Metering.Solar

import android.view.View
import android.widget.Button

import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.R

class CustomerSignatureListener(private val messageBoxView: View) : SignaturePad.OnSignedListener {
    override fun onStartSigning() {}

    override fun onSigned() {
        val saveButton: Button = messageBoxView.findViewById<Button>(R.id.save_button)!!
        saveButton.isEnabled = true
        val clearButton: Button = messageBoxView.findViewById<Button>(R.id.clear_button)!!
        clearButton.isEnabled = true
    }

    override fun onClear() {
        val saveButton: Button = messageBoxView.findViewById<Button>(R.id.save_button)!!
        saveButton.isEnabled = false
        val clearButton: Button = messageBoxView.findViewById<Button>(R.id.clear_button)!!
        clearButton.isEnabled = false
    }
}
