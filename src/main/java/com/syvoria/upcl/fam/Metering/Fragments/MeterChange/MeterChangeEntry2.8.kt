package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialModel
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import retrofit2.Response

class MeterChangeEntry2 : Fragment(), View.OnClickListener {
    private var oldMaterialNetId = ""
    private lateinit var old_valuation_list : List<String>
    private lateinit var new_valuation_list : List<String>
    private var oldValuationId = ""
    private var newMaterialNetId = ""
    private var newValuationId = ""

    private lateinit var materialList: List<MaterialsDetails>

    var oldphase = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Runs when the material API response arrives. On success it fills both material dropdowns and
     * wires their selection. Any other outcome, or any exception thrown here, ends in a toast
     * instead.
     */
    private fun getMaterialLambda37(fragment: MeterChangeEntry2, response: Response<*>) {
        // This method is called when the API response is received
        try {
            if (response.isSuccessful) {
                val status = (response.body() as? MaterialModel)?.status

                // A null status compares unequal to "success", so it falls through to the failure
                // toast rather than throwing.
                if (status.equals("success")) {
                    // A success reply with no material list throws here. The catch below turns
                    // that into a toast of the exception text.
                    val dataList = (response.body() as? MaterialModel)?.materialsDetailsList ?: throw NullPointerException("null cannot be cast to non-null type java.util.ArrayList<com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails>")

                    val materialNamesAll = ArrayList<String>()
                    val materialIdsAll = ArrayList<String>()

                    fragment.materialList = dataList

                    val materialNames = ArrayList<String>()
                    val materialIds = ArrayList<String>()


                    materialNamesAll.clear()
                    materialIdsAll.clear()

                    // Names and ids are built in the same order, so a dropdown position in the
                    // names list indexes the matching id.
                    for (i in fragment.materialList.indices) {
                        materialNamesAll.add(fragment.materialList[i].value)
                        materialIdsAll.add(fragment.materialList[i].id)
                    }

                    materialNames.clear()
                    materialIds.clear()

                    // Filter materials based on the content of flag1
                    if (fragment.oldphase == "1") {
                        for (i in 0 until fragment.materialList.size) {
                            if (fragment.materialList[i].flag1.toString().startsWith("1")) {
                                materialNames.add(fragment.materialList[i].value)
                                materialIds.add(fragment.materialList[i].id)
                            }
                        }
                    }
                    if (fragment.oldphase == "3") {
                        for (i in 0 until fragment.materialList.size) {
                            if (fragment.materialList[i].flag1.toString().startsWith("3")) {
                                materialNames.add(fragment.materialList[i].value)
                                materialIds.add(fragment.materialList[i].id)
                            }
                        }
                    }

                    // One adapter serves both fields, so old and new material offer the same
                    // choices.
                    val adapter_material = ArrayAdapter(fragment.requireContext(), R.layout.support_simple_spinner_dropdown_item, materialNames)
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setAdapter(adapter_material)
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setAdapter(adapter_material)

                    // Switch both dropdowns between all materials and the phase-filtered ones
                    fragment.getMeterAll().setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            val adapter_materialAll = ArrayAdapter(
                                fragment.requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                materialNamesAll
                            )
                            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setAdapter(adapter_materialAll)
                            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setAdapter(adapter_materialAll)

                        }else{
                            val adapter_material = ArrayAdapter(fragment.requireContext(), R.layout.support_simple_spinner_dropdown_item, materialNames)
                            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setAdapter(adapter_material)
                            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setAdapter(adapter_material)
                        }
                    }

                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setOnItemClickListener { parent, view, position, id ->
                        // Clear any previous error message
                        fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).error = null

                        HideKeyboard.hideKeyboard(fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material), fragment.requireContext())

                        // The position is relative to the adapter currently attached to the field.
                        // It is resolved against the full or filtered ids to match.
                        if(fragment.getMeterAll().isChecked){
                            // An out-of-range position only logs, and the previously chosen id
                            // stays in place.
                            if (position >= 0 && position < materialIdsAll.size) {
                                val materialId = materialIdsAll[position]
                                fragment.oldMaterialNetId = materialId
                                Log.e("oldMaterialNetId ", fragment.oldMaterialNetId)
                            } else {
                                // Handle the case where the position is out of bounds or materialId is null
                                Log.e("Error", "Invalid position or materialId is null")
                            }
                        }else{
                            if (position >= 0 && position < materialIds.size) {
                                val materialId = materialIds[position]
                                fragment.oldMaterialNetId = materialId
                                Log.e("oldMaterialNetId ", fragment.oldMaterialNetId)
                            } else {
                                // Handle the case where the position is out of bounds or materialId is null
                                Log.e("Error", "Invalid position or materialId is null")
                            }
                        }
                    }
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setOnItemClickListener { parent, view, position, id ->
                        // Clear any previous error message
                        fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).error = null

