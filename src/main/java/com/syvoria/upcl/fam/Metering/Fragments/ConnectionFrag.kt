/*
 * Collects answers for a connection inspection step: two Yes/No dropdowns store "Y" or "N" codes
 * into fields, and several text inputs are read on demand. getStepData bundles the stored codes
 * and the current text into a ConnectionStepData. Choosing "Yes" for the material dropdown shows
 * the recovery-material section, and "No" hides it. Both codes stay empty strings until the user
 * picks an item.
 */
package com.syvoria.upcl.fam.Metering.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.fragment.app.Fragment

import com.google.android.gms.common.util.CollectionUtils.listOf
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Vigilance.Model.ConnectionStepData
import com.syvoria.upcl.fam.databinding.FragmentConnectionBinding

class ConnectionFrag : Fragment() {

    var connectionBinding: FragmentConnectionBinding? = null
    /**
     * Throws if used before onCreateView sets connectionBinding, and every view access below goes
     * through it.
     */
    private val binding get() = connectionBinding!!

    /**
     * Holds "Y", "N", or an empty string when nothing was chosen, and getStepData passes it on as
     * it stands.
     */
    private var isConnectionDisconnectedValue = ""
    private var materialsRecoveredValue = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        connectionBinding = FragmentConnectionBinding.inflate(inflater, container, false)
        initview()
        return binding.root
    }

    private fun initview() {
        initYesNoFields()
    }

    /**
     * Wires one dropdown so that a pick hands its stored code to onValueSelected.
     */
    private fun setupYesNoDropdown(autoCompleteTextView: AutoCompleteTextView, onValueSelected: (String) -> Unit) {
        // Shown labels and stored codes are matched by position
        val displayNames = listOf("Yes", "No")
        val values = listOf("Y", "N")
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            displayNames
        )
        autoCompleteTextView.setAdapter(adapter)
        autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            HideKeyboard.hideKeyboard(autoCompleteTextView, requireContext())
            // Clears any error shown on the field once a value is chosen.
            autoCompleteTextView.setError(null)
            // Maps the clicked label back to its code: picking "No" gives item "No" at index 1, so
            // values[1] is "N".
            val selectedValue = values[displayNames.indexOf(adapter.getItem(position))]
            onValueSelected(selectedValue)
            Log.e("YesNoSelected", selectedValue)

        }
    }

    private fun initYesNoFields() {
        val autvIsConDisconnected = binding.autvIsConDisconnected
        setupYesNoDropdown(autvIsConDisconnected) {
            isConnectionDisconnectedValue = it
            Log.e("isConnectionDisconnectedValue", isConnectionDisconnectedValue)
        }


        val autvMaterialRqd = binding.autvMaterialRqd
        setupYesNoDropdown(autvMaterialRqd) {
            materialsRecoveredValue = it
            // Only "Y" shows the recovery-material section, and "N" hides it again.
            if(materialsRecoveredValue.toString()=="Y"){
                connectionBinding!!.llRecoveryMaterial.visibility=View.VISIBLE
            }else{
                connectionBinding!!.llRecoveryMaterial.visibility=View.GONE

            }
            Log.e("materialsRecoveredValue", materialsRecoveredValue)
        }
    }


    /**
     * Reads the text fields at call time, so the result reflects their current content, and empty
     * fields give empty strings.
     */
    fun getStepData(): ConnectionStepData {
        return ConnectionStepData(
            isConnDisconnected = isConnectionDisconnectedValue,
            materialsRecovered = materialsRecoveredValue,
            recCableFlexWithSize = binding.etCableSize.text.toString(),
            recCableColor = binding.etCableColor.text.toString(),
            recCableLength = binding.etCableLength.text.toString(),
            recPremisesDist = binding.etPremiseDistance.text.toString(),
            otherRecMaterial = binding.etOtherMaterial.text.toString(),
            otherTheftObs = binding.etOtherTheftObservation.text.toString(),
            remarks = binding.etRemarks.text.toString()
        )
    }
}
