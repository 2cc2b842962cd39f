/*
 * Enables the save and clear buttons inside messageBoxView once the signature pad reports a
 * signature, and disables both again when the pad is cleared, so neither action is offered for a
 * blank pad.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import android.widget.Button

import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.R

class LTRegistrationSignatureListener(private val messageBoxView: View) : SignaturePad.OnSignedListener {
    override fun onStartSigning() {}
    override fun onSigned() {
        messageBoxView.findViewById<Button>(R.id.save_button)!!.isEnabled = true
        messageBoxView.findViewById<Button>(R.id.clear_button)!!.isEnabled = true
    }

    override fun onClear() {
        messageBoxView.findViewById<Button>(R.id.save_button)!!.isEnabled = false
        messageBoxView.findViewById<Button>(R.id.clear_button)!!.isEnabled = false
    }
}
