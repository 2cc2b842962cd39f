/*
 * Routes one DTR capacity reply: a success is posted unchanged to the LiveData, and a failure is
 * parsed as JSON so that its status message reaches onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.dtrCapacityModel

import org.json.JSONObject

import retrofit2.Response

internal class DtrCapacityInspectionHandler(
    private val response: Response<dtrCapacityModel>,
    private val consumerDatailList: MutableLiveData<Response<dtrCapacityModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        if (response.isSuccessful) {
            consumerDatailList.postValue(response!!)
        } else {
            // string() reads the error body's stream, which can be consumed only once, so this is
            // the single read of the error payload.
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
