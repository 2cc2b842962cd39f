/*
 * Lets a user choose a search field, type a value and look up electricity consumers through
 * MeteringVM, then shows one consumer's details in a card. The end icon and the keyboard's search
 * action both run the same steps. They lock the input and show a loader, then call validation,
 * which calls getMultipleConsumer. One match goes straight to getConsumerDetail; several matches
 * open a dialog list, and tapping an item calls getConsumerDetail. The response and error
 * observers unlock the input again. Location updates fill latitude and longitude, which the
 * location button joins with the consumer's coordinates in a maps directions link. consumerList is
 * kept so that onResume can reopen the last results list.
 */
package com.syvoria.upcl.fam

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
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
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.SearchDetails.ConsumerData
import com.syvoria.upcl.fam.SearchDetails.MultipleConsumerAdapter
import com.syvoria.upcl.fam.SearchDetails.SearchMultipleConsumerModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import retrofit2.Response

class SearchDetailFragment : Fragment() {
    /**
     * Set in onCreateView and used by both request methods; its errorMessage LiveData is shared by
     * every observer registered below.
     */
    lateinit var viewModel: MeteringVM

    lateinit var radioButton: RadioButton
    /**
     * Options for the search-by dropdown; the same exact strings are compared in validation and
     * getMultipleConsumer, so renaming an entry here needs the same change there.
     */
    var search_List: List<String> = emptyList()
    lateinit var btnLocation:ImageView
    lateinit var autv_searchBy: AutoCompleteTextView
    /**
     * Consumer coordinates as text, copied from the detail response. A null coordinate becomes the
     * text "null", which the location button treats as missing.
     */
    var longitude_dest = ""
    var latitude_dest = ""
    /**
     * Current position from location updates. Stays 0.0 until the first update arrives, or until
     * permission has been granted.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set by startLocationUpdate so onResume does not attach a second location observer.
     */
    private var locationStarted = false
    lateinit var textField_acNo: TextInputLayout
    lateinit var headertext: TextView

    private var multipleAdapter: MultipleConsumerAdapter? = null
    /**
     * Results of the last multi-consumer search; filled by multipleConsumerPopup and reused by
     * popup when the fragment resumes.
     */
    var consumerList = ArrayList<ConsumerData>()
    /**
     * Set to true when a detail load succeeds; this file never sets it back to false.
     */
    var isApiCallSuccessful = false
    /**
     * The search value field; most code below looks up the same view again by
     * R.id.et_accountNumber instead of using this field.
     */
    lateinit var accountNumber:TextInputEditText


    /**
     * The repository and factory are built on every view creation, but ViewModelProvider scoped to
     * this fragment returns the existing MeteringVM if there is one, so the factory only matters
     * the first time.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_search_detail, container, false)

        initView(view)
        headertext.text="Search Consumer Details"
        val apiService = MyApi.getInstance()
        val repository = MetringRepo(apiService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(repository)
        ).get(MeteringVM::class.java)


        // Tapping the end icon of the value field starts a search.
        textField_acNo.setEndIconOnClickListener {

            // Both nullCheck results must be false, for the search-by field and then the value
            // field, before anything runs.
            if(!ValidationUtil.nullCheck(autv_searchBy,"Can't be empty")) {
                if (!ValidationUtil.nullCheck(
                        requireView().findViewById<TextInputEditText>(R.id.et_accountNumber),
                        "Can't be empty"
                    )
                ) {


                    if (isOnline(requireContext())) {

                        // The input is disabled, the icon hidden and the loader shown before the
                        // request. validation (on a length failure) or the observers undo this, so
                        // any new exit path must restore these three views too.
                        HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                            .setEnabled(false)
                        textField_acNo.setEndIconVisible(false)
                        // Hides the previous consumer's card while the new search runs.
                        requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                        // LiveData hands its latest value to a newly added observer. Clearing the
                        // shared error here means the observers attached during this search
                        // receive null, which they skip, instead of a message left from an earlier
                        // search.
                        viewModel.errorMessage.value = null
                        validation(view)

                    } else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }

                }
            }
        }

        // The keyboard's search action runs the same steps as the end icon; only the offline
        // feedback differs (a Snackbar here, an alert there).
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {


                if(!ValidationUtil.nullCheck(autv_searchBy,"Can't be empty")) {
                    // Perform action when 'Search' is pressed on keyboard

                    if (!ValidationUtil.nullCheck(
                            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber),
                            "Can't be empty"
                        )
                    ) {
                        if (isOnline(requireContext())) {
                            HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                            requireView().findViewById<LottieAnimationView>(R.id.searchloader)
                                .setVisibility(
                                    View.VISIBLE
                                )
                            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                                .setEnabled(false)
                            textField_acNo.setEndIconVisible(false)
                            requireView().findViewById<CardView>(R.id.detail_CV).visibility =
                                View.GONE
                            viewModel.errorMessage.value = null
                            validation(view)

                        } else {
                            Snackbar.make(textField_acNo, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                        }
                    }



                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling also
            // runs.
            false
        }

        return view
    }

    /**
     * Binds the views, starts location updates or asks for permission, fills the dropdown and
     * wires the location, copy and call controls.
     */
    fun initView(view: View){
        headertext=view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById<TextInputLayout>(R.id.textField_acNo)
        accountNumber = view.findViewById<TextInputEditText>(R.id.et_accountNumber)
        autv_searchBy = view.findViewById<AutoCompleteTextView>(R.id.autv_searchBy)
        btnLocation = view.findViewById<ImageView>(R.id.btnLocation)
        // Location updates start here if permission is already held. Otherwise onResume starts
        // them once the request below has been granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()

        } else {
            MyPermission.permissionRequest(requireContext())
        }
        search_List = listOf(
            "Account No",
            "Meter No",
            "Service No",
            "Mobile No",
            "Name"
        )



