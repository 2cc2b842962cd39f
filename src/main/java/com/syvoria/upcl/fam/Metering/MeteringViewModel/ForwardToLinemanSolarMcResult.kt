/*
 * Forwards a successful submit response to the supplied LiveData; on failure, it extracts
 * "statusmsg" from the JSON error body and hands it to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.DND.Model.SubmitResponse

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.forwardToLinemanSolarMcResult(
    response: Response<SubmitResponse>,
    forwardData: MutableLiveData<Response<SubmitResponse>>,
) {
    if (response.isSuccessful) {
        forwardData.postValue(response)
    } else {
        // Any non-2xx status reaches this branch, and its body must be a JSON object.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
