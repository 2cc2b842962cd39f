/*
 * Publishes a receipt consumer-detail response to observers when the call succeeded. For any
 * non-2xx status, it extracts statusmsg from the JSON error body and passes it to the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model.ReceiptConsumerDataModel
import org.json.JSONObject
import retrofit2.Response

internal class ReceiptConsumerDetailResponseHandler(
    private val response: Response<ReceiptConsumerDataModel>,
    private val consumerDatailList: MutableLiveData<Response<ReceiptConsumerDataModel>>,
    private  val vm: MeteringVM
) {
    fun execute() {
        // isSuccessful covers HTTP codes 200 to 299. Any other code, such as 404 or 500, takes the
        // error branch.
        if (response.isSuccessful) {
            consumerDatailList.postValue(response)
        } else {
             // The error body is parsed as a JSON object, so an empty or non-JSON body throws a
             // JSONException here.
             var  jobjError= JSONObject(response.errorBody()!!.string())
            vm.onError(jobjError.getString("statusmsg").toString())
        }

    }
}
