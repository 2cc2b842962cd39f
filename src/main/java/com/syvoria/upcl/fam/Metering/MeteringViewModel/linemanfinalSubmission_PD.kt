/*
 * Submits the lineman's pending-disconnection result through mainRepo's PD submission call. It
 * splits success and error the same way as the reconnection submission: it posts the Response to
 * the referenced LiveData, or it passes the error body's statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.LinemanSubmissionRequestModel
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.linemanDisconnectionResponseModel

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

suspend fun MeteringVM.linemanfinalSubmission_PD(
    mtrMap: MutableMap<String, String>,
    mtrSubmissionReq: LinemanSubmissionRequestModel,
    linemanfinalSubmission: Ref.ObjectRef<MutableLiveData<Response<linemanDisconnectionResponseModel>>>
) {
    val mtrCapacityResponse =
        mainRepo.lineman_PD_submission(mtrMap, mtrSubmissionReq)
    if (mtrCapacityResponse.isSuccessful) {
        // Only successful Responses reach observers; on a failure nothing is posted.
        linemanfinalSubmission.element.postValue(mtrCapacityResponse)
    } else {
        val jObjError =
            JSONObject(mtrCapacityResponse.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
