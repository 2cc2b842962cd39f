/*
 * Routes one SolarTodLinemanPendingListModel reply: a successful Response goes into the shared
 * LiveData, and any non-2xx reply reports its statusmsg through MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Model.SolarTodLinemanPendingListModel
import org.json.JSONObject
import retrofit2.Response

internal class LinemanPendingListSolarTodResponse(
    private val response: Response<SolarTodLinemanPendingListModel>,
    private val consumerDatailList: MutableLiveData<Response<SolarTodLinemanPendingListModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        if (response.isSuccessful) {
            consumerDatailList.postValue(response)
        } else {
            // The error body is read to text here and parsed as JSON, and its statusmsg key is
            // required.
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
