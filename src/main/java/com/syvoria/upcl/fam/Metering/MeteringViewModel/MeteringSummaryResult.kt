/*
 * Forwards a successful metering summary response to the ref's LiveData; on failure, it parses the
 * error body as JSON and passes its "statusmsg" string to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel.MeteringSummaryResponseModel

import org.json.JSONObject

import kotlin.jvm.internal.Ref

import retrofit2.Response

internal fun MeteringVM.meteringSummaryResult(
    response: Ref.ObjectRef<Response<MeteringSummaryResponseModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<MeteringSummaryResponseModel>>>
) {
    if (response.element.isSuccessful) {
        // The whole Response is posted, not just its body, so observers still see the HTTP code
        // and headers.
        consumerDatailList.element.postValue(response.element)
    } else {
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
