/*
 * Delivers the accepted partial payment submission reply: a 2xx response goes to the aceptedAmt
 * LiveData, while a failed one posts nothing and reports the error body's statusmsg through
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel.PartialPaymentSubmissionResponse

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.handleUpdateAceptedPaymentDetailsResponse(
    response: Response<PartialPaymentSubmissionResponse>,
    aceptedAmt: MutableLiveData<Response<PartialPaymentSubmissionResponse>>
) {
    if (response.isSuccessful) {
        // ✅ Directly post Response<...>, no extra nesting
        aceptedAmt.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
