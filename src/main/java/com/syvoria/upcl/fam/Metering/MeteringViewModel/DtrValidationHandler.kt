/*
 * Routes one LtRegistration DTR validation reply: a success goes to the LiveData, and a failure's
 * error body is read as JSON for its status message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DtrModel

import org.json.JSONObject

import retrofit2.Response

internal class DtrValidationHandler(
    private val response: Response<DtrModel>,
    private val consumerDatailList: MutableLiveData<Response<DtrModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        if (response.isSuccessful) {
            // If several values are posted before the main thread runs, observers receive only the
            // last one.
            consumerDatailList.postValue(response!!)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
