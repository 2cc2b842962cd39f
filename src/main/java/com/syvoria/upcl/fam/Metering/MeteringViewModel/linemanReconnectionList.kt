/*
 * Fetches the lineman reconnection list through mainRepo. A successful Response is posted
 * unchanged to the LiveData held in the ref; a failed one has its error body's statusmsg passed to
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.LineMan.Reconnection.Model.FrwdedReconnectionList

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

suspend fun MeteringVM.linemanReconnectionList(
    mtrMap: Map<String, String>,
    linemanReconnectionList: Ref.ObjectRef<MutableLiveData<Response<FrwdedReconnectionList>>>
) {
    val response = mainRepo.linemanRecoonectionList(mtrMap)
    if (response.isSuccessful){
        linemanReconnectionList.element.postValue(response)
    }else{
        // The error body is parsed as JSON, and getString throws if statusmsg is absent.
        val jObjError =
            JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
