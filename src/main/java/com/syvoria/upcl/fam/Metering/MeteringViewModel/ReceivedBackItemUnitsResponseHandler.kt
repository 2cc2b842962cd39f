/*
 * Delivers a received-back-units response: success goes to the LiveData holding the whole
 * Response, and failure goes to MeteringVM.onError with the server message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackUnitsResponse.ReceivedBackUnitsResponse

import org.json.JSONObject

import retrofit2.Response

internal class ReceivedBackItemUnitsResponseHandler(
    private val response: Response<ReceivedBackUnitsResponse>,
    private val receivedBackItemUnits: MutableLiveData<Response<ReceivedBackUnitsResponse>>,
    private val vm: MeteringVM
) {
    fun run() {
        if (response.isSuccessful) {
            // Posts the full Response rather than just its body, so observers can still read the
            // status code and headers.
            receivedBackItemUnits.postValue(response)
        } else {
            val body = response.errorBody()!!
            val jObjError = JSONObject(body.string())

            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
