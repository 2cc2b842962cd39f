/*
 * Shows the billing detail of one load-enhancement request and lets an employee approve it with a
 * new required load. onCreateView builds the MeteringVM, reads consumerNo, loadChangeId and md
 * from the arguments, then requests the detail. The response fills the screen and sets the fields
 * that the load watcher and validators read (sanctionLoad, asdAmt, changeableAmt, loadUnit).
 * Editing the required load recomputes the additional security payable and the additional load,
 * and leaving the field checks the value against the sanctioned load. The approve button runs both
 * validators, asks for confirmation and only then calls submitData, whose success dialog returns
 * to HomePageActivity; both network calls share the one mProgressDialog field.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.BillingLoadDetailGetModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadApprovedSubmitReponse
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnhanceApprovalModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import retrofit2.Response

import soup.neumorphism.NeumorphButton

/**
 * Acts as its own click listener; only btn_approved is wired to it, in initview.
 */
class LoadBillingDetailFragment : Fragment(), View.OnClickListener {

    private lateinit var btn_approved: Button
    lateinit var headertext: TextView
    /**
     * Reassigned by getConsumerDetail and again by submitData, so any callback that hides it
     * closes whichever dialog was created last.
     */
    lateinit var mProgressDialog: ProgressDialog
    lateinit var viewModel: MeteringVM

    /**
     * Written by the location observer; getConsumerDetail copies whatever values these hold when
     * it builds its request map, which is 0.0 until a fix has been delivered.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Guards against registering a second LocationLiveData observer when onResume runs after
     * onCreateView has already started updates.
     */
    private var locationStarted = false

    var action: String = ""
    var consumerNo: String = ""
    var accountNo: String = ""
    var consumerId: String = ""
    var loadChangeId: String = ""
    var categoryId: String = ""
    /**
     * Contracted load from the detail response; it stays 0.0 until that response arrives, so any
     * validation that runs earlier compares against zero.
     */
    var sanctionLoad = 0.0
    var md = 0.0
    var kvah = 0.0
    var kwh = 0.0
    var loadMetric: String = ""
    var aadharDoc: String = ""
    var aadharDocByte: String = ""
    var lEFormDoc: String = ""
    var newLoad: String = ""
    /**
     * Kept as the server's string and parsed on each use; when it does not parse, the text watcher
     * skips its update.
     */
    var asdAmt: String = ""
    /**
     * Amount per unit of load from the detail response, multiplied by the required load in the
     * payable formula.
     */
    var changeableAmt: Double = 0.0
    var loadUnit: String = ""
    /**
     * Last additional security payable computed by the text watcher; submitData sends the label
     * text, not this field.
     */
    var asp: Double = 0.0
    var additionLoad:Double = 0.0
    var sendSmsFlag:String = ""
    var smsOption:String = ""
    var officeId:String = ""
    var name:String= ""
    var contractedLoad:String = ""
    var currLoad:String = ""
    var poleNum:String = ""
    var fromTime:String = ""
    var toTime:String = ""
    var maintenanceReason:String = ""

