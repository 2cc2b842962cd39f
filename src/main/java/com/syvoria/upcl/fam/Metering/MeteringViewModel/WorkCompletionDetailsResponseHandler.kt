/*
 * Posts a work-completion-details response on success; on failure, it takes the message from the
 * error body and hands it to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.workCompletionDetailsResponse

import org.json.JSONObject

import retrofit2.Response

internal class WorkCompletionDetailsResponseHandler(
    private val response: Response<workCompletionDetailsResponse>,
    private val workCompletionDetails: MutableLiveData<Response<workCompletionDetailsResponse>>,
    private val vm: MeteringVM
) {
    fun run() {
        if (response.isSuccessful) {
            workCompletionDetails.postValue(response)
        } else {
            val body = response.errorBody()!!
            val jObjError = JSONObject(body.string())

            // This error JSON is read with the uppercase STATUSMSG key, and JSON keys are
            // case-sensitive, so statusmsg would not match.
            vm.onError(jObjError.getString("STATUSMSG").toString())
        }
    }

}
