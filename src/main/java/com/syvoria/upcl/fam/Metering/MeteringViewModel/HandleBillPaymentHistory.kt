/*
 * Routes a bill payment history Response: successes reach the caller's LiveData, failures go to
 * vm.onError with the error JSON's STATUSMSG text.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Wss.Model.BillPaymentHistoryModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal fun handleBillPaymentHistory(
    response: Ref.ObjectRef<Response<BillPaymentHistoryModel>>,
    pdEstimationSubmit: Ref.ObjectRef<MutableLiveData<Response<BillPaymentHistoryModel>>>,
    vm: MeteringVM
) {
    if (response.element.isSuccessful) pdEstimationSubmit.element.postValue(response.element)
    else {
        // string() reads and closes the body, so it is read only once.
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        vm.onError(jObjError.getString("STATUSMSG").toString())
    }
}
