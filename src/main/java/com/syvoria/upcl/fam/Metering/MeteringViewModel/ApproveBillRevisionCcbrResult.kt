/*
 * Passes on a Retrofit reply: an HTTP 2xx response is posted whole to the given LiveData, and any
 * other status has its JSON error body turned into a message for MeteringVM.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingModel.BiilingResponse
import org.json.JSONObject
import retrofit2.Response

internal fun approveBillRevisionCcbrResult(
    response: Response<BiilingResponse>,
    billingResponse: MutableLiveData<Response<BiilingResponse>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {

        billingResponse.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        // JSON keys are case-sensitive, so this handler needs upper-case STATUSMSG; getString
        // throws JSONException when the body lacks that exact key.
        vm.onError(jObjError.getString("STATUSMSG").toString())
    }

}
