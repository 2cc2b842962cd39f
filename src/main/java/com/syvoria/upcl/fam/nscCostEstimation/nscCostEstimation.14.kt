package com.syvoria.upcl.fam.nscCostEstimation

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialItemNameResponse.ReceivedBackItemNameResponseItem
import soup.neumorphism.NeumorphButton

// Received-back flow: loads the item head, item name, valuation class and units lists
// into the message box, each selection triggering the next lookup.
class nscCostEstimation : Fragment(), View.OnClickListener {

    private var receivedBackMaterialTypeItemHead = ""
    private var receivedBackMaterialTypeItemName = ""
    private var receivedBackMaterialTypeItemUNits = ""
    private var receivedBackMaterialValutionClassVal = ""

    private var receivedBackItemHeadList: ArrayList<String> = ArrayList()
    private var receivedBackItemHeadListHashMap = HashMap<String, String>()
    private var receivedBackItemNameList: ArrayList<String> = ArrayList()
    private var receivedBackItemUnitsList: ArrayList<String> = ArrayList()
    private var receivedBackItemNameResponseList = ArrayList<ReceivedBackItemNameResponseItem>()


    private fun getReceivedBackItemHead(receivedBackMaterialType: String, messageBoxView: View?) {

        receivedBackItemHeadList.clear()
        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemHead)
            ?.setText("")
        var receivedVal = ""

        // Only the exact strings "Centralized" and "Decentralized" map to a code. Any other
        // material type leaves receivedVal empty, and that empty string is still sent as
        // recMaterialType and passed down to the item-name lookup.
        if (receivedBackMaterialType ==
            "Centralized"
        ) {
            receivedVal = "C"
        } else if (receivedBackMaterialType == "Decentralized") {
            receivedVal = "D"
        }

        val receivedBackItemHeadHashMap = HashMap<String, String>()
        // When a preference is missing, getString returns null and Kotlin's toString() turns it
        // into the four-letter text "null". So the request carries "null" rather than leaving the
        // key out; the same holds for every lookup below.
        receivedBackItemHeadHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        receivedBackItemHeadHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        receivedBackItemHeadHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        receivedBackItemHeadHashMap["latitude"] =
            "0.0"
        receivedBackItemHeadHashMap["recMaterialType"] = receivedVal
        receivedBackItemHeadHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        receivedBackItemHeadHashMap["appReleaseId"] = Constants.releaseId
        receivedBackItemHeadHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()

