/*
 * Forwards the load approval user details reply: a 2xx response goes to
 * consumerDetailsLoadApproval, and any other status has its JSON error body's statusmsg passed to
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.LoadApprovalUserDetailsResponse

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.handleUserDetailsOfLoadApprovalResponse(
    response: Response<LoadApprovalUserDetailsResponse>,
    consumerDetailsLoadApproval: MutableLiveData<Response<LoadApprovalUserDetailsResponse>>
) {
    if (response.isSuccessful) {
        // ✅ directly post Response<...>
        consumerDetailsLoadApproval.postValue(response)
    } else {
        // isSuccessful covers codes 200 through 299, so a 3xx or 4xx reply lands here.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
