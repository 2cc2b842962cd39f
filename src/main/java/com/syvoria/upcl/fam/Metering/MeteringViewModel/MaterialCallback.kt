/*
 * Hands one finished material response to observers. A successful response is posted unchanged to
 * the LiveData. On failure, the JSON error body's statusmsg goes to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialModel

import org.json.JSONObject

import retrofit2.Response

class MaterialCallback(private val response: Response<MaterialModel>,
                       private val consumerDatailList:
                       MutableLiveData<Response<MaterialModel>>,
                       private val vm: MeteringVM) {

    fun execute() {
        if (response.isSuccessful) {
            consumerDatailList.postValue(response)
        } else {
            // The error body must be present and hold a JSON object with statusmsg, or this
            // throws.
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
