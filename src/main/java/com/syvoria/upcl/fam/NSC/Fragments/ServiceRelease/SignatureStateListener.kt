/*
 * Keeps a signature dialog's save and clear buttons in step with the pad. Both are enabled once a
 * signature exists and both are disabled when the pad is cleared, while starting a stroke changes
 * nothing.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.view.View
import android.widget.Button

import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.R

class SignatureStateListener(private val messageBoxView: View) : SignaturePad.OnSignedListener {
    override fun onStartSigning() {

    }

    override fun onSigned() {
        // Both buttons must exist in messageBoxView, since !! throws if either lookup returns
        // null.
        messageBoxView.findViewById<Button>(R.id.save_button)!!.isEnabled = true
        messageBoxView.findViewById<Button>(R.id.clear_button)!!.isEnabled = true
    }

    override fun onClear() {

        messageBoxView.findViewById<Button>(R.id.save_button)!!.isEnabled = false
        messageBoxView.findViewById<Button>(R.id.clear_button)!!.isEnabled = false
    }
}
