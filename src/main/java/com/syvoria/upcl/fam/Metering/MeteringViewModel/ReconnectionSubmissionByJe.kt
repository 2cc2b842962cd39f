/*
 * Sends a reconnection submission by the JE through mainRepo and routes the result: success goes
 * to the LiveData held by the Ref, and failure goes to onError with the statusmsg from the JSON
 * error body.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionSubmissionByJeModel
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionSubmissionRequestModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

suspend fun   MeteringVM.jefinalSubmission_reconnection(mtrMap: Map<String, String>,
                                                                   mtrSubmissionReq: ReconnectionSubmissionRequestModel,jefinalSubmissionReconnection:Ref.ObjectRef<MutableLiveData<Response<ReconnectionSubmissionByJeModel>>>) {

    val response = mainRepo.ReconnectionsubmissionByJe(mtrMap, mtrSubmissionReq)
    if (response.isSuccessful)
        jefinalSubmissionReconnection.element.postValue(response)
    else {
        // string() consumes the error body, so it is read only once here, before parsing.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
