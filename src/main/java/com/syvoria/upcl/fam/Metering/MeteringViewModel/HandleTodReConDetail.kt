/*
 * Handles a fetched TOD reconnection consumer-detail response. A 2xx response is posted to the
 * LiveData inside the ref. Any other status sends the statusmsg field of its JSON error body to
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod.Model.ReconnectionTodConsumerDetailModel

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.handleTodReConDetail(
    response: Ref.ObjectRef<Response<ReconnectionTodConsumerDetailModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<ReconnectionTodConsumerDetailModel>>>
) {
    // The ref's element is read at call time, so the caller must set it before calling.
    if (response.element.isSuccessful) {
        consumerDatailList.element.postValue(response.element)
    } else {
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
