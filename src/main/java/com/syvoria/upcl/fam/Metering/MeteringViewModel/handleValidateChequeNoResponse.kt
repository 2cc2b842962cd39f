/*
 * Handles the cheque number validation reply: a 2xx response is posted to lineManLstResponse, and
 * any other status sends the error body's statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.ValidateChequeResponseModel

import org.json.JSONObject

import retrofit2.Response

internal  fun MeteringVM.handleValidateChequeNoResponse(
    response: Response<ValidateChequeResponseModel>,
    lineManLstResponse: MutableLiveData<Response<ValidateChequeResponseModel>>
) {
    if (response.isSuccessful) {
        // If several values are posted before the main thread runs, postValue delivers only the
        // latest one.
        lineManLstResponse.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
