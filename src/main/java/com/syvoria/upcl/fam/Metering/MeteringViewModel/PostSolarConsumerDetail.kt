/*
 * Routes an already-fetched solar search Response: a success goes to the LiveData, and a failure
 * goes to onError with the server's status message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Model.SolarSearchModel

import org.json.JSONObject

import retrofit2.Response

 fun MeteringVM.postSolarConsumerDetail(
    response: Response<SolarSearchModel>,
  consumerDatailList: MutableLiveData<Response<SolarSearchModel>>
) {

    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        // The error body must be JSON with a statusmsg key, or JSONException is thrown.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
