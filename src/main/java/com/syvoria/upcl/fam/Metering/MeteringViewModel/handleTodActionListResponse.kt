/*
 * Passes a TOD action list reply onward: a 2xx response is posted whole to the given LiveData, and
 * any other status goes to onError instead.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending.Model.TodActionModel

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.handleTodActionListResponse(
    response: Response<TodActionModel>,
    consumerDatailList: MutableLiveData<Response<TodActionModel>>
) {
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        // The error body stream is read once here and must be a JSON object holding statusmsg.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
