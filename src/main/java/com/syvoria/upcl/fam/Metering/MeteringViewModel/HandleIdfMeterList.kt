/*
 * Delivers the IDF meter list response to the given LiveData, or on an HTTP error passes the
 * server's status message to the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.MeterIdfListModel

import org.json.JSONObject

import retrofit2.Response

internal fun handleIdfMeterList(response: Response<MeterIdfListModel>, liveData: MutableLiveData<Response<MeterIdfListModel>>, vm: MeteringVM) {
    if(response.isSuccessful){
        liveData.postValue(response)
    }else{
        val jObjError =  JSONObject(response.errorBody()!!.string())
        // getString throws JSONException if statusmsg is absent from the error JSON.
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
