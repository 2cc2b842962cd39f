/*
 * Shows a bill payment history for an account or service number and a year, fetched through
 * MeteringVM and listed in a RecyclerView. onCreateView binds the views and builds the view model.
 * It then either searches at once, when the arguments mark the source as "search", or waits for
 * the end icon or the keyboard search action. Those triggers check the fields and connectivity,
 * lock the input and show the loader. validation then checks the number's length for the chosen
 * search type before getConDetailByAccNo sends the request. The response observer, the
 * errorMessage observer or a failed length check unlocks the input, hides the loader and restores
 * the end icon.
 */
package com.syvoria.upcl.fam.Wss.Fragment

import android.app.AlertDialog
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Wss.Adapter.BillPaymentHistoryAdapter
import com.syvoria.upcl.fam.Wss.Model.BillPaymentHistoryModel
import com.syvoria.upcl.fam.Wss.Model.Payload
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.time.Year
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import org.json.JSONObject
import retrofit2.Response

/**
 * Implements View.OnClickListener only so that a tap on the year field opens the picker dialog,
 * dispatched by view id in onClick.
 */
class BillPaymentHistoryFragment : Fragment(),View.OnClickListener {
    lateinit var headertext: TextView
    lateinit var accountNumber: TextInputEditText
    lateinit var textField_acNo: TextInputLayout
    lateinit var recyclerView: RecyclerView
    private var adapter: BillPaymentHistoryAdapter? = null
    lateinit var viewModel: MeteringVM
    lateinit var et_Year: TextInputEditText
    lateinit var autv_searchBy: AutoCompleteTextView
    /**
     * Filled in initView; these two strings are the exact values validation compares against, so
     * renaming an entry here without changing validation skips its length check.
     */
    var search_List: List<String> = emptyList()
    /**
     * Lottie animation shown while a request is pending and hidden by every path that unlocks the
     * input.
     */
    lateinit var searchloader: LottieAnimationView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bill_payment_history, container, false)

        // Get a reference to the TextInputEditText element
        val yearEditText = view.findViewById<TextInputEditText>(R.id.et_Year)

        // The year is picked from a dialog instead of typed; the fragment itself is the listener.
        yearEditText.setOnClickListener(this)
        // Must run before any lateinit field is read below, or reading headertext would throw
        // UninitializedPropertyAccessException.
        initView(view)
        headertext.text = "Bill Payment History"

        view.findViewById<TextView>(R.id.tv_noDataFound).text = ""

        // The factory supplies a repository built on MyApi.wssService, and the view model is
        // scoped to this fragment.
        val apiServeice = MyApi.wssService
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(MetringRepo(apiServeice))
        ).get(MeteringVM::class.java)

        // Any exception while reading the arguments is caught, leaving the form empty for manual
        // entry.
        try {
            val scNo= arguments?.getString("scNo")
            Log.e("scNo",scNo.toString())
            // toString on a missing argument gives "null", so an absent "source" never equals
            // "search" and no automatic search runs.
            val intent=arguments?.getString("source").toString()

            // Coming from a search, the number is prefilled and the year set to the current one,
            // and the request goes out directly without validation's length check or a
            // connectivity check.
            if (intent=="search") {
                val currentYear: Int = Year.now().value
                accountNumber.setText(arguments?.getString("scNo")!!.toString())
                et_Year.setText(currentYear.toString())
                searchloader.visibility = View.VISIBLE
                accountNumber.isEnabled = false
                textField_acNo.isEndIconVisible = false
                // Clearing errorMessage first keeps a stale message from being redelivered when
                // getConDetailByAccNo attaches its observer.
                viewModel.errorMessage.value = null
                recyclerView.visibility =View.GONE

                getConDetailByAccNo()
            }
        }
        catch (e:Exception){
        }

        // As used here, a true result from nullCheck stops the handler, so the search type, year
        // and number must all be non-empty before the device is checked for a connection.
        textField_acNo.setEndIconOnClickListener {

        if (ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")) return@setEndIconOnClickListener
            if (ValidationUtil.nullCheck(et_Year, "Can't be empty")) return@setEndIconOnClickListener
            val editText= requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
            if (ValidationUtil.nullCheck(editText, "Can't be empty")) return@setEndIconOnClickListener
            if (isOnline(requireContext())) {
                HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                searchloader.visibility = View.VISIBLE
                // Disabling the field and hiding the icon blocks a second request while one is
                // pending.
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(false)
                textField_acNo.isEndIconVisible = false
                viewModel.errorMessage.value = null
                recyclerView.visibility = View.GONE
                validation(view)
            } else {
                NoInternetAlert.showFailedAlert(requireContext())
            }

        }

        // Same flow from the keyboard: action id 3 is EditorInfo.IME_ACTION_SEARCH. Offline
        // feedback here is a Snackbar rather than the alert the end icon shows.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener { textView, i, keyEvent ->
            if (i == 3) {
                if (ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")) return@setOnEditorActionListener false
                if (ValidationUtil.nullCheck(et_Year, "Can't be empty")) return@setOnEditorActionListener false
                val editText= requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                if (ValidationUtil.nullCheck(editText, "Can't be empty")) return@setOnEditorActionListener false

                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                    searchloader.visibility = View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(false)
                    textField_acNo.isEndIconVisible = false
                    viewModel.errorMessage.value = null
                    recyclerView.visibility = View.GONE
                    validation(view)
                } else {
                    Snackbar.make(textField_acNo, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                }
            }
            // Returning false in every case leaves the action to the default handling as well.
            false
        }

        return view
    }
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        recyclerView = view.findViewById(R.id.recyclerView_csc)
        et_Year = view.findViewById(R.id.et_Year)
        autv_searchBy = view.findViewById(R.id.autv_searchBy)
        searchloader=view.findViewById(R.id.searchloader)

        // Choosing an entry clears any "Can't be empty" error left on the dropdown by nullCheck.
        search_List = listOf("Account No", "Service No")
        val adapter_search =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, search_List
            )
        autv_searchBy.setAdapter(adapter_search)

        autv_searchBy.setOnItemClickListener { parent, _, position, _ ->
            autv_searchBy.error = null
        }

    }

    private fun getConDetailByAccNo() {

        val userSearchpParaMap = HashMap<String, String>()

        // The "accountNumber" key carries whatever the field holds, a service number included.
        userSearchpParaMap.put("accountNumber",accountNumber.getText().toString())
        userSearchpParaMap.put("billYear",et_Year.getText().toString())

        val jsonInspection = JSONObject()

        jsonInspection.put("" ,"")

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Created per call, so each response's adapter holds only that request's rows.
        var paymentList = ArrayList<Payload>()

        val josnparser = JsonParser()

        // The org.json object is reparsed into a Gson JsonObject, the type billPaymentHistory
        // takes.
        val jsonElement = josnparser.parse(jsonInspection.toString())

        val finaljsonObject = jsonElement as JsonObject

        // Each call adds an observer bound to viewLifecycleOwner, so it is removed when the view
        // is destroyed.
        viewModel.billPaymentHistory(userSearchpParaMap,finaljsonObject)
            .observe(viewLifecycleOwner) { response ->

                searchloader.visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(true)
                requireView().findViewById<TextView>(R.id.tv_noDataFound).text=""
                textField_acNo.isEndIconVisible = true


                try {



                // Success needs both an HTTP success and status "SUCCESS". A null response throws
                // at !!, and the catch below shows the exception text.
                if (response?.isSuccessful!! && (response.body() as BillPaymentHistoryModel).status.equals("SUCCESS")) {

                    recyclerView.visibility = View.VISIBLE

                    // payload!! throws when the list is absent, which also ends in the catch
                    // below.
                    for (item in (response.body() as BillPaymentHistoryModel).payload!!) {

                        paymentList.add(item)
                    }
                    // Read at response time. The field stayed disabled during the request, so it
                    // matches the number that was sent.
                    val accountNoo = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).getText().toString()
                    adapter = BillPaymentHistoryAdapter(requireContext(), paymentList,accountNoo)
                    recyclerView.adapter = adapter
                    adapter!!.notifyDataSetChanged()


                } else {


                        // For an HTTP error, body() is null, so the error body is parsed into the
                        // same model; model is null when that fails.
                        val model = response.body() ?: errorModel(response)
                        // "FAIL" gives a short Snackbar with the server message. Any other status,
                        // or a null model, shows an alert with statusMessage, or with the HTTP
                        // message when that is null.
                        if (model?.status.equals("FAIL")) {
                            Snackbar.make(textField_acNo, (model?.statusMessage.toString()), Snackbar.LENGTH_SHORT).show()


                        } else {
                            AlertDialogUtils.showAlert((model?.statusMessage?.toString() ?: response.message()),requireContext())

                        }
                    }
                }
                catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(textField_acNo,e.toString(), Snackbar.LENGTH_SHORT).show()

            }
            }

        // Removing first keeps repeated searches from stacking error observers that would each
        // show the same alert.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(true)
                searchloader.visibility = View.GONE
                textField_acNo.isEndIconVisible = true
                AlertDialogUtils.showAlert(message,requireContext())
                // Setting null consumes the message so it is not shown again when an observer
                // reattaches.
                viewModel.errorMessage.value=null
            }
        }


    }

    /**
     * string() consumes the error body stream. A missing body yields null from Gson, and
     * unparsable JSON is caught and also yields null.
     */
    private fun errorModel(response: Response<*>): BillPaymentHistoryModel? =
        try {
            Gson().fromJson(response.errorBody()?.string(), BillPaymentHistoryModel::class.java)
        } catch (e: Exception) {
            null
        }

    /**
     * Only the year is written back to et_Year. The year runs from 2015 to the current year and
     * starts at the current one.
     */
    private fun createDialogWithoutDateField() {
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogStyle)
        val inflater = requireActivity().layoutInflater
        val cal = Calendar.getInstance()
        val dialogView = inflater.inflate(R.layout.month_year_picker_dialog, null)
        val monthPicker = dialogView.findViewById<NumberPicker>(R.id.picker_month)
        val yearPicker = dialogView.findViewById<NumberPicker>(R.id.picker_year)
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        // Calendar.MONTH is zero-based, so in March it returns 2 and the picker shows 3.
        monthPicker.value = cal[Calendar.MONTH] + 1
        val currentYear = cal[Calendar.YEAR]
        val initialSelectedYear = cal[Calendar.YEAR]
        yearPicker.minValue = 2015
        yearPicker.maxValue = currentYear
        yearPicker.value = initialSelectedYear
        builder.setView(dialogView)
            .setPositiveButton(
                Html.fromHtml("<font color='#FF4081'>Ok</font>")
            ) { dialog, _ -> // Selected year from NumberPicker
                et_Year.setText(yearPicker.value.toString())
                dialog.cancel()
            }
        builder.setNegativeButton(
            Html.fromHtml("<font color='#FF4081'>Cancel</font>")
        ) { dialog, _ -> dialog.cancel() }
        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.show()
    }

    override fun onClick(view: View?) {
        // Only et_Year registers this listener; any other id falls through without effect.
        when(view?.id){
            R.id.et_Year->{
                createDialogWithoutDateField()
            }
        }
    }


    /**
     * Checks the length for the selected type: with "Account No", a 10-character entry shows the
     * alert and restores the controls, while exactly 11 passes; "Service No" needs exactly 13. Any
     * other dropdown text skips both checks.
     */
    private fun validation(view: View?) {

        if (autv_searchBy.getText().toString().equals("Account No")) {
            val text: CharSequence? = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).getText()
            if (text?.length != 11) {
                AlertDialogUtils.showAlert("Account no. should be of 11 digit", requireContext())
                searchloader.visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(true)
                textField_acNo.isEndIconVisible = true
                return
            }
        }
        if (autv_searchBy.getText().toString() == "Service No") {
            val text: CharSequence? = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).getText()
            if (text?.length != 13) {
                AlertDialogUtils.showAlert("Service No. should be of 13 digit", requireContext())
                searchloader.visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(true)
                textField_acNo.isEndIconVisible = true
                return
            }
        }

        // Reached only when the length fits. The loader and the locked field set by the caller
        // stay until the response or error observer runs.
        getConDetailByAccNo()
    }


}
