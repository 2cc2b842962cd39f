/*
 * Submits a lineman meter finalization request with the mtrMap values and routes the result: the
 * whole successful Response goes to the LiveData referenced by the Ref, and a failed one has its
 * error body parsed as JSON for onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.LinemanMtrFinalizationSubmissionResponse
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.Request.LinamamMtrFinalizationSubmissionRequest
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

suspend fun  MeteringVM.linemanMtrFinalizationsubmit(mtrMap: Map<String, String>,
                               linemanSubmisionRequest: LinamamMtrFinalizationSubmissionRequest,linemanMtrFinalList:Ref.ObjectRef<MutableLiveData<Response<LinemanMtrFinalizationSubmissionResponse>>>) {

    val response = mainRepo.linemanMtrFinalizationsubmit(mtrMap, linemanSubmisionRequest)
    if (response.isSuccessful)
        linemanMtrFinalList.element.postValue(response)
    else {
        // A 400 reply, for example, ends up here; the body is read once as a string and parsed,
        // and only its statusmsg text reaches onError.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
