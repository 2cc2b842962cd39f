package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard

class LinemanNewMeterTodFragment : Fragment(),
    View.OnClickListener {

    private lateinit var new_valuation_list: List<String>

    /**
     * Empty until a valuation is picked from its dropdown.
     */
    private var oldValuationId = ""
    private var newValuationId = ""

    // Item-click handling for the old valuation dropdown: maps the selected label to its valuation code.
    private fun oldValuationList(view: View, fragment: LinemanNewMeterTodFragment, parent: AdapterView<*>, v: View, position: Int, id1: Long) {

        HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation),fragment.requireContext())
        // Matches on the field's displayed text after selection, so each label must equal its
        // dropdown entry exactly; text matching no branch leaves oldValuationId at its previous
        // value.
        if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Old & Used")
        {
            // Writes to the fragment passed in, not necessarily this instance.
            fragment.oldValuationId = "OU"
        }
        else if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Burnt")
        {
            fragment.oldValuationId = "B"
        }
        else if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Defective")
        {
            fragment.oldValuationId = "D"
        }
        else if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Def-UGP")
        {
            fragment.oldValuationId = "DU"
        }
        else if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Tempered")
        {
            fragment.oldValuationId = "T"
        }
        else if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()=="Suspected")
        {
            fragment.oldValuationId = "S"
        }

        // A selection clears any earlier validation error on the field.
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).setError(null)
    }

    private fun newValuationList(view: View) {

        // Order here is the order shown in the dropdown.
        new_valuation_list = listOf("New", "Old & Used")

        val adapter_newValuation =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, new_valuation_list)
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(adapter_newValuation)

        // Maps the selected new valuation label to its valuation code
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setOnItemClickListener() { parent, v, position, id1 ->

            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation),requireContext())

            // These labels must stay identical to the entries in new_valuation_list; any other
            // text leaves newValuationId unchanged.
            if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "New")
            {
                newValuationId = "N"
            }
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "Old & Used")
            {
                newValuationId = "OU"
            }
            view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).setError(null)

        }


    }
}
