/*
 * Handles the work-completion submission result: success goes to workCompletionSubmit, and the
 * failure text goes to the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.workCompletionSubmissionResponse

import org.json.JSONObject

import retrofit2.Response

internal class WorkCompletionSubmissionResponseHandler(
    private val response: Response<workCompletionSubmissionResponse>,
    private val workCompletionSubmit: MutableLiveData<Response<workCompletionSubmissionResponse>>,
    private val vm: MeteringVM
) {
    fun run() {
        if (response.isSuccessful) {
            workCompletionSubmit.postValue(response)
        } else {
            // A failed response with no error body throws a NullPointerException here.
            val body = response.errorBody()!!
            val jObjError = JSONObject(body.string())

            // Reads the uppercase STATUSMSG key, as the work-completion details handler does,
            // rather than the lowercase key used by the other handlers.
            vm.onError(jObjError.getString("STATUSMSG").toString())
        }
    }

}
