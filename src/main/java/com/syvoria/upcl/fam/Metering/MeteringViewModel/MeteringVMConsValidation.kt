/*
 * Posts a successful consumer-validation response to the caller's LiveData. On failure it parses
 * the error body as JSON and reports its "statusmsg" through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.ConsumerModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.consValidation(
    response: Response<ConsumerModel>,
    consumerDatailList: MutableLiveData<Response<ConsumerModel>>
) {
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        response.errorBody()!!.let {
            // JSONObject throws JSONException if the body is not a JSON object.
            val jObjError = JSONObject(it.string())
            onError(
                "${jObjError.getString("statusmsg")}"
            )
        }
    }
}
