/*
 * Forwards a successful GetAllDivisionModel response to the supplied LiveData. On failure it
 * parses the error body as JSON and reports its statusmsg through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetAllDivisionModel
import org.json.JSONObject
import retrofit2.Response

class HandleAlldivisionServiceRelease {
    suspend fun MeteringVM.handleAlldivisionServiceRelease(response: Response<GetAllDivisionModel>, consumerDatailList: MutableLiveData<Response<GetAllDivisionModel>>) {

        if (response.isSuccessful) {
            consumerDatailList.postValue(response)
        } else {
            // The error body is read as text once and then parsed. It must be a JSON object that
            // carries a statusmsg string.
            val jObjError = JSONObject(response.errorBody()!!.string())
            onError(jObjError.getString("statusmsg").toString())
        }

    }
}
