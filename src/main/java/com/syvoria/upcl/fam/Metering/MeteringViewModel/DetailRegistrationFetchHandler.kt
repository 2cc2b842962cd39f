/*
 * Routes one Retrofit reply for the detail registration list: a success goes to LiveData
 * observers, and a failure's status message goes to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Model.DetailRegListModel

import org.json.JSONObject

import retrofit2.Response

internal class DetailRegistrationFetchHandler(
    private val response: Response<DetailRegListModel>,
    private val consumerDatailList: MutableLiveData<Response<DetailRegListModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        if (response.isSuccessful) {
            // postValue can be called from a background thread, and observers receive the whole
            // Response, code and headers included, not only its body.
            consumerDatailList.postValue(response!!)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
