/*
 * Looks up the registered CGRF grievances for an account number and a financial year through
 * MeteringVM, which is built over MetringRepo and MyApi.wssServiceTest, and lists them in a
 * RecyclerView. onCreateView binds the views with initView, creates the view model and wires the
 * end icon and the keyboard search action. Both of those pass through three nullCheck gates, an
 * online check and validation before getRegisteredComplaint runs, while picking a year calls
 * getRegisteredComplaint directly. During a request the account field is disabled, its end icon
 * hidden and the loader shown, and both the response observer and the error observer undo this.
 * Tapping a listed grievance opens CgrfConsumerDetailFragment with that grievance's details.
 */
package com.syvoria.upcl.fam.CGRF

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.CGRF.Adapter.CGRF_Registered_Adapter
import com.syvoria.upcl.fam.CGRF.Model.CGRFRegisteredModel
import com.syvoria.upcl.fam.CGRF.Model.CgrfRegistrationModal
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.time.Year
import org.json.JSONObject

class CGRF_Registered_Fragment : Fragment() {
    lateinit var autv_year: AutoCompleteTextView
    lateinit var mProgressDialog: ProgressDialog

    lateinit var headertext: TextView
    lateinit var et_Year: TextInputEditText
    lateinit var accountNumber: TextInputEditText
    lateinit var viewModel: MeteringVM
    lateinit var recyclerView: RecyclerView
    lateinit var textField_acNo: TextInputLayout
    lateinit var autv_searchBy: AutoCompleteTextView
    lateinit var searchloader: LottieAnimationView
    /**
     * Built anew on each SUCCESS response, so it stays null until the first result arrives.
     */
    private var adapter: CGRF_Registered_Adapter? = null
    /**
     * Read from the CGRF_TYPE argument; if the argument is missing, toString() on null gives the
     * text "null", which getRegisteredComplaint treats like any value other than "Progress".
     */
    var CGRF_TYPE: String = ""


    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_cgrf_registered_count, container, false)
        initView(view)
        headertext.text = "Registered  Grievance"
        view.findViewById<TextView>(R.id.tv_noDataFound).text = ""
        CGRF_TYPE = arguments?.getString("CGRF_TYPE").toString()
        val retrofitService = MyApi.wssServiceTest
        val mainRepository = MetringRepo(retrofitService)
         // Scoped to this fragment. It is assigned after initView, which is fine because the year
         // listener set up there only reads viewModel once the user picks an item.
         viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        try {
            Log.e("scNo", arguments?.getString("scNo").toString())
            // If "source" is absent, the !! throws and the empty catch skips this block, so the
            // screen opens with no prefilled account. With "search", the scNo argument is
            // prefilled and the field is locked before a fetch.
            if (arguments?.getString("source")!!.toString() == "search") {
                val currentYear = Year.now().value
                accountNumber.setText(arguments?.getString("scNo")!!.toString())
                et_Year.setText(currentYear.toString())
                searchloader.visibility = View.VISIBLE
                accountNumber.isEnabled = false
                textField_acNo.isEndIconVisible = false
                viewModel.errorMessage.value = null
                recyclerView.visibility = View.GONE
                getRegisteredComplaint()
            }
        } catch (e: Exception) {

        }
        // Runs only when every nullCheck gate returns false. The search controls are locked and
        // the list hidden before validation, and validation unlocks them itself if the length
        // check fails.
        textField_acNo.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")) {
                if (!ValidationUtil.nullCheck(autv_year, "Can't be empty")) {
                    if (!ValidationUtil.nullCheck(
                            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber),
                            "Can't be empty"
                        )
                    ) {
                        if (isOnline(requireContext())) {
                            HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                            searchloader.visibility = View.VISIBLE
                            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = false
                            textField_acNo.isEndIconVisible = false
                            viewModel.errorMessage.value = null
                            recyclerView.visibility = View.GONE
                            validation(view)
                        } else {
                            NoInternetAlert.showFailedAlert(requireContext())
                        }
                    }
                }
            }

        }

        // Mirrors the end-icon path for the keyboard's search action. Other IME actions fall
        // straight through to the return value.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")) {
                    if (!ValidationUtil.nullCheck(autv_year, "Can't be empty")) {
                        if (!ValidationUtil.nullCheck(
                                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber),
                                "Can't be empty"
                            )
                        ) {
                            if (isOnline(requireContext())) {
                                HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                                searchloader.visibility = View.VISIBLE
                                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = false
                                textField_acNo.isEndIconVisible = false
                                viewModel.errorMessage.value = null
                                recyclerView.visibility = View.GONE
                                validation(view)
                            } else {
                                // Offline is reported here with a Snackbar, whereas the end-icon
                                // path shows NoInternetAlert.
                                Snackbar.make(textField_acNo, "No Internet Connection", Snackbar.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            false
        }



        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        recyclerView = view.findViewById(R.id.rv_complaints_registered)
        searchloader = view.findViewById(R.id.searchloader)
        autv_year = view.findViewById<AutoCompleteTextView>(R.id.autv_year)
        // The layout has no search-type field: the number searched here is an account number.
        autv_searchBy = AutoCompleteTextView(requireContext()).apply { setText("Account No") }
        // These labels are sent unchanged as the financialYear value of the request body.
        items_action = listOf(
            "2024-2025",
            "2023-2024"
        )
        val adapter_action = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            items_action
        )
        autv_year.setAdapter(adapter_action)
        // Picking a year fetches immediately, without the nullCheck gates, the online check or the
        // length check used by the search paths.
        autv_year.setOnItemClickListener { adapterView, view, i, l ->
            HideKeyboard.hideKeyboard(autv_year, requireContext())
            getRegisteredComplaint()
        }
        autv_year.setError(null)

    }

    var items_action: List<String> = emptyList()

    @SuppressLint("MissingInflatedId")
    private fun getRegisteredComplaint() {
        val userSearchpParaMap = HashMap<String, String>()
        // Query parameters: roleId is fixed, and type is "1,2,3,4" when CGRF_TYPE is "Progress",
        // otherwise "5".
        userSearchpParaMap["roleId"] = "16"
        var type = ""
        if (CGRF_TYPE == "Progress") {
            type = "1,2,3,4"
        } else {
            type = "5"
        }
        userSearchpParaMap["type"] = type


        // For example, picking "2024-2025" gives the body {"financialYear":"2024-2025"}.
        val requestJson: JSONObject = JSONObject()
        requestJson.put("financialYear", autv_year.text.toString())
        recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)

        val complaintList: ArrayList<CgrfRegistrationModal> = ArrayList()

    val josnparser = JsonParser()

        val element: JsonElement
        // The org.json body is re-parsed into a Gson JsonObject, the type regsiteredGrievance
        // takes; the cast holds because the text is always a JSON object.
        element = josnparser.parse(requestJson.toString())
        val finaljsonObject: JsonObject = element as JsonObject

        // The loader, field lock and end icon are restored first, so they reset whatever the
        // response holds.
        viewModel.regsiteredGrievance(userSearchpParaMap,finaljsonObject).observe(viewLifecycleOwner) {
            searchloader.visibility = View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            requireView().findViewById<TextView>(R.id.tv_noDataFound).text =""
            textField_acNo.isEndIconVisible = true
            try {
                // A null body, which Retrofit returns for unsuccessful responses, makes this cast
                // throw; the catch below then shows the exception text.
                val data = it.body() as CGRFRegisteredModel

                if (it.isSuccessful) {
                    if (data.status == "SUCCESS") {
                        recyclerView.visibility = View.VISIBLE
                        // complaintList is created fresh on each call, so the list shown holds
                        // only this response's entries.
                        val list = data.cgrfRegistrationModalList
                        for (i in 0 until list.size) {
                            complaintList.add(list[i])
                        }
                        // The adapter receives the account number as currently typed in the field,
                        // next to the complaint list.
                        adapter = CGRF_Registered_Adapter(requireContext(), complaintList,requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString())
                        recyclerView.adapter = adapter
                        adapter?.setOnItemClick {
                            // This requires the host activity to be an AppCompatActivity,
                            // otherwise the cast throws inside the click handler.
                            val activity = context as AppCompatActivity
                            val consumerHistoryFragment = CgrfConsumerDetailFragment()
                            // Null fields of the tapped item are passed as empty strings, so the
                            // detail screen always receives all ten keys.
                            val bundle = Bundle().apply {
                                putString("applicantName", it.applicantName ?: "")
                                putString("accountNumber", it.accountNumber ?: "")
                                putString("email", it.email ?: "")
                                putString("mobileNumber", it.mobileNumber ?: "")
                                putString("address", it.address ?: "")
                                putString("complaintType", it.complaintType ?: "")
                                putString("complaintDescription", it.complaintDescription ?: "")
                                putString("createDate", it.createDate ?: "")
                                putString("status", it.status ?: "")
                                putString("caseNumber", it.caseNumber ?:"")
                            }
                            consumerHistoryFragment.arguments = bundle
                            // Adding the transaction to the back stack lets Back return to this
                            // list.
                            activity.supportFragmentManager.beginTransaction()
                                .replace(R.id.frag_container, consumerHistoryFragment)
                                .addToBackStack(null)
                                .commit()

                        }
                        adapter!!.notifyDataSetChanged()
                    } else {
                        // A FAIL status shows its message in a Snackbar, while any other status
                        // uses a dialog. A null statusMessage is shown as the text "null".
                        if (data.status == "FAIL") {
                            Snackbar.make(
                                textField_acNo,
                                data.statusMessage.toString(),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else {
                            AlertDialogUtils.showAlert(
                                data.statusMessage.toString(),
                                requireContext()
                            )
                        }


                    }
                } else {

                    // The same status handling is applied when the HTTP call itself was not
                    // successful.
                    if (data.status == "FAIL") {
                        Snackbar.make(
                            textField_acNo,
                            data.statusMessage.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        AlertDialogUtils.showAlert(
                            data.statusMessage.toString(),
                            requireContext()
                        )
                    }
                }


            } catch (e: Exception) {
                // Any failure while reading or showing the response, including the null-body cast,
                // ends here as a short Snackbar.
                e.printStackTrace()
                Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }
        // Clearing earlier observers first keeps repeated fetches from stacking observers, which
        // would show the same error dialog several times.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                searchloader.visibility = View.GONE
                textField_acNo.isEndIconVisible = true
                AlertDialogUtils.showAlert(message, requireContext())
                // Resetting to null stops a later observer from replaying this message; the null
                // emission it triggers is skipped by the isNullOrEmpty check.
                viewModel.errorMessage.value = null
            }


        }

    }

    private fun validation(view: View) {
            // autv_searchBy is set to "Account No" in initView, so this branch applies: for
            // example, an entry of 5 characters fails, and so does a null text, because its length
            // is null, not 11.
            if (autv_searchBy.text.toString() == "Account No") {
                if (requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()?.length != 11) {
                    AlertDialogUtils.showAlert(
                        "Account no. should be of 11 digit",
                        requireContext()
                    )
                    // On failure the controls locked by the caller are restored and no request is
                    // made.
                    searchloader.visibility = View.GONE
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                        true
                    textField_acNo.isEndIconVisible = true
                    return
                }
            }
            // This branch applies only when autv_searchBy holds "Service No", and then requires
            // exactly 13 characters.
            if (autv_searchBy.text.toString() == "Service No") {
                if (requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()?.length != 13) {
                    AlertDialogUtils.showAlert("Service No. should be of 13 digit", requireContext())
                    searchloader.visibility = View.GONE
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                        true
                    textField_acNo.isEndIconVisible = true
                    return
                }
            }
            // Reached only when the length rule for the current search type holds.
            getRegisteredComplaint()
        }
    }
