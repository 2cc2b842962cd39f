/*
 * Hands a successful PDEstimationUserListResponse to pdEstimationList. For any other status it
 * reads statusmsg from the JSON error body and calls onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.PDEstimationUserListResponse
import org.json.JSONObject
import retrofit2.Response

class HandlePDEstimationUserList {
    /**
     * Nothing is posted on failure, so observers of pdEstimationList keep the previous value and
     * learn of the error only through onError.
     */
    suspend fun MeteringVM.handlePDEstimationUserList(response: Response<PDEstimationUserListResponse>, pdEstimationList: MutableLiveData<Response<PDEstimationUserListResponse>>) {

        if (response.isSuccessful) {
            pdEstimationList.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            onError(jObjError.getString("statusmsg").toString())
        }
    }

}
