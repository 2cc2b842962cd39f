/*
 * Looks up and shows one consumer's ledger: the user picks whether to search by account or service
 * number, types it and taps the end icon, and the fragment checks its length, asks MeteringVM for
 * the ledger and fills the detail card, the closing balance and a list of entries. A search also
 * starts by itself when the fragment is opened with a "source" argument of "search" and a "scNo"
 * argument. Each successful response first shows the current-year entries, and the checkbox
 * switches the same response between current-year and previous-year entries. While a request runs,
 * the loaders are shown and the search icon is hidden. The success, failure and errorMessage paths
 * hide the loaders and show the icon again.
 */
package com.syvoria.upcl.fam.ConsumerLedger

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.ConsumerLedger.Model.ConsumerLedgerResponseModel
import com.syvoria.upcl.fam.ConsumerLedger.Model.LdgDtlLst
import com.syvoria.upcl.fam.ConsumerLedger.Model.test.LstprevldgDtlLst
import com.syvoria.upcl.fam.ConsumerLedger.adapter.consumerLedegrDetailsAdapter
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response

class ConsumerLedgerFragment : Fragment() {
    lateinit var viewModel: MeteringVM
    lateinit var et_LedgerAccountNumber: TextInputEditText
    lateinit var headertext: TextView
    lateinit var textField_LedgeracNo: TextInputLayout
    /**
     * Backing list for the adapter in previous-year mode. Each checkbox branch clears the other
     * list, so only one of the two lists holds rows at a time.
     */
    var previousYearlist: ArrayList<LstprevldgDtlLst> = ArrayList()
    /**
     * Backing list for the adapter in current-year mode. It is filled by present() and by the
     * unchecked branch of the checkbox listener.
     */
    var currentYearlist: ArrayList<LdgDtlLst> = ArrayList()
    lateinit var progressDialogConsumerLedegr:ProgressBar
    lateinit var checkbox_PreviousYearLedger:CheckBox
    lateinit var consumerLedger_RV: RecyclerView
    /**
     * Replaced with a new instance every time the list switches between years, instead of being
     * updated in place.
     */
    private lateinit var consumerledegrdetailsadapter: consumerLedegrDetailsAdapter

    lateinit var tv_ledgerConsumerName:TextView
    lateinit var tv_ledgerConsumerNumber:TextView
    lateinit var tv_ledgerSupplyReleaseDate:TextView
    lateinit var tv_ledgerMeterNo:TextView
    lateinit var tv_ledgerCategory:TextView
    lateinit var tv_ledgerTraiffCode:TextView
    lateinit var tv_ledgerLoad:TextView
    lateinit var tv_ledgerMeterDigit_MF:TextView

    lateinit var consumerLedegerTxt:TextView
    lateinit var consumerLedegerClosingBalTxt:TextView
    lateinit var autv_searchBy: AutoCompleteTextView
    /**
     * The two search options. validation() compares the dropdown text against these exact strings,
     * so a label change here must be matched there.
     */
    var search_List: List<String> = emptyList()
    lateinit var searchloaderConsumerLedger: LottieAnimationView




