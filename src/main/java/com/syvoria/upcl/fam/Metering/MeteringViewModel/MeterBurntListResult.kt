/*
 * Posts a successful burnt-meter list response whole to the LiveData held in the ref; for a failed
 * one, the "statusmsg" value from its error body is passed to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.MeterBurntListModel

import org.json.JSONObject

import kotlin.jvm.internal.Ref

import retrofit2.Response

internal fun MeteringVM.meterBurntListResult(
    response: Ref.ObjectRef<Response<MeterBurntListModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<MeterBurntListModel>>>
) {
    if (response.element.isSuccessful) {
        consumerDatailList.element.postValue(response.element)
    } else {
        // A null error body throws at !!, and text that is not JSON or that lacks the key makes
        // the JSONObject constructor or getString throw JSONException.
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
