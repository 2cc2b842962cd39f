/*
 * Routes a load-enhancement consumer-detail response: a successful one is posted unchanged to the
 * caller's LiveData, and a failed one is reduced to the server's status message and sent to
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnConsumerDetailsModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleLoadEnhancementNscDetail(
    response: Response<LoadEnConsumerDetailsModel>,
    consumerDetailList: MutableLiveData<Response<LoadEnConsumerDetailsModel>>
) {
    if (response.isSuccessful) {
        consumerDetailList.postValue(response)
    } else {
        // A null or non-JSON error body throws here before onError runs.
        val jObjError = response.errorBody()!!.string().let {
            JSONObject(
                it
            )
        }

        onError(jObjError.getString("statusmsg").toString())
    }
}
