/*
 * Runs the same logic as the CCBR handler on the same reply type: a successful response is posted
 * to the LiveData, and a failure's JSON error message goes to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingModel.BiilingResponse
import org.json.JSONObject
import retrofit2.Response

class RejectBillRevisionHandler (
    private val response: Response<BiilingResponse>,
    private val billingResponse: MutableLiveData<Response<BiilingResponse>>,
    private val vm: MeteringVM

) {

    suspend operator fun invoke() {
        if (response.isSuccessful) {
            // postValue may be called off the main thread, and observers receive the value later
            // on the main thread.
            billingResponse.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("STATUSMSG").toString())
        }
    }

}
