package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.widget.Toast

import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LeDocsResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives the reply to the power-outage upload started by the fragment in outer.
 */
internal class PowerOutageFragmentUploadImageCallback(val outer : PowerOutageFragment) :
    Callback<LeDocsResponseModel> {
    override fun onResponse(
        call: Call<LeDocsResponseModel>,
        response: Response<LeDocsResponseModel>
    ) {
        // Hide and dismiss the progress dialog
        outer.mProgressDialog.let {
            // The dialog is closed on every reply, before the status is examined.
            it.dismiss()
            it.hide()
            it.cancel()
        }
        // Status is compared ignoring case. On "SUCCESS" with a successful HTTP code, the server
        // message is shown while the fragment is attached, and fileAdhaar is deleted if set. Any
        // other status, or a missing body, shows nothing.
        if (response.isSuccessful() && response.body()?.status.equals(
                "SUCCESS",
                ignoreCase = true
            )
        ) {
            if (outer.context != null) outer.showSuccessAlert(response.body()?.statusmsg.toString())
            outer.fileAdhaar?.delete()
        } else if (response.body()?.status.equals("FAIL", ignoreCase = true)
        ) {
            // Nothing is shown if the fragment is no longer attached.
            Toast.makeText(outer.context ?: return, response.body()?.statusmsg ?: "", Toast.LENGTH_SHORT)
                .show()
        } else if (response.body()?.status.equals(
                "FAILED",
                ignoreCase = true
            )
        ) {
            Toast.makeText(outer.context ?: return, response.body()?.statusmsg ?: "", Toast.LENGTH_SHORT)
                .show()
        } else if (response.body()?.status.equals(
                "ERROR",
                ignoreCase = true
            )
        ) {
            Toast.makeText(outer.context ?: return, response.body()?.statusmsg ?: "", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * On network failure the dialog is closed and the error message is shown.
     */
    override fun onFailure(call: Call<LeDocsResponseModel>, t: Throwable) {
        // Hide and dismiss the progress dialog
        outer.mProgressDialog.let {
            it.dismiss()
            it.hide()
            it.cancel()
        }
        outer.context?.let {
            Toast.makeText(it, t.message ?: t.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
