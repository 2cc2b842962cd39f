/*
 * Delivers a non-TOD delete reply to responseList when the HTTP call succeeded, and otherwise
 * parses the error body as a JSON object and reports its statusmsg.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import org.json.JSONObject
import retrofit2.Response

internal fun MeteringVM.handleDeleteNonTodRecordResponse(response: Response<NMEResponseModel>,
                                                         responseList: MutableLiveData<Response<NMEResponseModel>>) {
    if(response.isSuccessful){
        responseList.postValue(response)
    }else{
        val jObjError = JSONObject(response.errorBody()!!.string())
        // getString throws JSONException when statusmsg is missing or null, so onError is reached
        // only when that field is present.
        onError(jObjError.getString("statusmsg").toString())
    }

}
