/*
 * Routes a Retrofit check-meter list response by HTTP status: a success is posted whole to the
 * caller's LiveData, and a failure becomes an onError message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallListModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleCheckMeterListResponse(
    response: Response<CheckMeterInstallListModel>,
    liveData: MutableLiveData<Response<CheckMeterInstallListModel>>
) {
    if (response.isSuccessful) {
        liveData.postValue(response)
    } else {
        // Calling string() consumes the body, and a null error body throws here.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
