/*
 * Sends a successful receipt-details response to the given LiveData and turns an error response's
 * JSON body into an onError call.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Model.GetReceiptDetailsModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleCollReceiptDetailsResponse(
    response: Response<GetReceiptDetailsModel>,
    liveData: MutableLiveData<Response<GetReceiptDetailsModel>>
) {
    if (response.isSuccessful) {
        // postValue works off the main thread, and rapid posts deliver only the last one.
        liveData.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