        val adapter_search = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            search_List
        )
        autv_searchBy.setAdapter(adapter_search)
        // Picking an option clears any error left on the dropdown.
        autv_searchBy.setOnItemClickListener { _, _, _, _ ->
            autv_searchBy.error = null
        }
        // In a fresh fragment these print the initial 0.0: the location observer only gets values
        // once the view lifecycle is started, which is after this point.
        Log.e("latitude_after ", latitude.toString())
        Log.e("longitude_after ", longitude.toString())
        btnLocation.setOnClickListener {

            // Directions are blocked when both stored values are exactly "0.0" or either is "null".
            if((latitude_dest == "0.0" && longitude_dest == "0.0") || latitude_dest == "null" || longitude_dest == "null"){
                // The stored value "null" comes from a consumer whose response had no coordinate.
                AlertDialogUtils.showAlert("Location not Found",requireContext())
            }else {

                // Origin is the last received position, left out when none has arrived so maps
                // uses the device position, and destination is the consumer's stored position,
                // e.g. origin 30.3,78.0 to destination 30.4,78.1 by car.
                val origin = if (latitude == 0.0 && longitude == 0.0) "" else "&origin=$latitude,$longitude"
                val uri =
                    "https://www.google.com/maps/dir/?api=1$origin&destination=$latitude_dest,$longitude_dest&travelmode=driving"

                Log.e("uri", uri)


                // An https directions link opened with ACTION_VIEW goes to whichever installed app
                // handles it, such as a maps app or a browser.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                requireContext().startActivity(intent)

            }
        }


        // A long press on the mobile number copies the text shown there; returning true consumes
        // the press.
        view.findViewById<TextView>(R.id.tv_mobileNo).setOnLongClickListener {
            copyToClipboard(view.findViewById<TextView>(R.id.tv_mobileNo).text.toString())
            true
        }
        // The number is trimmed first, so a blank or whitespace-only field does not open the
        // dialer.
        view.findViewById<ImageView>(R.id.img_Call).setOnClickListener {
            val mobileNumber = view.findViewById<TextView>(R.id.tv_mobileNo).text.toString().trim()

            if (mobileNumber.length > 0) {
                // Open the dialer with the phone number
                openDialer(mobileNumber)
            }
        }
    }






    /**
     * Loads the full record for one service number and fills the detail card. alertDialog is the
     * results list to close when the answer arrives, or null when a single match skipped the list.
     */
    private fun getConsumerDetail(SCNO : String,alertDialog: AlertDialog?){
        ProgressDialog.displayLoading(context,true)

        // Starts from the shared parameter map and then overwrites the identifiers, so only scNo
        // carries a value and the account, meter and mobile keys are sent blank.
        val userSearchpParaMap = Constants.userSearchApiParameter()
        userSearchpParaMap.put("officeId",Constants.officeId)
        userSearchpParaMap.put("accountNumber","")
        userSearchpParaMap.put("mtrNo","")
        userSearchpParaMap.put("scNo",SCNO.toString())
        userSearchpParaMap.put("mobileNo","")

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; the
        // common UI state is restored before the response is looked at.
        viewModel.getConsumerDetailGlobal(userSearchpParaMap).observe(viewLifecycleOwner) {response->

            ProgressDialog.hideLoading()
            // The list dialog stays open while the detail loads and closes only when a response
            // arrives.
            alertDialog?.dismiss()
            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            textField_acNo.setEndIconVisible(true)
            try {
                // A null response makes !! throw, which ends in the catch below.
                if (response?.isSuccessful!!) {

                    // Compared case-sensitively with lowercase "success", unlike the search list,
                    // which ignores case.
                    if (response.body()!!.status=="success"){

                        isApiCallSuccessful = true

                        requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.headerText).visibility = View.VISIBLE
                        btnLocation.visibility = View.VISIBLE

                        // Each field is copied straight from the body; a null value leaves that
                        // TextView empty.
                        requireView().findViewById<TextView>(R.id.tv_consumerName).text =
                            response.body()?.consumerName


                        requireView().findViewById<TextView>(R.id.tv_serviceNumber).text =
                            response.body()?.serviceNumber


                        requireView().findViewById<TextView>(R.id.tv_accountNum).text =
                            response.body()?.accounno

                        requireView().findViewById<TextView>(R.id.tv_address).text =
                            response.body()?.address


                        requireView().findViewById<TextView>(R.id.tv_mobileNo).text =
                            response.body()?.mobileNumber



                        requireView().findViewById<TextView>(R.id.tv_category).text =
                            response.body()?.categoryName



                        // Shown as load/unit, e.g. load 5 and loadUnit "KW" give "5/KW"; a null
                        // part prints as "null".
                        requireView().findViewById<TextView>(R.id.tv_load_loadunit).text =
                            "${response.body()?.load.toString()}/${response.body()?.loadUnit.toString()}"


                        requireView().findViewById<TextView>(R.id.tv_meterNumber).text =
                            response.body()?.meterNo



                        requireView().findViewById<TextView>(R.id.tv_division).text =
                            response.body()?.division



                        requireView().findViewById<TextView>(R.id.tv_subdivision).text =
                            response.body()?.subDivision


                        // Same pattern as the load field, e.g. mf 1 and phase 3 give "1/3".
                        requireView().findViewById<TextView>(R.id.tv_mf_phase).text =
                            "${response.body()?.mf.toString()}/${response.body()?.phase.toString()}"




                        requireView().findViewById<TextView>(R.id.tv_previousReadingKwh).text =
                            response.body()?.previousReadingkwh

                        requireView().findViewById<TextView>(R.id.tv_previousReadingKvah).text =
                            response.body()?.previousReadingkvah

                        requireView().findViewById<TextView>(R.id.tv_oldCMD).text =
                            response.body()?.previousCmdKw


                        requireView().findViewById<TextView>(R.id.tv_previousStatus).text =
                            response.body()?.previousMeterStatus

                        requireView().findViewById<TextView>(R.id.tv_consumerType).text =
                            response.body()?.consumerType

                        requireView().findViewById<TextView>(R.id.tv_supply_Type).text =
                            response.body()?.supplyType

                        requireView().findViewById<TextView>(R.id.tv_prevRadingDate).text =
                            response.body()?.previousMeterReadingDate


                        requireView().findViewById<TextView>(R.id.tv_lastPaidAmount).text =
                            response.body()?.lastPaidAmount


                        requireView().findViewById<TextView>(R.id.tv_monthYear).text =
                            response.body()?.monthYear



                        requireView().findViewById<TextView>(R.id.tv_ledgerBalance).text =
                            response.body()?.ledgerBalance



                        requireView().findViewById<TextView>(R.id.tv_lpfSurcharge).text =
                            response.body()?.lpfSurcharge


                        requireView().findViewById<TextView>(R.id.tv_lastPaidDate).text =
                            response.body()?.lastPaymentDate


                        // This field has its own try, so an exception here is ignored: the fields
                        // above stay filled and the coordinates below are still stored.
                        try {
                            requireView().findViewById<TextView>(R.id.tv_loadType).text =
                                response.body()!!.loadType.toString()
                        }catch (e:Exception){

                        }


                        // A string template writes a null coordinate as "null", which the location
                        // button checks for.
                        longitude_dest = "${response.body()?.longitude}"
                        latitude_dest = "${response.body()?.latitude}"


                        Log.e("latitude_dest", latitude_dest)
                        Log.e("longitude_dest", longitude_dest)



                        // Returning here skips the failure handling below.
                        return@observe
                    }
                }
                // A "FAILED" status only shows a short Snackbar. A null status makes the !! throw,
                // and the catch then shows the exception text.
                if (response.isSuccessful) {
                    if (response.body()?.status?.equals("FAILED")!!) {

                        Snackbar.make(textField_acNo, "${response.body()?.statusmsg}", Snackbar.LENGTH_SHORT).show()

                        return@observe
                    }
                }

                // Any other outcome, such as an HTTP failure or another status, logs and shows
                // statusmsg. An unsuccessful Retrofit response has no body, so the message prints
                // as "null".
                Log.e("ConFailedMsg", "${response.body()?.statusmsg}")

                AlertDialogUtils.showAlert("${response.body()?.statusmsg}", requireContext())


            } catch (e: Exception) {
                // Any exception while handling the response, including a failed !!, is shown to
                // the user as the exception's text.
                e.printStackTrace()
                Snackbar.make(textField_acNo, "${e.toString()}", Snackbar.LENGTH_SHORT).show()
            }
        }
        // Network errors arrive through the shared errorMessage rather than the response. The
        // handler also closes the results dialog, and empty or null values are skipped.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage.isNullOrEmpty()) {
                return@observe
            }

            ProgressDialog.hideLoading()
            alertDialog?.dismiss()
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            textField_acNo.setEndIconVisible(true)

            Log.e("ConsumerDetailsErr:", errorMessage)

            AlertDialogUtils.showAlert(errorMessage, requireContext())

            viewModel.errorMessage.value = null // Reset the value of errorMessage
        }

    }

    /**
     * Shows the matches of a search in a cancelable dialog list. Picking an item loads that
     * consumer through getConsumerDetail, and that dialog is passed along so it is closed when the
     * detail arrives.
     */
    fun multipleConsumerPopup(view: View,response: Response<SearchMultipleConsumerModel>){
        val poupupView = LayoutInflater.from(context).inflate(R.layout.multiple_consumer_list, null)


        // Create AlertDialog.Builder and set the custom layout
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)

        // Allow the AlertDialog to be dismissed when clicked outside


        messageBoxBuilder.setCancelable(true)

        // Create and show the AlertDialog

        val alertDialog = messageBoxBuilder.create()
        // The dialog is shown first; the list and adapter are attached to its view afterwards.
        alertDialog.show()

        val recyclerView= poupupView.findViewById<RecyclerView>(R.id.rv_consumer)

        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )


        // Cleared and refilled so the list holds only this response's matches; the same list is
        // reused by popup in onResume.
        consumerList.clear()

        for (i in response.body()?.consumerListData!!.indices) {
            consumerList.add(response.body()?.consumerListData!![i])

        }
        // The adapter gets the list, the typed search value and the dialog.
        multipleAdapter = MultipleConsumerAdapter(
            requireContext(),
            consumerList,
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString(),
            alertDialog
        )


        poupupView.findViewById<RecyclerView>(R.id.rv_consumer).adapter = multipleAdapter

