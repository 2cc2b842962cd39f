/*
 * Sends a successful notification-details reply to the given LiveData, or reports the statusmsg
 * from the JSON error body through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.notification.Adapter.NotificationDetailsModel

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.NotificationFetchVmResponse(
    response: Response<NotificationDetailsModel>,
    consumerDatailList: MutableLiveData<Response<NotificationDetailsModel>>
) {
    // isSuccessful is true only for status codes 200 to 299, so a 3xx, 4xx or 5xx reply takes the
    // error branch.
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString());
    }
}
