/*
 * Suspends on the repository's TOD stock call with dtrMap, then posts the returned Response to the
 * shared LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.AvailableStockMeterModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class PostTodMtrStockCoroutine(
    private val mtrStockdata: Ref.ObjectRef<MutableLiveData<Response<AvailableStockMeterModel>>>,
    private val vm: MeteringVM,
    private val dtrMap: Map<String, String>
) {
    suspend fun invokeSuspend() {
        // Failed responses are posted as they are, so observers must check isSuccessful
        // themselves.
        mtrStockdata.element.postValue(vm.mainRepo.getAvailableTodMtrStockData(dtrMap))
    }
}
