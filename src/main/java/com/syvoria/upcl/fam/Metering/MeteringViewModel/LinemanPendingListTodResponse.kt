/*
 * Routes one LinemanTodPendingListModel reply: a success is posted to the LiveData for observers,
 * and a failure sends the server's statusmsg to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.Metering.TOD.Model.LinemanTodPendingListModel
import org.json.JSONObject
import retrofit2.Response

internal class LinemanPendingListTodResponse(
    private val response: Response<LinemanTodPendingListModel>,
    private val consumerDatailList: MutableLiveData<Response<LinemanTodPendingListModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        // isSuccessful holds for HTTP codes 200 to 299, so every other code takes the error path.
        if(response.isSuccessful) {
            consumerDatailList.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
