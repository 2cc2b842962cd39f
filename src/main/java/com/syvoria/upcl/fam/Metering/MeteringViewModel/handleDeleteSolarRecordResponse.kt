/*
 * Forwards a solar-record delete reply to its LiveData on success; on failure, the statusmsg field
 * from the JSON error body goes to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import org.json.JSONObject
import retrofit2.Response

internal fun MeteringVM.handleDeleteSolarRecordResponse(response: Response<NMEResponseModel>,
                                                        responseList: MutableLiveData<Response<NMEResponseModel>>) {
    if(response.isSuccessful){
        // If several replies are posted before the main thread runs, observers see only the last
        // one.
        responseList.postValue(response)
    }else{
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
