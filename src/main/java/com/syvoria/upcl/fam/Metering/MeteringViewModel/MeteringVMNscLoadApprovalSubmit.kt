/*
 * Handles the load approval submission reply by posting a successful response to submitData, or by
 * parsing the JSON error body and giving its STATUSMSG text to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.loadApprovalSubmissionResponse

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.handleNscLoadApprovalSubmit(response: Response<loadApprovalSubmissionResponse>, submitData: MutableLiveData<Response<loadApprovalSubmissionResponse>>){
    if (response.isSuccessful){
        submitData.postValue(response)
    }else{

        val  jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("STATUSMSG").toString())
    }
}
