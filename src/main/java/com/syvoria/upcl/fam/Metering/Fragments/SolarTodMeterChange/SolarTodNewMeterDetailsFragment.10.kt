package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

import android.app.AlertDialog
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import kotlin.jvm.internal.Ref

/**
 * Holds the IDs picked for the old and new meter's material and valuation; each stays null until
 * its dropdown has a selection.
 */
class SolarTodNewMeterDetailsFragment : Fragment(), View.OnClickListener {

    private var oldMaterialNetId: String? = null
    private var newMaterialNetId: String? = null

    private var oldValuationId: String? = null
    private var newValuationId: String? = null

    private lateinit var old_valuation_list: List<String>
    private lateinit var new_valuation_list: List<String>

    private fun onOldMaterialSelected(
        materialId: Ref.ObjectRef<ArrayList<String>>,
        parent: AdapterView<*>,
        view: android.view.View?,
        position: Int,
        id: Long
    ) {
        // Clears any earlier validation error now that a material has been chosen.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).error = null
        HideKeyboard.hideKeyboard(
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
            requireContext()
        )

        // Position indexes the ID list, which must stay parallel to the labels in the dropdown.
        // The list is read from the holder at click time, so whatever list it holds when the user
        // picks is the one used.
        oldMaterialNetId = materialId.element[position]

    }

    private fun onNewMaterialSelected(
        materialId: Ref.ObjectRef<ArrayList<String>>,
        parent: AdapterView<*>,
        view: android.view.View?,
        position: Int,
        id: Long
    ) {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).error = null
        HideKeyboard.hideKeyboard(
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
            requireContext()
        )

        newMaterialNetId = materialId.element[position]
    }

    private fun onMaterialTextChanged(it: String?) {
        if (it != null && it.isEmpty()) {

        }
    }

    /*________________________Valuation List__________________________________________*/

    private fun oldValuationList(view: View) {
        //Valuation List
        old_valuation_list = listOf(
            "Old & Used",
            "Burnt",
            "Defective",
            "Def-UGP",
            "Tempered",
            "Suspected"
        )
        val adapter_oldValuation =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                old_valuation_list
            )
        // The safe call skips the adapter and listener when the field is not in this layout.
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setAdapter(
            adapter_oldValuation
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation),
                requireContext()
            )

            // The code comes from the field's shown text rather than the position, so each label
            // here must match its list entry exactly; for example "Def-UGP" gives "DU". Text
            // matching no label leaves the previous oldValuationId unchanged.
            if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Old & Used")
                oldValuationId = "OU"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Burnt")
                oldValuationId = "B"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Defective")
                oldValuationId = "D"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Def-UGP")
                oldValuationId = "DU"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Tempered")
                oldValuationId = "T"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Suspected")
                oldValuationId = "S"

            view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).error = null
        }

    }

    private fun newValuationList(view: View) {
        //Valuation List
        new_valuation_list = listOf("New", "Old & Used")
        val adapter_newValuation =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                new_valuation_list
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(
            adapter_newValuation
        )


        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(
                view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation),
                requireContext()
            )

            // "Old & Used" maps to the same code "OU" as in the old valuation list.
            if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "New")
                newValuationId = "N"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "Old & Used")
                newValuationId = "OU"


            view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).error = null
        }
    }


    private fun backAlert() {
        val builder = AlertDialog.Builder(context)
        // OK leaves the screen and loses the entered data; Cancel only closes the dialog.
        builder.setMessage("On going back your data will be erased Are you sure want to continue?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialog, which ->
                requireActivity().onBackPressed()
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
            .show()
    }



}
