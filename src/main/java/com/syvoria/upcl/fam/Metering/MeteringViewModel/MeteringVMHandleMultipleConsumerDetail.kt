/*
 * Posts a successful multiple-consumer search response into the LiveData; on failure, passes the
 * error body's statusmsg text to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.SearchDetails.SearchMultipleConsumerModel
import org.json.JSONObject
import retrofit2.Response

internal fun MeteringVM.handleMultipleConsumerDetail(response: Response<SearchMultipleConsumerModel>, consumerDatailList: MutableLiveData<Response<SearchMultipleConsumerModel>>) {
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)

    } else {
        // Throws if the error body is null, is not JSON, or lacks statusmsg.
        val jObjErrorToken = JSONObject(response.errorBody()!!.string())
        onError(jObjErrorToken.getString("statusmsg").toString())

    }
}
