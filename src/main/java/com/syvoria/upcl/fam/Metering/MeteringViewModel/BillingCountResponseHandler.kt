/*
 * Sorts one billing approval count response the same way: success is posted to the shared
 * LiveData, and failure sends the error body's status text to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingModel.BillingApprovalCountModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class BillingCountResponseHandler(
    private val response: Ref.ObjectRef<Response<BillingApprovalCountModel>>,
    private val billingResponse: Ref.ObjectRef<MutableLiveData<Response<BillingApprovalCountModel>>>,
    private val vm: MeteringVM
) {
    fun invokeSuspend() {
        if (response.element.isSuccessful) {
            billingResponse.element.postValue(response.element)
        } else {
            val jObjError = JSONObject(response.element.errorBody()!!.string())
            // This key is upper case, unlike the other handlers' "statusmsg". JSONObject lookups
            // are case-sensitive, so a body holding only the lower-case key makes getString throw.
            vm.onError(jObjError.getString("STATUSMSG").toString())
        }
    }
}
