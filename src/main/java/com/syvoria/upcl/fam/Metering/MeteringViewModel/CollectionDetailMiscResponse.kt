/*
 * Hands a misc collection receipt response to the LiveData on success, and otherwise reports the
 * server's error message through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Model.MisReceiptDataModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleCollectionDetailMiscResponse(
    response: Response<MisReceiptDataModel>,
    liveData: MutableLiveData<Response<MisReceiptDataModel>>
) {
    if (response.isSuccessful) {
        liveData.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        // getString throws JSONException when the error body has no statusmsg key.
        onError(jObjError.getString("statusmsg").toString())
    }
}
