/*
 * Routes a meter stock detail response: success goes unchanged to the LiveData, failure to the
 * view model's error callback.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.NSCMeterStockDetailModel
import org.json.JSONObject
import retrofit2.Response

fun handleNewDetailNscResponse(
    vm: MeteringVM,
    response: Response<List<NSCMeterStockDetailModel>>,
    responseList: MutableLiveData<Response<List<NSCMeterStockDetailModel>>>
) {
    if (response.isSuccessful) {
        responseList.postValue(response)
    } else {
        // Failure bodies are parsed as JSON; only the statusmsg field reaches onError.
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
