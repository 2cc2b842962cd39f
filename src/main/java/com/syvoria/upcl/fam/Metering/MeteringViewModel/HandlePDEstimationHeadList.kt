/*
 * Delivers a successful ItemResponse to pdEstimationHeadList. For a failed call it extracts
 * statusmsg from the JSON error body and hands it to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponse
import org.json.JSONObject
import retrofit2.Response

class HandlePDEstimationHeadList {
    suspend fun MeteringVM.handlePDEstimationHeadList(response: Response<ItemResponse>, pdEstimationHeadList: MutableLiveData<Response<ItemResponse>>) {

        // isSuccessful is true only for status codes 200 through 299. Any other code takes the
        // error branch.
        if (response.isSuccessful) {
            pdEstimationHeadList.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            onError(jObjError.getString("statusmsg").toString())
        }
    }

}
