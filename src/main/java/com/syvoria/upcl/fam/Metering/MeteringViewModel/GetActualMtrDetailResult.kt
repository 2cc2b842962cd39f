/*
 * Posts a successful actual-meter-details response to consumerDatailList; an unsuccessful one has
 * its JSON error body read and its "statusmsg" field passed to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ActualMeterDetails

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.getActualMtrDetailResult(
    response: Response<ActualMeterDetails>,
    consumerDatailList: MutableLiveData<Response<ActualMeterDetails>>,
) {
    if (response.isSuccessful) {
        // Nothing is posted on failure, so observers keep the previous value.
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
