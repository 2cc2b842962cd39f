/*
 * Sends a finished lineman consumer-detail response to observers, or sends its error text to the
 * view model. It reads the response and the LiveData through holders, so it handles whatever they
 * contain when invoke runs.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.Metering.NonTod.LinemanConsumerModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class ConsumerDetailLinemanCallback(
    private val response: Ref.ObjectRef<Response<LinemanConsumerModel>>,
    private val consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<LinemanConsumerModel>>>,
    private val viewModel: MeteringVM
    ) {
    operator fun invoke() {
        // isSuccessful is true for any 2xx code, and the whole Response is posted, so observers
        // read the body themselves.
        if (response.element.isSuccessful) {
            consumerDatailList.element.postValue(response.element)
        }else{
            // A 404 error body carries its text under "message" and any other failure under
            // "statusmsg". The error body must be a JSON object that holds the matching key.
            if (response.element.code()==404){
                val jObjError = JSONObject(response.element.errorBody()!!.string())
                viewModel.onError(jObjError.getString("message").toString())
            }
            else {
                val jObjError = JSONObject(response.element.errorBody()!!.string())
                viewModel.onError(jObjError.getString("statusmsg").toString())
            }
        }
    }

}
