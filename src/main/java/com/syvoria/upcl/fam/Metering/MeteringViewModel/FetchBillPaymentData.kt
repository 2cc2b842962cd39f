/*
 * Fetches bill payment data for dtrMap and publishes the raw Response.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BillPaymentConsumerDetailModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun fetchBillPaymentData(
    mtrStockdata: Ref.ObjectRef<MutableLiveData<Response<BillPaymentConsumerDetailModel>>>,
    vm: MeteringVM,
    dtrMap: Map<String, String>
) {
    // element is read at call time; postValue delivers on the main thread, keeping only the latest
    // pending value.
    mtrStockdata.element.postValue(vm.mainRepo.billPaymentData(dtrMap))
}
