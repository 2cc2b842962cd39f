/*
 * Passes a solar-TOD delete reply on to observers when it succeeds, and otherwise sends the error
 * body's statusmsg message through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import org.json.JSONObject
import retrofit2.Response

internal fun MeteringVM.handleDeleteSolarTodRecordResponse(
    response: Response<NMEResponseModel>,
    responseList: MutableLiveData<Response<NMEResponseModel>>
) {
    if(response.isSuccessful){
        responseList.postValue(response)
    }else{
        val jObjError = JSONObject(response.errorBody()!!.string())
        // getString already returns a String, so toString leaves the text unchanged.
        onError(jObjError.getString("statusmsg").toString())
    }
}
