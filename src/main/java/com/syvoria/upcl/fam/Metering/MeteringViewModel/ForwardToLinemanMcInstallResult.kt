/*
 * Publishes a successful submit response to the given LiveData; otherwise it turns the JSON error
 * body's "statusmsg" field into an onError call.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.DND.Model.SubmitResponse

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.forwardToLinemanMcInstallResult(
    response: Response<SubmitResponse>,
    forwardData: MutableLiveData<Response<SubmitResponse>>,
) {
    if (response.isSuccessful) {
        forwardData.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        // getString throws JSONException when "statusmsg" is absent, and onError is then never
        // reached.
        onError(jObjError.getString("statusmsg").toString())
    }
}
