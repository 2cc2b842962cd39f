/*
 * Forwards the LT document upload reply: success posts the Response to responseList, and failure
 * parses the error body as JSON and gives its statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtUploadDocsResponseModel

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.handleUploadLtDocsDataResponse(
    response: Response<LtUploadDocsResponseModel>,
    responseList: MutableLiveData<Response<LtUploadDocsResponseModel>>
) {
    if (response.isSuccessful) {
        // ✅ Always post the backend's Response, even if body is null
        responseList.postValue(response)
    } else {
        // A failed upload leaves responseList unchanged, so observers see only successful replies.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
