/*
 * Runs a search screen where the user picks a search type in a radio group, types a number and
 * starts the search with the field's end icon or the keyboard's search action. Both triggers check
 * that the input is non-empty and that the device is online, then show a loader and lock the field
 * before calling getConsumerDetail. That method branches on the selected button's label: a
 * complaint number opens ConsumerHistoryFragment directly, while account and consumer numbers go
 * through getConDetailByAccNo to MeteringVM. Both the result LiveData and the view model's
 * errorMessage are re-observed on each search, and each of these paths unlocks the field and hides
 * the loader. Results fill a RecyclerView whose item clicks open ConsumerHistoryFragment for that
 * complaint.
 */
package com.syvoria.upcl.fam.CSC.Fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.CSC.Adapter.CSCStatusViewAdapter
import com.syvoria.upcl.fam.CSC.Model.ComplaintRequest
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

class StatusViewFragment : Fragment() {
    private var adapter: CSCStatusViewAdapter? = null
    /**
     * Keeps the LiveData from the latest search so its observers can be removed before the next
     * search subscribes.
     */
    private var statusLiveData: LiveData<*>? = null
    /**
     * Built in onCreateView through MyViewModelFactory; ViewModelProvider scoped to this fragment
     * returns the same instance while the fragment lives.
     */
    lateinit var viewModel: MeteringVM

