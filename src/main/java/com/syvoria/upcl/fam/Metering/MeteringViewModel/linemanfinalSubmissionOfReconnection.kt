/*
 * Sends the lineman's final reconnection submission, made of mtrMap and the request model, through
 * mainRepo. A successful Response is posted unchanged to the LiveData inside the ref; a failure's
 * statusmsg from the JSON error body goes to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.LineMan.Reconnection.Model.LinemanReconnectionSubmissionRequestModel
import com.syvoria.upcl.fam.LineMan.Reconnection.Model.LinemanReconntionSubmissionResponse

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

suspend fun MeteringVM.linemanfinalSubmissionOfReconnection(
    mtrMap: MutableMap<String, String>,
    mtrSubmissionReq: LinemanReconnectionSubmissionRequestModel,
    linemanReconSubmission: Ref.ObjectRef<MutableLiveData<Response<LinemanReconntionSubmissionResponse>>>
) {
    val mtrCapacityResponse =
        mainRepo.lineman_reconnection_submission(mtrMap, mtrSubmissionReq)
    if (mtrCapacityResponse.isSuccessful) {
        // postValue works off the main thread, and observers receive the value later on the main
        // thread.
        linemanReconSubmission.element.postValue(mtrCapacityResponse)
    } else {
        val jObjError =
            JSONObject(mtrCapacityResponse.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
