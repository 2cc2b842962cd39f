/*
 * Routes the JE approved response. A successful Response is posted to the given LiveData, and
 * otherwise the error body is parsed and its statusmsg passed to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.LineMan.Model.loginModel.JEApprovedResponseModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.handleJEApproved(response : Response<JEApprovedResponseModel>, jeApprovedResponse : MutableLiveData<Response<JEApprovedResponseModel>>){
    if (response.isSuccessful){
        jeApprovedResponse.postValue(response)
    }else{
        // The error body is read once and parsed as JSON to extract the server's statusmsg.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
