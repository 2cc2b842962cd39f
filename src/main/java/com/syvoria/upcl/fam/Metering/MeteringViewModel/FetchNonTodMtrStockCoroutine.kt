/*
 * Starts the non-TOD available meter stock fetch by moving to the main dispatcher and running
 * PostNonTodMtrStockCoroutine there. The same LiveData holder, view model and dtrMap are passed on
 * unchanged.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.AvailableStockMeterModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class FetchNonTodMtrStockCoroutine(
    private val mtrStockdata: Ref.ObjectRef<MutableLiveData<Response<AvailableStockMeterModel>>>,
    private val vm: MeteringVM,
    private val dtrMap: Map<String, String>
) {
    suspend fun invokeSuspend() {
        // withContext suspends the caller until the whole fetch and post have finished.
        withContext(Dispatchers.Main) {
            PostNonTodMtrStockCoroutine(mtrStockdata, vm, dtrMap).invokeSuspend()
        }
    }
}
