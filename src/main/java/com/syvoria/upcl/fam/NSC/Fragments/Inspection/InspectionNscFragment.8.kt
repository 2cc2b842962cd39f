package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.ActionOnNetworkDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.IdentifyOfNetwork
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.NetworkTypeDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.TypeOfLineDD
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.TransType
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard

/**
 * Holds the inspection form's dropdowns. Each one shows display names and records the matching id
 * of the chosen entry.
 */
class InspectionNscFragment : Fragment(),
    View.OnClickListener {

    private var projectTownId = ""

    private lateinit var dtrCapacityList: ArrayList<TransType>
    private lateinit var identityNetworkList: ArrayList<IdentifyOfNetwork>
    /**
     * These three lateinit lists must be assigned before actionNetworkAdapter, lineTypeAdapter or
     * typeOfNetworkAdapter runs. Reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var actionOnNetworkDDList: List<ActionOnNetworkDD>
    private lateinit var typeOfLineDDList: List<TypeOfLineDD>
    private lateinit var networkTypeDDList: List<NetworkTypeDD>

    /**
     * Each selected id stays an empty string until the user picks an item from its dropdown, and
     * keeps the last pick after that.
     */
    private var identityNetworkMainId = ""
    private var actionNetworkMainId = ""
    private var typeOfLineMainId = ""
    private var dtrCapacityMainId = ""

    private fun projectAreaSelected(
        view: View, fragment: InspectionNscFragment, projectTownId: ArrayList<String>, parent: AdapterView<*>,
        view1: View, position: Int, l: Long
    ) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).error = null
        HideKeyboard.hideKeyboard(
            view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown),
            fragment.requireContext()
        )
        // The picked id is stored on the fragment before the substation fetch, which reads it back
        // from there.
        fragment.projectTownId = projectTownId[position]

        fragment.getSubstationList(
            view,
            fragment.projectTownId
        )
    }

    private fun dtrCapacityAdapter(
        view: View, dtrCapacityList: ArrayList<TransType>
    ) {
        // Names feed the dropdown and ids are kept in a parallel list. The click position indexes
        // both lists, so they must be filled in the same order.
        val dtrCapacityName = ArrayList<String>()
        val dtrCapacityId = ArrayList<String>()
        dtrCapacityName.clear()
        dtrCapacityId.clear()
        // An empty input list gives an empty dropdown, so the click handler never runs and the id
        // stays empty.
        for (number in dtrCapacityList.indices) {
            dtrCapacityName.add(dtrCapacityList[number].value)
            dtrCapacityId.add(dtrCapacityList[number].id)
        }

        val dtrCapacityArrayAdapter = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrCapacityName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity)
            .setAdapter(dtrCapacityArrayAdapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id1 ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity), requireContext()
                )
                // Only the id is kept. The visible text in the field carries the name.
                dtrCapacityMainId = dtrCapacityId[position]
            }
    }

    private fun identityAdapter(
        view: View, identityNetworkList: ArrayList<IdentifyOfNetwork>
    ) {
        val identifyOfNetworkName = ArrayList<String>()
        val identifyOfNetworkId = ArrayList<String>()
        identifyOfNetworkName.clear()
        identifyOfNetworkId.clear()
        // Built the same way as the capacity list: one name and one id per entry, with no
        // de-duplication.
        for (number in identityNetworkList.indices) {
            identifyOfNetworkName.add(identityNetworkList[number].value)
            identifyOfNetworkId.add(identityNetworkList[number].id)
        }

        val adapterIdentifyOfNetwork = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            identifyOfNetworkName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork)
            .setAdapter(adapterIdentifyOfNetwork)
        view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id1 ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork),
                    requireContext()
                )
                identityNetworkMainId = identifyOfNetworkId[position]
            }


    }

    private fun actionNetworkAdapter(
        view: View
    ) {
        val actionNetworkName = ArrayList<String>()
        val actionNetworkId = ArrayList<String>()
        actionNetworkName.clear()
        actionNetworkId.clear()
        // Duplicate action names are skipped so each name appears once in the dropdown
        for (number in actionOnNetworkDDList.indices) {
            // The name and id are added together, so the two lists stay the same length and
            // index-aligned. A repeated name keeps the id of its first occurrence.
            if (!actionNetworkName.contains(actionOnNetworkDDList[number].value)) {
                actionNetworkName.add(actionOnNetworkDDList[number].value)
                actionNetworkId.add(actionOnNetworkDDList[number].id)
            }
        }

        val actionOnNetworkArrayAdapter = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, actionNetworkName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork)
            .setAdapter(actionOnNetworkArrayAdapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id1 ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork),
                    requireContext()
                )
                actionNetworkMainId = actionNetworkId[position]
            }
    }

    private fun lineTypeAdapter(
        view: View
    ) {
        val lineTypeName = ArrayList<String>()
        val lineTypeId = ArrayList<String>()
        lineTypeName.clear()
        lineTypeId.clear()
        // One name and one id per entry, so a click position maps straight to the line-type id
        // tested below.
        for (number in typeOfLineDDList.indices) {
            lineTypeName.add(typeOfLineDDList[number].value)
            lineTypeId.add(typeOfLineDDList[number].id)
        }

        val lineTypeArrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            lineTypeName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine)
            .setAdapter(lineTypeArrayAdapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id1 ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine),
                    requireContext()
                )
                // The length section is shown on any line-type pick, before the id is checked.
                requireView().findViewById<LinearLayout>(R.id.ll_lengthOfExtension).visibility =
                    View.VISIBLE
                // Any id other than "O", "U" or "OU" changes neither field, yet the length section
                // stays visible.
                typeOfLineMainId = lineTypeId[position]
                // "O" = overhead, "U" = underground, "OU" = both
                if (typeOfLineMainId.toString() == "O") {
                    requireView().findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = true
                    requireView().findViewById<TextInputLayout>(R.id.txt_underground).isEnabled =
                        false
                    // A disabled length field is filled with "0" so it still holds a number. The
                    // enabled field is emptied for fresh input.
                    requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("0")
                    requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                } else if (typeOfLineMainId.toString() == "U") {
                    requireView().findViewById<TextInputLayout>(R.id.txt_underground).isEnabled =
                        true
                    requireView().findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = false
                    requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("0")
                    requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("")
                } else if (typeOfLineMainId.toString() == "OU") {
                    requireView().findViewById<TextInputLayout>(R.id.txt_underground).isEnabled =
                        true
                    requireView().findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = true
                    requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("")
                }
            }
    }

    private fun typeOfNetworkAdapter(
        view: View
    ) {
        val networkTypeName = ArrayList<String>()
        val networkTypeId = ArrayList<String>()
        networkTypeName.clear()
        networkTypeId.clear()
        for (number in networkTypeDDList.indices) {
            networkTypeName.add(networkTypeDDList[number].value)
            networkTypeId.add(networkTypeDDList[number].id)
        }

        val networkTypeArrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            networkTypeName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork)
            .setAdapter(networkTypeArrayAdapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->
                typeOfNetworkAdapterSelected(
                    view,
                    this@InspectionNscFragment, networkTypeId,
                    parent, v, position, id,
                )
            }


    }


}
