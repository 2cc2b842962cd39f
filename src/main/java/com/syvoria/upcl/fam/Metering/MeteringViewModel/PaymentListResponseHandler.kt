/*
 * On success, forwards the payment-mode response to the LiveData that observers watch. On failure,
 * it reports the error body's statusmsg through the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.PaymentModeModel
import org.json.JSONObject
import retrofit2.Response

internal class PaymentListResponseHandler(
    private val response: Response<PaymentModeModel>,
    private val lineManLstResponse: MutableLiveData<Response<PaymentModeModel>>,
    private  val vm:MeteringVM
) {
    fun execute(){
        if(response.isSuccessful){
            lineManLstResponse.postValue(response)
        }else{
            // A null error body fails the !! with a NullPointerException. A body that is not JSON,
            // or has no statusmsg, throws a JSONException, so onError is not called in either
            // case.
            var  jobjError= JSONObject(response.errorBody()!!.string())
            vm.onError(jobjError.getString("statusmsg").toString())

        }
    }
}
