/*
 * Routes one SolarLinemanPendingListModel reply: a success reaches observers through the LiveData,
 * and a failure is turned into a message for MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.Metering.Solar.Model.SolarLinemanPendingListModel
import org.json.JSONObject
import retrofit2.Response

internal class LinemanPendingListSolarResponse(
    private val response: Response<SolarLinemanPendingListModel>,
    private val consumerDatailList: MutableLiveData<Response<SolarLinemanPendingListModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        if (response.isSuccessful) {
            // If several values are posted before the main thread runs, observers see only the
            // latest one.
            consumerDatailList.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
