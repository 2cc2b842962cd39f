/*
 * Passes on a Retrofit reply: a 2xx response goes whole to the LiveData, while any other status is
 * parsed as JSON and its message sent to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingModel.BiilingResponse
import org.json.JSONObject
import retrofit2.Response

internal fun approvedBillRevisionCcbrResult(
    response: Response<BiilingResponse>,
    billingResponse: MutableLiveData<Response<BiilingResponse>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {

        billingResponse.postValue(response)
    } else {
        // string() reads the error body's stream, which can be consumed only once, so the text is
        // captured here before parsing.
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("STATUSMSG").toString())
    }

}
