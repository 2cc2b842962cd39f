/*
 * Sends an estimation approval submission result to its observers: success posts the whole
 * response to the given LiveData, and failure forwards the server's status message to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.estimationApprovalSubmissionResponse

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.handleNscEstimationApprovalSubmission(response: Response<estimationApprovalSubmissionResponse>, estimationSubmission: MutableLiveData<Response<estimationApprovalSubmissionResponse>>){
    if (response.isSuccessful){
        // postValue may be called off the main thread, and observers receive the response on the
        // main thread.
        estimationSubmission.postValue(response)
    }else{

        val  jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("STATUSMSG").toString())
    }
}
