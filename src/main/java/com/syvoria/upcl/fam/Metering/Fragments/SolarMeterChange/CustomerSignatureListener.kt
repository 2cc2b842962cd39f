/*
 * Turns signature pad events into button state: a finished stroke enables the save and clear
 * buttons inside the given message-box view, and clearing the pad disables both again.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange

import android.view.View
import android.widget.Button

import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.R

class CustomerSignatureListener(private val messageBoxView: View) : SignaturePad.OnSignedListener {
    /**
     * Starting a stroke changes nothing, so the buttons keep their state until onSigned fires.
     */
    override fun onStartSigning() {
    }

    override fun onSigned() {
        messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = true
        messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = true
    }

    override fun onClear() {
        messageBoxView.findViewById<Button>(R.id.save_button).isEnabled = false
        messageBoxView.findViewById<Button>(R.id.clear_button).isEnabled = false
    }
}
