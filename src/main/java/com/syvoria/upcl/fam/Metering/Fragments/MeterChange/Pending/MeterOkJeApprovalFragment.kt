/*
 * Shows one pending meter change request for approval and submits that approval to the server.
 * onCreateView fills display fields from the fragment arguments, builds the MeteringVM from a
 * repository over MyApi, and starts tracking device location, either at once or from onResume once
 * permission is granted. The approve button leads to confirmAlert, and then to meterOkSubmit,
 * which sends the fields that initView stored. meterOkSubmit then watches the returned LiveData
 * and the view model's errorMessage and shows an outcome dialog, snackbar or toast. A successful
 * submit ends in a dialog that opens HomePageActivity and finishes the current activity.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.MeterOkSubmitModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import soup.neumorphism.NeumorphButton

class MeterOkJeApprovalFragment : Fragment(),View.OnClickListener{

    lateinit var viewModel: MeteringVM
    lateinit var headerText: TextView
    lateinit var btn_approve: NeumorphButton
    var serviceNumber: String = ""
    var consumerName: String = ""
    var requestId: String = ""
    var accountNumber: String = ""
    /**
     * Only the setter's JVM name changes, to setId, and the getter keeps its default name.
     */
    @set:JvmName("setId")
    var id_2: String = ""
    var additionalRemarks: String = ""
    var meterChangeDate: String = ""
    var newMeterInitialReadingkwh: String = ""
    var newMeterSealingReferenceNumber: String = ""
    var remarks: String = ""
    var mtrChngReqId: String = ""
    var categoryName: String = ""
    var address: String = ""
    var previousMeterReadingDate: String = ""
    var latitude = 0.0
    var longitude = 0.0
    /**
     * This flag stops a second location observer when onResume runs after onCreateView has already
     * started updates.
     */
    private var locationStarted = false
    lateinit var mProgressDialog: ProgressDialog
    lateinit var progressDialog: LinearProgressIndicator



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_meter_ok_je_approval, container, false)
        initView(view)
        // This must follow initView, because headerText is lateinit and is assigned there, so an
        // earlier access would throw.
        headerText.text = "Meter Ok Approval"
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // The fragment is the ViewModelStoreOwner, so the same MeteringVM is returned across
        // configuration changes, and the factory supplies the repository.
        viewModel=ViewModelProvider(this,MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // Location updates start here only when the check passes. When permission has to be
        // requested, latitude and longitude keep 0.0 until onResume finds it granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }


        btn_approve.setOnClickListener(this)

        return view
    }

    /**
     * Must run before anything reads headerText or btn_approve. It also stores the argument
     * strings that meterOkSubmit later puts in the request.
     */
    private fun initView(view: View) {

        headerText = view.findViewById(R.id.header_text)
        btn_approve = view.findViewById(R.id.btn_approve)
        // A missing argument or a null Bundle gives null, and toString turns that into the text
        // "null". The replace calls below blank it for display, but these fields keep "null".
        serviceNumber = arguments?.getString("serviceNumber").toString()
        consumerName = arguments?.getString("consumerName").toString()
        requestId = arguments?.getString("requestId").toString()
        accountNumber = arguments?.getString("accountNumber").toString()
        additionalRemarks = arguments?.getString("additionalRemarks").toString()
        meterChangeDate = arguments?.getString("meterChangeDate").toString()
        newMeterInitialReadingkwh = arguments?.getString("newMeterInitialReadingkwh").toString()
        newMeterSealingReferenceNumber =
            arguments?.getString("newMeterSealingReferenceNumber").toString()
        remarks = arguments?.getString("remarks").toString()
        mtrChngReqId = arguments?.getString("mtrChngReqId").toString()
        view.findViewById<TextView>(R.id.tv_serviceNumber).text =
            serviceNumber.replace("null", "")
        view.findViewById<TextView>(R.id.tv_consumerName).text =
            consumerName.replace("null", "")
        view.findViewById<TextView>(R.id.tv_meterReading).text =
            newMeterInitialReadingkwh.replace("null", "")
        view.findViewById<TextView>(R.id.tv_sealingDate).text =
            meterChangeDate.replace("null", "")
        view.findViewById<TextView>(R.id.tv_sealReferenceNo).text =
            newMeterSealingReferenceNumber.replace("null", "")
        view.findViewById<TextView>(R.id.tv_remarks).text = remarks.replace("null", "")



    }

    /**
     * The view model is always built in onCreateView before the listener is set, so viewModel is
     * initialized whenever this runs.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btn_approve -> {
                // Resetting errorMessage first means that when meterOkSubmit re-registers its
                // observer, LiveData delivers null rather than the last error again.
                viewModel.errorMessage.value = null
                confirmAlert()

            }
        }

    }

    //Show success Alert Dialog Message Box
    fun showSuccessAlert(message: String) {
        // The dialog cannot be cancelled, so its button is the only way out. That button dismisses
        // the dialog, starts HomePageActivity and finishes the hosting activity.
        val m_inflater = LayoutInflater.from(context)
        val m_confirmalert = m_inflater.inflate(R.layout.success_layout, null, false)
        val m_confirmBuilder = AlertDialog.Builder(context)
            .setView(m_confirmalert)
        m_confirmBuilder.setCancelable(false)
        val m_messageInfo = m_confirmalert.findViewById<TextView>(R.id.tv_success_info)
        m_messageInfo.text = message
        val m_ConfirmDialog = m_confirmBuilder.show()
        val m_btnAdd = m_confirmalert.findViewById<NeumorphButton>(R.id.success_button)
        m_btnAdd.setOnClickListener {
            m_ConfirmDialog.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    private fun startLocationUpdate() {
        // This is set before observing, so onResume will not start a second observer.
        locationStarted = true
        // Observed with the view lifecycle as owner, so fixes stop once this fragment's view is
        // gone.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer {
            // Each fix overwrites both coordinates, so they always hold the latest location
            // received, or 0.0 before the first one.
            latitude = it.latitude
            longitude = it.longitude

        })
    }

    /**
     * This handles the case where permission was requested in onCreateView and granted while the
     * fragment was not resumed.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }


    /**
     * The request is sent only from the OK button. Cancel, and back-press because the dialog is
     * cancelable, close it without submitting.
     */
    private fun confirmAlert()
    {
        val builder = AlertDialog.Builder(context)
        //set message for alert dialog
        builder.setMessage("Are you sure want to Approved this Record?")
            .setCancelable(true)
            .setTitle("Alert")

        //performing positive action
            .setPositiveButton("OK") { dialogInterface: DialogInterface, i: Int ->
                meterOkSubmit()
            }
            .setNegativeButton("Cancel"
            ) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
        builder.show()
    }


    /**
     * Each call creates a new ProgressDialog that cannot be cancelled. Its own Cancel button only
     * closes the dialog, and the request observer below stays registered.
     */
    private fun meterOkSubmit() {


        //Loader
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog!!.setTitle("Submitting")
        mProgressDialog!!.setMessage("Please Wait .......")
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog!!.dismiss()
            mProgressDialog!!.hide()
            mProgressDialog!!.cancel()
        }
        mProgressDialog!!.show()




        // The two preference reads default to null, so a missing user or office id reaches the
        // model as the text "null".
        val mtrChangeReqModel= MeterOkSubmitModel(
            requestId!!,
            mtrChngReqId!!,
            serviceNumber!!,
            newMeterInitialReadingkwh!!.toString(),
            remarks!!.toString(),
            meterChangeDate!!.toString(),
            newMeterSealingReferenceNumber!!.toString(),
            AppPreferences.preferences.getString("empUserId", null).toString(),
            AppPreferences.preferences.getString("empOfficeid", null).toString()


        )

        // These values go to the view model together with the model. Missing preferences become
        // "null" in the same way.
        val userSearchpParaMap= HashMap<String, String>()
        userSearchpParaMap.put("appReleaseId",Constants.releaseId)
        userSearchpParaMap.put("appServiceKey",AppPreferences.preferences.getString("appServiceKey",null).toString())
        userSearchpParaMap.put("UserId",AppPreferences.preferences.getString("empUserId",null).toString())
        userSearchpParaMap.put("userimei",AppPreferences.preferences.getString("userimei",null).toString())
        Log.e("mtrChangeReqModel",mtrChangeReqModel.toString())
        // the service key is kept out of the log
        Log.e("userSearchpParaMap",(userSearchpParaMap - "appServiceKey").toString())


        // Observed with the view lifecycle owner. Every emission first closes the progress dialog
        // and then branches on the exact, case-sensitive status text.
        viewModel.meterOkSubmit(userSearchpParaMap, mtrChangeReqModel).observe(viewLifecycleOwner, Observer {

            mProgressDialog!!.hide()
            mProgressDialog!!.cancel()
            mProgressDialog!!.dismiss()

            // Any exception thrown while showing the outcome is caught and reported as a short
            // toast.
            try {
                // "SUCCESS" leads to the success dialog, "FAILED" to a snackbar, and "FAIL" to a
                // failed alert. Any other status, including a null response or body, goes to the
                // else branch.
                when {
                    (it?.body()?.status==("SUCCESS")) -> {


                        it?.let {

                            showSuccessAlertOk(it.body()?.statusMessage.toString()
                            )
                        }


                    }
                    (it?.body()?.status==("FAILED")) -> {

                        // view!! expects the fragment's view to exist when the response arrives,
                        // and the snackbar is anchored to the view found by that id.
                        Snackbar.make(view!!.findViewById<Button>(R.id.button_powerOutage), it?.body()?.statusMessage.toString(), Snackbar.LENGTH_LONG).show()

                    }
                    (it?.body()?.status==("FAIL")) -> {

                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            it?.body()?.statusMessage.toString()
                        )

                    }
                    else -> {

                        // Unlike the branches above, statusMessage is passed without toString, so
                        // a missing body passes null here.
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            it?.body()?.statusMessage
                        )

                    }


                }


            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }


        })
        // Registered each time a submit runs, replacing the earlier one. Only non-null, non-empty
        // messages raise an alert, so the reset to null on click stays silent.
        viewModel.errorMessage.removeObservers(this)
        // The owner is the fragment itself rather than its view lifecycle, so this observer stays
        // active until the fragment is destroyed.
        viewModel.errorMessage.observe(this, Observer {
            if (!it.isNullOrEmpty())
                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    it.toString()
                )
        })

    }


    /**
     * This is the success path from meterOkSubmit, and its dialog returns the user to
     * HomePageActivity.
     */
    fun showSuccessAlertOk(message: String) {
        val m_inflater = LayoutInflater.from(context)
        val m_confirmalert = m_inflater.inflate(R.layout.success_layout, null, false)
        val m_confirmBuilder = AlertDialog.Builder(context)
            .setView(m_confirmalert)
        m_confirmBuilder.setCancelable(false)
        val m_messageInfo = m_confirmalert.findViewById<TextView>(R.id.tv_success_info)
        m_messageInfo.text = message
        val m_ConfirmDialog = m_confirmBuilder.show()
        val m_btnAdd = m_confirmalert.findViewById<NeumorphButton>(R.id.success_button)
        m_btnAdd.setOnClickListener {
            m_ConfirmDialog.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }


}
