/*
 * Passes a successful mobile-number-update reply to the given LiveData, or reads the JSON error
 * body and reports its statusmsg through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.MobileNoUpdate.MobileUpdateModel

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.mobileNumberUpdateVmResponse(
    response: Response<MobileUpdateModel>,
    consumerDatailList: MutableLiveData<Response<MobileUpdateModel>>
) {
    if (response.isSuccessful) {
        // postValue may be called off the main thread, and if several posts arrive before
        // dispatch, observers see only the latest one.
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString());
    }
}
