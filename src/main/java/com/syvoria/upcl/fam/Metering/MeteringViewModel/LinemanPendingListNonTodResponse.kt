/*
 * Sends a LinemanNonTodPendingListModel reply to one of two places: the shared LiveData when it
 * succeeded, or MeteringVM.onError with the server's message when it did not.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodPendingListModel
import org.json.JSONObject
import retrofit2.Response

internal class LinemanPendingListNonTodResponse(
    private val response: Response<LinemanNonTodPendingListModel>,
    private val consumerDatailList: MutableLiveData<Response<LinemanNonTodPendingListModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        if(response.isSuccessful) {
            consumerDatailList.postValue(response)
        } else {
            // Only the statusmsg field of the JSON error body is passed on, and everything else in
            // it is dropped.
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
