/*
 * Delivers a successful counter-collection dashboard response to the given LiveData, or extracts
 * "statusmsg" from the JSON error body for onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel.CounterDashboardModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.countercollectionDashobard(
    response: Response<CounterDashboardModel>,
    consumerDatailList: MutableLiveData<Response<CounterDashboardModel>>
) {
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        response.errorBody()!!.let {
            val jObjError = JSONObject(it.string())
            // getString throws JSONException when "statusmsg" is missing, so onError is not
            // reached in that case.
            onError(
                "${jObjError.getString("statusmsg")}"
            )
        }
    }
}
