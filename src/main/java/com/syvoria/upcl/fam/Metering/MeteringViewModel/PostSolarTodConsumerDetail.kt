/*
 * Splits a solar TOD details Response: a successful one is posted to consumerDatailList, and an
 * unsuccessful one only reaches onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodDetailsModel

import org.json.JSONObject

import retrofit2.Response

 fun MeteringVM.postSolarTodConsumerDetail(
    response: Response<SolarTodDetailsModel>,
  consumerDatailList: MutableLiveData<Response<SolarTodDetailsModel>>
) {

    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        // string() consumes the error body, so it is read once and then parsed for statusmsg.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
