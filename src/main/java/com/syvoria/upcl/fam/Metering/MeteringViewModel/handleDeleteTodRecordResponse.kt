/*
 * Publishes a TOD delete reply through responseList when it succeeds, and otherwise sends the
 * statusmsg from its JSON error body to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import org.json.JSONObject
import retrofit2.Response

internal fun MeteringVM.handleDeleteTodRecordResponse(response: Response<NMEResponseModel>,
                                                      responseList: MutableLiveData<Response<NMEResponseModel>>) {
    if(response.isSuccessful){
        responseList.postValue(response)
    }else{
        // For example, a 400 reply with body {"statusmsg":"Record not found"} makes onError
        // receive Record not found.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
