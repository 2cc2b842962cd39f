/*
 * Fetches the reconnection allocated list for the parameters in mtrMap. A successful response is
 * posted to the shared LiveData. A failure is sent to onError with the body's statusmsg, so
 * observers of the LiveData only ever receive successes.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionAllocatedListResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

class ReconnectionListBlock(
    var viewModel: MeteringVM,
    var mtrMap: Map<String, String>,
    var jeReconnectionList: Ref.ObjectRef<MutableLiveData<Response<ReconnectionAllocatedListResponse>>>
) {
    suspend operator fun invoke() {
        // No dispatcher switch happens here, so the call runs in the caller's coroutine context.
        val response = viewModel.mainRepo.jeRecoonectionList(mtrMap)
        if (response.isSuccessful) {
            jeReconnectionList.element.postValue(response)
        } else {
            // A missing error body or non-JSON text throws here instead of being reported.
            val jObjError = JSONObject(response.errorBody()!!.string())
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
