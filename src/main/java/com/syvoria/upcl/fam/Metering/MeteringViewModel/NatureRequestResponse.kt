/*
 * Hands a request-nature reply to its LiveData on a 2xx status, or on any other status reports the
 * server's statusmsg through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestNatureModel

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.natureRequestVmResponse(
    response: Response<RequestNatureModel>,
    consumerDatailList: MutableLiveData<Response<RequestNatureModel>>
) {
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        // The error body must be a JSON object with a statusmsg string, or parsing throws and
        // onError never runs.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString());
    }
}
