package com.syvoria.upcl.fam.LineMan.Inspection

import android.util.Log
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

class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {

    private var dtrCapacityList = ArrayList<TransType>()
    private var identityNetworkList = ArrayList<IdentifyOfNetwork>()
    /**
     * These lateinit lists must be assigned before the adapter methods run, or reading them
     * throws.
     */
    private lateinit var actionOnNetworkDDList: List<ActionOnNetworkDD>
    private lateinit var typeOfLineDDList: MutableList<TypeOfLineDD>
    private lateinit var networkTypeDDList: List<NetworkTypeDD>

    /**
     * An empty string means nothing has been selected in that dropdown yet.
     */
    private var projectTownId = ""
    private var identityNetworkMainId = ""
    private var actionNetworkMainId = ""
    private var typeOfLineMainId = ""
    private var networkTypeMainId = ""
    private var dtrCapacityMainId = ""

    // Handles a selection in the project town dropdown and loads its substations
    private fun onProjectTownSelected(view: View, projId: ArrayList<String>, position: Int) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).error = null
        HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown), requireContext())

        // projId must be in the same order as the dropdown items, or the wrong town id is used. An
        // out-of-range position throws.
        projectTownId = projId[position]
        getSubstationList(view, projectTownId)
    }

    private fun dtrCapacityAdapter(view: View, dtrCapacityList: ArrayList<TransType>) {
        val dtrCapacityName = ArrayList<String>()
        val dtrCapacityId = ArrayList<String>()

        dtrCapacityName.clear()
        dtrCapacityId.clear()
        // For an empty list the range 0..-1 is empty, so the dropdown gets no items.
        val size = dtrCapacityList.size - 1
        for (i in 0..size){
            dtrCapacityName.add(dtrCapacityList[i].value)
            dtrCapacityId.add(dtrCapacityList[i].id)
        }

        val dtrCapacity_adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrCapacityName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setAdapter(dtrCapacity_adapter)

        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity), requireContext())

            // The position indexes dtrCapacityId, which was filled in the same order as the
            // displayed names.
            dtrCapacityMainId = dtrCapacityId[position]

        }
    }

    private fun identityAdapter(view: View, identityNetworkList: ArrayList<IdentifyOfNetwork>) {
        val identifyOfNetworkName = ArrayList<String>()
        val identifyOfNetworkId = ArrayList<String>()

        identifyOfNetworkName.clear()
        identifyOfNetworkId.clear()
        val size = identityNetworkList.size - 1
        for (i in 0..size){
            identifyOfNetworkName.add(identityNetworkList[i].value)
            identifyOfNetworkId.add(identityNetworkList[i].id)
        }

        val adapter_identifyOfNetwork = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, identifyOfNetworkName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setAdapter(adapter_identifyOfNetwork)

        view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork), requireContext())

            identityNetworkMainId = identifyOfNetworkId[position]
        }
    }

    private fun actionNetworkAdapter(view: View) {
        val actionNetworkName = ArrayList<String>()
        val actionNetworkId = ArrayList<String>()

        actionNetworkName.clear()
        actionNetworkId.clear()
        val size = actionOnNetworkDDList.size - 1
        for (i in 0..size){
            // Entries with a repeated value are skipped, so only the first id for each value is
            // kept. Names and ids are added together so a dropdown position maps to the matching
            // id.
            if (!actionNetworkName.contains(actionOnNetworkDDList[i].value)){
                actionNetworkName.add(actionOnNetworkDDList[i].value)
                actionNetworkId.add(actionOnNetworkDDList[i].id)
            }
        }

        val actionOnNetwork_adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, actionNetworkName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setAdapter(actionOnNetwork_adapter)

        view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork), requireContext())
            actionNetworkMainId = actionNetworkId[position]

        }
    }

    private fun lineTypeAdapter(view: View) {
        val lineTypeName = ArrayList<String>()
        val lineTypeId = ArrayList<String>()

        lineTypeName.clear()
        lineTypeId.clear()
        val size = typeOfLineDDList.size - 1
        for (i in 0..size){
            lineTypeName.add(typeOfLineDDList[i].value)
            lineTypeId.add(typeOfLineDDList[i].id)
        }

        val lineType_adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, lineTypeName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setAdapter(lineType_adapter)

        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine), requireContext())
            // The length section appears only after a line type is chosen. getView()!! throws if
            // the fragment's view is gone.
            getView()!!.findViewById<LinearLayout>(R.id.ll_lengthOfExtension).visibility = View.VISIBLE

            typeOfLineMainId = lineTypeId[position]
            // "O" and "U" enable one length field, set the other to "0" and clear the enabled one
            // for entry. "OU" enables and clears both. Any other id leaves the fields unchanged.
            if (typeOfLineMainId == "O"){
                getView()!!.findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = true
                getView()!!.findViewById<TextInputLayout>(R.id.txt_underground).isEnabled = false

                getView()!!.findViewById<TextInputEditText>(R.id.et_underground).setText("0")
                getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).setText("")
            }else if (typeOfLineMainId == "U"){
                getView()!!.findViewById<TextInputLayout>(R.id.txt_underground).isEnabled = true
                getView()!!.findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = false

                getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).setText("0")
                getView()!!.findViewById<TextInputEditText>(R.id.et_underground).setText("")
            }else if (typeOfLineMainId == "OU"){
                getView()!!.findViewById<TextInputLayout>(R.id.txt_underground).isEnabled = true
                getView()!!.findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = true

                getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                getView()!!.findViewById<TextInputEditText>(R.id.et_underground).setText("")
            }
        }
    }

    private fun typeOfNetworkAdapter(view: View) {
        val networkTypeName = ArrayList<String>()
        val networkTypeId = ArrayList<String>()

        networkTypeName.clear()
        networkTypeId.clear()
        val size = networkTypeDDList.size - 1
        for (i in 0..size){
            networkTypeName.add(networkTypeDDList[i].value)
            networkTypeId.add(networkTypeDDList[i].id)
        }

        val networkType_adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, networkTypeName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).setAdapter(networkType_adapter)

        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork), requireContext())

            networkTypeMainId = networkTypeId[position]
            // The type-of-line section is shown only after a network type has been picked.
            requireView().findViewById<LinearLayout>(R.id.l_typeOfLine).visibility = View.VISIBLE
            Log.d("TAG", "typeOfNetworkAdapter: "+networkTypeMainId)
            // The combined "OU" line type is offered only when the chosen network type id is
            // "Overhead". Any other id trims the list instead.
            if (networkTypeMainId == "Overhead"){
                // The guard stops "OU" from being added again each time an Overhead network type
                // is picked.
                if (!typeOfLineDDList.contains(TypeOfLineDD("OU","Overhead & Underground"))) {
                    typeOfLineDDList.add(
                        TypeOfLineDD(
                            "OU",
                            "Overhead & Underground"
                        )
                    )
                }
            }else {
                // Keeps only the first two entries and throws if the list has fewer than two. The
                // result is a view backed by the previous list, so adding to it also inserts into
                // that list.
                typeOfLineDDList = typeOfLineDDList.subList(0, 2)
                Log.d("TAG", "typeOfNetworkAdapter: if ${typeOfLineDDList.size}")
                // Adds "U" when "O" is not among the first two entries or when "OU" is. These
                // contains checks only match if TypeOfLineDD compares by content.
                if (!typeOfLineDDList.contains(TypeOfLineDD("O", "Overhead")) || typeOfLineDDList.contains(TypeOfLineDD("OU","Overhead & Underground"))) {
                    typeOfLineDDList.add(TypeOfLineDD("U", "Underground"))
                }
                Log.d("TAG", "typeOfNetworkAdapter: if ${typeOfLineDDList.size}")
            }

            // Rebinds the line-type dropdown so it shows the changed list. Its click listener
            // reads ids from the snapshot built in that call.
            lineTypeAdapter(requireView())

        }
    }
}
