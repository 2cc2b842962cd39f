/*
 * Routes a check-meter installation detail response so that a 2xx result reaches observers and any
 * other status ends in onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallDetailModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleConsumerDetailInstallResponse(
    response: Response<CheckMeterInstallDetailModel>,
    liveData: MutableLiveData<Response<CheckMeterInstallDetailModel>>
) {
    if (response.isSuccessful) {
        // Observers get the whole Response, including code and headers, not just the body.
        liveData.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
