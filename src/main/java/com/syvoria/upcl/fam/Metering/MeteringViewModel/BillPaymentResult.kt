/*
 * Passes on a Retrofit reply carrying a StatusUpdateResponse: a 2xx response is posted whole to
 * the LiveData, and any other status has its JSON error message sent to MeteringVM.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateResponse
import org.json.JSONObject
import retrofit2.Response

internal fun billPaymentResult(
    response: Response<StatusUpdateResponse>,
    consumerDatailList: MutableLiveData<Response<StatusUpdateResponse>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        // Reads lower-case statusmsg; on a non-2xx reply nothing is posted to the LiveData, so
        // observers learn of the failure only through onError.
        vm.onError(jObjError.getString("statusmsg").toString())
    }

}
