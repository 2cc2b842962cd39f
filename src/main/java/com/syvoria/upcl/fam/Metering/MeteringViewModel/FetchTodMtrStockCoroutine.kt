/*
 * Starts the TOD available meter stock fetch by moving to the main dispatcher and running
 * PostTodMtrStockCoroutine. The caller stays suspended until that call returns.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.AvailableStockMeterModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class FetchTodMtrStockCoroutine(
    private val mtrStockdata: Ref.ObjectRef<MutableLiveData<Response<AvailableStockMeterModel>>>,
    private val vm: MeteringVM,
    private val dtrMap: Map<String, String>
) {
    suspend fun invokeSuspend() {
        // The LiveData holder, view model and dtrMap go through unchanged.
        withContext(Dispatchers.Main) {
            PostTodMtrStockCoroutine(mtrStockdata, vm, dtrMap).invokeSuspend()
        }
    }
}
