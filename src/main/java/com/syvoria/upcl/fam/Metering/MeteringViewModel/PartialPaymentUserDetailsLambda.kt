/*
 * Handles the partial payment user-details call: success posts the response to
 * partialPaymentDetails for its observers, and failure turns the JSON error body into a message
 * for onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel.partialPaymentResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class PartialPaymentUserDetailsLambda(private val response:Ref.ObjectRef<Response<partialPaymentResponse>>,private val partialPaymentDetails:Ref.ObjectRef<MutableLiveData<Response<partialPaymentResponse>>>,private val vm:MeteringVM) {
    operator fun invoke(){
        if (response.element.isSuccessful){
            // postValue hands the value to the main thread; if several posts arrive before it
            // runs, observers see only the last one.
            partialPaymentDetails.run { element.postValue(response.element) }
        }else{
            with(vm){
                val jObjError =
                    JSONObject(response.element.errorBody()!!.string())
                onError(jObjError.getString("statusmsg").toString())
            }
        }
    }
}
