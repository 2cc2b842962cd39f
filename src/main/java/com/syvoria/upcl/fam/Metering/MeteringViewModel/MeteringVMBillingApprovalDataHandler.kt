/*
 * Routes a billing approval data response. A success posts the whole Response to the given
 * LiveData, and a failure sends the error body's statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Billing.BillingModel.ApprovalDataModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.handleBillingApprovalData(response : Response<ApprovalDataModel>, billingApprovalDataModel : MutableLiveData<Response<ApprovalDataModel>>){
    if (response.isSuccessful){
        billingApprovalDataModel.postValue(response)
    } else{
        // Any non-2xx reply lands here, and its error body is parsed as JSON; string() consumes
        // the body, so it can be read only once.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
