/*
 * Splits a meter-change submit response the same way: a success is posted to the ref's LiveData,
 * and a failure sends the error body's message to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel

import org.json.JSONObject

import kotlin.jvm.internal.Ref

import retrofit2.Response

internal fun MeteringVM.meterBurntSubmitResult(
    response: Ref.ObjectRef<Response<MtrChangeResponseModel>>,
    pDEstimationSubmit: Ref.ObjectRef<MutableLiveData<Response<MtrChangeResponseModel>>>
) {
    if (response.element.isSuccessful) {
        pDEstimationSubmit.element.postValue(response.element)
    } else {
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        // Keys in org.json are case-sensitive, so this reads an uppercase "STATUSMSG", unlike the
        // lowercase key read by the list and summary handlers.
        onError(jObjError.getString("STATUSMSG").toString())
    }
}
