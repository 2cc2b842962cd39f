/*
 * Routes one Retrofit item-head-list response: success goes to the shared LiveData, and failure
 * goes to the view model's error path with the server's status message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList.nscSuperFastItemHeadList

import org.json.JSONObject

import retrofit2.Response

internal class ItemHeadListResponseHandler(
    private val response: Response<nscSuperFastItemHeadList>,
    private val headItemList: MutableLiveData<Response<nscSuperFastItemHeadList>>,
    private val vm: MeteringVM
) {
    fun run() {
        if (response.isSuccessful) {
            headItemList.postValue(response)
        } else {
            val body = response.errorBody()!!
            // The error body must be JSON with a lowercase statusmsg key, or JSONObject or
            // getString throws before onError is reached.
            val jObjError = JSONObject(body.string())

            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
