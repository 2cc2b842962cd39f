/*
 * Fetches the load-enhancement list from the repository with the given query map and posts the
 * whole Retrofit response, success or error, to the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadBillingListModel
import retrofit2.Response

internal suspend fun MeteringVM.fetchLoadEnhancement(
    nscPendingList: MutableLiveData<Response<LoadBillingListModel>>,
    dtrMap: Map<String, String>
) {
    val orderIssueModel = mainRepo.getLoadEnhancement(dtrMap)
    nscPendingList.postValue(orderIssueModel)
}