// Set click listener for recyclerView items within the dialog
        multipleAdapter?.setOnItemClick { consumer ->

            getConsumerDetail(consumer.scNo,alertDialog)




        }
        // Refreshes the list after the adapter has been attached.
        multipleAdapter!!.notifyDataSetChanged()

    }

    /**
     * Sends the search value under the key for the chosen field plus the office id, then chooses
     * between a direct detail load, a "not found" alert and the results list.
     */
    private fun getMultipleConsumer(view:View){
        ProgressDialog.displayLoading(context,true)
        val userSearchpParaMap = HashMap<String, String>()

        val rg_select_search_option = requireView().findViewById<RadioGroup>(R.id.rg_select_search_option);
        val selectedId = rg_select_search_option.checkedRadioButtonId
        radioButton= view.findViewById(selectedId)



        // Exact text matches pick the request key, e.g. "Meter No" with "X123" sends mtrNo=X123.
        // If the dropdown text matches no option, only officeId is sent.
        if(autv_searchBy.text.toString()=="Account No"){
            userSearchpParaMap.put("accNo",requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString())

        }
        if(autv_searchBy.text.toString()=="Meter No"){
            userSearchpParaMap.put("mtrNo",requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString())

        }
        if(autv_searchBy.text.toString()=="Service No"){
            userSearchpParaMap.put("scno",requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString())

        }
        if(autv_searchBy.text.toString()=="Mobile No"){
            userSearchpParaMap.put("phoneNumber",requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString())

        }
        if(autv_searchBy.text.toString()=="Name"){
            userSearchpParaMap.put("name",requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString())

        }
        // The office id comes from the saved employee preferences, unlike getConsumerDetail, which
        // uses Constants.officeId.
        userSearchpParaMap.put("officeId",AppPreferences.preferences.getString("empOfficeid",null).toString())
        // UI state is restored first, so every path through this observer leaves the input usable
        // again.
        viewModel.getMultipleConsumerDetail(userSearchpParaMap).observe(viewLifecycleOwner) {response->

            ProgressDialog.hideLoading()
            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            textField_acNo.setEndIconVisible(true)
            try {
                if (response?.isSuccessful!!) {

                    // Compared ignoring case, so "success" and "SUCCESS" are both accepted.
                    if (response.body()!!.status.equals("SUCCESS",true)){

                        // Exactly one match skips the popup and loads details directly. Zero
                        // matches show a message instead of a popup.
                        if(response.body()?.consumerListData!!.size==1){


                            // The only match's service number goes straight to the detail load,
                            // with no dialog to close.
                            getConsumerDetail(response.body()!!.consumerListData.get(0).scNo.toString(),null)


                        }else if(response.body()?.consumerListData!!.isEmpty()){
                            AlertDialogUtils.showAlert("No consumer found", requireContext())
                        }else {
                            // Two or more matches open the selection list.
                            multipleConsumerPopup(view, response)
                        }


                        return@observe
                    }
                }
                // A "FAIL" status (case-sensitive) hides the header and location button and
                // reports statusMessage both as an alert and as a Snackbar.
                if (response!!.isSuccessful) {
                    if (response.body()?.status?.equals("FAIL")!!) {

                        requireView().findViewById<TextView>(R.id.headerText).visibility = View.GONE
                        btnLocation.visibility = View.GONE
                        AlertDialogUtils.showAlert("${response.body()?.statusMessage}", requireContext())
                        Snackbar.make(textField_acNo, "${response.body()?.statusMessage}", Snackbar.LENGTH_SHORT).show()

                        return@observe
                    }
                }

                // "ERROR" is handled exactly like "FAIL".
                if (response.isSuccessful) {
                    if (response.body()?.status?.equals("ERROR")!!) {

                        requireView().findViewById<TextView>(R.id.headerText).visibility = View.GONE
                        btnLocation.visibility = View.GONE
                        AlertDialogUtils.showAlert("${response.body()?.statusMessage}", requireContext())
                        Snackbar.make(textField_acNo, "${response.body()?.statusMessage}", Snackbar.LENGTH_SHORT).show()

                        return@observe
                    }
                }

                // Any other status or an HTTP failure falls through to a plain alert with
                // statusMessage.
                Log.e("ConFailedMsg", "${response.body()?.statusMessage}")

                AlertDialogUtils.showAlert("${response.body()?.statusMessage}", requireContext())


            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(textField_acNo, "${e.toString()}", Snackbar.LENGTH_SHORT).show()
            }
        }
        // Same error handling as in getConsumerDetail, but there is no dialog to close here.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage.isNullOrEmpty()) {
                return@observe
            }

            ProgressDialog.hideLoading()
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            textField_acNo.setEndIconVisible(true)


            Log.e("ConsumerDetailsErr:", errorMessage)

            AlertDialogUtils.showAlert(errorMessage, requireContext())

            viewModel.errorMessage.value = null // Reset the value of errorMessage
        }

    }

    /**
     * Stores each new position in latitude and longitude for the location button's directions
     * link.
     */
    private fun startLocationUpdate() {
        // Set before observing so onResume cannot start a second observer while this one is
        // active.
        locationStarted = true

        // Bound to the view lifecycle, so positions are delivered only while the view is started
        // and stop when it is destroyed.
        LocationLiveData(requireContext()).observe(
            viewLifecycleOwner,
            Observer { location: LocationModel -> // Store the current position

                Log.e("latitude", location.latitude.toString())
                Log.e("longitude", location.longitude.toString())
                latitude = location.latitude
                longitude = location.longitude


            }
        )
    }

    /**
     * Checks the value's length for the chosen field before searching. For example, "12345" under
     * "Account No" has length 5, not 11, so it shows an alert, restores the input and returns.
     * "Meter No" and "Name" have no length rule.
     */
    private fun validation(view: View) {

        if(autv_searchBy.text.toString()=="Account No"){
            // Only the character count is checked, not whether the characters are digits.
            if(requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).getText()?.length != 11){
                AlertDialogUtils.showAlert("Account no. should be of 11 digit",requireContext())
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.setEndIconVisible(true)
                return
            }
        }

        if(autv_searchBy.text.toString()=="Service No"){
            if(requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).getText()?.length != 13){
                AlertDialogUtils.showAlert("Service No. should be of 13 digit",requireContext())
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.setEndIconVisible(true)
                return
            }
        }
        if(autv_searchBy.text.toString()=="Mobile No"){
            if(requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text?.length != 10){
                AlertDialogUtils.showAlert("Mobile No. should be of 10 digit",requireContext())
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.setEndIconVisible(true)
                return
            }
        }


        // Reached only when the chosen field's length rule passed or there was none.
        getMultipleConsumer(view)

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user, so
     * it needs no call permission.
     */
    private fun openDialer(phoneNumber: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(dialIntent)
    }


    /**
     * The toast is shown before the copy; the clip label is "Mobile Number" and its text is
     * whatever the number field showed.
     */
    private fun copyToClipboard(text: String) {
        Toast.makeText(context, "Mobile Number Copied", Toast.LENGTH_SHORT).show()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Mobile Number", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Finishes setup that depends on state which can change while the fragment is away: a
     * permission granted in the meantime and a results list still held in consumerList.
     */
    override fun onResume() {
        super.onResume()
        // Starts updates here when initView only asked for permission and it has since been
        // granted.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()

        // Any stored results reopen the list dialog whenever the fragment resumes, for example
        // after coming back from the dialer or the maps app.
        if (consumerList.isNotEmpty()) {
            popup()
        }



        // Replaces the dropdown adapter from initView with a new one holding the same five
        // options.
        search_List = listOf(
            "Account No",
            "Meter No",
            "Service No",
            "Mobile No",
            "Name"
        )



        val adapter_search = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            search_List
        )
        autv_searchBy.setAdapter(adapter_search)
        autv_searchBy.setOnItemClickListener { _, _, _, _ ->
            autv_searchBy.error = null
        }
    }

    /**
     * Reopens the results dialog from the stored consumerList without a new request. Otherwise it
     * behaves like multipleConsumerPopup, including loading the picked consumer and closing the
     * dialog when the answer comes.
     */
    fun popup(){
        val poupupView = LayoutInflater.from(context).inflate(R.layout.multiple_consumer_list, null)


        // Create AlertDialog.Builder and set the custom layout
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)

        // Allow the AlertDialog to be dismissed when clicked outside


        messageBoxBuilder.setCancelable(true)

        // Create and show the AlertDialog

        val alertDialog = messageBoxBuilder.create()
        alertDialog.show()

        val recyclerView = poupupView.findViewById<RecyclerView>(R.id.rv_consumer)

        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )


        multipleAdapter = MultipleConsumerAdapter(
            requireContext(),
            consumerList,
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString(),
            alertDialog
        )


        poupupView.findViewById<RecyclerView>(R.id.rv_consumer).adapter = multipleAdapter

// Set click listener for recyclerView items within the dialog
        multipleAdapter?.setOnItemClick { consumer ->

            getConsumerDetail(consumer.scNo,alertDialog)




        }
        // Refreshes the rebuilt list once the adapter is attached.
        multipleAdapter!!.notifyDataSetChanged()

    }


}
