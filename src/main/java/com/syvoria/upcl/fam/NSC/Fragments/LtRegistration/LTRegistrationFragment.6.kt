package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.PurposeDetail
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard

/**
 * Screen for LT registration input. It reacts to the sub-category list callback by wiring the
 * supply type, required load, consumer type and service type fields. Each choice resets the fields
 * that depend on it.
 */
class LTRegistrationFragment : Fragment(), View.OnClickListener {

    //    autocomplete textview

    private lateinit var autvServiceType: AutoCompleteTextView
    private lateinit var autvGovtSchemes: AutoCompleteTextView
    private lateinit var autvConsumerType: AutoCompleteTextView

    //    String
    private var subCatLtId: String = ""
    private lateinit var serviceTypeLt: String
    private lateinit var consumerTypeLt: String
    private var catLtCode: String = ""

    //    list

    private var minLimitLt = 0
    private var maxLimitLt = 0

    private lateinit var purposeList: List<PurposeDetail>
    private lateinit var serviceType: List<String>
    private lateinit var serviceTypeId: List<String>
    private lateinit var consumerType: List<String>
    private lateinit var consumerTypeId: List<String>

    /**
     * Callback for the sub-category lookup. Nothing is wired when subCatId is null. A null
     * subCatName gives a null adapter.
     */
    private val iSubCategoryLt: IServiceLt = object : IServiceLt {
        override fun returnSubcategoryList(
            subCatId: ArrayList<String?>?,
            subCatName: ArrayList<String?>?,
            headerCode: ArrayList<String?>?,
            headerDescription: ArrayList<String?>?,
            schemeDescription: ArrayList<String?>?,
            minLimit: ArrayList<Int?>?,
            maxLimit: ArrayList<Int?>?
        ) {
            // subCatId, minLimit and maxLimit are read by the same position as subCatName. So all
            // lists must be the same length and in the same order. A null entry at the picked
            // position throws on the !! below.
            if (subCatId != null) {
                val subCategoryAdpt = subCatName?.let { subCatName ->
                    ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        subCatName
                    )
                }
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType)
                    .setAdapter(subCategoryAdpt)
                // Setting the listener again replaces the earlier one, so only the latest list's
                // ids and limits are used.
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType)
                    .setOnItemClickListener { adapterView, _, position, _ ->

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType)
                        .setError(null)
                    HideKeyboard.hideKeyboard(
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType),
                        requireContext()
                    )
                    // Store the id and limits of the picked sub-category before any dependent
                    // field is reset.
                    subCatLtId = subCatId[position]!!
                    minLimitLt = minLimit?.get(position)!!
                    maxLimitLt = maxLimit?.get(position)!!
                    // Only these two ids change the load units. Any other id leaves the units as
                    // they are.
                    if (subCatLtId == "100-29") {
                        loadUnitHp()
                    } else if (subCatLtId == "100-111") {
                        loadUnitHpAndKw()
                    }

//                    clear any previous value
                    requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad)
                        .setText("")

//                    required load listener action
                    requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad)
                        .let { load ->
                            load.setOnFocusChangeListener { _, hasFocus ->
                                if (!hasFocus) {
                                    // Consumer type text is cleared whenever the load field loses
                                    // focus. The options offered below can change with the load,
                                    // so an earlier pick must be made again.
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_consumerTye)
                                        .setText("")
                                    //pvtg scheme must need less than 2 kw
                                    val govtCategory =
                                        autvGovtSchemes.text.toString()
                                    // Exact text match, so a label with different case or extra
                                    // spaces will not trigger the 1 KW limit.
                                    val chkGovtScheme = if (govtCategory == "PVTG") true else false

                                    // The empty check must come first, because toInt() on ""
                                    // throws.
                                    if (chkGovtScheme &&
                                        requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString()
                                            .isNotEmpty() &&
                                        requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString().toInt() > 1
                                    ) {
                                        AlertDialogUtils.showAlert(
                                            "Required New Load should be between 0KW to 1KW",
                                            requireContext()
                                        )

//                                        clear edittext
                                        requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad)
                                            .setText("")
                                    }

                                    // Runs even after the PVTG check has cleared the field. A
                                    // false result empties the field again.
                                    if (!newLoadValidation()) {

//                                        clear edittext
                                        requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad)
                                            .setText("")
                                    }

