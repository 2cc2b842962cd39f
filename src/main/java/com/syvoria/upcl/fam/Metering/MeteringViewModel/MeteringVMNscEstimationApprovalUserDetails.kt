/*
 * Delivers the estimation approval preview response: a successful one goes unchanged to the
 * supplied LiveData, and any other has its JSON error body read for a message that is passed to
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.estimationApprovalPreviewResponse

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.handleNscEstimationApprovalUserDetails(response: Response<estimationApprovalPreviewResponse>, estimationDetails: MutableLiveData<Response<estimationApprovalPreviewResponse>>){
    if (response.isSuccessful){
        estimationDetails.postValue(response)
    }else{

        val  jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("STATUSMSG").toString())
    }
}
