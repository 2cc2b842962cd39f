/*
 * Posts a successful complaint-details response to the caller's LiveData. On failure it reads the
 * error body as JSON and passes its message to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.CGRF.Model.ComplainDetailsCgrfModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.complaintDetailsCgrf(
    response: Response<ComplainDetailsCgrfModel>,
    pdEstimationSubmit: MutableLiveData<Response<ComplainDetailsCgrfModel>>
) {
    if (response.isSuccessful) {
        pdEstimationSubmit.postValue(response)
    } else {
        response.errorBody()!!.let {
            val jObjError = JSONObject(it.string())
            // The key lookup is case-sensitive, and this file uses upper-case "STATUSMSG".
            onError(
                "${jObjError.getString("STATUSMSG")}"
            )
        }
    }
}
