/*
 * Shows a read-only detail screen for a forwarded check-meter record and lets the user reject it.
 * onCreateView inflates the layout, wires the reject button and copies each string from the
 * fragment's arguments into its TextView, so the opening screen must supply every key. A tap on
 * reject goes through onClick to rejectRequest. That method builds a parameter map from Constants,
 * stored preferences and the "id" argument, calls MeteringVM.JE_MtrCheckFinalization_Reject, and
 * watches both the returned LiveData and errorMessage. On status SUCCESS, showSuccessAlert opens a
 * dialog whose button leads back to HomePageActivity.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationRejectionResponse
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

import retrofit2.Response

import soup.neumorphism.NeumorphButton

class JEForwardedFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_je_forwarded, container, false)

        // The reject button is the only view wired to onClick, so its id is the only one the when
        // in onClick acts on.
        view.findViewById<NeumorphButton>(R.id.btn_Reject_je).setOnClickListener(this)

        // Fills the fields before the view is returned, so they show the record from the first
        // frame; the data comes only from arguments, with no network call.
        seForwardedData(view)

        return view
    }

    /**
     * Copies one argument string into each TextView. Each read is
     * arguments?.getString(key).toString(), so a missing Bundle or key shows the four letters null
     * rather than an empty field. Keys must match the sender's exactly, including checkMeterstatus
     * with a lower-case s.
     */
    private fun seForwardedData(view: View) {

        val headertext: TextView = view.findViewById(R.id.header_text)
        headertext.text = "Forwarded Detail"

        val consumerNameView = view.findViewById<TextView>(R.id.tv_consumerName_)
        consumerNameView.text = arguments?.getString("scname").toString()

        val consumerNumberView = view.findViewById<TextView>(R.id.tv_consumerNumber)
        consumerNumberView.text = arguments?.getString("scno").toString()

        val accountNumberView = view.findViewById<TextView>(R.id.tv_accountNumber)
        accountNumberView.text = arguments?.getString("accountNo").toString()

        val checkMeterNumberView = view.findViewById<TextView>(R.id.tv_checkMtrNum)
        checkMeterNumberView.text = arguments?.getString("checkMeterNumber").toString()

        val checkMeterInitialReadingView = view.findViewById<TextView>(R.id.tv_cMtrInitialReading)
        checkMeterInitialReadingView.text = arguments?.getString("checkMeterInitialReading").toString()

        val checkMeterInitialReadingDateView = view.findViewById<TextView>(R.id.tv_cMtrInitialReadingDate)
        checkMeterInitialReadingDateView.text = arguments?.getString("checkMeterInitialReadingDate").toString()

        val checkMeterMakeView = view.findViewById<TextView>(R.id.tv_cMtrMake)
        checkMeterMakeView.text = arguments?.getString("checkMeterMake").toString()

        val checkMeterStatusView = view.findViewById<TextView>(R.id.tv_cMtrStatus)
        checkMeterStatusView.text = arguments?.getString("checkMeterstatus").toString()

        val checkMeterTypeView = view.findViewById<TextView>(R.id.tv_cMtrType)
        checkMeterTypeView.text = arguments?.getString("checkMeterType").toString()

        val actualMeterNumberView = view.findViewById<TextView>(R.id.tv_actMtrNum)
        actualMeterNumberView.text = arguments?.getString("actualMeterNumber").toString()

        val actualMeterInitialReadingView = view.findViewById<TextView>(R.id.tv_aMtrInitialReading)
        actualMeterInitialReadingView.text = arguments?.getString("actualInitialReading").toString()

        val actualMeterInitialReadingDateView = view.findViewById<TextView>(R.id.tv_aMtrInitialReadingDate)
        actualMeterInitialReadingDateView.text = arguments?.getString("actualInitialReadingDate").toString()

        val actualMeterMakeView = view.findViewById<TextView>(R.id.tv_aMtrMake)
        actualMeterMakeView.text = arguments?.getString("actualMeterMake").toString()

        val actualMeterStatusView = view.findViewById<TextView>(R.id.tv_aMtrStatus)
        actualMeterStatusView.text = arguments?.getString("actualMeterStatus").toString()

        val actualMeterTypeView = view.findViewById<TextView>(R.id.tv_aMtrType)
        actualMeterTypeView.text = arguments?.getString("actualMeterType").toString()

        val coverSeal1View = view.findViewById<TextView>(R.id.tv_CoverSeal1_)
        coverSeal1View.text = arguments?.getString("coverSeal1").toString()

        val coverSeal2View = view.findViewById<TextView>(R.id.tv_CoverSeal2_)
        coverSeal2View.text = arguments?.getString("coverSeal2").toString()

        val bodySeal1View = view.findViewById<TextView>(R.id.tv_BodySeal1_)
        bodySeal1View.text = arguments?.getString("bodySeal1").toString()

        val bodySeal2View = view.findViewById<TextView>(R.id.tv_BodySeal2_)
        bodySeal2View.text = arguments?.getString("bodySeal2").toString()

        val linemanAssignedDateView = view.findViewById<TextView>(R.id.tv_linemanAssignedDate)
        // Keeps only the text before the first T, so a value such as 12T05 shows as 12 and a value
        // with no T shows whole; a missing key still shows null.
        linemanAssignedDateView.text = arguments?.getString("linemanRequestAssignDate").toString().split("T")[0]

        val jeRemarkView = view.findViewById<TextView>(R.id.tv_jeRemark)
        jeRemarkView.text = arguments?.getString("jeRemarks").toString()

    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.btn_Reject_je -> {
               rejectRequest()
            }
        }
    }

    /**
     * Sends the rejection for the record whose id came in the arguments. The loader is shown
     * first, and every outcome below (success, failure, exception or error message) hides it
     * again.
     */
    private fun rejectRequest() {
        ProgressDialog.displayLoading(context, true)

        val mainRepository = MetringRepo(MyApi.getInstance())
        lateinit var model: MeteringVM
        // ViewModelProvider keyed on this fragment returns the same MeteringVM on every tap, so
        // errorMessage observers from earlier taps stay attached unless they are removed below.
        model = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java)

        // Every value is a String; a preference that was never stored becomes the text null
        // through toString and is sent that way.
        val disConReqParaMap = HashMap<String, String>()

        disConReqParaMap.put("appReleaseId", Constants.releaseId)

        disConReqParaMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )

        disConReqParaMap.put(
            "userId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )

        disConReqParaMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )

        // The request id comes from the same arguments that fill the screen, so the rejection
        // targets the record on display.
        disConReqParaMap.put(
            "requestId",
            arguments?.getString("id").toString()
        )

        // Both observers are bound to this fragment's view, so they go away with it.
        model?.JE_MtrCheckFinalization_Reject(
            disConReqParaMap
        )?.observe(viewLifecycleOwner, { response: Response<*>? ->

            try {

                // A null body or any status other than "SUCCESS" closes the loader and shows the
                // failure dialog, which stays on this screen, with statusmsg possibly null.
                if ((response?.body() as MtrCheckFinalizationRejectionResponse?)?.status == "SUCCESS") {

                    ProgressDialog.hideLoading()
                    showSuccessAlert((response?.body() as MtrCheckFinalizationRejectionResponse?)?.statusmsg)
                } else {

                    ProgressDialog.hideLoading()

                    AlertDialogUtils.showFailedAlert(requireContext(), (response?.body() as MtrCheckFinalizationRejectionResponse?)?.statusmsg.toString())
                }

            } catch (e: Exception) {
                // Reached when anything in the handler throws, for example if the body is not a
                // MtrCheckFinalizationRejectionResponse and the cast fails; the exception text
                // appears in a short toast.
                e.printStackTrace()
                ProgressDialog.hideLoading()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT)
                    .show()
            }
        })

        // Clearing first leaves one errorMessage observer however many times reject is tapped, so
        // a single error raises a single alert.
        model.errorMessage.removeObservers(viewLifecycleOwner)
        model.errorMessage.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(it, requireContext())
                // Resetting to null means the next observe call does not replay this error,
                // because LiveData hands a new active observer the current value at once; the
                // isNullOrEmpty check lets that null pass silently.
                model.errorMessage.value = null
            }
        })
    }

    /**
     * Shows the status message in a custom dialog; a null message leaves the text view empty.
     */
    fun showSuccessAlert(message: String?) {

        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.reject_success_layout, null)

        //Building the alertdialog
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)

        // Not cancelable, so back presses and taps outside do nothing, and the button below is the
        // only way out.
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        //show the alart box
        val messageBoxInstance = messageBoxBuilder.show()

        val yes = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        // Dismisses the dialog, opens HomePageActivity, then finishes the hosting activity so that
        // back does not return to this record.
        yes.setOnClickListener {
            messageBoxInstance.dismiss()

            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

}
