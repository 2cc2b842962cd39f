/*
 * Sends a JE meter check finalization rejection built from a string map and routes the reply.
 * Success goes to the LiveData, and failure goes to onError as the statusmsg.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationRejectionResponse

import org.json.JSONObject

import retrofit2.Response

suspend fun MeteringVM.handleJeMtrCheckFinalizationReject(
    mtrMap: Map<String, String>,
    mtrCheckFinaliztionRejectionResponse: MutableLiveData<Response<MtrCheckFinalizationRejectionResponse>>
){
    // Unlike the approval path, this suspend call sends only the map, with no request body.
    val response = mainRepo.MtrfinalizationJE_Rejection(mtrMap)
    if (response.isSuccessful){
        mtrCheckFinaliztionRejectionResponse.postValue(response)
    }else{
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
