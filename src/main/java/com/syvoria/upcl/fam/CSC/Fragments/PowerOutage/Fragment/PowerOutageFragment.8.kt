package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.app.ProgressDialog
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Feeders
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageFeederModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubdivisionModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubstationModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.SubDivisionModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Subdivisions
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Substation
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.SubstationPowerOutageModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * Loads the subdivision, substation, feeder, DTR and pole lists from the view model
 * and shows their results.
 */
class PowerOutageFragment : Fragment(), View.OnClickListener {

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private lateinit var subdivisionsList: ArrayList<Subdivisions>
    private lateinit var substationList: ArrayList<Substation>
    private lateinit var dtrList: ArrayList<Dtr>
    private lateinit var feederList: ArrayList<Feeders>

    /**
     * Decodes percent escapes as UTF-8 and turns '+' into a space, so "a%20b+c" becomes "a b c".
     * Any failure, such as a malformed escape, returns "" instead of throwing.
     */
    fun decodeHindiUrl(url: String): String {
        return try {
            URLDecoder.decode(url, StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    private fun onDivisionListError(it: String?) {
        // Error messages are not shown to the user.
        if (it != null) {
            if (it!!.length == 0){}else {
            }
        }
    }

    private fun subDivisionListConsumer(binding: View, divisionId: String) {
        // Both lists must already be assigned, or clear() throws. Substations are cleared too
        // because they belong to the previously chosen subdivision.
        subdivisionsList.clear()
        substationList.clear()
        setMProgressDialog(ProgressDialog(this.requireContext()))
        getMProgressDialog().setTitle("Loading...")
        getMProgressDialog().setMessage("Please Wait ")
        getMProgressDialog().show()

        var detailModel: PowerOutageSubdivisionModel = PowerOutageSubdivisionModel(divisionId.toString())
        getViewModel().subDivisionOutage(detailModel)
            .observe(viewLifecycleOwner, Observer { response ->
                getMProgressDialog().hide()
                getMProgressDialog().cancel()
                getMProgressDialog().dismiss()
                try {
                    // If the body or STATUS is null, the !! throws. The catch below then reports
                    // it as a toast, so the FAIL branch is never reached for a null body.
                    if (response.isSuccessful && (response.body() as SubDivisionModel?)?.STATUS?.equals("SUCCESS")!!) {
                        // The cast throws if the list is null or not an ArrayList, and that is
                        // caught below. On success the field points at the response's list, not
                        // the instance cleared above.
                        subdivisionsList  = (response.body() as SubDivisionModel?)?.subdivisionsList as ArrayList<Subdivisions>

                        subDivisionAdapter(binding, subdivisionsList)
                    }else if (response.isSuccessful && (response.body() as SubDivisionModel?)?.STATUS?.equals("FAIL")!!) {
                    Toast.makeText(
                        context,
                        response.body()!!.STATUSMSG.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // This covers non-2xx responses and any STATUS other than SUCCESS or FAIL,
                    // showing the HTTP reason phrase.
                    Toast.makeText(this.context, response.message(), Toast.LENGTH_SHORT).show()
                }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        // Each call adds another observer on the shared error LiveData for this view lifecycle.
        // All of them ignore the message.
        getViewModel().getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String?> { s -> onSubDivisionListError(s) })

    }

    private fun onSubDivisionListError(it: String?) {
        // Error messages are not shown to the user.
        if (it != null) {
            if (it!!.length == 0) {
            }else {
            }
        }
    }

    private fun subStationListConsumer(binding: View, subdivisionId: String) {
        substationList.clear()
        setMProgressDialog(ProgressDialog(this.requireContext()))
        getMProgressDialog().setTitle("Loading...")
        getMProgressDialog().setMessage("Please Wait ")
        getMProgressDialog().show()

        var userId = subdivisionId.toString()
        // A missing preference becomes the literal string "null", because toString() on a null
        // String? yields "null".
        var empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
        var appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        var appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        var userimei = AppPreferences.preferences.getString("userimei", null).toString()
        // The latitude travels as appUserName and the longitude as appUserCode. Both are "0.0"
        // unless the fields were set beforehand.
        var appUserName = latitude.toString()
        var appUserCode = longitude.toString()
        var appReleaseId = Constants.releaseId
        var appUserType = AppPreferences.preferences.getString("userCode", null).toString()
        var userId1 = AppPreferences.preferences.getString("empUserId", null).toString()

        // The arguments are positional, so their order must match the PowerOutageSubstationModel
        // constructor.
        var detailModel: PowerOutageSubstationModel = PowerOutageSubstationModel(userId, appUserValue, userId1, appServiceKey, userimei, appUserName, empLogin, appReleaseId, appUserType, appUserCode)
        getViewModel().substationOutage(detailModel)
            .observe(viewLifecycleOwner, Observer { response ->
                getMProgressDialog().hide()
                getMProgressDialog().cancel()
                getMProgressDialog().dismiss()
                try {
                    // The same null rules as the subdivision response apply: a null body or STATUS
                    // throws and is reported by the catch.
                    if (response.isSuccessful && (response.body() as SubstationPowerOutageModel?)?.STATUS?.equals("SUCCESS")!!) {
                        substationList  = (response.body() as SubstationPowerOutageModel?)?.substationList as ArrayList<Substation>

                    }else if (response.isSuccessful && (response.body() as SubstationPowerOutageModel?)?.STATUS?.equals("FAIL")!!) {
                    Toast.makeText(
                        context,
                        response.body()!!.STATUSMSG.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(this.context, response.message(), Toast.LENGTH_SHORT).show()

                }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        getViewModel().getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String?> { s -> onSubStationListError(s) })

    }

    private fun onSubStationListError(it: String?) {
        // Error messages are not shown to the user.
        if (it != null) {
            if (it!!.length == 0) {
            }else {
            }
        }
    }


    private fun feederListConsumer(binding: View, substationId : String){
        setMProgressDialog(ProgressDialog(this.requireContext()))
        getMProgressDialog().setTitle("Loading...")
        getMProgressDialog().setMessage("Please Wait ")
        getMProgressDialog().show()


        var consumerDataMap: HashMap<String, String> = HashMap<String,String>()
        consumerDataMap["requestFlag"] = "GetFeedersByProjectAreaAndSubstationId"


        var userId = substationId.toString()
        var empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
        var appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        var appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        var userimei = AppPreferences.preferences.getString("userimei", null).toString()
        var appUserName = latitude.toString()
        var appUserCode = longitude.toString()
        var appReleaseId = Constants.releaseId
        var appUserType = AppPreferences.preferences.getString("userCode", null).toString()
        var userId1 = AppPreferences.preferences.getString("empUserId", null).toString()

        // This uses the same positional argument order as the substation request, with the
        // substation id in the first slot.
        var detailModel: PowerOutageFeederModel = PowerOutageFeederModel(userId, appUserValue, userId1, appServiceKey, userimei, appUserName, empLogin, appReleaseId, appUserType, appUserCode)
        getViewModel().feederOutage(detailModel)
            .observe(viewLifecycleOwner, Observer { response ->
                getMProgressDialog().hide()
                getMProgressDialog().cancel()
                getMProgressDialog().dismiss()
                try {
                    // No cast is needed here because feederOutage already yields the typed body. A
                    // null STATUS still throws through !!.
                    if (response.isSuccessful && response.body()?.STATUS?.equals("SUCCESS")!!) {
                        feederList  = response.body()?.feedersList as ArrayList<Feeders>

                        feederAdapter(binding, feederList)
                    }else if (response.isSuccessful && response.body()?.STATUS?.equals("FAIL")!!) {
                    Toast.makeText(
                        context,
                        response.body()!!.STATUSMSG.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(this.context, response.message(), Toast.LENGTH_SHORT).show()

                }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        getViewModel().getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String?> { s -> onFeederListError(s) })

    }

    private fun onFeederListError(it: String?) {
        // Error messages are not shown to the user.
        if (it != null) {
            if (it!!.length == 0) {

            }else {
            }
        }
    }

    private fun dtrListConsumer(binding: View, feederCId : String){
        setMProgressDialog(ProgressDialog(this.requireContext()))
        getMProgressDialog().setTitle("Loading...")
        getMProgressDialog().setMessage("Please Wait ")
        getMProgressDialog().show()
        Log.e("feederCId", feederCId)
        var consumerDataMap: HashMap<String, String> = HashMap<String,String>()
        // In this map appUserName carries empLogin, while the substation and feeder requests put
        // the latitude in that slot.
        consumerDataMap["userId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        consumerDataMap["requestFlag"] = "GetDtrByFeederId"
        consumerDataMap["feederId"] = feederCId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        getViewModel().dtrServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner, Observer { response ->
                getMProgressDialog().hide()
                getMProgressDialog().cancel()
                getMProgressDialog().dismiss()
                try {
                    // The nullable equals returns false for a null body or status instead of
                    // throwing. Such a response falls through to the reason-phrase toast.
                    if (response.isSuccessful && response.body()?.status.equals("SUCCESS")){
                        // A null or non-ArrayList dtrList makes the cast throw, which the catch
                        // reports.
                        dtrList  = response.body()?.dtrList as ArrayList<Dtr>
                        dtrAdapter(binding, dtrList)
                    }else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                        Toast.makeText(context, response.body()?.statusMessage , Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this.context, response.message(), Toast.LENGTH_SHORT).show()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        getViewModel().getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String?> { s -> onDtrListError(s) })

    }

    private fun onDtrListError(it: String?) {
        // Error messages are not shown to the user.
        if (it != null) {
            if (it!!.length == 0) {

            }else {
            }
        }
    }

    private fun poleListConsumer(binding: View, dtrCId : String){
        setMProgressDialog(ProgressDialog(this.requireContext()))
        getMProgressDialog().setTitle("Loading...")
        getMProgressDialog().setMessage("Please Wait ")
        getMProgressDialog().show()


        var consumerDataMap: HashMap<String, String> = HashMap<String,String>()

        // The keys match the DTR request apart from requestFlag and the id key, which is dtrId
        // here.
        consumerDataMap["userId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        consumerDataMap["requestFlag"] = "GetPoleByDtrId"
        consumerDataMap["dtrId"] = dtrCId.toString()
        // Unlike the other lists, the response is handed to onPoleListResponse rather than handled
        // inline.
        getViewModel().poleDetail(consumerDataMap)
            .observe(viewLifecycleOwner, Observer { response -> onPoleListResponse(binding, response) })

        getViewModel().getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String?> { s -> onPoleListError(s) })
    }

}
