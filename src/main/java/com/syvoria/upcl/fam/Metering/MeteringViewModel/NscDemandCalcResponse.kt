/*
 * Publishes a demand-calculator reply to its LiveData on a 2xx status, or sends the error body's
 * statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.DemandCalculatorResponse

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.NscDemandCalcResponse(
    response: Response<DemandCalculatorResponse>,
    dmndCalc: MutableLiveData<Response<DemandCalculatorResponse>>
) {
    if (response.isSuccessful) {
        dmndCalc.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        // If the error JSON has no statusmsg key, getString throws a JSONException before onError
        // is called.
        onError(jObjError.getString("statusmsg").toString());
    }
}
