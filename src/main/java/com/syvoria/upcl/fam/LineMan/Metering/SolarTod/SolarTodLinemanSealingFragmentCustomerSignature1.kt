/*
 * Enables the save and clear buttons in messageBoxView once a signature is drawn on a
 * SignaturePad, and disables them when the pad is cleared. Both button ids must exist in that
 * view, because every lookup uses !!.
 */
package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

import android.view.View
import android.widget.Button

import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.R

class SolarTodLinemanSealingFragmentCustomerSignature1(
    private val messageBoxView: View
) : SignaturePad.OnSignedListener {

    /**
     * Buttons change only after a stroke completes, not when one starts.
     */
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
