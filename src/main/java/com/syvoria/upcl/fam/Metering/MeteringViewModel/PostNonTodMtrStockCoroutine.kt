/*
 * Suspends on the repository's non-TOD stock call with dtrMap, then posts the returned Response to
 * the shared LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.AvailableStockMeterModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class PostNonTodMtrStockCoroutine(
    private val mtrStockdata: Ref.ObjectRef<MutableLiveData<Response<AvailableStockMeterModel>>>,
    private val vm: MeteringVM,
    private val dtrMap: Map<String, String>
) {
    suspend fun invokeSuspend() {
        // Unlike the response handlers, this posts the response without checking isSuccessful, so
        // observers also get failed responses.
        mtrStockdata.element.postValue(vm.mainRepo.getAvailableNonTodMtrStockData(dtrMap))
    }
}
