/*
 * Publishes an installation CSC detail response to the LiveData on success, and on failure parses
 * the raw error body as JSON and forwards its statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.InstallationCscDetailModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleConsumerDetailInstallCscResponse(
    response: Response<InstallationCscDetailModel>,
    liveData: MutableLiveData<Response<InstallationCscDetailModel>>
) {
    if (response.isSuccessful) {
        liveData.postValue(response)
    } else {
        // Error text that is not JSON makes JSONObject throw.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
