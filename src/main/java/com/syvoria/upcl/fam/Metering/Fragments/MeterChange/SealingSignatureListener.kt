package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.view.View
import android.widget.Button

import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.R

/**
 * Keeps the save and clear buttons in step with the pad. They are enabled after signing and
 * disabled after a clear, so an empty pad can't be saved.
 */
class SealingSignatureListener(private val messageBoxView: View) : SignaturePad.OnSignedListener {
    override fun onStartSigning() {

        //  Event triggered when the pad is touched

    }

    override fun onSigned() {
        //Event triggered when the pad is signed
        val saveButton =messageBoxView.findViewById<Button>(R.id.save_button)
        saveButton.isEnabled = true
        val clearButton =messageBoxView.findViewById<Button>(R.id.clear_button)
        clearButton.isEnabled = true
    }

    override fun onClear() {
        //Event triggered when the pad is cleared
        val saveButton =messageBoxView.findViewById<Button>(R.id.save_button)
        saveButton.isEnabled = false
        val clearButton =messageBoxView.findViewById<Button>(R.id.clear_button)
        clearButton.isEnabled = false
    }
}
