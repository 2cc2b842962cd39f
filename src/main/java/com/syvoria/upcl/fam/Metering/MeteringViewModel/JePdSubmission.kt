/*
 * Sends a pending-disconnection submission through mainRepo and routes the result: a successful
 * Retrofit response goes to the LiveData held in the passed Ref, and a failed one has the
 * statusmsg field of its JSON error body passed to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JEsubmissionRequestModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.je_PendingDisconnectionSubmissionResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

suspend fun MeteringVM.jefinalSubmission_PD(mtrMap: Map<String, String>,
                              mtrSubmissionReq: JEsubmissionRequestModel,jefinalSubmission:Ref.ObjectRef<MutableLiveData<Response<je_PendingDisconnectionSubmissionResponse>>>) {

    // Being a suspend call, this must run inside a coroutine or another suspend function.
    val response = mainRepo.je_PD_submission(mtrMap, mtrSubmissionReq)
    if (response.isSuccessful)
        jefinalSubmission.element.postValue(response)
    else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
