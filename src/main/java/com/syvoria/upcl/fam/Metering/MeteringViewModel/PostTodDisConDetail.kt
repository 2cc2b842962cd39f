/*
 * Delivers a TOD disconnection consumer detail Response: a successful one goes to
 * consumerDatailList, otherwise the JSON error body's statusmsg is passed to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model.TODConusmerDetailModel

import org.json.JSONObject

import retrofit2.Response

 fun MeteringVM.postTodDisConDetail(
    response: Response<TODConusmerDetailModel>,
  consumerDatailList: MutableLiveData<Response<TODConusmerDetailModel>>
) {

    // Observers of the LiveData see only successes; failures surface solely through onError.
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
