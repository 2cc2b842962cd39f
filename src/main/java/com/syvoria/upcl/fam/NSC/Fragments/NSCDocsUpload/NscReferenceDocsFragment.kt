/*
 * Takes a registration number typed by the user, sends it to MeteringVM with session values from
 * AppPreferences and the latest location, and on a SUCCESS status replaces frag_container with
 * LTMultipleDocsUploadFragment, passing the returned referenceNo as "careId". The end icon and the
 * keyboard search action run the same steps before calling getConsumerDetail: validate, check
 * connectivity, lock the input, clear errorMessage and show progress. The response observer and
 * the errorMessage observer each unlock the input again. LocationLiveData writes into the latitude
 * and longitude fields, which are read only when the request map is built.
 */
package com.syvoria.upcl.fam.NSC.Fragments.NSCDocsUpload

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTMultipleDocsUploadFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import soup.neumorphism.NeumorphButton

class NscReferenceDocsFragment : Fragment() {
    lateinit var viewModel: MeteringVM
    /**
     * Stays 0.0 until the first location fix arrives, so an early search sends "0.0" for both
     * coordinates.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set in startLocationUpdate and never cleared, so onResume adds no second location observer
     * once updates have started.
     */
    private var locationStarted = false

    lateinit var et_refNumber: TextInputEditText
    lateinit var textField_accountNo: TextInputLayout
    lateinit var textField_refNo: TextInputLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_nsc_reference_docs, container, false)
        // Must run before the listeners below are attached, because they read the lateinit fields
        // it assigns.
        initView(view)
        // When permission has to be requested instead, this method starts no updates; onResume
        // starts them once permission has been granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        val myApi = MyApi.getInstance()
        val repository = MetringRepo(myApi)
        // The factory is used only when no MeteringVM exists yet for this fragment; otherwise the
        // existing instance is returned.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(repository)
        ).get(MeteringVM::class.java)
        textField_refNo.setEndIconOnClickListener {
            val accNo = requireView().findViewById<TextInputEditText>(R.id.et_refNo)
            // The request goes ahead only when nullCheck returns false, meaning the field holds
            // text.
            if (!ValidationUtil.nullCheck(accNo, "Can't be empty")) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(textField_refNo, requireContext())

                    // Locking the field and hiding the icon blocks a second request while one is
                    // pending; both response paths restore them.
                    et_refNumber.isEnabled = false
                    textField_refNo.isEndIconVisible = false
                    // A leftover error value would be delivered at once to the error observer that
                    // getConsumerDetail registers, so it is cleared first.
                    viewModel.errorMessage.value = null
                    ProgressDialog.displayLoading(requireContext(), true)
                    getConsumerDetail(view)
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
        et_refNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val accNo = requireView().findViewById<TextInputEditText>(R.id.et_refNo)
                if (!ValidationUtil.nullCheck(accNo, "Can't be empty")) {
                    if (isOnline(requireContext())) {
                        HideKeyboard.hideKeyboard(textField_refNo, requireContext())

                        et_refNumber.isEnabled = false
                        textField_refNo.isEndIconVisible = false
                        viewModel.errorMessage.value = null
                        ProgressDialog.displayLoading(requireContext(), true)
                        getConsumerDetail(view)
                    } else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
                }
            }
            // Returning false reports the action as not handled, so the default editor handling
            // still runs.
            false
        }
        return view
    }

    fun initView(view: View) {
        textField_refNo = view.findViewById(R.id.textField_refNo)
        et_refNumber = view.findViewById(R.id.et_refNo)

    }

    /*Request the document upload details for the reference number and open the documents upload screen on success*/
    private fun getConsumerDetail(view: View) {
        var statusUpdateMap: HashMap<String, String> =
            HashMap<String, String>()
        // A missing preference yields null, and null.toString() sends the literal text "null".
        statusUpdateMap!!.put(
            "appServiceKey",
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        )
        statusUpdateMap!!.put(
            "userCode",
            AppPreferences.getPreferences().getString("userCode", null).toString()
        )
        statusUpdateMap!!.put(
            "appUserName",
            AppPreferences.getPreferences().getString("empLogin", null).toString()
        )
        statusUpdateMap!!.put(
            "appReleaseId", Constants.releaseId
        )
        statusUpdateMap!!.put(
            "userimei",
            AppPreferences.getPreferences().getString("userimei", null).toString()
        )
        statusUpdateMap!!.put(
            "appUserValue",
            AppPreferences.getPreferences().getString("appUserValue", null).toString()
        )
        // Coordinates are read once, here, so later fixes do not change a request already sent.
        statusUpdateMap!!.put("latitude", latitude.toString())
        statusUpdateMap!!.put("longitude", longitude.toString())
        // The typed text is sent as is, without trimming.
        statusUpdateMap!!.put("regNo", et_refNumber.text.toString())
        // The observer is bound to the view lifecycle, so no response reaches it after the view is
        // destroyed.
        viewModel.getNscDocsUpload(statusUpdateMap!!)?.observe(this.viewLifecycleOwner,
            Observer { it ->
                ProgressDialog.hideLoading()
                et_refNumber.isEnabled = true
                textField_refNo.isEndIconVisible = true

                try {
                    // Needs a successful response and a status exactly equal to "SUCCESS"; a null
                    // response makes the !! throw into the catch below.
                    if (it?.isSuccessful()!! && it?.body()!!.sTATUS.equals("SUCCESS")) {
                        val careId = it?.body()?.referenceNo
                        // The host activity must be an AppCompatActivity; replace removes this
                        // fragment from frag_container.
                        val activity = context as AppCompatActivity
                        val fragment = LTMultipleDocsUploadFragment()
                        val args = Bundle()
                        args.putString("careId", careId)
                        fragment.setArguments(args)
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.frag_container, fragment).commit()
                        return@Observer
                    }
                    // A missing body or status makes the trailing !! throw, which the catch turns
                    // into a snackbar.
                    if (it!!.isSuccessful()
                        && it.body()?.sTATUS?.equals("FAIL")!!
                    ) {
                        Snackbar.make(
                            textField_refNo,
                            it.body()?.sTATUSMSG.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                        return@Observer
                    }

                    // Reached for an unsuccessful response or any status other than SUCCESS or
                    // FAIL; with no body the alert reads "null".
                    AlertDialogUtils.showAlert(
                        it.body()?.sTATUSMSG.toString(), requireContext()
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    // Shows the exception text itself, for example a NullPointerException from one
                    // of the !! checks above.
                    Snackbar.make(textField_refNo, ex.toString(), Snackbar.LENGTH_SHORT).show()
                }

            });

        //show the api error messages
        viewModel.errorMessage.removeObservers(this.viewLifecycleOwner)
        // The line above drops earlier error observers, so repeated searches keep exactly one.
        viewModel.errorMessage.observe(this.viewLifecycleOwner, Observer {
            // Null and empty values are skipped, which is how the resets to null on this and
            // earlier lines stay silent.
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                et_refNumber.isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                textField_refNo.isEndIconVisible = true
                AlertDialogUtils.showAlert(it, requireContext())
                // Clearing the value after showing it stops the same message from being
                // redelivered when an observer is added on the next search.
                viewModel.errorMessage.value = null
            }
        })
    }

    /*create a Alert dialog message to display the success message and navigate to the documents upload fragment for next steps*/
    fun showSuccessAlert(message: String, careNo: String) {
        // Inflated without a parent, because the dialog supplies the window it is shown in.
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_detail_lt_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Not cancelable, so the success button is the only way to close it, and closing it always
        // navigates.
        messageBoxBuilder.setCancelable(false)
        // The shared layout hides the consumer name and shows tv_info3 for this message.
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info3).visibility = View.VISIBLE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        // show() returns the dialog that the button handler dismisses before navigating.
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {

            messageBoxInstance.dismiss()
            val activity = context as AppCompatActivity
            val fragment = LTMultipleDocsUploadFragment()
            val args = Bundle()
            // careNo goes under the same "careId" key that the response path uses.
            args.putString("careId", careNo)
            fragment.setArguments(args)
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frag_container, fragment).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where onCreateView only requested permission and the user granted it
        // afterwards.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /*Starting updating the location coordinates*/
    private fun startLocationUpdate() {
        // Set before observing so that a later onResume sees updates as already started.
        locationStarted = true
        // Bound to the fragment view's lifecycle, so fixes stop updating the fields when the view
        // is destroyed.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer {
            // Each new fix overwrites both values without filtering, so the most recent fix wins.
            latitude = it.latitude
            longitude = it.longitude
        })
    }
}
