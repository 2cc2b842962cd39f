/*
 * Shows one consumer's details, looked up by the service number passed in the fragment arguments,
 * and lets the user route to the consumer, dial the mobile number or copy it. onCreateView binds
 * the views and starts location tracking through initView, builds the view model from the
 * API-backed repository, then calls getConsumerDetail, which observes the response and fills the
 * detail card. Two coordinate pairs meet at the location button: the device's last fix, written by
 * startLocationUpdate into latitude/longitude, and the consumer's position, written from the
 * response into latitude_dest/longitude_dest. locationOwner records which view lifecycle already
 * has a location observer, so onResume does not register a second one for the same view.
 */
package com.syvoria.upcl.fam

import android.annotation.SuppressLint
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
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import java.util.HashMap

class ConsumerDetailsFragment : Fragment() {

    lateinit var headertext: TextView
    lateinit var textField_acNo: TextInputLayout
    lateinit var accountNumber: TextInputEditText
    lateinit var autv_searchBy: AutoCompleteTextView
    var search_List: List<String> = emptyList()
    lateinit var viewModel: MeteringVM
    lateinit var btnLocation: ImageView
    /**
     * Last device fix; 0.0 until the first fix arrives, and the location button treats 0.0 for
     * both as no fix.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Consumer coordinates kept as strings; empty until a successful response sets them.
     */
    var longitude_dest = ""
    var latitude_dest = ""
    lateinit var radioButton: RadioButton
    /**
     * View lifecycle owner the location observer is bound to; null until startLocationUpdate runs.
     */
    private var locationOwner: LifecycleOwner? = null

    override fun onResume() {
        super.onResume()
        // Starts updates when permission is held and the current view has no observer yet, e.g.
        // after the user grants the request made in initView, or after the view is recreated with
        // a new viewLifecycleOwner.
        if (locationOwner !== viewLifecycleOwner && MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }
    }

