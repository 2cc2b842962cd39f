/*
 * Posts a successful submit response to forwardData; otherwise the error body is parsed as JSON
 * and its "statusmsg" text is reported through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.DND.Model.SubmitResponse

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.forwardToLinemanSolarTodMcResult(
    response: Response<SubmitResponse>,
    forwardData: MutableLiveData<Response<SubmitResponse>>,
) {
    if (response.isSuccessful) {
        forwardData.postValue(response)
    } else {
        // A non-JSON error body makes the JSONObject constructor throw JSONException.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
