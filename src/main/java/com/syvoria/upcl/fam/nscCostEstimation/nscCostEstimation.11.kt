package com.syvoria.upcl.fam.nscCostEstimation

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceCodeUnitResponse.SacCodeAndUnitResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceDescription.nscSuperFastServiceDescriptionResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceGroupResponse.nscSuperFastServiceGroupResponse
import soup.neumorphism.NeumorphButton

// Loads the service group, service description and unit/SAC code choices into the message box
// and wires up its quantity, rate and add button fields.
class nscCostEstimation : Fragment(), View.OnClickListener {

    /**
     * Shared with the group dropdown adapter; cleared and refilled on each category pick, so picks
     * never pile up entries from earlier categories.
     */
    private var serviceGroupList = ArrayList<String>()
    /**
     * Shared with the description dropdown adapter; cleared and refilled on each group pick.
     */
    private var serviceDescriptionList = ArrayList<String>()
    /**
     * The last group picked from the dropdown. The add button reads the field text instead, so
     * typed text there is what gets sent.
     */
    private var serviceGrp = ""
    private var serviceDescription = ""

    /*-------------------------------- Service Category Group And Description Start-----------------------------*/
    fun getServiceGroup(
        serviceCategory: String,
        messageBoxView: View
    ) {
        // The adapter from the previous call may still hold this list, so it is emptied before the
        // new response refills it.
        serviceGroupList.clear()
        // LiveData hands its current value to each new observer, so a leftover message would pop
        // up again as soon as the observer below registers.
        viewModel.errorMessage.value = null
        val ServiceCategoryHashMap = HashMap<String, String>()
        // getString returns null for a missing key, and null.toString() is the text "null", so a
        // missing preference is sent as that word, not left out.
        ServiceCategoryHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null)
                .toString()
        ServiceCategoryHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null)
                .toString()
        ServiceCategoryHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null)
                .toString()
        // The lookup calls send a fixed latitude. Only the add request reads stored coordinates.
        ServiceCategoryHashMap["latitude"] = "0.0"
        ServiceCategoryHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null)
                .toString()
        ServiceCategoryHashMap["appReleaseId"] = Constants.releaseId
        ServiceCategoryHashMap["serviceCategory"] = serviceCategory
        ServiceCategoryHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null)
                .toString()

        viewModel.nscSuperFastGetLabourServiceGroup(ServiceCategoryHashMap)
            .observe(viewLifecycleOwner) {
                if (it.isSuccessful) {
                    val response = it.body() as nscSuperFastServiceGroupResponse
                    // An empty response leaves the group dropdown with no entries.
                    for (i in 0 until response.size) {

                        serviceGroupList.add((it.body() as nscSuperFastServiceGroupResponse)[i].serviceGroup)
                    }
                    val ServiceGroupAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        serviceGroupList
                    )
                    ServiceGroupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceGroup)
                        .setAdapter(ServiceGroupAdapter)

                    // Picking a group blanks the description first, so a description from the
                    // previous group is not kept with the new one.
                    messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceGroup).onItemClickListener =
                        AdapterView.OnItemClickListener { parent, _, position, _ ->
                            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription)
                                .setText("")
                            serviceGrp = parent.getItemAtPosition(position).toString()
                            Log.e(
                                "### ServiceGroup", serviceGrp
                            )
                            getServiceDescription(serviceGrp, messageBoxView, serviceCategory)
                        }


                }

            }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                // Set back to null after showing, so the same message is not shown again when the
                // observer fires later.
                viewModel.errorMessage.value = null
            }
        }
    }


    /**
     * Fetches the descriptions for the chosen group and fills the description dropdown. Picking
     * one then fetches its SAC code and units.
     */
    private fun getServiceDescription(
        itemServiceGroup: String,
        messageBoxView1: View,
        serviceCategory: String
    ) {
        serviceDescriptionList.clear()
        viewModel.errorMessage.value = null
        val ServiceCategoryHashMap = HashMap<String, String>()
        ServiceCategoryHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null)
                .toString()
        ServiceCategoryHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null)
                .toString()
        ServiceCategoryHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null)
                .toString()
        ServiceCategoryHashMap["latitude"] = "0.0"
        ServiceCategoryHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null)
                .toString()
        ServiceCategoryHashMap["appReleaseId"] = Constants.releaseId
        ServiceCategoryHashMap["serviceCategory"] = serviceCategory
        ServiceCategoryHashMap["serviceGroup"] = itemServiceGroup
        ServiceCategoryHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null)
                .toString()
        viewModel.nscSuperFastGetLabourDescriptionGroup(ServiceCategoryHashMap)
            .observe(viewLifecycleOwner) {
                if (it.isSuccessful) {
                    for (i in 0 until (it.body() as nscSuperFastServiceDescriptionResponse).size) {
                        serviceDescriptionList.add((it.body() as nscSuperFastServiceDescriptionResponse)[i].serviceDescription)
                    }

                    val serviceDescriptionListAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        serviceDescriptionList
                    )
                    serviceDescriptionListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    messageBoxView1.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription)
                        .setAdapter(serviceDescriptionListAdapter)
                    messageBoxView1.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription).onItemClickListener =
                        AdapterView.OnItemClickListener { parent, _, position, _ ->
                            serviceDescription = parent.getItemAtPosition(position).toString()
                            Log.e(
                                "### ServiceDescription", serviceDescription
                            )

                            // Sends the group captured when this list was fetched, not whatever
                            // the group field holds at pick time.
                            getServiceUnitAndSacCode(
                                messageBoxView1,
                                serviceCategory,
                                itemServiceGroup,
                                serviceDescription
                            )

                        }

                }
            }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * Fills the SAC code and units for the chosen description, keeps the total in step with
     * quantity and rate, and sets up the add button.
     */
    private fun getServiceUnitAndSacCode(
        messageBoxView1: View, serviceCategory: String, itemServiceGroup: String,
        serviceDesc: String
    ) {

        viewModel.errorMessage.value = null
        val ServiceUnitAndSacCodeHashMap = HashMap<String, String>()
        ServiceUnitAndSacCodeHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        ServiceUnitAndSacCodeHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null)
                .toString()
        ServiceUnitAndSacCodeHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null)
                .toString()
        ServiceUnitAndSacCodeHashMap["latitude"] = "0.0"
        ServiceUnitAndSacCodeHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null)
                .toString()
        ServiceUnitAndSacCodeHashMap["appReleaseId"] = Constants.releaseId
        ServiceUnitAndSacCodeHashMap["serviceCategory"] = serviceCategory
        ServiceUnitAndSacCodeHashMap["serviceGroup"] = itemServiceGroup
        ServiceUnitAndSacCodeHashMap["serviceDescription"] = serviceDesc
        ServiceUnitAndSacCodeHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()
        viewModel.nscSuperFastGetLabourUnitandSacCode(ServiceUnitAndSacCodeHashMap)
            .observe(viewLifecycleOwner) {
                if (it.isSuccessful) {
                    // Only the first entry of the response is used. The body must hold at least
                    // one entry, or indexing [0] throws.
                    messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSAC_code).setText(
                        (it.body() as SacCodeAndUnitResponse)[0].serviceSacCode
                    )
                    messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastUnits).setText(
                        (it.body() as SacCodeAndUnitResponse)[0].serviceUnits
                    )
                }
            }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        }

        // Recomputes the total whenever quantity changes. The watcher on the rate field mirrors
        // this, so editing either field updates it.
        messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).doOnTextChanged { text3, start3, before2, count2 ->
            if (start3 >= 0 && before2 >= 0) {
            // Despite its name, this holds the rate field's text.
            val serviceUnits =
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate)
                    .text.toString()

            // If either field is empty, the total is cleared and totalAmount reset to 0, so no
            // stale product stays on screen.
            if (text3.isNullOrEmpty() || serviceUnits.isNullOrEmpty()) {
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFasttotal).setText("")
                totalAmount = 0.0f
            } else {
                // Text that does not parse, such as ".", counts as 0. For example, quantity 3 and
                // rate 12.5 give 37.5, shown as "37.50".
                val quantity = text3.toString().toFloatOrNull() ?: 0.0f
                val unitRate = serviceUnits.toFloatOrNull() ?: 0.0f
                totalAmount = quantity * unitRate
                // The format uses the default locale, so the decimal separator follows the device
                // settings.
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFasttotal)
                    .setText("%.2f".format(totalAmount))
            }
        }}

        messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).doOnTextChanged { text3, start3, before2, count2 ->
            if (start3 >= 0 && before2 >= 0) {
            // Despite its name, this holds the quantity field's text.
            val serviceUnits =
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity)
                    .text.toString()

            if (text3.isNullOrEmpty() || serviceUnits.isNullOrEmpty()) {
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFasttotal).setText("")
                totalAmount = 0.0f
            } else {
                val unitRate = text3.toString().toFloatOrNull() ?: 0.0f
                val quantity = serviceUnits.toFloatOrNull() ?: 0.0f
                totalAmount = quantity * unitRate
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFasttotal)
                    .setText("%.2f".format(totalAmount))
            }
        }}

        // setOnClickListener replaces any earlier listener, so only the one from the latest
        // description pick stays active.
        messageBoxView1.findViewById<NeumorphButton>(R.id.add_button_NSCSF).setOnClickListener {
            // All values are read from the fields at click time, so manual edits after the lookups
            // are what get sent.
            val ServiceGrp =
                messageBoxView1.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceGroup)
                    .text.toString()
            val serviceDescription =
                messageBoxView1.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription)
                    .text.toString()
            val serviceSAC_code =
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSAC_code)
                    .text.toString()
            val serviceUnits =
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastUnits)
                    .text.toString()
            val qty =
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).text.toString()
            val rate =
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).text.toString()
            val total =
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFasttotal).text.toString()


            // The checks run in order, and only the first empty field is reported. Nothing is sent
            // until every field is filled.
            if (messageBoxView1.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceCategory).text.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(
                    "Please Select Category",
                    requireContext()
                )
            } else if (messageBoxView1.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceGroup).text.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(
                    "Please Select ServiceGroup",
                    requireContext()
                )
            } else if (messageBoxView1.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription).text.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(
                    "Please Select ServiceDescription",
                    requireContext()
                )
            } else if (messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSAC_code).text.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(
                    "Please Select ServiceSAC_Code",
                    requireContext()
                )
            } else if (messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastUnits).text.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(
                    "Please Select ServiceUnits",
                    requireContext()
                )
            } else if (messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).text.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(
                    "Please Select ServiceQuantity",
                    requireContext()
                )
            } else if (messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).text.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(
                    "Please Select ServiceRate",
                    requireContext()
                )
            } else if (messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFasttotal).text.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(
                    "Please Select ServiceTotal",
                    requireContext()
                )
            } else {
                // qty is known to be non-empty here but must still parse as a number. Only a zero
                // quantity is rejected here, and a zero rate is let through.
                if (qty.toFloat() == 0f) {
                    AlertDialogUtils.showAlert(
                        "Please Enter Correct Quantity",
                        requireContext()
                    )
                } else {
                    viewModel.NICPrepaidReading.value = null
                    val paramsHashMap = HashMap<String, String>()
                    paramsHashMap["appServiceKey"] =
                        AppPreferences.preferences.getString(
                            "appServiceKey",
                            null
                        )
                            .toString()
                    paramsHashMap["appUserValue"] =
                        AppPreferences.preferences.getString(
                            "appUserValue",
                            null
                        )
                            .toString()
                    paramsHashMap["appUserName"] =
                        AppPreferences.preferences.getString(
                            "empLogin",
                            null
                        )
                            .toString()
                    paramsHashMap["userimei"] =
                        AppPreferences.preferences.getString(
                            "userimei",
                            null
                        )
                            .toString()
                    // imeiNo and userimei both carry the same stored value.
                    paramsHashMap["imeiNo"] =
                        AppPreferences.preferences.getString(
                            "userimei",
                            null
                        )
                            .toString()
                    paramsHashMap["appReleaseId"] = Constants.releaseId
                    // The add request reads stored coordinates under the keys "Latitude" and
                    // "longitude", unlike the fixed "0.0" in the lookups.
                    paramsHashMap["latitude"] =
                        AppPreferences.preferences.getString(
                            "Latitude",
                            null
                        )
                            .toString()
                    paramsHashMap["longitude"] =
                        AppPreferences.preferences.getString(
                            "longitude",
                            null
                        )
                            .toString()
                    paramsHashMap["userCode"] =
                        AppPreferences.preferences.getString("userCode", null)
                            .toString()
                    // The actual, discount, tax and payable fields are all sent empty with this
                    // request.
                    paramsHashMap["LINE_SEQ"] = ""
                    paramsHashMap["ACTUAL_QTY"] = ""
                    paramsHashMap["ACTUAL_AMOUNT"] = ""
                    paramsHashMap["ACTUAL_ITEM_AMOUNT"] = ""
                    paramsHashMap["DISCOUNT_PERCENT"] = ""
                    paramsHashMap["DISCOUNT_AMOUNT"] = ""
                    paramsHashMap["TAX_AMOUNT"] = ""
                    paramsHashMap["PAYABLE_AMOUNT"] = ""
                    // This takes the units field text, not the rate or the total.
                    paramsHashMap["ESTIMATED_AMT_WITHOUT_TAX"] = serviceUnits
                    paramsHashMap["ESTIMATED_TAX_AMOUNT"] = "5"
                    // The amount comes from the first entry of NSCSuperFastInsertDataList, not
                    // from the total field, so that list must be non-empty here.
                    paramsHashMap["ESTIMATED_AMOUNT"] =
                        NSCSuperFastInsertDataList[0].amount.toString()
                    paramsHashMap["CATEGORY"] = "NSC"
                    paramsHashMap["SUB_CATEGORY"] = "5"
                    paramsHashMap["LVL1"] = ""
                    paramsHashMap["LVL1_DESC"] = ""
                    paramsHashMap["LVL2"] = ""
                    paramsHashMap["LVL2_DESC"] = ""
                    paramsHashMap["LVL3"] = "NSC-SLT4"
                    paramsHashMap["LVL3_DESC"] = ""
                    paramsHashMap["LVL4"] = serviceSAC_code
                    paramsHashMap["LVL4_DESC"] = serviceDescription
                    paramsHashMap["LVL5"] = ""
                    paramsHashMap["LVL5_DESC"] = ""
                    paramsHashMap["ESTIMATED_QTY"] = qty
                    // Drops the first two characters. For example, "AB123" sends "123". Text
                    // shorter than two characters throws.
                    paramsHashMap["PRODUCTCATEGORY"] = editTxtCityAgencyCol.text.toString().substring(2)
                    paramsHashMap["AUREGID"] = ""
                    paramsHashMap["ENTRYNO"] = ""
                    // The loading layout is hidden in every outcome: success, unsuccessful
                    // response, or error message.
                    viewModel.ADDNSCData(paramsHashMap).observe(viewLifecycleOwner)
                    {
                        if (it.isSuccessful)
                        {
                            // Cleared before the success alert, so an older error is not shown on
                            // top of it.
                            viewModel.errorMessage.value = null
                            AlertDialogUtils.showAlert(
                                (it.body() as ADDNSCResponse)[0].incRPCMSG,
                                requireContext()
                            )
                            binding.loadingLayout.root.visibility = View.GONE
                        } else {
                            binding.loadingLayout.root.visibility = View.GONE
                        }
                    }
                    // This adds another observer on each successful add click, and each one clears
                    // the message after hiding the loader.
                    viewModel.errorMessage.observe(viewLifecycleOwner) {
                        if (!it.isNullOrEmpty()) {
                            binding.loadingLayout.root.visibility = View.GONE
                            viewModel.errorMessage.value = null
                            AlertDialogUtils.showAlert(it, requireContext())
                        }
                    }
                }

            }

        }
    }
    /*-------------------------------- Service Category Group And Description End-----------------------------*/
}
