/*
 * Keeps a signature dialog's save and clear buttons in step with its SignaturePad. A finished
 * stroke enables both buttons, and clearing the pad disables both, so an empty pad cannot be
 * saved.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

import android.view.View
import android.widget.Button

import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.R

internal class SealingSolarTodFragmentCustomerSignature1(
    private val messageBoxView: View
) : SignaturePad.OnSignedListener{

    /**
     * Touching the pad changes nothing, and the buttons wait for onSigned.
     */
    override fun onStartSigning() {
        //Event triggered when the pad is touched
    }

    override fun onSigned() {
        // The !! assertion throws if messageBoxView lacks a view with this id.
        val saveButton = messageBoxView.findViewById<Button>(R.id.save_button)!!
        saveButton.isEnabled = true
        val clearButton = messageBoxView.findViewById<Button>(R.id.clear_button)!!;
        clearButton.isEnabled = true;

    }

    override fun onClear() {
        val saveButton = messageBoxView.findViewById<Button>(R.id.save_button)!!
        saveButton.isEnabled = false
        val clearButton = messageBoxView.findViewById<Button>(R.id.clear_button)!!;
        clearButton.isEnabled = false;
    }
}