                        HideKeyboard.hideKeyboard(fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material), fragment.requireContext())

                        // Same mapping as the old-material field, written to newMaterialNetId
                        // instead.
                        if(fragment.getMeterAll().isChecked){
                            if (position >= 0 && position < materialIdsAll.size) {
                                val materialId = materialIdsAll[position]
                                fragment.newMaterialNetId = materialId
                                Log.e("newMaterialNetId ", fragment.newMaterialNetId)
                            } else {
                                // Handle the case where the position is out of bounds or materialId is null
                                Log.e("Error", "Invalid position or materialId is null")
                            }
                        }else{
                            if (position >= 0 && position < materialIds.size) {
                                val materialId = materialIds[position]
                                fragment.newMaterialNetId = materialId
                                Log.e("newMaterialNetId ", fragment.newMaterialNetId)
                            } else {
                                // Handle the case where the position is out of bounds or materialId is null
                                Log.e("Error", "Invalid position or materialId is null")
                            }
                        }
                    }
                    // Returning here skips the failure toast below.
                    return
                }
            }
            // This is reached on an unsuccessful HTTP response or on any status other than
            // "success".
            Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(fragment.context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }




    private fun getMaterialLambda38(s: String?) {
        if (s != null && s.isEmpty()) {
        }
    }

    /**
     * Maps the chosen old-valuation label to its short code, for example "Def-UGP" to "DU". Text
     * matching none of the labels leaves oldValuationId unchanged.
     */
    private fun oldValuationList(view: View) {
        old_valuation_list = listOf("Old & Used","Burnt","Defective","Def-UGP","Tempered","Suspected")
        val adapter_oldValuation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, old_valuation_list)
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setAdapter(adapter_oldValuation)

        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), requireContext())
            if(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Old & Used"){
                oldValuationId = "OU"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Burnt") {
                oldValuationId = "B"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Defective") {
                oldValuationId = "D"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Def-UGP") {
                oldValuationId = "DU"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Tempered") {
                oldValuationId = "T"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.text.toString() == "Suspected") {
                oldValuationId = "S"
            }

            // Clears any validation error once a valid choice is made.
            view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).error = null
        }
    }

    private fun newValuationList(view: View) {
        // "Old & Used" maps to "OU" here too, the same code the old-valuation list uses.
        new_valuation_list = listOf("New","Old & Used")
        val adapter_newValuation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, new_valuation_list)
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(adapter_newValuation)

        view.findViewById<AutoCompleteTextView?>(R.id.autv_newValuation)?.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation), requireContext())
            if(view.findViewById<AutoCompleteTextView?>(R.id.autv_newValuation)?.text.toString() == "New"){
               newValuationId = "N"
            } else if (view.findViewById<AutoCompleteTextView?>(R.id.autv_newValuation)?.text.toString() == "Old & Used") {
                newValuationId = "OU"
            }

            view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).error = null
        }
    }

    /**
     * Only the cancel button is handled; clicks on any other view do nothing.
     */
    override fun onClick(v: View?) {

        when(v?.id){
            R.id.btn_change_to_mm_cancel -> {
                backAlert()
            }
        }
    }

    /**
     * Swaps the container back to a fresh MeterChangeEntry1. The !! throws if this fragment is no
     * longer attached to an activity.
     */
    fun launchFragmentWithPopulatedData() {
        val fragmentone = MeterChangeEntry1()
        val fragment = MeterChangeEntry2()
        val fragmentManager = activity?.supportFragmentManager!!
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragmentone)
        fragmentTransaction.commit()
    }

    /**
     * Asks for confirmation before leaving. OK navigates back through the activity, while Cancel
     * or a back-press on the dialog just closes it and keeps the entered data.
     */
    private fun backAlert() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("On going back your data will be erased Are you sure want to continue?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, id ->
                requireActivity().onBackPressed()
                dialog.dismiss()
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, id -> dialog.dismiss() }
            .show()
    }

}
