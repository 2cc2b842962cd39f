/*
 * Delivers the service-release applicant lookup: on a success code the raw Response goes to
 * consumerDatailList, and otherwise the error body is parsed and its status message is reported
 * through MeteringVM.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.ServiceReleaseApplicantDataModel
import org.json.JSONObject
import retrofit2.Response

class ReleaseServiceFetchHandler(
    private val response: Response<ServiceReleaseApplicantDataModel>,
    private val consumerDatailList: MutableLiveData<Response<ServiceReleaseApplicantDataModel>>,
    private val vm: MeteringVM

) {

    suspend operator fun invoke() {
        if (response.isSuccessful) {
            consumerDatailList.postValue(response)
        } else {
            // string() consumes the error body, so it can be read only once.
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
