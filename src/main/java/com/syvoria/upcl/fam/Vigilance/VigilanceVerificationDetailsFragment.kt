/*
 * Shows one vigilance complaint's details, lets the user pick an assessing zone, circle, division
 * and subdivision plus a forward-to office, and submits the verification. onCreateView builds the
 * MeteringVM, initView requests the complaint details and wires the forward-to list, and getZone
 * starts the location chain. Each level's list call observes a LiveData from the view model and
 * hands a successful list to that level's adapter method, which fills the dropdown, restores a
 * stored id if the list has it, and then fetches the next level. A pick by the user stores the id,
 * clears every level below it, and fetches the next list. The four level ids and forwardTo are
 * shared fields that isStepValid checks and saveApi sends.
 */
package com.syvoria.upcl.fam.Vigilance

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Vigilance.Adapter.RecordListAdapter
import com.syvoria.upcl.fam.Vigilance.Model.CircleDataList
import com.syvoria.upcl.fam.Vigilance.Model.CircleRespModel
import com.syvoria.upcl.fam.Vigilance.Model.DivisionDataList
import com.syvoria.upcl.fam.Vigilance.Model.DivisionRespModel
import com.syvoria.upcl.fam.Vigilance.Model.RecordDataList
import com.syvoria.upcl.fam.Vigilance.Model.SaveVerificationModel
import com.syvoria.upcl.fam.Vigilance.Model.SubDivDataList
import com.syvoria.upcl.fam.Vigilance.Model.SubDivRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VerificationGetDataRespModel
import com.syvoria.upcl.fam.Vigilance.Model.ZoneDataList
import com.syvoria.upcl.fam.Vigilance.Model.ZoneRespModel
import com.syvoria.upcl.fam.databinding.FragmentVerificationVigilanceDetailsBinding
import com.syvoria.upcl.fam.network.MyApi

import java.util.ArrayList

import soup.neumorphism.NeumorphButton

