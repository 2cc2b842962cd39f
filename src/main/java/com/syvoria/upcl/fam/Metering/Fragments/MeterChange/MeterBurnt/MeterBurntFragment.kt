/*
 * Lists service connections awaiting meter change for one of three tabs ("MB", "OTHER" or "IDF").
 * The user can search, filter and select rows, forward the selected rows to a lineman, or open a
 * single record for meter change entry. A tab tap sets type and calls getPendingList, which
 * requests the status F list, then getPendingListPending requests the status V list; both add
 * service numbers to scList. caseCheck then loads meterBurntList or idfMeterList and drops every
 * row whose service number is in scList. The result is kept in arrayList2Filtered or
 * arrayList2FilteredIdf, which the filter dialogs read and the reset actions restore. The list an
 * adapter hands to onAdapterClick is kept in arrayList or arrayListIdf, and forwardToLinemanSubmit
 * turns it into submit rows. mProgressDialog is created in getPendingList and closed by the final
 * list observer, so the list calls must run in that order.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Adapter.IdfMeterAdapter
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Adapter.MeterBurntAdapter
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.Data
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.IdfAsOn
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.IdfRequestModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntry2
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.NonTodNewMeterFragment
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

import soup.neumorphism.NeumorphButton

/**
 * All state lives in fields of the fragment. initView binds the views, onCreateView builds the
 * view model, and each tab tap reloads the data and rebuilds the adapters.
 */
class MeterBurntFragment : Fragment() {
    /**
     * Assigned in getPendingList, getConsumerDetail and forwardToLinemanSubmit. The list observers
     * in getConDetailByAccNo and getIdfList call hide on it, so they rely on getPendingList having
     * assigned it first.
     */
    lateinit var mProgressDialog: ProgressDialog
    lateinit var recyclerView: RecyclerView
    lateinit var accountNumber: TextInputEditText
    lateinit var btn_forward: Button
    lateinit var tv_noDataFound: TextView
    lateinit var headertext: TextView
    lateinit var viewModel: MeteringVM
    lateinit var textInputAction: TextInputLayout
    /**
     * Filled by billMonth with "1" to "12" each time the MB/OTHER filter dialog opens.
     */
    private lateinit var billMonth: List<String>
    private var adapter: MeterBurntAdapter? = null
    private var adapterIdf: IdfMeterAdapter? = null
    lateinit var textField_acNo: TextInputLayout
    var arrayListData: java.util.ArrayList<com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.Data>? =
        null
    /**
     * Holds the list the MeterBurntAdapter last passed to onAdapterClick. It is null or empty when
     * nothing is held, and every new MB/OTHER adapter clears it. forwardToLinemanSubmit reads it
     * when type is not "IDF".
     */
    var arrayList: java.util.ArrayList<com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.Data>? =
        null
    /**
     * Plays the same role as arrayList for IdfMeterAdapter and is read by forwardToLinemanSubmit
     * when type is "IDF".
     */
    var arrayListIdf: java.util.ArrayList<IdfAsOn>? = null
    lateinit var consNo_search: SearchView
    private lateinit var items_idfCount: List<String>
    private lateinit var items_operator: List<String>
    /**
     * Stays "0" until a lineman is picked in the forward popup. It is then the picked lineman's id
     * as text and is sent as linemanUserid.
     */
    var linemanId: String = "0"
    /**
     * The display name of the picked lineman. The forward popup's OK button requires the typed
     * text to equal it exactly.
     */
    private var linemanName = ""
    /**
     * Service numbers returned by the two nonTodActionList requests. Rows whose service number
     * appears here are removed from the MB/OTHER and IDF lists.
     */
    val scList = ArrayList<String>()
    /**
     * The raw MB/OTHER rows from the last meterBurntList response. getPendingList also passes it
     * to a placeholder adapter while loading.
     */
    val complaintList = ArrayList<Data>()
    val complaintListIdf = ArrayList<IdfAsOn>()
    /**
     * One of "MB", "OTHER" or "IDF", set by the tab taps. It decides which filter dialog opens,
     * which adapter the search box drives, the reqType sent, which list caseCheck loads and which
     * selection is submitted.
     */
    var type: String = "MB"
    /**
     * The loaded MB/OTHER list after rows in scList are removed. It stays uninitialised until a
     * meterBurntList response reaches either the empty branch or the success branch. The filters
     * read it and resetData restores it.
     */
    lateinit var arrayList2Filtered: List<Data>
    /**
     * Output of the last MB/OTHER filter run. The Apply handler in filter builds its adapter from
     * this list.
     */
    var filteredListApply: List<Data> = listOf()

    /**
     * Set to true by a successful non-empty V response or by getPendingList's error observer. Once
     * it is true, the error observers registered by getPendingList stop calling
     * getPendingListPending.
     */
    private var isPendingListPendingCalled = false

