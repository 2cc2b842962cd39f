/*
 * Lets a field worker search for electricity consumers and shows the details of one of them. A
 * search is started from the end icon or the keyboard's search action. It is length-checked in
 * validation, then sent to the multiple-consumer search in getMultipleConsumer. One match leads
 * straight to getConsumerDetail, and several open a popup list whose item clicks call
 * getConsumerDetail. The matched list is kept in consumerList, which onResume uses to reopen the
 * popup. Device coordinates from a location LiveData, together with the consumer coordinates from
 * the last detail response, build a driving-directions intent; the mobile number can be dialled or
 * copied.
 */
package com.syvoria.upcl.fam.LineMan

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.ConsumerSearchModel.ConsumerDetailModel
import com.syvoria.upcl.fam.SearchDetails.ConsumerData
import com.syvoria.upcl.fam.SearchDetails.MultipleConsumerAdapter
import com.syvoria.upcl.fam.SearchDetails.SearchMultipleConsumerModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import retrofit2.Response

class LinemanSearchDetailFragment : Fragment() {
    /**
     * Assigned in onCreateView after initView and scoped to this fragment; every network call and
     * the shared errorMessage LiveData go through it.
     */
    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView
    lateinit var textField_acNo: TextInputLayout
    lateinit var radioButton: RadioButton
    lateinit var accountNumber: TextInputEditText
    lateinit var autv_searchBy: AutoCompleteTextView
    lateinit var btnLocation: ImageView
    /**
     * Filled by toString on the detail response's coordinates, so a missing value becomes the text
     * "null"; both stay empty until a detail response succeeds.
     */
    var longitude_dest: String = ""
    var latitude_dest: String = ""
    /**
     * Overwritten by every fix from startLocationUpdate; 0.0 in both means no fix has arrived yet.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Keeps location updates from being started twice, once from initView when permission is
     * already granted and again from onResume.
     */
    private var locationStarted = false
    /**
     * These labels are matched literally in validation and getMultipleConsumer, so renaming one
     * changes which request key is sent and which length rule applies.
     */
    var search_List: List<String> = emptyList()
    /**
     * Holds the matches of the last multi-result search; a non-empty list makes onResume rebuild
     * the popup, and a single-match result clears it.
     */
    var consumerList: ArrayList<ConsumerData> = ArrayList()
    var isApiCallSuccessful: Boolean = false
    /**
     * Replaced with a new adapter each time a popup is built.
     */
    private var multipleAdapter: MultipleConsumerAdapter? = null
    /**
     * initView has to run first because the search listeners below use the lateinit views it
     * assigns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_search_detail, container, false)
        initView(view)

        headertext.text = "Search Consumer Details"

        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        viewModel = ViewModelProvider(
            this, MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]
        // The search goes ahead only when nullCheck returns false for both the search-by field and
        // the value field. It then enters a busy state (loader shown, input disabled, end icon
        // hidden, detail card hidden), which the response observers, the error observer or a
        // failed length check later undo.
        textField_acNo.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")) {
                if (!ValidationUtil.nullCheck(
                        requireView().findViewById(R.id.et_accountNumber),
                        "Can't be empty"
                    )
                ) {
                    if (isOnline(requireContext())) {
                        HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                        requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                            false
                        textField_acNo.isEndIconVisible = false
                        requireView().findViewById<CardView>(R.id.detail_CV).visibility =
                            View.GONE
                        // Clearing the stale error first matters because the error observer is
                        // re-registered for each request, and LiveData gives a new observer the
                        // current value, so an old message would otherwise pop up again at once.
                        viewModel.errorMessage.value = null

                        validation(view)
                    } else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
                }
            }
        }
        // Does the same as the end icon for the keyboard's search action, except that being
        // offline shows a snackbar rather than the dialog.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber)
            .setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")) {
                        if (!ValidationUtil.nullCheck(
                                requireView().findViewById(R.id.et_accountNumber),
                                "Can't be empty"
                            )
                        ) {
                            if (isOnline(requireContext())) {
                                HideKeyboard.hideKeyboard(
                                    textField_acNo,
                                    requireContext()
                                )
                                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                                    false
                                textField_acNo.isEndIconVisible = false
                                requireView().findViewById<CardView>(R.id.detail_CV).visibility =
                                    View.GONE
                                viewModel.errorMessage.value = null

                                validation(view)
                            } else {
                                Snackbar.make(
                                    textField_acNo,
                                    "No Internet Connection",
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
                false // Return false to indicate that the listener has not consumed the event
            }
        return view
    }

    /**
     * Assigns the lateinit views, asks for location permission or starts updates, and wires the
     * search-by dropdown, the directions button and the mobile-number actions.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        autv_searchBy = view.findViewById(R.id.autv_searchBy)
        btnLocation = view.findViewById(R.id.btnLocation)
        // When permission has to be requested, updates are not started in this pass; onResume
        // starts them once it is granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else MyPermission.permissionRequest(requireContext())
        /*  Select search by functionality  */
        search_List= listOf("Account No","Meter No","Service No","Mobile No","Name")
        val adapter_search =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                search_List
            )
        autv_searchBy.setAdapter(adapter_search)
        // Picking an item clears any error left on the dropdown by the empty-field check.
        autv_searchBy.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                autv_searchBy.error = null
            }
        Log.e("latitude_after ", latitude.toString())
        Log.e("longitude_after ", longitude.toString())
        // The coordinates are read when the button is tapped, so the latest fix and the latest
        // successful detail response are used.
        btnLocation.setOnClickListener(View.OnClickListener {

            // The destination strings come from the last successful detail response, and "0.0" for
            // both, or "null" for either, is treated as having no location.
            if ((latitude_dest == "0.0" && longitude_dest == "0.0") || latitude_dest == "null" || longitude_dest == "null") {
                AlertDialogUtils.showAlert("Location not Found", requireContext())
            } else {
                // The current position is the origin, left out when no fix has arrived so maps uses
                // the device position. For example, 30.31,78.03 to "30.32","78.05"
                // gives origin=30.31,78.03&destination=30.32,78.05 with driving mode.
                val origin = if (latitude == 0.0 && longitude == 0.0) "" else "&origin=$latitude,$longitude"
                val url =
                    "https://www.google.com/maps/dir/?api=1$origin&destination=$latitude_dest,$longitude_dest&travelmode=driving"
                // Hands the directions URL to whichever app handles ACTION_VIEW for it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                requireContext().startActivity(intent)

            }
        })
        // Long-pressing the number copies its current text; returning true consumes the press.
        view.findViewById<TextView>(R.id.tv_mobileNo).setOnLongClickListener {
            copyToClipboard(view.findViewById<TextView>(R.id.tv_mobileNo).text.toString())
            true
        }
        // The number is trimmed first, and the dialer opens only if something is left.
        view.findViewById<ImageView>(R.id.img_Call).setOnClickListener {
            val mobileNumber =
                view.findViewById<TextView>(R.id.tv_mobileNo).text.toString().trim()
            if (mobileNumber.isNotEmpty()) {
                openDialer(mobileNumber)
            }
        }
    }

    /**
     * Requests full details for one service number. The request map comes from
     * Constants.userSearchApiParameter, with scNo and UserId added. alertDialog is the popup to
     * close once the answer arrives; it is null when a single match skipped the popup.
     */
    private fun getConsumerDetail(scNo: String, alertDialog: AlertDialog?) {
        ProgressDialog.displayLoading(context, true)
        var params: MutableMap<String, Any> = HashMap()

        val userSearchpParaMap = Constants.userSearchApiParameter()
        userSearchpParaMap["scNo"] = scNo
        // When no empUserId is stored, toString on the null value sends the text "null".
        userSearchpParaMap.put(
            "UserId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )
        viewModel.getConsumerDetailGlobal(userSearchpParaMap).observe(viewLifecycleOwner,
            Observer {
                // Runs for every response, whatever its outcome, so the busy state set by the
                // search listeners is cleared here first.
                ProgressDialog.hideLoading()
                alertDialog?.dismiss()
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.isEndIconVisible = true
                try {
                    // Success needs an exact lowercase "success", unlike the case-insensitive
                    // "SUCCESS" test in getMultipleConsumer. A null response or body makes the !!
                    // throw, which is handled by the catch below.
                    if (it!!.isSuccessful && it.body()!!.status == "success") {
                        isApiCallSuccessful = true
                        requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.headerText).visibility =
                            View.VISIBLE
                        btnLocation.visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_consumerName).text =
                            it.body()!!.consumerName
                        requireView().findViewById<TextView>(R.id.tv_serviceNumber).text =
                            it.body()!!.serviceNumber
                        requireView().findViewById<TextView>(R.id.tv_accountNum).text =
                            it.body()!!.accounno
                        requireView().findViewById<TextView>(R.id.tv_address).text =
                            it.body()!!.address
                        requireView().findViewById<TextView>(R.id.tv_mobileNo).text =
                            it.body()!!.mobileNumber
                        requireView().findViewById<TextView>(R.id.tv_category).text =
                            it.body()!!.categoryName
                        // Combined as load and unit, for example "5" and "KW" give "5/KW"; MF and
                        // phase below are joined the same way.
                        requireView().findViewById<TextView>(R.id.tv_load_loadunit).text =
                            it.body()!!.load + "/" + it.body()!!.loadUnit
                        requireView().findViewById<TextView>(R.id.tv_meterNumber).text =
                            it.body()!!.meterNo
                        requireView().findViewById<TextView>(R.id.tv_division).text =
                            it.body()!!.division
                        requireView().findViewById<TextView>(R.id.tv_subdivision).text =
                            it.body()!!.subDivision
                        requireView().findViewById<TextView>(R.id.tv_mf_phase).text =
                            it.body()!!.mf + "/" + it.body()!!.phase
                        requireView().findViewById<TextView>(R.id.tv_previousReadingKwh).text =
                            it.body()!!.previousReadingkwh
                        requireView().findViewById<TextView>(R.id.tv_previousReadingKvah).text =
                            it.body()!!.previousReadingkvah
                        requireView().findViewById<TextView>(R.id.tv_oldCMD).text =
                            it.body()!!.previousCmdKw
                        requireView().findViewById<TextView>(R.id.tv_previousStatus).text =
                            it.body()!!.previousMeterStatus
                        requireView().findViewById<TextView>(R.id.tv_consumerType).text =
                            it.body()!!.consumerType
                        requireView().findViewById<TextView>(R.id.tv_supply_Type).text =
                            it.body()!!.supplyType
                        requireView().findViewById<TextView>(R.id.tv_prevRadingDate).text =
                            it.body()!!.previousMeterReadingDate
                        requireView().findViewById<TextView>(R.id.tv_lastPaidAmount).text =
                            it.body()!!.lastPaidAmount
                        requireView().findViewById<TextView>(R.id.tv_monthYear).text =
                            it.body()!!.monthYear
                        requireView().findViewById<TextView>(R.id.tv_ledgerBalance).text =
                            it.body()!!.ledgerBalance
                        requireView().findViewById<TextView>(R.id.tv_lpfSurcharge).text =
                            it.body()!!.lpfSurcharge
                        requireView().findViewById<TextView>(R.id.tv_lastPaidDate).text =
                            it.body()!!.lastPaymentDate

                        // Kept in its own try so that a failure here does not skip the coordinate
                        // capture that follows; the exception is dropped.
                        try {
                            requireView().findViewById<TextView>(R.id.tv_loadType).text =
                                it.body()!!.loadType.toString()
                        }catch (_:Exception){}

                        // A null body or coordinate becomes "null", which the directions button
                        // treats as no location.
                        longitude_dest = it.body()?.longitude.toString()
                        latitude_dest = it.body()?.latitude.toString()
                    } else if (it.isSuccessful && it.body()?.status?.equals("FAILED")!!) {
                        Snackbar.make(
                            textField_acNo,
                            it.body()?.statusmsg.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        // Covers an unsuccessful HTTP response or any other status, showing the
                        // server message as an alert.
                        Log.e("ConFailedMsg", it.body()?.statusmsg.toString())
                        AlertDialogUtils.showAlert(
                            it.body()?.statusmsg.toString(),
                            requireContext()
                        )
                    }
                } catch (e: Exception) {
                    // Any exception, including those from the !! checks above, ends up shown as
                    // its text in a snackbar.
                    e.printStackTrace()
                    Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
                }

            })
        // Removing first leaves only one errorMessage observer for this owner, so repeated
        // searches don't show the same error several times; this also replaces the observer added
        // by getMultipleConsumer.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                alertDialog?.dismiss()
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                textField_acNo.isEndIconVisible = true
                Log.e("ConsumerDetailsErr:", it.toString())
                AlertDialogUtils.showAlert(it, requireContext())
                // Resetting to null stops the error being given again to the next observer; the
                // isNullOrEmpty guard makes this reset a no-op for the observer.
                viewModel.errorMessage.value = null
            }
        })
    }
    /**
     * Shows the matches in a cancelable dialog. The response list is copied into consumerList, and
     * the adapter gets the typed search value. Tapping an item fetches that consumer's details and
     * passes the dialog along, so it closes when the detail response or an error arrives.
     */
    fun multipleConsumerPopup(view:View,response: Response<SearchMultipleConsumerModel>){
        val poupupView =
            LayoutInflater.from(context).inflate(R.layout.multiple_consumer_list, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        val alertDialog = messageBoxBuilder.create()
        alertDialog.show()
        val rv_consumer = poupupView.findViewById<RecyclerView>(R.id.rv_consumer)
        rv_consumer.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Clearing before copying makes consumerList match this response alone, which is what
        // popup() later shows again.
        consumerList.clear()
        val list = response.body()!!.consumerListData!!
        for (i in 0..<list.size) {
            consumerList.add(list[i])
        }
        val searchBypara = accountNumber.text.toString()
        multipleAdapter =
            MultipleConsumerAdapter(requireContext(), consumerList, searchBypara, alertDialog)
        poupupView.findViewById<RecyclerView>(R.id.rv_consumer).adapter = multipleAdapter
        // The item click gives the chosen ConsumerData, and its scNo becomes the detail request
        // key.
        multipleAdapter?.setOnItemClick {    // Tp get consumer Details
            getConsumerDetail(
                scNo = it.scNo.toString(),
                alertDialog = alertDialog
            )
        }
        // Tells the adapter to redraw the rows from consumerList.
        multipleAdapter!!.notifyDataSetChanged()
    }
    /**
     * Builds the search request from the dropdown label and the typed value. For example, "Meter
     * No" with "X123" sends mtrNo=X123 plus officeId and UserId. Text that matches none of the
     * five labels adds no search key, so only officeId and UserId are sent.
     */
    private fun getMultipleConsumer(view: View) {
        ProgressDialog.displayLoading(context, true)
        var params: MutableMap<String, String> = HashMap()
        val selectedId = requireView().findViewById<RadioGroup>(R.id.rg_select_search_option).checkedRadioButtonId
        radioButton = view.findViewById<View>(selectedId) as RadioButton
        if (autv_searchBy.text.toString() == "Account No") {
            params["accNo"] = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        }
        if (autv_searchBy.text.toString() == "Meter No") {
            params["mtrNo"] = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        }
        if (autv_searchBy.text.toString() == "Service No") {
            params["scno"] = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        }
        if (autv_searchBy.text.toString() == "Mobile No") {
            params["phoneNumber"] = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        }
        if (autv_searchBy.text.toString() == "Name") {
            params["name"] = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        }

        // The office id comes from Constants, not from the screen.
        params["officeId"] = Constants.officeId
        params.put(
            "UserId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )
        viewModel.getMultipleConsumerDetail(params).observe(viewLifecycleOwner,
            Observer {
                ProgressDialog.hideLoading()
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.isEndIconVisible = true
                try {
                    // Status is compared ignoring case. Exactly one match goes straight to the
                    // detail request with no dialog; any other size, zero included, opens the
                    // popup.
                    if (it!!.isSuccessful && it.body()!!.status.equals("SUCCESS", true)) {
                        if (it.body()!!.consumerListData.size == 1) {
                            // Clearing here keeps onResume from reopening a popup left over from
                            // an earlier multi-result search.
                            consumerList.clear()
                            getConsumerDetail(
                                scNo = it.body()!!.consumerListData[0].scNo.toString(),
                                null
                            )
                        }
                        else {
                            multipleConsumerPopup(view,it)
                        } //Multiple Details
                    } else if (it.isSuccessful && it.body()?.status?.equals("FAIL")!!) {
                        requireView().findViewById<TextView>(R.id.headerText).visibility = View.GONE
                        btnLocation.visibility = View.GONE
                        AlertDialogUtils.showAlert(
                            it.body()?.statusMessage.toString(),
                            requireContext()
                        )
                        Snackbar.make(
                            textField_acNo,
                            it.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (it.isSuccessful && it.body()?.status?.equals("ERROR")!!) {
                        requireView().findViewById<TextView>(R.id.headerText).visibility = View.GONE
                        btnLocation.visibility = View.GONE
                        AlertDialogUtils.showAlert(
                            it.body()?.statusMessage.toString(),
                            requireContext()
                        )
                        Snackbar.make(
                            textField_acNo,
                            it.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        // An unsuccessful HTTP response or an unlisted status falls through to a
                        // plain alert.
                        Log.e("ConFailedMsg", it.body()?.statusMessage.toString())
                        AlertDialogUtils.showAlert(
                            it.body()?.statusMessage.toString(),
                            requireContext()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
                }

            })
        // Replaces any earlier errorMessage observer; unlike the one in getConsumerDetail, this
        // one has no popup to dismiss.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                textField_acNo.isEndIconVisible = true
                Log.e("ConsumerDetailsErr:", it.toString())
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        })
    }
    /**
     * The flag is set before observing, so onResume won't start a second observer. Observing with
     * viewLifecycleOwner ties updates to the view's lifetime, and each fix overwrites the stored
     * coordinates.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer {
            Log.e("latitude", it.latitude.toString())
            Log.e("longitude", it.longitude.toString())
            latitude = it.latitude
            longitude = it.longitude
        })
    }

    /**
     * Checks the value's character count for three labels: Account No needs 11, Service No 13 and
     * Mobile No 10. Meter No, Name and any other text go straight to the search. For example,
     * Mobile No with "98765" has 5 characters, so an alert is shown and the busy state is undone
     * without a request.
     */
    private fun validation(view: View) {
        if (autv_searchBy.text.toString()=="Account No") {
            // Only the length is checked, not whether the characters are digits.
            if (requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString().length != 11) {
                AlertDialogUtils.showAlert("Account no. should be of 11 digit", requireContext())
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.isEndIconVisible = true
            } else {
                getMultipleConsumer(view)
            }
        }
        else if (autv_searchBy.text.toString()=="Service No") {
            if (requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString().length != 13) {
                AlertDialogUtils.showAlert("Service No. should be of 13 digit", requireContext())
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.isEndIconVisible = true
            } else {
                getMultipleConsumer(view)
            }
        }else if (autv_searchBy.text.toString()=="Mobile No") {
            if (requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString().length != 10) {
                AlertDialogUtils.showAlert("Mobile No. should be of 10 digit", requireContext())
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.isEndIconVisible = true
            } else {
                getMultipleConsumer(view)
            }
        }else {
            getMultipleConsumer(view)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private fun openDialer(phoneNumber: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(dialIntent)
    }
    /**
     * The toast is shown before the copy is made.
     */
    private fun copyToClipboard(text: String) {
        Toast.makeText(context,"Mobile Number Copied",Toast.LENGTH_SHORT).show()
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Mobile Number", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Runs on every return to the screen. It rebuilds the popup from any kept matches, starts
     * location updates if permission was granted since initView, and resets the dropdown adapter
     * and its listener.
     */
    override fun onResume() {
        super.onResume()
        if (consumerList.isNotEmpty()) {
            popup()
        }
        // Covers the case where initView asked for permission rather than starting updates.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        search_List= listOf("Account No","Meter No","Service No","Mobile No","Name")
        val adapter_search =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                search_List
            )
        autv_searchBy.setAdapter(adapter_search)
        autv_searchBy.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                autv_searchBy.error = null
            }
    }

    /**
     * Works like multipleConsumerPopup but reuses the kept consumerList instead of loading it from
     * a response.
     */
    fun popup() {
        val poupupView =
            LayoutInflater.from(context).inflate(R.layout.multiple_consumer_list, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        val alertDialog = messageBoxBuilder.create()
        alertDialog.show()
        val rv_consumer = poupupView.findViewById<RecyclerView>(R.id.rv_consumer)
        rv_consumer.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter gets whatever value is in the input at reopen time, which may differ from
        // the value used for the original search.
        val searchBypara = accountNumber.text.toString()
        multipleAdapter = MultipleConsumerAdapter(requireContext(),
            consumerList,
            searchBypara,
            alertDialog)
        poupupView.findViewById<RecyclerView>(R.id.rv_consumer).adapter = multipleAdapter
        multipleAdapter?.setOnItemClick {
            getConsumerDetail(
                scNo = it.scNo.toString(),
                alertDialog = alertDialog
            )
        }
        multipleAdapter!!.notifyDataSetChanged()
    }
}
