/*
 * Posts a successful cscDeleteNonTodRecord response to responseList, or reports the "statusmsg"
 * field of the JSON error body through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.cscDeleteNonTodRecord(
    response: Response<NMEResponseModel>,
    responseList: MutableLiveData<Response<NMEResponseModel>>
) {

    if(response.isSuccessful){
        // Unsuccessful responses never reach responseList, so its observers see only successes.
        responseList.postValue(response)
    }else{
        response.errorBody()!!.let {
            val jObjError = JSONObject( it.string())
            onError(
                "${jObjError.getString("statusmsg")}"
            )
        }
    }

}
