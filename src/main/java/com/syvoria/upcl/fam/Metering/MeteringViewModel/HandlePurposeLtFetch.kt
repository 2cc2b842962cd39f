/*
 * Routes a Retrofit purpose-lookup reply: a 2xx response goes to the LiveData, and otherwise the
 * server's statusmsg from the JSON error body is reported through vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.PurposeModel
import org.json.JSONObject
import retrofit2.Response

internal fun handlePurposeLtFetch(
    response: Response<PurposeModel>,
    consumerDatailList: MutableLiveData<Response<PurposeModel>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        // A non-2xx reply is expected to carry a JSON error body; the !! throws if errorBody()
        // returns null.
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
