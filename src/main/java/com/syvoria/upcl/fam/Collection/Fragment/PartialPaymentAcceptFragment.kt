/*
 * Lets a field user look up a consumer by registration number, review the bill figures and then
 * record or change a partial-payment acceptance for that consumer. onCreateView binds the views,
 * builds MeteringVM from MyApi through MetringRepo and MyViewModelFactory, and starts location
 * tracking when permission allows. A search click calls getConsumerDetails, which fills the form
 * and stores billId, consumerId, scNo, refNo, balnce, partialPayId and the SAVE or UPDATE mode. A
 * later save click reads that stored state to choose savePaymentDetails or updateAcceptedAmount,
 * so a search must succeed first. Results end in showSuccessAlert, which returns to
 * HomePageActivity, or in showFailedAlert.
 */
package com.syvoria.upcl.fam.Collection.Fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel.partialPaymentSaveRequestModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import soup.neumorphism.NeumorphButton

/**
 * Handles clicks for both buttons itself, so onClick tells them apart by view id.
 */
class PartialPaymentAcceptFragment : Fragment(), View.OnClickListener {

    lateinit var viewModel: MeteringVM
    lateinit var et_nsc_registrationNo_collection: TextInputEditText
    lateinit var et_nsc_ConsumerNamePartialCollection: TextInputEditText
    lateinit var et_nsc_AcceptedDetailsReference_nscPartial: TextInputEditText
    lateinit var et_nsc_BillIssueDate_nscPartial: TextInputEditText
    lateinit var et_nsc_BillAmount_nscPartial: TextInputEditText
    lateinit var et_nsc_Surcharge_nscPartial: TextInputEditText
    lateinit var et_nsc_Arrear_nscPartial: TextInputEditText
    lateinit var et_nsc_Balance_nscPartial: TextInputEditText
    lateinit var et_nsc_AcceptedAmt_nscPartial: TextInputEditText
    lateinit var et_nsc_AcceptedAmtDate_nscPartial: TextInputEditText
    lateinit var et_nsc_Address:TextInputEditText
    lateinit var et_nsc_CategoryCode:TextInputEditText
    lateinit var et_nsc_supplyType:TextInputEditText
    lateinit var btn_searchDetailsPartialCollection: Button
    lateinit var btn_save_PartialPayment: Button
    /**
     * Written by the location observer in startLocationUpdate and read only when
     * savePaymentDetails builds its request.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set as soon as location tracking starts, so onResume does not register a second observer.
     */
    private var locationStarted = false

    /**
     * These ids are filled from the search response and passed into the save request. Until a
     * search succeeds they stay as empty strings.
     */
    var billId: String = ""
    var consumerId: String = ""
    var scNo: String = ""
    var empDesigId: String = ""
    var empOfficeId: String = ""
    var refNo: String = ""

    /**
     * A blank value after a search means no acceptance exists yet (SAVE mode). Otherwise it is the
     * record that updateAcceptedAmount changes.
     */
    var partialPayId: String = ""
    /**
     * Holds "", "SAVE" or "UPDATE". Only the last two make the save button do anything, and only
     * getConsumerDetails sets them.
     */
    var checkUpdateOrSave: String = ""


    lateinit var headertext: TextView
    lateinit var AcceptanceDetails_Text: TextView
    lateinit var AcceptanceDetails_CV: CardView
    lateinit var BillType_Text: TextView
    lateinit var showBillType_CV: CardView
    /**
     * Copied from the search response. The validation in onClick does not read it.
     */
    var acceptedAmt = 0
    /**
     * The balance that onClick checks the entered amount against. It comes from the search
     * response, not from the editable balance field.
     */
    var balnce = 0.0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view: View = inflater.inflate(R.layout.partial_payment_accept_fragment, container, false)
        // Must run before any other line here, since every lateinit view field is assigned inside
        // initView.
        initView(view)
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // Scoped to this fragment. The factory is what hands the repository built above to
        // MeteringVM.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // header_text is part of the inflated layout, so this only works after initView has bound
        // headertext.
        headertext.setText("PARTIAL PAYMENTS ACCEPTANCE FORM")

