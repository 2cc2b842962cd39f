/*
 * Hands one finished lineman material response to observers. A successful response is posted
 * unchanged. On failure, the error body's statusmsg string goes to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialModel

import org.json.JSONObject

import retrofit2.Response

class MaterialLinemanCallback(private val response: Response<MaterialModel>,
                       private val consumerDatailList:
                       MutableLiveData<Response<MaterialModel>>,
                       private val vm: MeteringVM) {

    fun execute() {
        if (response.isSuccessful) {
            consumerDatailList.postValue(response)
        } else {
            // A missing error body, or one lacking statusmsg, makes this throw instead of
            // reporting.
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
