/*
 * Posts a successful inspection-forward response for observers, and turns a failed one into an
 * onError call with the body's message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel

import org.json.JSONObject

import retrofit2.Response

internal fun handleInspectionForward(response: Response<MtrChangeResponseModel>, inspectionForward: MutableLiveData<Response<MtrChangeResponseModel>>, vm: MeteringVM) {
    if(response.isSuccessful){
        inspectionForward.postValue(response)
    }else{
        val jObjError =  JSONObject(response.errorBody()!!.string())
        // Here the message is read under the uppercase key STATUSMSG, and JSONObject keys are
        // case-sensitive.
        vm.onError(jObjError.getString("STATUSMSG").toString())
    }
}
