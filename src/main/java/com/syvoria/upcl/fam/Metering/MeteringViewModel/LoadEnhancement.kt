/*
 * Public entry point for the load-enhancement list: it runs fetchLoadEnhancement on the main
 * dispatcher and suspends until the response has been posted to the LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadBillingListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

public suspend fun MeteringVM.loadEnhancement(
    nscPendingList: MutableLiveData<Response<LoadBillingListModel>>,
    dtrMap: Map<String, String>
) {
    withContext(Dispatchers.Main) {
        fetchLoadEnhancement(nscPendingList, dtrMap)
    }
}