    @SuppressLint("MissingInflatedId", "MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_consumer_details, container, false)

        // Must come before getConsumerDetail, which touches the lateinit btnLocation and
        // textField_acNo; accessing them unassigned throws.
        initView(view)
        headertext.text = " Consumer Detail"
        val retrofitService = MyApi.getInstance()

        val mainRepository = MetringRepo(retrofitService)

        // Scoped to this fragment, so the same MeteringVM instance is returned while the fragment
        // lives; the factory supplies the repository it needs.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        getConsumerDetail(view)

        return view
    }


    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)

        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        autv_searchBy = view.findViewById(R.id.autv_searchBy)
        btnLocation = view.findViewById(R.id.btnLocation)
        // Updates start here only when permission is already granted; when it is requested instead,
        // onResume starts them once it has been granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }


        // Selecting one of these options only clears the field's error; the choice is not read
        // anywhere in this class.
        search_List = listOf("Account No","Meter No","(BookNo+ScNo)","Mobile No","Name")

        val adapter_search =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, search_List)
        autv_searchBy.setAdapter(adapter_search)

        autv_searchBy.setOnItemClickListener { parent, view, position, id ->
            autv_searchBy.setError(null)
        }


        // Logs the values as they stand while the view is being built; the location observer
        // cannot receive a fix until the view lifecycle is started, so these show the starting
        // 0.0.
        Log.e("latitude_after ", latitude.toString())
        Log.e("longitude_after ", longitude.toString())

        btnLocation.setOnClickListener {
            // Only the case where both coordinates equal the "0.0" fallback counts as not found.
            if (latitude_dest == "0.0" && longitude_dest == "0.0") {
                AlertDialogUtils.showAlert("Location not Found", requireContext())

            } else {
                // Origin is the last location fix; before the first fix arrives it is left out, so
                // maps uses the device position, e.g. "destination=30.3,78.0".
                val origin = if (latitude == 0.0 && longitude == 0.0) "" else "&origin=$latitude,$longitude"
                val uri = "https://www.google.com/maps/dir/?api=1$origin&destination=$latitude_dest,$longitude_dest&travelmode=driving"
                // ACTION_VIEW hands the URI to whichever installed app handles it, such as a
                // browser or a maps app.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                requireContext().startActivity(intent)
            }
        }

        // Copies whatever the field currently shows; returning true consumes the long press so no
        // ordinary click follows.
        view.findViewById<TextView>(R.id.tv_mobileNo).setOnLongClickListener {
            copyToClipboard(view.findViewById<TextView>(R.id.tv_mobileNo).text.toString())
            return@setOnLongClickListener true
        }

        view.findViewById<ImageView>(R.id.img_Call).setOnClickListener {
            val phoneNumber = view.findViewById<TextView>(R.id.tv_mobileNo).text.toString().trim()
            // Trimming means a blank or whitespace-only number never opens the dialer.
            if (phoneNumber.length>0)openDialer(phoneNumber)
        }
    }

    /**
     * Sends a single lookup keyed by the service number: the other search fields go out blank and
     * the coordinates as "0", then the result fills the card or reports an error.
     */
    private fun getConsumerDetail(view: View) {
        // The loading dialog is hidden by the response observer on every emission, or by the error
        // observer when a non-empty message arrives.
        ProgressDialog.displayLoading(context, true)
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appUserName"] = Constants.Admin
        userSearchpParaMap["appUserCode"] = Constants.appUserCode
        userSearchpParaMap["accountNumber"] = ""
        userSearchpParaMap["mtrNo"] = ""
        userSearchpParaMap["scNo"] = ""
        userSearchpParaMap["mobileNo"] = ""
        userSearchpParaMap["officeId"] = Constants.officeId

        // Replaces the blank scNo set above; a missing argument also becomes the literal "null",
        // since toString on a null String? returns "null".
        userSearchpParaMap["scNo"] = arguments?.getString("scNo").toString()
        userSearchpParaMap["UserId"] = Constants.userId
        userSearchpParaMap["longitude"] = "0"
        userSearchpParaMap["latitude"] = "0"


        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        viewModel.getConsumerDetailGlobal(userSearchpParaMap).observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()
            try {
                // Three outcomes: a successful response with status exactly "success" fills the
                // card, one with status exactly "FAILED" shows a snackbar, and anything else, such
                // as an HTTP error or another status, shows an alert. A successful response with a
                // null body throws on body()!! and lands in the outer catch.
                if (it.isSuccessful && it.body()!!.status.equals("success")) {
                    view.findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE
                    btnLocation.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_consumerName).text = it.body()!!.consumerName
                    view.findViewById<TextView>(R.id.tv_serviceNumber).text = it.body()!!.serviceNumber
                    view.findViewById<TextView>(R.id.tv_accountNum).text = it.body()!!.accounno
                    view.findViewById<TextView>(R.id.tv_address).text = it.body()!!.address
                    view.findViewById<TextView>(R.id.tv_mobileNo).text = it.body()!!.mobileNumber
                    view.findViewById<TextView>(R.id.tv_category).text = it.body()!!.categoryName
                    // Joined with a slash, e.g. load "5" and unit "KW" show as "5/KW"; the
                    // MF/phase line below is built the same way.
                    view.findViewById<TextView>(R.id.tv_load_loadunit).text =
                        it.body()!!.load + "/" + it.body()!!.loadUnit
                    view.findViewById<TextView>(R.id.tv_meterNumber).text = it.body()!!.meterNo
                    view.findViewById<TextView>(R.id.tv_division).text = it.body()!!.division
                    view.findViewById<TextView>(R.id.tv_subdivision).text = it.body()!!.subDivision
                    view.findViewById<TextView>(R.id.tv_mf_phase).text =
                        it.body()!!.mf + "/" + it.body()!!.phase
                    view.findViewById<TextView>(R.id.tv_previousReadingKwh).text =
                        it.body()!!.previousReadingkwh
                    view.findViewById<TextView>(R.id.tv_previousReadingKvah).text =
                        it.body()!!.previousReadingkvah
                    view.findViewById<TextView>(R.id.tv_oldCMD).text = it.body()!!.previousCmdKw
                    view.findViewById<TextView>(R.id.tv_previousStatus).text =
                        it.body()!!.previousMeterStatus
                    view.findViewById<TextView>(R.id.tv_consumerType).text = it.body()!!.consumerType
                    view.findViewById<TextView>(R.id.tv_supply_Type).text = it.body()!!.supplyType
                    view.findViewById<TextView>(R.id.tv_prevRadingDate).text =
                        it.body()!!.previousMeterReadingDate
                    view.findViewById<TextView>(R.id.tv_lastPaidAmount).text = it.body()!!.lastPaidAmount
                    view.findViewById<TextView>(R.id.tv_monthYear).text = it.body()!!.monthYear
                    view.findViewById<TextView>(R.id.tv_ledgerBalance).text = it.body()!!.ledgerBalance
                    view.findViewById<TextView>(R.id.tv_lpfSurcharge).text = it.body()!!.lpfSurcharge
                    view.findViewById<TextView>(R.id.tv_lastPaidDate).text = it.body()!!.lastPaymentDate
                    // A failure here is swallowed so the fields already filled stay shown and the
                    // destination coordinates below are still stored.
                    try {
                        view.findViewById<TextView>(R.id.tv_loadType).text = it.body()!!.loadType.toString()
                    } catch (ex: Exception) {

                    }

                    // A missing coordinate is stored as "0.0", which the location button treats
                    // as "not found".
                    longitude_dest= it.body()?.longitude?.toString() ?: "0.0"
                    latitude_dest = it.body()?.latitude?.toString() ?: "0.0"
                } else if (it.isSuccessful && it.body()?.status == "FAILED") {
                    // A null statusmsg shows as the text "null".
                    Snackbar.make(textField_acNo, it.body()?.statusmsg.toString(), Snackbar.LENGTH_SHORT)
                        .show()
                } else {
                    // Falls back to the HTTP status, e.g. code 500 with message "Internal Server
                    // Error" gives "Error 500 Internal Server Error"; a successful response with
                    // an unexpected status and no statusmsg gives "Error 200" plus its message.
                    val failMsg = it.body()?.statusmsg ?: "Error ${it.code()} ${it.message()}"
                    Log.e("ConFailedMsg", failMsg.toString())
                    AlertDialogUtils.showAlert(failMsg.toString(), requireContext())
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Snackbar.make(textField_acNo, ex.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }
        // Empty or null messages are ignored, which also skips the notification caused by the
        // reset below.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                ProgressDialog.hideLoading()
                Log.e("ConsumerDetailsErr:", it)
                AlertDialogUtils.showAlert(it, requireContext())
                // Clearing the value keeps an observer registered later, e.g. on a recreated view,
                // from showing the same message again.
                viewModel.errorMessage.value = null
            }
        })

    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdate() {
        // Set before observing so onResume sees that the current view already has an observer;
        // each call creates a new LocationLiveData.
        locationOwner = viewLifecycleOwner
        LocationLiveData(requireContext()).observe(
            viewLifecycleOwner
        ) { locationModel ->
            Log.e("latitude", locationModel.latitude.toString())
            Log.e("longitude", locationModel.longitude.toString())

            // Only the fields change here; they are read when the location button is tapped.
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }

    }

    private fun openDialer(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(dialIntent)
    }

    private fun copyToClipboard(text: String) {
        // The toast is shown before the copy happens.
        Toast.makeText(context,"Mobile Number Copied",Toast.LENGTH_SHORT).show()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Mobile Number", text)
        clipboard.setPrimaryClip(clip)
    }
}
