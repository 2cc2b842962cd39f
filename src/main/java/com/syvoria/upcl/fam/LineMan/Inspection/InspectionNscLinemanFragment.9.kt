package com.syvoria.upcl.fam.LineMan.Inspection

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.Groups
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.IdentifyOfNetwork
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.NetworkSubTypeDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel.Substation
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.TransType
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard

/**
 * Drives the inspection dropdowns in a chain: picking a network type loads DTR capacities, and
 * picking a substation loads its feeders.
 */
class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {

    private var contractedLoad: String = ""

    private lateinit var networkSubTypeDDList : List<NetworkSubTypeDD>

    private lateinit var dtrCapacityList : ArrayList<TransType>

    private lateinit var groupList : ArrayList<Groups>
    private lateinit var substationList : ArrayList<Substation>

    private var substationMainId: String = ""
    private var networkExtensionMain: String = ""
    private var newHvdsMain: String = ""

    private var networkTypeMainId: String = ""
    private var typeOfNetworkMainId: String = ""

    private var typeCode: String = ""
    private var subDivOfficeId: String = ""
    private lateinit var identityNetworkList : ArrayList<IdentifyOfNetwork>



    /**
     * networkSubTypeDDList must be assigned before this runs, since reading an unset lateinit
     * property throws.
     */
    private fun networkTypeAdapter(view: View) {
        val networkTypeName = ArrayList<String>()
        val networkTypeId = ArrayList<String>()
        networkTypeName.clear()
        networkTypeId.clear()
        for (i in 0..networkSubTypeDDList.size - 1) {
            networkTypeName.add(networkSubTypeDDList[i].value)
            networkTypeId.add(networkSubTypeDDList[i].id)
        }
        val networkType_adapter = ArrayAdapter<Any?>(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, networkTypeName as List<Any?>
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setAdapter(networkType_adapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).onItemClickListener =
             AdapterView.OnItemClickListener { _, _, position, _ ->
                 view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).error = null
                 HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_networkType), requireContext())
                 // networkTypeId is filled in the same order as networkTypeName, so the clicked
                 // position maps to the matching id.
                 networkTypeMainId = networkTypeId[position]
                 // Each pick starts a new DTR capacity request for the chosen network type.
                 getDtrCapacityList(view, networkTypeMainId)
        }

    }


    private fun substationAdapter(flag : String, view: View, substationList: ArrayList<Substation>) {
        // The substation and everything picked under it are blanked, so no feeder, DTR or pole
        // choice from the old list stays on screen.
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val substationName = ArrayList<String>()
        val substationId = ArrayList<String>()
        substationName.clear()
        substationId.clear()
        for (i in 0..substationList.size - 1) {
            substationName.add(substationList[i].substationName)
            substationId.add(substationList[i].substationId)
        }
        val adapter_substation = ArrayAdapter<Any?>(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, substationName as List<Any?>
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setAdapter(adapter_substation)
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).error = null
                HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name), requireContext())
                // Uses the same position mapping as the network type list: substationId runs
                // parallel to substationName.
                substationMainId = substationId[position]
                feederListConsumer(flag, view, substationMainId)
            }
    }



    private fun getDtrCapacityList(view: View, networkTypeMainId: String) {
        val consumerDataMap = HashMap<String, Any>()
        consumerDataMap["requestFlag"] = "GetTransTypeByNetworkTypeId"
        consumerDataMap["networkSubTypeId"] = networkTypeMainId
        // Only the integer part of the contracted load is sent
        if(contractedLoad.toString().contains(".")){
            // For example "12.75" sends "12". A load with no dot, such as "12", adds no
            // contractedLoad entry at all.
            consumerDataMap["contractedLoad"] = contractedLoad.split(".")[0]
        }
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // A missing preference is sent as the text "null", because Kotlin's toString() on a null
        // value returns "null".
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =  AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        // The observer is bound to viewLifecycleOwner, so the response is handled only while the
        // fragment's view exists.
        getViewModel().dtrCapacityInspection(consumerDataMap
            ).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status == "SUCCESS") {
                    // If transTypeList is null or not an ArrayList, this cast throws and the catch
                    // below shows the exception text as a toast.
                    dtrCapacityList = response.body()?.transTypeList as ArrayList<TransType>
                    dtrCapacityAdapter(view, dtrCapacityList)
                } else if (response.isSuccessful && response.body()?.status == "FAIL") {
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        getViewModel().errorMessage.observe(viewLifecycleOwner) { s ->
            if (!s.isNullOrEmpty()) {
                // view!! throws if the fragment has no view. The viewLifecycleOwner binding means
                // this normally runs only while the view is alive.
                Snackbar.make(
                    this@InspectionNscLinemanFragment.view!!.findViewById<ConstraintLayout>(
                        R.id.container_CL
                    ),
                    s,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

    }


    /**
     * Reads subDivOfficeId and typeCode from fields. Until they are assigned, both are sent as
     * empty strings.
     */
    private fun getGroupList(view: View, bookMainId: String) {
        val consumerDataMap = HashMap<String, Any>()
        consumerDataMap["requestFlag"] = "GetGroupsByBookId"
        consumerDataMap["officeId"] = subDivOfficeId
        // With no arguments or no "registrationNo", regId is sent as the text "null".
        consumerDataMap["regId"] = arguments?.getString("registrationNo").toString()
        consumerDataMap["typeCode"] = typeCode
        consumerDataMap["bookNumberId"] = bookMainId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        getViewModel().groupInspection(
            consumerDataMap
        ).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status == "SUCCESS") {
                    // A null groupsList makes this cast throw, and the catch reports it as a
                    // toast.
                    groupList = response.body()?.groupsList as ArrayList<Groups>
                    groupAdapter(view)
                } else if (response.isSuccessful && response.body()?.status == "FAIL") {
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        getViewModel().errorMessage.observe(viewLifecycleOwner) { s ->
            if (!s.isNullOrEmpty()) {
                Snackbar.make(
                    this@InspectionNscLinemanFragment.view!!.findViewById<ConstraintLayout>(
                        R.id.container_CL
                    ),
                    s,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

    }




    private fun getIdentityList(view: View) {
        val consumerDataMap = HashMap<String, Any>()
        consumerDataMap["requestFlag"] = "GetIdentifyOfNtwkByNtwkExtAndNewHVDS"
        consumerDataMap["hvdsRequired"] = newHvdsMain
        consumerDataMap["enhancedNetwork"] = networkExtensionMain
        // Unlike the DTR capacity request, the full contracted load goes here, decimal part
        // included.
        consumerDataMap["contractedLoad"] = contractedLoad
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()

        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        getViewModel().identityInspection(
            consumerDataMap
        ).observe(viewLifecycleOwner) { response ->
            try {
                // Of these requests, only this one reports a FAIL status or an unsuccessful HTTP
                // response to the user.
                if (response.isSuccessful && response.body()?.status == "SUCCESS") {
                    identityNetworkList = response.body()?.identifyOfNetworkList as ArrayList<IdentifyOfNetwork>
                    identityAdapter(view,identityNetworkList)
                } else if (response.isSuccessful && response.body()?.status == "FAIL") {
                    // The toast shows the server's statusMessage, which may be null.
                    Toast.makeText(
                        context,
                        response.body()?.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // This branch covers an unsuccessful HTTP response, and also a successful one
                    // whose status is neither SUCCESS nor FAIL.
                    Toast.makeText(
                        context,
                        response.message(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        getViewModel().errorMessage.observe(viewLifecycleOwner) {
        }

    }


}