    lateinit var headertext: TextView
    lateinit var textField_acNo: TextInputLayout
    lateinit var accountNumber: TextInputEditText
    lateinit var recyclerView: RecyclerView

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_status_view, container, false)
        // Must run before the lateinit views below are touched, or Kotlin throws
        // UninitializedPropertyAccessException.
        initView(view)

        headertext.text = "Status View"
        val tv_noDataFound = view.findViewById<TextView>(R.id.tv_noDataFound)
        tv_noDataFound.text = ""

        val api = MyApi.getInstance()
        val mainRepository = MetringRepo(api)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        textField_acNo.setEndIconOnClickListener {
            val acNo = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
            // A true result from ValidationUtil.nullCheck ends the click without searching.
            if (ValidationUtil.nullCheck(acNo, "Can't be empty")) {
                return@setEndIconOnClickListener
            }

            if (isOnline(requireContext())) {
                HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                val loader: LottieAnimationView = requireView().findViewById(R.id.searchloader)
                loader.visibility = View.VISIBLE
                val accNo : TextInputEditText = requireView().findViewById(R.id.et_accountNumber)
                // The field and end icon stay disabled until a response or error observer
                // re-enables them, which blocks a second search while one is running.
                accNo.isEnabled=false
                textField_acNo.isEndIconVisible = false

                // LiveData delivers its current value to a new observer, so clearing it here keeps
                // an earlier error from showing as soon as getConDetailByAccNo re-observes.
                viewModel.errorMessage.value = null
                // Hides the previous results until the new response arrives.
                recyclerView.visibility = View.GONE
                getConsumerDetail(view)

            } else {
                // The end-icon path reports no connection with a dialog, whereas the keyboard path
                // below uses a Snackbar.
                NoInternetAlert.showFailedAlert(requireContext())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_accountNumber)
            .setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val acNo = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                    if (ValidationUtil.nullCheck(
                            acNo,
                            "Can't be empty"
                        )
                    ) {
                        return@setOnEditorActionListener false
                    }
                    if (isOnline(requireContext())) {
                        HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                        val loader: LottieAnimationView =
                            requireView().findViewById(R.id.searchloader)
                        loader.visibility = View.VISIBLE
                        val accNo : TextInputEditText = requireView().findViewById(R.id.et_accountNumber)
                        accNo.isEnabled=false
                        textField_acNo.isEndIconVisible = false
                        viewModel.errorMessage.value = null
                        recyclerView.visibility = View.GONE
                        getConsumerDetail(view)


                    } else {
                        Snackbar.make(
                            textField_acNo,
                            "No Internet Connection",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                // Returning false reports the action as not consumed, so the default editor
                // handling still runs.
                false
            }

        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        recyclerView = view.findViewById(R.id.recyclerView_csc)
    }

    /**
     * Chooses the search path by comparing the checked radio button's displayed text with three
     * exact labels, so changing a label in the layout breaks the match.
     */
    private fun getConsumerDetail(view: View) {
        var selectedId =
            requireView().findViewById<RadioGroup>(R.id.rg_select_option).checkedRadioButtonId
        val selectedOption = view.findViewById<RadioButton>(selectedId)


        if (selectedOption.text == "Account No") {
            requireView().findViewById<TextView?>(R.id.tv_noDataFound).text = ""
            getConDetailByAccNo(
                "Account No",
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
            )
        }
        // This path makes no network call, so it clears the loader and unlocks the field itself,
        // since no observer will do it.
        if (selectedOption.text == "Complaint No") {
            requireView().findViewById<TextView?>(R.id.tv_noDataFound).text = ""
            // The context is cast to AppCompatActivity to reach supportFragmentManager.
            val activity = context as AppCompatActivity
            val consumerHistoryFragment = ConsumerHistoryFragment()
            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                View.GONE
            val bundle = Bundle()
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true

            textField_acNo.isEndIconVisible = true;
            bundle.putString(
                "complaintNo",
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
            )
            consumerHistoryFragment.arguments = bundle
            // add rather than replace keeps this fragment underneath, and addToBackStack lets Back
            // return to it with its state intact.
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, consumerHistoryFragment).addToBackStack(null).commit()
        }
        // Consumer numbers share getConDetailByAccNo, which tells them apart by the label passed
        // in.
        if (selectedOption.text == "Consumer No") {
            requireView().findViewById<TextView?>(R.id.tv_noDataFound).text = ""
            getConDetailByAccNo(
                "Consumer No",
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
            )
        }


    }

    @SuppressLint("SetTextI18n")
    private fun getConDetailByAccNo(searchBy: String, searchText: String) {
        // Starts as an empty map; only the two handled labels replace it with
        // Constants.apiRequestParameter().
        var searchRequestParameter = mutableMapOf<String, String>()
        // Exactly one search key gets the text and the other two are sent blank, e.g. "Consumer
        // No" with "12345" gives accountNo "", complaintNo "", consumerNo "12345".
        if (searchBy == "Account No") {
            searchRequestParameter = Constants.apiRequestParameter()
            searchRequestParameter["accountNo"] = searchText
            searchRequestParameter["complaintNo"] = ""
            searchRequestParameter["consumerNo"] = ""
        } else {
            if (searchBy == "Consumer No") {
                searchRequestParameter = Constants.apiRequestParameter()
                searchRequestParameter["accountNo"] = ""
                searchRequestParameter["complaintNo"] = ""
                searchRequestParameter["consumerNo"] = searchText
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A new list per call, so results from an earlier search never carry over.
        val data = ArrayList<ComplaintRequest>()

        // Detaches the previous search's observer before the new LiveData replaces it in
        // statusLiveData.
        statusLiveData?.removeObservers(viewLifecycleOwner)
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        viewModel.statusViewByAcNo(searchRequestParameter).also { statusLiveData = it }
            .observe(viewLifecycleOwner) { response ->
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                // Every response, whatever its outcome, unlocks the field, hides the loader and
                // clears the no-data text first.
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                    true
                requireView().findViewById<TextView?>(R.id.tv_noDataFound).text = ""
                textField_acNo.isEndIconVisible = true;
                try {
                    // The !! throws NullPointerException when the response, body, data or list is
                    // null; the catch below turns that into a Snackbar.
                    val complaintDataList = response?.body()?.data?.complaintRequestList!!

                    // An empty list shows the no-data text before the status is checked.
                    if (complaintDataList.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.tv_noDataFound).text =
                            "NO DATA FOUND"
                    } else {

                        // The list is shown only for a successful HTTP response whose STATUSMSG is
                        // "SUCCESS".
                        if (response?.isSuccessful == true && response?.body()?.data?.STATUSMSG == "SUCCESS") {
                            recyclerView.setVisibility(View.VISIBLE)
                            for (i in 0 until complaintDataList.size) {
                                data.add(complaintDataList[i])
                            }
                            adapter = CSCStatusViewAdapter(requireContext(), data)
                            recyclerView.adapter = adapter
                            // A tapped item opens the history screen with its complaint number,
                            // the same way the "Complaint No" search does.
                            adapter?.onItemClick = { complaintRequest ->
                                val activity = context as AppCompatActivity
                                val consumerHistoryFragment = ConsumerHistoryFragment()
                                val bundle = Bundle()

                                bundle.putString("complaintNo", complaintRequest.complaintNo)
                                consumerHistoryFragment.arguments = bundle
                                activity.supportFragmentManager.beginTransaction()
                                    .add(R.id.frag_container, consumerHistoryFragment)
                                    .addToBackStack(null).commit()
                            }
                            adapter!!.notifyDataSetChanged()

                        } else {
                            // A "FAILED" status gets a short Snackbar; any other status or an
                            // unsuccessful response gets a dialog, where a null status reads as
                            // the text "null".
                            if (response?.isSuccessful == true && response?.body()?.data?.STATUSMSG == "FAILED") {
                                Snackbar.make(
                                    textField_acNo,
                                    response?.body()?.data?.STATUSMSG.toString(),
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            } else {
                                val text =
                                    response?.body()?.data?.STATUSMSG.toString()
                                AlertDialogUtils.showAlert(text, requireContext())
                            }

                        }
                    }


                } catch (e: Exception) {
                    // Any exception in the handling above is logged and its text shown in a
                    // Snackbar.
                    e.printStackTrace()
                    Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
                }
            }

        // Removing before observing keeps repeated searches from stacking duplicate error
        // observers.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Null or empty values are ignored, so the reset at the end of this block does not
            // trigger it again.
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                textField_acNo.isEndIconVisible = true;
                AlertDialogUtils.showAlert(it, requireContext())
                // Clearing after showing stops a re-attached observer from being handed the same
                // message again.
                viewModel.errorMessage.value = null
            }
        }
    }
}
