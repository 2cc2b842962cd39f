/*
 * Submits a JE meter check finalization approval and routes the result. It calls mainRepo with the
 * request map and body, then posts a successful Response to the LiveData or passes the error's
 * statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Finalization.model.JeApprovalSubmitReqModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationFinalApprovalResponse

import org.json.JSONObject

import retrofit2.Response

suspend fun MeteringVM.handleJeMtrCheckFinalizationApprove(
    mtrMap: Map<String, String>,
    jeSubmissionRequest: JeApprovalSubmitReqModel,
    mtrCheckFinaliztionApprovalResponse: MutableLiveData<Response<MtrCheckFinalizationFinalApprovalResponse>>
){
    // This is a suspend call, so the caller must run it inside a coroutine; the response is
    // handled only after it returns.
    val response = mainRepo.je_MtrCheckFinal_submission(mtrMap,  jeSubmissionRequest)
    if (response.isSuccessful){
        // postValue is safe from a background coroutine; if several posts arrive before the main
        // thread runs, only the last value is delivered.
        mtrCheckFinaliztionApprovalResponse.postValue(response)
    }else{
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
