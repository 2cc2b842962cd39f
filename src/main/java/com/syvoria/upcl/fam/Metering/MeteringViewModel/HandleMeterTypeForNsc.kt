/*
 * Delivers a meter-type response: a successful one goes to mtrTypeList for observers, and a failed
 * one is turned into the statusmsg string from its JSON error body and passed to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.getMeterTypeResponse
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleMeterTypeForNsc(
    response: Response<getMeterTypeResponse>,
    mtrTypeList: MutableLiveData<Response<getMeterTypeResponse>>
) {
    if (response.isSuccessful) {
        mtrTypeList.postValue(response)
    } else {
        val jObjError = response.errorBody()!!.string().let {
            JSONObject(
                it
            )
        }

        // On failure nothing is posted to mtrTypeList.
        onError(jObjError.getString("statusmsg").toString())
    }
}
