/*
 * Posts a successful load-billing detail response to the caller's LiveData and reports a failed
 * one through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.BillingLoadDetailGetModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.postLoadBillingDetail(
    response: Response<BillingLoadDetailGetModel>,
    consumerDatailList: MutableLiveData<Response<BillingLoadDetailGetModel>>
) {
    if (response.isSuccessful) {
        // postValue delivers on the main thread; if several values are posted before it runs,
        // observers see only the last.
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