    var items_action: List<String> = listOf(
    )
    /**
     * A shared instance, so submitData can remove it and add it again, keeping a single
     * registration however often the user submits. Null or empty messages are ignored, including
     * the null written back by the detail error observer.
     */
    private val submitErrorObserver = Observer<String?> { message ->
        if (!message.isNullOrEmpty()) {
            AlertDialogUtils.showFailedAlert(requireContext(), message)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_load_billing_detail, container, false)

        // The view model is built before getConsumerDetail runs, because both the detail request
        // and later submits go through it.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )


        initview(view)

        // Must run before getConsumerDetail, which puts consumerNo, md and loadChangeId into the
        // request map.
        setData(view)

        getConsumerDetail(view)


        // Recomputes the derived labels on every edit, including the setText done when the detail
        // loads. Example: a required load of 5, changeableAmt 200.0 and asdAmt "300" give a
        // payable of 5 × 200.0 − 300 = 700.0. With sanctionLoad 3.0 the additional load is 2.0,
        // followed by the unit.
        view.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val et_textvalue: String = s.toString()
            }
            override fun afterTextChanged(s: Editable?) {
                val text = view.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text
                // Skips the update when the field is empty or either number does not parse, so the
                // labels keep their previous values after the field is cleared.
                if (!text.isNullOrEmpty() && text.toString().toDoubleOrNull() != null && asdAmt.toDoubleOrNull() != null) {
                     requireView().apply {
                         asp = findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().toDouble()*changeableAmt - asdAmt.toDouble()
                         findViewById<TextView>(R.id.tv_addSecurityPayable).setText(asp.toString())
                         // A local value only; the additionLoad field is not written here.
                         val additionLoad =  findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().toDouble() - sanctionLoad
                         view.findViewById<TextView>(R.id.tv_addLoad).setText(additionLoad.toString() + " " + loadUnit)
                    }

                }
            }
        })

        // Runs the same range checks as reqNewLoadValidation when the field loses focus, but on
        // failure it clears only the input.
        view.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                try {
                    val requiredLoad =
                        v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().toDouble()
                    val sanctionedLoad = sanctionLoad

                    // Equal values are rejected too, so the new load must be strictly greater than
                    // the sanctioned one.
                    if (requiredLoad <= sanctionedLoad) {
                        AlertDialogUtils.showAlert(
                            "Required New Load should be greater than Sanctioned Load.",
                            requireContext()
                        )
                        v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText("")
                    }
                } catch (e: NumberFormatException) {
                    AlertDialogUtils.showAlert(
                        "Invalid input. Please enter a valid number.", requireContext()
                    )
                    v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText("")
                }
                // After a clear above, the text is empty and these later checks are skipped. With
                // sanctionLoad 3.0 and a required load of 5, the first check passes but this one
                // rejects it because 5 > 4. A sanctionLoad of exactly 4 matches neither branch, so
                // no upper cap applies.
                if(sanctionLoad < 4){

                    if( v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().isNotEmpty()){
                        val requredLoad = v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().toDouble()

                        if(requredLoad > 4){
                            AlertDialogUtils.showAlert(
                                "Required New Load should not be greater than 4.",
                                requireContext()
                            )
                            v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText("")
                        }
                    }

                }
                // For sanctioned loads above 4 the cap is 10; a value of exactly 10 is accepted,
                // and only values above it are cleared.
                if(sanctionLoad > 4){
                    if( v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().isNotEmpty()){
                        val requredLoad = v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().toDouble()

                        if(requredLoad > 10){
                            AlertDialogUtils.showAlert(
                                "Required New Load should  be less than 10.",
                                requireContext()
                            )
                            v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText("")
                        }
                    }

                }
            }
        }


        // If permission is missing it is only requested here; onResume starts the updates once a
        // later check passes.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        return view
    }

    private fun initview(view:View) {
        btn_approved = view.findViewById<Button>(R.id.btn_approved)
        btn_approved.setOnClickListener(this)
        headertext = view.findViewById<TextView>(R.id.header_text)
        headertext.setText("Load Enhancement (Billing)")
    }

    private fun setData(view:View) {
        // The !! operators throw when the arguments or either string key are absent, while
        // getDouble yields 0.0 for a missing md.
        consumerNo = arguments?.getString("consumerNo")!!.toString()
        loadChangeId = arguments?.getString("loadChangeId")!!
        md = arguments?.getDouble("md")!!
    }

    /**
     * Runs after the OK button in confirmAlert. Sends consumerId from the detail response, the
     * typed required load and the payable label text as shown, plus the stored empUserId, which
     * becomes the text "null" if that preference is missing.
     */
    fun submitData() {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog; the request is not stopped, and its observer still
        // handles the response when it arrives.
        mProgressDialog.setButton(
            ProgressDialog.BUTTON_NEGATIVE, "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })

        mProgressDialog.show()

        val updateRequestBody = LoadEnhanceApprovalModel(
            consumerId,
            loadChangeId,
            requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString(),
            requireView().findViewById<TextView>(R.id.tv_addSecurityPayable).text.toString(),
            AppPreferences.preferences.getString("empUserId", null).toString()
        )
        // Observed with viewLifecycleOwner, so the result is not handled if the view is destroyed
        // before the response arrives.
        viewModel.submitLoadApproved(updateRequestBody).observe(viewLifecycleOwner,
            Observer { response ->
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                try {

                    // Status comparisons are exact and case-sensitive, and a null body or status
                    // matches none of the named values, so it falls to the last branch. "FAILED"
                    // gets a Snackbar, while "FAIL" and anything else get a failure dialog.
                    if (response?.body()?.status.equals("success")) {
                        showSuccessAlert(response?.body()?.statusmsg.toString())

                    } else if (response?.body()?.status.equals("FAILED")) {
                        Snackbar.make(
                            btn_approved,
                            response?.body()?.statusmsg.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }else if (response?.body()?.status.equals("FAIL")) {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response?.body()?.statusmsg.toString()
                        )
                    }
                    else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response?.body()?.statusmsg
                        )
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while reporting the result are caught here and shown as a
                    // toast of the exception text.
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }

            })
        // Removing the observer first keeps it registered once across repeated submits. The
        // observer added in getConsumerDetail stays active for the view's lifetime, so a submit
        // error reaches it as well.
        viewModel.errorMessage.removeObserver(submitErrorObserver)
        viewModel.errorMessage.observe(viewLifecycleOwner, submitErrorObserver)
    }

    /**
     * setCancelable(false) means the only way out is the success button, which leaves this screen
     * for HomePageActivity.
     */
    fun showSuccessAlert(message: String) {

        val messageBoxView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.success_detail_layout, null)
        //Creating the MessageBox object
        val messageBoxBuilder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext()).setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        // The shared success layout has a detail section that this screen hides.
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).visibility = View.GONE
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // Also hides the loading indicator of the Utils ProgressDialog helper, which is
            // separate from mProgressDialog.
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

            val intent = Intent(requireContext(), HomePageActivity::class.java)
            activity?.startActivity(intent)
            // Finishing the host activity means back navigation does not return to the record just
            // approved.
            activity?.finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_approved -> {

                // Because of the &&, reqNewLoadValidation and its alerts run only after the
                // emptiness check passes, and confirmAlert is shown only when both return true.
                if (formFillValidation() && reqNewLoadValidation()) {
                    confirmAlert()
                }
            }

            else -> {}
        }
    }

    /**
     * Treats a false result from ValidationUtil.nullCheck as a filled field; on any other result
     * it shows a Snackbar and returns false.
     */
    fun formFillValidation(): Boolean {
        var flag = false
        val requredValidCheck: Boolean = ValidationUtil.nullCheck(
            requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad), "Can't Be Empty"
        )
        if (!requredValidCheck) {
            flag = true
        } else {
            Snackbar.make(btn_approved, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            flag = false
        }
        return flag
    }

    /**
     * Covers the case where permission was granted after onCreateView asked for it.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    private fun startLocationUpdate() {
        // The flag is set before observing, so a later onResume does not add a second observer.
        locationStarted = true
        // Tied to the view's lifecycle, so fixes keep updating these fields while the view is
        // started.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer {
            latitude = it.latitude
            longitude = it.longitude
        })
    }

    /**
     * Only OK goes on to submitData; Cancel or a tap outside leaves the form as it is.
     */
    private fun confirmAlert() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Are you sure want to Approved this Record?").setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, id -> submitData() }
            .setNegativeButton(
                "Cancel"
            ) { dialog, id -> dialog.dismiss() }
        //Creating dialog box
        val alert = builder.create()
        alert.show()
    }


    /**
     * Fetches the detail for the consumer and load-change id taken from the arguments. The request
     * map carries the stored session values, each sent as the text "null" when its preference is
     * missing, plus the release id and the current latitude and longitude.
     */
    private fun getConsumerDetail(view: View) {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            ProgressDialog.BUTTON_NEGATIVE, "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })

        mProgressDialog.show()
        val userSearchpParaMap = java.util.HashMap<String, String>()
        userSearchpParaMap.put("serviceNo", consumerNo)
        userSearchpParaMap.put("newLoad", md.toString())
        userSearchpParaMap.put("loadChangeId", loadChangeId)
        userSearchpParaMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        userSearchpParaMap.put(
            "userCode",
            AppPreferences.preferences.getString("userCode", null).toString()
        )
        userSearchpParaMap.put(
            "appUserName",
            AppPreferences.preferences.getString("empLogin", null).toString()
        )
        userSearchpParaMap.put("appReleaseId", Constants.releaseId)
        userSearchpParaMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )
        userSearchpParaMap.put(
            "appUserValue",
            AppPreferences.preferences.getString("appUserValue", null).toString()
        )
        userSearchpParaMap.put("latitude", latitude.toString())
        userSearchpParaMap.put("longitude", longitude.toString())
        // The service key is left out of the log
        Log.e("serachRequestPrameter", (userSearchpParaMap - "appServiceKey").toString())

        // The observer hides the dialog, then either fills the screen or reports the server
        // message. Any exception inside, including the NullPointerException from a null response
        // or body, ends as a toast of the exception.
        viewModel.getLoadBilllingDetail(userSearchpParaMap)
            .observe(viewLifecycleOwner,
                Observer { response ->
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    mProgressDialog.dismiss()
                    try {
                        if (response!!.isSuccessful) {
                            val model = response.body()
                            if (model!!.status.equals("success")) {

                                // The detail section is shown only when the status is "success".
                                requireView().findViewById<ConstraintLayout>(R.id.detail_Cl).visibility = View.VISIBLE

                                view.findViewById<TextView>(R.id.tv_applicantName).setText(model.applicantName)
                                view.findViewById<TextView>(R.id.tv_serviceNumber).setText(model.scno)
                                view.findViewById<TextView>(R.id.tv_accountNum).setText(model.accountNo)
                                view.findViewById<TextView>(R.id.tv_address).setText(
                                    "${model.address1} ${model.address2} ${model.address3}"
                                )
                                view.findViewById<TextView>(R.id.tv_district).setText(model.address4)
                                view.findViewById<TextView>(R.id.tv_office).setText(model.officeName)
                                view.findViewById<TextView>(R.id.tv_category).setText("${model.categoryCode} ${model.categoryName}")
                                view.findViewById<TextView>(R.id.tv_recordDemand).setText("${model.md} ${model.loadUnit}")
                                view.findViewById<TextView>(R.id.tv_supply_Type).setText("${model.subCategoryCode} ${model.subCategoryName}")
                                view.findViewById<TextView>(R.id.tv_billType).setText(model.billType)
                                view.findViewById<TextView>(R.id.tv_billMonth).setText(model.billMonth)
                                view.findViewById<TextView>(R.id.tv_billYear).setText(model.billYear)
                                view.findViewById<TextView>(R.id.tv_supplyReleaseDate).setText(model.suppReleaseDate)
                                view.findViewById<TextView>(R.id.tv_sanctionLoad).setText("${model.contractedLoad} ${model.loadUnit}")
                                view.findViewById<TextView>(R.id.tv_kwh).setText(model.prstRdgKwh.toString())
                                view.findViewById<TextView>(R.id.tv_kvah).setText(model.prstRdgKvah.toString())
                                consumerId = model.consumerId.toString()

                                sanctionLoad = model.contractedLoad.toDouble()
                                kwh = model.prstRdgKwh
                                kvah = model.prstRdgKvah
                                categoryId = model.categoryId
                                loadMetric = model.loadUnit
                                aadharDoc = model.aadharDoc
                                lEFormDoc = model.lEFormDoc
                                newLoad = model.newLoad
                                asdAmt = model.asdAmt
                                loadUnit = model.loadUnit
                                changeableAmt = model.changeableAmt
                                // This setText fires the text watcher at once, which is why
                                // sanctionLoad, asdAmt and changeableAmt are assigned above it;
                                // the first labels the watcher computes then use the loaded
                                // values.
                                requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText(
                                    model.newLoad.toString()
                                )
                                requireView().findViewById<TextView>(R.id.tv_asd).setText(asdAmt)
                                requireView().findViewById<TextView>(R.id.tv_loadUnit).setText(loadUnit)
                                // Recomputes the watcher's payable formula into a local, so a
                                // newLoad or asdAmt that does not parse throws here and is
                                // reported by the catch below.
                                val asp = newLoad.toDouble()*changeableAmt - asdAmt.toDouble()
                                requireView().findViewById<TextView>(R.id.tv_addSecurityPayable).setText(asp.toString())
                                // The additional load is read back from the input just set.
                                // Example: newLoad "6" with sanctionLoad 4.0 shows "2.0" followed
                                // by the unit.
                                val additionLoad =  requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().toDouble() - sanctionLoad

                                view.findViewById<TextView>(R.id.tv_addLoad).setText(additionLoad.toString() + " " + loadUnit)


                                // Switches the stored URL to https, keeps the changed value in
                                // aadharDoc, and appends the employee id as a UserId query
                                // parameter; with no empUserId preference the parameter reads
                                // "null". A missing viewer app or a bad URL ends in the toast.
                                requireView().findViewById<TextView>(R.id.tv_viewAdhaar).setOnClickListener {
                                    try {
                                        aadharDoc = aadharDoc.replace("http://","https://")
                                        val url = aadharDoc + "?UserId=" + AppPreferences.preferences.getString("empUserId", null)
                                        val i = Intent(Intent.ACTION_VIEW)
                                        i.data = Uri.parse(url)
                                        requireContext().startActivity(i)
                                    } catch (e: Exception) {
                                        Toast.makeText(requireContext(), "Unable to open document", Toast.LENGTH_SHORT).show()
                                    }
                                }

                                // Same handling as the tv_viewAdhaar link, applied to lEFormDoc.
                                requireView().findViewById<TextView>(R.id.tv_loadForm).setOnClickListener {
                                    try {
                                        lEFormDoc = lEFormDoc.replace("http://","https://")
                                        Log.e("lEFormDoc",lEFormDoc)

                                        val url = lEFormDoc + "?UserId=" + AppPreferences.preferences.getString("empUserId", null)
                                        val i = Intent(Intent.ACTION_VIEW)
                                        i.data = Uri.parse(url)
                                        requireContext().startActivity(i)
                                    } catch (e: Exception) {
                                        Toast.makeText(requireContext(), "Unable to open document", Toast.LENGTH_SHORT).show()
                                    }
                                }

                            } else {
                                if (response!!.isSuccessful) {
                                    // A "FAILED" status gets a short toast; every other status
                                    // that is not "success" gets a log entry and a dialog with the
                                    // message.
                                    if (model!!.status.equals("FAILED")) {
                                        Toast.makeText(
                                            requireContext(),
                                            model.statusMsg.toString(), Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        Log.e("ConFailedMsg", model.statusMsg.toString())
                                        AlertDialogUtils.showAlert(
                                            model.statusMsg.toString(), requireContext()
                                        )
                                    }
                                }
                            }
                        } else {
                            // For an unsuccessful HTTP response the body is read null-safely, so
                            // the alert shows either the message or the text "null".
                            val model = response.body()
                            Log.e("ConFailedMsg", model?.statusMsg.toString())
                            AlertDialogUtils.showAlert(
                                model?.statusMsg.toString(), requireContext()
                            )

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
                    }
                })

        // Stays registered for the whole view lifetime, so it also hides whichever dialog
        // mProgressDialog holds when a submit fails. Writing null back changes the value again,
        // but both error observers ignore null.
        viewModel.errorMessage.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer { message ->
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                if (!message.isNullOrEmpty()) {
                    Log.e("ConsumerDetailsErr:", message)
                    AlertDialogUtils.showAlert(message, requireContext())
                    viewModel.errorMessage.value = null // Clear the error after displaying
                }
            })
    }
    /**
     * The final check on approve, with the same rules as the focus listener. It returns false on
     * the first failure and also clears tv_addSecurityPayable, because the watcher skips empty
     * text and would otherwise leave the last payable amount on screen. Example: sanctionLoad 6.0
     * with a required load of 12 passes the first check, then fails the cap of 10.
     */
    private fun reqNewLoadValidation():Boolean {
        try {
            // An empty field throws NumberFormatException here, although onClick calls this method
            // only after formFillValidation passes.
            val requiredLoad = requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().toDouble()
            val sanctionedLoad = sanctionLoad
            Log.e("requiredLoad", requiredLoad.toString())
            Log.e("sanctionLoad", sanctionLoad.toString())
            if (requiredLoad <= sanctionedLoad) {
                AlertDialogUtils.showAlert(
                    "Required New Load should be greater than Sanctioned Load.",
                    requireContext()
                )
                requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText("")
                requireView().findViewById<TextView>(R.id.tv_addSecurityPayable).setText("")
                return false
            }
            // Only one cap applies: 4 when sanctionLoad is below 4, 10 when it is above 4, and
            // none when it is exactly 4.
            if(sanctionLoad < 4){
                if( requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().isNotEmpty()){
                    val requredLoad = requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().toDouble()

                    if(requredLoad > 4){
                        AlertDialogUtils.showAlert(
                            "Required New Load should not be greater than 4.",
                            requireContext()
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText("")
                        requireView().findViewById<TextView>(R.id.tv_addSecurityPayable).setText("")
                        return false
                    }
                }

            }
            if(sanctionLoad > 4){
                if( requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().isNotEmpty()){
                    val requredLoad = requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).text.toString().toDouble()

                    if(requredLoad > 10){
                        AlertDialogUtils.showAlert(
                            "Required New Load should be less than 10.",
                            requireContext()
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText("")
                        requireView().findViewById<TextView>(R.id.tv_addSecurityPayable).setText("")
                        return false
                    }
                }
            }
        } catch (e: NumberFormatException) {
            AlertDialogUtils.showAlert(
                "Invalid input. Please enter a valid number.",
                requireContext()
            )
            requireView().findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText("")
            requireView().findViewById<TextView>(R.id.tv_addSecurityPayable).setText("")
            return false
        }
        // Reached only when the value parses, exceeds sanctionLoad and is within whichever cap
        // applies.
        return true
    }
}
