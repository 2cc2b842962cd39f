/*
 * Routes a billing summary Response: success is posted unchanged to the caller's LiveData, failure
 * sends the error body's statusmsg to vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel.BillingSummaryResponseModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal fun handleBillingCollectionDashobard(
    response: Ref.ObjectRef<Response<BillingSummaryResponseModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<BillingSummaryResponseModel>>>,
    vm: MeteringVM
) {
    if (response.element.isSuccessful) consumerDatailList.element.postValue(response.element)
    else {
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        // getString throws JSONException when the body has no lowercase statusmsg key.
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
