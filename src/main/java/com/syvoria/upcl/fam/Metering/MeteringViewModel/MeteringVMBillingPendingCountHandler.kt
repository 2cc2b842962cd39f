/*
 * Routes a pending billing approval count response. A success is posted unchanged to the supplied
 * LiveData, and a failure is reported as its statusmsg text via onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Billing.BillingModel.BillingApprovalCountModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.handleBillingPendingCount(response : Response<BillingApprovalCountModel>, billApprovalPendingCountResponse : MutableLiveData<Response<BillingApprovalCountModel>>){
    if (response.isSuccessful){
        // postValue may be called from a background thread; when several posts arrive before the
        // main thread runs, observers get only the last one.
        billApprovalPendingCountResponse.postValue(response)
    } else{
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
