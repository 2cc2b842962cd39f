/*
 * Routes one Retrofit reply carrying a LinemanNonTodPendingListModel: a successful reply is posted
 * whole to the shared LiveData, and any other reply becomes a message for MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodPendingListModel
import org.json.JSONObject
import retrofit2.Response

internal class LinemanPendingListInspectionResponse(
    private val response: Response<LinemanNonTodPendingListModel>,
    private val consumerDatailList: MutableLiveData<Response<LinemanNonTodPendingListModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        if(response.isSuccessful) {
            consumerDatailList.postValue(response)
        } else {
            // The failure body is read as text and must be a JSON object with a statusmsg field.
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
