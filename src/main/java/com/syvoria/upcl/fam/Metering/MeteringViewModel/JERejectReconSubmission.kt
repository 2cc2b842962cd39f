/*
 * Submits a reconnection-rejection map through mainRepo. Success is posted to jeRejectSubmission,
 * and a failure's statusmsg reaches onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.JE_ReconnectionRejectModel
import org.json.JSONObject
import retrofit2.Response

suspend fun MeteringVM.rejectReconSubmission(
    mtrMap: Map<String, String>,
    jeRejectSubmission: MutableLiveData<Response<JE_ReconnectionRejectModel>>


) {

        val response = mainRepo.je_Reject_Recon_submission(mtrMap);
        if (response?.isSuccessful!!) {
            jeRejectSubmission.postValue(response)
        } else {
            // The error body must be JSON with a statusmsg string, otherwise JSONObject or
            // getString throws a JSONException.
            val jObjError = JSONObject(response.errorBody()!!.string())
            onError(jObjError.getString("statusmsg").toString())
        }


}
