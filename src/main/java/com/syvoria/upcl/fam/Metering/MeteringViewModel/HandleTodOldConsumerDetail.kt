/*
 * Takes a fetched TOD old-meter response and picks one of two outcomes. A successful response is
 * posted to consumerDatailList's LiveData. A failed response is reported through onError with the
 * statusmsg field of its JSON error body.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodOldMeterDataModel

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.handleTodOldConsumerDetail(
    response: Ref.ObjectRef<Response<TodOldMeterDataModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<TodOldMeterDataModel>>>
) {
    if (response.element.isSuccessful) {
        consumerDatailList.element.postValue(response.element)
    } else {
        // The error body can be read only once, so it is parsed a single time here.
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