    /**
     * Null until an IDF load succeeds. resetDataIdf does nothing while it is null, and the IDF
     * filters read it with a non-null assertion.
     */
    var arrayList2FilteredIdf: List<IdfAsOn>? = null
    /**
     * Output of the last IDF book-number filter. idfandBooKCountFilter filters it further by
     * count.
     */
    var filteredListApplyIdf: List<IdfAsOn> = listOf()
    /**
     * Builds the screen but loads no list. Nothing is fetched until one of the three tabs is
     * tapped, and the hint text asks for that tap.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.fragment_meter_burnt, container, false)
        // Must run before anything below touches the lateinit views such as headertext and
        // tv_noDataFound.
        initView(view)

        headertext.text = "Meter Defective List"

        view.findViewById<TextView>(R.id.tv_noDataFound).text = ""
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // The provider is scoped to this fragment, so the same MeteringVM, built by the factory
        // around a MetringRepo on MyApi, comes back while the fragment lives.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        tv_noDataFound.visibility = View.VISIBLE
        tv_noDataFound.text = "Please click on above respective complaints"


        Log.e("press", "on create mb")

        // Reads type at the moment of the tap, so the dialog always matches the tab currently
        // selected.
        view.findViewById<LinearLayout>(R.id.ll_filter).setOnClickListener {

            if (type == "IDF") {
                filterIdf(view)
            } else {
                filter(view)

            }

        }
        // The MB tab clears any pending error first. LiveData passes its current value to
        // observers on registration, so a stale message would otherwise reach the observers this
        // reload registers. It then empties the search box, highlights the tab and reloads.
        view.findViewById<LinearLayout>(R.id.ll_mb).setOnClickListener {
            Log.e("press", "mb")
            viewModel.errorMessage.value = null
            consNo_search.setQuery("", false)
            view.findViewById<TextView>(R.id.tv_mb)
                .setTextColor(resources.getColor(R.color.purple_500))
            view.findViewById<TextView>(R.id.tv_other)
                .setTextColor(resources.getColor(R.color.grey))
            view.findViewById<TextView>(R.id.tv_idf).setTextColor(resources.getColor(R.color.grey))
            view.findViewById<View>(R.id.view_mb).visibility = View.VISIBLE
            view.findViewById<View>(R.id.view_other).visibility = View.INVISIBLE
            view.findViewById<View>(R.id.view_idf).visibility = View.INVISIBLE

            // type must be set before getPendingList because caseCheck and getConDetailByAccNo
            // read the field, not the argument.
            type = "MB"
            getPendingList(type)

        }

        // Runs the same steps as the MB tab with type "OTHER". Both tabs load through
        // meterBurntList and differ only in the reqType sent.
        view.findViewById<LinearLayout>(R.id.ll_other).setOnClickListener {
            viewModel.errorMessage.value = null
            Log.e("press", "other")
            consNo_search.setQuery("", false)
            view.findViewById<TextView>(R.id.tv_other)
                .setTextColor(resources.getColor(R.color.purple_500))
            view.findViewById<TextView>(R.id.tv_mb)
                .setTextColor(resources.getColor(R.color.grey))
            view.findViewById<TextView>(R.id.tv_idf).setTextColor(resources.getColor(R.color.grey))
            view.findViewById<View>(R.id.view_mb).visibility = View.INVISIBLE
            view.findViewById<View>(R.id.view_idf).visibility = View.INVISIBLE
            view.findViewById<View>(R.id.view_other).visibility = View.VISIBLE

            type = "OTHER"
            getPendingList(type)
        }

        // Runs the same steps with type "IDF", so caseCheck ends in getIdfList instead of
        // getConDetailByAccNo.
        view.findViewById<LinearLayout>(R.id.ll_idf).setOnClickListener {
            viewModel.errorMessage.value = null
            Log.e("press", "idf")
            consNo_search.setQuery("", false)
            view.findViewById<TextView>(R.id.tv_idf)
                .setTextColor(resources.getColor(R.color.purple_500))
            view.findViewById<TextView>(R.id.tv_other)
                .setTextColor(resources.getColor(R.color.grey))
            view.findViewById<TextView>(R.id.tv_mb)
                .setTextColor(resources.getColor(R.color.grey))
            view.findViewById<View>(R.id.view_mb).visibility = View.INVISIBLE
            view.findViewById<View>(R.id.view_other).visibility = View.INVISIBLE
            view.findViewById<View>(R.id.view_idf).visibility = View.VISIBLE

            type = "IDF"
            getPendingList(type)
        }


        return (view)
    }


    /**
     * Binds the lateinit views, wires the forward button and installs the search listener. It
     * needs the inflated layout that holds these ids.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        recyclerView = view.findViewById(R.id.rv_pendingFinalization)
        consNo_search = view.findViewById(R.id.consNo_search)
        btn_forward = view.findViewById(R.id.btn_forward)
        tv_noDataFound = view.findViewById(R.id.tv_noDataFound)
        // Opens the lineman popup. Forwarding uses whatever list arrayList or arrayListIdf holds
        // at that time.
        btn_forward.setOnClickListener {
            forwardToLineman(view)
        }
        setUpSearchView()

    }

    /**
     * Submitting and every text change both send the query to the filter of the adapter matching
     * type. The safe calls make the search a no-op while no adapter exists, and returning true
     * marks the event as handled.
     */
    private fun setUpSearchView() {
        consNo_search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                if (type == "IDF") {
                    adapterIdf?.getFilter()?.filter(query)
                } else {
                    adapter?.filter?.filter(query)
                }


                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {

                if (type == "IDF") {
                    adapterIdf?.getFilter()?.filter(newText)
                } else {
                    adapter?.filter?.filter(newText)
                }


                return true
            }
        })


    }


    /**
     * Loads the MB/OTHER list. requestTpe is only logged, and the reqType sent comes from the type
     * field. A missing preference goes into the map as the text "null" because each value is built
     * with a string template.
     */
    private fun getConDetailByAccNo(requestTpe: String) {
        Log.e("requestTpeMeter", requestTpe)
        val statusUpdateMap: HashMap<String, String> = HashMap()
        statusUpdateMap["appReleaseId"] = Constants.releaseId
        statusUpdateMap["appServiceKey"] =
            "${AppPreferences.preferences.getString("appServiceKey", null)}"
        statusUpdateMap["appUserName"] = "${AppPreferences.preferences.getString("empLogin", null)}"
        statusUpdateMap["userimei"] = "${AppPreferences.preferences.getString("userimei", null)}"
        statusUpdateMap["appUserValue"] =
            "${AppPreferences.preferences.getString("appUserValue", null)}"
        statusUpdateMap["reqType"] = type
        recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
        // The response observer closes the progress dialog created in getPendingList, hides both
        // loaders and re-enables the account field before it looks at the body.
        viewModel.meterBurntList(statusUpdateMap).observe(viewLifecycleOwner,
            Observer { response ->
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                view!!.findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                view!!.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                view!!.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                tv_noDataFound.text = ""
                textField_acNo.setEndIconVisible(true)
                try {
                    // The empty branch is taken only when the body and its data list both exist
                    // and the list has no rows. A null body or null data compares unequal to 0 and
                    // goes to the else branch.
                    if (response.body()?.data?.size == 0) {
                        tv_noDataFound.text = "NO DATA FOUND"
                        // An empty ArrayList is used here so that arrayList2Filtered is
                        // initialised, and filters or reset on an empty tab then have a base to
                        // work on.
                        arrayList2Filtered = ArrayList<Data>()
                        arrayList?.clear()
                    } else {
                        // The status is compared case-sensitively with "success" here, while
                        // "FAILED" has its own branch. Any other status falls through to the
                        // alert.
                        if (response.isSuccessful && response.body()!!.status.equals("success")) {
                            btn_forward.visibility = View.VISIBLE
                            recyclerView.visibility = View.VISIBLE

                            complaintList.clear()

                            // Copies the rows into complaintList, which was cleared just before,
                            // so rows from an earlier load never mix in.
                            for (i in 0 until response.body()!!.data!!.size) {
                                complaintList.add(response.body()!!.data!![i])
                            }

                            // Keeps only the rows whose scno is not in scList. Example: rows with
                            // scno X, Y and Z and an scList of [Y] give [X, Z]. The later cast to
                            // ArrayList holds because filterNot builds its result in an ArrayList.
                            arrayList2Filtered = emptyList()
                            // Compare both lists based on "scno" property
                            arrayList2Filtered = complaintList.filterNot { item2 ->
                                scList.any { it == item2.scno }
                            }

                            adapter = MeterBurntAdapter(
                                requireContext(),
                                arrayList2Filtered as ArrayList<Data>
                            )

                            recyclerView.adapter = adapter

                            // The list held from the previous adapter no longer matches the rows
                            // now shown, so it is emptied.
                            arrayList?.clear()


                            // A tap on a row clears any stale error and opens that row's consumer
                            // detail, taken by scno from the list the adapter passes at that
                            // position.
                            adapter?.onItemedClick = { arrayListData, position ->
                                Log.e("adapter", "cklickk")
                                viewModel.errorMessage.value = null

                                getConsumerDetail(arrayListData[position].scno)


                            }
                            // Stores whatever list the adapter hands over. On null the clear is
                            // skipped and arrayList stays null; forwardToLinemanSubmit treats null
                            // and empty the same way.
                            adapter?.onAdapterClick = { filtered ->
                                arrayList = filtered
                                if (filtered.isNullOrEmpty()) {
                                    arrayList?.clear()

                                }
                                Log.e("arraylist", "$arrayList")
                            }
                            adapter!!.notifyDataSetChanged()

                        } else if (response.isSuccessful && response.body()!!.status == "FAILED") {
                            // A successful response with status "FAILED" shows only a snackbar
                            // with the server's statusMsg and keeps the previous list on screen.
                            Snackbar.make(
                                textField_acNo,
                                response.body()!!.statusMsg.toString(),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else {

                            AlertDialogUtils.showAlert(
                                response.body()!!.statusMsg.toString(),
                                requireContext()
                            )
                        }
                    }


                } catch (e: Exception) {
                    // Any exception in the branches above, including a null body, is shown as its
                    // text in a snackbar.
                    e.printStackTrace()
                    Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
                }

            }
        )

        // Shows a non-empty error once and sets the value back to null. Every error observer
        // ignores null, so resetting it triggers no further alert.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                view!!.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                view!!.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                textField_acNo.setEndIconVisible(true)
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value =
                    null
            }

        })
    }

    /**
     * Fills the popup's lineman box with "first last" names and keeps a parallel id list in the
     * same order. Picking a name sets linemanId and linemanName.
     */
    fun getLineManList(view: View) {
        val linemanIDList: MutableList<Int> = ArrayList()
        val linemanNameList: MutableList<String> = ArrayList()
        var lineManMap: HashMap<String, String> = HashMap()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] = "${AppPreferences.preferences.getString("userimei", null)}"
        lineManMap["appServiceKey"] =
            "${AppPreferences.preferences.getString("appServiceKey", null)}"
        // Cleared before observing so an old error is not delivered to the error observer
        // registered below.
        viewModel.errorMessage.value = null
        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner,
            Observer { response ->

                if (response.isSuccessful) {

                    // Example: a body of two linemen with ids 7 and 9 gives the names ["A B", "C
                    // D"] and the ids [7, 9]. Index i in one list matches index i in the other.
                    for (i in response.body()!!.indices) {
                        linemanIDList.add(response.body()!![i].id)
                        linemanNameList.add(
                            response.body()!![i].firstName + " " + response.body()!![i].lastName
                        )
                    }

                    val adapterLineman: ArrayAdapter<String> = ArrayAdapter<String>(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        linemanNameList
                    )
                    view.findViewById<AutoCompleteTextView>(R.id.autv_linemanListMB)
                        .setAdapter(adapterLineman)

                    // getItem(i) comes from the adapter's filtered view, so indexOf maps the name
                    // back to its place in the full list. Picking "C D" gives index 1 and
                    // linemanId "9". With duplicate full names, indexOf returns the first, so the
                    // first id is used.
                    view.findViewById<AutoCompleteTextView>(R.id.autv_linemanListMB)
                        .setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, itemView, i, l ->
                            linemanId = linemanIDList[linemanNameList.indexOf(adapterLineman.getItem(i))].toString()
                            linemanName = adapterLineman.getItem(i).toString()
                        })
                }

            }
        )


        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                val error = it
                if (error.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {
                }

            }

        })

    }

    /**
     * Opens the IDF filter dialog with an operator (">=" or "<="), a count from 1 to 10 and a book
     * number. Apply requires the operator and the count to be both set or both empty, then routes
     * by which fields are filled. Reset restores the full IDF list.
     */
    fun filterIdf(view: View) {
        val inflater = LayoutInflater.from(getContext())
        val poupupView: View = inflater.inflate(R.layout.filter_method_idf, null)
        val messageBoxBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance: AlertDialog = messageBoxBuilder.show()
        items_operator = listOf(">=", "<=")
        val adapterStatus: ArrayAdapter<String> =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                items_operator
            )

        // Picking an operator hides the keyboard and clears any error mark on the field. The count
        // picker below does the same.
        poupupView.findViewById<AutoCompleteTextView>(R.id.autv_operator)?.setAdapter(adapterStatus)
        poupupView.findViewById<AutoCompleteTextView>(R.id.autv_operator)
            ?.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, i, l ->
                HideKeyboard.hideKeyboard(
                    poupupView.findViewById<AutoCompleteTextView>(R.id.autv_operator),
                    requireContext()
                )
                poupupView.findViewById<AutoCompleteTextView>(R.id.autv_operator).error = null
            })

        items_idfCount = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
        val adapterIdfCount: ArrayAdapter<String> =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                items_idfCount
            )
        poupupView.findViewById<AutoCompleteTextView>(R.id.autv_IdfCount)?.setAdapter(
            adapterIdfCount
        )
        poupupView.findViewById<AutoCompleteTextView>(R.id.autv_IdfCount)
            ?.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, i, l ->
                HideKeyboard.hideKeyboard(
                    poupupView.findViewById<AutoCompleteTextView>(R.id.autv_IdfCount),
                    requireContext()
                )
                poupupView.findViewById<AutoCompleteTextView>(R.id.autv_IdfCount).error = null
            })


        poupupView.findViewById<NeumorphButton>(R.id.btn_ApplyIdf).setOnClickListener {
            val operatorText =
                poupupView.findViewById<AutoCompleteTextView>(R.id.autv_operator).text
            val idfCountText =
                poupupView.findViewById<AutoCompleteTextView>(R.id.autv_IdfCount).text
            val bookNoText = poupupView.findViewById<TextInputEditText>(R.id.et_bookNo).text

            // When both the operator and the count are empty, no alert is needed and the routing
            // below still runs. This covers the book-only case and the all-empty case.
            if (operatorText.isNullOrEmpty() && idfCountText.isNullOrEmpty()) {
            } else if (!operatorText.isNullOrEmpty() && idfCountText.isNullOrEmpty()) {
                AlertDialogUtils.showAlert("Please Select Idf Count", requireContext())
                return@setOnClickListener
            } else if (operatorText.isNullOrEmpty() && !idfCountText.isNullOrEmpty()) {
                AlertDialogUtils.showAlert("Please Select Operator Sign", requireContext())
                return@setOnClickListener
            }


            // The dialog is closed before filtering. The filter helpers read from poupupView,
            // which stays valid after dismissal.
            messageBoxInstance?.dismiss()
            // Routing: a book number alone filters by book; operator and count without a book
            // filter by count; all three filter by book and then count; nothing at all resets.
            // Example: ">=", "3" and an empty book run idfCountFilter.
            if (!bookNoText.isNullOrEmpty() && operatorText.isNullOrEmpty()) {
                bookNoFilterIdf(poupupView)

            } else if (!operatorText.isNullOrEmpty() && !idfCountText.isNullOrEmpty() && bookNoText.isNullOrEmpty()) {
                // Filter data by IDF count and operator
                idfCountFilter(poupupView)

            } else if (!operatorText.isNullOrEmpty() && !idfCountText.isNullOrEmpty() && !bookNoText.isNullOrEmpty()) {
                idfandBooKCountFilter(poupupView)


            } else if (operatorText.isNullOrEmpty() && idfCountText.isNullOrEmpty() && bookNoText.isNullOrEmpty()) {
                resetDataIdf(poupupView)


            }

        }

        // Reset ignores the fields and restores arrayList2FilteredIdf, or does nothing if no IDF
        // list has been loaded.
        poupupView.findViewById<NeumorphButton>(R.id.btn_ResetIdf).setOnClickListener {
            messageBoxInstance?.dismiss()
            resetDataIdf(poupupView)
        }

    }

    /**
     * Filters by book number first and then applies the count rule to that result. Unlike
     * idfCountFilter, it leaves the rows in their loaded order.
     */
    private fun idfandBooKCountFilter(poupupView: View?) {
        filteredListApplyIdf = emptyList()
        // If the view or field is missing, the safe-call chain yields null and toString turns it
        // into the text "null", which matches no book number.
        val bookNumber = poupupView?.findViewById<TextInputEditText>(R.id.et_bookNo)?.text.toString()
        filteredListApplyIdf = filterDataByBookNumberIdf(bookNumber)

        val selectedOperator =
            poupupView?.findViewById<AutoCompleteTextView>(R.id.autv_operator)?.text.toString()
        val selectedIdfCount =
            poupupView?.findViewById<AutoCompleteTextView>(R.id.autv_IdfCount)?.text.toString()

        // Filter the data based on IDFCOUNT and operator
        val filteredList = filterIdfAsOnList(filteredListApplyIdf, selectedOperator, selectedIdfCount)

        recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
        // The cast holds because filterIdfAsOnList returns the ArrayList built by filter.
        adapterIdf = IdfMeterAdapter(
            requireContext(),
            filteredList as ArrayList<IdfAsOn>
        )
        recyclerView.adapter = adapterIdf
        // Each new IDF adapter gets the same two callbacks, so taps and selection behave the same
        // in every filtered view.
        adapterIdf?.onItemedClick = { arrayListData, position ->
            Log.e("adapter", "cklickk")
            viewModel.errorMessage.value = null

            getConsumerDetail(arrayListData[position].SCNO)


        }
        adapterIdf?.onAdapterClick = { filtered ->
            arrayListIdf = filtered
            if (filtered.isNullOrEmpty()) {
                arrayListIdf?.clear()

            }
            Log.e("arrayListIdf", "$arrayListIdf")
        }
        adapterIdf!!.notifyDataSetChanged()
    }

    // Function to get a sorted list of unique IDF counts
    fun getSortedIdfCountList(idfAsOnList: ArrayList<IdfAsOn>): List<String> {
        // The counts are compared as text. For example, counts "2", "10" and "2" become ["10",
        // "2"] because the set removes the duplicate and "1" sorts before "2".
        return idfAsOnList
            .map { it.IDFCOUNT }
            .toSet()
            .sortedBy { it }
    }

    /**
     * Applies the count rule to the full loaded IDF list and shows the highest counts first.
     * Example: "<=" with "3" over counts 5, 2 and 3 keeps 2 and 3 and shows 3, then 2.
     */
    private fun idfCountFilter(poupupView: View?) {
        val selectedOperator =
            poupupView?.findViewById<AutoCompleteTextView>(R.id.autv_operator)?.text.toString()
        val selectedIdfCount =
            poupupView?.findViewById<AutoCompleteTextView>(R.id.autv_IdfCount)?.text.toString()

        // Filter the data based on IDFCOUNT and operator
        val filteredList =
            filterIdfAsOnList(arrayList2FilteredIdf!!, selectedOperator, selectedIdfCount)
        // This sort compares the IDF counts as numbers; a count that is not a number sorts as 0.
        val sortedList = filteredList.sortedByDescending { it.IDFCOUNT.toIntOrNull() ?: 0 }
        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
        adapterIdf = IdfMeterAdapter(
            requireContext(),
            ArrayList(sortedList)
        )
        recyclerView.adapter = adapterIdf
        // The earlier list kept from onAdapterClick no longer matches the new rows, so it is
        // cleared before the callbacks are reattached.
        arrayListIdf?.clear()
        adapterIdf?.onItemedClick = { arrayListData, position ->
            Log.e("adapter", "cklickk")
            viewModel.errorMessage.value = null

            getConsumerDetail(arrayListData[position].SCNO)


        }
        adapterIdf?.onAdapterClick = { filtered ->
            arrayListIdf = filtered
            if (filtered.isNullOrEmpty()) {
                arrayListIdf?.clear()

            }
            Log.e("arrayListIdf", "$arrayListIdf")
        }
        adapterIdf!!.notifyDataSetChanged()
    }

    // Function to filter IDF data based on IDFCOUNT and operator
    fun filterIdfAsOnList(
        idfAsOnList: List<IdfAsOn>,
        operator: String?,
        idfCount: String?
    ): List<IdfAsOn> {
        // Both the row's count and the chosen count are read as integers, and text that is not a
        // number counts as 0. Example: ">=" with "3" keeps rows with counts "4" and "3" and drops
        // "x" because 0 < 3. An operator other than ">=" or "<=", or a null argument, keeps no
        // rows.
        return idfAsOnList.filter { idfAsOn ->
            // Check if both operator and idfCount are non-null
            if (operator != null && idfCount != null) {
                when (operator) {
                    ">=" -> (idfAsOn.IDFCOUNT.toIntOrNull() ?: 0) >= (idfCount.toIntOrNull()
                        ?: 0)
                    "<=" -> (idfAsOn.IDFCOUNT.toIntOrNull() ?: 0) <= (idfCount.toIntOrNull()
                        ?: 0)
                    else -> false
                }
            } else {
                false
            }
        }
    }


    /**
     * Opens the MB/OTHER filter dialog with a month from 1 to 12, a year from the picker and a
     * book number. Apply requires the month and the year to be both set or both empty, then fills
     * filteredListApply and shows a new adapter over it. Reset restores the full list.
     */
    fun filter(view: View) {
        val inflater = LayoutInflater.from(getContext())
        val poupupView: View = inflater.inflate(R.layout.filter_method, null)
        val messageBoxBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        // The month list must be attached before the dialog is shown so the dropdown has its items
        // on first open.
        billMonth(poupupView)

        val messageBoxInstance: AlertDialog = messageBoxBuilder.show()
        // The year field opens a picker instead of taking typed input. The picker writes only the
        // year back into this field.
        poupupView.findViewById<TextInputEditText>(R.id.et_Year).setOnClickListener {
            createDialogWithoutDateField(poupupView)
        }

        poupupView.findViewById<NeumorphButton>(R.id.btn_Apply).setOnClickListener {
            val monthWise = poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise).text
            val year = poupupView.findViewById<TextInputEditText>(R.id.et_Year).text
            val bookNo = poupupView.findViewById<TextInputEditText>(R.id.et_bookNo).text
            if (monthWise.isNullOrEmpty() && year.isNullOrEmpty()) {
            } else if (!monthWise.isNullOrEmpty() && year.isNullOrEmpty()) {
                AlertDialogUtils.showAlert("Please Select Year", requireContext())
                return@setOnClickListener
            } else if (monthWise.isNullOrEmpty() && !year.isNullOrEmpty()) {
                AlertDialogUtils.showAlert("Please Select Month", requireContext())
                return@setOnClickListener
            }

            messageBoxInstance?.dismiss()
            // Routing: a book number alone runs bookNoFilter; neither month nor book resets;
            // month, year and book run monthBookWiseFilterData; month and year alone run
            // monthWiseFilterData.
            if (!bookNo.isNullOrEmpty() && monthWise.isNullOrEmpty()) {
                bookNoFilter(poupupView)

            } else if (monthWise.isNullOrEmpty() && bookNo.isNullOrEmpty()) {
                Log.e("empty", "apply")
                resetData(poupupView)
                // Returns early so the adapter below is not rebuilt from the old filteredListApply
                // after resetData has already shown the full list.
                return@setOnClickListener
            } else if (!bookNo.isNullOrEmpty()) {
                monthBookWiseFilterData(poupupView)

            } else {
                monthWiseFilterData(poupupView)

            }

            recyclerView.visibility = View.VISIBLE
            recyclerView.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL, false
                )

            // Every filter branch that reaches this point has just assigned filteredListApply, so
            // the adapter always shows the latest result.
            adapter = MeterBurntAdapter(
                requireContext(),
                filteredListApply as java.util.ArrayList<Data>
            )
            recyclerView.adapter = adapter
            arrayList?.clear()
            adapter?.onItemedClick = { arrayListData, position ->
                Log.e("adapter", "cklickk")

                viewModel.errorMessage.value = null
                getConsumerDetail(arrayListData[position].scno)


            }

            adapter?.onAdapterClick = { filtered ->
                arrayList = filtered
                if (filtered.isNullOrEmpty()) {
                    arrayList?.clear()

                }
                Log.e("arraylist", "$arrayList")

            }
            adapter!!.notifyDataSetChanged()


        }

        poupupView.findViewById<NeumorphButton>(R.id.btn_Reset).setOnClickListener {
            messageBoxInstance?.dismiss()
            resetData(poupupView)
        }


    }

    /**
     * Rebuilds the IDF adapter over the full loaded list. While no IDF list has been loaded, it
     * only resets the layout manager and shows the RecyclerView.
     */
    private fun resetDataIdf(poupupView: View?) {

        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )

        if (arrayList2FilteredIdf != null) {

            adapterIdf = IdfMeterAdapter(
                requireContext(),
                arrayList2FilteredIdf as java.util.ArrayList<IdfAsOn>
            )
            recyclerView.adapter = adapterIdf
            arrayListIdf?.clear()
            adapterIdf?.onItemedClick = { arrayListData, position ->
                Log.e("adapter", "cklickk")
                viewModel.errorMessage.value = null

                getConsumerDetail(arrayListData[position].SCNO)


            }
            adapterIdf?.onAdapterClick = { filtered ->
                arrayListIdf = filtered
                if (filtered.isNullOrEmpty()) {
                    arrayListIdf?.clear()

                }
                Log.e("arrayListIdf", "$arrayListIdf")
            }
            adapterIdf!!.notifyDataSetChanged()


        }
    }

    /**
     * Does nothing while no MB or OTHER list has been loaded.
     */
    private fun resetData(poupupView: View?) {
        if (!this::arrayList2Filtered.isInitialized) return

        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )

        // Rebuilds the adapter over arrayList2Filtered and reattaches the same callbacks, so
        // search and selection start again from the full list.
        adapter = MeterBurntAdapter(
            requireContext(),
            arrayList2Filtered as java.util.ArrayList<Data>
        )
        recyclerView.adapter = adapter
        arrayList?.clear()
        adapter?.onItemedClick = { arrayListData, position ->
            Log.e("adapter", "cklickk")
            viewModel.errorMessage.value = null

            getConsumerDetail(arrayListData[position].scno)


        }

        adapter?.onAdapterClick = { filtered ->
            arrayList = filtered
            if (filtered.isNullOrEmpty()) {
                arrayList?.clear()

            }
            Log.e("arraylist", "$arrayList")

        }
        adapter!!.notifyDataSetChanged()


    }


    /**
     * Keeps the IDF rows whose service number has the entered book number in its fourth to seventh
     * characters, then shows them at once.
     */
    private fun bookNoFilterIdf(popupView: View?) {
        filteredListApplyIdf = emptyList()
        val bookNumber = popupView?.findViewById<TextInputEditText>(R.id.et_bookNo)?.text.toString()

        filteredListApplyIdf = filterDataByBookNumberIdf(bookNumber)
        Log.e("filteredListApplyIdf", filteredListApplyIdf.toString())

        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
        adapterIdf = IdfMeterAdapter(
            requireContext(),
            filteredListApplyIdf as java.util.ArrayList<IdfAsOn>
        )
        recyclerView.adapter = adapterIdf
        arrayListIdf?.clear()
        adapterIdf?.onItemedClick = { arrayListData, position ->
            Log.e("adapter", "cklickk")
            viewModel.errorMessage.value = null

            getConsumerDetail(arrayListData[position].SCNO)


        }
        adapterIdf?.onAdapterClick = { filtered ->
            arrayListIdf = filtered
            if (filtered.isNullOrEmpty()) {
                arrayListIdf?.clear()

            }
            Log.e("arrayListIdf", "$arrayListIdf")
        }
        adapterIdf!!.notifyDataSetChanged()


    }

    /**
     * Only assigns filteredListApply. The Apply handler in filter builds and attaches the adapter
     * afterwards.
     */
    private fun bookNoFilter(popupView: View?) {
        filteredListApply = emptyList()
        val bookNumber = popupView?.findViewById<TextInputEditText>(R.id.et_bookNo)?.text.toString()

        filteredListApply = filterDataByBookNumber(bookNumber)
        Log.e("filteredListBook", filteredListApply.toString())
    }

    /**
     * Keeps rows whose registrationDate splits on "-" into three parts, with the month
     * abbreviation in the middle and the year last. Example: a date whose parts are "07", "mar"
     * and a four-digit year matches when month "3" and that same year text are chosen.
     */
    private fun monthWiseFilterData(poupupView: View?) {
        Log.e("btn", "apply clicked ")
        filteredListApply = emptyList()
        val selectedMonthNumber =
            "${poupupView?.findViewById<AutoCompleteTextView>(R.id.autv_monthWise)?.text}"
        val selectedYear = "${poupupView?.findViewById<TextInputEditText>(R.id.et_Year)?.text}"
        Log.e("Selected Month", selectedMonthNumber)
        Log.e("Selected Year", selectedYear)

        // Filter the list based on the registration date
        val filtered = arrayList2Filtered.filter { data ->
            val dateParts = data.registrationDate.split("-")
            // Rows whose date does not split into exactly three parts are dropped and never match.
            if (dateParts.size == 3) {
                val monthAbbreviation = dateParts[1].uppercase()
                val year = dateParts[2]

                // An unknown abbreviation maps to 0, which never equals a chosen month from 1 to
                // 12, so that row is dropped.
                val monthNumber = getMonthNumber(monthAbbreviation)
                Log.e("Data Month", monthNumber.toString())
                Log.e("Data Year", year)

                // Check if both month and year match the selected values
                monthNumber == selectedMonthNumber.toInt() && year == selectedYear
            } else {
                false // Invalid date format
            }
        }
        filteredListApply = filtered
        Log.e("filteredList_month_year", filteredListApply.toString())


    }

    /**
     * Runs the same month and year filter as monthWiseFilterData, then narrows the result by book
     * number.
     */
    private fun monthBookWiseFilterData(poupupView: View?) {
        Log.e("btn", "apply clicked ")
        filteredListApply = emptyList()
        val selectedMonthNumber =
            "${poupupView?.findViewById<AutoCompleteTextView>(R.id.autv_monthWise)?.text}"
        val selectedYear = "${poupupView?.findViewById<TextInputEditText>(R.id.et_Year)?.text}"
        Log.e("Selected Month", selectedMonthNumber)
        Log.e("Selected Year", selectedYear)

        // Filter the list based on the registration date
        val filtered = arrayList2Filtered.filter { data ->
            val dateParts = data.registrationDate.split("-")
            if (dateParts.size == 3) {
                val monthAbbreviation = dateParts[1].uppercase()
                val year = dateParts[2]

                val monthNumber = getMonthNumber(monthAbbreviation)
                Log.e("Data Month", monthNumber.toString())
                Log.e("Data Year", year)

                // Check if both month and year match the selected values
                monthNumber == selectedMonthNumber.toInt() && year == selectedYear
            } else {
                false // Invalid date format
            }
        }
        filteredListApply = filtered
        Log.e("filteredList_month_year", filteredListApply.toString())

        val bookNumber = "${poupupView?.findViewById<TextInputEditText>(R.id.et_bookNo)?.text}"


        // filterDataByBoth reads filteredListApply, so the month and year result must be assigned
        // above before this call.
        filteredListApply = filterDataByBoth(bookNumber)
        Log.e("filteredListBook", filteredListApply.toString())
    }


    /**
     * Inflates the forward popup and starts the lineman list request into it. OK validates the
     * fields before submitting.
     */
    fun forwardToLineman(view: View) {

        var poupupView: View =
            LayoutInflater.from(context).inflate(R.layout.mb_forward_popup_nontod, null)
        // Runs before the dialog is shown so the lineman box gets its adapter as soon as the
        // response arrives.
        getLineManList(poupupView);
        var messageBoxBuilder: AlertDialog.Builder = AlertDialog.Builder(context).setView(poupupView);
        messageBoxBuilder.setCancelable(true);
        val messageBoxInstance = messageBoxBuilder?.show();
        poupupView.findViewById<NeumorphButton>(R.id.ok_mb_forward).setOnClickListener() {
            // Forwarding goes ahead only when ValidationUtil.nullCheck returns false for both the
            // lineman field and the remarks field, and the lineman field holds the picked name.
            if (!ValidationUtil.nullCheck(
                    poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanListMB),
                    "Can't be empty"
                ) &&
                poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanListMB).text.toString() == linemanName &&
                !ValidationUtil.nullCheck(
                    poupupView.findViewById<TextInputEditText>(R.id.et_mb_remarks),
                    "Can't be empty"
                )
            ) {
                // The popup is closed before submitting. forwardToLinemanSubmit still reads its
                // text values, which were already passed in as arguments.
                messageBoxInstance?.dismiss()


                forwardToLinemanSubmit(
                    poupupView,
                    poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanListMB).text.toString(),
                    poupupView.findViewById<TextInputEditText>(R.id.et_mb_remarks).text.toString()
                );


            } else {

                // The same message appears whichever check failed, including a lineman text that
                // does not match the picked name.
                Toast.makeText(requireContext(), "Please fill the Remark", Toast.LENGTH_LONG).show()


            }


        }
    }

    /**
     * Shows a progress dialog, builds the header map and one row map per held entry, and sends
     * them with meterBurntSubmit. The linemanName parameter shadows the field; the OK check has
     * already required the two to be equal.
     */
    private fun forwardToLinemanSubmit(
        poupupView: View,
        linemanName: String,
        remark: String
    ) {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting");
        mProgressDialog.setMessage("Please Wait .......");
        mProgressDialog.setCancelable(false)
        // The Cancel button only closes this dialog. The response observer below still closes it
        // again when the reply arrives.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()

            });
        mProgressDialog.show();


        val jsonInspection = JSONObject()
        if (type == "IDF") {
            if (!arrayListIdf.isNullOrEmpty()) {
                val defaulterConsumersList =
                    JSONArray(
                        Gson().toJson(
                            arrayListIdf
                        )
                    )

                jsonInspection.put("", defaulterConsumersList)
            }


        } else {
            if (!arrayList.isNullOrEmpty()) {
                val defaulterConsumersList =
                    JSONArray(
                        Gson().toJson(
                            arrayList
                        )
                    )

                jsonInspection.put("", defaulterConsumersList)
            }
        }


        // These are the same header values as the list requests, each read from preferences
        // through a string template.
        var map: HashMap<String, String> = HashMap()
        map["appReleaseId"] = Constants.releaseId
        map["appServiceKey"] = "${AppPreferences.preferences.getString("appServiceKey", null)}"
        map["appUserName"] = "${AppPreferences.preferences.getString("empLogin", null)}"
        map["appUserValue"] = "${AppPreferences.preferences.getString("appUserValue", null)}"
        map["userimei"] = "${AppPreferences.preferences.getString("userimei", null)}"
        // The location is always sent as the fixed text "0.0".
        map["latitude"] = "0.0"
        map["longitude"] = "0.0"
        val p: JsonParser = JsonParser()
        var modifiedArrayList: ArrayList<Map<String, String>>

        if (type == "IDF") {

            // Each held IDF row becomes one map, and a null selection gives an empty list. The
            // request id and meter number go as empty strings, and every row carries "F" and "I"
            // as its two statuses. The cast holds because map builds an ArrayList.
            modifiedArrayList = arrayListIdf.orEmpty().map { data ->

                mapOf(
                    "mtrChngReqId" to "",
                    "jeRequestStatus" to "F",
                    "linemanRequestStatus" to "I",
                    "serviceNumber" to data.SCNO,
                    "meterNo" to "",
                    "accounno" to data.accountNo,
                    "consumerName" to data.NAME,
                    "jeUserid" to "${AppPreferences.preferences.getString("empUserId", null)}",
                    "linemanUserid" to linemanId,
                    "linemanUserName" to linemanName,
                    "jeRemarks" to remark,
                    "officeId" to "${AppPreferences.preferences.getString("empOfficeid", null)}"
                )
            } as ArrayList<Map<String, String>>

        } else {
            // MB/OTHER rows carry their own mtrChngReqId and mtrNo. The remaining values,
            // including the lineman and the remark, are the same for every row.
            modifiedArrayList = arrayList.orEmpty().map { data ->

                mapOf(
                    "mtrChngReqId" to data.mtrChngReqId,
                    "jeRequestStatus" to "F",
                    "linemanRequestStatus" to "I",
                    "serviceNumber" to data.scno,
                    "meterNo" to data.mtrNo,
                    "accounno" to data.accountNo,
                    "consumerName" to data.name,
                    "jeUserid" to "${AppPreferences.preferences.getString("empUserId", null)}",
                    "linemanUserid" to linemanId,
                    "linemanUserName" to linemanName,
                    "jeRemarks" to remark,
                    "officeId" to "${AppPreferences.preferences.getString("empOfficeid", null)}"
                )
            } as ArrayList<Map<String, String>>

        }


        // A success status, compared ignoring case, shows the success dialog. Any other outcome
        // shows statusmsg, which appears as "null" when the body is missing.
        viewModel.meterBurntSubmit(
            map,
            modifiedArrayList
        ).observe(viewLifecycleOwner,
            Observer { response ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                if (response.isSuccessful && response.body()?.status.equals(
                        "SUCCESS",
                        ignoreCase = true
                    )
                ) {
                    showSuccessAlert("${response.body()?.statusmsg}")
                } else {
                    // Also closes the loader held by the utility ProgressDialog class, in case one
                    // is showing.
                    com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

                    AlertDialogUtils.showAlert(
                        "${response.body()?.statusmsg}",
                        requireContext()
                    )

                }

            }
        )
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. It hides three fields of the shared
     * layout, shows only the message, and its button starts HomePageActivity.
     */
    fun showSuccessAlert(message: String) {

        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)

        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).visibility = View.GONE

        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE

        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance?.dismiss()

                // The intent carries no extras, so HomePageActivity starts with nothing passed
                // from here.
                val intent =Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)


            }


    }



    /**
     * Shows a progress dialog and requests the consumer detail for one service number for lineman
     * use. On success it builds a bundle of the old meter values and passes it to proceed if the
     * key fields are present.
     */
    fun getConsumerDetail(scNo: String) {
        //---------------progressBar show--------------
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading");
        mProgressDialog.setMessage("Please Wait .......");
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()

            });
        mProgressDialog.show();

        val userSearchpParaMap: HashMap<String, Any> = HashMap()


        userSearchpParaMap["scno"] = scNo
        userSearchpParaMap["UserId"] = "${AppPreferences.preferences.getString("empUserId", null)}"
        userSearchpParaMap["forLineMan"] = true
        viewModel.getConsumerDetailLineman(
            userSearchpParaMap
        ).observe(viewLifecycleOwner, Observer { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            try {
                if (response.isSuccessful && response.body()!!.status.equals("success")) {


                    val activity = context as AppCompatActivity

                    val myFragment = NonTodNewMeterFragment()

                    val bundle = Bundle()

                    // The effective date is the current device date in "dd-MMM-yyyy", formatted
                    // with the default locale.
                    val sdf = SimpleDateFormat("dd-MMM-yyyy")
                    bundle.putString("effectiveDate", sdf.format(Date()))

                    bundle.putString(
                        "accNumber",
                        "${response.body()!!.accounno}"
                    )
                    bundle.putString(
                        "oldMStatus",
                        "${response.body()!!.previousMeterStatus}"
                    )
                    bundle.putString("oldKWH", "${response.body()!!.previousReadingKwh}")
                    bundle.putString("oldKVAH", "${response.body()!!.previousReadingKvah}")
                    bundle.putString("oldCMD", "${response.body()!!.previousCmdKw}")
                    bundle.putString("oldmF", response.body()!!.mf.toString())
                    bundle.putString("oldLoad", "${response.body()!!.load}")
                    bundle.putString(
                        "previousMeterReadingDate",
                        "${response.body()!!.previousMeterReadingDate}"
                    )


                    bundle.putString(
                        "consumerName",
                        "${response.body()!!.consumerName}"
                    )
                    bundle.putString("meterNo", "${response.body()!!.meterNo}")
                    bundle.putString(
                        "serviceNumber",
                        "${response.body()!!.serviceNumber}"
                    )
                    bundle.putString(
                        "previousMeterReadingDate",
                        "${response.body()!!.previousMeterReadingDate}"
                    )
                    bundle.putString("address", "${response.body()!!.address}")
                    bundle.putString(
                        "mobileNumber",
                        "${response.body()!!.mobileNumber}"
                    )
//-------------------------phase try catch start----------------------------
                    try {

                        // Has its own try so any exception while reading phase leaves "oldphase"
                        // unset while the other values are kept.
                        bundle.putString("oldphase", response.body()!!.phase.toString())

                    } catch (e: Exception) {



                    }
//-------------------------phase try catch end-------------------------

                    if (!response.body()!!.accounno.isNullOrEmpty() &&
                        !response.body()!!.serviceNumber.isNullOrEmpty() &&
                        !response.body()!!.consumerName.isNullOrEmpty() &&
                        "${response.body()!!.previousMeterReadingDate}".isNotEmpty()
                    ) {

                        // Reached only when the account number, service number and consumer name
                        // are non-empty. The date check uses a template, so a null date becomes
                        // "null" and also passes.
                        proceed(bundle)

                    } else {
                        AlertDialogUtils.showAlert(
                            "Data Fetched Problem Occurred",
                            requireContext()
                        )
                    }


                } else if (response.isSuccessful && response.body()!!.status.equals("FAILED")) {

                    // A "FAILED" status shows only a snackbar. Any other status closes the dialog
                    // and shows nothing.
                    Snackbar.make(
                        textField_acNo,
                        "${response.body()?.statusmsg}",
                        Snackbar.LENGTH_SHORT
                    ).show()


                }
            } catch (e: Exception) {
                // Closes the dialog again in case the exception came before the first close, then
                // shows the exception text.
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                e.printStackTrace()
                Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT)
                    .show()


            }
        })

        // Any non-empty error closes this request's dialog and shows the message once, then clears
        // the value.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value =
                    null

            }

        })
    }


    /**
     * Starts the chain of two status lists and then one data list. The progress dialog opened here
     * stays up until getConDetailByAccNo or getIdfList hides it.
     */
    private fun getPendingList(requestTpe: String) {
        Log.e("requestTpePending", requestTpe)
        // scList is cleared here. getPendingListPending appends to it without
        // clearing, so after both status requests it holds both sets. Example: F returns service
        // numbers A and B and V returns C; getConDetailByAccNo then hides the rows for A, B and C.
        scList.clear()
        complaintList.clear()
        // A new dialog replaces the field's value. Every later hide or dismiss acts on the dialog
        // shown here.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading...");
        mProgressDialog.setMessage("Please Wait ");
        mProgressDialog.setCancelable(false)

        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()

            });
        mProgressDialog.show();
