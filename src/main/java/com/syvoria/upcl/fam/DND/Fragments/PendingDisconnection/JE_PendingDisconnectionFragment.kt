/*
 * Lets the user pick a pending-disconnection category, and optionally a service number, then
 * fetches the matching entries through MeteringVM and lists them in a RecyclerView. Tapping an
 * entry opens either the TOD or the regular disconnection entry screen. onCreateView wires the
 * views through initView and builds the view model. Two controls start a search: the show-list
 * button in onClick, and the end icon of the account-number field. Each one validates its input,
 * checks connectivity, shows the progress indicator and calls getPendingDisconnectionDetail, which
 * builds the request and observes both the response and the error LiveData.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.DND.Fragments.Disconnection.DisconnectionEntryFragment
import com.syvoria.upcl.fam.DND.Fragments.Disconnection.DisconnectionWithoutNoticeFragment
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.TodDisconnectionFragment
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Adapter.PendingDisconnectionAdapter
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.DisConnEntryDetails
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

/**
 * Acts as the click listener only for btn_showList; onClick dispatches on the view id, so any
 * other view given this listener is ignored.
 */
class JE_PendingDisconnectionFragment() : Fragment(), View.OnClickListener {
    /**
     * Replaced by a new adapter on every successful response that has entries, and it stays null
     * until the first one.
     */
    private var adapter: PendingDisconnectionAdapter? = null
    lateinit var headertext: TextView
    lateinit var autv_mtrDiscType: AutoCompleteTextView
    lateinit var cb_searchByAcNum: CheckBox
    lateinit var textField_pdAcNo: TextInputLayout
    lateinit var btn_showList: Button
    lateinit var recyclerView: RecyclerView
    lateinit var autv_linemanList: AutoCompleteTextView

    var jeOfficeId: String? = null
    lateinit var circularProgressIndicator: CircularProgressIndicator

