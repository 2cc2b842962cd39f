package com.syvoria.upcl.fam.LineMan.Inspection

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TableRow
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Adapter.DuesListAdapter
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Adapter.DuesShowListAdapter
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DefaulterConsumers
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DuesSubmitModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {
    private var phase = ""
    private var reinspectionflag = ""

    /**
     * An empty string in these selection ids means no option is chosen. Submit resets them to ""
     * for the fields that do not apply to the chosen combination.
     */
    private var identityNetworkMainId = ""
    private var actionNetworkMainId = ""
    private var typeOfLineMainId = ""
    private var networkExtensionMain = ""
    private var networkTypeMainId = ""
    private var typeOfNetworkMainId = ""
    private var newHvdsMain = ""
    private var dtrCapacityMainId = ""

    private lateinit var duesList: List<DefaulterConsumers>
    var arrayList: java.util.ArrayList<DefaulterConsumers>? = null
    private var subDivOfficeId = ""
    /**
     * Chooses the stricter validators in the "Y"/"N" and "N"/"N" branches of the submit handler.
     */
    private var loadGreaterThan25 = false

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.inspectionSubmit -> //on save button click on inspection form
            {
                // Phase "1" runs formFillValidation first. Any other phase, including the empty
                // default, runs formFillValidation_earth3. After that both branches handle the
                // combinations in the same way.
                if (phase == "1")
                {
                    //validation
                    if (formFillValidation()) {
                        // Saving depends on the networkExtensionMain/newHvdsMain pair. Only
                        // "Y"/"Y", "Y"/"N" and "N"/"N" lead to saveInspection. Any other pair,
                        // such as "N"/"Y" or an empty value, saves nothing and shows no message.
                        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
                            if (formFillValidation_YY()) {
                                // In the "Y"/"Y" case the capacity, load and current fields and
                                // the typeOfNetwork selection are cleared only after
                                // formFillValidation_YY passes. A failed check therefore leaves
                                // the user's entries as they are.
                                requireView().findViewById<TextInputEditText>(R.id.et_capacity)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent)
                                    .setText("")
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork)
                                    .setText("")
                                typeOfNetworkMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
                            // Within "Y"/"N", loadGreaterThan25 picks the validator. Only the path
                            // without it clears networkType and dtrCapacity.
                            if (loadGreaterThan25) {
                                if (formFillValidation_YNGreaterThan25()) {
                                    saveInspection()
                                }
                            } else {
                                if (formFillValidation_YN()) {
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType)
                                        .setText("")
                                    networkTypeMainId = ""
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity)
                                        .setText("")
                                    dtrCapacityMainId = ""
                                    saveInspection()
                                }
                            }
                        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
                            // Unlike the other branches, "N"/"N" clears the network, line and
                            // overhead/underground fields before its validator runs. They stay
                            // cleared even if that validation then fails.
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork)
                                .setText("")
                            identityNetworkMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork)
                                .setText("")
                            actionNetworkMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType)
                                .setText("")
                            networkTypeMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity)
                                .setText("")
                            dtrCapacityMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine)
                                .setText("")
                            typeOfLineMainId = ""
                            requireView().findViewById<TextInputEditText>(R.id.et_overhead)
                                .setText("")
                            requireView().findViewById<TextInputEditText>(R.id.et_underground)
                                .setText("")
                            if (loadGreaterThan25) {
                                if (formFillValidation_NN_LoadGreaterThan25()) {
                                    saveInspection()
                                }
                            } else {
                                if (formFillValidation_NN()) {
                                    saveInspection()
                                }
                            }
                        }
                    }
                } else
                {
                    // The same combination handling as for phase "1" follows. Only this first
                    // validator differs.
                    if (formFillValidation_earth3())  //validation
                    {
                        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
                            if (formFillValidation_YY()) {
                                requireView().findViewById<TextInputEditText>(R.id.et_capacity)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent)
                                    .setText("")
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork)
                                    .setText("")
                                typeOfNetworkMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
                            if (loadGreaterThan25) {
                                if (formFillValidation_YNGreaterThan25()) {
                                    saveInspection()
                                }
                            } else {
                                if (formFillValidation_YN()) {
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType)
                                        .setText("")
                                    networkTypeMainId = ""
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity)
                                        .setText("")
                                    dtrCapacityMainId = ""
                                    saveInspection()
                                }
                            }
                        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork)
                                .setText("")
                            identityNetworkMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork)
                                .setText("")
                            actionNetworkMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType)
                                .setText("")
                            networkTypeMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity)
                                .setText("")
                            dtrCapacityMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine)
                                .setText("")
                            typeOfLineMainId = ""
                            requireView().findViewById<TextInputEditText>(R.id.et_overhead)
                                .setText("")
                            requireView().findViewById<TextInputEditText>(R.id.et_underground)
                                .setText("")

                            if (loadGreaterThan25) {
                                if (formFillValidation_NN_LoadGreaterThan25()) {
                                    saveInspection()
                                }
                            } else {
                                if (formFillValidation_NN()) {
                                    saveInspection()
                                }
                            }
                        }
                    }
                }
            }

            R.id.demand_inspection -> //On demand button click
            {
                val util = ValidationUtil
                val view = requireView().findViewById<AutoCompleteTextView>(R.id.autv_serviceLine)
                // The result of nullCheck is read as "field is empty". False lets the demand
                // calculation run, and true asks the user to pick a service line first.
                val _view = util.nullCheck(view, "Can't be empty")
                if (!_view) {
                    nscDemandCalc()//demand calculation
                } else {
                    AlertDialogUtils.showAlert(
                        "Please Select Service Line desired first",
                        requireContext()
                    )
                }
            }
        }

    }

    private fun getConDetailByAccNo(searchType: String, accNo: String) {//to get details of defaulters
        ProgressDialog.displayLoading(requireContext(), true)
        requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility =
            View.VISIBLE
        var search_type = ""
        var poleNo = ""
        var scNo = ""

        // Only "Pole No" (search type "2") and "SC No" (search type "3") are mapped. Any other
        // searchType sends an empty search_type with both poleNo and scNo empty.
        when (searchType) {
            "Pole No" -> {
                search_type = "2"
                poleNo = accNo
                scNo = ""
            }
            "SC No" -> {
                search_type = "3"
                poleNo = ""
                scNo = accNo
            }
        }
        // getString with a null default followed by toString() gives the text "null", not an empty
        // string, when the key is missing. The same holds for the header values below and for
        // registrationNo.
        val userId = AppPreferences.preferences.getString("empUserId", null).toString()
        val registrationno = arguments?.getString("registrationNo").toString()
        val app_startTime = ""
        val app_endTime = ""
        val zone = subDivOfficeId

        // The arguments are positional. End time comes before start time, and both are sent empty.
        val duesCheckModel = DuesSubmitModel(
            app_endTime, app_startTime, poleNo, registrationno, scNo, search_type, "", zone, userId
        )

        val dtrMap = HashMap<String, String>()
        dtrMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        dtrMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        dtrMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        dtrMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        dtrMap["appReleaseId"] = Constants.releaseId

        // The loaders are hidden and et_verifyDues re-enabled before the status is checked. The
        // search field is usable again whatever the response.
        getViewModel().duesInspection(dtrMap, duesCheckModel).observe(viewLifecycleOwner, Observer {
            ProgressDialog.hideLoading()
            requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility =
                View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_verifyDues).isEnabled = true
            textField_searchByPole.isEndIconVisible = true

            try {
                // The status is compared without regard to case. A null response, body or status
                // does not match, so it reaches the failure alert, which then shows the text
                // "null".
                if (it?.body()
                        ?.getSTATUS()
                        .equals("SUCCESS", ignoreCase = true)
                ) {
                    // A null list fails this cast. The resulting exception is caught below and
                    // shown as a toast.
                    duesList = it?.body()
                        ?.getDefaulterConsumersList() as ArrayList<DefaulterConsumers>

                    showDuesAlert(duesList as ArrayList<DefaulterConsumers>)

                } else if (it?.body()?.getSTATUS()
                        .equals("FAIL", ignoreCase = false)
                ) {
                    AlertDialogUtils.showFailedAlert(requireContext(), "${it?.body()?.getSTATUSMSG()}")
                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), "${it?.body()?.getSTATUSMSG()}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })

        // This observer is bound to the hosting activity, which must be a HomePageActivity or the
        // cast throws.
        getViewModel().getErrorMessage().observe(requireContext() as HomePageActivity) {

            ProgressDialog.hideLoading()
            requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility =
                View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_verifyDues).isEnabled = true
            textField_searchByPole.isEndIconVisible = true
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
            }
        }
    }

    /**
     * Shows the defaulters in a dialog. The rows picked in DuesListAdapter are held in arrayList.
     * On OK they are listed in rv_duesShow on the form.
     */
    private fun showDuesAlert(duesList: ArrayList<DefaulterConsumers>) {//to populate defaulters lists
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.dues_list_popup_layout, null)
        val mBuilder = AlertDialog.Builder(context).setView(mDialogView)
        mBuilder.setCancelable(true)

        val rvDues = mDialogView.findViewById<RecyclerView>(R.id.rv_dues)
        val ok = mDialogView.findViewById<Button>(R.id.ok)

        rvDues.setHasFixedSize(true)
        rvDues.layoutManager = LinearLayoutManager(context)

        val rvAdapter = DuesListAdapter(requireContext(), duesList)
        rvDues.adapter = rvAdapter

        val mAlertDialog = mBuilder.show()

        // The previous selection is cleared when the dialog opens. Pressing OK without a new pick
        // therefore hides the table.
        arrayList?.clear()

        // Each callback replaces arrayList with the adapter's current selection. An empty
        // selection leaves it empty, so OK hides the table.
        rvAdapter.setOnAdapterClick {
            arrayList = it //returns clicked data from adapter
            if (it.isEmpty()) {
                arrayList?.clear()
            }
        }

        // Closing the dialog by back or by touching outside skips this handler. The dues table
        // then keeps whatever it showed before.
        ok.setOnClickListener {
            mAlertDialog.dismiss()

            // A non-empty selection shows duesTable with a new DuesShowListAdapter. A null or
            // empty one hides both the row and the list.
            if (!arrayList.isNullOrEmpty()) {
                requireView().findViewById<TableRow>(R.id.duesTable).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).layoutManager =
                    LinearLayoutManager(context)
                val rvAdapter = DuesShowListAdapter(requireContext(), arrayList!!)
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).adapter = rvAdapter
            } else {

                requireView().findViewById<TableRow>(R.id.duesTable).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).visibility = View.GONE
            }
        }
    }

    /**
     * Submitting always passes through the confirmation alert. It is shown only after the
     * validator for the current mode passes.
     */
    private fun saveInspection()//on save button click on inspection form it calls
    {

        // reinspectionflag "Y" uses the reinspection validator. Any other value, including the
        // empty default, uses the inspection one.
        if (reinspectionflag == "Y") {

            if (formFillValidation_ReInspection()) {
                showAlert(
                    "Are You Sure You Want to Submit?",
                    requireContext()
                )
            }
        } else if (reinspectionflag != "Y") {
            if (formFillValidation_Inspection()) {
                showAlert("Are You Sure You Want to Submit?", requireContext())
            }

        } else {
            showAlert("Are You Sure You Want to Submit?", requireContext())
        }
    }
}
