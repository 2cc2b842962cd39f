/*
 * Routes one CscLinemanPendingListModel reply: a success is posted as the whole Response, and a
 * failure becomes the statusmsg text that goes to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.CSC.Model.CscLinemanPendingListModel
import org.json.JSONObject
import retrofit2.Response

internal class LinemanPendingListResponse(
    private val response: Response<CscLinemanPendingListModel>,
    private val consumerDatailList: MutableLiveData<Response<CscLinemanPendingListModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        if (response.isSuccessful) {
            // Observers get the full Response, so the status code and headers are still there next
            // to the body.
            consumerDatailList.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
