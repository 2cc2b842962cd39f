/*
 * Enables the save and clear buttons inside the given view once the signature pad reports a
 * signature, and disables both again when the pad is cleared.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtRegistration

import android.view.View
import android.widget.Button

import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.R

class LtRegistrationCustomerSignatureListener(private val messageBoxView: View) : SignaturePad.OnSignedListener {
    /**
     * Starting a stroke changes nothing, so the buttons turn on only when onSigned runs.
     */
    override fun onStartSigning() {

    }
    override fun onSigned() {
       // The view must contain both button ids, or the !! throws.
       messageBoxView.findViewById<Button>(R.id.save_button)!!.isEnabled = true
       messageBoxView.findViewById<Button>(R.id.clear_button)!!.isEnabled = true
    }

    override fun onClear() {
        messageBoxView.findViewById<Button>(R.id.save_button)!!.isEnabled = false
        messageBoxView.findViewById<Button>(R.id.clear_button)!!.isEnabled = false
    }

}