        val context = requireContext()
        // Location updates start here when permission is already held. Otherwise onResume starts
        // them once the request has been granted.
        if (MyPermission.permissionCheck(context)) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(context)
        }

        // OnClick Handlers
        btn_searchDetailsPartialCollection.setOnClickListener(this)
        // Both buttons share this fragment as listener, and onClick dispatches on their ids.
        btn_save_PartialPayment.setOnClickListener(this)

        return view
    }

    /**
     * Binds every view field by id from the inflated layout. A missing id here would surface later
     * as a null passed into a non-null lateinit field.
     */
    private fun initView(view: View) {
        headertext = view.findViewById<TextView>(R.id.header_text)
        et_nsc_registrationNo_collection = view.findViewById<TextInputEditText>(R.id.et_nsc_registrationNo_collection)
        et_nsc_ConsumerNamePartialCollection = view.findViewById<TextInputEditText>(R.id.et_nsc_ConsumerNamePartialCollection)
        et_nsc_AcceptedDetailsReference_nscPartial = view.findViewById<TextInputEditText>(R.id.et_nsc_AcceptedDetailsReference_nscPartial)
        et_nsc_BillIssueDate_nscPartial = view.findViewById<TextInputEditText>(R.id.et_nsc_BillIssueDate_nscPartial)
        et_nsc_BillAmount_nscPartial = view.findViewById<TextInputEditText>(R.id.et_nsc_BillAmount_nscPartial)
        et_nsc_Surcharge_nscPartial = view.findViewById<TextInputEditText>(R.id.et_nsc_Surcharge_nscPartial)
        et_nsc_Arrear_nscPartial = view.findViewById<TextInputEditText>(R.id.et_nsc_Arrear_nscPartial)
        et_nsc_Balance_nscPartial = view.findViewById<TextInputEditText>(R.id.et_nsc_Balance_nscPartial)
        et_nsc_AcceptedAmt_nscPartial = view.findViewById<TextInputEditText>(R.id.et_nsc_AcceptedAmt_nscPartial)
        et_nsc_AcceptedAmtDate_nscPartial = view.findViewById<TextInputEditText>(R.id.et_nsc_AcceptedAmtDate_nscPartial)
        btn_searchDetailsPartialCollection = view.findViewById<Button>(R.id.btn_searchDetailsPartialCollection)
        btn_save_PartialPayment = view.findViewById<Button>(R.id.btn_save_PartialPayment)
        AcceptanceDetails_Text = view.findViewById<TextView>(R.id.AcceptanceDetails_Text)
        AcceptanceDetails_CV = view.findViewById<CardView>(R.id.AcceptanceDetails_CV)
        BillType_Text = view.findViewById<TextView>(R.id.BillType_Text)
        showBillType_CV = view.findViewById<CardView>(R.id.showBillType_CV)
        et_nsc_Address = view.findViewById<TextInputEditText>(R.id.et_nsc_Address)
        et_nsc_supplyType = view.findViewById<TextInputEditText>(R.id.et_nsc_supplyType)
        et_nsc_CategoryCode = view.findViewById<TextInputEditText>(R.id.et_nsc_CategoryCode)

    }

    /**
     * v can be null per the interface, so v?.id lets a null view fall through with no branch
     * taken.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_searchDetailsPartialCollection -> {
                // Continues only when ValidationUtil.nullCheck returns false for the registration
                // field. The loading dialog shown next stays up until the response or error
                // observer in getConsumerDetails hides it.
                if (!ValidationUtil.nullCheck(et_nsc_registrationNo_collection, "")) {
                    ProgressDialog.displayLoading(requireContext(), true)
                    getConsumerDetails(et_nsc_registrationNo_collection.text.toString())
                }

            }
            R.id.btn_save_PartialPayment -> {

                // Read here, but the range checks below use balnce from the last search rather
                // than this text.
                val bal = et_nsc_Balance_nscPartial.text.toString()
                val new_bal=bal.toDoubleOrNull()
                // The consumer name field is filled only by a successful search, so this gate
                // blocks saving before one.
                if (!ValidationUtil.nullCheck(et_nsc_ConsumerNamePartialCollection, "")) {

                    // SAVE mode means the search returned a blank partialPayId, so a new
                    // acceptance record is created.
                    if (checkUpdateOrSave == "SAVE") {
                        val enteredAccepetedAmt = et_nsc_AcceptedAmt_nscPartial.text.toString()
                        // An empty or malformed amount counts as zero and fails the 10% check below
                        val new_enteredAccepetedAmt=enteredAccepetedAmt.toDoubleOrNull() ?: 0.0

                        // The amount must be strictly above 10% of balnce and strictly below
                        // balnce. For a balance of 5000.0 the threshold is 500.0, so 600 passes,
                        // while 500 and 5000 are both rejected.
                        var calculateAmount = (balnce * 0.1)
                        Log.d("nnnnn",calculateAmount.toString())
                        if (new_enteredAccepetedAmt >calculateAmount && (new_enteredAccepetedAmt <balnce )){

                            ProgressDialog.displayLoading(requireContext(), true)
                            savePaymentDetails()
                        }else{
                            Toast.makeText(requireContext(),"Entered Accepted Amount should be more than the 10% of Balance amount",Toast.LENGTH_SHORT).show()
                        }
                    } else if (checkUpdateOrSave == "UPDATE") {
                        // Unlike the SAVE path, the amount field must pass
                        // ValidationUtil.nullCheck before it is parsed.
                        if (!ValidationUtil.nullCheck(et_nsc_AcceptedAmt_nscPartial, "") ) {

                            var validateAceptedAmt = et_nsc_AcceptedAmt_nscPartial.text.toString()
                          var newAcceptedAmt= validateAceptedAmt.toDouble()

                            var calculateAmount = (balnce * 0.1)
                            Log.d("nnnnnn22",calculateAmount.toString())
                            // Same rule as the SAVE path. With balnce 2000.0, an amount of 250 is
                            // accepted, while 200 and 2000 are not.
                            if (newAcceptedAmt >calculateAmount && (newAcceptedAmt <balnce )){

                                ProgressDialog.displayLoading(requireContext(), true)
                                updateAcceptedAmount(et_nsc_AcceptedAmt_nscPartial.text.toString())

                            }else{
                                // A rejected update clears the amount field. A rejected save
                                // leaves what was typed.
                                et_nsc_AcceptedAmt_nscPartial.setText("")
                                Toast.makeText(requireContext(),"Entered Accepted Amount should be more than the 10% of Balance amount",Toast.LENGTH_SHORT).show()

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends only the credentials, partialPayId and the new amount. No location or office id is
     * included, unlike savePaymentDetails.
     */
    private fun updateAcceptedAmount(newAcceptedAmt: String) {

        val updateAcceptedPayment= HashMap<String, Any?>().apply {
            put("appReleaseId", Constants.releaseId)
            // getString with a null default followed by toString() turns a missing preference into
            // the text "null" instead of leaving the key out.
            put(
                "appServiceKey",
                AppPreferences.getPreferences().getString("appServiceKey", null).toString()
            )
            put(
                "appUserName",
                AppPreferences.getPreferences().getString("empLogin", null).toString()
            )
            put(
                "appUserValue",
                AppPreferences.getPreferences().getString("appUserValue", null).toString()
            )
            put(
                "userimei",
                AppPreferences.getPreferences().getString("userimei", null).toString()
            )

            put(
                "partialPayId",
                partialPayId
            )

            put(
                "amountAccepted",
                newAcceptedAmt.toString()
            )

        }
        // The returned LiveData is observed with the view lifecycle, so the callback stops once
        // the view is destroyed.
        viewModel.updateAceptedPaymentDetails(updateAcceptedPayment as Map<String, String>)
            .observe(viewLifecycleOwner) {
                // Success requires both a successful HTTP response and STATUS equal to "SUCCESS".
                // On a null body the nullable equals returns false, which sends the call to the
                // failure alert.
                if (it?.isSuccessful == true && it.body()?.STATUS.equals("SUCCESS")) {
                    ProgressDialog.hideLoading()
                    showSuccessAlert(it.body()?.STATUSMSG.toString())
                } else {
                    ProgressDialog.hideLoading()
                    showFailedAlert(requireContext(), it.body()?.STATUSMSG.toString())
                }
            }
        // After handling, the message is set back to null so that it does not fire again for later
        // observers. The isNullOrEmpty check then skips that null.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), it.toString())
            }
        }

    }

    /**
     * Builds two parts: a string map of credentials, location and office id, and a
     * partialPaymentSaveRequestModel body holding the payment figures.
     */
    private fun savePaymentDetails() {

        val savePartialPaymentDetails = HashMap<String, Any?>().apply {
            put("appReleaseId", Constants.releaseId)
            put(
                "appServiceKey",
                AppPreferences.getPreferences().getString("appServiceKey", null).toString()
            )
            put(
                "appUserName",
                AppPreferences.getPreferences().getString("empLogin", null).toString()
            )
            put(
                "appUserValue",
                AppPreferences.getPreferences().getString("appUserValue", null).toString()
            )
            put(
                "userimei",
                AppPreferences.getPreferences().getString("userimei", null).toString()
            )
            // These coordinates stay 0.0 until the first location fix arrives. If permission is
            // not granted, updates are not started, so 0.0 is sent.
            put(
                "latitude",
                latitude.toString()
            )
            put(
                "longitude",
                longitude.toString()
            )
            // The same empOfficeid preference is also passed inside the request body below.
            put(
                "userOffId",
                AppPreferences.getPreferences().getString("empOfficeid", null).toString()
            )
        }

        // Arguments go in by position: scNo, accepted amount text, bill amount text, billId,
        // consumerId, then designation, office and user ids from preferences, and last refNo.
        val partialPaymentRequest = partialPaymentSaveRequestModel(
            scNo.toString(), et_nsc_AcceptedAmt_nscPartial.text.toString(),
            et_nsc_BillAmount_nscPartial.text.toString(), billId, consumerId,
            AppPreferences.getPreferences().getString("empDesigId", null).toString(),
            AppPreferences.getPreferences().getString("empOfficeid", null).toString(),
            AppPreferences.getPreferences().getString("empUserId", null).toString(), refNo
        )
        viewModel.savePartialPayment(
            savePartialPaymentDetails as Map<String, String>, partialPaymentRequest)
            .observe(viewLifecycleOwner) {
                // Same success rule as in updateAcceptedAmount. Both outcomes hide the loading
                // dialog before showing their alert.
                if (it?.isSuccessful == true && it.body()?.STATUS.equals("SUCCESS")) {
                    ProgressDialog.hideLoading()
                    showSuccessAlert(it.body()?.STATUSMSG.toString())
                } else {
                    ProgressDialog.hideLoading()
                    showFailedAlert(requireContext(), it.body()?.STATUSMSG.toString())
                }
            }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), it.toString())
            }
        }
    }

    /**
     * Fetches partial-payment data for a registration or account number. On success it fills the
     * form and sets the state that onClick later depends on.
     */
    private fun getConsumerDetails(scnAccno: String) {

        val getPartialPaymentDetails = HashMap<String, Any?>().apply {
            put("appReleaseId", Constants.releaseId)
            put(
                "appServiceKey",
                AppPreferences.getPreferences().getString("appServiceKey", null).toString()
            )
            put(
                "appUserName",
                AppPreferences.getPreferences().getString("empLogin", null).toString()
            )
            put(
                "appUserValue",
                AppPreferences.getPreferences().getString("appUserValue", null).toString()
            )
            put(
                "userimei",
                AppPreferences.getPreferences().getString("userimei", null).toString()
            )
            // The key sent is scnAccno, whose value is the raw text of the registration field.
            put(
                "scnAccno",
                scnAccno.toString()
            )
        }
        viewModel.partialPaymentUserDetails(getPartialPaymentDetails as Map<String, String>)
            .observe(viewLifecycleOwner) {
                // This response type uses lower-case status and statusMsg, unlike the upper-case
                // STATUS and STATUSMSG in the save and update responses.
                if (it?.isSuccessful == true && it.body()?.status!!.equals("SUCCESS")) {
                    ProgressDialog.hideLoading()
                    val data = it.body()?.partialPaymentData!!
                    // A balance of zero or more shows the acceptance and bill sections and the
                    // save button. A negative balance clears the form and reports that no demand
                    // exists.
                    if (data.balance >= 0.0) {
                        AcceptanceDetails_Text.visibility = View.VISIBLE
                        AcceptanceDetails_CV.visibility = View.VISIBLE
                        BillType_Text.visibility=View.VISIBLE
                        showBillType_CV.visibility=View.VISIBLE
                        btn_save_PartialPayment.visibility=View.VISIBLE
                        // Today's date is formatted as day, abbreviated month name and four-digit
                        // year in the device locale, and is shown as the acceptance date.
                        val c = Calendar.getInstance().time
                        val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                        val currentDate = df.format(c)
                        et_nsc_ConsumerNamePartialCollection.setText(it.body()?.partialPaymentData!!.scName)
                        et_nsc_BillIssueDate_nscPartial.setText(it.body()?.partialPaymentData!!.billIssueDate)
                        et_nsc_BillAmount_nscPartial.setText(it.body()?.partialPaymentData!!.billAmount.toString())
                        et_nsc_Surcharge_nscPartial.setText(it.body()?.partialPaymentData!!.surcharge.toString() )
                        et_nsc_Arrear_nscPartial.setText(it.body()?.partialPaymentData!!.arrear.toString())
                        et_nsc_Balance_nscPartial.setText(it.body()?.partialPaymentData!!.balance.toString())
                        et_nsc_AcceptedAmt_nscPartial .setText(it.body()?.partialPaymentData!!.amountAccepted.toString())
                        et_nsc_AcceptedDetailsReference_nscPartial.setText(it.body()?.partialPaymentData!!.refNo.toString())
                        // The registration field is overwritten with the server's scNo, and
                        // showSuccessAlert later displays this text.
                        et_nsc_registrationNo_collection.setText(it.body()?.partialPaymentData!!.scNo)
                        // Address, category code and supply type are set to the server value when
                        // it is non-empty and to an empty string otherwise.
                        if(it.body()?.partialPaymentData!!.address.length>0){
                            et_nsc_Address.setText(it.body()?.partialPaymentData!!.address)
                        }else{
                            et_nsc_Address.setText("")
                        }
                        if(it.body()?.partialPaymentData!!.categoryCode.length>0){
                            et_nsc_CategoryCode.setText(it.body()?.partialPaymentData!!.categoryCode)
                        }else{
                            et_nsc_CategoryCode.setText("")
                        }
                        if(it.body()?.partialPaymentData!!.supplyType.length>0){
                            et_nsc_supplyType.setText(it.body()?.partialPaymentData!!.supplyType)
                        }else{
                            et_nsc_supplyType.setText("")
                        }
                        et_nsc_AcceptedAmtDate_nscPartial.setText(currentDate.toString())
                        // These assignments supply the ids and balance that the save and update
                        // paths read later.
                        billId = it.body()?.partialPaymentData!!.billId
                        consumerId = it.body()?.partialPaymentData!!.consumerId
                        scNo = it.body()?.partialPaymentData!!.scNo
                        refNo=it.body()?.partialPaymentData!!.refNo
                        acceptedAmt=it.body()?.partialPaymentData!!.amountAccepted
                        balnce=it.body()?.partialPaymentData!!.balance

                        // This choice decides the button label and the branch onClick takes. A
                        // blank id selects SAVE, and any other value selects UPDATE.
                        partialPayId= it.body()?.partialPaymentData!!.partialPayId
                        if (partialPayId.isNullOrBlank()) {
                            btn_save_PartialPayment.setText("SAVE")
                            checkUpdateOrSave = "SAVE"
                        } else {
                            btn_save_PartialPayment.setText("UPDATE")
                            checkUpdateOrSave = "UPDATE"
                        }

                    } else {
                        // Only these nine fields are cleared before the alert is shown.
                        et_nsc_ConsumerNamePartialCollection.setText("")
                        et_nsc_BillIssueDate_nscPartial.setText("")
                        et_nsc_BillAmount_nscPartial.setText("")
                        et_nsc_Surcharge_nscPartial.setText("")
                        et_nsc_Arrear_nscPartial.setText("")
                        et_nsc_Balance_nscPartial.setText("")
                        et_nsc_AcceptedAmt_nscPartial.setText("")
                        et_nsc_AcceptedDetailsReference_nscPartial.setText("")
                        et_nsc_AcceptedAmtDate_nscPartial.setText("")
                        AlertDialogUtils.showAlert(
                            "No demand Exists For This Consumer",
                            requireContext()
                        )

                    }


                } else {
                    // HTTP failure or a non-SUCCESS status hides the loading dialog, empties the
                    // same nine fields and shows the server's statusMsg.
                    ProgressDialog.hideLoading()
                    et_nsc_ConsumerNamePartialCollection.setText("")
                    et_nsc_BillIssueDate_nscPartial.setText("")
                    et_nsc_BillAmount_nscPartial.setText("")
                    et_nsc_Surcharge_nscPartial.setText("")
                    et_nsc_Arrear_nscPartial.setText("")
                    et_nsc_Balance_nscPartial.setText("")
                    et_nsc_AcceptedAmt_nscPartial.setText("")
                    et_nsc_AcceptedDetailsReference_nscPartial.setText("")
                    et_nsc_AcceptedAmtDate_nscPartial.setText("")
                    showFailedAlert(requireContext(), it.body()?.statusMsg)
                }
            }
        // Transport errors arrive through errorMessage instead of the response LiveData above, so
        // the loading dialog is hidden here as well.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), it.toString())
            }
        }
    }

    /**
     * Shows failed_layout with the given message, and its button hides any loading dialog again
     * before dismissing. A null message leaves the text view empty.
     */
    fun showFailedAlert(context: Context, message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.failed_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)
        val info = messageBoxView.findViewById<TextView>(R.id.tv_failed_info)
        info.text = message
        // The click listener below is attached after show() because it needs the dialog instance
        // that show() returns.
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            ProgressDialog.hideLoading()
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Shows a non-cancelable dialog with the current registration field text and the server
     * message. Its only way out is the button below, which leaves this screen.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        val no = messageBoxView.findViewById<TextView>(R.id.tv_nregistrationNo)
        no.text = " Registration No. : " + et_nsc_registrationNo_collection.text
        val info = messageBoxView.findViewById<TextView>(R.id.tv_success_info)
        info.text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            messageBoxInstance.cancel()
            // Opens HomePageActivity and finishes the hosting activity, so this form is not left
            // on the back stack.
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Starts location updates after a permission request has been granted, guarded by
     * locationStarted so they begin only once.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Each call creates a new LocationLiveData, which is why callers check locationStarted before
     * calling.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        // Observed with this fragment's view lifecycle, so updates stop once the view is gone.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            // Every fix overwrites the previous coordinates, so a save sends the latest fix
            // received before the click.
            latitude = it.latitude
            longitude = it.longitude
        }
    }

}
