/*
 * Posts a NonTodActionModel reply to the observer LiveData on success, or pulls statusmsg from the
 * JSON error body and passes it to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.Model.NonTodActionModel

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.nonTodActionListVmResponse(
    response: Response<NonTodActionModel>,
    consumerDatailList: MutableLiveData<Response<NonTodActionModel>>
) {
    if (response.isSuccessful) {
        // The whole Response is posted, so observers read the body and the status code from it
        // themselves.
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString());
    }
}
