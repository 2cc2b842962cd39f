/*
 * Passes on a Retrofit reply: a successful response is posted to the LiveData unchanged, and a
 * failed one has its JSON error body read and its message handed to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingModel.BiilingResponse
import org.json.JSONObject
import retrofit2.Response

internal fun approveBillRevisionResult(
    response: Response<BiilingResponse>,
    billingResponse: MutableLiveData<Response<BiilingResponse>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {

        billingResponse.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        // Looks up lower-case statusmsg, unlike the upper-case key some sibling handlers read; a
        // body holding only STATUSMSG makes getString throw.
        vm.onError(jObjError.getString("statusmsg").toString())
    }

}
