/*
 * Passes on a Retrofit reply: a successful response is posted to the LiveData unchanged, and a
 * failed one becomes an error message taken from its JSON body.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingModel.BiilingResponse
import org.json.JSONObject
import retrofit2.Response

internal fun approvedBillRevisionResult(
    response: Response<BiilingResponse>,
    billingResponse: MutableLiveData<Response<BiilingResponse>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {

        // postValue may be called off the main thread; observers receive the value later on the
        // main thread, and only the latest of rapid posts.
        billingResponse.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }

}
