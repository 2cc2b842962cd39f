/*
 * Passes a successful item-head response to its LiveData; otherwise it reports the status message
 * from the JSON error body through the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHead.ItemHeadResponse

import org.json.JSONObject

import retrofit2.Response

internal class ItemHeadResponseHandler(
    private val response: Response<ItemHeadResponse>,
    private val headItemList: MutableLiveData<Response<ItemHeadResponse>>,
    private val vm: MeteringVM
) {
    fun run() {
        if (response.isSuccessful) {
            // postValue allows this to run off the main thread, and observers receive the response
            // later on the main thread.
            headItemList.postValue(response)
        } else {
            val body = response.errorBody()!!
            val jObjError = JSONObject(body.string())

            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
