/*
 * Posts a successful estimation user-details response to pdEstimationList. Otherwise it reports
 * the JSON error body's statusmsg through the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.pd_EstimationUserDetailsResponse
import org.json.JSONObject
import retrofit2.Response

class HandlePDEstimationUserDetailsList {
    suspend fun MeteringVM.handlePDEstimationUserDetailsList(response: Response<pd_EstimationUserDetailsResponse>, pdEstimationList: MutableLiveData<Response<pd_EstimationUserDetailsResponse>>) {

        if (response.isSuccessful) {
            // If several responses are posted before the main thread runs, observers may see only
            // the last one.
            pdEstimationList.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            onError(jObjError.getString("statusmsg").toString())
        }
    }

}
