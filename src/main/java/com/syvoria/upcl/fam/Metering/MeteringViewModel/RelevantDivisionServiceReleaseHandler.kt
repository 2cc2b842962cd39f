/*
 * Passes the relevant-division reply for service release to observers on success, and on failure
 * turns the JSON error body into a message for MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetRelevantDivsionModel
import org.json.JSONObject
import retrofit2.Response

class RelevantDivisionServiceReleaseHandler (
    private val response: Response<GetRelevantDivsionModel>,
    private val consumerDatailList: MutableLiveData<Response<GetRelevantDivsionModel>>,
    private val vm: MeteringVM

) {

    suspend operator fun invoke() {
        if (response.isSuccessful) {
            consumerDatailList.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            // The key is lower-case "statusmsg", unlike in the bill-revision handlers, and the
            // lookup is case-sensitive.
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
