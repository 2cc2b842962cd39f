/*
 * Delivers a meter-search reply to the given LiveData on a 2xx status, or forwards the error
 * body's statusmsg to onError otherwise.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterSearchResponseModel

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.MtrDetailsNscVmResponse(
    response: Response<MeterSearchResponseModel>,
    mtrDetailsList: MutableLiveData<Response<MeterSearchResponseModel>>
) {
    if (response.isSuccessful) {
        mtrDetailsList.postValue(response)
    } else {
        // string() consumes the error body, so it can be read only once and is parsed immediately
        // here.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString());
    }
}
