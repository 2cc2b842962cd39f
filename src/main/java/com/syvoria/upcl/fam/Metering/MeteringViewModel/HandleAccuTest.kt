/*
 * Sends a successful Retrofit response to the caller's LiveData. Otherwise it passes the error
 * body's statusmsg text to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadApprovedSubmitReponse
import org.json.JSONObject
import retrofit2.Response

class HandleAccuTest {
    /**
     * As a member extension, this can only be called with a HandleAccuTest instance in scope, for
     * example inside with(HandleAccuTest()).
     */
    suspend fun MeteringVM.handleAccuTest(response: Response<LoadApprovedSubmitReponse>, loginReso: MutableLiveData<Response<LoadApprovedSubmitReponse>>) {

        if (response.isSuccessful) {
            loginReso.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            onError(jObjError.getString("statusmsg").toString())
        }
    }
}
