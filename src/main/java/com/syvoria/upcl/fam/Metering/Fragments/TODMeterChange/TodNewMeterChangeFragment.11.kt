package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class TodNewMeterChangeFragment : Fragment(), View.OnClickListener {

    private var oldValuationId: String? = null

    private lateinit var new_valuation_list: List<String>
    /**
     * Stays null until a listed item is picked. "Old & Used" maps to "OU", the same code the old
     * valuation uses.
     */
    private var newValuationId: String? = null

    // Maps the selected old meter valuation text to its valuation code.
    private fun oldValuationListSelected(view: View) {

        HideKeyboard.hideKeyboard(view = view.findViewById(R.id.autv_oldValuation), context = requireContext())
        // Only these six exact labels map to a code. Any other text leaves oldValuationId
        // unchanged, so it stays null if nothing has matched before.
        if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Old & Used") {
            oldValuationId = "OU"
        } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Burnt") {
            oldValuationId = "B"

        } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Defective") {
            oldValuationId = "D"

        } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Def-UGP") {
            oldValuationId = "DU"

        } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Tempered") {
            oldValuationId = "T"

        } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Suspected") {
            oldValuationId = "S"

        }
        // The error is cleared even when no code matched.
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).error = null
    }


    private fun newValuationList(view: View) {

        // Changing a label here needs a matching branch in the click listener below.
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
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
            ?.setOnItemClickListener { parent, v, position, id ->
                HideKeyboard.hideKeyboard(
                    view = view.findViewById(R.id.autv_newValuation),
                    context = requireContext()
                )
                // Codes are taken from the field's text, not the position, so these labels must
                // match new_valuation_list exactly. Any other text leaves newValuationId as it
                // was.
                if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "New") {
                    newValuationId = "N"

                } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "Old & Used") {
                    newValuationId = "OU"

                }
                view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).error = null
            }
    }
}
