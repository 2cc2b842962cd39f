/*
 * Handles the page number validation reply with the same flow as the cheque check and the same
 * ValidateChequeResponseModel: 2xx responses go to lineManLstResponse, and others report statusmsg
 * via onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.ValidateChequeResponseModel

import org.json.JSONObject

import retrofit2.Response

internal  fun MeteringVM.handleValidatePageNoResponse(
    response: Response<ValidateChequeResponseModel>,
    lineManLstResponse: MutableLiveData<Response<ValidateChequeResponseModel>>
) {
    if (response.isSuccessful) {
        lineManLstResponse.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        // getString throws JSONException when statusmsg is absent, and onError is not reached in
        // that case.
        onError(jObjError.getString("statusmsg").toString())
    }
}
