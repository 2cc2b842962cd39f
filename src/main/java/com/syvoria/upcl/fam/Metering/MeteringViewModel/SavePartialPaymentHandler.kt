/*
 * Publishes a partial-payment submission reply to submitPartialPayment when the call succeeded;
 * any other status leads to a JSON parse of the error body and an onError call with its message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel.PartialPaymentSubmissionResponse
import org.json.JSONObject
import retrofit2.Response

class SavePartialPaymentHandler(
    private val response: Response<PartialPaymentSubmissionResponse>,
    private val submitPartialPayment: MutableLiveData<Response<PartialPaymentSubmissionResponse>>,
    private val vm: MeteringVM
) {

    suspend operator fun invoke() {
        if(response.isSuccessful){
            // If several values are posted before the main thread runs, observers see only the
            // last one.
            submitPartialPayment.postValue(response)
        }else{
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }



}
