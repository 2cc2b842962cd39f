/*
 * Publishes a status-update response to the LiveData inside the ref when the call succeeded, and
 * on an error status reports the statusmsg field of the JSON error body through vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleStatusUpdateResponse(
    response: Ref.ObjectRef<Response<StatusUpdateResponse>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<StatusUpdateResponse>>>,
    vm: MeteringVM
) {
    if (response.element.isSuccessful) {
        consumerDatailList.element.postValue(response.element)
    } else {
        // JSONObject throws JSONException if the body is not a JSON object.
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
