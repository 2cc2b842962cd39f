/*
 * Routes a notification response: success is posted to the LiveData, failure to the view model's
 * error callback.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.notification.Adapter.Model.NotificationResponseModel
import org.json.JSONObject
import retrofit2.Response

fun handleNotificationResponse(
    vm: MeteringVM,
    response: Response<NotificationResponseModel>,
    lineManLstResponse: MutableLiveData<Response<NotificationResponseModel>>
) {
    if (response.isSuccessful) {
        // postValue is usable from any thread; delivery happens later on the main thread.
        lineManLstResponse.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
