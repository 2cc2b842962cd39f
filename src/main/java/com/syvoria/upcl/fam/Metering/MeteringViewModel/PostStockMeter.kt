/*
 * Hands an available stock meter Response to lineManLstResponse when it succeeds, or reports the
 * error body's statusmsg through onError; failures post nothing.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.AvailableStockMeterModel

import org.json.JSONObject

import retrofit2.Response

 fun MeteringVM.postStockMeter(
    response: Response<AvailableStockMeterModel>,
    lineManLstResponse: MutableLiveData<Response<AvailableStockMeterModel>>
) {

    if (response.isSuccessful) {
        lineManLstResponse.postValue(response)
    } else {
        // Parsing fails with JSONException if the body isn't JSON or lacks statusmsg.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
