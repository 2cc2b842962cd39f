package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.view.View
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

// Inspection screen: builds the request maps, calls the view model and fills the
// drop-down adapters from the responses.
class InspectionNscFragment : Fragment(), View.OnClickListener {
    private var typeCode: String = ""
    private lateinit var networkSubTypeDDList: List<NetworkSubTypeDD>

    private lateinit var substationList: ArrayList<Substation>
    private lateinit var dtrCapacityList: ArrayList<TransType>
    private lateinit var identityNetworkList: ArrayList<IdentifyOfNetwork>
    private lateinit var groupList: ArrayList<Groups>

    /**
     * These start empty, and the request maps send whatever value they hold at call time.
     */
    private var networkTypeMainId: String = ""
    private var typeOfNetworkMainId: String = ""
    private var networkExtensionMain: String = ""
    private var newHvdsMain: String = ""
    private var substationMainId: String = ""
    private var contractedLoad: String = ""
    private var subDivOfficeId: String = ""


    private fun networkTypeAdapter(view: View) {
        val networkTypeName: MutableList<String> = ArrayList()
        val networkTypeId: MutableList<String> = ArrayList()
        networkTypeName.clear()
        networkTypeId.clear()
        // For an empty list the range 0..-1 is empty, so the adapter gets no items.
        for (i in 0..networkSubTypeDDList.size - 1) {
            networkTypeName.add(networkSubTypeDDList[i].value)
            // Ids are added in the same order as names, so a clicked position indexes both lists
            // alike.
            networkTypeId.add(networkSubTypeDDList[i].id)
        }
        val adapterFeeder = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            networkTypeName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setAdapter(adapterFeeder)
        view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setOnItemClickListener { parent, parView, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_networkType), requireContext())
            // Choosing a network type immediately refetches the DTR capacities for that type.
            networkTypeMainId = networkTypeId[position]
            getDtrCapacityList(view,networkTypeMainId)
        }
    }

    private fun substationAdapter(flag: String, view: View, substationList: ArrayList<Substation>) {
        // A new substation list invalidates earlier picks, so the substation, feeder, DTR and pole
        // fields are cleared before rebinding.
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val substationName: MutableList<String> = ArrayList()
        val substationId: MutableList<String> = ArrayList()
        substationName.clear()
        substationId.clear()
        for (i in 0..substationList.size - 1) {
            substationName.add(substationList[i].substationName)
            substationId.add(substationList[i].substationId)
        }
        val adapterSubstationName = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            substationName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setAdapter(adapterSubstationName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setOnItemClickListener { parent, parView, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name), requireContext())
            // The position maps into substationId, which is built in the same order as the names
            // shown.
            substationMainId = substationId[position]
            // The flag is passed through unchanged to the feeder request.
            feederListConsumer(flag,view,substationMainId)
        }
    }

    private fun getDtrCapacityList(view: View, networkTypeMainId: String) {
        var consumer = HashMap<String, String>()
        consumer["requestFlag"] = "GetTransTypeByNetworkTypeId"
        consumer["networkSubTypeId"] = networkTypeMainId
        // Only the integer part of a decimal contracted load is sent
        if (contractedLoad.toString().contains(".")){
            consumer["contractedLoad"] = contractedLoad.split(".")[0]
        }
        consumer["appReleaseId"] = Constants.releaseId
        // A missing preference turns into the text "null" through toString(), so the key is always
        // present.
        consumer["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumer["appUserName"] = AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumer["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        consumer["appUserValue"] = AppPreferences.getPreferences().getString("appUserValue", null).toString()

        viewModel.dtrCapacityInspection(consumer).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status=="SUCCESS"){
                    // A null body or list makes this cast throw, and the catch below shows the
                    // exception as a toast.
                    dtrCapacityList = response.body()?.transTypeList as ArrayList<TransType>
                    dtrCapacityAdapter(view, dtrCapacityList)
                }else if (response.isSuccessful && response.body()?.status=="FAIL"){ }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { mesg ->
            if (!mesg.isNullOrEmpty()) {
                // Observers are bound to viewLifecycleOwner, so this runs only while the view
                // exists and requireView() has a view to return.
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), mesg, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun getGroupList(view: View,bookMainId:String) {
        var consumer = HashMap<String, String>()
        consumer["requestFlag"] = "GetGroupsByBookId"
        consumer["officeId"] = subDivOfficeId
        // Without arguments or this key, toString() sends the text "null" rather than an empty
        // value.
        consumer["regId"] = arguments?.getString("registrationNo").toString()
        consumer["typeCode"] = typeCode
        consumer["bookNumberId"] = bookMainId
        consumer["appReleaseId"] = Constants.releaseId
        consumer["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumer["appUserName"] = AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumer["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        consumer["appUserValue"] = AppPreferences.getPreferences().getString("appUserValue", null).toString()

        viewModel.groupInspection(consumer).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status=="SUCCESS"){
                    // A null body or list makes this cast throw, and the catch below shows the
                    // exception as a toast.
                    groupList = response.body()?.groupsList as ArrayList<Groups>
                    groupAdapter(view)
                }else if (response.isSuccessful && response.body()?.status=="FAIL"){ }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { mesg ->
            if (!mesg.isNullOrEmpty()) {
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), mesg, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun getIdentityList(view: View) {
        val consumer = HashMap<String, String>()
        consumer["requestFlag"] = "GetIdentifyOfNtwkByNtwkExtAndNewHVDS"
        consumer["hvdsRequired"] = newHvdsMain
        consumer["enhancedNetwork"] = networkExtensionMain
        // Unlike the capacity request, the contracted load goes here unchanged, decimal part
        // included.
        consumer["contractedLoad"] = contractedLoad
        consumer["appReleaseId"] = Constants.releaseId
        consumer["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumer["appUserName"] = AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumer["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        consumer["appUserValue"] = AppPreferences.getPreferences().getString("appUserValue", null).toString()
        viewModel.identityInspection(consumer).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status=="SUCCESS"){
                    // A null body or list makes this cast throw, and the catch below shows the
                    // exception as a toast.
                    identityNetworkList = response.body()?.identifyOfNetworkList as ArrayList<IdentifyOfNetwork>
                    identityAdapter(view, identityNetworkList)
                }else if (response.isSuccessful && response.body()?.status=="FAIL"){
                    Toast.makeText(
                            context,
                            response.body()?.statusMessage,
                            Toast.LENGTH_SHORT
                    ).show()
                }
                else {
                    Toast.makeText(
                            context,
                            response.message(),
                            Toast.LENGTH_SHORT
                    ).show()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { mesg -> }
    }
}
