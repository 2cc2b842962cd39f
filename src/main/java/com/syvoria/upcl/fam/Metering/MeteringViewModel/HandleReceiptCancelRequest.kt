/*
 * Routes a Retrofit receipt-cancel reply: a 2xx response is posted to observers, and any other
 * status passes the JSON error body's statusmsg to vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Model.ApproveRejectResponse
import org.json.JSONObject
import retrofit2.Response

internal fun handleReceiptCancelRequest(
    response: Response<ApproveRejectResponse>,
    consumerDatailList: MutableLiveData<Response<ApproveRejectResponse>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {
        // The value is posted asynchronously, so if several responses are posted before delivery,
        // observers may see only the latest.
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
