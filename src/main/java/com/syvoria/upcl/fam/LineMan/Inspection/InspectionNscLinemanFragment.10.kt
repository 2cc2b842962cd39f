package com.syvoria.upcl.fam.LineMan.Inspection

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
import retrofit2.Response

class InspectionNscLinemanFragment : Fragment() , View.OnClickListener {

    /**
     * These lists are assigned only on a SUCCESS response, so reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dtrList: ArrayList<Dtr>
    private lateinit var feederList: ArrayList<Feeder>
    private lateinit var substationList: ArrayList<Substation>

    /**
     * Feeder requests map this value: "Y" or "1" sends projectAreaFlag "Y", and any other value,
     * including the initial one, sends "N".
     */
    private var isAppBelongsToProjArea: String = ""
    private var subDivOfficeId: String = ""

    private fun getIdentityList(it: String?) {
        if (it?.length==0)
        {

        }
        else{

        }
    }


    private fun getSubstationList(view : View, projectTownId : String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetSubStationsByProjectArea"


        // When all substations are requested, the request is not limited to the sub-division office
        val allTAG = view.findViewById<CheckBox>(R.id.cb_getAllSubstation).isChecked
        if (allTAG == true){
        }
        else{
            // The office id is sent only when the all-substations box is unchecked.
            consumerDataMap["officeId"] = subDivOfficeId
        }
        consumerDataMap["prTownId"] = projectTownId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // A missing preference makes getString return null, and null.toString() yields the text
        // "null", so that text is sent instead of an empty value. The same applies to every
        // credential entry below.
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()


        // Observing with viewLifecycleOwner delivers results only while the view exists, and
        // observation ends when the view is destroyed.
        getViewModel().substationInspection(consumerDataMap).observe(
            viewLifecycleOwner) { response: Response<*> ->
            try {
                // A body that is not a SubstationProjectModel gives a null status, matches neither
                // SUCCESS nor FAIL, and falls through to the last branch.
                if (response.isSuccessful && ((response?.body() as? SubstationProjectModel)?.status) == "SUCCESS") {
                    // If the body's list is null, this cast throws and the catch below shows the
                    // exception text instead of updating the adapter.
                    substationList =
                        (response?.body() as? SubstationProjectModel)?.substationList as ArrayList<Substation>
                    // "Y" marks this list as loaded by project town. The division request passes
                    // "N" for the same adapter.
                    substationAdapter("Y",view, substationList)
                }
                else if (response.isSuccessful && ((response?.body() as? SubstationProjectModel)?.status) == "FAIL") {
                    Toast.makeText(this.context, (response?.body() as? SubstationProjectModel)?.statusMessage, Toast.LENGTH_SHORT).show()
                    // On FAIL this request also calls substationAdapter_empty. The division
                    // request only shows the message.
                    substationAdapter_empty(view)
                }
                else
                {
                    // This branch covers non-2xx responses and successful bodies with any other
                    // status. It shows the HTTP reason phrase.
                    Toast.makeText(this.context, response?.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        getViewModel().errorMessage.observe(viewLifecycleOwner) { errMsg ->
            if ((errMsg?.length ?: 0) > 0) {
                // requireView() is reachable here because the observer is tied to the view
                // lifecycle. The empty-string prefix turns the message into a CharSequence for
                // Snackbar.
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), "" + errMsg, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }


        /**
         * This request always sends projectAreaFlag "N" and never sends an office id.
         */
        private fun getSubstationListByDivision(view : View, divisionMainId: String) {
            val consumerDataMap = HashMap<String, String>()
            consumerDataMap["requestFlag"] = "GetSubStationsByDivisionId"
            consumerDataMap["projectAreaFlag"] = "N"
            consumerDataMap["divisionId"] = divisionMainId
            consumerDataMap["appReleaseId"] = Constants.releaseId
            consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
            consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
            consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
            consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()


            getViewModel().substationInspection(consumerDataMap).observe(viewLifecycleOwner) {
                    response: Response<*> ->
                try {
                    if (response.isSuccessful && ((response?.body() as? SubstationProjectModel)?.status) == "SUCCESS") {
                        substationList =
                            (response?.body() as? SubstationProjectModel)?.substationList as ArrayList<Substation>
                        substationAdapter("N",view,substationList)
                    }
                    else if (response.isSuccessful && ((response?.body() as? SubstationProjectModel)?.status) == "FAIL") {
                        Toast.makeText(this.context, (response?.body() as? SubstationProjectModel)?.statusMessage, Toast.LENGTH_SHORT).show()
                    }
                    else
                    {
                        Toast.makeText(this.context, response?.message(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }

            getViewModel().errorMessage.observe(viewLifecycleOwner) { errMsg ->
                if ((errMsg?.length ?: 0) > 0) {
                    Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), "" + errMsg, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        }



    private fun feederListConsumer(flag: String,view: View, substationMainId: String) {
        val consumerDataMap = HashMap<String, String>()
        var projectAreaFlag = ""

        // For example, "2" and "X" both send "N". Only "Y" and "1" select the project area.
        if (isAppBelongsToProjArea == "Y")
        {
            projectAreaFlag = "Y"
        }
        else if (isAppBelongsToProjArea == "N")
        {
            projectAreaFlag = "N"
        }

        else if (isAppBelongsToProjArea == "1")
        {
            projectAreaFlag = "Y"
        }
        else if (isAppBelongsToProjArea == "2")
        {
            projectAreaFlag = "N"
        }
        else
        {
            projectAreaFlag = "N"
        }
        // The substation id is sent together with the project-area flag derived above.
        consumerDataMap["requestFlag"] = "GetFeedersByProjectAreaAndSubstationId"
        consumerDataMap["projectAreaFlag"] = projectAreaFlag
        consumerDataMap["substationId"] = substationMainId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()


        getViewModel().feederServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response: Response<*> ->
            try {
                if (response.isSuccessful && ((response?.body() as? FeederModel)?.status) == "SUCCESS") {
                    feederList = (response?.body() as? FeederModel)?.feederList as ArrayList<Feeder>
                    feederAdapter(view, feederList)
                }
                else if (response.isSuccessful && ((response?.body() as? FeederModel)?.status) == "FAIL") {
                    Toast.makeText(this.context, (response?.body() as? FeederModel)?.statusMessage, Toast.LENGTH_SHORT).show()
                }
                else
                {
                    Toast.makeText(this.context, response?.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        getViewModel().errorMessage.observe(viewLifecycleOwner) { errMsg ->
            if ((errMsg?.length ?: 0) > 0) {
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), "" + errMsg, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }



    private fun dtrListConsumer(view : View, feederCId: String ) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetDtrByFeederId"

        consumerDataMap["feederId"] = feederCId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()


        getViewModel().dtrServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response: Response<*> ->
            try {
                if (response.isSuccessful && ((response?.body() as? DtrModel)?.status) == "SUCCESS") {
                    // A null dtrList throws on this cast and is reported through the catch below,
                    // not through dtrAdapter_empty.
                    dtrList = (response?.body() as? DtrModel)?.dtrList  as ArrayList<Dtr>
                    dtrAdapter(view, dtrList)
                }
                else if (response.isSuccessful && ((response?.body() as? DtrModel)?.status) == "FAIL") {
                    Toast.makeText(this.context, (response?.body() as? DtrModel)?.statusMessage, Toast.LENGTH_SHORT).show()
                    // Only FAIL calls dtrAdapter_empty. An HTTP failure leaves the current DTR
                    // adapter as it was.
                    dtrAdapter_empty(view)
                }
                else
                {
                    Toast.makeText(this.context, response?.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        getViewModel().errorMessage.observe(viewLifecycleOwner) { errMsg ->
            if ((errMsg?.length ?: 0) > 0) {
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), "" + errMsg, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun poleListConsumer(view : View, dtrCId: String ) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        consumerDataMap["requestFlag"] = "GetPoleByDtrId"
        consumerDataMap["dtrId"] = dtrCId.toString()

        // Response handling here is delegated to poleListConsumerResponse, unlike the inline
        // handlers above.
        getViewModel().poleDetail(consumerDataMap).observe(viewLifecycleOwner) { response->
            poleListConsumerResponse(view, response)
        }
        
        getViewModel().errorMessage.observe(viewLifecycleOwner) { errMsg ->
            poleListConsumerError(errMsg)
        }
    }

}
