package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel.Substation
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel.SubstationProjectModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Feeder
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.FeederModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants

/**
 * Runs the substation, feeder, DTR and pole lookups. Each request is a map holding a requestFlag,
 * its own ids, and the stored release and user values.
 */
class InspectionNscFragment : Fragment(), View.OnClickListener {

    /**
     * feederListConsumer reads "Y" or "1" as project area and everything else as "N". The value
     * stays empty until assigned, which maps to "N".
     */
    private var isAppBelongsToProjArea = ""
    private var subDivOfficeId  = ""
    /**
     * Only a SUCCESS reply assigns this list. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var substationList: ArrayList<Substation>
    private lateinit var feederList: ArrayList<Feeder>
    private lateinit var dtrList: ArrayList<Dtr>
    private fun getSubstationList(view: View, projectTownId:String,){
        val consumerDataMap = HashMap<String, Any?>()
        consumerDataMap["requestFlag"] = "GetSubStationsByProjectArea"
        // Without "all substations" checked, the request is limited to the sub-division office
        if (view.findViewById<CheckBox>(R.id.cb_getAllSubstation).isChecked){
           }
        else{
            consumerDataMap["officeId"] = subDivOfficeId
        }

        // When all substations are requested, officeId is left out of the map rather than sent
        // empty.
        consumerDataMap["prTownId"] = projectTownId
        consumerDataMap["appReleaseId"]= Constants.releaseId
        // getString returns null for a missing key, and null.toString() gives the text "null". The
        // server then receives "null" rather than an absent field.
        consumerDataMap["appServiceKey"]= AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"]= AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"]= AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"]= AppPreferences.preferences.getString("appUserValue", null).toString()
        // LiveData delivers replies on the main thread, and only while the view is at least
        // started.
        viewModel.substationInspection(consumerDataMap).observe(viewLifecycleOwner) { response ->
            try{
                // With a null body the chained status is null, so equals("SUCCESS") and
                // equals("FAIL") are both false and the reply falls to the last branch.
                if (response.isSuccessful && (response.body() as SubstationProjectModel?)?.status.equals("SUCCESS")) {
                    // If the list is null or is not an ArrayList, this cast throws. The catch
                    // below then shows the exception text.
                    substationList = (response.body() as SubstationProjectModel?)?.substationList as ArrayList<Substation>

                    // "Y" marks a list loaded by project area; the division request passes "N"
                    // instead.
                    substationAdapter("Y",view, substationList)
                }
                else if (response.isSuccessful && (response.body() as SubstationProjectModel?)?.status.equals("FAIL")) {
                    Toast.makeText(context, (response.body() as SubstationProjectModel?)?.statusMessage, Toast.LENGTH_SHORT).show()
                    substationAdapter_empty(view)
                }
                else{
                    // This branch handles non-2xx replies, a null body, and any status other than
                    // SUCCESS or FAIL. message() is the HTTP reason phrase.
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Each call adds another observer on errorMessage. All of them are removed when the view's
        // lifecycle ends.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {

                // This observer is tied to viewLifecycleOwner, so it only runs while the
                // fragment's view exists. That is why view!! here does not reach a destroyed view.
                Snackbar.make(
                    this@InspectionNscFragment.view!!.findViewById<ConstraintLayout>(R.id.container_CL),
                    it, Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }
    private fun getSubstationListByDivision(view: View, divisionMainId:String,){
        val consumerDataMap = HashMap<String, Any?>()
        consumerDataMap["requestFlag"] = "GetSubStationsByDivisionId"
        // Division lookups always send "N" as the project-area flag.
        consumerDataMap["projectAreaFlag"] = "N"
        consumerDataMap["divisionId"] = divisionMainId
        consumerDataMap["appReleaseId"]= Constants.releaseId
        consumerDataMap["appServiceKey"]= AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"]= AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"]= AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"]= AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.substationInspection(consumerDataMap).observe(viewLifecycleOwner) { response ->
            try{
                if (response.isSuccessful && (response.body() as SubstationProjectModel?)?.status.equals("SUCCESS")) {
                    substationList = (response.body() as SubstationProjectModel?)?.substationList as ArrayList<Substation>

                    substationAdapter("N",view, substationList)
                }
                else if (response.isSuccessful && (response.body() as SubstationProjectModel?)?.status.equals("FAIL")) {
                    Toast.makeText(context, (response.body() as SubstationProjectModel?)?.statusMessage, Toast.LENGTH_SHORT).show()
                }
                else{
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }


            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {

                Snackbar.make(
                    this@InspectionNscFragment.view!!.findViewById<ConstraintLayout>(R.id.container_CL),
                    it, Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun feederListConsumer(flag:String, view: View, substationMainId:String,) {


        val consumerDataMap = HashMap<String, Any?>()
        // "Y" or "1" means the application belongs to the project area
        val flagMain = if (isAppBelongsToProjArea.toString() == "Y") {
            "Y"
        } else if (isAppBelongsToProjArea.toString() == "N") {
            "N"
        }else if (isAppBelongsToProjArea.toString() == "1") {
            "Y"
        }else if (isAppBelongsToProjArea.toString() == "2") {
            "N"
        }
        else{
            "N"
        }
        consumerDataMap["requestFlag"] = "GetFeedersByProjectAreaAndSubstationId"
        // Any value other than "Y" or "1" is sent as "N". For example, "2" and the initial empty
        // string both give "N".
        consumerDataMap["projectAreaFlag"] = flagMain
        consumerDataMap["substationId"] = substationMainId
        consumerDataMap["appReleaseId"]= Constants.releaseId
        consumerDataMap["appServiceKey"]= AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"]= AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"]= AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"]= AppPreferences.preferences.getString("appUserValue", null).toString()
        viewModel.feederServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->
            try{
                if (response.isSuccessful && (response.body() as FeederModel?)?.status.equals("SUCCESS")) {
                    feederList = (response.body() as FeederModel?)?.feederList as ArrayList<Feeder>

                    feederAdapter( view, feederList)
                }
                else if (response.isSuccessful && (response.body() as FeederModel?)?.status.equals("FAIL")) {
                    Toast.makeText(context, (response.body() as FeederModel?)?.statusMessage, Toast.LENGTH_SHORT).show()
                }
                else{
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }


            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {

                Snackbar.make(
                    this@InspectionNscFragment.view!!.findViewById<ConstraintLayout>(R.id.container_CL),
                    it, Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }
    private fun dtrListConsumer(view: View,feederCId:String,) {
        val consumerDataMap = HashMap<String, Any?>()
        consumerDataMap["requestFlag"] = "GetDtrByFeederId"
        consumerDataMap["feederId"] = feederCId
        consumerDataMap["appReleaseId"]= Constants.releaseId
        consumerDataMap["appServiceKey"]= AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"]= AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"]= AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"]= AppPreferences.preferences.getString("appUserValue", null).toString()
        viewModel.dtrServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->
            try{
                if (response.isSuccessful && (response.body() as DtrModel?)?.status.equals("SUCCESS")) {
                    dtrList = (response.body() as DtrModel?)?.dtrList as ArrayList<Dtr>

                    dtrAdapter( view, dtrList)
                }

                else if (response.isSuccessful && (response.body() as DtrModel?)?.status.equals("FAIL")) {
                    Toast.makeText(context, (response.body() as DtrModel?)?.statusMessage, Toast.LENGTH_SHORT).show()
                    dtrAdapter_empty(view)
                }
                else{
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }


            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Snackbar.make(
                    this@InspectionNscFragment.view!!.findViewById<ConstraintLayout>(R.id.container_CL),
                    it, Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }
    private fun poleListConsumer(view: View, dtrCId:String) {
        val consumerDataMap = HashMap<String, Any?>()
        consumerDataMap["appReleaseId"]= Constants.releaseId
        consumerDataMap["appServiceKey"]= AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"]= AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"]= AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"]= AppPreferences.preferences.getString("appUserValue", null).toString()
        consumerDataMap["requestFlag"] = "GetPoleByDtrId"
        consumerDataMap["dtrId"] = dtrCId.toString()

        viewModel.poleDetail(consumerDataMap).observe(viewLifecycleOwner) { response ->

            try{
                // The type check runs before the cast, so a body of any other type reaches the
                // toast instead of throwing.
                if (response.isSuccessful && response.body() is Dtr && (response.body() as Dtr?)?.status.equals("SUCCESS")) {
                }
                else{
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Snackbar.make(
                    this@InspectionNscFragment.view!!.findViewById<ConstraintLayout>(R.id.container_CL),
                    it, Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }
}
