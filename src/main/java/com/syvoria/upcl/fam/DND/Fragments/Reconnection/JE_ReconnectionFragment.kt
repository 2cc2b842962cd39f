/*
 * Shows a junior engineer's list of consumers due for reconnection and opens a reconnection screen
 * for the row that is tapped. The "show list" button and the search icon on the number field both
 * lead to getReconnectionList. That method asks MeteringVM for the list using office and employee
 * IDs from AppPreferences, plus the consumer number held in disScNumber. The checkbox switches
 * between the full list and a search by number; unchecking it clears disScNumber. Every outcome of
 * the observer hides the spinner and re-enables the button, so the screen never stays locked after
 * a response.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Adapter.je_ReconnectionListAdapter
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReConnEntryDetails
import com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod.ReconnectionTodFragment
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

class JE_ReconnectionFragment : Fragment(), View.OnClickListener {
    /**
     * Sent as scno. It starts empty, so the first list request carries an empty scno unless the
     * search icon or the checkbox has filled it.
     */
    var disScNumber: String? = ""
    lateinit var circularProgressIndicator: CircularProgressIndicator
    lateinit var headertext: TextView
    lateinit var viewModel: MeteringVM
    /**
     * Nullable because no adapter exists before the first successful response; each success
     * replaces it.
     */
    private var adapter: je_ReconnectionListAdapter? = null
    lateinit var cb_searchByAcNum_reconnection: CheckBox
    lateinit var textField_reconnection: TextInputLayout
    lateinit var recyclerView: RecyclerView
    lateinit var btn_showListOfReconnection: Button
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.je_reconnection_list_fragment, container, false)
        // Views must be bound here before the header text and the end-icon listener below use
        // them, so this call has to come first.
        initView(view)
        headertext.setText("Reconnection List ")
        // The ViewModel is scoped to this fragment and built through MyViewModelFactory around a
        // MetringRepo over MyApi.getInstance().
        viewModel = ViewModelProvider(
            this, MyViewModelFactory(
                MetringRepo(
                    MyApi.getInstance()
                )
            )
        ).get(MeteringVM::class.java)
        // Search path. It runs only when ValidationUtil.nullCheck on the number field returns
        // false; it then hides the keyboard and, when online, stores the typed number and requests
        // the list.
        textField_reconnection.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_pdAccNumber_reconnection),
                    "Can't be empty"
                )
            ) {
                HideKeyboard.hideKeyboard(textField_reconnection, requireContext())
                if (requireContext().isOnline()) {
                    // Clears any error left in the ViewModel by an earlier request before a new
                    // one starts.
                    viewModel.errorMessage.value = null
                    disScNumber = requireView().findViewById<TextInputEditText>(
                        R.id.et_pdAccNumber_reconnection
                    ).text.toString()
                    recyclerView.visibility = View.VISIBLE
                    circularProgressIndicator.visibility = View.VISIBLE
                    // The button is disabled and greyed so that a second request cannot start
                    // while this one runs; each branch of the observer in getReconnectionList
                    // restores it to dark blue.
                    btn_showListOfReconnection.isEnabled = false
                    btn_showListOfReconnection.setBackgroundColor(
                        resources.getColor(
                            R.color.grey
                        )
                    )
                    getReconnectionList()
                } else {
                    // When offline nothing is requested, and disScNumber keeps whatever value it
                    // had before.
                    Snackbar.make(recyclerView, "No Internet Connection", Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        }
        return view
    }

    /**
     * Builds the request from the shared base parameters and posts it. Each call sets a new layout
     * manager, builds a new row list and registers a new observer tied to viewLifecycleOwner, so
     * responses stop being delivered once the view is destroyed.
     */
    private fun getReconnectionList() {
        val empParam: MutableMap<String, String?> = HashMap()
        val getReconListJe = Constants.apiRequestParameter()
        getReconListJe.apply {
            // getString returns null for a missing key, and toString on that null gives the text
            // "null", which is then sent as the value.
            put(
                "officeId",
                AppPreferences.getPreferences().getString("empOfficeid", null).toString()
            )
            put("empId", AppPreferences.getPreferences().getString("empId", null).toString())
            // scno sends whatever disScNumber last held. The end-icon search and checking the box
            // set it; unchecking clears both the field and disScNumber.
            put("scno", disScNumber.toString())
        }
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        var pendingDetailMainList: ArrayList<ReConnEntryDetails> = ArrayList()
        viewModel.getReconnectionListJE(getReconListJe).observe(viewLifecycleOwner) {
            try {
                // Success requires both an HTTP success and a STATUS of "SUCCESS". The !! throws
                // NullPointerException when the response is null; the catch below handles that
                // case.
                if (it?.isSuccessful!! && it?.body()?.data?.STATUS == "SUCCESS") {
                    circularProgressIndicator.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    btn_showListOfReconnection.isEnabled = true
                    btn_showListOfReconnection.setBackgroundColor(
                        resources.getColor(R.color.dark_blue)
                    )
                    val dataSize: Int =
                        it?.body()!!.data.reConnEntryDetailsList.size
                    // Copies every entry of reConnEntryDetailsList in order. An empty list
                    // produces an adapter with no rows.
                    for (i in 0 until dataSize) {
                        pendingDetailMainList.add(
                            it?.body()!!.data.reConnEntryDetailsList!![i]
                        )
                    }
                    adapter = je_ReconnectionListAdapter(requireContext(), pendingDetailMainList)
                    recyclerView.adapter = adapter
                    adapter?.onItemClick = { it ->
                        if (it.dueAmount != "") {
                            if (it.dueAmount.toDouble() > 0.0) {
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle("Alert")
                                    .setCancelable(false)
                                    .setMessage(
                                        "The Consumer Number: " + it.sCNO +
                                                " is having DUE Amount : " + it.dueAmount + " Rs/-. Are you sure, You want to proceed for Reconnection ?"
                                    )
                                    .setPositiveButton("Ok") { dialog, which ->
                                        val activity = getContext() as AppCompatActivity
                                        // Consumer numbers containing "K00" go to the TOD reconnection screen
                                        if (it.sCNO.contains("K00")) {
                                            // All three routes pass the same four keys: scno,
                                            // DueAmt, latestPaidAmount and address.
                                            val reconnectionDetailsFragment =
                                                ReconnectionTodFragment()
                                            val bundle = Bundle()
                                            bundle.putString("scno", it.sCNO)
                                            bundle.putString("DueAmt", it.dueAmount)
                                            bundle.putString(
                                                "latestPaidAmount",
                                                it.latestPaidAmount
                                            )
                                            bundle.putString("address", it.address)
                                            reconnectionDetailsFragment.setArguments(bundle)
                                            // add, rather than replace, leaves this list fragment
                                            // in frag_container under the new screen.
                                            // addToBackStack lets Back return to the list.
                                            activity.supportFragmentManager.beginTransaction()
                                                .add(
                                                    R.id.frag_container,
                                                    reconnectionDetailsFragment
                                                )
                                                .addToBackStack(null).commit()
                                        } else {
                                            val reconnectionDetailsFragment =
                                                ReconnectionEntryFragment()
                                            val bundle = Bundle()
                                            bundle.putString("scno", it.sCNO)
                                            bundle.putString("DueAmt", it.dueAmount)
                                            bundle.putString(
                                                "latestPaidAmount",
                                                it.latestPaidAmount
                                            )
                                            bundle.putString("address", it.address)
                                            reconnectionDetailsFragment.setArguments(bundle)
                                            activity.supportFragmentManager.beginTransaction()
                                                .add(
                                                    R.id.frag_container,
                                                    reconnectionDetailsFragment
                                                )
                                                .addToBackStack(null).commit()
                                        }
                                    }
                                    .setNegativeButton("Cancel") { dialog, which ->
                                    }.show()
                            } else {
                                // A due amount of zero or less skips both the dialog and the "K00"
                                // check, so even a "K00" number opens ReconnectionEntryFragment on
                                // this route. The cast requires the host activity to be an
                                // AppCompatActivity, as on the other routes.
                                val activity = getContext() as AppCompatActivity
                                val reconnectionDetailsFragment = ReconnectionEntryFragment()
                                val bundle = Bundle()
                                bundle.putString("scno", it.sCNO)
                                bundle.putString("DueAmt", it.dueAmount)
                                bundle.putString("latestPaidAmount", it.latestPaidAmount)
                                bundle.putString("address", it.address)
                                reconnectionDetailsFragment.setArguments(bundle)
                                activity.supportFragmentManager.beginTransaction()
                                    .add(R.id.frag_container, reconnectionDetailsFragment)
                                    .addToBackStack(null).commit()
                            }
                        } else {
                            // An empty due amount takes the same direct route, with the empty
                            // string passed on as DueAmt.
                            val activity = getContext() as AppCompatActivity
                            val reconnectionDetailsFragment = ReconnectionEntryFragment()
                            val bundle = Bundle()
                            bundle.putString("scno", it.sCNO)
                            bundle.putString("DueAmt", it.dueAmount)
                            bundle.putString("latestPaidAmount", it.latestPaidAmount)
                            bundle.putString("address", it.address)
                            reconnectionDetailsFragment.setArguments(bundle)
                            activity.supportFragmentManager.beginTransaction()
                                .add(R.id.frag_container, reconnectionDetailsFragment)
                                .addToBackStack(null).commit()
                        }
                    }
                    adapter!!.notifyDataSetChanged()
                } else {
                    // Failure path. The spinner is hidden and the button restored, but the list's
                    // visibility is left as it was. STATUSMSG is null when the body or data is
                    // missing, and it is passed on unchanged.
                    circularProgressIndicator.visibility = View.GONE
                    btn_showListOfReconnection.isEnabled = true
                    btn_showListOfReconnection.setBackgroundColor(
                        resources.getColor(R.color.dark_blue)
                    )
                    val error = it?.body()?.data?.STATUSMSG
                    AlertDialogUtils.showFailedAlert(requireContext(), error)
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
                circularProgressIndicator.visibility = View.GONE
                btn_showListOfReconnection.isEnabled = true
                btn_showListOfReconnection.setBackgroundColor(
                    resources.getColor(R.color.dark_blue)
                )
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        cb_searchByAcNum_reconnection = view.findViewById(R.id.cb_searchByAcNum_reconnection)
        textField_reconnection = view.findViewById(R.id.textField_reconnection)
        recyclerView = view.findViewById(R.id.recyclerView_jeReconnection)
        btn_showListOfReconnection = view.findViewById(R.id.btn_showListOfReconnection)
        circularProgressIndicator = view.findViewById(R.id.progress_circular)
        // Checked hides the list and spinner, shows the number field and copies whatever the field
        // already holds into disScNumber. Unchecked hides the field and clears disScNumber, the
        // field text and tv_pendingApproval, so the next button press asks for the unfiltered
        // list.
        cb_searchByAcNum_reconnection.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                circularProgressIndicator.visibility = View.GONE
                recyclerView.visibility = View.GONE
                textField_reconnection.visibility = View.VISIBLE
                disScNumber = requireView().findViewById<TextInputEditText>(
                    R.id.et_pdAccNumber_reconnection
                ).text.toString()
            } else if (!b) {
                textField_reconnection.visibility = View.GONE
                disScNumber = ""
                requireView().findViewById<TextInputEditText>(R.id.et_pdAccNumber_reconnection)
                    .setText("")
                requireView().findViewById<TextView>(R.id.tv_pendingApproval).setText("")
            }
        }
        // This fragment is the click listener, so the button's clicks arrive in onClick below.
        btn_showListOfReconnection.setOnClickListener(this)
    }

    /**
     * Only the list button is handled. Unlike the search icon, it neither disables the button nor
     * makes the list visible, and it sends whatever disScNumber currently holds.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_showListOfReconnection -> {
                if (requireContext().isOnline()) {
                    getReconnectionList()
                    // The spinner is turned on after the request is issued; the observer turns it
                    // off again on any outcome.
                    circularProgressIndicator.visibility = View.VISIBLE
                } else {
                    Snackbar.make(recyclerView, "No Internet Connection", Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

}