    /**
     * These labels are compared by exact text in getPendingDisconnectionDetail, so changing a
     * label here without changing that comparison leaves the request type unset or stale.
     */
    var mtrPDtype: List<String> = emptyList()
    lateinit var viewModel: MeteringVM
    /**
     * Holds the request code sent as disconnType. It starts null, and Kotlin's toString on null
     * gives the string "null". It also keeps its last value when the dropdown text matches no
     * label.
     */
    var dissType: String ?= null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.pending_disconnection_je_fragment, container, false)
        initView(view)
        headertext.text = "Pending Disconnection"
        btn_showList.setOnClickListener(this)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The view model is scoped to this fragment, so both search paths and both observers share
        // the same instance and its errorMessage.
        viewModel = ViewModelProvider(
            this, MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        // Searches by account number. The search runs only when nullCheck returns false for
        // et_pdAccNumber. This path does not check the dropdown, so disconnType comes from
        // whatever text it currently holds.
        textField_pdAcNo.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(
                        R.id.et_pdAccNumber
                    ), "Can't be empty"
                )
            ) {
                if (isOnline(requireContext())) {
                    recyclerView.visibility = View.GONE
                    circularProgressIndicator.visibility = View.VISIBLE
                    // errorMessage is reset before the request because the error observer is
                    // re-registered in getPendingDisconnectionDetail, and a stale message would
                    // otherwise be delivered to it straight away.
                    viewModel.errorMessage.value = null
                    getPendingDisconnectionDetail()
                } else {
                    Snackbar.make(textField_pdAcNo, "No Internet Connection", Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        }
        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById<TextView>(R.id.header_text)
        autv_mtrDiscType = view.findViewById<AutoCompleteTextView>(R.id.autv_mtrDiscType)
        cb_searchByAcNum = view.findViewById<CheckBox>(R.id.cb_searchByAcNum)
        textField_pdAcNo = view.findViewById<TextInputLayout>(R.id.textField_pdAcNo)
        btn_showList = view.findViewById<Button>(R.id.btn_showList)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView_pdSDO)
        circularProgressIndicator = (view.findViewById<CircularProgressIndicator>(R.id.progress_circular))

        mtrPDtype = listOf("Bill Defaulters", "On Demand", "Load Enhancement", "ASD Defaulters")
        val adapter_mtrPendingDtype = ArrayAdapter<String>(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrPDtype
        )
        autv_mtrDiscType.setAdapter(adapter_mtrPendingDtype)
        // Choosing an item clears any error that validation left on the dropdown.
        autv_mtrDiscType.setOnItemClickListener { parent, view, position, id ->
            autv_mtrDiscType.error = null
        }

        view.findViewById<TextView>(R.id.tv_discWONotice).setOnClickListener {
            // Swaps in the disconnection-without-notice screen through ReplaceFragment, outside
            // the list flow.
            ReplaceFragment.replace(requireFragmentManager(), DisconnectionWithoutNoticeFragment())
        }

        // When checked, the show-list button is made unclickable and dimmed, so only the field's
        // end icon can start a search. When unchecked, the button is restored and the field is
        // hidden. The field and the status text are also cleared, so the next list request carries
        // an empty scno.
        cb_searchByAcNum.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                btn_showList.setClickable(false)
                btn_showList.setAlpha(0.5f)
                textField_pdAcNo.visibility = View.VISIBLE
            } else if (!isChecked) {
                btn_showList.setClickable(true)
                btn_showList.setAlpha(1f)
                textField_pdAcNo.visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_pdAccNumber).setText("")
                requireView().findViewById<TextView>(R.id.tv_pendingApproval).text = ""
            }
        }

    }

    private fun getPendingDisconnectionDetail() {
        // Clears any earlier "No Data Found" message before the new request.
        requireView().findViewById<TextView>(R.id.tv_pendingApproval).text = ""
        // Maps the visible label to the server code, for example "On Demand" gives "Demand" and
        // "Bill Defaulters" gives "others".
        if (autv_mtrDiscType.text.toString() == "Bill Defaulters") {
            dissType = "others"
        } else if (autv_mtrDiscType.text.toString() == "On Demand") {
            dissType = "Demand"
        } else if (autv_mtrDiscType.text.toString() == "Load Enhancement") {
            dissType = "Load"
        } else if (autv_mtrDiscType.text.toString() == "ASD Defaulters") {
            dissType = "ASD"

        }
        val makeReqData = HashMap<String, String>()
        // Starts from the map returned by Constants.apiRequestParameter and adds office, employee,
        // type and service number. A missing preference turns into the string "null" through
        // toString.
        val disUserSearchParaMap = Constants.apiRequestParameter()
        disUserSearchParaMap.put(
            "officeId", AppPreferences.preferences.getString("empOfficeid", null).toString()
        )
        disUserSearchParaMap.put("empId", AppPreferences.preferences.getString("empId", null).toString())
        disUserSearchParaMap.put("disconnType", dissType.toString())
        // This is an empty string when searching by list, because unchecking the box clears the
        // field.
        disUserSearchParaMap.put("scno", requireView().findViewById<TextInputEditText>(R.id.et_pdAccNumber).text.toString())


        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val pendingDetailMainList = ArrayList<DisConnEntryDetails>()
        // Each call adds a new observer bound to viewLifecycleOwner. The progress indicator is
        // hidden and the button is re-enabled on every response, whichever search mode is active.
        viewModel.getPendingDisconnectionList(disUserSearchParaMap).observe(viewLifecycleOwner) { it ->
            recyclerView.visibility = View.VISIBLE
            circularProgressIndicator.visibility = View.GONE
            btn_showList.setClickable(true)
            btn_showList.setAlpha(1f)
            try {
                pendingDetailMainList.clear()
                // For a non-2xx HTTP response, the list stays hidden and the status code is shown,
                // for example "Request failed (500)".
                if (!it.isSuccessful) {
                    recyclerView.visibility = View.GONE
                    Snackbar.make(textField_pdAcNo, "Request failed (${it.code()})", Snackbar.LENGTH_SHORT).show()
                    return@observe
                }
                // A successful response with a null or empty list hides the list and the account
                // field and shows "No Data Found". A STATUS of "FAIL", matched without regard to
                // case, also shows STATUSMSG in an alert.
                if (it.isSuccessful && it.body()?.data?.disConnEntryDetailsList.isNullOrEmpty()) {
                    recyclerView.visibility = View.GONE
                    textField_pdAcNo.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_pendingApproval).text = "No Data Found"
                    when (it.body()?.data?.STATUS?.equals("FAIL", true)) {
                        true -> {
                            AlertDialogUtils.showAlert(it.body()?.data?.STATUSMSG, requireContext())
                        }
                        else -> {}
                    }
                    return@observe
                }

                // The non-null assertions here hold because the null-or-empty case has already
                // returned above.
                for (i in it.body()?.data?.disConnEntryDetailsList!!.indices) {
                    pendingDetailMainList.add(it.body()!!.data!!.disConnEntryDetailsList!![i])
                }
                // The current request code is passed to the adapter along with the copied entries.
                adapter = PendingDisconnectionAdapter(requireContext(), pendingDetailMainList, dissType)
                recyclerView.setAdapter(adapter)
                // The chosen screen is added on top of frag_container, not used to replace it, and
                // is put on the back stack, so pressing back returns to this list. The cast
                // requires the host to be an AppCompatActivity.
                adapter?.onItemClick = { entry ->

                    // TOD consumers (service number containing "K000") open the TOD disconnection entry
                    if (entry.SCNO.toString().contains("K000", true)) {
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction().add(
                            com.syvoria.upcl.fam.R.id.frag_container, TodDisconnectionFragment().also {
                                // The TOD screen also receives disconn_Type, which the regular
                                // entry screen does not get.
                                it.arguments = Bundle().apply {
                                    putString("scno", entry.SCNO.toString())
                                    putString("noticeDate", entry.noticeDate.toString())
                                    putString("noticeRefNo", entry.noticeRefNo.toString())
                                    putString("address", entry.address.toString())
                                    putString("disconn_Type", entry.disconn_Type.toString())
                                }
                            })
                            .addToBackStack(null)
                            .commit()
                    } else {
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction().add(
                            com.syvoria.upcl.fam.R.id.frag_container, DisconnectionEntryFragment()
                                .also {
                                    it.arguments = Bundle().apply {
                                        putString("scno", entry.SCNO.toString())
                                        putString("noticeDate", entry.noticeDate.toString())
                                        putString("noticeRefNo", entry.noticeRefNo.toString())
                                        putString("address", entry.address.toString())
                                    }
                                }
                        )
                            .addToBackStack(null)
                            .commit()
                    }
                }
                // Notifies the freshly attached adapter so the RecyclerView redraws with the
                // copied entries.
                adapter!!.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Clearing this owner's observers first stops repeated searches from stacking error
        // observers and showing the same message more than once.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // A null or empty value shows nothing, which is why both search paths reset
            // errorMessage to null.
            if (!it.isNullOrEmpty()) {
                circularProgressIndicator.visibility = View.GONE
                Snackbar.make(textField_pdAcNo, it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_showList -> {
                // The list search requires a category to be chosen; nullCheck returning false lets
                // it go ahead.
                if (!ValidationUtil.nullCheck(autv_mtrDiscType, "Can't be empty")) {
                    if (isOnline(requireContext())) {
                        // The keyboard is hidden first so the progress indicator and the results
                        // are not covered.
                        HideKeyboard.hideKeyboard(btn_showList, requireContext())
                        circularProgressIndicator.visibility = View.VISIBLE
                        viewModel.errorMessage.value = null
                        recyclerView.visibility = View.GONE
                        getPendingDisconnectionDetail()
                    } else {
                        Snackbar.make(textField_pdAcNo, "No Internet Connection", Snackbar.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }
}
