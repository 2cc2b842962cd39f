/*
 * Routes an estimation item-head response either to pdEstimationHeadItemList when it succeeds or
 * to the view model's onError with the server's message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationItemHeadResponse
import org.json.JSONObject
import retrofit2.Response

class HandlePDEstimationHeadItemList {
    suspend fun MeteringVM.handlePDEstimationHeadItemList(response: Response<EstimationItemHeadResponse>, pdEstimationHeadItemList: MutableLiveData<Response<EstimationItemHeadResponse>>) {

        if (response.isSuccessful) {
            pdEstimationHeadItemList.postValue(response)
        } else {

            // A non-2xx status lands here. For example, a 400 reply with body
            // {"statusmsg":"Invalid"} sends "Invalid" to onError.
            val jObjError = JSONObject(response.errorBody()!!.string())
            onError(jObjError.getString("statusmsg").toString())
        }
    }

}
