/*
 * Passes a consumer-detail response to the LiveData when it succeeds, or reads statusmsg from the
 * error body and gives it to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.ConsumerSearchModel.ConsumerDetailModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleConsumerDetailResponse(
    response: Response<ConsumerDetailModel>,
    liveData: MutableLiveData<Response<ConsumerDetailModel>>
) {
    if (response.isSuccessful) {
        liveData.postValue(response)
    } else {
        // Retrofit fills errorBody() only for unsuccessful responses.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
