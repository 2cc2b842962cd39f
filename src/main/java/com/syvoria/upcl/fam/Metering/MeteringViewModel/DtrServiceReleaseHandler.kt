/*
 * Routes one service-release DTR reply: a success is posted to the LiveData, and a failure's JSON
 * status message is sent to the view model's error handler.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrModel

import org.json.JSONObject

import retrofit2.Response

internal class DtrServiceReleaseHandler(
    private val response: Response<DtrModel>,
    private val consumerDatailList: MutableLiveData<Response<DtrModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        if (response.isSuccessful) {
            consumerDatailList.postValue(response!!)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            // Only the "statusmsg" text reaches onError, so the HTTP code and any other fields in
            // the error JSON are dropped.
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
