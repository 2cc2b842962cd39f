/*
 * Searches the meter stock for a typed meter number and shows the result in a details card. The
 * search starts either from the text field's end icon or from the keyboard's search action, and
 * both run the same steps: check the input, check the connection, lock the input, show the loader,
 * hide the old card and clear any earlier error, then call getNewMeterDetail. getNewMeterDetail
 * sends the number and the stored office id through the view model. Its response observer and the
 * view model's errorMessage observer both unlock the input again. The view model is created in
 * onCreateView before either listener is attached, so it is set by the time a search can start.
 */
package com.syvoria.upcl.fam.Metering.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.Model.MtrStockDataModel.MtrStockDataModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import retrofit2.Response
import java.util.HashMap

class SearchMeterStockFragment : androidx.fragment.app.Fragment() {
    /**
     * These lateinit views are set by initView from the inflated layout, so reading them before
     * onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var headertext : TextView
    lateinit var viewModel: com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
    lateinit var textField_acNo : TextInputLayout
    lateinit var accountNumber : TextInputEditText
    lateinit var radioButton : RadioButton
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
       val view = inflater.inflate(R.layout.fragment_search_meter_stock, container, false)
        // Must run before the header text is set and before the end-icon listener is attached,
        // because both use fields that initView assigns.
        initView(view)
        headertext.text = "Search Stock Meter"
        val retrofitService = com.syvoria.upcl.fam.network.MyApi.getInstance()
        val mainRepository =
            com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo(retrofitService)
        // The provider is scoped to this fragment, so the same MeteringVM instance comes back when
        // the fragment is recreated; the factory is what passes the repository into it.
        viewModel = ViewModelProvider(
            this,
            com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory(mainRepository)
        ).get(
            com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM::class.java
        )




        //END ICON CLICK
        textField_acNo.setEndIconOnClickListener {
            val et_accountNo =
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
            // The search goes ahead only when ValidationUtil.nullCheck returns false; the text
            // passed in is the message for an empty field.
            if (!ValidationUtil.nullCheck(et_accountNo, "Can't be empty")) {
                if (requireContext().isOnline()) {
                    HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                    // Showing the loader, disabling the field and hiding the end icon block a
                    // second search while one is pending; the observers in getNewMeterDetail undo
                    // all three.
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                        .isEnabled = false
                    textField_acNo.setEndIconVisible(false)
                    requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                    // Clear previous error
                    viewModel.errorMessage.value = null
                    getNewMeterDetail(view)
                } else {
                    NoInternetAlert.showFailedAlert(
                        requireContext()
                    )
                }


            }
        }
        //SHOW ON EDITOR ACTION LISTNER
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val et_accountNo =
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                if (!ValidationUtil.nullCheck(et_accountNo, "Can't be empty")) {
                    if (requireContext().isOnline()) {
                        HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                            .isEnabled = false
                        textField_acNo.setEndIconVisible(false)
                        requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                        // Clear previous error
                        viewModel.errorMessage.value = null
                        getNewMeterDetail(view)
                    } else {
                        // A duration of 0 is Snackbar.LENGTH_LONG. This path uses a snackbar,
                        // while the end-icon path shows NoInternetAlert.
                        Snackbar.make(textField_acNo, "No Internet Connection", 0).show()
                    }
                }
            }
            // Returning false marks the action as not consumed, so the system still does its
            // default handling for it.
            return@setOnEditorActionListener false
        }
        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)

    }

    private fun getNewMeterDetail(view: View){
        val nm = HashMap<String, @kotlin.jvm.JvmSuppressWildcards Any?>()
        val newMtrSearchMap =
            com.syvoria.upcl.fam.Utils.Constants.apiRequestParameter()
        // The typed number and the office id are added to the base map from
        // Constants.apiRequestParameter before it is sent.
        newMtrSearchMap["newMeterNumber"] =
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).getText()
                .toString()
        // When the preference is missing, getString returns null and toString turns it into the
        // text "null", which is what gets sent.
        newMtrSearchMap["empOfficeid"] =
            com.syvoria.upcl.fam.Utils.AppPreferences.preferences.getString("empOfficeid", null)
                .toString()

        // The observer is tied to viewLifecycleOwner, so it is removed when the fragment's view is
        // destroyed and never touches a dead view.
        viewModel.getMtrStockData(newMtrSearchMap).observe(
            viewLifecycleOwner
        ) { response: Response<MtrStockDataModel>? ->
            this@SearchMeterStockFragment.requireView()
                .findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE

            this@SearchMeterStockFragment.requireView()
                .findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            textField_acNo.setEndIconVisible(true)
            // A null response or body makes a !! below throw a NullPointerException, which the
            // catch turns into a toast.
            try {
                // The success check is case-sensitive and matches only lowercase "success", while
                // the failure branches match uppercase "FAILED" and "FAIL".
                if (response!!.isSuccessful && response.body()!!.status.equals("success")) {

                    this@SearchMeterStockFragment.requireView()
                        .findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE
                    this@SearchMeterStockFragment.requireView()
                        .findViewById<TextView>(R.id.tv_meterNumber).text =
                        response.body()!!.newMeterNumber.toString()
                    this@SearchMeterStockFragment.requireView()
                        .findViewById<TextView>(R.id.tv_meterDigit).text =
                        response.body()!!.newMeterDigit.toString()
                    this@SearchMeterStockFragment.requireView().findViewById<TextView>(R.id.tv_mf)
                        .setText(response.body()!!.newMeterMf)
                    this@SearchMeterStockFragment.requireView()
                        .findViewById<TextView>(R.id.tv_bodySealNo)
                        .setText(response.body()!!.newMeterBodySeal)

                    // The terminal seal may come back as the literal text "null"
                    if (response.body()?.newMeterTerminalSeal != null && response.body()?.newMeterTerminalSeal != "null") {
                        this@SearchMeterStockFragment.requireView()
                            .findViewById<TextView>(R.id.tv_terminalSealNo).setText(
                                response.body()!!.newMeterTerminalSeal.toString()
                            )
                    }
                    // Shows the cumulative reading when it parses above zero, else the initial
                    // reading: "12.5" shows 12.5, "0" shows the initial value. A null, blank or
                    // non-numeric value counts as zero and shows the initial value.
                    if ((response.body()?.newMeterCumKwhReading.toString().toDoubleOrNull() ?: 0.0) > 0) {
                        this@SearchMeterStockFragment.requireView()
                            .findViewById<TextView>(R.id.tv_initialKwh).setText(
                                response.body()!!.newMeterCumKwhReading
                            )
                    } else {
                        this@SearchMeterStockFragment.requireView()
                            .findViewById<TextView>(R.id.tv_initialKwh).setText(
                                response.body()!!.newMeterInitialReadingkwh
                            )
                    }

                    // Same rule as the kWh reading: a cumulative kVAh value above zero wins,
                    // otherwise the initial kVAh reading is shown.
                    if ((response.body()?.newMeterCumKvahReading.toString().toDoubleOrNull() ?: 0.0) > 0) {
                        this@SearchMeterStockFragment.requireView()
                            .findViewById<TextView>(R.id.tv_initialKvah).setText(
                                response.body()!!.newMeterCumKvahReading
                            )
                    } else {
                        this@SearchMeterStockFragment.requireView()
                            .findViewById<TextView>(R.id.tv_initialKvah).setText(
                                response.body()!!.newMeterInitialReadingkvah
                            )
                    }
                    // The cumulative kVA reading, or failing that the initial CMD reading, goes
                    // into the tv_initialCmd field.
                    if ((response.body()?.newMeterCumKvaReading.toString().toDoubleOrNull() ?: 0.0) > 0) {
                        this@SearchMeterStockFragment.requireView()
                            .findViewById<TextView>(R.id.tv_initialCmd).setText(
                                response.body()!!.newMeterCumKvaReading
                            )
                    } else {
                        this@SearchMeterStockFragment.requireView()
                            .findViewById<TextView>(R.id.tv_initialCmd).setText(
                                response.body()!!.newMeterInitialReadingCmd
                            )
                    }

                    this@SearchMeterStockFragment.requireView()
                        .findViewById<TextView>(R.id.tv_meterPhase).setText(
                            response.body()!!.newMeterPhase
                        )
                    this@SearchMeterStockFragment.requireView()
                        .findViewById<TextView>(R.id.tv_enteredBy).setText(
                            response.body()!!.createdBy
                        )

                } else if (response.isSuccessful && response.body()?.status == "FAILED") {
                    val messagestatus = response.body()?.statusmsg.toString()
                    AlertDialogUtils.showAlert(
                        messagestatus,
                        requireContext()
                    )
                } else if (response.isSuccessful && response.body()?.status == "FAIL") {
                    val messagestatus = response.body()?.statusmsg.toString()
                    AlertDialogUtils.showAlert(
                        messagestatus,
                        requireContext()
                    )
                } else {
                    // This covers unsuccessful responses and any other status. With a null body,
                    // the safe calls give null and toString shows the text "null" in the alert.
                    val messagestatus = response?.body()?.statusmsg.toString()
                    AlertDialogUtils.showAlert(
                        messagestatus,
                        requireContext()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Shows the exception text, for example a NullPointerException from a missing
                // body.
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Removing earlier observers first keeps repeated searches from stacking them, which would
        // toast one message several times.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                    true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                textField_acNo.setEndIconVisible(true)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
