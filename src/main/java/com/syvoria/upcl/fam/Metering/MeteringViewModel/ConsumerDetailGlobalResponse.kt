/*
 * Delivers a global consumer-detail response to the supplied LiveData when its status is 2xx, and
 * otherwise takes statusmsg from the error body for onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.ConsumerSearchModel.ConsumerDetailModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleConsumerDetailGlobalResponse(
    response: Response<ConsumerDetailModel>,
    liveData: MutableLiveData<Response<ConsumerDetailModel>>
) {
    // isSuccessful is true only for codes 200 to 299.
    if (response.isSuccessful) {
        liveData.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
