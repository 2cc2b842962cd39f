/*
 * Sends a JE reconnection final-approval request through mainRepo and, on a 2xx reply, posts the
 * Response to the LiveData inside the Ref; any other status passes the statusmsg of its JSON error
 * body to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionFinalApprovalRequestModel
import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

suspend fun MeteringVM.jefinalReconectionSubmission(mtrMap: Map<String, String>,
                               mtrSubmissionReq: ReconnectionFinalApprovalRequestModel,jefinalSubmission:Ref.ObjectRef<MutableLiveData<Response<ReconnectionResponseModel>>>) {

    val response = mainRepo.je_reconnection_submission(mtrMap,mtrSubmissionReq)
    if (response.isSuccessful)
        // The LiveData is reached through element, so whichever one the caller stored in the Ref
        // receives the response.
        jefinalSubmission.element.postValue(response)
    else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
