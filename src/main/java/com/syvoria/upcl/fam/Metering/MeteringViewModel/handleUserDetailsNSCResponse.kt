/*
 * Forwards the NSC user details reply: a 2xx response is posted to consumerDatailList, and any
 * other status has its error body's statusmsg sent to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscUserDetailsResponse

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.handleUserDetailsNSCResponse(
    response: Response<nscUserDetailsResponse>,
    consumerDatailList: MutableLiveData<Response<nscUserDetailsResponse>>
) {
    if (response.isSuccessful) {
        // Observers receive the full Response, so they must check body() for null themselves.
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
