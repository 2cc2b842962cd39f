/*
 * Hops to the main dispatcher and hands off to fetchBillPaymentData, which posts the repository's
 * bill payment Response into mtrStockdata's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BillPaymentConsumerDetailModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun billPaymentDataOnMain(
    mtrStockdata: Ref.ObjectRef<MutableLiveData<Response<BillPaymentConsumerDetailModel>>>,
    vm: MeteringVM,
    dtrMap: Map<String, String>
) {
    // Runs the repository call on the main dispatcher
    withContext(Dispatchers.Main) {
        // The caller resumes only after this fetch has returned and posted.
        fetchBillPaymentData(mtrStockdata, vm, dtrMap)
    }
}
