/*
 * Routes a lineman-submit reply: a 2xx reply goes to consumerDatailList for observers, and any
 * other reply has its statusmsg text sent to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateResponse
import org.json.JSONObject
import retrofit2.Response

internal fun MeteringVM.handleCscLinemanSubmitResponse(
    response: Response<StatusUpdateResponse>,
    consumerDatailList: MutableLiveData<Response<StatusUpdateResponse>>
) {
    if(response.isSuccessful){
        consumerDatailList.postValue(response)
    }else{
        // string() reads the whole error body and closes it, so that body can be read only once
        // here.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
