/*
 * Handles the save-estimation submit result by posting successes to nscSFsave and forwarding
 * failure messages to the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.save_nscSFestimationResponse

import org.json.JSONObject

import retrofit2.Response

internal class SubmitResponseHandler(
    private val response: Response<save_nscSFestimationResponse>,
    private val nscSFsave: MutableLiveData<Response<save_nscSFestimationResponse>>,
    private val vm: MeteringVM
) {
    fun run() {
        if (response.isSuccessful) {
            nscSFsave.postValue(response)
        } else {
            val body = response.errorBody()!!
            // string() consumes the error body, so it can be read only once, here.
            val jObjError = JSONObject(body.string())

            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