//------------------- recycler view initialization -----------------------------

        adapter = MeterBurntAdapter(requireContext(), complaintList)
        // complaintList was just cleared, so this empty adapter blanks the old rows while the
        // requests run.
        recyclerView.adapter = adapter


//--------------value map------------------------


        var userSearchpParaMap: HashMap<String, String> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            "${AppPreferences.preferences.getString("appServiceKey", null)}"
        // This first request asks for status "F". getPendingListPending repeats it with "V".
        userSearchpParaMap["requestStatus"] = "F"
        userSearchpParaMap["UserId"] =
            "${AppPreferences.preferences.getString("empUserId", null)}"
        userSearchpParaMap["userimei"] = "${AppPreferences.preferences.getString("userimei", null)}"


        recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )

        // Whatever the result (success, empty body or exception), the observer goes on to
        // getPendingListPending, so the V request always follows.
        viewModel.nonTodActionList(userSearchpParaMap).observe(viewLifecycleOwner,
            Observer { response ->


                tv_noDataFound.text = ""
                try {

                    if (response.isSuccessful && response.body()!!.isNotEmpty()) {
                        // Clears again so a repeated delivery of this observer does not add the
                        // same F numbers twice.
                        scList.clear()
                        for (i in 0 until (response.body()?.size ?: 0)) {
                            scList.add((response.body()!!.get(i)).serviceNumber)
                        }

                        Log.e("meter ", "if success")

                        getPendingListPending(requestTpe)

                    } else {

                        Log.e("meter ", "else success")

                        getPendingListPending(requestTpe)


                    }
                } catch (e: Exception) {

                    Log.e("meter ", "first catch")

                    getPendingListPending(requestTpe)


                    e.printStackTrace()
                }
            })


        // If the F request reports an error, this starts the V request instead. The flag makes
        // sure that happens only once while it stays false.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty() && !isPendingListPendingCalled)
             {
                Log.e("meter forward", "viewmodel catch")
                 isPendingListPendingCalled = true

                getPendingListPending(requestTpe)
                viewModel.errorMessage.value =
                    null


            }
        })

    }

    /**
     * Requests the status V list and adds its service numbers to the F numbers already in scList,
     * then moves on to caseCheck. listRequested belongs to this call and is shared by both of its
     * observers.
     */
    private fun getPendingListPending(requestTpe: String) {
        Log.e("requestTpePendingList", requestTpe)
        // Set by whichever of the two observers runs first, so an error that arrives after the
        // response does not call caseCheck again.
        var listRequested = false
        adapter = MeterBurntAdapter(requireContext(), complaintList)
        recyclerView.adapter = adapter
        //--------------value map------------------------


        var userSearchpParaMap: HashMap<String, String> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
                "${AppPreferences.preferences.getString("appServiceKey", null)}"
        userSearchpParaMap["requestStatus"] = "V"
        userSearchpParaMap["UserId"] =
            "${AppPreferences.preferences.getString("empUserId", null)}"
        userSearchpParaMap["userimei"] = "${AppPreferences.preferences.getString("userimei", null)}"


        recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )

        viewModel.nonTodActionList(userSearchpParaMap).observe(viewLifecycleOwner,
            Observer { response ->


                tv_noDataFound.text = ""
                listRequested = true
                try {

                    if (response.isSuccessful && response.body()!!.isNotEmpty()) {

                        for (i in 0 until (response.body()?.size ?: 0)) {
                            scList.add((response.body()!!.get(i)).serviceNumber)
                        }

                        Log.e("meter ", "if success")
                        // Marks that the V list arrived, so the error observers from
                        // getPendingList no longer start another V request.
                        isPendingListPendingCalled = true

                        // Every outcome ends in caseCheck, so the data list loads even when the V
                        // list fails.
                        caseCheck(requestTpe)
                    } else {

                        Log.e("meter ", "else success")

                        caseCheck(requestTpe)


                    }
                } catch (e: Exception) {

                    Log.e("meter ", "first catch")

                    caseCheck(requestTpe)
                    e.printStackTrace()
                }
            })


        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty() && !listRequested
                ) {
                Log.e("meter ", "viewmodel catch")

                // Each registered copy reacts to a non-empty error only until its own list
                // request has started.
                listRequested = true
                caseCheck(requestTpe)
                viewModel.errorMessage.value =null

            }
        })

    }

    /**
     * Chooses by the type field. requestTpe is passed along unchanged and, further on, is only
     * logged.
     */
    private fun caseCheck(requestTpe: String) {
        if (type == "IDF"){
            getIdfList(requestTpe)
        }else{
            getConDetailByAccNo(requestTpe)
        }
    }

    /**
     * Loads the IDF list for the logged-in office. The office id is read from preferences and
     * becomes "null" when missing.
     */
    private fun getIdfList(requestTpe: String) {
        Log.e("requestTpePending", requestTpe)
        complaintListIdf.clear()


//------------------- recycler view initialization -----------------------------
        var officeid = "${AppPreferences.preferences.getString("empOfficeid", null)}"
        // complaintListIdf was just cleared, so this adapter shows no rows until the response
        // arrives.
        adapterIdf = IdfMeterAdapter(requireContext(), complaintListIdf)
        recyclerView.adapter = adapterIdf

        recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
        var listModel = IdfRequestModel(officeid)


        viewModel.idfMeterList(listModel).observe(viewLifecycleOwner,
            Observer { response ->
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                // Closes the loaders the same way getConDetailByAccNo does, because this is the
                // end of the chain started by getPendingList.
                view!!.findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                view!!.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                view!!.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                tv_noDataFound.text = ""
                textField_acNo.setEndIconVisible(true)
                try {
                    // A null body or null list throws here and is reported by the catch below as a
                    // snackbar.
                    if (response.body()!!.idfAsOnList!!.isEmpty()) {
                        tv_noDataFound.text = "NO DATA FOUND"
                    } else {
                        // Unlike the MB/OTHER path, the status here is compared ignoring case.
                        if (response.isSuccessful && response.body()!!.STATUS
                                .equals("SUCCESS", ignoreCase = true)
                        ) {
                            btn_forward.visibility = View.VISIBLE
                            recyclerView.visibility = View.VISIBLE

                            complaintListIdf.clear()

                            for (i in 0 until response.body()!!.idfAsOnList!!.size) {
                                complaintListIdf.add(response.body()!!.idfAsOnList!![i])
                            }

                            // Keeps the IDF rows whose SCNO is not in scList.
                            // arrayList2FilteredIdf is then no longer null, which enables
                            // resetDataIdf and the IDF filters.
                            arrayList2FilteredIdf = emptyList()
                            // Compare both lists based on "scno" property
                            arrayList2FilteredIdf = complaintListIdf.filterNot { item2 ->
                                scList.any { it == item2.SCNO }
                            }

                            adapterIdf = IdfMeterAdapter(
                                requireContext(),
                                arrayList2FilteredIdf as ArrayList<IdfAsOn>
                            )

                            recyclerView.adapter = adapterIdf

                            arrayListIdf?.clear()


                            adapterIdf?.onItemedClick = { arrayListData, position ->
                                Log.e("adapter", "cklickk")
                                viewModel.errorMessage.value = null

                                getConsumerDetail(arrayListData[position].SCNO)


                            }
                            adapterIdf?.onAdapterClick = { filtered ->
                                arrayListIdf = filtered
                                if (filtered.isNullOrEmpty()) {
                                    arrayListIdf?.clear()

                                }
                                Log.e("arraylist", "$arrayListIdf")
                            }
                            adapterIdf!!.notifyDataSetChanged()

                        } else if (response.isSuccessful && response.body()!!.STATUS
                                .equals("FAILED", ignoreCase = true)
                        ) {
                            // On "FAILED", the snackbar shows the list field converted to text,
                            // because this response is shown through that field.
                            Snackbar.make(
                                textField_acNo,
                                response.body()!!.idfAsOnList.toString(),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else {

                            AlertDialogUtils.showAlert(
                                response.body()!!.idfAsOnList.toString(),
                                requireContext()
                            )
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
                }

            }
        )

        // Shows any non-empty error from the IDF request and then clears it.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {


                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value =
                    null

            }

        })

    }

    /**
     * Asks for confirmation. OK adds MeterChangeEntry2 with the bundle on top of this fragment in
     * frag_container and puts the step on the back stack, so Back returns to this list.
     */
    private fun proceed(bundle: Bundle) {

        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to proceed with this record?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, id ->
                val myFragment =
                    MeterChangeEntry2()
                val fragmentManager: FragmentManager = requireFragmentManager()
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                myFragment.arguments = bundle
                // The new fragment is added, not replaced, so this fragment stays underneath with
                // its state.
                fragmentTransaction.add(R.id.frag_container, myFragment)
                fragmentTransaction.addToBackStack(null).commit()

            }
            .setNegativeButton("Cancel") { dialog, id ->
                dialog.dismiss()

            }
        val alert = builder.show()
    }

    /**
     * Month values are plain numbers so that monthWiseFilterData can compare them with
     * getMonthNumber as integers.
     */
    private fun billMonth(view: View) {
        billMonth = listOf(
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12"
        )
        var adapterFinancial: ArrayAdapter<String> =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                billMonth
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_monthWise)?.setAdapter(adapterFinancial)
    }

    /**
     * Converts the text to upper case itself, so callers may pass any case. Anything other than
     * the twelve three-letter abbreviations gives 0.
     */
    private fun getMonthNumber(monthAbbreviation: String): Int {
        return when (monthAbbreviation.uppercase()) {
            "JAN" -> 1
            "FEB" -> 2
            "MAR" -> 3
            "APR" -> 4
            "MAY" -> 5
            "JUN" -> 6
            "JUL" -> 7
            "AUG" -> 8
            "SEP" -> 9
            "OCT" -> 10
            "NOV" -> 11
            "DEC" -> 12
            else -> 0
        }
    }

    /**
     * Compares the four characters at index 3 to 6 of each SCNO with the book number, exactly and
     * case-sensitively. Each SCNO must have at least seven characters for substring(3, 7).
     */
    fun filterDataByBookNumberIdf(bookNumber: String): List<IdfAsOn> {
        Log.e("bookNumberIdf ", bookNumber)
        Log.e("listBooKnOIdf ", "$arrayList2FilteredIdf")
        return arrayList2FilteredIdf!!.filter { data ->
            val substring = data.SCNO.substring(3, 7)

            substring == bookNumber
        }
    }

    /**
     * Applies the same four-character book rule to the full MB/OTHER list by scno.
     */
    fun filterDataByBookNumber(bookNumber: String): List<Data> {
        Log.e("bookNumber ", bookNumber)
        Log.e("listBooKnO ", arrayList2Filtered.toString())
        return arrayList2Filtered.filter { data ->
            val substring = data.scno.substring(3, 7)

            substring == bookNumber
        }
    }

    /**
     * Applies the same book rule, but to filteredListApply, so the month and year filter must
     * already have run.
     */
    fun filterDataByBoth(bookNumber: String): List<Data> {
        Log.e("bookNumberBoth ", bookNumber)
        Log.e("listBooKnOBoth ", filteredListApply.toString())
        return filteredListApply.filter { data ->
            val substring = data.scno.substring(3, 7)

            substring == bookNumber
        }
    }

    /**
     * Shows month and year pickers that start at the current month and year. Years run from 2015
     * to the current year, and OK copies only the chosen year into et_Year.
     */
    private fun createDialogWithoutDateField(poupupView: View) {
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogStyle)
        val inflater = requireActivity().layoutInflater
        val cal = Calendar.getInstance()
        val dialog = inflater.inflate(R.layout.month_year_picker_dialog, null)
        val monthPicker = dialog.findViewById<NumberPicker>(R.id.picker_month)
        val yearPicker = dialog.findViewById<NumberPicker>(R.id.picker_year)
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        // Calendar months start at 0, so 1 is added to match the picker range of 1 to 12.
        monthPicker!!.value = cal[Calendar.MONTH] + 1
        val currentYear = cal[Calendar.YEAR]
        val curYear = cal[Calendar.YEAR]
        yearPicker!!.minValue = 2015
        yearPicker.maxValue = currentYear
        yearPicker!!.value = curYear
        // The button labels are HTML so they can carry their own text colour.
        builder.setView(dialog)
            .setPositiveButton(
                Html.fromHtml("<font color='#FF4081'>Ok</font>")
            ) { dialog, id ->
                val valYear = yearPicker.value

                poupupView.findViewById<TextInputEditText>(R.id.et_Year)
                    .setText(valYear.toString())
                dialog.cancel()
            }
        builder.setNegativeButton(
            Html.fromHtml("<font color='#FF4081'>Cancel</font>")
        ) { dialog, id -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()
    }
}
