/*
 * Submits a rejection map through mainRepo.je_Reject_submission. A successful JEInactiveResponse
 * is posted to the given LiveData, and a failure's statusmsg is sent to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JEInactiveResponse
import org.json.JSONObject
import retrofit2.Response

suspend fun MeteringVM.rejectSubmission(
    mtrMap: Map<String, String>,
    jeRejectSubmission: MutableLiveData<Response<JEInactiveResponse>>

) {

        val response = mainRepo.je_Reject_submission(mtrMap);
        if (response?.isSuccessful!!) {
            jeRejectSubmission.postValue(response)
        } else {
            // string() consumes the error body, so it can be read only once.
            val jObjError = JSONObject(response.errorBody()!!.string())
            onError(jObjError.getString("statusmsg").toString())
        }


}
