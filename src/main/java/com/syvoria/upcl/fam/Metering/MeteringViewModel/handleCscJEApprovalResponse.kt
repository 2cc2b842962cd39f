/*
 * Hands a status-update reply to the given LiveData when its HTTP code is 2xx; otherwise it reads
 * the error body as JSON and passes its statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateResponse
import org.json.JSONObject
import retrofit2.Response

internal fun MeteringVM.handleCscJEApprovalResponse(
    response: Response<StatusUpdateResponse>,
    consumerDatailList: MutableLiveData<Response<StatusUpdateResponse>>
) {
    if(response.isSuccessful){
        // postValue can be called from a background thread, and observers receive the value later
        // on the main thread.
        consumerDatailList.postValue(response)
    }else{
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
