/*
 * Submits a load-enhancement approval through the view model's repository and posts the resulting
 * Retrofit response into the LiveData inside the given Ref.ObjectRef.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadApprovedSubmitReponse
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnhanceApprovalModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun  submitLoadApproved(meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<LoadApprovedSubmitReponse>>>, vm: MeteringVM, mChangeReq:LoadEnhanceApprovalModel) {
    withContext(Dispatchers.Main) {
        // postValue queues delivery to the main thread, so observers see the response later; if
        // several values are posted before delivery, only the last one reaches them.
        meterChangeResponse.element.postValue(vm.mainRepo.submitLoadApproved(mChangeReq))
    }
}
