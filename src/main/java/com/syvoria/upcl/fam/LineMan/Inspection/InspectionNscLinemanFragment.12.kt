package com.syvoria.upcl.fam.LineMan.Inspection

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOffice
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOfficeData
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {
    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>
    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>
    private var poleMainId: String=""
    private var typeCode:String=""
    private var divisionMainId:String =""

    // Handles a pole pick: clears the error, hides the keyboard and keeps the pole id.
    private fun onPoleSelected(
        view: View,
        fragment: InspectionNscLinemanFragment,
        poleId: ArrayList<String>,
        parent: AdapterView<*>,
        v: View,
        position: Int,
        id1: Long
    ) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).error = null
        HideKeyboard.hideKeyboard(
            view.findViewById(R.id.autv_pole),
            fragment.requireContext()
        )
        // poleId must stay parallel to the pole names in the dropdown adapter, because the clicked
        // position indexes it directly.
        fragment.poleMainId = poleId[position].toString()
    }

    // Fills the division dropdown from the relevant or the full division list;
    // picking a division loads the substations of that division.
    private fun divisionAdapter(view: View, adapterName: String) {
        // divisionList and divisionId are parallel lists: entry i of each comes from the same
        // office, and the click handler relies on that.
        val divisionList = ArrayList<String>()//division name
        val divisionId = ArrayList<String>()//division id
        divisionList.clear()
        divisionId.clear()
        var lastIndex = 0
        // Only the exact name "relevantDivision" picks the relevant list. Any other name falls
        // back to the full list, and both lateinit lists must be set before the matching branch
        // runs.
        if (adapterName.equals("relevantDivision")){
            lastIndex = getRelevantDivisionList.size - 1
            // An empty source list leaves the dropdown empty. The -1 end index is never used as a
            // range bound.
            if (lastIndex >= 0) {
                for (index in 0..lastIndex) {
                    divisionList.add(getRelevantDivisionList[index].officeName)
                    divisionId.add(getRelevantDivisionList[index].officeId)
                    if (index==lastIndex){
                        break
                    }
                }
            }
        }else{
            lastIndex = getAllDivisionList.size - 1
            if (lastIndex >= 0) {
                for (index in 0..lastIndex) {
                    divisionList.add(getAllDivisionList[index].officeName)
                    divisionId.add(getAllDivisionList[index].officeId)
                    if (index==lastIndex){
                        break
                    }
                }
            }
        }
        // The adapter holds divisionList, so adapter position i matches divisionId[i].
        val adapterDivisionList = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            divisionList
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_division_name)
            .setAdapter(adapterDivisionList)
        view.findViewById<AutoCompleteTextView>(R.id.autv_division_name)
            .setOnItemClickListener { parent, v, position, id1 ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById(R.id.autv_division_name),
                    requireContext()
                )
                // divisionMainId is stored before the substation load, so it already holds the new
                // division during that load.
                divisionMainId = divisionId[position].toString()
                getSubstationListByDivision(view, divisionMainId)
            }
    }

    /**
     * Checks only the re-inspection field. It returns false and shows a snackbar when nullCheck
     * reports that field as empty.
     */
    fun formFillValidation_Inspection(): Boolean {
        var isNormalForm = true
        if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired),
                "Can't Be Empty"
            )) {
            Snackbar.make(
                getInspectionSubmit(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
            isNormalForm = false
        }
        return isNormalForm
    }
    /**
     * Checks only the defect field, with the same false-and-snackbar result as the inspection
     * check.
     */
    fun formFillValidation_ReInspection(): Boolean {
        var isNormalForm = true
        if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound),
                "Can't Be Empty"
            )) {
            Snackbar.make(
                getInspectionSubmit(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
            isNormalForm = false
        }
        return isNormalForm
    }

    /**
     * The earth variant also needs et_result2 and et_result3 unless typeCode is "TSC".
     */
    fun formFillValidation_earth3(): Boolean {
        var isNormalForm = true
        // The || chain stops at the first check that returns true, so the fields after it are not
        // checked in this pass.
        if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_projectTown),
                "Can't Be Empty"
            )
            || ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrName),
                "Can't Be Empty"
            )
            || ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_polePrefix),
                "Can't Be Empty"
            )
            || (ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole),
                "Can't Be Empty")

                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_connLoad),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_bookNumber),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_group),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_serviceLine),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_remarks_inspection),
                "Can't Be Empty"))
        ) {
            Snackbar.make(
                getInspectionSubmit(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
            isNormalForm = false
        } else if (typeCode!= "TSC" && (ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_result),
                "Can't Be Empty")

                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_result2),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_result3),
                "Can't Be Empty"))
        ) {
            // Result fields show their own error; no snackbar for them.
            isNormalForm = false
        }
        return isNormalForm
    }

    /**
     * Same common fields as formFillValidation_earth3, but only et_result is needed outside "TSC".
     */
    fun formFillValidation(): Boolean {
        var isNormalForm = true
        // Checks run in order and stop at the first empty field, so a user fixes one field per
        // submit attempt.
        if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_projectTown),
                "Can't Be Empty"
            )
            || ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrName),
                "Can't Be Empty"
            )
            || ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_polePrefix),
                "Can't Be Empty"
            )
            || (ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole),
                "Can't Be Empty")

                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_connLoad),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_bookNumber),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_group),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_serviceLine),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_remarks_inspection),
                "Can't Be Empty"))
        ) {
            Snackbar.make(
                getInspectionSubmit(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
            isNormalForm = false
        } else if (typeCode!= "TSC" && ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_result),
                "Can't Be Empty")
        ) {
            // The result field shows its own error; no snackbar for it.
            isNormalForm = false
        }
        return isNormalForm
    }


}