class VigilanceVerificationDetailsFragment : Fragment() {
    /**
     * Filled in onCreateView. Every use asserts it with !!, so the methods here expect the view to
     * exist when they run.
     */
    private var binding: FragmentVerificationVigilanceDetailsBinding? = null
    /**
     * Assigned in onCreateView before initView runs, because initView and getZone start requests
     * through it at once.
     */
    private lateinit var viewModel: MeteringVM
    /**
     * Each of these four lists is assigned only when its level's response has status SUCCESS, and
     * is replaced by every later successful response.
     */
    private lateinit var subDivisionList:ArrayList<SubDivDataList>
    private lateinit var zoneList:ArrayList<ZoneDataList>
    private lateinit var circleList:ArrayList<CircleDataList>
    private lateinit var divisionList: ArrayList<DivisionDataList>
    val recordList = arrayListOf<RecordDataList>()
    private var adapter: RecordListAdapter?=null
    /**
     * A new dialog is created on each saveApi call. The response handler closes whichever dialog
     * the field holds when the response arrives.
     */
    lateinit var mProgressDialog:ProgressDialog
    /**
     * Sent in both the details and save requests. isStepValid refuses to save while it is empty.
     */
    var complaintNo=""
    /**
     * "" means no choice at that level. Picking a level resets the ids of every level below it to
     * "". detailsApi fills them from the stored assessment so the dropdowns can preselect.
     */
    var zoneMainId=""
    var circleMainId=""
    var divisionMainId=""
    var subdivisionMainId=""
    /**
     * Holds a value from forwardToValue, not a display name. It stays "" until the user picks an
     * entry.
     */
    var forwardTo=""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The provider is scoped to this fragment, so the same MeteringVM is reused while the
        // fragment lives, even when its view is rebuilt.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        binding = FragmentVerificationVigilanceDetailsBinding.inflate(inflater, container, false)
        // initView starts the details request before getZone runs. If the zone list arrives first,
        // no zone id is known yet, so detailsApi calls getZone again once it has stored the ids.
        initView()
        getZone()
        return binding!!.root
    }

    fun initView(){
        // Read from the fragment's arguments under the key "complaintNo".
        complaintNo = arguments?.getString("complaintNo").toString()

        binding!!.header.headerText.setText("Vigilance Process")
        detailsApi()
        val forwardToNames = listOf(
            "AE-VIG",
            "SDO-DIST"
        )

        // Matched to forwardToNames by position: the picked name's index picks the value at the
        // same index. Both lists must keep the same length and order.
        val forwardToValue = listOf(
            "878",
            "847"
        )

        // The dropdown shows only the names. The matching value is looked up when an entry is
        // clicked.
        val adapterForwardTo = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line,forwardToNames)
        binding!!.autvForwardTo.setAdapter(adapterForwardTo)

        binding!!.autvForwardTo.setOnItemClickListener { adapterView, view, i, l ->
            HideKeyboard.hideKeyboard(binding!!.autvForwardTo,requireContext())
            binding!!.autvForwardTo.setError(null)
            // The click position is mapped back through the name list. For example, picking
            // "SDO-DIST" makes getItem return "SDO-DIST", whose index 1 gives forwardTo = "847".
            forwardTo = forwardToValue.get(forwardToNames.indexOf(binding!!.autvForwardTo.adapter.getItem(i)))
            Log.e("forwardTo",forwardTo)
        }

        // Saving starts only after isStepValid passes. It reports just the first missing field.
        binding!!.btnSaveVerification.setOnClickListener {
            if(isStepValid()){
                saveApi()
            }
        }
    }

    private fun detailsApi() {

        // This shared loading indicator is hidden as the first step of the response handler,
        // before any parsing, so it closes even when reading the body throws.
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(context, true)
        val jsonSubmit = JsonObject()
        jsonSubmit.addProperty("complaintNo", complaintNo.toString())

        val requestParams = HashMap<String, String>()
        val preferences = AppPreferences.getPreferences()
        // getString returns null when the key is missing, and toString turns that null into the
        // text "null". That text is what goes into userOffId.
        var offID = preferences.getString("empOfficeid", null)
        requestParams["userOffId"] = offID.toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        // Observing on viewLifecycleOwner stops the callbacks once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.vigilanceVerificationDetails(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner) { response ->
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                try {
                    // Each line asserts the body with !!. A null body throws here, and the catch
                    // shows the exception as a Toast. Fields set before the failing line keep
                    // their new text.
                    binding!!.tvComplainantName.setText(response.body()!!.complainantName.toString())
                    binding!!.tvHouseNo.setText(response.body()!!.houseNo.toString())
                    binding!!.tvMobileNo.setText(response.body()!!.mobileNo.toString())
                    binding!!.tvColony.setText(response.body()!!.colonyArea.toString())
                    binding!!.tvStreetName.setText(response.body()!!.streetName.toString())
                    binding!!.tvLandmark.setText(response.body()!!.complainantLandMarks.toString())
                    binding!!.tvDistrict.setText(response.body()!!.districtName.toString())
                    binding!!.tvPersonalDetail.setText(response.body()!!.perDetConfidential.toString())
                    binding!!.tvComplaintNo.setText(response.body()!!.complaintNo.toString())
                    binding!!.tvComplaintGivenOn.setText(response.body()!!.requestRegisteredOn.toString())
                    binding!!.tvComplaintNature.setText(response.body()!!.requestNature.toString())
                    binding!!.tvResponsibleOffice.setText(response.body()!!.responsibleOffice.toString())
                    binding!!.tvComplaintDetails.setText(response.body()!!.requestDetails.toString())
                    binding!!.tvComplaintToBeRectified.setText(response.body()!!.toBeRectifiedOn.toString())


                    // Only "Y" and "N" are mapped. Any other value leaves tvUserDiff with whatever
                    // text it already had.
                    if(response.body()!!.isUserDiffFromCons.toString().equals("Y")){
                        binding!!.tvUserDiff.setText("Yes")
                    }else if(response.body()!!.isUserDiffFromCons.toString().equals("N")){
                        binding!!.tvUserDiff.setText("No")
                    }

                    binding!!.tvConsNo.setText(response.body()!!.consumerNo.toString())
                    binding!!.tvUsername.setText(response.body()!!.theftConsName.toString())
                    binding!!.tvSiteAddress.setText(response.body()!!.theftSiteAddress.toString())
                    binding!!.tvVigSource.setText(response.body()!!.vigilanceSource.toString())

                    binding!!.tvDivName.setText(response.body()!!.divisionName.toString())
                    binding!!.tvSubDivName.setText(response.body()!!.subdivisionName.toString())
                    binding!!.tvSubstationName.setText(response.body()!!.substationName.toString())

                    // A null assess id becomes the text "null" through toString. It matches no
                    // list id, so that level shows nothing even though the stored id is not empty.
                    // A null subdivision id is stored as "" instead.
                    zoneMainId=response.body()?.assessZoneId.toString()
                    circleMainId=response.body()?.assessCircleId.toString()
                    divisionMainId=response.body()?.assessDivisionId.toString()
                    subdivisionMainId=response.body()?.assessSubdivisionId?.toString() ?: ""

                    // Rebuilds the zone list now that the ids are known. zoneAdapter then
                    // preselects the zone and chains down through circle, division and
                    // subdivision.
                    getZone()
                }
                catch (e: Exception){
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun saveApi(){
        // This android.app dialog is separate from the Utils.ProgressDialog loader used elsewhere.
        // The import takes the simple name, so the other one is written with its full name.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog. The request keeps running, and its response is still
        // handled below.
        mProgressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel") { dialog, which ->
            mProgressDialog!!.dismiss()
            mProgressDialog!!.hide()
            mProgressDialog!!.cancel()
        }
        mProgressDialog!!.show()

        // Of the four location levels, only the subdivision id goes into the save payload. That is
        // why isStepValid checks only that level.
        val jsonSubmit = JsonObject()
        jsonSubmit.addProperty("complaintNo", complaintNo.toString())
        jsonSubmit.addProperty("assessSubdivisionId", subdivisionMainId.toString())
        jsonSubmit.addProperty("forwardTo", forwardTo.toString())
        val preferences = AppPreferences.getPreferences()
        var userId = preferences.getString("empUserId", null)
        jsonSubmit.addProperty("userId",userId.toString())

        val requestParams = HashMap<String, String>()
        val preferences1 = AppPreferences.getPreferences()
        var offID = preferences1.getString("empOfficeid", null)
        requestParams["userOffId"] = offID.toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        // Each save press observes a new LiveData, so each press gets its own response handler.
        viewModel.saveVerificationDetails(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner) { response ->
                mProgressDialog!!.dismiss()
                mProgressDialog!!.hide()
                mProgressDialog!!.cancel()
                try {
                    // A null body or status makes !! throw, and the catch shows a Toast. SUCCESS
                    // opens the success dialog. FAILED shows a Snackbar. FAIL and any other status
                    // show a failure alert with the server message.
                    if (response?.body()?.status!!.equals("SUCCESS")) {
                        showSuccessAlert(response.body()!!.statusMessage)
                    } else if (response?.body()?.status!!.equals("FAILED")) {
                        Snackbar.make(
                            binding!!.tvStreetName,
                            response?.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    else if (response?.body()?.status!!.equals("FAIL")) {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response?.body()?.statusMessage.toString()
                        )
                    }
                    else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response?.body()?.statusMessage
                        )
                    }
                }
                catch (e: Exception){
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun getZone() {

        val jsonSubmit = JsonObject()
        jsonSubmit.addProperty("", "")

        // Starts from the shared parameter map in Constants, then adds userOffId, the same way the
        // other location requests do.
        val requestParams = Constants.apiRequestParameter()
        val preferences = AppPreferences.getPreferences()
        var offID = preferences.getString("empOfficeid", null)
        requestParams["userOffId"] = offID.toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        // Called from onCreateView and again from detailsApi, so the zone response can be handled
        // twice. Each time it rebuilds the dropdown through zoneAdapter.
        viewModel.vigilanceZone(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner) { response ->
                try {
                    if (response?.body()?.status!!.equals("SUCCESS")) {
                        // If zoneDataList is null, the cast throws and the catch shows a Toast
                        // instead of building the dropdown.
                        zoneList =response.body()?.zoneDataList as ArrayList<ZoneDataList>
                        zoneAdapter(zoneList)
                    }
                    else if (response?.body()?.status!!.equals("FAILED")) {
                        // Every non-SUCCESS status is handled the same way: the server message
                        // shows in a Snackbar anchored to tvStreetName.
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.statusMessage.toString(),Snackbar.LENGTH_LONG).show()
                    }
                    else if (response?.body()?.status!!.equals("FAIL")) {
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.statusMessage.toString(),Snackbar.LENGTH_LONG).show()
                    }
                    else {
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.statusMessage.toString(),Snackbar.LENGTH_LONG).show()
                    }
                }
                catch (e: Exception){
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun zoneAdapter(zoneList: ArrayList<ZoneDataList>) {
        // All four texts are cleared first, so names from an earlier zone chain do not stay on
        // screen while the new lists load.
        binding!!.autvZone.setText("")
        binding!!.autvCircle.setText("")
        binding!!.autvDivision.setText("")
        binding!!.autvSubdivision.setText("")
        // The name and id lists are filled by the same loop, so the same index gives an entry's
        // name and its id.
        var zoneDivisionName = ArrayList<String>()
        var zoneDivisionId = ArrayList<String>()
        zoneDivisionName.clear()
        zoneDivisionId.clear()
        for (i in zoneList.indices) {
            zoneDivisionName.add(zoneList[i].zoneName)
            zoneDivisionId.add(zoneList[i].zoneId)
        }
        val adapterZone = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            zoneDivisionName
        )
        binding!!.autvZone.setAdapter(adapterZone)
        // A stored id preselects its zone. setText with false shows the name without filtering or
        // opening the dropdown, and the circle fetch then continues the chain. If the id is not in
        // the list, the field stays empty, no circles are fetched, and zoneMainId keeps its value.
        if (zoneMainId != "") {
            var index = zoneDivisionId.indexOf(zoneMainId)
            if (index != -1) {
                binding!!.autvZone.setText(
                        zoneDivisionName[index],
                        false
                    )
                circleListApi(zoneMainId)
            }
        }

        // The position i counts within the adapter's currently filtered items. getItem(i) and
        // indexOf map it back to the full list. For example, with names [A, B, C] and the text
        // filtered to show only C, i = 0 yields C, index 2, and the id at index 2. When two
        // entries share a name, indexOf always returns the first one's id.
        binding!!.autvZone.setOnItemClickListener { adapterView, view, i, l ->
            binding!!.autvZone.setError(null)
            HideKeyboard.hideKeyboard(binding!!.autvZone,requireContext())
            // The names and ids lists are filled in the same loop, so the picked name's index in
            // one matches its id's index in the other.
            zoneMainId = zoneDivisionId[zoneDivisionName.indexOf(binding!!.autvZone.adapter.getItem(i))]
            // A new zone makes the lower choices stale, so their texts and ids are cleared before
            // circles for the new zone are fetched.
            binding!!.autvCircle.setText("")
            binding!!.autvDivision.setText("")
            binding!!.autvSubdivision.setText("")
            circleMainId = ""
            divisionMainId = ""
            subdivisionMainId = ""
            circleListApi(zoneMainId)
        }
    }

    /**
     * Same pattern as zoneAdapter, one level down. It clears the circle and everything below it,
     * restores circleMainId if the list has it, and continues with divisionListApi.
     */
    private fun circleAdapter(circleList: ArrayList<CircleDataList> ) {
        binding!!.autvCircle.setText("")
        binding!!.autvDivision.setText("")
        binding!!.autvSubdivision.setText("")
        var circleName = ArrayList<String>()
        var circleId = ArrayList<String>()
        circleName.clear()
        circleId.clear()
        for (i in circleList.indices) {
            circleName.add(circleList[i].circleName)
            circleId.add(circleList[i].circleId)
        }
        val adapterCircle = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            circleName
        )
        binding!!.autvCircle.setAdapter(adapterCircle)

        // This runs for the ids restored from the details response. After a manual zone pick,
        // circleMainId is already "", so nothing is preselected.
        if (circleMainId != "") {
            var index = circleId.indexOf(circleMainId)
            if (index != -1) {
                binding!!.autvCircle.setText(
                        circleName[index],
                        false
                    )
                divisionListApi(circleMainId)
            }
        }

        // Choosing a circle resets only division and subdivision. The zone choice is kept.
        binding!!.autvCircle.setOnItemClickListener { adapterView, view, i, l ->
            binding!!.autvCircle.setError(null)
            HideKeyboard.hideKeyboard(binding!!.autvCircle,requireContext())
            circleMainId = circleId[circleName.indexOf(binding!!.autvCircle.adapter.getItem(i))]

            binding!!.autvDivision.setText("")
            binding!!.autvSubdivision.setText("")
            divisionMainId = ""
            subdivisionMainId = ""

            divisionListApi(circleMainId)
        }
    }

    /**
     * Same pattern for divisions. A found divisionMainId is shown and leads to subdivisionListApi.
     */
    private fun divisionAdapter(divisionList: ArrayList<DivisionDataList> ) {

        binding!!.autvDivision.setText("")
        binding!!.autvSubdivision.setText("")
        var divName = ArrayList<String>()
        var divId = ArrayList<String>()
        divName.clear()
        divId.clear()
        for (i in divisionList.indices) {
            divName.add(divisionList[i].divisionName)
            divId.add(divisionList[i].divisionId)
        }
        val adapterDivision = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            divName
        )
        binding!!.autvDivision.setAdapter(adapterDivision)
        if (divisionMainId != "") {
            var index = divId.indexOf(divisionMainId)
            if (index != -1) {
                binding!!.autvDivision.setText(
                        divName[index],
                        false
                    )
                subdivisionListApi(divisionMainId)
            }
        }

        // Choosing a division keeps zone and circle and resets only the subdivision.
        binding!!.autvDivision.setOnItemClickListener { adapterView, view, i, l ->
            binding!!.autvDivision.setError(null)
            HideKeyboard.hideKeyboard(binding!!.autvDivision,requireContext())
            divisionMainId = divId[divName.indexOf(binding!!.autvDivision.adapter.getItem(i))]
            binding!!.autvSubdivision.setText("")
            subdivisionMainId = ""
            subdivisionListApi(divisionMainId)
        }
    }

    /**
     * The last level of the chain. It restores a stored subdivision but fetches nothing further.
     */
    private fun subdivisionAdapter(subdivisionList: ArrayList<SubDivDataList>) {
        Log.e("enter","in subdiv adpater")
        binding!!.autvSubdivision.setText("")
        Log.e("subDivisionList adapter",subdivisionList.toString())
        // These lists allow null because the subdivision name and id are read as nullable values.
        var subdivName = ArrayList<String?>()
        var subdivId = ArrayList<String?>()
        subdivName.clear()
        subdivId.clear()
        for (i in subdivisionList.indices) {
            subdivName.add(subdivisionList[i].subdivisionName)
            subdivId.add(subdivisionList[i].subdivisionId)
        }
        Log.e("subdivName",subdivName.toString())
        Log.e("subdivId",subdivId.toString())
        val adapterSubdivision = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            subdivName
        )
        binding!!.autvSubdivision.setAdapter(adapterSubdivision)
        // When subdivisionMainId comes from the details response and is not in this list, the
        // field stays empty. The id is still kept, so isStepValid accepts it.
        if (subdivisionMainId != "") {
            var index = subdivId.indexOf(subdivisionMainId)
            if (index != -1) {
                binding!!.autvSubdivision.setText(
                        subdivName[index],
                        false
                    )
            }
        }
        binding!!.autvSubdivision.setOnItemClickListener { adapterView, view, i, l ->
            binding!!.autvSubdivision.setError(null)
            HideKeyboard.hideKeyboard(binding!!.autvSubdivision,requireContext())
            // The !! requires the picked entry to have a non-null id. The result becomes the id
            // that saveApi sends.
            subdivisionMainId = subdivId [subdivName.indexOf(binding!!.autvSubdivision.adapter.getItem(i))]!!
        }
    }

    /**
     * Requests the subdivisions of the given division and passes them to subdivisionAdapter on
     * SUCCESS.
     */
    private fun subdivisionListApi(divisionMainId:String) {

        val jsonSubmit = JsonObject()
        jsonSubmit.addProperty("divisionId", divisionMainId)

        val requestParams = Constants.apiRequestParameter()
        val preferences = AppPreferences.getPreferences()
        var offID = preferences.getString("empOfficeid", null)
        requestParams["userOffId"] = offID.toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        viewModel.vigilanceSubDivision(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner) { response ->
                Log.e("enter in subdiv api",response?.body()?.status.toString())
                try {
                    if (response?.body()?.status!!.equals("SUCCESS")) {
                        Log.e("enter","SUCCESS")
                        // A null subdivisionsList fails the cast, and the catch shows a Toast.
                        subDivisionList =response.body()?.subdivisionsList as ArrayList<SubDivDataList>
                        Log.e("subDivisionList",subDivisionList.toString())
                        subdivisionAdapter(subDivisionList)
                    }
                    else if (response?.body()?.status!!.equals("FAILED")) {
                        // This response type carries its message in STATUSMSG, not statusMessage
                        // as the other levels do. Every non-SUCCESS status shows it in a Snackbar.
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.STATUSMSG.toString(),Snackbar.LENGTH_LONG).show()
                    }
                    else if (response?.body()?.status!!.equals("FAIL")) {
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.STATUSMSG.toString(),Snackbar.LENGTH_LONG).show()
                    }
                    else {
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.STATUSMSG.toString(),Snackbar.LENGTH_LONG).show()
                    }
                }
                catch (e: Exception){
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Requests the divisions of the given circle. A successful list goes to divisionAdapter, and
     * any other status is shown in a Snackbar.
     */
    private fun divisionListApi(circleMainId:String) {

        val jsonSubmit = JsonObject()
        jsonSubmit.addProperty("circleId", circleMainId)

        val requestParams = Constants.apiRequestParameter()
        val preferences = AppPreferences.getPreferences()
        var offID = preferences.getString("empOfficeid", null)
        requestParams["userOffId"] = offID.toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        viewModel.vigilanceDivision(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner) { response ->
                try {
                    if (response?.body()?.status!!.equals("SUCCESS")) {
                        divisionList =response.body()?.divisionDataList as ArrayList<DivisionDataList>
                        divisionAdapter(divisionList)
                    }
                    else if (response?.body()?.status!!.equals("FAILED")) {
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.statusMessage.toString(),Snackbar.LENGTH_LONG).show()
                    }
                    else if (response?.body()?.status!!.equals("FAIL")) {
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.statusMessage.toString(),Snackbar.LENGTH_LONG).show()
                    }
                    else {
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.statusMessage.toString(),Snackbar.LENGTH_LONG).show()
                    }
                }
                catch (e: Exception){
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Requests the circles of the given zone. A successful list goes to circleAdapter, and any
     * other status is shown in a Snackbar.
     */
    private fun circleListApi(zoneMainId:String) {

        val jsonSubmit = JsonObject()
        jsonSubmit.addProperty("zoneId", zoneMainId)

        val requestParams = Constants.apiRequestParameter()
        val preferences = AppPreferences.getPreferences()
        var offID = preferences.getString("empOfficeid", null)
        requestParams["userOffId"] = offID.toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        viewModel.vigilanceCircle(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner) { response ->
                try {
                    if (response?.body()?.status!!.equals("SUCCESS")) {
                        circleList =response.body()?.circleDataList as ArrayList<CircleDataList>
                        circleAdapter(circleList)
                    }
                    else if (response?.body()?.status!!.equals("FAILED")) {
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.statusMessage.toString(),Snackbar.LENGTH_LONG).show()
                    }
                    else if (response?.body()?.status!!.equals("FAIL")) {
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.statusMessage.toString(),Snackbar.LENGTH_LONG).show()
                    }
                    else {
                        Snackbar.make(binding!!.tvStreetName, response?.body()?.statusMessage.toString(),Snackbar.LENGTH_LONG).show()
                    }
                }
                catch (e: Exception){
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Shows the server's success message in a dialog that cannot be dismissed by tapping outside.
     * Only its button closes it.
     */
    fun showSuccessAlert(message:String){
        val messageBoxView: View = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        val successInfo = messageBoxView.findViewById<TextView>(R.id.tv_success_info)
        successInfo.setText(message)
        val linearLayout = messageBoxView.findViewById<LinearLayout>(R.id.layout_detail)
        // The detail section of the shared success layout is hidden, so only the message line
        // shows.
        linearLayout.visibility = View.GONE
        val  messageBoxInstance = messageBoxBuilder.show()

        // The button also hides the shared loading indicator, then opens HomePageActivity and
        // finishes the host activity. The user does not come back to this form.
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            val intent = Intent(activity as Context,HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }

    }

    /**
     * Checks the fields in a fixed order and returns false at the first failure, so only one
     * message appears at a time.
     */
    fun isStepValid(): Boolean {
        if (complaintNo.toString().equals("")) {
            Snackbar.make(binding!!.tvStreetName, "Complaint No. is Empty", Snackbar.LENGTH_LONG)
                .show()
            return false
        } else if (subdivisionMainId.toString().equals("")) {
            binding!!.autvSubdivision.setError("Select Subdivision")
            Snackbar.make(binding!!.autvSubdivision, "Please Select Subdivision", Snackbar.LENGTH_LONG).show()
            binding!!.autvSubdivision.requestFocus()
            return false
        }
        else if (forwardTo.toString().equals("")) {
            // forwardTo is set only by picking from the dropdown. Typed text that is not picked
            // leaves it "", and this check fails.
            binding!!.autvForwardTo.setError("Select Forward To")
            Snackbar.make(binding!!.autvForwardTo, "Please Select Forward To", Snackbar.LENGTH_LONG).show()
            binding!!.autvForwardTo.requestFocus()
            return false
        }
        return true
    }

}