        // Each call attaches a new observer to the returned LiveData for the view's lifecycle. It
        // only delivers while that view is at least started.
        viewModel.nscSuperFastGetReceivedBackItemHead(receivedBackItemHeadHashMap)
            .observe(viewLifecycleOwner) {
                if (it.isSuccessful) {
                    // For an empty body the range is 0..-1, so the loop never runs and the
                    // dropdown gets an empty adapter. A successful response with a null body
                    // throws at the !! instead.
                    for (i in 0..it.body()!!.size - 1) {

                        receivedBackItemHeadList.add(it.body()!!.get(i).recItemHeadName)
                        // The map is keyed by display name, so two heads with the same name keep
                        // only the last id. Entries from earlier lookups stay in the map, because
                        // only the list is cleared above.
                        receivedBackItemHeadListHashMap[it.body() !!.get(i).recItemHeadName] =
                            it.body()!!.get(i).recItemHeadId
                    }
                    inflateReceivedBackItemHead(
                        receivedBackItemHeadList,
                        messageBoxView,
                        receivedVal
                    )
                }
            }
    }

    private fun inflateReceivedBackItemHead(
        receivedBackItemHeadList: ArrayList<String>,
        messageBoxView: View?,
        receivedVal: String
    ) {
        val receivedBackItemAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, receivedBackItemHeadList
        )
        receivedBackItemAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )
        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemHead)
        ?.setAdapter(receivedBackItemAdapter)

        // Picking a head clears the name and valuation boxes before reloading names, so text from
        // the previous head does not stay visible.
        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemHead)
            ?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, _ ->

                messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemName)
                    ?.setText("")

                receivedBackMaterialTypeItemHead = parent.getItemAtPosition(position).toString()
                Log.e("## MaterialTypeItemHead", receivedBackMaterialTypeItemHead)


                messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemName)
                    ?.setText("")

                messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ValutionClass)
                    ?.setText("")

                // The id is null if the picked name is not in the map. The item-name request map
                // allows null values, so it is sent as null.
                val MaterialTypeItemHeadID =
                    receivedBackItemHeadListHashMap[receivedBackMaterialTypeItemHead]
                getReceivedBackItemName(MaterialTypeItemHeadID, messageBoxView, receivedVal)
            }
    }

    private fun getReceivedBackItemName(
        receivedBackMaterialTypeItemHeadID: String?,
        messageBoxView: View?,
        receivedVal: String
    ) {
        // Only the name list is reset here. receivedBackItemNameResponseList keeps every item from
        // earlier lookups, and the valuation search below scans all of them.
        receivedBackItemNameList.clear()
        val receivedBackItemNameHashMap = HashMap<String, String?>()
        receivedBackItemNameHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        receivedBackItemNameHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        receivedBackItemNameHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        receivedBackItemNameHashMap["latitude"] =
            "0.0"
        receivedBackItemNameHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        receivedBackItemNameHashMap["appReleaseId"] = Constants.releaseId
        receivedBackItemNameHashMap["recItemHeadType"] = receivedVal
        receivedBackItemNameHashMap["recItemHeadId"] = receivedBackMaterialTypeItemHeadID
        receivedBackItemNameHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()

        viewModel.nscSuperFastGetReceivedBackItemName(receivedBackItemNameHashMap)
            .observe(viewLifecycleOwner) {
                if (it.isSuccessful) {
                    // An empty result leaves the name dropdown with its previous adapter. The box
                    // itself was already cleared when the head was picked.
                    if (it.body()!!.isNotEmpty()) {
                        for (i in 0..it.body()!!.size - 1) {
                            receivedBackItemNameList.add(it.body()!!.get(i).recItemName)
                            receivedBackItemNameResponseList.add(it.body()!!.get(i))
                        }

                        inflateItemName(receivedBackItemNameList, messageBoxView)
                    }
                }
            }
    }

    private fun inflateItemName(
        receivedBackItemNameList: ArrayList<String>,
        messageBoxView: View?
    ) {
        val receivedBackItemNameAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, receivedBackItemNameList
        )
        receivedBackItemNameAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemName)
            ?.setAdapter(receivedBackItemNameAdapter)

        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemName)
            ?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->



                messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ValutionClass)
                    ?.setText("")

                receivedBackMaterialTypeItemName = parent.getItemAtPosition(position).toString()

                Log.e("## MaterialTypeItemNm", receivedBackMaterialTypeItemName)
                Log.e("## MaterialTypeItemRes", receivedBackItemNameResponseList.toString())
                val valutionclassList = ArrayList<String>()
                valutionclassList.clear()
                // Every loaded item whose name equals the pick adds its valuation classes. Two
                // items both named "Pipe" with classes [A] and [B] give the list [A, B].
                for (i in 0..receivedBackItemNameResponseList.size - 1) {

                    if (receivedBackMaterialTypeItemName == receivedBackItemNameResponseList.get(i).recItemName) {
                        if (receivedBackItemNameResponseList.get(i).recValuationClass.toString().length > 0) {
                            // When recValuationClass has size 0 the range 0..-1 is empty, so
                            // nothing is added.
                            for (j in 0 .. receivedBackItemNameResponseList.get(i).recValuationClass.size-1)
                            {

                                valutionclassList.add(receivedBackItemNameResponseList.get(i).recValuationClass.get(
                                    j
                                ).toString())


                            }

                        }


                        Log.e(
                            "## valution class",
                            receivedBackItemNameResponseList.get(i).recValuationClass.toString()
                        )

                        Log.e(
                            "## Type class",
                            receivedBackItemNameResponseList.get(i).recItemId
                        )


                    }
                }
                Log.e("## valutionclassList", valutionclassList.toString())

                val receivedBackValutionAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,valutionclassList
                )
                receivedBackValutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

              messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ValutionClass)
                  ?.setAdapter(receivedBackValutionAdapter)


                // The valuation listener is set again on every item-name pick. Picking a new name
                // clears the box but not receivedBackMaterialValutionClassVal, so an earlier pick
                // is still stored.
                messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ValutionClass)
                    ?.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        receivedBackMaterialValutionClassVal = parent.getItemAtPosition(position).toString()
                    Log.e("## valution class", receivedBackMaterialValutionClassVal)


                    }





                // Units are requested after every item-name pick. The request carries no item or
                // head, so the same units list is fetched each time.
                getnscSuperFastUnits(messageBoxView)
            }
    }


    private fun getnscSuperFastUnits(messageBoxView: View?) {

        receivedBackItemUnitsList.clear()
        val receivedBackItemUnitsHashMap = HashMap<String, String>()
        receivedBackItemUnitsHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        receivedBackItemUnitsHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        receivedBackItemUnitsHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        receivedBackItemUnitsHashMap["latitude"] =
            "0.0"
        receivedBackItemUnitsHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        receivedBackItemUnitsHashMap["appReleaseId"] = Constants.releaseId
        receivedBackItemUnitsHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()

        viewModel.nscSuperFastGetReceivedBackItemUnits(receivedBackItemUnitsHashMap).observe(
            viewLifecycleOwner
        ) {
            if (it.isSuccessful) {
                if (it.body()!!.isNotEmpty()) {
                    for (i in 0..it.body()!!.size - 1) {
                        receivedBackItemUnitsList.add(it.body()!!.get(i).recUnitsM)
                    }

                    // This throws if messageBoxView is null, unlike the earlier steps, which skip
                    // silently through ?.
                    inflateReceivedBackItemUnits(receivedBackItemUnitsList, messageBoxView!!)
                }

            }

        }

    }

    private fun inflateReceivedBackItemUnits(
        receivedBackItemUnitsList: ArrayList<String>,
        messageBoxView: View
    ) {

        val receivedBackItemUnitsAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, receivedBackItemUnitsList
        )
        receivedBackItemUnitsAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_Units)
            ?.setAdapter(receivedBackItemUnitsAdapter)

        messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_Units)
            ?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                receivedBackMaterialTypeItemUNits = parent.getItemAtPosition(position).toString()

                Log.e("## TypeItemUnits", receivedBackMaterialTypeItemUNits)
            }


        // The checks run in this order and only the first failure raises an alert. They read the
        // stored selections, not the box text, so a box cleared by a later upstream pick still
        // passes if an earlier value was stored.
        messageBoxView.findViewById<NeumorphButton>(R.id.add_button_NSCSF_receivedBack)
            .setOnClickListener {

                if (receivedBackMaterialType.isEmpty()) {

                    CommonFunctions.showNormalAlert(
                        mActivity,
                        "Required field                                                Please select Received Back Material Type",
                        unitid!!
                    )

                } else if (receivedBackMaterialTypeItemHead.isEmpty()) {
                    CommonFunctions.showNormalAlert(
                        mActivity,
                        "Required field                                                Please select Received Back ItemHead",
                        unitid!!
                    )
                } else if (receivedBackMaterialTypeItemName.isEmpty()) {
                    CommonFunctions.showNormalAlert(
                        mActivity,
                        "Required field                                                Please select Received Back ItemName",
                        unitid!!
                    )
                } else if (receivedBackMaterialValutionClassVal.isEmpty()) {
                    CommonFunctions.showNormalAlert(
                        mActivity,
                        "Required field                                                Please select Received Back ValutionClass",
                        unitid!!
                    )
                }else if (receivedBackMaterialTypeItemUNits.isEmpty()) {
                    CommonFunctions.showNormalAlert(
                        mActivity,
                        "Required field                                                Please select Received Back ItemUNits",
                        unitid!!
                    )
                } else if (messageBoxView
                        .findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_Quantity).text.toString().isEmpty()
                ) {
                    CommonFunctions.showNormalAlert(
                        mActivity,
                        "Required field                                                Please enter Received Back Quantity",
                        unitid!!
                    )
                } else if (messageBoxView
                        .findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_Quantity).text.toString().toDouble() <= 0.0
                ) {
                    CommonFunctions.showNormalAlert(
                        mActivity,
                        "please enter valid Received Back Quantity",
                        unitid!!
                    )
                } else {
                    // The quantity is stored as the text typed, not the parsed number, so "5.0"
                    // and "5" stay different strings.
                    receivedBackMaterialTypeItemQuantity = messageBoxView
                        .findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_Quantity).text.toString()
                    (inflateNscSFMaterialMeterInstallTransmitterMaterial(messageBoxView))
                }
            }



        messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_NSCSF_receivedBack)
            .setOnClickListener {
                // dismiss closes the dialog. cancel also runs any cancel listener that was
                // registered on it.
                alertDialog.dismiss()
                alertDialog.cancel()
            }
    }


}
