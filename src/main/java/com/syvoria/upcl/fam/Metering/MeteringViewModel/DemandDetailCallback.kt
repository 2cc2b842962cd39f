/*
 * Sends one load-enhancement demand response from its holder to the LiveData if it succeeded.
 * Otherwise it sends the error body's "statusmsg" to the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnhanceDemandModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class DemandDetailCallback(
    private val response: Ref.ObjectRef<Response<LoadEnhanceDemandModel>>,
    private val consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<LoadEnhanceDemandModel>>>,
    private val viewModel: MeteringVM
    ) {
    operator fun invoke() {
        if (response.element.isSuccessful) {
            // The field names this LiveData a consumer detail list, but it receives the demand
            // response.
            consumerDatailList.element.postValue(response.element)
        }else{
            // The error body is read as a string here, and the error text must be under
            // "statusmsg".
            val jObjError = JSONObject(response.element.errorBody()!!.string())
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