//                                    required new load > 25 allows only kcc, <= 4 only non-kcc
                                    if (requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString()
                                            .isNotEmpty()
                                    ) {
                                        // Check for empty again, because either step above may
                                        // have cleared the field. Example: 30 gives KCC only (id
                                        // "2"). 3 gives NON-KCC only (id "1"). 10 falls through
                                        // and offers both.
                                        if (requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString()
                                                .toInt() > 25
                                        ) {

                                            // consumerType and consumerTypeId are parallel, so the
                                            // picked position maps to the id stored in
                                            // consumerTypeLt.
                                            consumerType = listOf("KCC")
                                            consumerTypeId = listOf("2")
                                            autvConsumerType.setAdapter(
                                                ArrayAdapter(
                                                    requireContext(),
                                                    R.layout.support_simple_spinner_dropdown_item,
                                                    consumerType
                                                )
                                            )
                                            autvConsumerType.setOnItemClickListener { _, _, position, _ ->
                                                consumerTypeLt = consumerTypeId[position]
                                                autvConsumerType.setError(null)
                                            }
                                        } else if (requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString()
                                                .toInt() <= 4
                                        ) {

                                            consumerType = listOf("NON-KCC")
                                            consumerTypeId = listOf("1")
                                            autvConsumerType.setAdapter(
                                                ArrayAdapter(
                                                    requireContext(),
                                                    R.layout.support_simple_spinner_dropdown_item,
                                                    consumerType
                                                )
                                            )
                                            autvConsumerType.setOnItemClickListener { _, _, position, _ ->
                                                consumerTypeLt = consumerTypeId[position]
                                                autvConsumerType.setError(null)
                                            }
                                        } else {
                                            consumerTypeAdapter()
                                        }
                                    }
                                }
                            }
                        }

//                    clear edittext
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose)
                        .setText("")

                    // For RTS-7, only ORGANIZATION is offered unless the supply type label
                    // contains "ATTA". The match is case-sensitive.
                    if (catLtCode == "RTS-7" && !requireView().findViewById<AutoCompleteTextView>(
                            R.id.autv_supplyType
                        ).text.toString().contains("ATTA")
                    ) {
                        // A single option with id "2", so position 0 always maps to it.
                        serviceType = listOf("ORGANIZATION")
                        serviceTypeId = listOf("2")
                        val adapterService = ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            serviceType
                        )
                        try {
                            autvServiceType.setAdapter(adapterService)
                            autvServiceType.setSelection(0)
                            autvServiceType.setOnItemClickListener { _, _, position, _ ->
                                serviceTypeLt = serviceTypeId[position]
                                autvServiceType.setError(null)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Three options. The picked position indexes serviceTypeId, so that list
                        // must hold at least as many entries.
                        serviceType = listOf("INDIVIDUAL", "ORGANIZATION", "OTHERS")
                        val adapterService = ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            serviceType
                        )
                        try {
                            autvServiceType.setAdapter(adapterService)
                            autvServiceType.setSelection(0)
                            autvServiceType.setOnItemClickListener { _, _, position, _ ->
                                serviceTypeLt = serviceTypeId[position]
                                autvServiceType.setError(null)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

//                purpose list distribute
                    purposeList(subCatLtId)
                }
            }
        }


        // A null or empty message is ignored, and the progress bar stays as it was.
        override fun returnMessage(message: String?) {
            if (message != null && message.isNotEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.main_cl),
                    message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Offers both consumer types for loads from 5 to 25. Ids are parallel to names: KCC gives "2",
     * NON-KCC gives "1".
     */
    private fun consumerTypeAdapter() {
        consumerType = listOf("KCC", "NON-KCC")
        consumerTypeId = listOf("2", "1")
        autvConsumerType.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                consumerType
            )
        )
        autvConsumerType.setOnItemClickListener { _, _, position, _ ->
            consumerTypeLt = consumerTypeId[position]
            autvConsumerType.setError(null)
        }
    }

    /**
     * Builds the request for the purpose list of one sub-category. A missing preference becomes
     * the text "null", because toString() on a null String? returns "null".
     */
    private fun purposeList(subCatLtId: String) {

        val consumerDataMap = HashMap<String, Any>().apply {
            put(
                "subCatId",
                subCatLtId.toString()
            )
            put("appReleaseId", Constants.releaseId)
            put(
                "appServiceKey",
                AppPreferences.preferences.getString("appServiceKey", null).toString()
            )
            put(
                "appUserName",
                AppPreferences.preferences.getString("empLogin", null).toString()
            )
            put(
                "userCode",
                AppPreferences.preferences.getString("userCode", null).toString()
            )
            put("userimei", AppPreferences.preferences.getString("userimei", null).toString())
            put(
                "appUserValue",
                AppPreferences.preferences.getString("appUserValue", null).toString()
            )
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.purposeLtFetch(consumerDataMap).observe(viewLifecycleOwner) { response ->

        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->

        }
    }

}
