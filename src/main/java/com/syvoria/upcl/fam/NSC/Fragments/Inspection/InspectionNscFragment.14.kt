package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TableRow
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Adapter.DuesListAdapter
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Adapter.DuesShowListAdapter
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DefaulterConsumers
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DuesModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DuesSubmitModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

/**
 * Fragment that validates and submits an inspection form and looks up outstanding dues. The branch
 * taken depends on phase, the networkExtensionMain/newHvdsMain pair and loadGreaterThan25.
 */
class InspectionNscFragment : Fragment(), View.OnClickListener {

    private lateinit var duesList: List<DefaulterConsumers>
    private var arrayList: ArrayList<DefaulterConsumers>? = null
    /**
     * When true, the Y/N and N/N branches use their greater-than-25 validators and keep the fields
     * those branches would otherwise clear.
     */
    private var loadGreaterThan25 = false
    /**
     * Only "1" selects formFillValidation; every other value, including the initial empty string,
     * selects formFillValidation_earth3.
     */
    private var phase = ""
    private var reinspectionflag = ""

    private var networkExtensionMain = ""
    private var newHvdsMain = ""
    private var identityNetworkMainId = ""
    private var actionNetworkMainId = ""
    private var typeOfLineMainId = ""
    private var networkTypeMainId = ""
    private var typeOfNetworkMainId = ""
    private var dtrCapacityMainId = ""
    private var subDivOfficeId = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.inspectionSubmit -> {
                // Both phase paths run the same branch tree after their base validation.
                if (phase == "1") {
                    if (formFillValidation()) {
                        // Only Y/Y, Y/N and N/N are handled. Any other pair, such as N/Y or an
                        // unset empty flag, passes base validation and then does nothing.
                        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
                            if (formFillValidation_YY()) {
                                // Clearing happens only after formFillValidation_YY passes, so the
                                // validator still sees these fields. It drops the values Y/Y does
                                // not use, along with the matching typeOfNetwork id.
                                requireView().findViewById<TextInputEditText>(R.id.et_capacity).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent).setText("")
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).setText("")
                                typeOfNetworkMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
                            if (loadGreaterThan25) {
                                if (formFillValidation_YNGreaterThan25()) {
                                    saveInspection()
                                }
                            } else if (formFillValidation_YN()) {
                                // Network type and DTR capacity are cleared only on the
                                // load-not-greater-than-25 path. The greater-than-25 path keeps
                                // them.
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                                networkTypeMainId = ""
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                                dtrCapacityMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
                            // Unlike the other branches, N/N clears before validating. The NN
                            // validators therefore see these fields empty, and the clearing stays
                            // even when validation fails.
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                            identityNetworkMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                            actionNetworkMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                            networkTypeMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                            dtrCapacityMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                            typeOfLineMainId = ""

                            requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                            requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("")

                            if (loadGreaterThan25) {
                                if (formFillValidation_NN_LoadGreaterThan25()) {
                                    saveInspection()
                                }
                            } else if (formFillValidation_NN()) {
                                saveInspection()
                            }
                        }
                    }
                } else {
                    if (formFillValidation_earth3()) {
                        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
                            if (formFillValidation_YY()) {
                                requireView().findViewById<TextInputEditText>(R.id.et_capacity).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent).setText("")
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).setText("")
                                typeOfNetworkMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
                            if (loadGreaterThan25) {
                                if (formFillValidation_YNGreaterThan25()) {
                                    saveInspection()
                                }
                            } else if (formFillValidation_YN()) {
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                                networkTypeMainId = ""
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                                dtrCapacityMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                            identityNetworkMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                            actionNetworkMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                            networkTypeMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                            dtrCapacityMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                            typeOfLineMainId = ""

                            requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                            requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("")

                            if (loadGreaterThan25) {
                                if (formFillValidation_NN_LoadGreaterThan25()) {
                                    saveInspection()
                                }
                            } else if (formFillValidation_NN()) {
                                saveInspection()
                            }
                        }
                    }
                }
            }
            R.id.demand_inspection -> {
                val autv_serviceLine: AutoCompleteTextView = requireView().findViewById(R.id.autv_serviceLine)
                // A true result is treated as a missing service line, which blocks the demand
                // calculation.
                if (ValidationUtil.nullCheck(autv_serviceLine, "Can't be empty")) {
                    AlertDialogUtils.showAlert("Please Select Service Line desired first", requireContext())
                } else {
                    nscDemandCalc()
                }

            }
        }
    }

    private fun getConDetailByAccNo(searchType: String, accountNo: String) {
        ProgressDialog.displayLoading(requireContext(), true)
        requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility = View.VISIBLE

        var pole = ""
        var sc = ""

        // "Pole No" sends id "2" with only pole filled, and "SC No" sends "3" with only sc filled.
        // Any other type sends an empty id with both left empty.
        val searchTypeId = when (searchType) {
            "Pole No" -> {
                pole = accountNo
                sc = ""
                "2"
            }
            "SC No" -> {
                pole = ""
                sc = accountNo
                "3"
            }
            else -> ""
        }

        // toString() on a null preference yields the text "null", so a missing value is sent as
        // "null" rather than as an empty string. The same applies to regNo and the headers below.
        val empUserId = AppPreferences.preferences.getString("empUserId", null).toString()
        val regNo = (arguments?.getString("registrationNo")).toString()

        val dues_rqst = DuesSubmitModel("","",pole,regNo,sc,searchTypeId,"",subDivOfficeId,empUserId)


        val headerMap = HashMap<String, Any?>()
        headerMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        headerMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        headerMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        headerMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        headerMap["appReleaseId"] = Constants.releaseId

        viewModel.duesInspection(headerMap, dues_rqst)
            .observe(viewLifecycleOwner) { dues_response ->
                ProgressDialog.hideLoading()
                // The loader is hidden and the input re-enabled on every response, whether or not
                // it succeeds.
                requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_verifyDues).isEnabled = true
                textField_searchByPole.isEndIconVisible = true
                try{
                    var resp_status = (dues_response?.body() as DuesModel?)?.getSTATUS()

                    // The nullable equals returns false for a null status, so a missing body goes
                    // to the failure alert. There getSTATUSMSG().toString() shows "null".
                    if (resp_status.equals("SUCCESS", ignoreCase = true)) {
                        // This cast throws if the list is null or not an ArrayList. The catch
                        // below reports that as a toast.
                        duesList = (dues_response?.body() as DuesModel?)?.getDefaulterConsumersList() as ArrayList<DefaulterConsumers>
                        showDuesAlert(duesList as ArrayList<DefaulterConsumers>)
                    } else {
                        if ((dues_response?.body() as DuesModel?)?.getSTATUS() == "FAIL") {
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                (dues_response?.body() as DuesModel?)?.getSTATUSMSG().toString()
                            )
                        } else {
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                (dues_response?.body() as DuesModel?)?.getSTATUSMSG().toString()
                            )
                        }
                    }
                }catch (e: Exception){
                    // Any exception while handling the response is shown to the user as a toast
                    // with the exception text.
                    e.printStackTrace()
                    Toast.makeText(context,e.toString(), Toast.LENGTH_SHORT).show()
                }
            }

        // error message
        viewModel.errorMessage.observe(requireContext() as HomePageActivity) { response ->
            ProgressDialog.hideLoading()
            requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility = View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_verifyDues).isEnabled = true
            textField_searchByPole.isEndIconVisible = true
            if (!response.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
            }
        }
    }

    /**
     * Lists the returned dues in a dialog. Rows picked through the adapter callback are shown in
     * the rv_duesShow table when OK is pressed.
     */
    private fun showDuesAlert(duesList: ArrayList<DefaulterConsumers>) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.dues_list_popup_layout, null)

        //AlertDialog
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)

        val rvDues = messageBoxView.findViewById<RecyclerView>(R.id.rv_dues)
        val ok = messageBoxView.findViewById<Button>(R.id.ok)

        rvDues.setHasFixedSize(true)
        rvDues.layoutManager = LinearLayoutManager(context)
        val mAdapter = DuesListAdapter(requireContext(),duesList)
        rvDues.adapter = mAdapter

        //show dialog
        val messageBoxInstance = messageBoxBuilder.show()

        // The previous selection is dropped before a new one starts. If arrayList is still null
        // this does nothing.
        arrayList?.clear()

        // Each callback passes the current selection. An empty selection also clears the list
        // returned by getArrayList.
        mAdapter.setOnAdapterClick {
            setArrayList(it)
            if (it.isEmpty()) {
                getArrayList()?.clear()
            }
        }

        // The table is only updated from this button. Cancelling the dialog, which
        // setCancelable(true) allows, leaves the table as it was.
        ok.setOnClickListener {
            messageBoxInstance.dismiss()
            // A non-empty selection rebuilds the table adapter from arrayList. An empty or null
            // one hides the table.
            if (!arrayList.isNullOrEmpty()) {
                requireView().findViewById<TableRow>(R.id.duesTable).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).layoutManager =
                    LinearLayoutManager(context)
                val adapter =
                    DuesShowListAdapter(requireContext(), arrayList as ArrayList<DefaulterConsumers>)
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).adapter = adapter
            } else {
                requireView().findViewById<TableRow>(R.id.duesTable).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).visibility = View.GONE
            }
        }
    }

    /**
     * Reinspection ("Y") uses formFillValidation_ReInspection, and any other flag uses
     * formFillValidation_Inspection. The confirmation prompt appears only when that check passes.
     */
    private fun saveInspection(){
        if(reinspectionflag.toString()=="Y"){if(formFillValidation_ReInspection()){showAlert("Are You Sure You Want to Submit?",requireContext())}
        }else{if(reinspectionflag.toString()=="Y"){showAlert("Are You Sure You Want to Submit?",requireContext())} else{if(formFillValidation_Inspection()){showAlert("Are You Sure You Want to Submit?",requireContext())}}}
    }


}