    /**
     * initView must run before anything else here, because every view field is lateinit and is
     * first assigned there.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.consumer_ledger_fragment, container, false)
        initView(root)
        headertext.setText("Consumer Ledger Details")


        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The view model is scoped to this fragment, and the factory hands it a repository built
        // on the shared API instance.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        try {
            Log.e("scNo",arguments?.getString("scNo").toString())
            // If "source" is missing, the !! throws and the empty catch swallows it, so the screen
            // opens idle and waits for a manual search.
            val source = arguments?.getString("source")!!
            if (source=="search"){
            et_LedgerAccountNumber.setText(arguments?.getString("scNo").toString())

            searchloaderConsumerLedger.setVisibility(View.VISIBLE)
            // Clears any earlier error before the request so that the errorMessage observer does
            // not react to a stale value.
            viewModel.errorMessage.value = null
            progressDialogConsumerLedegr.setVisibility(View.VISIBLE)
            getConsumerLedgerInfo(arguments?.getString("scNo").toString())
            }
        }catch (e:Exception){}


        // Tapping the search icon runs the checks in order. The first empty field stops the
        // handler, and an offline device gets the no-internet alert and sends no request.
        textField_LedgeracNo.setEndIconOnClickListener {

            if (ValidationUtil.nullCheck(autv_searchBy,"Can't be empty")
                || ValidationUtil.nullCheck(et_LedgerAccountNumber,"Can't be empty")
                || ValidationUtil.nullCheck(et_LedgerAccountNumber,"Can't be empty")) {
                return@setEndIconOnClickListener
            }
            if (isOnline(requireContext())){
                HideKeyboard.hideKeyboard(textField_LedgeracNo,requireContext())
                searchloaderConsumerLedger.setVisibility(View.VISIBLE)
                // The input is disabled and the icon hidden so that a second search cannot start.
                // getConsumerLedgerInfo shows the icon again when a response or an error arrives.
                et_LedgerAccountNumber.setEnabled(false)
                textField_LedgeracNo.setEndIconVisible(false)
                viewModel.errorMessage.value = null
                progressDialogConsumerLedegr.setVisibility(View.VISIBLE)
                validation(root)
            }else{
                NoInternetAlert.showFailedAlert(requireContext())
            }
        }

        return root
    }

    /**
     * Builds the request map (release id, stored service key and the typed number under "scno")
     * and observes the result with the view lifecycle. A new observer is attached each time this
     * runs.
     */
    private fun getConsumerLedgerInfo(accOrScNo: String){
        var ledgerDetails = HashMap<String, String>()
        ledgerDetails["appReleaseId"] = Constants.releaseId
        ledgerDetails["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey",null).toString()
        ledgerDetails["scno"] = accOrScNo

        viewModel.conusmerLedgerDetails(ledgerDetails).observe(
            viewLifecycleOwner
        ) { response ->
            textField_LedgeracNo.setEnabled(true)
            textField_LedgeracNo.setEndIconVisible(true)
            // A non-successful HTTP response or a STATUS other than exactly "SUCCESS" both end in
            // the same "DATA NOT FOUND" toast and restored controls.
            if (response.isSuccessful) {
                val ledger = response.body()!!
                if (ledger.sTATUS == "SUCCESS") {
                    progressDialogConsumerLedegr.setVisibility(View.GONE)
                    // detail_CV and Table_TT are not cached in fields. They are looked up in the
                    // fragment's view on each use, and validation() hides them again.
                    requireView().findViewById<CardView>(R.id.detail_CV).setVisibility(View.VISIBLE)
                    consumerLedegerTxt.setVisibility(View.VISIBLE)
                    requireView().findViewById<TableRow>(R.id.Table_TT).setVisibility(View.VISIBLE)
                    searchloaderConsumerLedger.setVisibility(View.GONE)
                    consumerLedegerTxt.setVisibility(View.VISIBLE)
                    val startDate = ledger.startDate
                    consumerLedegerTxt.setText("CONSUMER LEDGER BALANCE FROM ${startDate} TO ${ledger.now}")
                    tv_ledgerConsumerName.setText(ledger.consumerName)
                    tv_ledgerConsumerNumber.setText(ledger.scno)
                    tv_ledgerSupplyReleaseDate.setText(ledger.suppReleaseDate)
                    tv_ledgerCategory.setText(ledger.category)
                    tv_ledgerLoad.setText(ledger.load)
                    var closBal = ledger.closingBal
                    // The closing balance is cut to two decimals toward zero, not rounded. For
                    // example, 1234.567 shows as 1234.56 and -12.349 shows as -12.34.
                    var clsBal = BigDecimal(closBal.toString()).setScale(2, RoundingMode.DOWN)
                    consumerLedegerClosingBalTxt.setText("Closing Balance :${clsBal}")
                    consumerLedegerClosingBalTxt.setVisibility(View.VISIBLE)
                    // The old listener is removed before unchecking. Otherwise setChecked(false)
                    // would fire the listener from the previous search, which still holds the
                    // older response.
                    checkbox_PreviousYearLedger.setOnCheckedChangeListener(null)
                    checkbox_PreviousYearLedger.setChecked(false)
                    // Each new result opens in current-year mode with the box unchecked. The
                    // listener attached below then switches modes using this response.
                    present(response)
                    // Switches the list between previous-year and current-year ledger entries
                    checkbox_PreviousYearLedger.setOnCheckedChangeListener { _, b ->

                        var response_ = response

                        // Checked means previous-year entries. The current-year list is emptied
                        // and the previous-year rows from this response are appended. An empty
                        // previous-year list hides the RecyclerView.
                        if (b) {
                            currentYearlist.clear()
                            if  (response_.body()!!.lstprevldgDtlLst.size > 0) {
                                consumerLedger_RV.setVisibility(View.VISIBLE)

                                for (i in 0 until response_.body()!!.lstprevldgDtlLst.size)
                                {
                                    previousYearlist.add( response_.body()!!.lstprevldgDtlLst.get(i) )
                                }
                                Log.e("## if","lstprevldgDtlLst")
                                consumerLedger_RV.setLayoutManager(
                                    LinearLayoutManager(
                                    requireContext(),
                                    LinearLayoutManager.VERTICAL,
                                        false
                                ))
                                // The third adapter argument is 1 for the previous-year list and 0
                                // for the current-year list.
                                consumerledegrdetailsadapter = consumerLedegrDetailsAdapter(requireContext(),previousYearlist,1)
                                consumerLedger_RV.setAdapter(consumerledegrdetailsadapter)
                                consumerledegrdetailsadapter.notifyDataSetChanged()
                            }
                            else {
                                consumerLedger_RV.setVisibility(View.GONE)
                            }
                        }
                        else  if (!b) {
                            // Unchecking empties the previous-year list and refills the
                            // current-year list from this same response. Checked and unchecked
                            // states alternate, so each list is cleared before it is filled again.
                            previousYearlist.clear()

                            Log.e("## else","ldgDtlLst")
                            if  (response_.body()!!.ldgDtlLst.size > 0) {
                                consumerLedger_RV.setVisibility(View.VISIBLE)

                                for (i in 0 until response_.body()!!.ldgDtlLst.size)
                                {
                                    currentYearlist.add( response_.body()!!.ldgDtlLst.get(i) )
                                }

                                consumerLedger_RV.setLayoutManager(
                                    LinearLayoutManager(
                                    requireContext(),
                                    LinearLayoutManager.VERTICAL,
                                    false
                                ))
                                consumerledegrdetailsadapter = consumerLedegrDetailsAdapter(requireContext(),currentYearlist,0)
                                consumerLedger_RV.setAdapter(consumerledegrdetailsadapter)
                                consumerledegrdetailsadapter.notifyDataSetChanged()
                            }
                            else {
                                consumerLedger_RV.setVisibility(View.GONE)
                            }
                        }
                    }
                }
                else{
                    textField_LedgeracNo.setEnabled(true)
                    progressDialogConsumerLedegr.setVisibility(View.GONE)
                    searchloaderConsumerLedger.setVisibility(View.GONE)
                    textField_LedgeracNo.setEndIconVisible(true)
                    Toast.makeText(requireContext(), "DATA NOT FOUND", Toast.LENGTH_SHORT).show()
                }
            }
            else {
                textField_LedgeracNo.setEnabled(true)
                progressDialogConsumerLedegr.setVisibility(View.GONE)
                searchloaderConsumerLedger.setVisibility(View.GONE)
                textField_LedgeracNo.setEndIconVisible(true)
                Toast.makeText(requireContext(), "DATA NOT FOUND", Toast.LENGTH_SHORT).show()
            }
        }
        // Earlier errorMessage observers are removed before adding this one, so repeated searches
        // do not show the failure alert more than once.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { it ->

            if (!it.isNullOrEmpty()) {
                textField_LedgeracNo.setEnabled(true)
                progressDialogConsumerLedegr.setVisibility(View.GONE)
                searchloaderConsumerLedger.setVisibility(View.GONE)
                textField_LedgeracNo.setEndIconVisible(true)
                // The value is reset to null after handling it, so the same error is not shown
                // again when the observer is reattached.
                viewModel.errorMessage.value = null
                AlertDialogUtils.showFailedAlert(requireContext(), "error")
            }
        })
    }

    /**
     * Shows the current-year entries of a successful response. Both lists are cleared first, so
     * rows from an earlier search or an earlier checkbox state do not pile up. An empty
     * current-year list hides the RecyclerView.
     */
    private fun present(response: Response<ConsumerLedgerResponseModel>) {
        previousYearlist.clear()
        currentYearlist.clear()
        Log.e("## else","ldgDtlLst")
        if  (response.body()!!.ldgDtlLst.size > 0) {
            consumerLedger_RV.setVisibility(View.VISIBLE)

            for (i in 0 until response.body()!!.ldgDtlLst.size)
            {
                currentYearlist.add( response.body()!!.ldgDtlLst.get(i) )
            }

            consumerLedger_RV.setLayoutManager(
                LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            ))
            // The adapter is built over currentYearlist with mode 0, the same as the unchecked
            // branch of the checkbox listener.
            consumerledegrdetailsadapter = consumerLedegrDetailsAdapter(requireContext(),currentYearlist,0)
            consumerLedger_RV.setAdapter(consumerledegrdetailsadapter)
            consumerledegrdetailsadapter.notifyDataSetChanged()
        }
        else {
            consumerLedger_RV.setVisibility(View.GONE)
        }
    }

    /**
     * Looks up every view field from the inflated root and fills the search-type dropdown. It is
     * called once from onCreateView before any field is used.
     */
    private fun initView(view:View) {
        headertext =view.findViewById(R.id.header_text)
        textField_LedgeracNo =view.findViewById(R.id.textField_LedgeracNo)
        et_LedgerAccountNumber =view.findViewById(R.id.et_LedgerAccountNumber)
        progressDialogConsumerLedegr =view.findViewById(R.id.progressDialogConsumerLedegr)
        consumerLedger_RV =view.findViewById(R.id.consumerLedger_RV)
        checkbox_PreviousYearLedger =view.findViewById(R.id.checkbox_PreviousYearLedger)

        tv_ledgerConsumerName =view.findViewById(R.id.tv_ledgerConsumerName)
        tv_ledgerConsumerNumber =view.findViewById(R.id.tv_ledgerConsumerNumber)
        tv_ledgerSupplyReleaseDate =view.findViewById(R.id.tv_ledgerSupplyReleaseDate)
        tv_ledgerMeterNo =view.findViewById(R.id.tv_ledgerMeterNo)
        tv_ledgerCategory =view.findViewById(R.id.tv_ledgerCategory)
        tv_ledgerTraiffCode =view.findViewById(R.id.tv_ledgerTraiffCode)
        tv_ledgerLoad =view.findViewById(R.id.tv_ledgerLoad)
        tv_ledgerMeterDigit_MF =view.findViewById(R.id.tv_ledgerMeterDigit_MF)
        consumerLedegerTxt =view.findViewById(R.id.consumerLedegerTxt)
        consumerLedegerClosingBalTxt =view.findViewById(R.id.consumerLedegerClosingBalTxt)
        autv_searchBy =view.findViewById(R.id.autv_searchBy)
        searchloaderConsumerLedger =view.findViewById(R.id.searchloaderConsumerLedger)

        search_List = listOf<String>("Account No","Service No")
        var adapter_search = ArrayAdapter<String>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            search_List
        )
        autv_searchBy.setAdapter(adapter_search)
        // Picking an option clears any error shown on the dropdown field.
        autv_searchBy.setOnItemClickListener { _, _, _, _ -> autv_searchBy.setError(null) }
    }

    /**
     * Checks the length of the number against the chosen search type. "Account No" needs exactly
     * 11 characters and "Service No" exactly 13. Any other dropdown text skips both checks.
     */
    private fun validation(view: View) {
        if (autv_searchBy.text.toString() == "Account No" ) {
            val lengthofScnNO = et_LedgerAccountNumber.getText()?.toString()?.length ?: 0

            // Example: "12345" with "Account No" gives 5, which is not 11. The user gets an alert,
            // the controls are restored and every result view is hidden, so no data from an older
            // search stays on screen.
            if (lengthofScnNO != 11) {
                AlertDialogUtils.showAlert("Account no. should be of 11 digit", requireContext())
                textField_LedgeracNo.setEnabled(true)
                textField_LedgeracNo.setEndIconVisible(true)
                searchloaderConsumerLedger.setVisibility(View.GONE)
                progressDialogConsumerLedegr.setVisibility(View.GONE)
                requireView().findViewById<CardView>(R.id.detail_CV).setVisibility(View.GONE)
                consumerLedegerTxt.setVisibility(View.GONE)
                requireView().findViewById<TableRow>(R.id.Table_TT).setVisibility(View.GONE)
                consumerLedegerClosingBalTxt.setVisibility(View.GONE)
                consumerLedger_RV.setVisibility(View.GONE)
                return
            }

        }

        if (autv_searchBy.text.toString() == "Service No") {
            val lengthofScnNO = et_LedgerAccountNumber.getText()?.toString()?.length ?: 0
            // The length counts characters, not digits, so any 13 characters pass this check. The
            // failure path matches the account-number branch.
            if (lengthofScnNO != 13) {
                AlertDialogUtils.showAlert("Service No. should be of 13 digit", requireContext())
                textField_LedgeracNo.setEnabled(true)
                textField_LedgeracNo.setEndIconVisible(true)
                searchloaderConsumerLedger.setVisibility(View.GONE)
                progressDialogConsumerLedegr.setVisibility(View.GONE)
                requireView().findViewById<CardView>(R.id.detail_CV).setVisibility(View.GONE)
                consumerLedegerTxt.setVisibility(View.GONE)
                requireView().findViewById<TableRow>(R.id.Table_TT).setVisibility(View.GONE)
                consumerLedegerClosingBalTxt.setVisibility(View.GONE)
                consumerLedger_RV.setVisibility(View.GONE)
                return
            }
        }
        // A number that passes goes straight to the request under the "scno" key, whichever search
        // type was chosen.
        val searchText = et_LedgerAccountNumber.getText().toString()
        getConsumerLedgerInfo(searchText)
    }

}
